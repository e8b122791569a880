/*
 * Edits an up count and a down count for each product in two number fields. Parsed values are
 * written back into each UpDownProduct, and the optional Callback hears of every change. A count
 * of -1 hides that direction. The visibility of the delete button, the name and the down field
 * depends on the list size and on which counts are -1. setRoundTrip locks the down field on
 * down-only rows. Delete removes the row from the shared list and rebinds every row.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.UpDownProduct;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class UpDownAdapter extends RecyclerView.Adapter<UpDownAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<UpDownProduct> items;
    /**
     * Starts false; only setRoundTrip changes it, and that rebinds every row.
     */
    private boolean isRoundTrip;

    private Callback callback;

    public UpDownAdapter(Context mContext, ArrayList<UpDownProduct> items, Callback callback) {
        this.mContext = mContext;
        this.items = items;
        this.callback = callback;
    }

    public UpDownAdapter(Context mContext, ArrayList<UpDownProduct> items) {
        this.mContext = mContext;
        this.items = items;
    }

    public void setRoundTrip(boolean roundTrip) {
        isRoundTrip = roundTrip;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_up_down, parent, false);
        return new UpDownAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UpDownProduct item = items.get(position);
        // Focus listeners empty a field holding "0" so the user can type; the watchers attached
        // below store 0 for text that ViewUtils.isEmpty accepts.
        holder.tvUp.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && holder.tvUp.getText().toString().equals("0"))
                holder.tvUp.setText("");
        });
        holder.tvDown.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && holder.tvDown.getText().toString().equals("0"))
                holder.tvDown.setText("");
        });
        holder.tvProductName.setText(item.getName());
        // Holders are reused, so the state the branches below may change (name visible, down field
        // enabled, original background) is restored first.
        holder.tvProductName.setVisibility(View.VISIBLE);
        holder.tvDown.setEnabled(true);
        holder.bgDown.setBackgroundDrawable(holder.bgDownBackground);
        // Old watchers are detached before setText so filling in this item's counts neither writes
        // into the previously bound item nor fires the callback.
        holder.tvUp.removeTextChangedListener(holder.upWatcher);
        holder.tvDown.removeTextChangedListener(holder.downWatcher);
        holder.tvUp.setText(String.valueOf(item.getNumUp()));
        holder.tvDown.setText(String.valueOf(item.getNumDown()));
        // Integer.parseInt throws NumberFormatException on text that is not an int, for example a
        // value above 2147483647.
        holder.tvUp.addTextChangedListener(holder.upWatcher = new MyTextWatcher(text -> {
            item.setNumUp(ViewUtils.isEmpty(text) ? 0 : Integer.parseInt(text));
            if (callback != null) callback.onChangeProductList();
        }));
        holder.tvDown.addTextChangedListener(holder.downWatcher = new MyTextWatcher(text -> {
            item.setNumDown(ViewUtils.isEmpty(text) ? 0 : Integer.parseInt(text));
            if (callback != null) callback.onChangeProductList();
        }));

        // A lone row cannot be deleted; the -1 cases below may override this.
        if (items.size() == 1) {
            holder.btnDelete.setVisibility(View.GONE);
        } else {
            holder.btnDelete.setVisibility(View.VISIBLE);
        }

        // A count of -1 means that direction does not apply to the product
        if (item.getNumUp() == -1) {
            holder.layoutUp.setVisibility(View.GONE);
        } else {
            holder.layoutUp.setVisibility(View.VISIBLE);
        }

        // Traced cases: down -1 with up -1 shows the down field anyway and hides delete; down -1
        // with up set hides down and shows delete; down set with up -1 hides delete and hides the
        // name and down field when its text is "0", and on a round trip strips the down background
        // and disables editing; both set keep the size rule above.
        if (item.getNumDown() == -1) {
            holder.layoutDown.setVisibility(View.GONE);
            if (item.getNumUp() == -1) {
                holder.layoutDown.setVisibility(View.VISIBLE);
                holder.btnDelete.setVisibility(View.GONE);
            } else {
                holder.btnDelete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.layoutDown.setVisibility(View.VISIBLE);

            if (item.getNumUp() == -1) {
                holder.btnDelete.setVisibility(View.GONE);
                if (holder.tvDown.getText().toString().equals("0")) {
                    holder.tvProductName.setVisibility(View.GONE);
                    holder.layoutDown.setVisibility(View.GONE);
                } else {
                    holder.tvProductName.setVisibility(View.VISIBLE);
                    holder.layoutDown.setVisibility(View.VISIBLE);
                }
                if (isRoundTrip) {
                    holder.bgDown.setBackgroundDrawable(null);
                    holder.tvDown.setEnabled(false);
                }
            }
        }

        // Removes the position captured at bind time and rebinds every row; the callback is not
        // told.
        holder.btnDelete.setOnClickListener(v -> {
            items.remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvProductName;

        private AppCompatEditText tvUp;
        private AppCompatEditText tvDown;
        private LinearLayout bgUp;
        private LinearLayout bgDown;
        private LinearLayout layoutUp;
        private LinearLayout layoutDown;
        private ImageView btnDelete;
        private MyTextWatcher upWatcher;
        private MyTextWatcher downWatcher;
        /**
         * The original down background is captured once, so rows bound after a round-trip row
         * whose background was set to null can get it back.
         */
        private Drawable bgDownBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvUp = itemView.findViewById(R.id.tvUp);
            tvDown = itemView.findViewById(R.id.tvDown);
            bgUp = itemView.findViewById(R.id.bgUp);
            bgDown = itemView.findViewById(R.id.bgDown);
            layoutUp = itemView.findViewById(R.id.layoutUp);
            layoutDown = itemView.findViewById(R.id.layoutDown);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            bgDownBackground = bgDown.getBackground();
        }
    }

    public interface Callback {
        void onChangeProductList();
    }
}
