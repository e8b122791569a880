/*
 * Drives the screen where a new account is activated with the code sent by SMS. The phone number,
 * user id and password arrive in a Bundle, through `setArguments` or `reloadWhenOpened`, and are
 * kept in fields that the inner view model reads. Confirming sends the typed code to activate the
 * member, then logs in with the stored phone and password and opens `HomeActivity`. Resending
 * fetches the member's code from the server and texts it to the stored phone. `initComponents`
 * must run before `initData`, because it creates the view model that `initData` notifies.
 */
package app.dft.vanchuyen.screens.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentOtpBinding;
import app.dft.vanchuyen.model.request.ActiveMemberRequest;
import app.dft.vanchuyen.model.request.GetActiveCodeRequest;
import app.dft.vanchuyen.model.request.LoginRequest;
import app.dft.vanchuyen.model.request.SMSRequest;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ViewUtils;

public class OTPFragment extends BaseFragment {

    private FragmentOtpBinding mBinding;
    private OTPViewModel otpViewModel;
    private String mobilePhone, userId, password;

    /**
     * Reads the three values whenever arguments are set; a missing key becomes an empty string,
     * and a null bundle keeps the earlier values.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            mobilePhone = args.getString("key_phone", "");
            userId = args.getString("key_id", "");
            password = args.getString("key_password", "");
        }
    }

    /**
     * Re-reads the same keys when the fragment is reopened with new options, then refreshes the
     * phone text; this assumes `initComponents` has already created `otpViewModel`.
     */
    @Override
    protected void reloadWhenOpened(Bundle options) {
        if (options != null) {
            mobilePhone = options.getString("key_phone", "");
            userId = options.getString("key_id", "");
            password = options.getString("key_password", "");
        }
        initData();
    }

    @Override
    protected void initComponents(ViewDataBinding bindingObj) {
        otpViewModel = new OTPViewModel();
        mBinding = (FragmentOtpBinding) bindingObj;
        mBinding.setViewmodel(otpViewModel);
        initData();
    }

    /**
     * The phone text is computed from the plain `mobilePhone` field, so the binding only calls
     * `getPhoneNumber` again after this notification.
     */
    private void initData() {
        otpViewModel.notifyPropertyChanged(BR.phoneNumber);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_otp;
    }

    public class OTPViewModel extends BaseObservable {

        private String otp;

        @Bindable
        public String getPhoneNumber() {
            // Fills the phone number into the `otp_1` string resource as its format argument.
            return getString(R.string.otp_1, mobilePhone);
        }

        @Bindable
        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
            notifyPropertyChanged(BR.otp);
        }

        /**
         * Chains two calls: first fetch the code for `userId`, then send it by SMS as the
         * `active_sms` text, a space and the code. The SMS is sent only when the first call
         * succeeds and returns data; failures give the user no message.
         */
        public void onResendClick(View view) {
            apiManager.getActiveCode(new GetActiveCodeRequest(userId), response -> {
                if (response.isSuccess() && response.data != null) {
                    apiManager.sendSMS(new SMSRequest(mobilePhone, getString(R.string.active_sms) + " " + response.data.getActiveCode()), response1 -> {
                        if (response1.isSuccess()) {
                            Log.e("KAD","SendMessageSuccess");
                        }
                    });
                }
            });

        }

        /**
         * An empty code stops here with a toast, before any network call. After activation the
         * login uses the stored phone and password with an empty third field. On success the
         * hosting activity is finished, so Back does not return to this screen. A failed login
         * shows a warning and goes back; a failed activation shows the server's message.
         */
        public void onConfirmClick(View view) {
            if (ViewUtils.isEmpty(otp)) {
                Toast.makeText(getActivity(), getString(R.string.otp_5), Toast.LENGTH_SHORT).show();
                return;
            }
            apiManager.activeMember(new ActiveMemberRequest(userId, otp), respone -> {
                if (respone.isSuccess()) {
                    apiManager.login(apiManager, new LoginRequest(mobilePhone, password, ""), response -> {
                        if (response.isSuccess()) {
                            startActivity(new Intent(getActivity(), HomeActivity.class));
                            getActivity().finish();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.login_warning_3), Toast.LENGTH_SHORT).show();
                            goBack(null);
                        }
                        Log.e("KAD", "LoginResponse: " + GsonUtils.toJson(response));
                    });

                } else {
                    Toast.makeText(getActivity(), respone.msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


}
