/*
 * Lists price breakdown lines in a RecyclerView, each with a title and a money amount formatted by
 * StringUtils.formatMoney. The item list is kept as given and returned by getItems, so callers
 * work on the same list the adapter draws.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.PriceDetail;
import app.dft.vanchuyen.util.StringUtils;

import java.util.ArrayList;

public class PriceDetailAdapter extends RecyclerView.Adapter<PriceDetailAdapter.ViewHolder>{

    private ArrayList<PriceDetail> items;
    private Context context;
    private double firstKm;
    private double firstPrice;

    public PriceDetailAdapter(Context context, ArrayList<PriceDetail> items, double firstKm, double firstPrice) {
        this.context = context;
        this.items = items;
        this.firstKm = firstKm;
        this.firstPrice = firstPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PriceDetail data = items.get(position);
        holder.tvTitle.setText(data.getTitle());
        // The amount is cast to long before formatting, which drops any fraction: 12500.9 reaches
        // formatMoney as "12500".
        holder.tvPrice.setText(StringUtils.formatMoney(context, "" + (long) data.getMoney()));
    }

    @Override
    public int getItemCount() {
        // Reads the stored list directly, so it must be non-null whenever the RecyclerView asks
        // for the count.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made through it appear on screen
     * only after a notify call.
     */
    public ArrayList<PriceDetail> getItems() {
        return items;
    }
}
