/*
 * Shows a caller-owned list of NewSelectedProduct as rows with an image, "name - unit", a group
 * name, a type name and a property text, and passes row and delete taps to an optional Callback.
 * The list is held by reference, so the caller changes it and then calls a notify method. The
 * delete flag and the callback are read at every bind, so set them before the list is shown.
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
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class SavedProductAdapter extends RecyclerView.Adapter<SavedProductAdapter.ViewHolder> {

    private Context context;
    private ArrayList<NewSelectedProduct> items;
    /**
     * A one-way switch; rows bound before hideDeleteButton is called keep the button until they
     * are rebound.
     */
    private boolean hideDeleteButton = false;
    private Callback callback;

    public interface Callback {
        void onItemClick(NewSelectedProduct item);
        void onDeleteClick(int position);
    }

    public SavedProductAdapter(Context context, ArrayList<NewSelectedProduct> items) {
        this.context = context;
        this.items = items;
    }

    public void hideDeleteButton() {
        hideDeleteButton = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewSelectedProduct item = items.get(position);

        // The unit name is always appended here, with no amount and no check on the unit, unlike
        // NewProductListAdapter.
        holder.tvName.setText(item.getProductName() + " - " + item.getProductUnitName());
        holder.tvGroupName.setText(item.getProductGroupName());
        holder.tvTypeName.setText(item.getProductTypeName());
        ViewUtils.loadImage(context, holder.imgAvatar, item.getProductImage());
        holder.tvProperty.setText(item.getProperty());

        holder.background.setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(item);
        });
        holder.btnDelete.setOnClickListener(v -> {
            // Reports the position as it was at this bind, so the caller removes by that index.
            if (callback != null) callback.onDeleteClick(position);
        });

        // INVISIBLE rather than GONE keeps the button's space in the row.
        holder.btnDelete.setVisibility(hideDeleteButton ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * With a null callback, both row taps and delete taps have no effect.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private ImageView btnDelete;
        private TextView tvName;
        private TextView tvGroupName;
        private TextView tvTypeName;
        private TextView tvProperty;
        private LinearLayout background;
        private LinearLayout layoutGroup;
        private LinearLayout layoutType;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            btnDelete = (ImageView) itemView.findViewById(R.id.btnDelete);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvGroupName = (TextView) itemView.findViewById(R.id.tvGroupName);
            tvTypeName = (TextView) itemView.findViewById(R.id.tvTypeName);
            tvProperty = (TextView) itemView.findViewById(R.id.tvProperty);
            background = (LinearLayout) itemView.findViewById(R.id.background);
            layoutGroup = (LinearLayout) itemView.findViewById(R.id.layoutGroup);
            layoutType = (LinearLayout) itemView.findViewById(R.id.layoutType);
        }
    }

}
