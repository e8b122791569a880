/*
 * Lists cancellation reasons with single selection. The tapped row is reported through the
 * callback and highlighted, while every other row is drawn white. selectedPos holds the
 * highlighted position, with -1 meaning none, and reset returns to that state.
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
import app.dft.vanchuyen.model.response.GetCancelReasonResponse;

import java.util.ArrayList;

public class BidCancelReasonAdapter extends RecyclerView.Adapter<BidCancelReasonAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<GetCancelReasonResponse.CancelReason> items;
    private Callback callback;
    /**
     * -1 matches no adapter position, so no row is highlighted until the first tap.
     */
    private int selectedPos = -1;
    public BidCancelReasonAdapter(Context mContext, ArrayList<GetCancelReasonResponse.CancelReason> items, Callback callback) {
        this.mContext = mContext;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_cancel_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetCancelReasonResponse.CancelReason item = items.get(holder.getAdapterPosition());
        holder.tvContent.setText(item.getRBC_Content());
        if (holder.getAdapterPosition() == selectedPos) {
            holder.background.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_blue));
        } else {
            holder.background.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // The callback runs before selectedPos changes, and isOther is always false from here.
        // notifyDataSetChanged then rebinds every row, which also clears the old highlight.
        holder.background.setOnClickListener(view -> {
            callback.onReasonSelect(holder.getAdapterPosition(), false);
            selectedPos = holder.getAdapterPosition();
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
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

    /**
     * Clears the highlight without calling the callback.
     */
    public void reset() {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onReasonSelect(int position, boolean isOther);
    }
}
