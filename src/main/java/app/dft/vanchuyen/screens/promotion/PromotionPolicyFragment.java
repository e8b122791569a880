/*
 * First promotion screen: it explains the policy, opens the full document on request and enrols
 * the user after a confirmation. Joining chains three steps: a confirm dialog, a balance query,
 * then an event update. Only a successful update marks the stored profile as enrolled and replaces
 * this activity with the report screen. If the balance check fails, a toast is shown and
 * ChargeMoneyFragment is opened instead.
 */
package app.dft.vanchuyen.screens.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentPromotionPolicyBinding;
import app.dft.vanchuyen.model.request.GetMIFCoinRequest;
import app.dft.vanchuyen.model.request.UpdateEventRequest;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.profile.ChargeMoneyFragment;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.Objects;

public class PromotionPolicyFragment extends BaseFragment {
    private FragmentPromotionPolicyBinding mBinding;
    private PromotionPolicyViewModel mViewModel;

    @Override
    public String toolBarTittle() {
        return getString(R.string.promotion_title);
    }

    /**
     * Back always goes through goBack(null) and reports the press as handled.
     */
    @Override
    public boolean processBackPressed() {
        goBack(null);

        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        mBinding = (FragmentPromotionPolicyBinding) binding;
        mBinding.setViewmodel(mViewModel = new PromotionPolicyViewModel());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_promotion_policy;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

    }

    public class PromotionPolicyViewModel extends BaseObservable {
        public void onSeeMoreClick(View view) {
            ViewUtils.showWebviewDialog(getActivity(), "https://drive.google.com/file/d/1-EbUP3YVQoxCeBmJptycblpt5g9-iEd9/view");
        }

        public void onJoinClick(View view) {
            ViewUtils.showConfirmDialog(getActivity(), getString(R.string.promotion_policy_19), () -> {
                apiManager.getMIFCoin(new GetMIFCoinRequest(), getMIFCoin -> {
                    // 100000.0 is the amount given to isEnoughSendMoney. Below it, the user is
                    // sent to charge money instead of joining.
                    if (getMIFCoin.isEnoughSendMoney(100000.0)) {
                        apiManager.updateEvent(new UpdateEventRequest(), baseResponse -> {
                            // When the update does not succeed, nothing follows: no message
                            // appears and the profile is left unchanged.
                            if (baseResponse.isSuccess()) {
                                // The in-memory profile is changed and then saved, so the stored
                                // copy also carries checkevent = 1.
                                LoginResponse.Profile profile = ApiManager.getMyProfile();
                                profile.checkevent = 1;
                                PreferenceUtils.saveUserProfile(apiManager, profile);

                                ViewUtils.showInfoDialog(getActivity(), "Chúc mừng bạn đã tham gia thành công chương trình \u201cGiới thiệu TADI, thu nhập lâu dài\u201d!", () -> {
                                    Intent intent = new Intent(getActivity(), PromotionReportAtivity.class);
                                    startActivity(intent);
                                    // Finishing the host removes this flow's activity, so pressing
                                    // back from the report does not return here. requireNonNull
                                    // throws if the fragment is detached when the dialog is
                                    // closed.
                                    Objects.requireNonNull(getActivity()).finish();
                                });
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.promotion_policy_20), Toast.LENGTH_SHORT).show();
                        //open charge money
                        open(PromotionPolicyFragment.class, ChargeMoneyFragment.class, null);
                    }
                });
            });
        }
    }
}
