/*
 * Draws one icon button per middle point and reports taps with the adapter's type and the row
 * position. Icons depend on position: the first row gets add, the last gets the one-way or two-way
 * icon chosen by isReturn, and rows in between get delete. In porting mode at most one button is
 * shown.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MiddlePoint;

import java.util.ArrayList;

public class BidPostActionButtonAdapter extends RecyclerView.Adapter<BidPostActionButtonAdapter.ViewHolder> {

    private Callback callback;
    private ArrayList<MiddlePoint> items;
    /**
     * Passed back unchanged on every tap, so one callback can tell several of these adapters
     * apart.
     */
    private int type;
    private boolean isReturn = false;
    private boolean isPorting = false;

    public BidPostActionButtonAdapter(int type, ArrayList<MiddlePoint> items, Callback callback) {
        this.type = type;
        this.items = items;
        this.callback = callback;
    }

    public BidPostActionButtonAdapter(int type, ArrayList<MiddlePoint> items, boolean isReturn, Callback callback) {
        this.items = items;
        this.type = type;
        this.isReturn = isReturn;
        this.callback = callback;
    }

    public BidPostActionButtonAdapter(boolean isPorting, int type, ArrayList<MiddlePoint> items, boolean isReturn, Callback callback) {
        this.isPorting = isPorting;
        this.items = items;
        this.type = type;
        this.isReturn = isReturn;
        this.callback = callback;
    }

    @NonNull
    @Override
    public BidPostActionButtonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button_list, parent, false);
        return new BidPostActionButtonAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BidPostActionButtonAdapter.ViewHolder holder, int position) {
        // Holders are never recycled, so each click listener keeps the position it was bound with.
        holder.setIsRecyclable(false);

        // Icons are applied in order and the last matching rule wins, so with a single item,
        // position 0 is also the last and the one-way or two-way icon replaces add. Example: three
        // items with isReturn false give add, delete, two-way.
        holder.btnAction.setImageResource(R.mipmap.ic_small_delete_red);

        if (position == 0) {
            holder.btnAction.setImageResource(R.mipmap.ic_small_add_green);
        }

        if (position == items.size() - 1) {
            if (isReturn) {
                holder.btnAction.setImageResource(R.mipmap.ic_small_one_way);
            } else {
                holder.btnAction.setImageResource(R.mipmap.ic_small_two_way);
            }
        }

        holder.btnAction.setOnClickListener(view -> {
            callback.onActionButtonClick(type, position);
        });
    }

    @Override
    public int getItemCount() {
        if (isPorting) {
            // Caps the count at one: an empty list gives 0, and a list of one or more gives 1.
            return items.size() <= 1 ? items.size() : 1;
        } else {
            return items.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView btnAction;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnAction = itemView.findViewById(R.id.btnAction);
        }
    }

    public interface Callback {
        void onActionButtonClick(int type, int position);
    }
}
