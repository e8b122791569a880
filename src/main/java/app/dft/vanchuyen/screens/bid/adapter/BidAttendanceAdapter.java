/*
 * Shows each bidder on a tender as a card and lets the user pick one. Flags set through the
 * setters decide, per row, whether the card is hidden, how the price is labelled and totalled, and
 * which included extras are listed. Binding starts two network lookups per row, a travel time and
 * the bidder's plan. Their answers are written into the shared BidAttendance item and shown only
 * if the row still holds that item. Selecting runs a balance check, then sends the choice with the
 * tender ids and closes the hosting activity.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.request.BidSelectRequest;
import app.dft.vanchuyen.model.request.CheckEnoughMoneyRequest;
import app.dft.vanchuyen.model.request.GetBidPlansRequest;
import app.dft.vanchuyen.model.response.GetBidPlansResponse;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class BidAttendanceAdapter extends RecyclerView.Adapter<BidAttendanceAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<GetListBidAttendanceResponse.BidAttendance> items;
    private Callback callback;
    private ApiManager apiManager;
    /**
     * Tender id and code plus a contact phone; selectBid sends the id and code with every
     * selection, and setTender replaces all three.
     */
    private String tpkId, tpkCode, contactPhone;
    /**
     * While true, the arrival time is neither shown nor fetched during binding.
     */
    private boolean isBooking = false;
    private boolean isCallTaxi = false;
    private boolean isCityTour = false;
    /**
     * Extra-price filters: when one is on, getItemViewType hides bidders that neither include nor
     * quote that extra, and the quoted extra is added to the shown total.
     */
    private boolean isInvoice = false;
    private boolean isBridge = false;
    private boolean isYard = false;
    /**
     * View types returned by getItemViewType; TYPE_GONE rows inflate a separate layout.
     */
    private int TYPE_NORMAL = 0;
    private int TYPE_GONE = 1;

    /**
     * The list is held as given, so changes the caller makes to it appear after the next notify.
     */
    public BidAttendanceAdapter(String tpkId, String tpkCode, String contactPhone, Context mContext, ApiManager apiManager, ArrayList<GetListBidAttendanceResponse.BidAttendance> items, Callback callback) {
        this.tpkId = tpkId;
        this.tpkCode = tpkCode;
        this.contactPhone = contactPhone;
        this.mContext = mContext;
        this.apiManager = apiManager;
        this.items = items;
        this.callback = callback;
    }

    /**
     * This is the only setter here that refreshes rows. The taxi, city tour, invoice, bridge and
     * yard setters change their flag without notifyDataSetChanged, so rows already bound keep the
     * old look until rebound.
     */
    public void setBooking(boolean booking) {
        isBooking = booking;
        notifyDataSetChanged();
    }

    /**
     * selectBid reads these fields when the user confirms, so a call here affects only selections
     * made afterward.
     */
    public void setTender(String tpkId, String tpkCode, String contactPhone) {
        this.tpkId = tpkId;
        this.tpkCode = tpkCode;
        this.contactPhone = contactPhone;
    }

    public void setCallTaxi(boolean callTaxi) {
        isCallTaxi = callTaxi;
    }

    public void setCityTour(boolean cityTour) {
        isCityTour = cityTour;
    }

    public void setInvoice(boolean invoice) {
        isInvoice = invoice;
    }

    public void setBridge(boolean bridge) {
        isBridge = bridge;
    }

    public void setYard(boolean yard) {
        isYard = yard;
    }

    /**
     * Hides a bidder when the user asked for an extra that the bidder neither includes in the main
     * price nor quotes separately. Checks run invoice, bridge, yard, and the first match wins.
     * Example: isInvoice true with includeInvoicePrice 0 and invoicePrice 0 gives TYPE_GONE,
     * whatever the bridge and yard values.
     */
    @Override
    public int getItemViewType(int position) {
        GetListBidAttendanceResponse.BidAttendance item = items.get(position);
        if (isInvoice && item.includeInvoicePrice == 0 && item.invoicePrice == 0) {
            return TYPE_GONE;
        } else if (isBridge && item.includeBridgesPrice == 0 && item.bridgePrice == 0) {
            return TYPE_GONE;
        } else if (isYard && item.includeYardPrice == 0 && item.yardPrice == 0) {
            return TYPE_GONE;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Picks the layout by view type; both kinds use the same ViewHolder class.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_list_gone, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid_attendance_list, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Each branch below both sets and resets row state (visibility, text colour, click listeners),
     * because a recycled holder still carries whatever the previous bidder set.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetListBidAttendanceResponse.BidAttendance item = items.get(position);
        // The item doubles as an identity tag: the async callbacks below compare it with the row's
        // current tag to tell whether the row was reused for another bidder before the answer
        // arrived.
        holder.itemView.setTag(item);

        // onItemClick receives the position captured at bind time.
        holder.btnSeeDetail.setOnClickListener(view -> callback.onItemClick(position));

        holder.btnSelect.setOnClickListener(view -> {

            // Asks the server whether the selection can be paid for, using the bidder's security
            // coin for both payments and get5percentMainPrice as the charge; the response code
            // picks the next step.
            CheckEnoughMoneyRequest request = new CheckEnoughMoneyRequest();
            request.setTransId(item.getMbId());
            request.setCustPayment(item.getSecurityCoin());
            request.setTransPayment(item.getSecurityCoin());
            request.setTransCharge(item.get5percentMainPrice());
            request.setType(item.getTBP_Secure());

            apiManager.checkEnoughMoney(request, response -> {
                // Code 1 goes through a confirmation dialog before selectBid. Codes 4 and 6 go
                // through the security-money dialog, which calls selectBid without that
                // confirmation. Code 3 leads to the top-up callback, and 2 or any other code only
                // shows the busy toast.
                switch (response.code) {
                    case 1://success
                        ViewUtils.showConfirmDialog(mContext, mContext.getString(R.string.bid_mark_21, item.getName()), () -> selectBid(item));
                        break;

                    case 2:
                        Toast.makeText(mContext, mContext.getString(R.string.transporter_busy), Toast.LENGTH_SHORT).show();
                        break;

                    case 3://money is not enough
                        ViewUtils.showLackMoneyDialog(mContext, response.msg, () -> callback.onChargeMoneyClick());
                        break;

                    case 6://need security coin
                    case 4://need security coin
                        ViewUtils.showSecureMoneyDialog(mContext, response.msg, () -> selectBid(item));
                        break;

                    default://other situation
                        Toast.makeText(mContext, mContext.getString(R.string.transporter_busy), Toast.LENGTH_SHORT).show();
                        break;
                }
            });
        });

        holder.tvName.setText(item.getName());
        holder.tvMark.setText(String.valueOf(item.getMainPoint()));
        holder.tvMarkBackup.setText(String.valueOf(item.getSecondPoint()));

        // Taxi mode hides the price and turns the price title into a link to the bidder's formula;
        // the else branch undoes each of these changes for recycled rows.
        if (isCallTaxi) {
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvTitlePrice.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
            holder.tvTitlePrice.setText(mContext.getString(R.string.bid_mark_22));
            holder.tvTitlePrice.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onShowTaxiFormularClick(item.getFormula());
                }
            });
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvTitlePrice.setTextColor(mContext.getResources().getColor(R.color.colorTextPrimary));
            holder.tvTitlePrice.setText(mContext.getString(R.string.bid_attendance_1));
            holder.tvTitlePrice.setOnClickListener(null);
            // Outside taxi mode this price is always overwritten further down by the total with
            // chosen extras; only tvPriceBackup keeps the value set here.
            holder.tvPrice.setText(StringUtils.formatMoney(mContext, String.valueOf(item.getMainPrice())));
            holder.tvPriceBackup.setText(StringUtils.formatMoney(mContext, String.valueOf(item.getSecondPrice())));

            // City tour keeps the price visible but still relabels the title as a formula link.
            if (isCityTour) {
                holder.tvTitlePrice.setTextColor(mContext.getResources().getColor(R.color.toolbar_color));
                holder.tvTitlePrice.setText(mContext.getString(R.string.bid_mark_22));
                holder.tvTitlePrice.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.onShowCityTourFormular(item);
                    }
                });
            }
        }

        // Falls back to the default avatar so a reused row never keeps the previous bidder's
        // picture.
        if (!ViewUtils.isEmpty(item.getAvata())) {
            ViewUtils.loadCircleImageWithoutCache(mContext, holder.imgAvatar, item.getAvata());
        } else {
            holder.imgAvatar.setImageResource(R.mipmap.ic_default_avatar);
        }

        // Hidden first so that rows failing the condition below don't keep a reused arrival time.
        holder.tvArriveTime.setVisibility(View.GONE);
        holder.tvTitleTime.setVisibility(View.GONE);
        if (!isBooking && item.isJustUpdate()) {
            // Needs the context to be a BiddingActivity whenever this branch runs, since the
            // current location comes from it.
            LatLng currentLocation = ((BiddingActivity) mContext).getCurrentLocation();
            holder.tvArriveTime.setVisibility(View.VISIBLE);
            holder.tvTitleTime.setVisibility(View.VISIBLE);
            // A locally computed estimate is shown and stored at once, then the Google duration
            // callback replaces it. The stored duration is updated even after the row has moved
            // on, but the text changes only while the tag still matches.
            holder.tvArriveTime.setText(ViewUtils.getDurationInMinute(currentLocation, item.getBidderLatlong()));
            item.setValueDuration(ViewUtils.getNumberDurationInMinute(currentLocation, item.getBidderLatlong()));
            apiManager.getGoogleDuration(currentLocation, item.getBidderLatlong(), response -> {
                if (holder.itemView.getTag() == item) {
                    holder.tvArriveTime.setText(response.getDurationString());
                }
                item.setValueDuration(response.getDurationNumber());
            });
        }

        // The security-rate line appears only for secure bids (TBP_Secure 1) outside taxi mode.
        if (item.getTBP_Secure() == 1 && !isCallTaxi) {
            holder.tvSecurePrice.setVisibility(View.VISIBLE);
            holder.tvSecurePrice.setText(mContext.getString(R.string.bid_detail_49, String.valueOf(item.getTBP_SecureRate())));
        } else {
            holder.tvSecurePrice.setVisibility(View.GONE);
        }

        if (!isCallTaxi) {
            // Lists only the extras the bidder includes that the user did not ask for separately;
            // an extra the user asked for is added to the total instead. Example:
            // includeInvoicePrice 1 with isInvoice false shows the invoice label, while with
            // isInvoice true the label is skipped.
            ArrayList<String> listInclude = new ArrayList<>();
            if (!isInvoice && item.includeInvoicePrice == 1) {
                listInclude.add(mContext.getString(R.string.invoice));
            }
            if (!isBridge && item.includeBridgesPrice == 1) {
                listInclude.add(mContext.getString(R.string.road));
            }
            if (!isYard && item.includeYardPrice == 1) {
                listInclude.add(mContext.getString(R.string.station));
            }
            if (listInclude.size() == 0) {
                holder.tvInclude.setVisibility(View.GONE);
            } else {
                holder.tvInclude.setVisibility(View.VISIBLE);
                holder.tvInclude.setText(mContext.getText(R.string.included) + " " + TextUtils.join(", ", listInclude));
            }

            // The total is the main price plus each separately quoted extra the user asked for.
            // Example: main 500000, isInvoice with invoicePrice 50000, isBridge with bridgePrice 0
            // gives 550000.
            double total = item.getMainPrice();
            if (isInvoice) {
                total += item.invoicePrice;
            }
            if (isBridge) {
                total += item.bridgePrice;
            }
            if (isYard) {
                total += item.yardPrice;
            }
            holder.tvPrice.setText(StringUtils.formatMoney(mContext, String.valueOf(total)));
        } else {
            holder.tvInclude.setVisibility(View.GONE);
        }

        // Cleared here so a reused row never shows the vehicle or rating of another bidder.
        holder.rating.setRating(item.getRattinguser());
        holder.tvVehicle.setVisibility(View.GONE);
        holder.tvTitleVehicle.setVisibility(View.GONE);
        holder.tvVehicle.setOnClickListener(null);
        // Fetched on every bind. The first plan's phone, email and member id are copied into the
        // item before the tag check, so they reach the item even if the row has since been
        // recycled; selectBid later sends that phone.
        apiManager.getBidPlans(new GetBidPlansRequest(item.getTbpId()), bidPlanResponse -> {
            if (bidPlanResponse.isSuccess()) {
                if (bidPlanResponse.data != null && bidPlanResponse.data.size() > 0) {
                    GetBidPlansResponse.BidPlan bidPlan = bidPlanResponse.data.get(0);
                    item.setPhone(bidPlan.getPhone());
                    item.setEmail(bidPlan.getEmail());
                    item.setReveicerId(bidPlan.getMb_id());
                    // Stops here if the row now shows another bidder, leaving its views untouched.
                    if (holder.itemView.getTag() != item) {
                        return;
                    }
                    // Only the first vehicle of the first plan is shown; with none, the name stays
                    // empty and both vehicle views stay hidden.
                    String vehiclesName = "";
                    if (bidPlan.getVehicles() != null && bidPlan.getVehicles().size() > 0) {
                        vehiclesName = bidPlan.getVehicles().get(0).getName();
                    }

                    SpannableString spannableString = new SpannableString(vehiclesName);
                    spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);

                    holder.rating.setRating(item.getRattinguser());
                    holder.tvVehicle.setVisibility((ViewUtils.isEmpty(vehiclesName) ? View.GONE : View.VISIBLE));
                    holder.tvTitleVehicle.setVisibility((ViewUtils.isEmpty(vehiclesName) ? View.GONE : View.VISIBLE));
                    holder.tvVehicle.setText(spannableString);
                    holder.tvVehicle.setOnClickListener(view -> {
                        if (bidPlan.getVehicles() != null && bidPlan.getVehicles().size() > 0) {
                            // Collects the vehicle's non-empty images in img1 to img5 order for
                            // the gallery dialog; empty slots are skipped rather than passed as
                            // blanks.
                            ArrayList<String> listImage = new ArrayList<>();
                            if (!ViewUtils.isEmpty(bidPlan.getVehicles().get(0).getImg1())) {
                                listImage.add(bidPlan.getVehicles().get(0).getImg1());
                            }
                            if (!ViewUtils.isEmpty(bidPlan.getVehicles().get(0).getImg2())) {
                                listImage.add(bidPlan.getVehicles().get(0).getImg2());
                            }
                            if (!ViewUtils.isEmpty(bidPlan.getVehicles().get(0).getImg3())) {
                                listImage.add(bidPlan.getVehicles().get(0).getImg3());
                            }
                            if (!ViewUtils.isEmpty(bidPlan.getVehicles().get(0).getImg4())) {
                                listImage.add(bidPlan.getVehicles().get(0).getImg4());
                            }
                            if (!ViewUtils.isEmpty(bidPlan.getVehicles().get(0).getImg5())) {
                                listImage.add(bidPlan.getVehicles().get(0).getImg5());
                            }

                            ViewUtils.showListImageDialog(mContext, listImage, bidPlan.getVehicles().get(0));
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each view once per inflated row so binding doesn't search the hierarchy again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSecurePrice;
        private TextView tvInclude;
        private TextView tvName;
        private TextView tvMark;
        private TextView tvVehicle;
        private LinearLayout layoutVehicle;
        private TextView tvPrice;
        private TextView tvTitlePrice;
        private TextView tvPriceBackup;
        private TextView tvMarkBackup;
        private ImageView imgAvatar;
        private LinearLayout background;
        private AppCompatButton btnSeeDetail;
        private AppCompatButton btnSelect;
        private AppCompatRatingBar rating;
        private TextView tvArriveTime;
        private TextView tvTitleVehicle;
        private ImageView tvTitleTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSecurePrice = itemView.findViewById(R.id.tvSecurePrice);
            tvInclude = itemView.findViewById(R.id.tvInclude);
            tvName = itemView.findViewById(R.id.tvName);
            tvMark = itemView.findViewById(R.id.tvMark);
            tvVehicle = itemView.findViewById(R.id.tvVehicle);
            layoutVehicle = itemView.findViewById(R.id.layoutVehicle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvTitlePrice = itemView.findViewById(R.id.tvTitlePrice);
            tvPriceBackup = itemView.findViewById(R.id.tvPriceBackup);
            tvMarkBackup = itemView.findViewById(R.id.tvMarkBackup);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            background = itemView.findViewById(R.id.background);
            btnSeeDetail = itemView.findViewById(R.id.btnSeeDetail);
            btnSelect = itemView.findViewById(R.id.btnSelect);
            rating = itemView.findViewById(R.id.rating);
            tvArriveTime = itemView.findViewById(R.id.tvArriveTime);
            tvTitleVehicle = itemView.findViewById(R.id.tvTitleVehicle);
            tvTitleTime = itemView.findViewById(R.id.tvTitleTime);
        }
    }

    /**
     * Implemented by the host: onChargeMoneyClick follows the lack-of-money dialog, and the two
     * formula methods follow taps on the relabelled price title.
     */
    public interface Callback {
        void onItemClick(int position);

        void onChargeMoneyClick();

        void onShowTaxiFormularClick(GetListBidAttendanceResponse.BidAttendFormular formular);

        void onShowCityTourFormular(GetListBidAttendanceResponse.BidAttendance item);
    }

    /**
     * Builds the selection with one three-valued flag per extra: -1 when the bidder's price
     * already includes it, 1 when the user asked for it and the bidder quoted a nonzero price,
     * otherwise 0. Example: includeBridgesPrice 0, isBridge true and bridgePrice 20000 give 1;
     * with bridgePrice 0 it is 0.
     */
    private void selectBid(GetListBidAttendanceResponse.BidAttendance item) {
        BidSelectRequest request = new BidSelectRequest(tpkId, item.getTbpId());
        if (item.includeInvoicePrice == 1) {
            request.includeInvoicePrice_user = -1;
        } else if (isInvoice) {
            if (item.invoicePrice == 0) {
                request.includeInvoicePrice_user = 0;
            } else {
                request.includeInvoicePrice_user = 1;
            }
        } else {
            request.includeInvoicePrice_user = 0;
        }

        if (item.includeBridgesPrice == 1) {
            request.includeBridgesPrice_user = -1;
        } else if (isBridge) {
            if (item.bridgePrice == 0) {
                request.includeBridgesPrice_user = 0;
            } else {
                request.includeBridgesPrice_user = 1;
            }
        } else {
            request.includeBridgesPrice_user = 0;
        }

        if (item.includeYardPrice == 1) {
            request.includeYardPrice_user = -1;
        } else if (isYard) {
            if (item.yardPrice == 0) {
                request.includeYardPrice_user = 0;
            } else {
                request.includeYardPrice_user = 1;
            }
        } else {
            request.includeYardPrice_user = 0;
        }

        // Sends the phone that the bid-plan lookup stored on the item. On success it stores the
        // tender id in StaticUtils.deepLinkBidId and closes the activity, which needs mContext to
        // be an Activity. A failed response does nothing here.
        apiManager.bidSelect(tpkCode, tpkId, item.getPhone(), request, response -> {
            if (response.isSuccess()) {
                StaticUtils.deepLinkBidId = tpkId;
                Toast.makeText(mContext, mContext.getString(R.string.success), Toast.LENGTH_SHORT).show();
                ((Activity) mContext).finish();
            }
        });
    }
}
