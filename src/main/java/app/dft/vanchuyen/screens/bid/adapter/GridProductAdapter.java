/*
 * Shows product groups as a grid of icon-and-name tiles and reports a tap through Callback with
 * the tapped position and the group's id. Icons load through ViewUtils.loadImage. The shown name
 * is swapped for a fixed label when the hosting Context is PortingTenderActivity2 and the name
 * contains a given phrase. getItems returns the same list instance the adapter binds from.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.ProductGroupResponse;
import app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class GridProductAdapter extends RecyclerView.Adapter<GridProductAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ProductGroupResponse.ProductGroup> items;
    private Callback callback;

    public GridProductAdapter(Context context, ArrayList<ProductGroupResponse.ProductGroup> items, Callback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Relative icon paths are resolved against the API host
        ViewUtils.loadImage(context, holder.imgIcon, items.get(position).getIcon().startsWith("http") ? items.get(position).getIcon() : "https://api.shipping.example/" + items.get(position).getIcon());

        holder.tvTitle.setText(items.get(position).getName());
        // Only inside PortingTenderActivity2 does a name containing the phrase, in any letter
        // case, get the replacement title; toLowerCase uses the default locale.
        if (context instanceof PortingTenderActivity2) {
            if (items.get(position).getName().toLowerCase().contains("chuyển hàng")) {
                holder.tvTitle.setText("Bốc dỡ container");
            }
        }
        // The whole background layout is the tap target; it passes the position from this bind and
        // the id read at tap time.
        holder.background.setOnClickListener(view -> {
            callback.onItemClick(position, items.get(position).getId());
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change what binds
     * show.
     */
    public ArrayList<ProductGroupResponse.ProductGroup> getItems() {
        return items;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;
        private TextView tvTitle;
        private LinearLayout background;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            background = view.findViewById(R.id.background);
        }

    }

    /**
     * Implemented by the owner to react to a tile tap; id is the tapped ProductGroup's getId
     * value.
     */
    public interface Callback {
        void onItemClick(int position, String id);
    }

}
