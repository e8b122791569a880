/*
 * Lists the products for one stop, with type choosing between the up amount (0) and the down
 * amount (1), each with an editable amount field. Editing a field writes the number to the
 * matching amount of the shared NewSelectedProduct, recomputes its total weight and volume, and
 * reports the change through the callback. The close button reports the product first and then
 * removes it from the list, which the adapter shares with its caller.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class UpDownEachPointProductAdapter extends RecyclerView.Adapter<UpDownEachPointProductAdapter.ViewHolder> {

    private ArrayList<NewSelectedProduct> items;
    private Callback callback;
    private int type; // 0: up, 1: down

    public interface Callback {
        void onItemDelete(int productType, NewSelectedProduct selectedProduct);
        void onChangeValue(int productType, NewSelectedProduct selectedProduct);
    }

    public UpDownEachPointProductAdapter(int type, ArrayList<NewSelectedProduct> items, Callback callback) {
        this.callback = callback;
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_up_down_each_point_product, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NewSelectedProduct selectedProduct = items.get(position);
        holder.tvTitle.setText(selectedProduct.getProductName());
        holder.tvUnit.setText(selectedProduct.getProductUnitName());

        // The callback sees the product before it leaves the list. The removal edits the caller's
        // list object directly.
        holder.btnClose.setOnClickListener(v -> {
            if (callback != null)
                callback.onItemDelete(type, selectedProduct);
            items.remove(position);
            notifyDataSetChanged();
        });

        // The old watcher is detached before setText because a recycled holder's watcher still
        // points at its previous product and would write this row's amount into it.
        if (holder.amountWatcher != null)
            holder.edtAmount.removeTextChangedListener(holder.amountWatcher);

        // A type other than 0 or 1 leaves whatever text the recycled view already had.
        switch (type) {
            case 0:
                holder.edtAmount.setText(String.valueOf(selectedProduct.getAmountUp()));
                break;
            case 1:
                holder.edtAmount.setText(String.valueOf(selectedProduct.getAmountDown()));
                break;
        }

        // Each bind makes a new watcher tied to this row's product, and it is kept on the holder
        // so the next bind can remove it.
        holder.amountWatcher = new MyTextWatcher(s -> {
            if (callback != null) {
                // Empty text, or text such as "." that is not a number, counts as 0.
                double productInnerAmount;
                try {
                    productInnerAmount = ViewUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    productInnerAmount = 0;
                }
                // Totals scale linearly with the amount. For example, 2.5 units of a product
                // weighing 4 per unit give a total weight of 10. Both types write the same total
                // fields.
                double productInnerWeight = selectedProduct.getOneProductWeight() * productInnerAmount;
                double productInnerVolume = selectedProduct.getOneProductVolume() * productInnerAmount;

                switch (type) {
                    case 0:
                        selectedProduct.setAmountUp(productInnerAmount);
                        selectedProduct.setTotalWeight(productInnerWeight);
                        selectedProduct.setTotalVolume(productInnerVolume);
                        break;
                    case 1:
                        selectedProduct.setAmountDown(productInnerAmount);
                        selectedProduct.setTotalWeight(productInnerWeight);
                        selectedProduct.setTotalVolume(productInnerVolume);
                        break;
                }
                // Fires on every text change, including when the field is cleared, which reports
                // an amount of 0.
                callback.onChangeValue(type, selectedProduct);
            }
        });
        holder.edtAmount.addTextChangedListener(holder.amountWatcher);

        // When the field gains focus and holds only "0" or "0.0", it is emptied so typing replaces
        // the zero. That setText also triggers the watcher, which records 0 again.
        holder.edtAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && holder.edtAmount.getText() != null && (holder.edtAmount.getText().toString().equals("0") || holder.edtAmount.getText().toString().equals("0.0")))
                holder.edtAmount.setText("");
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView btnClose;
        private TextView tvUnit;
        private AppCompatEditText edtAmount;
        private MyTextWatcher amountWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView)itemView.findViewById(R.id.tvTitle);
            btnClose = (ImageView) itemView.findViewById(R.id.btnClose);
            tvUnit = (TextView)itemView.findViewById(R.id.tvUnit);
            edtAmount = (AppCompatEditText)itemView.findViewById(R.id.edtAmount);
        }
    }
}
