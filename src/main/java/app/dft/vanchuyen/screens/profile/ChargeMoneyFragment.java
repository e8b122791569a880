/*
 * Lets the user top up a balance in one of two ways: with a phone card chosen from a spinner of
 * four carriers, or through a payment gateway by typing an amount. The inner view model holds the
 * form state and is bound to the layout. setPhoneCard and setPayGateWay keep the two modes
 * exclusive, and typing a non-empty amount switches to gateway mode. On confirm, onChargeClick
 * checks the fields for the current mode and asks the server for a payment link for the amount. On
 * success it opens the gateway screen with the returned URL in the shared bundle.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentChargeMoneyBinding;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.request.GetPaymentLinkRequest;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class ChargeMoneyFragment extends BaseFragment {

    /**
     * Set in initComponents. The view model reaches into it to move the cursor, enable the confirm
     * button and show the chosen carrier.
     */
    private FragmentChargeMoneyBinding mBinding;

    /**
     * Entries are (id, name, "") with ids "0" to "3" in spinner order, so spinner position i maps
     * to phoneCards.get(i).
     */
    private ArrayList<CommonData> phoneCards = new ArrayList<>();
    private ChargeMoneyViewModel chargeMoneyViewModel;

    /**
     * Reused for every navigation to the gateway screen; key_pay_url is overwritten on each
     * successful link request.
     */
    private Bundle bundle = new Bundle();

    @Override
    public String toolBarTittle() {
        return getString(R.string.charge);
    }

    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    /**
     * When the screen is shown again, this puts focus back on the amount field and raises the
     * keyboard, as the first setup does.
     */
    @Override
    protected void reloadWhenOpened(Bundle bundle) {

        mBinding.edtAmount.setFocusableInTouchMode(true);
        mBinding.edtAmount.requestFocus();

        ViewUtils.showKeyboard(getActivity());

    }

    @Override
    protected void initComponents(ViewDataBinding binding) {

        // Must run before the view model is constructed, because the view model's adapter field is
        // built from phoneCards at that moment.
        initData();
        chargeMoneyViewModel = new ChargeMoneyViewModel();
        mBinding = (FragmentChargeMoneyBinding) binding;
        mBinding.setViewmodel(chargeMoneyViewModel);
        mBinding.edtAmount.setFocusableInTouchMode(true);
        mBinding.edtAmount.requestFocus();

        ViewUtils.showKeyboard(getActivity());

    }

    private void initData() {

        phoneCards.add(new CommonData("0", "Viettel", ""));
        phoneCards.add(new CommonData("1", "Vinaphone", ""));
        phoneCards.add(new CommonData("2", "Mobiphone", ""));
        phoneCards.add(new CommonData("3", "Beeline", ""));

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_charge_money;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    // Property ids passed to notifyPropertyChanged are the generated data-binding field ids.
    public class ChargeMoneyViewModel extends BaseObservable {

        private boolean isPhoneCard;

        private boolean isPayGateWay;

        private String cardNumber;

        private String seri;

        private String amount;

        public MySpinnerAdapter mySpinnerAdapter = new MySpinnerAdapter(getActivity(), R.layout.item_my_spinner, phoneCards);

        public AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Any spinner selection switches to phone-card mode, which turns gateway mode off,
                // and shows the carrier name at the same position.
                setPhoneCard(true);
                mBinding.tvSelected.setText(phoneCards.get(i).getName());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        @Bindable
        public boolean isPhoneCard() {
            return isPhoneCard;
        }

        @Bindable
        public boolean isPayGateWay() {
            return isPayGateWay;
        }

        @Bindable
        public String getSeri() {
            return seri;
        }

        @Bindable
        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Returns the amount formatted for display while the field keeps only digits, so the bound
         * text and the stored value differ.
         */
        @Bindable
        public String getAmount() {
            return StringUtils.formatMoneyWithoutUnit(amount);
        }

        public void setSeri(String seri) {
            this.seri = seri;
            notifyPropertyChanged(BR.seri);
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            notifyPropertyChanged(BR.cardNumber);
        }

        /**
         * Strips dots, so formatted input such as "150.000" is stored as "150000". Parsed, 150000
         * reaches the 100000 minimum, so the confirm button is enabled with the blue background;
         * "99.000" gives 99000 and leaves it disabled and grey.
         */
        public void setAmount(String amount) {

            this.amount = amount.replace(".", "");
            notifyPropertyChanged(BR.amount);
            // Reformatting replaces the field text, so while the user is typing the cursor is
            // moved back to its end.
            if (mBinding.edtAmount.isFocused()) {
                mBinding.edtAmount.setSelection(mBinding.edtAmount.getText().toString().length());
            }

            // Any non-empty amount selects gateway mode and so clears phone-card mode.
            if (!ViewUtils.isEmpty(this.amount)) {

                setPayGateWay(true);

            }

            if (StringUtils.myParseLong(this.amount) >= 100000) {

                mBinding.btnConfirm.setEnabled(true);
                mBinding.btnConfirm.setBackgroundResource(R.drawable.selector_btn_blue);

            } else {

                mBinding.btnConfirm.setEnabled(false);
                mBinding.btnConfirm.setBackgroundResource(R.drawable.selector_grey_background);

            }

            notifyPropertyChanged(BR.amount);

        }

        /**
         * setPhoneCard and setPayGateWay call each other only when passed true, and then pass
         * false, so the recursion stops after one step and at most one mode is on.
         */
        public void setPhoneCard(boolean phoneCard) {

            isPhoneCard = phoneCard;
            notifyPropertyChanged(BR.phoneCard);

            if (phoneCard) {

                setPayGateWay(false);

            }
        }

        public void setPayGateWay(boolean payGateWay) {

            isPayGateWay = payGateWay;
            notifyPropertyChanged(BR.payGateWay);

            if (payGateWay) {

                setPhoneCard(false);
            }
        }

        /**
         * Phone-card mode needs a serial and then a card number; otherwise gateway mode must be on
         * and an amount must be given. The first missing item shows its own toast and stops the
         * method.
         */
        public void onChargeClick(View v) {

            if (isPhoneCard) {

                if (ViewUtils.isEmpty(seri)) {

                    Toast.makeText(getActivity(), getString(R.string.charge_7), Toast.LENGTH_SHORT).show();
                    return;

                } else if (ViewUtils.isEmpty(cardNumber)) {

                    Toast.makeText(getActivity(), getString(R.string.charge_8), Toast.LENGTH_SHORT).show();
                    return;

                }

            } else {

                if (!isPayGateWay) {

                    Toast.makeText(getActivity(), getString(R.string.charge_10), Toast.LENGTH_SHORT).show();
                    return;

                } else if (ViewUtils.isEmpty(amount)) {

                    Toast.makeText(getActivity(), getString(R.string.charge_9), Toast.LENGTH_SHORT).show();
                    return;
                }

            }

            // The amount is parsed as a double and sent with a fixed description. A response that
            // is not a success leaves the screen as it is.
            apiManager.getPaymentLink(new GetPaymentLinkRequest(Double.parseDouble(amount), "Nap tien Tadi"), response -> {

                if (response.isSuccess()) {

                    bundle.putString("key_pay_url", response.data);
                    open(ChargeMoneyFragment.class, SelectPayGateWayFrgment.class, bundle);

                }

            });

        }
    }


}
