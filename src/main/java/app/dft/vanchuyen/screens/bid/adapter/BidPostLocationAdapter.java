/*
 * Shows an editable list of route points, each row an autocomplete address field whose suggestions
 * come from a PlaceSearchAutoCompleteAdapter built on ApiManager. Choosing a suggestion either
 * asks the host, through Callback, to pick the current location, or writes the description into
 * the row's MiddlePoint and reports the place id to the host, with isReturn choosing the outbound
 * or return method. The flags set by the setters (isPorting, isShareVehicle, anchor) change how
 * rows are drawn, and each setter rebinds the whole list. isMiddleTimeAvailable reads the same
 * items list to check the middle points' times.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.PreferenceUtils;

import java.util.ArrayList;

public class BidPostLocationAdapter extends RecyclerView.Adapter<BidPostLocationAdapter.ViewHolder> {

    /**
     * Host hooks for a row, where position is the row's adapter index. The bind code passes
     * isReturn as the isShowStartTime argument of onPickLocationClick, and passes a place id as
     * the lat argument of the two address methods.
     */
    public interface Callback {
        void onAfterEnterAddress(int position, String lat, int placeType);

        void onAfterEnterReturnAddress(int position, String lat, int placeType);

        void onPickLocationClick(int position, boolean isShowStartTime);

        void onMoreClick(int position);

        void onReturnMoreClick(int position);
    }

    private Context mContext;
    /**
     * The caller's list is held by reference and edited in place: a chosen address is written into
     * the item's MyLocation.
     */
    private ArrayList<MiddlePoint> items;
    private boolean isReturn = false;
    private ApiManager apiManager;
    private Callback callback;
    /**
     * Drop-down anchor view id for the suggestion list; -1 leaves each field with its default
     * anchor.
     */
    private int anchor = -1;
    private boolean isShareVehicle = false;
    /**
     * When true, getItemCount shows at most the first point, and the bind code styles that row as
     * an editable red-marker row.
     */
    private boolean isPorting = false;

    public BidPostLocationAdapter(Context mContext, ApiManager apiManager, ArrayList<MiddlePoint> items, Callback callback) {
        this.mContext = mContext;
        this.apiManager = apiManager;
        this.items = items;
        this.callback = callback;
        anchor = -1;
    }

    public BidPostLocationAdapter(Context mContext, ApiManager apiManager, ArrayList<MiddlePoint> items, boolean isReturn, Callback callback) {
        this.mContext = mContext;
        this.apiManager = apiManager;
        this.items = items;
        this.isReturn = isReturn;
        this.callback = callback;

    }

    public BidPostLocationAdapter(boolean isPorting, Context mContext, ApiManager apiManager, ArrayList<MiddlePoint> items, boolean isReturn, Callback callback) {
        this.isPorting = isPorting;
        this.mContext = mContext;
        this.apiManager = apiManager;
        this.items = items;
        this.isReturn = isReturn;
        this.callback = callback;
    }

    public void setOnePointOnly(boolean isPorting) {
        this.isPorting = isPorting;
        notifyDataSetChanged();
    }

    public void setShareVehicle(boolean isShareVehicle) {
        this.isShareVehicle = isShareVehicle;
        notifyDataSetChanged();
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        final MiddlePoint point = items.get(position);

        // Default look is a numbered middle point; the position checks further down override it
        // for the first and last rows.
        holder.tvMarkerMiddle.setVisibility(View.VISIBLE);
        holder.tvMarkerMiddle.setText(String.valueOf(position));
        holder.icMarker.setVisibility(View.GONE);
        holder.icBottomDot.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.VISIBLE);

        holder.edtAddress.setText(point.getMyLocation().getAddress());
        holder.edtAddress.setHint(mContext.getString(R.string.human_second_8));

        // A new suggestion adapter is made on each bind; with threshold 1, suggestions are
        // requested from the first typed character.
        final PlaceSearchAutoCompleteAdapter adapter = new PlaceSearchAutoCompleteAdapter(mContext, apiManager);
        holder.edtAddress.setThreshold(1);
        if (anchor != -1)
            holder.edtAddress.setDropDownAnchor(anchor);
        holder.edtAddress.setAdapter(adapter);
        // On choosing entry position1 from adapter.resultList: a track-location entry hands the
        // pick to the host; any other entry saves its description into point before the host gets
        // the place id and place type.
        holder.edtAddress.setOnItemClickListener((parent, view, position1, id) -> {
            holder.edtAddress.setText(adapter.resultList.get(position1).getDescription());
            if (adapter.resultList.get(position1).isTrackLocation()) { //nếu vị trí này user bấm vào để chọn theo vị trí hiện tại
                if (callback != null) {
                    callback.onPickLocationClick(position, isReturn);
                }
            } else {
                point.getMyLocation().setAddress(adapter.resultList.get(position1).getDescription());
                // Rebinds every row, so the new address is shown from point rather than from the
                // typed text.
                notifyDataSetChanged();

                if (callback != null) {
                    if (isReturn) {
                        callback.onAfterEnterReturnAddress(position, adapter.resultList.get(position1).getPlace_id(), adapter.resultList.get(position1).getPlaceType());
                    } else {
                        callback.onAfterEnterAddress(position, adapter.resultList.get(position1).getPlace_id(), adapter.resultList.get(position1).getPlaceType());
                    }

                    // The chosen entry is flagged as history and stored through PreferenceUtils;
                    // this runs only when a callback is set.
                    GetPlaceSuggestResponse.PredictionsBean bean = adapter.resultList.get(position1);
                    bean.setHistory(true);
                    PreferenceUtils.savePlaceSearchHistory(bean);
                }
            }
        });

        holder.edtAddress.setSelectAllOnFocus(true);
        // Leaving the field without choosing a suggestion puts back the stored address, so typed
        // text alone never stays in the field or reaches point.
        holder.edtAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                holder.edtAddress.setText(point.getMyLocation().getAddress());
                holder.edtAddress.setSelection(0);
            }
        });

        holder.btnMore.setOnClickListener(v -> {
            // Routes to onReturnMoreClick or onMoreClick by isReturn, passing the row position.
            if (isReturn) {
                callback.onReturnMoreClick(position);
            } else {
                callback.onMoreClick(position);
            }
        });

        if (position == 0) {//điểm bắt đầu
            holder.edtAddress.setHint(mContext.getString(R.string.human_second_9));
            holder.tvMarkerMiddle.setVisibility(View.GONE);
            holder.icMarker.setVisibility(View.VISIBLE);
            if (isReturn) {
                holder.icMarker.setImageResource(R.mipmap.ic_small_flag);
            } else {
                holder.icMarker.setImageResource(R.mipmap.ic_small_red_marker);
            }
        }
        // Checked after the first-row block, so in a one-item list these settings win: with
        // isReturn false, the single row gets the flag icon and loses its bottom dot and divider.
        if (position == items.size() - 1) {//điểm kết thúc
            holder.tvMarkerMiddle.setVisibility(View.GONE);
            holder.icMarker.setVisibility(View.VISIBLE);
            holder.icBottomDot.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);

            //nếu là return --> Điểm cuối không cho sửa
            if (isReturn) {
                holder.edtAddress.setEnabled(false);
                holder.icMarker.setImageResource(R.mipmap.ic_small_red_marker);
            } else {
                holder.edtAddress.setEnabled(true);
                holder.icMarker.setImageResource(R.mipmap.ic_small_flag);
            }
        }

        //Nếu là loại hình: bốc vác -> Xóa điểm cuối đi
        if (isPorting) {
            // Applied last, so it overrides both position blocks: the row is enabled again and
            // gets the red marker even where isReturn disabled the last point.
            holder.tvMarkerMiddle.setVisibility(View.GONE);
            holder.icMarker.setVisibility(View.VISIBLE);
            holder.icBottomDot.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.edtAddress.setEnabled(true);
            holder.icMarker.setImageResource(R.mipmap.ic_small_red_marker);
        }

        holder.layoutFocus.requestFocus(); //request lại focus cho layoutFocus

        if (isShareVehicle) { //nếu là điều kiện nhiều xe ghép
            // Only hides the button; no branch in this method sets it visible again.
            holder.btnMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // In porting mode at most one row shows: a size of 0 or 1 is returned as is, and a list of
        // 3 gives 1.
        if (isPorting) {
            return items.size() <= 1 ? items.size() : 1;
        } else {
            return items.size();
        }
    }

    /**
     * Checks only the middle points, indexes 1 to size-2, against both bounds with
     * DateTimeUtils.validBeforeAfterTime, and stops at the first failure. With two or fewer items
     * the loop never runs, and the result is true.
     */
    public boolean isMiddleTimeAvailable(String beforeStartTime, String afterEndTime) {
        boolean result = true;
        for (int i = 1; i < items.size() - 1; i++) {
            if (!DateTimeUtils.validBeforeAfterTime(beforeStartTime, items.get(i).getMiddleTime())
                    || !DateTimeUtils.validBeforeAfterTime(items.get(i).getMiddleTime(), afterEndTime)) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Finds the row's views once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icMarker, icBottomDot, btnMore;
        private AppCompatAutoCompleteTextView edtAddress;
        private TextView tvMarkerMiddle;
        private View divider;
        private LinearLayout layoutFocus;

        public ViewHolder(View view) {
            super(view);
            icMarker = (ImageView) view.findViewById(R.id.icMarker);
            icBottomDot = (ImageView) view.findViewById(R.id.icBottomDot);
            btnMore = (ImageView) view.findViewById(R.id.btnMore);
            edtAddress = (AppCompatAutoCompleteTextView) view.findViewById(R.id.edtAddress);
            tvMarkerMiddle = (TextView) view.findViewById(R.id.tvMarkerMiddle);
            divider = view.findViewById(R.id.divider);
            layoutFocus = (LinearLayout) view.findViewById(R.id.layoutFocus);
        }
    }

}
