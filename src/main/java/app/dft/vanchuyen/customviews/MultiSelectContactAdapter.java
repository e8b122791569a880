/*
 * Backs a searchable multi-select list of contacts in a RecyclerView, where each MemberSearch item
 * carries its own checked and gone flags. searchKeyWords sets gone from a name match,
 * getItemViewType turns gone into an empty row layout, and checkbox changes are written back into
 * the item so getCheckedItems can collect them. The list is held by reference, so the caller that
 * passed it sees the same flags.
 */
package app.dft.vanchuyen.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class MultiSelectContactAdapter extends RecyclerView.Adapter<MultiSelectContactAdapter.ViewHolder> {

    /**
     * Row kinds: a full contact row, or an empty placeholder for an item the search filter hides.
     */
    private final int TYPE_VISIBLE = 0;
    private final int TYPE_GONE = 1;

    private Context mContext;
    private ArrayList<MemberSearchResponse.MemberSearch> items;

    public MultiSelectContactAdapter(Context context, ArrayList<MemberSearchResponse.MemberSearch> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        MemberSearchResponse.MemberSearch item = items.get(position);
        if (item.isGone()) {
            return TYPE_GONE;
        }
        return TYPE_VISIBLE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Hidden items stay in the list and only swap layout, so adapter positions keep matching
        // list indexes.
        if (viewType == TYPE_VISIBLE) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_contact_list, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gone, parent, false);
        }
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        if (itemType == TYPE_GONE) {
            // Placeholder rows have nothing to bind.
            return;
        }
        MemberSearchResponse.MemberSearch item = items.get(position);
        holder.tvName.setText(item.getMemberName());
        holder.tvPhone.setText(item.getMemberPhone());
        // The old listener is cleared first because a recycled holder still carries the listener
        // of the item it showed before, and setChecked below would write that state into the wrong
        // item.
        holder.cbSelected.setOnCheckedChangeListener(null);
        holder.cbSelected.setChecked(item.isChecked());
        holder.cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setChecked(isChecked);
            // The position captured at bind time is used to rebind this row.
            notifyItemChanged(position);
        });
        // Tapping anywhere on the row toggles the checkbox, which runs the listener above.
        holder.background.setOnClickListener(v -> holder.cbSelected.setChecked(!holder.cbSelected.isChecked()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns checked items in list order, including ones currently hidden by the search, since
     * filtering never clears a check.
     */
    public ArrayList<MemberSearchResponse.MemberSearch> getCheckedItems() {
        ArrayList<MemberSearchResponse.MemberSearch> checkedItems = new ArrayList<>();
        for (MemberSearchResponse.MemberSearch staff : items) {
            if (staff.isChecked()) {
                checkedItems.add(staff);
            }
        }
        return checkedItems;
    }

    /**
     * Case-insensitive substring match on the member name, and empty search text shows every item;
     * e.g. "an" keeps "Lan" and hides "Minh". A full refresh follows because any position may
     * change view type.
     */
    public void searchKeyWords(String searchText) {
        for (MemberSearchResponse.MemberSearch item : items) {
            if (ViewUtils.isEmpty(searchText)) {
                item.setGone(false);
            } else {
                if (item.getMemberName().toLowerCase().contains(searchText.toLowerCase())) {
                    item.setGone(false);
                } else {
                    item.setGone(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvPhone;
        private AppCompatCheckBox cbSelected;
        private LinearLayout background;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPhone = (TextView) view.findViewById(R.id.tvPhone);
            cbSelected = (AppCompatCheckBox) view.findViewById(R.id.cbSelected);
            background = (LinearLayout) view.findViewById(R.id.background);
        }
    }
}
