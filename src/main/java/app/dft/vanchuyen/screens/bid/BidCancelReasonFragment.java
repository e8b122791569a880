/*
 * Lets the user pick a cancellation reason for one bid post, then either opens
 * HandleGuaranteeMoneyFragment or confirms and sends a cancel request. The post arrives as JSON
 * under "key_bid_detail", in the arguments or in the bundle given to reloadWhenOpened. Its type,
 * its winning bidder's security amount and its id are cached in fields. initData loads the reasons
 * for the post's status and type into items, which the adapter shares. A selected reason schedules
 * a runnable 500 ms later on a Handler, and onDestroyView removes it if it is still pending.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidCancelReasonBinding;
import app.dft.vanchuyen.model.request.BidCancelRequest;
import app.dft.vanchuyen.model.request.BidCancelTransporterRequest;
import app.dft.vanchuyen.model.request.GetCancelReasonRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.GetCancelReasonResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidCancelReasonAdapter;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

public class BidCancelReasonFragment extends BaseFragment {
    /**
     * Backing list shared with the adapter; each reason fetch clears and refills it.
     */
    ArrayList<GetCancelReasonResponse.CancelReason> items = new ArrayList<>();
    BidPostAllResponse.OneBidPost oneBidPost;
    private FragmentBidCancelReasonBinding mBinding;
    /**
     * One bundle for every navigation; keys written earlier stay in it, so a "key_cancel_reason"
     * put by an earlier selection is still present when onNextStepClick opens the next screen.
     */
    private Bundle bundle = new Bundle();

    private BidCancelReasonViewModel bidCancelReasonViewModel;
    private String tpkId;
    /**
     * Security amount of the winning bidder, or 0 when the post has no winner.
     */
    private double securityMoney;
    private int tenderType;
    /**
     * Created on the first non-other selection and reused after that; handler and runnable are set
     * only there, which is why onDestroyView checks both for null.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // The cached fields below come from the deserialized post; a post without a winner
            // gives securityMoney 0.
            oneBidPost = GsonUtils.fromJsonOneBidPost(args.getString("key_bid_detail", ""));
            tenderType = oneBidPost.getTpkType();
            if (oneBidPost.getWinBidder() == null) {
                securityMoney = 0;
            } else {
                securityMoney = oneBidPost.getWinBidder().getBidSecurityDouble();
            }
            tpkId = oneBidPost.getId();
        }
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.bid_cancel_reason);
    }

    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Repeats the parsing done in setArguments for the newly passed post, then refetches
        // reasons, because the status and type that select them may have changed.
        if (bundle != null) {
            oneBidPost = GsonUtils.fromJsonOneBidPost(bundle.getString("key_bid_detail", ""));
            tenderType = oneBidPost.getTpkType();
            if (oneBidPost.getWinBidder() == null) {
                securityMoney = 0;
            } else {
                securityMoney = oneBidPost.getWinBidder().getBidSecurityDouble();
            }
            tpkId = oneBidPost.getId();
            initData(tenderType);
        }
        // Runs whether or not a post was passed, so every reopening resets the adapter.
        bidCancelReasonViewModel.adapter.reset();
    }

    @Override
    protected void initComponents(ViewDataBinding viewDataBinding) {
        bidCancelReasonViewModel = new BidCancelReasonViewModel();
        mBinding = (FragmentBidCancelReasonBinding) viewDataBinding;
        mBinding.setViewmodel(bidCancelReasonViewModel);
        initData(tenderType);
    }

    private void initData(int type) {
        // The request combines the post's status with the given type. The adapter is notified even
        // when data is null, so an earlier list disappears from view instead of staying.
        apiManager.getCancelReasons(new GetCancelReasonRequest(oneBidPost.getTpkStatus(), type), response -> {
            items.clear();
            if (response.data != null) {
                items.addAll(response.data);
            }
            bidCancelReasonViewModel.adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_cancel_reason;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Drops a delayed selection that has not run yet, so it cannot open screens or dialogs
        // after the view is gone.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    public class BidCancelReasonViewModel extends BaseObservable implements BidCancelReasonAdapter.Callback {

        public LinearLayoutManager layoutManager;
        public BidCancelReasonAdapter adapter;
        private boolean isOtherReason;
        private String reason;

        public BidCancelReasonViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new BidCancelReasonAdapter(getActivity(), items, this);
        }

        @Bindable
        public boolean isOtherReason() {
            return isOtherReason;
        }

        @Bindable
        public String getReason() {
            return reason;
        }

        /**
         * Does not call notifyPropertyChanged, so a value set here from code is not pushed to the
         * layout.
         */
        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setOtherReason(boolean otherReason) {
            // Notifies BR.otherReason so bound views update when the choice switches between a
            // listed reason and other.
            isOtherReason = otherReason;
            notifyPropertyChanged(BR.otherReason);
        }

        public void onNextStepClick(View view) {
            // Blocks navigation with a toast while no reason is entered; otherwise only the post
            // id and security amount are written before opening the next screen.
            if (ViewUtils.isEmpty(reason)) {
                Toast.makeText(getActivity(), getString(R.string.bid_cancel_reason_6), Toast.LENGTH_SHORT).show();
                return;
            } else {
                bundle.putString("key_tpk_id", tpkId);
                bundle.putDouble("key_security_money", securityMoney);
                open(BidCancelReasonFragment.class, HandleGuaranteeMoneyFragment.class, bundle);
            }
        }

        @Override
        public void onReasonSelect(int position, boolean isOtherReason) {

            // Selections on a post with no winning bidder are ignored entirely: the flag is not
            // updated and nothing is scheduled.
            if (oneBidPost.getWinBidder() == null) {
                return;
            }
            setOtherReason(isOtherReason);
            // Only a listed reason triggers the delayed action; choosing other just switches the
            // flag.
            if (!isOtherReason) {
                if (handler == null) {
                    handler = new Handler();
                }
                // Cancels the runnable from an earlier tap, so within 500 ms only the latest
                // selection runs; taps at 0 ms and 300 ms give a single run at 800 ms.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                runnable = () -> {
                    // The secure flag is compared as the string "1"; in that case the reason id,
                    // security amount and full post JSON are forwarded instead of cancelling here.
                    if (oneBidPost.getWinBidder() != null && oneBidPost.getWinBidder().getTBP_Secure().equals("1")) { //Co tiền bảo đảm => sẽ thông báo người dùng
                        bundle.putString("key_tpk_id", tpkId);
                        bundle.putString("key_cancel_reason", items.get(position).getRBC_Id());
                        bundle.putDouble("key_security_money", securityMoney);
                        bundle.putString("key_bid_detail", GsonUtils.toJson(oneBidPost));
                        open(BidCancelReasonFragment.class, HandleGuaranteeMoneyFragment.class, bundle);

                    } else   if (oneBidPost.getCancelType() == 0) { //Hủy đơn
                        // Falls back to an empty string when the post has no winning bidder.
                        String idHoSoDuThau = oneBidPost.getWinBidder() == null ? "" : oneBidPost.getWinBidder().getIdHoSoDuThau();
                        ViewUtils.showConfirmDialog(getActivity(), new ViewUtils.YesNoClick() {
                            @Override
                            public void onYesClick() {
                                // Built from the post id and the bidder's profile id, with the
                                // selected reason id set afterwards.
                                BidCancelRequest request = new BidCancelRequest(oneBidPost.getId(), idHoSoDuThau);
                                request.setLyDoHuyThau(items.get(position).getRBC_Id());
                                apiManager.bidCancel(getActivity(), request, response -> {
                                    if (response.isSuccess()) {
                                        // Success closes the whole activity; failure, like
                                        // answering No, resets the adapter so another reason can
                                        // be picked.
                                        getActivity().finish();
                                    } else {
                                        adapter.reset();
                                    }
                                });
                            }

                            @Override
                            public void onNoClick() {
                                adapter.reset();
                            }
                        });
                    } else if(oneBidPost.getCancelType() == 1){ //NVC hủy
                        if(oneBidPost.getWinBidder()==null)
                            return;
                        ViewUtils.showConfirmDialog(getActivity(), getString(R.string.bid_detail_41), new ViewUtils.YesNoClick() {
                            @Override
                            public void onYesClick() {
                                // Uses the winning bidder's id, or an empty string if there is
                                // none.
                                String idSpUser=oneBidPost.getWinBidder() == null ? "" : oneBidPost.getWinBidder().getId();
                                BidCancelTransporterRequest request = new BidCancelTransporterRequest(idSpUser,
                                        oneBidPost.getId(),
                                        oneBidPost.getTpk_code(),
                                        oneBidPost.getWinBidder().getIdHoSoDuThau()
                                );
                                request.setRBC_Id(items.get(position).getRBC_Id());
                                apiManager.bidCancelTransporter(getActivity(), request, response -> {
                                    if (response.isSuccess()) {
                                        // The post id and flag go into static StaticUtils fields
                                        // before the activity closes, so they outlive it.
                                        StaticUtils.deepLinkBidId=oneBidPost.getId();
                                        StaticUtils.justPostBid=true;
                                        Objects.requireNonNull(getActivity()).finish();
                                    } else {
                                        adapter.reset();
                                    }
                                });
                            }

                            @Override
                            public void onNoClick() {
                                adapter.reset();
                            }
                        });

                    }
                    // Removing itself after running leaves nothing pending.
                    handler.removeCallbacks(runnable);
                };
                // The 500 ms delay is the window in which a newer tap replaces this one.
                handler.postDelayed(runnable, 500);
            }
        }
    }
}
