/*
 * Lets the user pick how the guarantee money on a bid post is handled and then sends that choice
 * to the server. Bundle values arrive through setArguments or reloadWhenOpened and fill the
 * fragment's fields. initComponents fills the percentage list, then creates the inner view holder
 * and binds it to the layout. The holder shares the fragment's percentages, the cancel reason and
 * the bid post; it works out the two money amounts and keeps three mutually exclusive options. On
 * the next step it builds one of three requests and finishes the activity when the call succeeds.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentHandleGuaranteeMoneyFragmentBinding;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.request.BidCancelRequest;
import app.dft.vanchuyen.model.request.BidCancelTransporterRequest;
import app.dft.vanchuyen.model.request.EditSecureMoneyRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

public class HandleGuaranteeMoneyFragment extends BaseFragment {

    /**
     * Read from the "key_security_money" bundle entry, which defaults to 0, and passed to the
     * holder as the base for both computed amounts.
     */
    private double securityMoney;
    /**
     * Backs both spinners; each name is a percentage string such as "30%" that onItemSelected
     * turns into an int.
     */
    private ArrayList<CommonData> percentList = new ArrayList<>();
    /**
     * An empty lyDoHuyThau sends the click down the guarantee-edit path; any other value takes a
     * cancel path and is sent as the reason or RBC_Id.
     */
    private String lyDoHuyThau = "", tpkId;

    private BidPostAllResponse.OneBidPost oneBidPost;
    private FragmentHandleGuaranteeMoneyFragmentBinding mBinding;
    private HandleGuaranteeMoneyViewHolder handleDepositViewHolder;

    /**
     * Both stay 0 until their spinner fires; they are used as the compensation rate for options 1
     * and 2.
     */
    private int percentKVC = 0, percentNVC = 0;

    /**
     * Bound to the layout as its viewmodel; the getters below are the bound properties, refreshed
     * through notifyPropertyChanged or notifyChange.
     */
    public class HandleGuaranteeMoneyViewHolder extends BaseObservable {

        /**
         * Option one starts selected, and the setters keep at most one flag true at a time.
         */
        private boolean isSelectOne = true, isSelectTwo, isSelectThree;
        /**
         * 100000 applies only until initComponents calls setGuarenteeMoney with securityMoney.
         */
        private double guarenteeMoney = 100000, amountA, amountB;

        /**
         * Recomputes both amounts from the current percentages, e.g. 200000 at 50% gives 100000.
         * It sends no change notification, so reloadWhenOpened calls notifyChange right after it.
         */
        public void setGuarenteeMoney(double guarenteeMoney) {
            this.guarenteeMoney = guarenteeMoney;
            amountA = guarenteeMoney * percentKVC / 100;
            amountB = guarenteeMoney * percentNVC / 100;
        }

        /**
         * Created together with the holder, so percentList must already be filled; initData runs
         * just before the holder is constructed.
         */
        public MySpinnerAdapter mySpinnerAdapter = new MySpinnerAdapter(getActivity(), R.layout.item_my_spinner, percentList);

        public AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Both spinners share this listener and are told apart by view id. Removing "%"
                // turns "70%" into 70.
                switch (parent.getId()) {
                    case R.id.spinner1:
                        percentKVC = Integer.parseInt(percentList.get(position).getName().replace("%", ""));

                        // guarenteeMoney is a double, so this uses double arithmetic with no
                        // integer truncation. With the default 100000 and 30% selected, amountA is
                        // 30000. The value is recomputed when this spinner fires or the guarantee money is set.
                        amountA = guarenteeMoney * percentKVC / 100;
                        mBinding.tvSelected1.setText(percentList.get(position).getName());
                        // Tells the binding to call getFirstMoneyAmount again so the new amount
                        // shows.
                        notifyPropertyChanged(BR.firstMoneyAmount);
                        break;
                    case R.id.spinner2:
                        percentNVC = Integer.parseInt(percentList.get(position).getName().replace("%", ""));

                        // For example, a guarantee of 200000 with 70% selected gives amountB =
                        // 140000.
                        amountB = guarenteeMoney * percentNVC / 100;
                        mBinding.tvSelected2.setText(percentList.get(position).getName());
                        notifyPropertyChanged(BR.secondMoneyAmount);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        @Bindable
        public Spanned getFirstPlanText() {
            String s = "";
            String s2 = "";
            // Names are filled in only when there is a winning bidder; otherwise both placeholders
            // get empty strings.
            if (oneBidPost.getWinBidder() != null) {
                s = " <font color=\"#fc6b21\">" + oneBidPost.getWinBidder().getName() +
                        "</font>";
                s2 = " <font color=\"#00aef0\">" + PreferenceUtils.getUserProfile().userFullName +
                        "</font>";
            }
            return Html.fromHtml(getString(R.string.bid_handle_gm_1, s, s2));
        }

        @Bindable
        public Spanned getFirstMoneyAmount() {
            // The amount is passed to formatMoney as the double's string form, e.g. "30000.0".
            String s = " <font color=\"#fc6b21\">" + StringUtils.formatMoney(getActivity(),
                    String.valueOf(amountA)) + "</font>";
            return Html.fromHtml(getString(R.string.bid_handle_gm_3, s));
        }

        @Bindable
        public Spanned getSecondPlanText() {
            String s = "";
            String s2 = "";
            if (oneBidPost.getWinBidder() != null) {
                s = " <font color=\"#fc6b21\">" + oneBidPost.getWinBidder().getName() +
                        "</font>";
                s2 = " <font color=\"#00aef0\">" + PreferenceUtils.getUserProfile().userFullName +
                        "</font>";
            }
            // The arguments are in the reverse order from getFirstPlanText: the user's name comes
            // first and the bidder's name second.
            return Html.fromHtml(getString(R.string.bid_handle_gm_2, s2, s));
        }

        @Bindable
        public Spanned getSecondMoneyAmount() {
            String s = " <font color=\"#fc6b21\">" + StringUtils.formatMoney(getActivity(),
                    String.valueOf(amountB)) + "</font>";
            return Html.fromHtml(getString(R.string.bid_handle_gm_4, s));
        }

        @Bindable
        public String getThirdPlanText() {
            return getString(R.string.bid_handle_gm_5);
        }

        @Bindable
        public boolean isSelectOne() {
            return isSelectOne;
        }

        @Bindable
        public boolean isSelectTwo() {
            return isSelectTwo;
        }

        @Bindable
        public boolean isSelectThree() {
            return isSelectThree;
        }

        /**
         * Setting a flag to true clears the other two. Those calls pass false, so they clear
         * nothing more and the recursion stops after one level.
         */
        public void setSelectOne(boolean selectOne) {
            isSelectOne = selectOne;
            notifyPropertyChanged(BR.selectOne);
            if (selectOne) {
                setSelectTwo(false);
                setSelectThree(false);
            }
        }

        public void setSelectTwo(boolean selectTwo) {
            isSelectTwo = selectTwo;
            notifyPropertyChanged(BR.selectTwo);
            if (selectTwo) {
                setSelectOne(false);
                setSelectThree(false);
            }
        }

        public void setSelectThree(boolean selectThree) {
            isSelectThree = selectThree;
            notifyPropertyChanged(BR.selectThree);
            if (selectThree) {
                setSelectOne(false);
                setSelectTwo(false);
            }
        }

        public void onBackStepClick(View v) {
            goBack(null);
        }

        /**
         * The cancel reason and the post's cancel type choose one of three requests. Each request
         * carries a secure type of 1, 2 or 3, and a compensation rate taken from the matching
         * percentage, or 0 for option three.
         */
        public void onNextStepClick(View v) {

            if (lyDoHuyThau.equals("")) { // Bảo lãnh chi phí
                // The guarantee edit needs the winning bidder's record id, so without a winner the
                // click does nothing.
                if (oneBidPost.getWinBidder() == null) return;
                EditSecureMoneyRequest request = new EditSecureMoneyRequest();
                request.setTBP_Id(oneBidPost.getWinBidder().getIdHoSoDuThau());

                // If every flag is false, neither the secure type nor the rate is set on the
                // request.
                if (isSelectOne) {
                    request.setTBP_SecureType(1);
                    request.setTBP_CompensationRate(percentKVC);
                }
                if (isSelectTwo) {
                    request.setTBP_SecureType(2);
                    request.setTBP_CompensationRate(percentNVC);
                }
                if (isSelectThree) {
                    request.setTBP_SecureType(3);
                    request.setTBP_CompensationRate(0);
                }

                apiManager.editSecureMoney(request, r -> {
                    if (r.isSuccess()) {
                        Toast.makeText(getActivity(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                        // The activity is closed only on success; on failure the user stays on
                        // this screen.
                        Objects.requireNonNull(getActivity()).finish();
                    }
                });
                return;
            }

            // Cancel type 0 asks for confirmation and sends the request even without a winner,
            // using an empty record id in that case. Cancel types other than 0 and 1 do nothing.
            if (oneBidPost.getCancelType() == 0) { // Huỷ thầu

                String idHoSoDuThau = "";
                if (oneBidPost.getWinBidder() != null) {
                    idHoSoDuThau = oneBidPost.getWinBidder().getIdHoSoDuThau();
                }
                // A local effectively-final copy is needed because the anonymous dialog callback
                // captures it.
                String finalIdHoSoDuThau = idHoSoDuThau;
                ViewUtils.showConfirmDialog(getActivity(), new ViewUtils.YesNoClick() {
                    @Override
                    public void onYesClick() {
                        BidCancelRequest request = new BidCancelRequest(oneBidPost.getId(), finalIdHoSoDuThau);
                        request.setLyDoHuyThau(lyDoHuyThau);

                        if (isSelectOne) {
                            request.setTBP_SecureType(1);
                            request.setTBP_CompensationRate(percentKVC);
                        }
                        if (isSelectTwo) {
                            request.setTBP_SecureType(2);
                            request.setTBP_CompensationRate(percentNVC);
                        }
                        if (isSelectThree) {
                            request.setTBP_SecureType(3);
                            request.setTBP_CompensationRate(0);
                        }

                        apiManager.bidCancel(getActivity(), request, r -> {
                            if (r.isSuccess()) {
                                getActivity().finish();
                            }
                        });
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            } else if (oneBidPost.getCancelType() == 1) {

                // The request below reads getIdHoSoDuThau from the winner directly, so this return
                // stops that call from running with no winner.
                if (oneBidPost.getWinBidder() == null) return;

                ViewUtils.showConfirmDialog(getActivity(), getString(R.string.bid_detail_41), new ViewUtils.YesNoClick() {
                    @Override
                    public void onYesClick() {
                        String idTransporter = "";
                        if (oneBidPost.getWinBidder() != null) {
                            idTransporter = oneBidPost.getWinBidder().getId();
                        }

                        BidCancelTransporterRequest bidCancelTransporterRequest = new BidCancelTransporterRequest(
                                idTransporter, oneBidPost.getId(), oneBidPost.getTpk_code(), oneBidPost.getWinBidder().getIdHoSoDuThau());
                        // The cancel reason string is sent as the RBC_Id field of this request.
                        bidCancelTransporterRequest.setRBC_Id(lyDoHuyThau);

                        if (isSelectOne) {
                            bidCancelTransporterRequest.setTBP_SecureType(1);
                            bidCancelTransporterRequest.setTBP_CompensationRate(percentKVC);
                        }
                        if (isSelectTwo) {
                            bidCancelTransporterRequest.setTBP_SecureType(2);
                            bidCancelTransporterRequest.setTBP_CompensationRate(percentNVC);
                        }
                        if (isSelectThree) {
                            bidCancelTransporterRequest.setTBP_SecureType(3);
                            bidCancelTransporterRequest.setTBP_CompensationRate(0);
                        }

                        apiManager.bidCancelTransporter(getActivity(), bidCancelTransporterRequest, r -> {
                            if (r.isSuccess()) {
                                // Stores the post id and sets justPostBid in shared static state
                                // before the activity closes.
                                StaticUtils.deepLinkBidId = oneBidPost.getId();
                                StaticUtils.justPostBid = true;
                                Objects.requireNonNull(getActivity()).finish();
                            }
                        });
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            }
        }


    }


    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // With a null bundle nothing changes. Otherwise the fields are refreshed, the amounts are
        // recomputed, and notifyChange refreshes every bound property.
        if (bundle != null) {
            tpkId = bundle.getString("key_tpk_id");
            // An absent "key_bid_detail" entry is handed to the parser as an empty string.
            oneBidPost = GsonUtils.fromJsonOneBidPost(bundle.getString("key_bid_detail", ""));
            securityMoney = bundle.getDouble("key_security_money", 0);
            lyDoHuyThau = bundle.getString("key_cancel_reason","");

            handleDepositViewHolder.setGuarenteeMoney(securityMoney);
            handleDepositViewHolder.notifyChange();
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // Reads the same keys as reloadWhenOpened, so the fields hold the bundle values when
            // they are supplied before the view is built.
            oneBidPost = GsonUtils.fromJsonOneBidPost(args.getString("key_bid_detail", ""));
            securityMoney = args.getDouble("key_security_money", 0);
            lyDoHuyThau = args.getString("key_cancel_reason","");
            tpkId = args.getString("key_tpk_id");
        }
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // initData must come before the holder because the holder's spinner adapter takes
        // percentList when it is created.
        initData();
        handleDepositViewHolder = new HandleGuaranteeMoneyViewHolder();
        // mBinding is assigned after the holder exists; the holder reads it only inside the
        // spinner callback, which runs later.
        mBinding = (FragmentHandleGuaranteeMoneyFragmentBinding) binding;
        mBinding.setViewmodel(handleDepositViewHolder);
        // When no "key_security_money" was supplied, securityMoney is 0, so both amounts become 0.
        handleDepositViewHolder.setGuarenteeMoney(securityMoney);
    }

    private void initData() {

        // These are the five choices for both spinners, with ids "0" to "4"; each name must keep
        // the digits-plus-"%" form that onItemSelected parses.
        percentList.add(new CommonData("0", "10%", ""));
        percentList.add(new CommonData("1", "30%", ""));
        percentList.add(new CommonData("2", "50%", ""));
        percentList.add(new CommonData("3", "70%", ""));
        percentList.add(new CommonData("4", "100%", ""));
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.bid_handle_gm);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_handle_guarantee_money_fragment;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Returning true marks the back press as handled; it does the same goBack(null) as the back
     * button in the layout.
     */
    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }
}
