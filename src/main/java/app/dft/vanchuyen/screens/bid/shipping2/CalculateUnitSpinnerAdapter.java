/*
 * Backs a spinner that lists MyProductUnit.CalculateUnit entries by their calName, drawing both
 * the closed view and each drop-down row from item_my_spinner. The list given to the constructor
 * is passed to ArrayAdapter and also kept in values, which getCount, getItem and both view methods
 * read directly.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyProductUnit;

import java.util.ArrayList;

public class CalculateUnitSpinnerAdapter extends ArrayAdapter<MyProductUnit.CalculateUnit> {

    private Context context;
    private ArrayList<MyProductUnit.CalculateUnit> values;

    public CalculateUnitSpinnerAdapter(Context context, int textViewResourceId,
                                       ArrayList<MyProductUnit.CalculateUnit> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public MyProductUnit.CalculateUnit getItem(int atClick) {
        return values.get(atClick);
    }

    @Override
    public long getItemId(int atClick) {
        // The position doubles as the id, so ids follow list order and shift when entries are
        // inserted or removed.
        return atClick;
    }

    @Override
    public View getView(int atClick, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call inflates a fresh row.
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_my_spinner, parent, false);

        TextView spinnerTv = view.findViewById(R.id.tvSpinner);
        spinnerTv.setText(values.get(atClick).getCalName());
        // Centring applies only to the closed spinner; drop-down rows keep the layout's own
        // gravity.
        spinnerTv.setGravity(Gravity.CENTER);

        return spinnerTv;
    }

    @Override
    public View getDropDownView(int atClick, View convertView, ViewGroup parent) {
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.item_my_spinner, parent, false);

        TextView spinnerTv = view.findViewById(R.id.tvSpinner);
        // setPadding takes raw pixels, so the spacing does not scale with screen density.
        spinnerTv.setPadding(16, 16, 16, 16);
        spinnerTv.setText(values.get(atClick).getCalName());

        return spinnerTv;
    }
}
