package app.dft.vanchuyen.screens.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.dft.vanchuyen.R;

import java.util.ArrayList;

/**
 * Spinner adapter for any list whose items show their toString() (e.g. a country or a province
 * name), both in the closed spinner and in its drop-down. It keeps the caller's list, so the caller
 * refills that list and calls notifyDataSetChanged.
 */
public class CommonSpinnerAdapter<T> extends ArrayAdapter<T> {
    private Context context;
    private int resource;
    private ArrayList<T> values;

    public CommonSpinnerAdapter(Context context, int resource, ArrayList<T> values) {
        super(context, resource, values);
        this.context = context;
        this.resource = resource;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public T getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    private View createView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(resource, parent, false);
        // The item layout is either a TextView itself or holds one with the id tvSpinner.
        TextView label = view.findViewById(R.id.tvSpinner);
        if (label == null && view instanceof TextView) {
            label = (TextView) view;
        }
        if (label != null) {
            T item = values.get(position);
            label.setText(item == null ? "" : String.valueOf(item));
        }
        return view;
    }
}
