/*
 * Adapts a list of HomeMenu entries to a RecyclerView with two row layouts. Position 4 is inflated
 * from the title layout and left unbound. Every other position shows the entry's icon, title and
 * an optional count badge. Row clicks are reported to the Callback by adapter position, so the
 * caller indexes its own list with it.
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
import app.dft.vanchuyen.model.entity.HomeMenu;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private ArrayList<HomeMenu> homeMenus = new ArrayList<>();
    private Callback callback;

    /**
     * View type codes returned by getItemViewType and checked again in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int NORMAL = 0;
    private final int TITLE = 1;

    public HomeAdapter(ArrayList<HomeMenu> homeMenus, Callback callback) {
        this.homeMenus = homeMenus;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_title, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title row at position 4 still uses up an entry of homeMenus, but none of that
        // entry's data is shown and no click listener is set on it.
        if (getItemViewType(position) == TITLE) {
            return;
        }
        HomeMenu menu = homeMenus.get(position);
        holder.imgIcon.setImageResource(menu.getImgIcon());
        holder.tvCount.setText(String.valueOf(menu.getCount()));
        holder.tvTitle.setText(menu.getTitle());
        holder.tvCount.setVisibility(menu.getCount() == 0 ? View.GONE : View.VISIBLE);
        // The lambda captures the position as it was when bound, and that value is what the
        // callback receives.
        holder.background.setOnClickListener(view -> callback.onItemClick(position));
        // The last two rows never show a count, and this overrides the visibility set above. With
        // 7 entries those are positions 5 and 6; any other row shows the badge only when its count
        // is above zero.
        if (position == homeMenus.size() - 1 || position == homeMenus.size() - 2) {
            holder.tvCount.setVisibility(View.GONE);
        } else {
            if (menu.getCount() > 0) {
                holder.tvCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return homeMenus.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This is a fixed index, so the title row appears only when the list holds at least five
        // entries.
        if (position == 4) {
            return TITLE;
        }
        return NORMAL;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvCount;
        private ImageView imgIcon;
        private LinearLayout background;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvCount = itemView.findViewById(R.id.tvCount);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            background = itemView.findViewById(R.id.background);
        }
    }

    public interface Callback {
        void onItemClick(int position);
    }
}
