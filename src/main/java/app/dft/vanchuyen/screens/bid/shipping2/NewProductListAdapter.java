/*
 * Shows each NewSelectedProduct of a caller-owned list as a row with image, name, total weight and
 * total volume, and passes row taps and delete taps to one Callback. The adapter holds the list by
 * reference rather than copying it, so the caller changes the list and then notifies the adapter.
 * The Callback and the delete-button flag are read at every bind, so setting them before the list
 * is first shown makes every row use them.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class NewProductListAdapter extends RecyclerView.Adapter<NewProductListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<NewSelectedProduct> items;
    /**
     * Only ever goes from false to true; rows already on screen keep a visible delete button until
     * they are bound again.
     */
    private boolean hideDeleteButton = false;
    /**
     * Null until setCallback is called, and taps made before then are ignored.
     */
    private Callback callback;

    public interface Callback {
        void onItemClick(NewSelectedProduct item);
        void onDeleteClick(int position);
    }

    public NewProductListAdapter(Context context, ArrayList<NewSelectedProduct> items) {
        this.context = context;
        this.items = items;
    }

    public void hideDeleteButton() {
        hideDeleteButton = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewSelectedProduct item = items.get(position);

        // When ViewUtils.isNotHaveAmount reports true for the unit name, the row shows the bare
        // product name. Otherwise a name "Cement" with amount 5 and unit "bag" shows as "Cement -
        // 5 bag".
        if (ViewUtils.isNotHaveAmount(item.getProductUnitName())) {
            holder.tvName.setText(item.getProductName());
        }
        else {
            holder.tvName.setText(item.getProductName() + " - " + item.getAmountUp() + " " + item.getProductUnitName());
        }
        // Weight is labelled with the R.string.ton resource and volume with R.string.m3, so the
        // totals on the item are shown as if in those units.
        holder.tvWeight.setText(StringUtils.formatWeightVolume(item.getTotalWeight()) + " " + context.getString(R.string.ton));
        holder.tvVolume.setText(StringUtils.formatWeightVolume(item.getTotalVolume()) + " " + context.getString(R.string.m3));

        ViewUtils.loadImage(context, holder.imgAvatar, item.getProductImage());

        // A total of zero or below hides its whole block, label included, instead of showing a 0.
        holder.layoutWeight.setVisibility(item.getTotalWeight() > 0 ? View.VISIBLE : View.GONE);
        holder.layoutVolume.setVisibility(item.getTotalVolume() > 0 ? View.VISIBLE : View.GONE);

        holder.background.setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(item);
        });
        holder.btnDelete.setOnClickListener(v -> {
            // Sends the position as it was at this bind, not a value looked up when the tap
            // happens.
            if (callback != null) callback.onDeleteClick(position);
        });

        // INVISIBLE keeps the button's space, so the row layout is the same whether or not
        // deleting is allowed.
        holder.btnDelete.setVisibility(hideDeleteButton ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private ImageView btnDelete;
        private TextView tvName;
        private TextView tvWeight;
        private TextView tvVolume;
        private LinearLayout background;
        private LinearLayout layoutWeight;
        private LinearLayout layoutVolume;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            btnDelete = (ImageView) itemView.findViewById(R.id.btnDelete);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvWeight = (TextView) itemView.findViewById(R.id.tvWeight);
            tvVolume = (TextView) itemView.findViewById(R.id.tvVolume);
            background = (LinearLayout) itemView.findViewById(R.id.background);
            layoutWeight = (LinearLayout) itemView.findViewById(R.id.layoutWeight);
            layoutVolume = (LinearLayout) itemView.findViewById(R.id.layoutVolume);
        }
    }

}
