/*
 * Lists the contact details of a bid post's points, one row per MiddlePointsBean, showing address,
 * contact name and phone, plus an email block that is hidden when the email is empty. Each row's
 * title and flag icon come from a chain of checks in onBindViewHolder, where later checks
 * overwrite earlier ones. The numbering also depends on diemQuayVe, a field that binding itself
 * updates.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.List;

public class ContactInfoListAdapter extends RecyclerView.Adapter<ContactInfoListAdapter.ViewHolder> {

    private Context mContext;
    private List<BidPostAllResponse.OneBidPost.MiddlePointsBean> items;
    /**
     * Position of the last bound type-3 row. Until one is bound it stays 1000, so rows below that
     * position are numbered by their own position. The field is kept across binds, and setTpkType
     * does not reset it.
     */
    private int diemQuayVe = 1000;
    private int tpkType;

    public ContactInfoListAdapter(Context mContext, List<BidPostAllResponse.OneBidPost.MiddlePointsBean> items, int tpkType) {
        this.mContext = mContext;
        this.items = items;
        this.tpkType = tpkType;
    }

    /**
     * Rebinds every row so all titles switch to the string for the new type.
     */
    public void setTpkType(int tpkType) {
        this.tpkType = tpkType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_info_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost.MiddlePointsBean bean = items.get(position);
        holder.tvAddress.setText(bean.getAddress());
        holder.tvName.setText(bean.getContactname());
        holder.tvPhone.setText(bean.getContactphone());
        holder.tvEmail.setText(bean.getContactemail());
        // ViewUtils.isEmpty decides whether the email block takes space at all: GONE when empty,
        // VISIBLE otherwise.
        holder.layoutEmail.setVisibility(ViewUtils.isEmpty(bean.getContactemail()) ? View.GONE : View.VISIBLE);

        holder.imgFlag.setImageResource(R.mipmap.ic_big_green_middle_marker);

        // Rows after the recorded type-3 row are numbered from it: with the type-3 row at position
        // 3, the row at position 5 gets 2. tpkType 1 picks porting_review_11; any other value
        // picks porting_review_10.
        if (position < diemQuayVe) {
            if (tpkType == 1) {
                holder.tvTitleAddress.setText(mContext.getString(R.string.porting_review_11, position));
            } else {
                holder.tvTitleAddress.setText(mContext.getString(R.string.porting_review_10, position));
            }

        } else {
            if (tpkType == 1) {
                holder.tvTitleAddress.setText(mContext.getString(R.string.porting_review_11, position - diemQuayVe));
            } else {
                holder.tvTitleAddress.setText(mContext.getString(R.string.porting_review_10, position - diemQuayVe));
            }
        }

        // The following checks run in order, and each overwrites the icon and title, so the
        // last-row check wins; in a one-item list the only row gets select_location_4.
        if (position == 0) {
            holder.imgFlag.setImageResource(R.mipmap.ic_big_red_marker);
            holder.tvTitleAddress.setText(mContext.getString(R.string.select_location_3));
        }

        // A type-3 row records its position, which changes the numbering of rows bound after it.
        if (bean.getType() == 3) {
            diemQuayVe = position; //ghi nhận vị trí điểm quay về
            holder.imgFlag.setImageResource(R.mipmap.ic_big_flag);
            holder.tvTitleAddress.setText(mContext.getString(R.string.human_second_11));
        }

        if (position == items.size() - 1) {
            holder.imgFlag.setImageResource(R.mipmap.ic_big_red_marker);
            holder.tvTitleAddress.setText(mContext.getString(R.string.select_location_4));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleAddress, tvAddress, tvName, tvPhone, tvEmail;
        private ImageView imgFlag;
        private LinearLayout layoutEmail;

        public ViewHolder(View view) {
            super(view);
            tvTitleAddress = (TextView) view.findViewById(R.id.tvTitleAddress);
            tvAddress = (TextView) view.findViewById(R.id.tvAddress);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPhone = (TextView) view.findViewById(R.id.tvPhone);
            tvEmail = (TextView) view.findViewById(R.id.tvEmail);
            imgFlag = (ImageView) view.findViewById(R.id.imgFlag);
            layoutEmail = (LinearLayout) view.findViewById(R.id.layoutEmail);
        }
    }
}
