/*
 * Tab fragment that shows the selected month's fee breakdown and rate, plus share and policy
 * actions. PromotionReportAtivity calls initData with each loaded month detail. initData formats
 * four values into string resources and pushes them through the view model's bindable setters,
 * which refresh the layout. It depends on initComponents having created the view model and on the
 * fragment being attached, because getActivity() is required non-null for money formatting.
 */
package app.dft.vanchuyen.screens.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentPromotionReportBinding;
import app.dft.vanchuyen.model.response.PromotionDetailResponse;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.Objects;

public class PromotionReportFragment extends BaseFragment {
    private FragmentPromotionReportBinding mBinding;
    private PromotionReportViewModel mViewModel;

    public void initData(PromotionDetailResponse.PromotionDetail detail) {
        // The newsletter and win fees are cast to long, dropping fractions, so 2500.9 shows as
        // 2500. The month percent total is formatted without that cast.
        mViewModel.setMoneyBulletin(getString(R.string.promotion_policy_15, StringUtils.formatMoney(Objects.requireNonNull(getActivity()), "" + (long)detail.getNewsletterFee())));
        mViewModel.setMoneyTender(getString(R.string.promotion_policy_16, StringUtils.formatMoney(Objects.requireNonNull(getActivity()), "" + (long)detail.getWinFee())));
        mViewModel.setMoneyTotal(getString(R.string.promotion_policy_17, StringUtils.formatMoney(Objects.requireNonNull(getActivity()), "" + detail.getMonthPercentTotalMoney())));
        // The rate goes into its string resource as raw text, without money formatting.
        mViewModel.setRate(getString(R.string.promotion_policy_18, "" + detail.getRate()));
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        mBinding = (FragmentPromotionReportBinding) binding;
        mBinding.setViewmodel(mViewModel = new PromotionReportViewModel());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_promotion_report;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

    }

    /**
     * Holds only formatted strings. Each setter notifies its own BR id so the matching bound text
     * updates.
     */
    public class PromotionReportViewModel extends BaseObservable {
        private String moneyBulletin;
        private String moneyTender;
        private String moneyTotal;
        private String rate;

        @Bindable
        public String getMoneyBulletin() {
            return moneyBulletin;
        }

        public void setMoneyBulletin(String moneyBulletin) {
            this.moneyBulletin = moneyBulletin;
            notifyPropertyChanged(BR.moneyBulletin);
        }

        @Bindable
        public String getMoneyTender() {
            return moneyTender;
        }

        public void setMoneyTender(String moneyTender) {
            this.moneyTender = moneyTender;
            notifyPropertyChanged(BR.moneyTender);
        }

        @Bindable
        public String getMoneyTotal() {
            return moneyTotal;
        }

        public void setMoneyTotal(String moneyTotal) {
            this.moneyTotal = moneyTotal;
            notifyPropertyChanged(BR.moneyTotal);
        }

        @Bindable
        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
            notifyPropertyChanged(BR.rate);
        }

        /**
         * Builds a plain-text send intent carrying the text from ViewUtils.getShareText and shows
         * a system chooser titled Share.
         */
        public void onShareClick(View view) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, ViewUtils.getShareText());
            sendIntent.setType("text/plain");

            // A chooser is shown in both cases; with no app for ACTION_SEND, it says so itself.
            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } else {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        }

        public void onSharePolicyClick(View view) {
            // Opens the same policy document in a web view dialog as the other promotion screens
            // do.
            ViewUtils.showWebviewDialog(getActivity(), "https://drive.google.com/file/d/1-EbUP3YVQoxCeBmJptycblpt5g9-iEd9/view");
        }
    }
}
