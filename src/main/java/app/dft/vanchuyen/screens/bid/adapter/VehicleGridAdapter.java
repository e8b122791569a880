/*
 * Grid of vehicle choices, each an icon and a name, with a single selection tracked in
 * selectedPos. A tap records the selection, reports the position and id to the Callback, and
 * rebinds every cell, so the selected cell gets a green stroke and the rest turn grey. The owner
 * can preselect or clear a cell through setSelectedPos.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class VehicleGridAdapter extends RecyclerView.Adapter<VehicleGridAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CommonData> items;
    private Callback callback;

    /**
     * -1 means no cell is selected; it matches no position, so every cell is grey.
     */
    private int selectedPos = -1;

    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Any value is accepted; a position outside the list simply matches no cell.
     */
    public void setSelectedPos(int position) {
        this.selectedPos = position;
        notifyDataSetChanged();
    }

    public VehicleGridAdapter(Context context, ArrayList<CommonData> items, Callback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public VehicleGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product, parent, false);
        return new VehicleGridAdapter.ViewHolder(v);
    }

    /**
     * An icon not starting with "http", such as "icons/truck.png", is loaded from the fixed host
     * with that path appended; getIcon must not return null.
     */
    @Override
    public void onBindViewHolder(@NonNull VehicleGridAdapter.ViewHolder holder, int position) {
        // Relative icon paths are resolved against the API host
        ViewUtils.loadImage(context, holder.imgIcon, items.get(position).getIcon().startsWith("http") ? items.get(position).getIcon() : "https://api.transport.example/" + items.get(position).getIcon());
        holder.tvTitle.setText(items.get(position).getName());

        if (position == selectedPos) {
            holder.background.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_green_stroke));
        } else {
            holder.background.setBackgroundColor(context.getResources().getColor(R.color.grid_grey_color));
        }

        // position is captured at bind time; it becomes the selection before the callback runs,
        // and the full rebind then moves the highlight.
        holder.background.setOnClickListener(v -> {
            this.selectedPos = position;
            callback.onItemClick(position, items.get(position).getId());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView tvTitle;
        private LinearLayout background;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imgIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            background = itemView.findViewById(R.id.background);
        }
    }

    /**
     * Receives the tapped position and the id of the CommonData at that position.
     */
    public interface Callback {
        void onItemClick(int position, String id);
    }
}
