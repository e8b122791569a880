/*
 * Binds a list of bid posts into item_guarantee_bid rows, where each row's position is its index
 * in the list. Each bind builds the title from the post's type and flags, shows the post's code,
 * and formats the winning bidder's bid security as money. The adapter reads the list it was given
 * on each bind and count, so changes to that list appear once the adapter is notified.
 */
package app.dft.vanchuyen.screens.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.util.StringUtils;

import java.util.ArrayList;

/**
 * The bids that hold guarantee money on the pay screen: the bid's title and code, and the
 * guarantee (bid security) of its winning bidder. The list is the caller's own.
 */
public class GuaranteeBidAdapter extends RecyclerView.Adapter<GuaranteeBidAdapter.ViewHolder> {

    private Context context;
    private ArrayList<BidPostAllResponse.OneBidPost> items;

    public GuaranteeBidAdapter(Context context, ArrayList<BidPostAllResponse.OneBidPost> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guarantee_bid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost post = items.get(position);
        // A hire-driver post passes 6 in place of its tpk type, and taxi status 1 and isCityTour 1
        // become the last two flags.
        holder.tvName.setText(StringUtils.getTitleFromPurpose(post.isHireDriver() ? 6 : post.getTpkType(), post.isBooking(), post.isRoundTrip(), post.getTPK_TaxiStatus() == 1, post.isCityTour == 1));
        holder.tvCode.setText(post.getTpk_code());
        // With no winning bidder the money is formatted from "0"; otherwise the bidder's bid
        // security string is passed on unchanged.
        String security = post.getWinBidder() == null ? "0" : post.getWinBidder().getBidSecurity();
        holder.tvMoney.setText(StringUtils.formatMoney(context, security));
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so items must not be null.
        return items.size();
    }

    /**
     * Finds the three text views once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvCode, tvMoney;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvCode = view.findViewById(R.id.tvCode);
            tvMoney = view.findViewById(R.id.tvMoney);
        }
    }
}
