/*
 * Resets a forgotten password in two steps driven by the inner view model. onConfirmClick asks the
 * server to send an OTP to the entered phone, and once that succeeds haveSentOTP becomes true.
 * onChangePassClick then sends that same phone with the OTP and the new password, and goes back to
 * the previous screen on success. A back press clears the OTP step state but keeps the phone.
 */
package app.dft.vanchuyen.screens.login_register;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentForgotPassBinding;
import app.dft.vanchuyen.model.request.ChangePassRequest;
import app.dft.vanchuyen.model.request.GetActiveCodeByPhoneRequest;
import app.dft.vanchuyen.util.ViewUtils;

public class ForgotPassFragment extends BaseFragment {

    private FragmentForgotPassBinding mBinding;
    private ForgotPassViewModel forgotPassViewModel;

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Called both here and in initComponents, so the notice appears on the first open and
        // again on every reopen.
        ViewUtils.showSmsNotyCovid();
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        forgotPassViewModel = new ForgotPassViewModel();
        mBinding = (FragmentForgotPassBinding) binding;
        mBinding.setViewmodel(forgotPassViewModel);
        ViewUtils.showSmsNotyCovid();
    }

    @Override
    public boolean processBackPressed() {
        // Resets the step flag and the typed OTP and password, so a later visit starts at the
        // phone step; the phone itself is left as it was typed.
        forgotPassViewModel.setHaveSentOTP(false);
        forgotPassViewModel.setOtp("");
        forgotPassViewModel.setNewPass("");
        goBack(null);
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_forgot_pass;
    }

    public class ForgotPassViewModel extends BaseObservable {

        private String phone, otp, newPass;
        private boolean haveSentOTP;

        @Bindable
        public String getPhone() {
            return phone;
        }

        @Bindable
        public String getPhoneTitle() {
            // Formats the phone into the reg_15 string. The value depends on phone, but setPhone
            // does not notify this property, so it has to be refreshed by hand.
            return getString(R.string.reg_15, phone);
        }

        @Bindable
        public boolean isHaveSentOTP() {
            return haveSentOTP;
        }

        @Bindable
        public String getOtp() {
            return otp;
        }

        @Bindable
        public String getNewPass() {
            return newPass;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        public void setHaveSentOTP(boolean haveSentOTP) {
            this.haveSentOTP = haveSentOTP;
            notifyPropertyChanged(BR.haveSentOTP);
        }

        public void setOtp(String otp) {
            this.otp = otp;
            notifyPropertyChanged(BR.otp);
        }

        public void setNewPass(String newPass) {
            this.newPass = newPass;
            notifyPropertyChanged(BR.newPass);
        }

        public void onConfirmClick(View view) {
            if (ViewUtils.isEmpty(phone)) {
                Toast.makeText(getActivity(), "Vui lòng nhập số điện thoại", Toast.LENGTH_SHORT).show();
                return;
            }
            apiManager.getActiveCodeByPhone(new GetActiveCodeByPhoneRequest(phone), response -> {
                if (response.isSuccess()) {
                    Toast.makeText(getActivity(), "Mã OTP đã gửi thành công đến số điện thoại của bạn.", Toast.LENGTH_SHORT).show();
                    setHaveSentOTP(true);
                    // phoneTitle has no setter of its own, so it is refreshed here once the OTP
                    // has been sent, and it picks up the phone the code went to.
                    notifyPropertyChanged(BR.phoneTitle);
                } else {
                    showText(response.msg);
                }
            });
        }

        public void onChangePassClick(View view) {
            if (ViewUtils.isEmpty(otp)) {
                Toast.makeText(getActivity(), getString(R.string.otp_5), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ViewUtils.isEmpty(newPass)) {
                Toast.makeText(getActivity(), getString(R.string.change_pass_6), Toast.LENGTH_SHORT).show();
                return;
            }
            // The phone is taken from the first step and is not validated again here; only the OTP
            // and the new password are checked above.
            apiManager.changePassWithOTP(new ChangePassRequest(phone, otp, newPass), response -> {
                if (response.isSuccess()) {
                    showText(getString(R.string.success));
                    goBack(null);
                } else {
                    showText(response.msg);
                }
            });
        }
    }
}
