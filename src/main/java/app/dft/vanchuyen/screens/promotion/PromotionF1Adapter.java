/*
 * Shows one row per child entry of a promotion detail: name, phone, child count and formatted
 * money. Tapping the row's info area dials that phone. The adapter keeps the very list passed to
 * its constructor. Its owner updates rows by refilling that same list and then calling
 * notifyDataSetChanged.
 */
package app.dft.vanchuyen.screens.promotion;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.PromotionDetailResponse;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class PromotionF1Adapter extends RecyclerView.Adapter<PromotionF1Adapter.ViewHolder> {
    private ArrayList<PromotionDetailResponse.PromotionDetail.ListChildBean> items;
    private Context context;

    /**
     * context must be an Activity, because the click handler casts it for ViewUtils.doCall. It is
     * also used to format money.
     */
    public PromotionF1Adapter(Context context, ArrayList<PromotionDetailResponse.PromotionDetail.ListChildBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_promotion_f1, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PromotionDetailResponse.PromotionDetail.ListChildBean bean = items.get(position);

        holder.tvName.setText(bean.getFullName());
        // The raw sum is handed to StringUtils.formatMoney together with the context, and all
        // money formatting happens there.
        holder.tvMoney.setText(StringUtils.formatMoney(context, bean.getSumMoney()));
        // String.valueOf turns the count into text, because a numeric count passed straight to
        // setText could be read as a string resource id.
        holder.tvCount.setText(String.valueOf(bean.getCountChild()));
        holder.tvPhone.setText(bean.getPhone());
        // The listener captures this row's bean. A recycled holder therefore gets a new listener
        // on every bind and never dials an earlier row's phone.
        holder.layoutInfo.setOnClickListener(view -> ViewUtils.doCall((Activity) context,bean.getPhone()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated item, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvCount;
        private TextView tvMoney;
        private LinearLayout layoutInfo;

        public ViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPhone = (TextView) view.findViewById(R.id.tvPhone);
            tvCount = (TextView) view.findViewById(R.id.tvCount);
            tvMoney = (TextView) view.findViewById(R.id.tvMoney);
            layoutInfo = (LinearLayout) view.findViewById(R.id.layoutInfo);
        }
    }
}
