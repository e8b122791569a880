/*
 * Single-choice list of purpose strings in which selectedPos marks the highlighted row. A tap
 * reports the row to the Callback, saying whether it is the last entry, records it as selected and
 * rebinds every row, so only that row gets the blue tint. reset() clears the highlight again.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;

import java.util.ArrayList;

public class TripPurposeAdapter extends RecyclerView.Adapter<TripPurposeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> items;
    private Callback callback;
    /**
     * -1 means nothing is selected; it matches no row, so every row is drawn white.
     */
    private int selectedPos = -1;

    public TripPurposeAdapter(Context mContext, ArrayList<String> items, Callback callback) {
        this.mContext = mContext;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public TripPurposeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_trip_purpose, parent, false);
        return new TripPurposeAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TripPurposeAdapter.ViewHolder holder, int position) {
        // Reads the holder's adapter position rather than the position argument, so the text and
        // highlight follow the holder's current slot.
        holder.tvContent.setText(items.get(holder.getAdapterPosition()));

        if (holder.getAdapterPosition() == selectedPos)
            holder.background.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_blue));
        else
            holder.background.setBackgroundColor(mContext.getResources().getColor(R.color.white));


        // With 4 items, tapping index 3 sends (3, true) and tapping index 1 sends (1, false); the
        // callback runs before selectedPos changes and must not be null.
        holder.background.setOnClickListener(v -> {
            // The last entry is the free-text reason
            if (holder.getAdapterPosition() == items.size() - 1) {
                callback.onReasonSelect(holder.getAdapterPosition(), true);
            } else {
                callback.onReasonSelect(holder.getAdapterPosition(), false);
            }
            selectedPos = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the highlight and rebinds every row so all turn white again.
     */
    public void reset() {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private LinearLayout background;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            background = itemView.findViewById(R.id.background);
        }
    }

    public interface Callback {
        void onReasonSelect(int position, boolean isLast);
    }
}
