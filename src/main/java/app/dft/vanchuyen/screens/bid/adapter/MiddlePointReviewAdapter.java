/*
 * Renders intermediate stops as review rows in a RecyclerView. Every row uses one layout, and a
 * mode number held in the adapter decides which parts are shown, hidden and relabelled. Mode 1
 * shows passenger stops with up and down counts and a rest time. Mode 2 shows goods stops with up,
 * remaining and down amounts, and mode 3 shows only up and down amounts. The mode is set at
 * construction and can be swapped through setType, which rebinds every row; getItemCount reads the
 * same mode, so a mode change can also change how many rows appear.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class MiddlePointReviewAdapter extends RecyclerView.Adapter<MiddlePointReviewAdapter.ViewHolder>{

    /**
     * Selects the binding branch in onBindViewHolder, and when it is 3 it makes getItemCount
     * report zero rows. Any value other than 1, 2 or 3 matches no branch, so a recycled row keeps
     * whatever its previous bind wrote.
     */
    private int type;
    /**
     * Stored as given to the constructor and indexed directly by position; a null list yields zero
     * rows.
     */
    private ArrayList<MiddlePoint> middlePoints;

    public MiddlePointReviewAdapter(int type, ArrayList<MiddlePoint> middlePoints) {
        this.type = type;
        this.middlePoints = middlePoints;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_middle_point_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch sets the visibility of the optional sections it uses in both directions,
        // because rows are recycled and a section hidden for one stop would otherwise stay hidden
        // for the next.
        MiddlePoint middlePoint = middlePoints.get(position);
        switch (type) {
            case 1: {   // Chuyển khách
                holder.layoutRemain.setVisibility(View.GONE);
                // Stops are numbered from one, so position 0 reads as the label text followed by "
                // 1:".
                holder.tvTitleAddress.setText(App.getAppContext().getString(R.string.bid_detail_9) + " " + (position + 1) + ":");
                holder.tvAddress.setText(middlePoint.getMyLocation().getAddress());
                if (ViewUtils.isEmpty(middlePoint.getMiddleTime())) holder.tvTime.setVisibility(View.GONE);
                else {
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(DateTimeUtils.formatDateFromSever(middlePoint.getMiddleTime(), "HH:mm dd/MM/yyyy"));
                }

                // The rest time is parsed only after the empty check, so an empty value hides the
                // row without parsing and "0" hides it too. A non-numeric string makes parseInt
                // throw.
                if (ViewUtils.isEmpty(middlePoint.getRestTime()) || Integer.parseInt(middlePoint.getRestTime()) == 0) holder.layoutRestTime.setVisibility(View.GONE);
                else {
                    holder.layoutRestTime.setVisibility(View.VISIBLE);
                    holder.tvRestTime.setText(App.getAppContext().getString(R.string.human_review_8, middlePoint.getRestTime()));
                }
                holder.imgFlag.setImageResource(R.mipmap.ic_blue_flag);
                holder.tvTitleUp.setText(App.getAppContext().getString(R.string.bid_detail_11));
                holder.tvTitleDown.setText(App.getAppContext().getString(R.string.bid_detail_12));
                // The counts are written before their visibility is decided, so a hidden section
                // still holds the latest value.
                holder.tvNumberUp.setText(middlePoint.getCommingGuest());
                holder.tvNumberDown.setText(middlePoint.getLeavingGuest());

                // A count section appears only for a value above zero: "3" shows it, while "0" or
                // an empty value hides it.
                if (!ViewUtils.isEmpty(middlePoint.getCommingGuest()) && Integer.parseInt(middlePoint.getCommingGuest()) > 0) holder.layoutUp.setVisibility(View.VISIBLE);
                else holder.layoutUp.setVisibility(View.GONE);
                if (!ViewUtils.isEmpty(middlePoint.getLeavingGuest()) && Integer.parseInt(middlePoint.getLeavingGuest()) > 0) holder.layoutDown.setVisibility(View.VISIBLE);
                else holder.layoutDown.setVisibility(View.GONE);

                break;
            }
            case 2: // add point ~ chuyển hàng
                // This VISIBLE is provisional; the emptiness check on the remaining amount below
                // sets the final state.
                holder.layoutRemain.setVisibility(View.VISIBLE);
                holder.layoutRestTime.setVisibility(View.GONE);
                holder.tvTitleAddress.setText(App.getAppContext().getString(R.string.porting_review_9) + " " + (position + 1) + ":");
                holder.tvAddress.setText(middlePoint.getMyLocation().getAddress());
                if (ViewUtils.isEmpty(middlePoint.getMiddleTime())) holder.tvTime.setVisibility(View.GONE);
                else {
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(DateTimeUtils.formatDateFromSever(middlePoint.getMiddleTime(), "HH:mm dd/MM/yyyy"));
                }
                // Goods amounts are shown whenever the string is non-empty, without numeric
                // parsing, so a value such as "0" still shows its section.
                if (ViewUtils.isEmpty(middlePoint.getUpProducts())) holder.layoutUp.setVisibility(View.GONE);
                else {
                    holder.layoutUp.setVisibility(View.VISIBLE);
                    holder.tvNumberUp.setText(middlePoint.getUpProducts());
                }
                if (ViewUtils.isEmpty(middlePoint.getRemainProducts())) holder.layoutRemain.setVisibility(View.GONE);
                else {
                    holder.layoutRemain.setVisibility(View.VISIBLE);
                    holder.tvRemain.setText(middlePoint.getRemainProducts());
                }
                if (ViewUtils.isEmpty(middlePoint.getDownProducts())) holder.layoutDown.setVisibility(View.GONE);
                else {
                    holder.layoutDown.setVisibility(View.VISIBLE);
                    holder.tvNumberDown.setText(middlePoint.getDownProducts());
                }
                holder.imgFlag.setImageResource(R.mipmap.ic_middle_location_review);
                holder.tvTitleUp.setText(App.getAppContext().getString(R.string.bid_detail_31));
                holder.tvTitleDown.setText(App.getAppContext().getString(R.string.bid_detail_33));
                holder.tvRestTime.setText(middlePoint.getRestTime());
                break;
            // Mode 3 leaves the address title, address and time views untouched, so they keep what
            // a previous bind wrote.
            case 3:
                holder.layoutRemain.setVisibility(View.GONE);
                holder.layoutRestTime.setVisibility(View.GONE);
                if (ViewUtils.isEmpty(middlePoint.getUpProducts())) holder.layoutUp.setVisibility(View.GONE);
                else {
                    holder.layoutUp.setVisibility(View.VISIBLE);
                    holder.tvNumberUp.setText(middlePoint.getUpProducts());
                }
                if (ViewUtils.isEmpty(middlePoint.getDownProducts())) holder.layoutDown.setVisibility(View.GONE);
                else {
                    holder.layoutDown.setVisibility(View.VISIBLE);
                    holder.tvNumberDown.setText(middlePoint.getDownProducts());
                }
                holder.imgFlag.setImageResource(R.mipmap.ic_middle_location_review);
                holder.tvTitleUp.setText(App.getAppContext().getString(R.string.bid_detail_31));
                holder.tvTitleDown.setText(App.getAppContext().getString(R.string.bid_detail_33));
                break;
        }

    }

    /**
     * Changes the mode and signals a full data change, so every visible row rebinds under the new
     * branch and the row count is read again.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list or for mode 3, and otherwise one row per stop: five stops
        // give five rows in modes 1 and 2 and none in mode 3.
        return middlePoints == null ? 0 : type == 3 ? 0 : middlePoints.size();
    }

    /**
     * Looks up every view of item_middle_point_review once at creation, so binding only assigns
     * text, images and visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleAddress;
        private TextView tvAddress;
        private TextView tvTime;
        private TextView tvNumberUp;
        private TextView tvNumberDown;
        private ImageView imgFlag;
        private TextView tvTitleUp;
        private TextView tvTitleDown;
        private TextView tvRestTime;
        private LinearLayout layoutRestTime;
        private LinearLayout layoutUp;
        private LinearLayout layoutDown;
        private LinearLayout layoutRemain;
        private TextView tvRemain;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitleAddress = itemView.findViewById(R.id.tvTitleAddress);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNumberUp = itemView.findViewById(R.id.tvNumberUp);
            tvNumberDown = itemView.findViewById(R.id.tvNumberDown);
            imgFlag = itemView.findViewById(R.id.imgFlag);
            tvTitleUp = itemView.findViewById(R.id.tvTitleUp);
            tvTitleDown = itemView.findViewById(R.id.tvTitleDown);
            tvRestTime = itemView.findViewById(R.id.tvRestTime);
            layoutRestTime = itemView.findViewById(R.id.layoutRestTime);
            layoutUp = itemView.findViewById(R.id.layoutUp);
            layoutDown = itemView.findViewById(R.id.layoutDown);
            layoutRemain = itemView.findViewById(R.id.layoutRemain);
            tvRemain = itemView.findViewById(R.id.tvRemain);
        }
    }
}
