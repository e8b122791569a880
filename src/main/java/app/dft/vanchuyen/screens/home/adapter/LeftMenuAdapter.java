/*
 * Adapts a list of MenuEntity entries to a RecyclerView in which every row uses one drawer-item
 * layout with an icon and a title, and reports taps to the Callback. The last row is styled
 * differently: its icon is hidden and a divider is shown.
 */
package app.dft.vanchuyen.screens.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MenuEntity;

import java.util.ArrayList;

public class LeftMenuAdapter extends RecyclerView.Adapter {

    private ArrayList<MenuEntity> menuEntities;
    private Callback callback;

    private int TYPE_HEADER = 0;
    private int TYPE_ITEM = 1;

    public LeftMenuAdapter(ArrayList<MenuEntity> menuEntities, Callback callback) {
        this.menuEntities = menuEntities;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout and getItemViewType is not overridden, so each
        // holder is an ItemViewHolder and the cast in onBindViewHolder holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_menu, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.imgIcon.setImageResource(menuEntities.get(position).getIcon());
        viewHolder.tvTitle.setText(menuEntities.get(position).getTitle());
        viewHolder.background.setOnClickListener(v -> {
            // Reads the position at click time, so it reflects the holder's current place in the
            // adapter rather than the position it was bound with.
            callback.onItemClick(viewHolder.getAdapterPosition());
        });
        // Both branches set both views because holders are recycled; a holder that last showed the
        // final row would otherwise keep its hidden icon. With 6 entries, only position 5 gets the
        // divider.
        if (position == menuEntities.size() - 1) {
            viewHolder.imgIcon.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgIcon.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return menuEntities.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;
        private TextView tvTitle;
        private LinearLayout background;
        private View divider;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            background = itemView.findViewById(R.id.background);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    public interface Callback {
        void onItemClick(int position);
    }
}
