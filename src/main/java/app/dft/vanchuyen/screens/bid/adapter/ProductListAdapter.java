/*
 * Binds a list of bid-detail products into RecyclerView rows and also totals their weight and
 * volume for a summary line. Each row shows the product's name and unit, its property, its weight
 * and a sum text. The property, weight and sum blocks are hidden when their text is empty, and
 * tapping the image opens it full size. getTotalProductWeightAndVolume parses each product's sum
 * string, converts each amount through unit ratios from StringUtils, and formats the grand totals
 * with ton and m3 labels. The list is held by reference exactly as passed to the constructor.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyBidDetailProduct;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    private ArrayList<MyBidDetailProduct> items = new ArrayList<>();
    private Context mContext;

    public ProductListAdapter(Context mContext, ArrayList<MyBidDetailProduct> items) {
        this.mContext = mContext;
        this.items = items;
    }

    /**
     * Picks the label that replaces the leading "name:" in a row's sum text. The first label is
     * used when the list holds more than one product, and the second when it holds one or none.
     */
    private String getProductSumText() {
        if (items.size() > 1) {
            return "Số lượng:";
        }
        return "Tổng:";
    }

    /**
     * Reads each sum as the product name and a colon, then parts joined by "-", each part being
     * "<number> <unit>". For example, "X: 2 A - 3 B" strips "X:" and yields the parts "2 A" and "3
     * B". Each number is multiplied by the weight ratio and by the volume ratio of its unit, and
     * added to a total only where that ratio is above zero, so one unit can feed both totals.
     */
    public String getTotalProductWeightAndVolume() {
        try {
            double weight = 0;
            double volume = 0;
            for (MyBidDetailProduct product : items) {
                if (product.getSum() != null) {
                    String[] sum = product.getSum().replace(product.getName() + ":", "").trim().split("-");
                    for (int i = 0; i < sum.length; i++) {
                        // After trimming, the part is split on single spaces, so the number must
                        // be the first token and the unit the second. A part with no space, such
                        // as "2", has no index 1 and throws; that is caught below.
                        String numberString = sum[i].trim().split(" ")[0];
                        String unitString = sum[i].trim().split(" ")[1];
                        double weightUnitRatio = StringUtils.getWeightUnitRatio(unitString);
                        double volumeUnitRatio = StringUtils.getVolumeUnitRatio(unitString);
                        if (weightUnitRatio > 0) {
                            weight += Double.parseDouble(numberString.trim()) * weightUnitRatio;
                        }
                        if (volumeUnitRatio > 0) {
                            volume += Double.parseDouble(numberString.trim()) * volumeUnitRatio;
                        }
                    }
                }
            }
            // The weight text comes first, then " - " only when both totals are positive, then the
            // volume text.
            String text = "";
            if (weight > 0) {
                text += StringUtils.formatWeightVolume(weight) + " " + mContext.getString(R.string.ton);
            }
            if (volume > 0) {
                if (weight > 0) {
                    text += " - ";
                }
                text += StringUtils.formatWeightVolume(volume) + " " + mContext.getString(R.string.m3);
            }
            // When neither total is positive, the result is just the sum label followed by a
            // space.
            return mContext.getString(R.string.sum) + " " + text;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_product_list, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item is read by the holder's adapter position, while the title is numbered from the
        // position argument, counting from 1. For example, the second of three products gets the
        // title string followed by " 2"; a single product gets no number.
        MyBidDetailProduct product = items.get(holder.getAdapterPosition());
        if (items.size() > 1) {
            holder.tvTitle.setText(mContext.getString(R.string.bid_contract_19) + " " + (position + 1));
        } else {
            holder.tvTitle.setText(mContext.getString(R.string.bid_contract_19));
        }
        holder.tvName.setText(product.getName() + " - " + product.getUnit());
        holder.tvSize.setText(product.getProperty());
        holder.tvWeight.setText(product.getWeight());
        if (product.getSum() != null) {
            // Only the first occurrence matters in practice, but replace swaps every "name:" in
            // the sum for the count-dependent label.
            holder.tvSum.setText(product.getSum().replace(product.getName() + ":", getProductSumText()));
        }
        // Holders are recycled, so each block is explicitly shown or hidden on every bind rather
        // than only hidden.
        if (ViewUtils.isEmpty(product.getProperty()))
            holder.layoutProperty.setVisibility(View.GONE);
        else
            holder.layoutProperty.setVisibility(View.VISIBLE);
        if (ViewUtils.isEmpty(product.getWeight()))
            holder.layoutWeight.setVisibility(View.GONE);
        else
            holder.layoutWeight.setVisibility(View.VISIBLE);
        if (ViewUtils.isEmpty(product.getSum()))
            holder.layoutSum.setVisibility(View.GONE);
        else
            holder.layoutSum.setVisibility(View.VISIBLE);

        ViewUtils.loadImage(mContext, holder.imgAvatar, product.getImage());

        // The lambda captures this row's product, so a tap opens the image of the product bound
        // last to this holder.
        holder.imgAvatar.setOnClickListener(view -> {
            ViewUtils.showFullImageDialog(mContext, product.getImage());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private TextView tvName;
        private TextView tvSize;
        private TextView tvWeight;
        private TextView tvSum;
        private TextView tvTitle;
        private LinearLayout layoutProperty, layoutWeight, layoutSum;

        public ViewHolder(View v) {
            super(v);
            imgAvatar = v.findViewById(R.id.imgAvatar);
            tvName = v.findViewById(R.id.tvName);
            tvSize = v.findViewById(R.id.tvSize);
            tvWeight = v.findViewById(R.id.tvWeight);
            tvSum = v.findViewById(R.id.tvSum);
            tvTitle = v.findViewById(R.id.tvTitle);
            layoutProperty = v.findViewById(R.id.layoutProperty);
            layoutWeight = v.findViewById(R.id.layoutWeight);
            layoutSum = v.findViewById(R.id.layoutSum);
        }
    }
}
