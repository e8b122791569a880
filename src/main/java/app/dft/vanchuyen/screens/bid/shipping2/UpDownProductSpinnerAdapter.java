/*
 * Feeds a spinner whose closed view is hidden, so only the drop-down list of selected products can
 * be seen. Each drop-down row shows a product's name.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;

import java.util.ArrayList;

public class UpDownProductSpinnerAdapter extends ArrayAdapter<NewSelectedProduct> {
    private Context context;
    private int middleNumber;
    private ArrayList<NewSelectedProduct> values;

    /**
     * The list is kept by reference, so later changes the caller makes to it show up through
     * getCount and getItem.
     */
    public UpDownProductSpinnerAdapter(Context context, int textViewResourceId, ArrayList<NewSelectedProduct> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount(){
        return values.size();
    }

    public NewSelectedProduct getItem(int position){
        return values.get(position);
    }

    /**
     * The position doubles as the id, so an item's id changes if the list is reordered.
     */
    public long getItemId(int position){
        return position;
    }

    // hide def spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new GONE TextView is made on each call, ignoring convertView, so the closed spinner
        // takes no layout space.
        TextView label = new TextView(context);
        label.setVisibility(View.GONE);
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View result = inflater.inflate(R.layout.item_my_spinner, parent, false);
        TextView tvSpinner = (TextView) result.findViewById(R.id.tvSpinner);
        // Padding is 16 raw pixels on each side, so its visible size varies with screen density.
        // Only the inner TextView is returned as the row.
        tvSpinner.setPadding(16, 16, 16, 16);
        tvSpinner.setText(values.get(position).getProductName());
        return tvSpinner;
    }

}
