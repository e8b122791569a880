/*
 * Renders one editable row per product property, each with a title, a numeric field and a spinner
 * of calculation units, and writes edits and unit choices straight back into the shared property
 * objects. Every edit or unit change fires Callback.onChangePropertyValue. The owner can then read
 * getTotalWeight, getTotalVolume or isFillAll, which all walk the same list. setCalculateType and
 * setProductUnit feed those computations and the group 3 titles, so they must be set before rows
 * are bound or totals are read; both default to an empty string.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyProductUnit;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class ProductPropertyAdapter extends RecyclerView.Adapter<ProductPropertyAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MyProductUnit.UnitDetailPropertiesUnits> items;
    private String calculateType = "";
    private String productUnit = "";
    /**
     * Optional; when null, edits and unit changes still update the items but nobody is notified.
     */
    private Callback callback;

    public interface Callback {
        void onChangePropertyValue();
    }

    public ProductPropertyAdapter(Context mContext, ArrayList<MyProductUnit.UnitDetailPropertiesUnits> items) {
        this.mContext = mContext;
        this.items = items;
    }

    public void setCalculateType(String calculateType) {
        this.calculateType = calculateType;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_property_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyProductUnit.UnitDetailPropertiesUnits item = items.get(position);

        holder.tvTitle.setText(item.getDisplayName());
        // Group 3 items are the ones summed as weight, and their title gets the product unit
        // appended: display name X with unit "box" shows "X/box".
        if (item.getGroup() == 3 && !ViewUtils.isNotHaveAmount(productUnit)) {
            holder.tvTitle.setText(item.getDisplayName() + "/" + productUnit);
        }

        // spnCalUnit
        CalculateUnitSpinnerAdapter unitAdapter = new CalculateUnitSpinnerAdapter(mContext, R.layout.item_my_spinner, item.getThuoctinh());
        holder.spnCalUnit.setAdapter(unitAdapter);
        // The listener is attached before the setSelection calls below. Once the spinner reports a
        // selection, the chosen entry of getThuoctinh is stored in the item and the callback runs.
        holder.spnCalUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                item.setSelectedCalUnit(item.getThuoctinh().get(i));
                if (callback != null) {
                    callback.onChangePropertyValue();
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
        // With an empty unit list no selection is made. Otherwise the default index is applied
        // first, then replaced by the saved unit's index when the item already has a selected unit
        // with a non-empty calId, so a rebound row keeps the user's earlier choice.
        if (item.getThuoctinh().size() > 0) {
            holder.spnCalUnit.setSelection(item.getDefaultValue());
            if (item.getSelectedCalUnit() != null && !ViewUtils.isEmpty(item.getSelectedCalUnit().getCalId())) {
                holder.spnCalUnit.setSelection(item.getSelectedCalUnitValue());
            }
        }

        // edtAmount
        if (holder.amountWatcher != null) {
            // The holder may be recycled from another item. Removing its old watcher before
            // setText keeps this text from being written into the previous item and from firing
            // the callback.
            holder.edtAmount.removeTextChangedListener(holder.amountWatcher);
        }
        holder.edtAmount.setText(item.getValue());
        // Stores the text only when it parses as a number: "1.5" is kept, while "abc" or an empty
        // field store "0". The field itself still shows what was typed.
        holder.amountWatcher = new MyTextWatcher(s -> {
            if (!ViewUtils.isEmpty(s)) {
                try {
                    Double.parseDouble(s.toString());
                    item.setValue(s);
                } catch (NumberFormatException e) {
                    item.setValue("0");
                }
            }
            else {
                item.setValue("0");
            }

            if (callback != null) callback.onChangePropertyValue();
        });
        holder.edtAmount.addTextChangedListener(holder.amountWatcher);
        holder.edtAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewUtils.trySelectEndText(holder.edtAmount);
            }
        });
    }

    /**
     * For calculation type "0", the unit alone decides the result, matched case-insensitively:
     * "kg" gives 1/1000, and "tấn" or "ton" gives 1. Every other case sums value times unit ratio
     * over group 3 items, with an empty value counting as 0 and a missing unit as ratio 1. For
     * example, values 2 and 3 with ratios 1 and 0.5 give 3.5.
     */
    public double getTotalWeight() {
        if (calculateType.equals("0")) {
            switch (productUnit.toLowerCase()) {
                case "kg":
                    return 1.0/1000;
                case "tấn":
                case "ton":
                    return 1;
            }
        }

        double weight = 0;
        for (MyProductUnit.UnitDetailPropertiesUnits i : items) {
            if (i.getGroup() == 3) {
                weight += (ViewUtils.isEmpty(i.getValue()) ? 0 : Double.parseDouble(i.getValue())) *
                        (i.getSelectedCalUnit() == null ? 1 : i.getSelectedCalUnit().getRatio());
            }
        }
        return weight;
    }

    /**
     * The result depends on the calculation type. It is 0 whenever no branch sets hasVolume: an
     * unknown type, type "0" with a unit other than "l" or "m3", or types "1" to "3" with no group
     * 1 items.
     */
    public double getTotalVolume() {
        double volume = 0;
        boolean hasVolume = false;
        switch (calculateType) {
            case "0":
                switch (productUnit.toLowerCase()) {
                    case "l":
                        hasVolume = true;
                        volume = 1.0/1000;
                        break;
                    case "m3":
                        hasVolume = true;
                        volume = 1;
                        break;
                }
                break;
            case "1":
                // chieu dai x chieu rong x chieu cao
                volume = 1;
                // Starting at 1 lets the loop multiply every group 1 value, and one empty value
                // makes the whole volume 0. Values 2, 3 and 4 with ratio 1 give 24.
                for (MyProductUnit.UnitDetailPropertiesUnits i : items) {
                    if (i.getGroup() == 1) {
                        hasVolume = true;
                        volume *= (ViewUtils.isEmpty(i.getValue()) ? 0 : Double.parseDouble(i.getValue())) *
                                (i.getSelectedCalUnit() == null ? 1 : i.getSelectedCalUnit().getRatio());
                    }
                }
                break;
            case "2":
                // 3.14 x (duong kinh/2)^2 x chieu cao
                double diameter = 0;
                double height = 0;
                // The last diameter item sets the diameter and the last other group 1 item sets
                // the height. Diameter 2 and height 3 give π × 1 × 3 ≈ 9.42.
                for (MyProductUnit.UnitDetailPropertiesUnits i : items) {
                    if (i.getGroup() == 1) {
                        hasVolume = true;
                        double ratio = i.getSelectedCalUnit() == null ? 1 : i.getSelectedCalUnit().getRatio();
                        if (i.isDiameter()) {
                            diameter = (ViewUtils.isEmpty(i.getValue()) ? 0 : Double.parseDouble(i.getValue())) * ratio;
                        }
                        else {
                            height = (ViewUtils.isEmpty(i.getValue()) ? 0 : Double.parseDouble(i.getValue())) * ratio;
                        }
                    }
                }
                volume = Math.PI * Math.pow(diameter/2.0, 2.0) * height;
                break;
            case "3":
                // 4.18879 x (duong kinh / 2)^3
                double radius = 0;
                // Only diameter items count, and each is halved before its ratio is applied. A
                // diameter of 2 gives radius 1 and volume 4.18879, the constant being 4π/3.
                for (MyProductUnit.UnitDetailPropertiesUnits i : items) {
                    if (i.getGroup() == 1) {
                        hasVolume = true;
                        double ratio = i.getSelectedCalUnit() == null ? 1 : i.getSelectedCalUnit().getRatio();
                        if (i.isDiameter()) {
                            radius = (ViewUtils.isEmpty(i.getValue()) ? 0 : Double.parseDouble(i.getValue())/2.0) * ratio;
                        }
                    }
                }
                volume = 4.1887903296220665 * Math.pow(radius, 3.0);
                break;
        }

        return !hasVolume ? 0 : volume;
    }

    /**
     * True only when every value is non-empty and not exactly "0", so "0.0" still counts as
     * filled. An empty list gives true.
     */
    public boolean isFillAll() {
        boolean isAll = true;
        for (MyProductUnit.UnitDetailPropertiesUnits i : items) {
            if (ViewUtils.isEmpty(i.getValue()) || i.getValue().equals("0")) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    /**
     * Empties every value and rebinds all rows. Because binding detaches the watchers before
     * setText, the clearing itself does not call the callback.
     */
    public void clearAll() {
        for (MyProductUnit.UnitDetailPropertiesUnits i : items) {
            i.setValue("");
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private AppCompatEditText edtAmount;
        private AppCompatSpinner spnCalUnit;
        /**
         * Kept so the next bind can detach it; null until the holder is first bound.
         */
        private MyTextWatcher amountWatcher;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            edtAmount = (AppCompatEditText) view.findViewById(R.id.edtAmount);
            spnCalUnit = (AppCompatSpinner) view.findViewById(R.id.spnCalUnit);
        }
    }

}
