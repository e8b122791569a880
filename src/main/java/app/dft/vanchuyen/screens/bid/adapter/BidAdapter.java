/*
 * Shows a list of bid posts in one of several row layouts, chosen once by the type given to the
 * constructor rather than per item. onCreateViewHolder picks a holder class from that type, and
 * onBindViewHolder sends each row to the matching init method, which casts the list element to
 * OneBidPost and fills the holder's views. Row taps are passed back through Callback.onItemClick
 * with the bound position, and call and SMS buttons cast the context to Activity. On the cancelled
 * list, the delete button asks for confirmation and calls ApiManager; on success it removes the
 * post from the shared items list and rebinds every row.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.request.DeleteCanceledRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class BidAdapter extends RecyclerView.Adapter {
    /**
     * The context is used for strings, colours and image loading, and is cast to Activity for the
     * call and SMS helpers, so it must be an Activity whenever those buttons are tapped.
     */
    private Context mContext;
    /**
     * The list is held by reference, not copied. Every bind casts its elements to
     * BidPostAllResponse.OneBidPost, so another element type would throw ClassCastException at
     * bind time. The delete flow changes this same list.
     */
    private ArrayList items;
    /**
     * The type is fixed for the adapter's lifetime and picks both the holder class and the init
     * method. The values with a holder are 1, 4, 5, 6, 7 and 90, so every row in one adapter
     * shares a single layout.
     */
    private int type;
    /**
     * Only the delete-cancelled request in initCancelTender uses this API client.
     */
    private ApiManager apiManager;

    private Callback callback;

    /**
     * The callback is stored without a null check, and every row click calls it, so callers must
     * pass a non-null Callback.
     */
    public BidAdapter(Context context, int type, ArrayList arr, Callback callback){
        this.callback=callback;
        mContext=context;
        this.type=type;
        this.items=arr;
        apiManager=new ApiManager(context);
    }

    /**
     * The viewType argument is ignored because getItemViewType is not overridden. The layout comes
     * only from the adapter-wide type field, so onBindViewHolder's casts match the holder created
     * here for the same type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 1:
                return new InterestedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_interested_list, parent, false));
            case 4:
                return new WaitingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_waiting_list, parent, false));
            case 5:
                return new ProcessingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_processing_list, parent, false));
            case 6:
                return new DoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_done_list, parent, false));
            case 7:
                return new CancelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_cancel_list, parent, false));
            case 90:
                return new NegotiationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_negotiation, parent, false));
            default:
                return null;
        }
    }

    /**
     * The cast in each case relies on onCreateViewHolder having built the holder class for the
     * same type value.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type){
            case 1:
                initOpeningTender((InterestedViewHolder)holder, position);
                break;
            case 4:
                initWaitingTender((WaitingViewHolder) holder,position);
                break;
            case 5:
                initProcessingTender((ProcessingViewHolder) holder, position);
                break;
            case 6:
                initDoneTender((DoneViewHolder)holder,position);
                break;
            case 7:
                initCancelTender((CancelViewHolder)holder,position);
                break;
            case 8:
                initDraftTender();
                break;
            case 90:
                initNegotiationTender((NegotiationViewHolder) holder, position);
                break;
        }
    }

    /**
     * Fills a negotiation row with the post's own avatar, contact name, code, start time, post
     * time, status and coin price.
     */
    private void initNegotiationTender(NegotiationViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost post = (BidPostAllResponse.OneBidPost) items.get(position);
        // The lambda captures the position at bind time, and a later rebind replaces the listener
        // with a fresh position.
        holder.background.setOnClickListener(v -> callback.onItemClick(position));

        ViewUtils.loadCircleImage(mContext,holder.imgAvatar, post.getAvatar());
        holder.tvId.setText("ID: " + post.getTpk_code());
        holder.tvUsername.setText(post.getContactName());
        holder.tvRole.setText("- " + mContext.getString(R.string.bid_waiting_1));
        // When isHireDriver is true, purpose 6 replaces getTpkType. For example, a hire-driver
        // post with tpkType 2 passes 6, and any other post passes its tpkType. The taxi flag is
        // true only when getTPK_TaxiStatus returns 1, and the city-tour flag only when the
        // isCityTour field equals 1.
        holder.tvBidName.setText(StringUtils.getTitleFromPurpose(post.isHireDriver() ? 6 : post.getTpkType(), post.isBooking(), post.isRoundTrip(), post.getTPK_TaxiStatus() == 1, post.isCityTour == 1));
        holder.tvStartTime.setText(mContext.getString(R.string.bid_negotiation_1) + " " + DateTimeUtils.formatDateFromSever(post.getStartTime(), "HH:mm dd/MM/yyyy"));
        holder.tvPostTime.setText(DateTimeUtils.formatDateFromSever(post.getCreatedDate(), "HH:mm dd/MM/yyyy"));
        // The status depends on whether countTimeLeft(closeTime) returns exactly the
        // bid_interested_4 text. A match gives the red bid_negotiation_2 label, and anything else
        // gives bid_negotiation_3 in the toolbar colour.
        if (DateTimeUtils.countTimeLeft(post.getCloseTime()).equals(mContext.getString(R.string.bid_interested_4))) {
            holder.tvStatus.setText(mContext.getString(R.string.bid_negotiation_2));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
        } else {
            holder.tvStatus.setText(mContext.getString(R.string.bid_negotiation_3));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
        }
        // getCoin is passed straight to setText, so it is shown exactly as the server returns it.
        holder.tvPrice.setText(post.getCoin());
    }

    /**
     * Fills a cancelled row and wires its delete button. When the post has a winning bidder, the
     * row shows that bidder's details and contact buttons; otherwise that section is hidden.
     */
    private void initCancelTender(CancelViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost post = (BidPostAllResponse.OneBidPost) items.get(position);
        holder.background.setOnClickListener(v -> callback.onItemClick(position));


        //        → Mã tin đăng
        holder.tvId.setText("ID: " + post.getTpk_code());

//        → Nội dung đăng
        holder.tvBidName.setText(StringUtils.getTitleFromPurpose(post.isHireDriver() ? 6 : post.getTpkType(), post.isBooking(), post.isRoundTrip(), post.getTPK_TaxiStatus() == 1, post.isCityTour == 1));

//        → Thời gian hủy
        holder.tvCancelTime.setText(mContext.getString(R.string.bid_cancel_3, DateTimeUtils.formatDateFromSever(post.getUpdatedDate(), "HH:mm dd/MM/yyyy")));

//        → Tên người đăng
//        → Vai trò người đăng
        holder.tvUsername.setText(ApiManager.getMyProfile().userFullName);
        // The name starts as the logged-in user's full name from the profile, with the
        // bid_waiting_2 role, and is replaced by the winner's name further down when a winner
        // exists.
        holder.tvRole.setText("- " + mContext.getString(R.string.bid_waiting_2));

//        → Thời gian đăng
        holder.tvPostTime.setText(DateTimeUtils.formatDateFromSever(post.getCreatedDate(), "HH:mm dd/MM/yyyy"));


        // Every view touched in this branch is also set in the else branch, so a recycled holder
        // never keeps another post's visibility.
        if(post.getWinBidder()!=null){
            holder.imgAvatar.setVisibility(View.VISIBLE);
            holder.layoutName.setVisibility(View.VISIBLE);
            ViewUtils.loadCircleImage(mContext,holder.imgAvatar,post.getWinBidder().getAvata());
            holder.tvUsername.setText(post.getWinBidder().getName());
            holder.btnCall.setVisibility(View.VISIBLE);
            holder.btnMessage.setVisibility(View.VISIBLE);
            holder.btnCall.setOnClickListener(v -> ViewUtils.doCall((Activity) mContext, post.getWinBidder().getPhone()));
            holder.btnMessage.setOnClickListener(v -> ViewUtils.doSendSms((Activity) mContext, post.getWinBidder().getPhone()));

            // A wait-confirmation status of 0 hides the status label. Values 1 and 2 show
            // bid_cancel_1 in red, and any other non-zero value shows bid_cancel_2 in the toolbar
            // colour.
            if(post.getWinBidder().getTBP_WaitConfStatus()==0){
                holder.tvStatus.setVisibility(View.GONE);
            }else {
                holder.tvStatus.setVisibility(View.VISIBLE);
                if(post.getWinBidder().getTBP_WaitConfStatus()==1 || post.getWinBidder().getTBP_WaitConfStatus()==2){
                    holder.tvStatus.setText(mContext.getString(R.string.bid_cancel_1));
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
                }else {
                    holder.tvStatus.setText(mContext.getString(R.string.bid_cancel_2));
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
                }
            }
        }else {
            // The avatar uses INVISIBLE so it keeps its space in the row, while the name block,
            // buttons and status use GONE and give up their space.
            holder.imgAvatar.setVisibility(View.INVISIBLE);
            holder.layoutName.setVisibility(View.GONE);
            holder.btnCall.setVisibility(View.GONE);
            holder.btnMessage.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
        }

        // The deletion runs only after the user confirms the dialog. Nothing changes locally until
        // the server responds.
        holder.btnDelete.setOnClickListener(v ->{
            ViewUtils.showConfirmDialog(mContext, mContext.getString(R.string.toast_delete_canceled_bid_question), () ->{
                // The request carries the post id, the current user id, and the tbp id; the tbp id
                // is sent as null when ViewUtils.isEmpty reports it empty.
                DeleteCanceledRequest deleteCanceledRequest=new DeleteCanceledRequest(post.getId(), ApiManager.getMyProfile().userId, ViewUtils.isEmpty(post.getTbp_id()) ? null : post.getTbp_id());
                apiManager.deleteCanceled(deleteCanceledRequest, response -> {
                    // On a response that does not succeed, the list is left as it was, with no
                    // message shown here.
                    if (response.isSuccess()){
                        // remove(Object) takes out the captured post by equality, not by position.
                        // notifyDataSetChanged then rebinds every row, which also refreshes the
                        // positions captured by the click listeners.
                        items.remove(post);
                        notifyDataSetChanged();
                    }
                });
            });
        });

    }

    /**
     * Fills a finished row using the winning bidder's avatar and name, the post code, the purpose
     * title, the post time and the actual finish time.
     */
    private void initDoneTender(DoneViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost post = (BidPostAllResponse.OneBidPost) items.get(position);
        holder.background.setOnClickListener(v -> callback.onItemClick(position));
        // With no winning bidder, a fixed message goes into the ID field, the other texts are
        // cleared, and the method returns before any getWinBidder call. The rest of the method can
        // therefore assume a non-null winner.
        if(post.getWinBidder() == null){
            holder.tvId.setText("Tài khoản này đã bị xóa");
            holder.tvUsername.setText("");
            holder.tvRole.setText("");
            holder.tvBidName.setText("");
            holder.tvStartTime.setText("");
            holder.tvPostTime.setText("");
            holder.tvDoneTime.setText("");

            return;
        }

        ViewUtils.loadCircleImage(mContext,holder.imgAvatar,post.getWinBidder().getAvata());
//        → Mã tin đăng
        holder.tvId.setText("ID: " + post.getTpk_code());

//        → Tên người thắng thầu
//        → Vai trò người thắng thầu
        holder.tvUsername.setText(post.getWinBidder().getName());
        holder.tvRole.setText("- " + mContext.getString(R.string.bid_waiting_1));

//        → Nội dung đăng
        holder.tvBidName.setText(StringUtils.getTitleFromPurpose(post.isHireDriver() ? 6 : post.getTpkType(), post.isBooking(), post.isRoundTrip(), post.getTPK_TaxiStatus() == 1, post.isCityTour == 1));

//        → Thời gian đón
        if(ViewUtils.isEmpty(post.getTrueStartTime())){
            // INVISIBLE keeps the start-time slot's space when no actual start time exists.
            holder.tvStartTime.setVisibility(View.INVISIBLE);
        }else {
            holder.tvStartTime.setVisibility(View.VISIBLE);
            holder.tvStartTime.setText(mContext.getString(R.string.bid_processing_1) + " " + DateTimeUtils.formatDateFromSever(ViewUtils.isEmpty(post.getTrueStartTime()) ? post.getStartTime() : post.getTrueStartTime(), "HH:mm dd/MM/yyyy"));
        }
        holder.tvStartTime.setVisibility(View.GONE);
//        → Thời gian đăng
        holder.tvPostTime.setText(DateTimeUtils.formatDateFromSever(post.getCreatedDate(), "HH:mm dd/MM/yyyy"));


//        → Thời gian hoàn thành
        if(ViewUtils.isEmpty(post.getTrueFinishTime())){
            // With an empty actual finish time, the slot is hidden but keeps its space. Otherwise
            // it shows bid_done_1 followed by the formatted finish time.
            holder.tvDoneTime.setVisibility(View.INVISIBLE);
        }else {
            holder.tvDoneTime.setVisibility(View.VISIBLE);
            holder.tvDoneTime.setText(mContext.getString(R.string.bid_done_1) + " " + DateTimeUtils.formatDateFromSever(post.getTrueFinishTime(), "HH:mm dd/MM/yyyy"));
        }

    }
    /**
     * Fills a waiting row. The winner section is optional, and the status line appears only for
     * booking posts.
     */
    private void initWaitingTender(WaitingViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost post = (BidPostAllResponse.OneBidPost) items.get(position);
        holder.background.setOnClickListener(v -> callback.onItemClick(position));


//        → Mã tin đăng
        holder.tvId.setText("ID: " + post.getTpk_code());

//        → Nội dung đăng
        holder.tvBidName.setText(StringUtils.getTitleFromPurpose(post.isHireDriver() ? 6 : post.getTpkType(), post.isBooking(), post.isRoundTrip(), post.getTPK_TaxiStatus() == 1, post.isCityTour == 1));


//        → Tên người đặt thấp nhất
//        → Vai trò người đặt thấp nhất
        String avatar = "";
        // These default to empty strings so that a post without a winner shows a blank name and
        // passes an empty path to the image loader, instead of a null.
        String name = "";
        if (post.getWinBidder() != null) {
            BidPostAllResponse.Bidder bidder = post.getWinBidder();
            avatar = bidder.getAvata();
            name = bidder.getName();
            String phone = bidder.getPhone();
            // The phone number is read once into a local variable that the listeners capture. When
            // no winner exists, no listeners are set here, and the buttons are hidden further
            // down.
            holder.btnCall.setOnClickListener(v -> ViewUtils.doCall((Activity) mContext, phone));
            holder.btnMessage.setOnClickListener(v -> ViewUtils.doSendSms((Activity) mContext, phone));
        }
        ViewUtils.loadCircleImage(mContext, holder.imgAvatar, avatar);

//        → Số người đặt thầu
        holder.tvBidNumber.setText(mContext.getString(R.string.bid_interested_1) + " " + post.getNumberBids());

//        → Tên người đặt thấp nhất
//        → Vai trò người đặt thấp nhất
        holder.tvUsername.setText(name);
        // This role string has a leading space that the other row types do not have.
        holder.tvRole.setText(" - " + mContext.getString(R.string.bid_waiting_1));


//        → Số tin chưa xem
        holder.tvUnseen.setText(mContext.getString(R.string.bid_interested_3) + " 0");

//        → Thời gian bắt đầu
//        → Thời gian đăng
        String beginTime = ViewUtils.isEmpty(post.getStartTime()) ? post.getCloseTime() : post.getStartTime();

        // The start time decides the status below, and it falls back to the close time when the
        // start time is empty. Only the creation time is displayed.
        holder.tvPostTime.setText(DateTimeUtils.formatDateFromSever(post.getCreatedDate(), "HH:mm dd/MM/yyyy"));

//        → Tình trạng: thời gian còn lại đến thời gian bắt đầu -> hết hạn
        holder.tvStatus.setText(DateTimeUtils.countTimeLeft(beginTime));
        // A countdown equal to the bid_interested_4 text means the wait has passed, giving the red
        // status_wait_passed label. Otherwise the remaining time follows status_wait_time.
        if (DateTimeUtils.countTimeLeft(beginTime).equals(mContext.getString(R.string.bid_interested_4))) {
            holder.tvStatus.setText(mContext.getString(R.string.status_wait_passed));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
        } else {
            // The time_left resource text is stripped out of the countdown, so only the rest is
            // appended. For example, a countdown made of the time_left text followed by " 2h"
            // would append just " 2h".
            holder.tvStatus.setText(mContext.getString(R.string.status_wait_time) + " " + DateTimeUtils.countTimeLeft(beginTime).replace(mContext.getString(R.string.time_left), ""));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
        }
        // The status visibility is set on every bind, so a recycled holder never carries over the
        // previous post's state.
        if(post.isBooking()){
            holder.tvStatus.setVisibility(View.VISIBLE);
        }else {
            holder.tvStatus.setVisibility(View.GONE);
        }

//        → trạng thái no reply
        if(post.getWinBidder()!=null && post.getWinBidder().TBP_UnpaidStatus!=null && post.getWinBidder().TBP_UnpaidStatus.equals("1")){
            holder.btnCall.setVisibility(View.GONE);
            holder.btnMessage.setVisibility(View.GONE);
            holder.tvUnpaid.setVisibility(View.VISIBLE);
        }else {
            // Both buttons are made visible again here when a winner exists, because a recycled
            // holder may have had them hidden.
            holder.btnCall.setVisibility(post.getWinBidder() != null ? View.VISIBLE : View.GONE);
            holder.btnMessage.setVisibility(post.getWinBidder() != null ? View.VISIBLE : View.GONE);
            holder.tvUnpaid.setVisibility(View.GONE);
        }
    }

    /**
     * Fills an in-progress row with the optional winner's details, the actual start time, the post
     * time, and a status that shows only for booking posts.
     */
    private void initProcessingTender(ProcessingViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost post = (BidPostAllResponse.OneBidPost) items.get(position);
        holder.background.setOnClickListener(v -> callback.onItemClick(position));

//        → Mã tin đăng
        holder.tvId.setText("ID: " + post.getTpk_code());


//        → Nội dung đăng
        holder.tvBidName.setText(StringUtils.getTitleFromPurpose(post.isHireDriver() ? 6 : post.getTpkType(), post.isBooking(), post.isRoundTrip(), post.getTPK_TaxiStatus() == 1, post.isCityTour == 1));


//        → Tên người đặt thầu thấp nhất
//        → Vai trò người đặt thầu thấp nhất
        String avatar = "";
        String name = "";
        // Both branches set the button visibility, so a recycled holder shows the call and message
        // buttons only when this post has a winner.
        if (post.getWinBidder() != null) {
            BidPostAllResponse.Bidder bidder = post.getWinBidder();
            avatar = bidder.getAvata();
            name = bidder.getName();
            String phone = bidder.getPhone();
            holder.btnCall.setOnClickListener(v -> ViewUtils.doCall((Activity) mContext, phone));
            holder.btnMessage.setOnClickListener(v -> ViewUtils.doSendSms((Activity) mContext, phone));
            holder.btnCall.setVisibility(View.VISIBLE);
            holder.btnMessage.setVisibility(View.VISIBLE);
        } else {
            holder.btnCall.setVisibility(View.GONE);
            holder.btnMessage.setVisibility(View.GONE);
        }
        // An empty avatar string reaches the loader whenever the post has no winner.
        ViewUtils.loadCircleImage(mContext, holder.imgAvatar, avatar);

//        → Tên người đặt thầu thấp nhất
//        → Vai trò người đặt thầu thấp nhất
        holder.tvUsername.setText(name);
        holder.tvRole.setText("- " + mContext.getString(R.string.bid_waiting_1));

//        → Thời gian bắt đầu
//        → Thời gian đăng
        holder.tvStartTime.setText(mContext.getString(R.string.bid_processing_1) + " " + DateTimeUtils.formatDateFromSever(post.getTrueStartTime(), "HH:mm dd/MM/yyyy"));
        // The start time shown above uses getTrueStartTime, while the status below is worked out
        // from startTime, or from closeTime when startTime is empty.
        holder.tvPostTime.setText(DateTimeUtils.formatDateFromSever(post.getCreatedDate(), "HH:mm dd/MM/yyyy"));

//        → nếu Tình trạng: thời gian bắt đầu – thời gian hiện tại -> hết hạn
//        → nếu Tình trạng: thời gian bắt đầu – thời gian hiện tại -> đang thực hiện
        String beginTime = ViewUtils.isEmpty(post.getStartTime()) ? post.getCloseTime() : post.getStartTime();

        // A countdown equal to the bid_interested_4 text shows the red status_wait_confirm label;
        // any other countdown shows status_inprocess in the toolbar colour.
        if (DateTimeUtils.countTimeLeft(beginTime).equals(mContext.getString(R.string.bid_interested_4))) {
            holder.tvStatus.setText(mContext.getString(R.string.status_wait_confirm));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
        } else {
            holder.tvStatus.setText(mContext.getString(R.string.status_inprocess));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
        }
        // As in the waiting rows, only booking posts show the status line.
        if(post.isBooking()){
            holder.tvStatus.setVisibility(View.VISIBLE);
        }else {
            holder.tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Type 8 reaches this empty method, so it binds nothing.
     */
    private void initDraftTender() {

    }

    /**
     * Fills an open row with the post code, bid count, purpose title, a fixed unseen count of 0,
     * the creation time, and the time left until the post closes.
     */
    private void initOpeningTender(InterestedViewHolder holder, int position) {
        BidPostAllResponse.OneBidPost post=(BidPostAllResponse.OneBidPost)items.get(position);
        // The position captured here is refreshed whenever the row is bound again.
        holder.background.setOnClickListener(v -> {
            callback.onItemClick(position);
        });
//        → Mã tin đăng
        holder.tvId.setText("ID: "+post.getTpk_code());

//        → Số người đặt thầu
        holder.tvBidNumber.setText(mContext.getString(R.string.bid_interested_1) +" "+ post.getNumberBids());

//        → Nội dung đăng
        holder.tvName.setText(StringUtils.getTitleFromPurpose(post.isHireDriver() ? 6 : post.getTpkType(), post.isBooking(), post.isRoundTrip(), post.getTPK_TaxiStatus() == 1, post.isCityTour == 1));

//        → Số tin chưa xem
        holder.tvUnseen.setText(mContext.getString(R.string.bid_interested_3) + " 0");

//        → Thời gian đăng
        holder.tvDate.setText(DateTimeUtils.formatDateFromSever(post.getCreatedDate(), "HH:mm dd/MM/yyyy"));

//        → Thời gian kết thúc
        holder.tvTimeLeft.setText(DateTimeUtils.countTimeLeft(post.getCloseTime()));
        // countTimeLeft is evaluated at bind time only, so the text and its colour do not update
        // until the row is rebound. Red marks the case where the countdown equals the
        // bid_interested_4 text.
        if(DateTimeUtils.countTimeLeft(post.getCloseTime()).equals(mContext.getString(R.string.bid_interested_4))){
            holder.tvTimeLeft.setTextColor(mContext.getResources().getColor(R.color.red_text));
        }else {
            holder.tvTimeLeft.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
        }
    }

    /**
     * The count follows the shared items list, including any removals made by the delete flow.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the open-row views once per inflated item_bid_interested_list view, so binding does
     * not repeat findViewById.
     */
    class InterestedViewHolder extends RecyclerView.ViewHolder {
        TextView tvId;
        TextView tvBidNumber;
        TextView tvName;
        TextView tvUnseen;
        TextView tvDate;
        TextView tvTimeLeft;
        ImageView imgAvatar;
        LinearLayout background;

        public InterestedViewHolder(View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tvId);
            tvBidNumber = itemView.findViewById(R.id.tvBidNumber);
            tvName = itemView.findViewById(R.id.tvName);
            tvUnseen = itemView.findViewById(R.id.tvUnseen);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTimeLeft = itemView.findViewById(R.id.tvTimeLeft);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            background = itemView.findViewById(R.id.background);
        }
    }

    /**
     * Holds the views of item_bid_waiting_list, including the unpaid label that replaces the call
     * and message buttons when the winner's unpaid flag is "1".
     */
    class WaitingViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private TextView tvId;
        private TextView tvUsername;
        private TextView tvRole;
        private TextView tvBidName;
        private TextView tvBidNumber;
        private TextView tvPostTime;
        private TextView tvStatus;
        private TextView tvUnseen;
        private TextView tvUnpaid;
        private LinearLayout background;
        private ImageView btnCall;
        private ImageView btnMessage;

        public WaitingViewHolder(View itemView) {
            super(itemView);

            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvId = itemView.findViewById(R.id.tvId);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvBidName = itemView.findViewById(R.id.tvBidName);
            tvBidNumber = itemView.findViewById(R.id.tvBidNumber);
            tvPostTime = itemView.findViewById(R.id.tvPostTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvUnseen = itemView.findViewById(R.id.tvUnseen);
            tvUnpaid = itemView.findViewById(R.id.tvUnpaid);
            background = itemView.findViewById(R.id.background);
            btnCall = itemView.findViewById(R.id.btnCall);
            btnMessage = itemView.findViewById(R.id.btnMessage);
        }
    }

    /**
     * Holds the views of item_bid_processing_list. Each field is looked up by an id that must
     * exist in that layout, or it would be null at bind time.
     */
    class ProcessingViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private TextView tvId;
        private TextView tvUsername;
        private TextView tvRole;
        private TextView tvBidName;
        private TextView tvStartTime;
        private TextView tvPostTime;
        private TextView tvStatus;
        private LinearLayout background;
        private ImageView btnCall;
        private ImageView btnMessage;

        public ProcessingViewHolder(View itemView) {
            super(itemView);

            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvId = itemView.findViewById(R.id.tvId);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvBidName = itemView.findViewById(R.id.tvBidName);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvPostTime = itemView.findViewById(R.id.tvPostTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            background = itemView.findViewById(R.id.background);
            btnCall = itemView.findViewById(R.id.btnCall);
            btnMessage = itemView.findViewById(R.id.btnMessage);
        }
    }

    /**
     * Holds the views of item_bid_done_list. Its click target is the background layout, as in the
     * other holders.
     */
    class DoneViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private TextView tvId;
        private TextView tvUsername;
        private TextView tvRole;
        private TextView tvBidName;
        private TextView tvStartTime;
        private TextView tvPostTime;
        private TextView tvDoneTime;
        private LinearLayout background;

        public DoneViewHolder(View itemView) {
            super(itemView);

            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvId = itemView.findViewById(R.id.tvId);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvBidName = itemView.findViewById(R.id.tvBidName);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvPostTime = itemView.findViewById(R.id.tvPostTime);
            tvDoneTime = itemView.findViewById(R.id.tvDoneTime);
            background = itemView.findViewById(R.id.background);
        }
    }

    /**
     * Holds the views of item_bid_cancel_list, including the delete button and the name block that
     * are toggled by whether the post has a winner.
     */
    class CancelViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private ImageView btnCall;
        private ImageView btnMessage;
        private TextView tvId;
        private TextView tvUsername;
        private TextView tvRole;
        private TextView tvBidName;
        private TextView tvPostTime;
        private TextView tvStatus;
        private TextView tvCancelTime;
        private LinearLayout background;
        /**
         * The name block is hidden when the post has no winner and shown again when it has one.
         */
        private LinearLayout layoutName;
        private ImageView btnDelete;

        public CancelViewHolder(View itemView) {
            super(itemView);

            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            btnCall = itemView.findViewById(R.id.btnCall);
            btnMessage = itemView.findViewById(R.id.btnMessage);
            tvId = itemView.findViewById(R.id.tvId);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvBidName = itemView.findViewById(R.id.tvBidName);
            tvPostTime = itemView.findViewById(R.id.tvPostTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvCancelTime = itemView.findViewById(R.id.tvCancelTime);
            background = itemView.findViewById(R.id.background);
            layoutName = itemView.findViewById(R.id.layoutName);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }

    /**
     * Holds the views of item_bid_negotiation, including the price field that is filled from the
     * post's coin value.
     */
    class NegotiationViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private TextView tvId;
        private TextView tvUsername;
        private TextView tvRole;
        private TextView tvBidName;
        private TextView tvStartTime;
        private TextView tvPostTime;
        private TextView tvStatus;
        private TextView tvPrice;

        private LinearLayout background;

        public NegotiationViewHolder(View itemView) {
            super(itemView);

            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvId = itemView.findViewById(R.id.tvId);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvBidName = itemView.findViewById(R.id.tvBidName);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvPostTime = itemView.findViewById(R.id.tvPostTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvPrice = itemView.findViewById(R.id.tvPrice);

            background = itemView.findViewById(R.id.background);
        }
    }

    /**
     * Receives the row position captured when the row was last bound. It is called for taps on
     * every row type's background view.
     */
    public interface Callback {
        void onItemClick (int position);
    }
}
