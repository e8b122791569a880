/*
 * Renders a list of labelled dropdown rows in one of two forms, chosen once by the constructor's
 * type. Form 0 shows a plain spinner over SpinnerItem entries. Form 1 shows a number field next to
 * a unit spinner over TypeProperty entries. Both onCreateViewHolder and onBindViewHolder switch on
 * the same field, so every row of one adapter uses the same layout and holder class. User changes
 * leave through Callback with the row position; form 1 also writes the text, unit id and selected
 * index back into the bound item, so a later rebind shows them again.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.SpinnerItem;
import app.dft.vanchuyen.model.response.ProductTypePropertiesResponse;

import java.util.ArrayList;

public class SpinnerListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Selects the row form: 0 for SpinnerItem rows, 1 for TypeProperty rows; it is set only in the
     * constructor, so it cannot change while the list is shown.
     */
    private int type = 0;
    /**
     * Untyped list whose elements are cast at bind time, so every element must match the type
     * chosen above or binding throws ClassCastException.
     */
    private ArrayList items;
    private Callback callback;

    public SpinnerListAdapter(Context mContext, int type, ArrayList items, Callback callback) {
        this.mContext = mContext;
        this.type = type;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_spinner_list, parent, false);
                return new SpinnerViewHolder(v);
            case 1:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_edt_spinner_list, parent, false);
                return new EdtWthSpinnerViewHolder(view);
            // For any type other than 0 or 1 no holder is built and null is returned.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (this.type) {
            case 0:
                SpinnerItem spinnerItem = (SpinnerItem) items.get(position);
                final SpinnerViewHolder spinnerViewHolder = (SpinnerViewHolder) holder;
                // The label gets a trailing colon, and the selected-value text is reset to a fixed
                // placeholder string on every bind rather than restored from earlier picks.
                spinnerViewHolder.tvTitle.setText(spinnerItem.getTitle() + ":");
                spinnerViewHolder.tvSelected.setText(mContext.getString(R.string.human_step1_13));
                // A new spinner adapter is built over the item's children on every bind, so a
                // reused holder never keeps the previous row's choices.
                MySpinnerAdapter category = new MySpinnerAdapter(mContext, R.layout.item_my_spinner, spinnerItem.getChildItem());
                spinnerViewHolder.spinner.setAdapter(category);
                spinnerViewHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        // The spinner's own text view is blanked so the choice shows only in
                        // tvSelected; the child at the picked index is cast to CommonData to read
                        // its name.
                        TextView textView = (TextView) view;
                        textView.setText(null);
                        spinnerViewHolder.tvSelected.setText(((CommonData) spinnerItem.getChildItem().get(pos)).getName());
                        // position is the value captured at bind time, which is why the lint
                        // warning is suppressed; the callback gets that row index plus the child
                        // index.
                        callback.onSpinnerItemSelect(position, pos);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;

            case 1:
                final ProductTypePropertiesResponse.TypeProperty edtWthSpinnerItem = (ProductTypePropertiesResponse.TypeProperty) items.get(position);
                final EdtWthSpinnerViewHolder edtWthSpinnerViewHolder = (EdtWthSpinnerViewHolder) holder;
                edtWthSpinnerViewHolder.tvTitle.setText(edtWthSpinnerItem.getName() + ":");
                edtWthSpinnerViewHolder.edtNumber.setHint(edtWthSpinnerItem.getName());
                // The previous watcher must be detached before setText, or filling the field would
                // write this row's value into the previously bound item and fire onTextChanged for
                // it.
                if (edtWthSpinnerViewHolder.textWatcher != null) {
                    edtWthSpinnerViewHolder.edtNumber.removeTextChangedListener(edtWthSpinnerViewHolder.textWatcher);
                }
                edtWthSpinnerViewHolder.edtNumber.setText(edtWthSpinnerItem.getVal());
                // The watcher is kept in the holder so the next bind can detach it; each edit is
                // stored in the item before the owner is told.
                edtWthSpinnerViewHolder.textWatcher = new MyTextWatcher(text -> {
                    edtWthSpinnerItem.setVal(text);
                    callback.onTextChanged(position, text);
                });
                edtWthSpinnerViewHolder.edtNumber.addTextChangedListener(edtWthSpinnerViewHolder.textWatcher);
                // On focus a field holding exactly "1" is emptied for typing, but the stored value
                // and the callback are then set back to "1", so leaving it blank still counts as
                // 1.
                edtWthSpinnerViewHolder.edtNumber.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus && edtWthSpinnerViewHolder.edtNumber.getText().toString().equals("1")) {
                        edtWthSpinnerViewHolder.edtNumber.getText().clear();
                        edtWthSpinnerItem.setVal("1");
                        callback.onTextChanged(position, "1");
                    }
                });
                // Spinner labels come from getChildItem(), while the unit id is read from
                // getThuoctinh() at the same index, so the two lists must line up index for index.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext,
                        android.R.layout.simple_spinner_item, edtWthSpinnerItem.getChildItem());
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                edtWthSpinnerViewHolder.spinner.setAdapter(dataAdapter);
                edtWthSpinnerViewHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        TextView textView = (TextView) view;
                        textView.setText(null);
                        // The child entry is cast to CharSequence, so getChildItem() must hold
                        // text.
                        edtWthSpinnerViewHolder.tvSelected.setText((CharSequence) edtWthSpinnerItem.getChildItem().get(pos));
                        // Unit id and index are saved on the item before the callback, so a rebind
                        // can restore the choice through getSelectedPos().
                        edtWthSpinnerItem.setUnitId(((ProductTypePropertiesResponse.Property) edtWthSpinnerItem.getThuoctinh().get(pos)).getId());
                        edtWthSpinnerItem.setSelectedPos(pos);
                        callback.onUnitSelect(position, pos, ((ProductTypePropertiesResponse.Property) edtWthSpinnerItem.getThuoctinh().get(pos)).getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                // Restores the saved unit index after the adapter and listener are in place, so
                // the restored choice goes through the same listener as a user pick.
                edtWthSpinnerViewHolder.spinner.setSelection(edtWthSpinnerItem.getSelectedPos());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for form 0 rows.
     */
    class SpinnerViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvSelected;
        private AppCompatSpinner spinner;

        public SpinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSelected = itemView.findViewById(R.id.tvSelected);
            spinner = itemView.findViewById(R.id.spinner);
        }
    }

    /**
     * Holder for form 1 rows; textWatcher lives here so each bind can remove the watcher the
     * previous bind attached.
     */
    class EdtWthSpinnerViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvSelected;
        private AppCompatSpinner spinner;
        private AppCompatEditText edtNumber;
        private RelativeLayout bgSpinner;
        private MyTextWatcher textWatcher;

        public EdtWthSpinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSelected = itemView.findViewById(R.id.tvSelected);
            spinner = itemView.findViewById(R.id.spinner);
            edtNumber = itemView.findViewById(R.id.edtNumber);
            bgSpinner = itemView.findViewById(R.id.bgSpinner);
        }
    }

    /**
     * Receives each change with the row position captured at bind time; item is the index within
     * that row's child list.
     */
    public interface Callback {
        void onSpinnerItemSelect(int position, int item);

        void onTextChanged(int position, String input);

        void onUnitSelect(int position, int item, String id);
    }
}
