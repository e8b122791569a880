/*
 * Shows the user's wallet: a main balance, a bonus balance and a frozen balance. It fetches them
 * through apiManager, formats them with StringUtils.formatMoney and pushes them into the bindable
 * PayViewModel that the layout reads. The balances are fetched when the view is set up, each time
 * the screen is reopened, and after the send-money dialog reports success. The view model's click
 * handlers open the price list, statistics and charge screens from this fragment. Back handling
 * reads the same "key_open_from_menu" intent extra that ProfileActivity uses to open this screen
 * directly, so in that case back closes the whole activity.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentPayBinding;
import app.dft.vanchuyen.model.request.GetMIFCoinRequest;
import app.dft.vanchuyen.model.response.GetMIFCoinResponse;
import app.dft.vanchuyen.screens.profile.adapter.GuaranteeBidAdapter;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class PayFragment extends BaseFragment {
    private PayViewModel payViewModel;
    private FragmentPayBinding mBinding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_pay;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // The view model must exist before setViewmodel so the layout binds to it; loadMoney comes
        // last because its callback writes into payViewModel.
        payViewModel = new PayViewModel();
        mBinding = (FragmentPayBinding) binding;
        mBinding.setViewmodel(payViewModel);
        mBinding.rcvGuarenteeBid.setFocusable(false);
        loadMoney();
    }

    @Override
    protected void reloadWhenOpened(Bundle arguments) {
        loadMoney();
    }

    private void loadMoney() {
        apiManager.getMIFCoin(new GetMIFCoinRequest(), response -> {
            if (response.getData() != null && response.getData().size() > 0) {
                // Only the first record of the response is read, and each of its three numbers
                // goes through String.valueOf and then formatMoney. A null or empty list skips all
                // three setters, so the screen keeps its previous values.
                payViewModel.setMoney(StringUtils.formatMoney(getActivity(), String.valueOf(((GetMIFCoinResponse.MIFInfo) response.getData().get(0)).getMiF_Coin())));
                payViewModel.setBonusMoney(StringUtils.formatMoney(getActivity(), String.valueOf(((GetMIFCoinResponse.MIFInfo) response.getData().get(0)).getMIF_BonusPoint())));
                payViewModel.setFreezedMoney(StringUtils.formatMoney(getActivity(), String.valueOf(((GetMIFCoinResponse.MIFInfo) response.getData().get(0)).getMIF_CoinFreeze())));
            }
        });
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.pay);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean processBackPressed() {
        if (getActivity().getIntent().getBooleanExtra("key_open_from_menu", false)) {
            getActivity().finish();
        } else {
            goBack(null);
        }
        return true;
    }

    public class PayViewModel extends BaseObservable {
        private String money = "";
        private String bonusMoney = "";
        private String freezedMoney = "";
        /**
         * These fields are built when PayViewModel is constructed in initComponents, so
         * getActivity() is read at that point; the adapter starts with an empty list.
         */
        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        public GuaranteeBidAdapter adapter = new GuaranteeBidAdapter(getActivity(), new ArrayList<>());

        @Bindable
        public String getMoney() {
            return money;
        }

        @Bindable
        public String getBonusMoney() {
            // A blank bonus shows "0 vnd" instead; getMoney has no such fallback, so the main
            // balance shows an empty string until the first load fills it.
            return ViewUtils.isEmpty(bonusMoney) ? "0 vnd" : bonusMoney;
        }

        @Bindable
        public String getFreezedMoney() {
            return ViewUtils.isEmpty(freezedMoney) ? "0 vnd" : freezedMoney;
        }

        public void setFreezedMoney(String freezedMoney) {
            this.freezedMoney = freezedMoney;
            // The BR id tells the binding to re-read the matching getter, so the "0 vnd" fallback
            // is applied again to the new value.
            notifyPropertyChanged(BR.freezedMoney);
        }

        public void setBonusMoney(String bonusMoney) {
            this.bonusMoney = bonusMoney;
            notifyPropertyChanged(BR.bonusMoney);
        }

        public void setMoney(String money) {
            this.money = money;
            notifyPropertyChanged(BR.money);
        }

        public void onPriceListClick(View view) {
            open(PayFragment.class, PriceListFragment.class, null);
        }

        public void onSendMoneyClick(View view) {
            // The two callback values are not used; a success toast is shown and the balances are
            // fetched again so the new totals appear.
            ViewUtils.showSendMoneyDialog(getActivity(), apiManager, (s1, s2) -> {
                Toast.makeText(getActivity(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                loadMoney();
            });
        }

        public void onStatisticClick(View view) {
            open(PayFragment.class, StatisticFragment.class, null);
        }

        public void onChargeClick(View view) {
            open(PayFragment.class, ChargeMoneyFragment.class, null);
        }
    }
}
