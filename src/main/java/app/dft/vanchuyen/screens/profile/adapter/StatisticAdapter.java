package app.dft.vanchuyen.screens.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.GetMoneyStatisticResponse;
import app.dft.vanchuyen.util.StringUtils;

import java.util.ArrayList;

/**
 * One row per money type of the statistic: its name, main amount and bonus amount. A tap on a
 * row goes to the callback with the row's position. The list is the caller's own; the caller
 * refills it and calls notifyDataSetChanged.
 */
public class StatisticAdapter extends RecyclerView.Adapter<StatisticAdapter.ViewHolder> {

    private Context context;
    private ArrayList<GetMoneyStatisticResponse.MoneyStatistic> items;
    private Callback callback;

    public StatisticAdapter(Context context, ArrayList<GetMoneyStatisticResponse.MoneyStatistic> items, Callback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMoneyStatisticResponse.MoneyStatistic item = items.get(position);
        holder.tvName.setText(item.getAD_Name());
        // Amounts are truncated to whole money before formatting, as the totals are.
        holder.tvMainMoney.setText(StringUtils.formatMoneyWithoutUnit("" + (long) item.getSumAmount()));
        holder.tvBonusMoney.setText(StringUtils.formatMoneyWithoutUnit("" + (long) item.getBonus()));
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (callback != null && adapterPosition != RecyclerView.NO_POSITION) {
                callback.onStatisticClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Callback {
        void onStatisticClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvMainMoney, tvBonusMoney;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvMainMoney = view.findViewById(R.id.tvMainMoney);
            tvBonusMoney = view.findViewById(R.id.tvBonusMoney);
        }
    }
}
