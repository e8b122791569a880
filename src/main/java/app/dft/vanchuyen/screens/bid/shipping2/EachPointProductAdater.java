/*
 * Lists one point's products as "name - amountUp unit" rows, each with a close button. Pressing
 * close removes the product from the shared items list, redraws, then reports the product's
 * uniqueId through Callback. In AddProductAdapter the start point builds this list on each bind
 * and uses the callback to drop that id from its product lists and recompute the totals.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;

import java.util.ArrayList;

public class EachPointProductAdater extends RecyclerView.Adapter<EachPointProductAdater.ViewHolder> {

    private ArrayList<NewSelectedProduct> items;
    private Callback callback;

    public EachPointProductAdater(ArrayList<NewSelectedProduct> items, Callback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_each_point_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int atClick) {
        NewSelectedProduct product = items.get(atClick);
        // Only amountUp is shown, because rows here stand for goods loaded at the point.
        holder.tvTitle.setText(product.getProductName() + " - " + product.getAmountUp()
                + " " + product.getProductUnitName());
        holder.btnClose.setOnClickListener(view -> {
            // The position captured at bind time is used for removal. It stays correct only
            // because notifyDataSetChanged rebinds every row with fresh positions after each
            // removal.
            items.remove(atClick);
            notifyDataSetChanged();

            // The row is removed locally even when no callback is set. The callback then receives
            // the id rather than the position, since the caller's lists use a different order.
            if (callback != null) {
                callback.onItemDelete(product.getUniqueId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onItemDelete(long uniqueId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView btnClose;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            this.btnClose = itemView.findViewById(R.id.btnClose);
        }
    }
}
