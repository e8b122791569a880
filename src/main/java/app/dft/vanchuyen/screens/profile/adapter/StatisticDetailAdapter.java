/*
 * Turns each money-history entry into an item_statistic_detail row, reading the entry at the bound
 * position and filling five text views from it. Number, code and kind of money are shown as they
 * come; the amount is cut to a whole number and formatted with the context; the creation time is
 * parsed by DateTimeUtils and shown as hours and minutes, then day, month and year.
 */
package app.dft.vanchuyen.screens.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.GetMoneyStatisticDetailResponse;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.StringUtils;

import java.util.ArrayList;

/**
 * One row per money history entry of a report: its number (SH), code, kind of money, amount and
 * time. The list is the caller's own; the caller refills it and calls notifyDataSetChanged.
 */
public class StatisticDetailAdapter extends RecyclerView.Adapter<StatisticDetailAdapter.ViewHolder> {

    /**
     * Used only to format the amount as money.
     */
    private Context context;
    private ArrayList<GetMoneyStatisticDetailResponse.MoneyStatisticDetail> items;

    public StatisticDetailAdapter(Context context, ArrayList<GetMoneyStatisticDetailResponse.MoneyStatisticDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistic_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMoneyStatisticDetailResponse.MoneyStatisticDetail item = items.get(position);
        holder.tvSH.setText(item.getSH());
        holder.tvCode.setText(item.getCode());
        holder.tvTypeCoin.setText(item.getTypeCoin());
        // The cast drops any fraction toward zero: 1500.75 becomes "1500" and -2.9 becomes "-2"
        // before formatting.
        holder.tvAmount.setText(StringUtils.formatMoney(context, "" + (long) item.getAmount()));
        // formatDateFromSever returns "" for a missing or unreadable time, so such a row shows a
        // blank date.
        holder.tvDate.setText(DateTimeUtils.formatDateFromSever(item.getCreatedDate(), "HH:mm dd/MM/yyyy"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSH, tvCode, tvTypeCoin, tvAmount, tvDate;

        public ViewHolder(View view) {
            super(view);
            tvSH = view.findViewById(R.id.tvSH);
            tvCode = view.findViewById(R.id.tvCode);
            tvTypeCoin = view.findViewById(R.id.tvTypeCoin);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvDate = view.findViewById(R.id.tvDate);
        }
    }
}
