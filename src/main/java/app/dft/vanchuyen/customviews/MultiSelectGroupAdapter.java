/*
 * Backs a searchable multi-select list of groups, reusing the contact row layout with the phone
 * line hidden. Each DataBean carries checked and gone flags: searchKeyWords sets gone from a name
 * match, getItemViewType maps gone to an empty row, and checkbox changes are written back so
 * getCheckedItems can gather them. The list is shared by reference with the caller, which
 * therefore sees the same flags.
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
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class MultiSelectGroupAdapter extends RecyclerView.Adapter<MultiSelectGroupAdapter.ViewHolder> {

    /**
     * 0 is a normal row, 1 an empty placeholder for an item the filter hides.
     */
    private final int TYPE_VISIBLE = 0;
    private final int TYPE_GONE = 1;

    private Context mContext;
    private ArrayList<TransporterGroupListResponse.DataBean> items;

    public MultiSelectGroupAdapter(Context context, ArrayList<TransporterGroupListResponse.DataBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        TransporterGroupListResponse.DataBean item = items.get(position);
        if (item.isGone()) {
            return TYPE_GONE;
        }
        return TYPE_VISIBLE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Hidden items only swap layout rather than leave the list, so adapter positions always
        // match list indexes.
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
            return;
        }
        TransporterGroupListResponse.DataBean item = items.get(position);
        holder.tvName.setText(item.getCG_Name());
        // Only the name is shown; the phone line of the shared layout is hidden.
        holder.tvPhone.setVisibility(View.GONE);
        // Detach first: a recycled holder still holds the previous item's listener, and setChecked
        // below would fire it against that item.
        holder.cbSelected.setOnCheckedChangeListener(null);
        holder.cbSelected.setChecked(item.isChecked());
        holder.cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setChecked(isChecked);
            notifyItemChanged(position);
        });
        // A tap on the row flips the checkbox and so goes through the same listener.
        holder.background.setOnClickListener(v -> holder.cbSelected.setChecked(!holder.cbSelected.isChecked()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Hidden items count too, because filtering never clears a check.
     */
    public ArrayList<TransporterGroupListResponse.DataBean> getCheckedItems() {
        ArrayList<TransporterGroupListResponse.DataBean> checkedItems = new ArrayList<>();
        for (TransporterGroupListResponse.DataBean staff : items) {
            if (staff.isChecked()) {
                checkedItems.add(staff);
            }
        }
        return checkedItems;
    }

    /**
     * Shows items whose CG_Name contains the text, ignoring case, or all items when the text is
     * empty; e.g. "north" matches "North Hub". notifyDataSetChanged is used since any row may
     * change type.
     */
    public void searchKeyWords(String searchText) {
        for (TransporterGroupListResponse.DataBean item : items) {
            if (ViewUtils.isEmpty(searchText)) {
                item.setGone(false);
            } else {
                if (item.getCG_Name().toLowerCase().contains(searchText.toLowerCase())) {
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
