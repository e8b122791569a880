/*
 * Supplies CommonData items to a spinner and draws both the closed selection and each open-list
 * row with item_my_spinner, filled with the item's name. It matches MySpinnerAdapter except that
 * the closed state shows the selected name instead of a hidden empty label.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.CommonData;

import java.util.ArrayList;

public class MySpinnerAdapter2 extends ArrayAdapter<CommonData> {
    private Context context;
    private ArrayList<CommonData> values;

    public MySpinnerAdapter2(Context context, int textViewResourceId, ArrayList<CommonData> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount() {
        // Reads the list handed to the constructor, the same reference passed to ArrayAdapter, so
        // the count and the items follow that list.
        return values.size();
    }

    public CommonData getItem(int position) {
        return values.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on each call and ignores convertView. It returns the tvSpinner
        // child, with 16 pixels of padding, as the selection view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View p = inflater.inflate(R.layout.item_my_spinner, parent, false);
        TextView label = p.findViewById(R.id.tvSpinner);
        label.setPadding(16, 16, 16, 16);
        label.setText(values.get(position).getName());
        return label;
    }

    // And here is when the "chooser" is popped up
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View p = inflater.inflate(R.layout.item_my_spinner, parent, false);
        TextView label = p.findViewById(R.id.tvSpinner);
        label.setPadding(16, 16, 16, 16);
        label.setText(values.get(position).getName());
        return label;
    }

}
