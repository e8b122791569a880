/*
 * Backs a spinner of MyProductUnit entries labelled by getName, inflating item_my_spinner for both
 * the closed view and each drop-down row. It mirrors CalculateUnitSpinnerAdapter, but getValues
 * also hands out the backing list. That list is the same one given to ArrayAdapter, so callers can
 * look up a unit by its selected position.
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

public class FillProductDetailSpinnerAdapter extends ArrayAdapter<MyProductUnit> {

    private Context context;
    private ArrayList<MyProductUnit> values;

    public FillProductDetailSpinnerAdapter(Context context, int textViewResourceId,
                                           ArrayList<MyProductUnit> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public MyProductUnit getItem(int atClick) {
        return values.get(atClick);
    }

    @Override
    public long getItemId(int atClick) {
        // The position serves as the id, so a unit's id changes whenever the list order does.
        return atClick;
    }

    /**
     * This returns the live list rather than a copy. Edits made through it change what getCount
     * and getItem report.
     */
    public ArrayList<MyProductUnit> getValues() {
        return values;
    }

    @Override
    public View getView(int atClick, View convertView, ViewGroup parent) {
        // A new row is inflated on every call because convertView is ignored.
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_my_spinner, parent, false);

        TextView spinnerTv = view.findViewById(R.id.tvSpinner);
        spinnerTv.setText(values.get(atClick).getName());
        spinnerTv.setGravity(Gravity.CENTER);

        return spinnerTv;
    }

    @Override
    public View getDropDownView(int atClick, View convertView, ViewGroup parent) {
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.item_my_spinner, parent, false);

        TextView spinnerTv = view.findViewById(R.id.tvSpinner);
        // The padding is in pixels and applies only to drop-down rows, which are left at the
        // layout's default gravity.
        spinnerTv.setPadding(16, 16, 16, 16);
        spinnerTv.setText(values.get(atClick).getName());

        return spinnerTv;
    }
}
