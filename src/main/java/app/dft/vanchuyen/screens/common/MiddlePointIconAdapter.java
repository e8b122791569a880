/*
 * Renders MiddlePoint entries as rows, each with a numbered title and that point's address, and
 * reports taps through Callback. The adapter keeps the caller's list and a type value fixed at
 * construction. Every click passes that same type along with the row position, so one callback can
 * tell apart several adapters that share it.
 */
package app.dft.vanchuyen.screens.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MiddlePoint;

import java.util.ArrayList;

public class MiddlePointIconAdapter extends RecyclerView.Adapter<MiddlePointIconAdapter.ViewHolder> {
    private Context context;
    private ArrayList<MiddlePoint> items;
    private int type;
    private Callback callback;

    public MiddlePointIconAdapter(Context context, ArrayList<MiddlePoint> items, int type, Callback callback) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.callback = callback;
    }

    public interface Callback {
        void onItemClick(int type, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_middle_point_icon, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Numbering is one-based: position 0 shows the string resource, a space, then "1:".
        viewHolder.tvTitle.setText(context.getString(R.string.human_step2_13) + " " + (position + 1) + ":");
        viewHolder.background.setOnClickListener(view -> {
            // Reports the adapter's fixed type together with the bound position; the receiver must
            // index the same list this adapter holds.
            callback.onItemClick(type, position);
        });
        // Each MiddlePoint needs a non-null location, because the address is read without a check.
        viewHolder.tvAddress.setText(items.get(position).getMyLocation().getAddress());
        // A TextView must be in the selected state for marquee scrolling to move long addresses.
        viewHolder.tvAddress.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvAddress;
        private LinearLayout background;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvAddress = view.findViewById(R.id.tvAddress);
            background = view.findViewById(R.id.background);
        }
    }
}
