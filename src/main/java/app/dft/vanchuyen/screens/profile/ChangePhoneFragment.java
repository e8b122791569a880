/*
 * Runs a three-step flow that changes the account's phone number. Step 1 sends a code by SMS to
 * the current number, and confirming it moves to step 2. In step 2 the user enters a new number,
 * which is validated and sent its own code before the screen moves to step 3. Step 3 verifies that
 * code, updates the username to the new number and updates the cached profile. The three step
 * flags are kept mutually exclusive by their setters. Back goes from step 3 to step 2 and
 * otherwise leaves the screen.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentChangePhoneBinding;
import app.dft.vanchuyen.model.request.GetActiveCodeRequest;
import app.dft.vanchuyen.model.request.SMSRequest;
import app.dft.vanchuyen.model.request.UpdateUsernameRequest;
import app.dft.vanchuyen.model.request.VerifyCodeRequest;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.ViewUtils;

public class ChangePhoneFragment extends BaseFragment {
    private ChangePhoneViewModel changePhoneViewModel;
    private FragmentChangePhoneBinding mBinding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_phone;
    }

    @Override
    protected void reloadWhenOpened(Bundle savedInstanceState) {
        ((ProfileActivity) getActivity()).setFooterVisible(false);
        // Returns to step 1 with empty inputs, then sends a fresh code to the current phone, so a
        // reopened screen starts over.
        changePhoneViewModel.setStep1(true);
        changePhoneViewModel.setOldPhoneActiveCode("");
        changePhoneViewModel.setNewPhoneNumber("");
        changePhoneViewModel.setNewPhoneActiveCode("");
        changePhoneViewModel.sendActiveCodeOldPhone();
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        ((ProfileActivity) getActivity()).setFooterVisible(false);
        changePhoneViewModel = new ChangePhoneViewModel();
        mBinding = (FragmentChangePhoneBinding) binding;
        mBinding.setViewmodel(changePhoneViewModel);
        // The first code goes out as soon as the screen is built, before the user taps anything.
        changePhoneViewModel.sendActiveCodeOldPhone();
    }

    @Override
    public boolean processBackPressed() {
        // From step 3 back returns to step 2 so the number can be changed. Returning true consumes
        // the event in every case.
        if (changePhoneViewModel.isStep3()) {
            changePhoneViewModel.setStep2(true);
        } else if (changePhoneViewModel.isStep2() || changePhoneViewModel.isStep1()) {
            goBack(null);
        }
        return true;
    }

    public class ChangePhoneViewModel extends BaseObservable {
        /**
         * Only one of these is true at a time while the setters are called with true.
         */
        private boolean step1 = true;
        private boolean step2 = false;
        private boolean step3 = false;

        private String oldPhoneActiveCode = "";
        private String newPhoneActiveCode = "";
        private String newPhoneNumber = "";

        @Bindable
        public String getOldPhoneActiveCode() {
            return oldPhoneActiveCode;
        }

        @Bindable
        public String getNewPhoneActiveCode() {
            return newPhoneActiveCode;
        }

        @Bindable
        public String getNewPhoneNumber() {
            return newPhoneNumber;
        }

        @Bindable
        public boolean isStep1() {
            return step1;
        }

        @Bindable
        public boolean isStep2() {
            return step2;
        }

        @Bindable
        public boolean isStep3() {
            return step3;
        }

        public void setOldPhoneActiveCode(String oldPhoneActiveCode) {
            this.oldPhoneActiveCode = oldPhoneActiveCode;
            notifyPropertyChanged(BR.oldPhoneActiveCode);
        }

        public void setNewPhoneActiveCode(String newPhoneActiveCode) {
            this.newPhoneActiveCode = newPhoneActiveCode;
            notifyPropertyChanged(BR.newPhoneActiveCode);
        }

        public void setNewPhoneNumber(String newPhoneNumber) {
            this.newPhoneNumber = newPhoneNumber;
            notifyPropertyChanged(BR.newPhoneNumber);
        }

        /**
         * Chains two calls: the server issues a code, then an SMS with the `active_sms` text plus
         * that code is sent to the cached profile's number. A failed or empty first response sends
         * nothing, and the SMS result is ignored.
         */
        private void sendActiveCodeOldPhone() {
            apiManager.getActiveCode(new GetActiveCodeRequest(), response -> {
                if (response.isSuccess() && response.data != null) {
                    apiManager.sendSMS(new SMSRequest(ApiManager.getMyProfile().userTel, getString(R.string.active_sms) + " " + response.data.getActiveCode()), sendSMSResponse -> {

                    });
                }
            });
        }

        private void sendActiveCodeNewPhone() {
            // Repeats the number check because resend in step 3 calls this directly, bypassing
            // `onConfirmPhoneClick`.
            if (ViewUtils.isEmpty(newPhoneNumber) || !ViewUtils.isValidMobile(newPhoneNumber)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_14), Toast.LENGTH_SHORT).show();
                return;
            }
            apiManager.getActiveCode(new GetActiveCodeRequest(), response -> {
                if (response.isSuccess() && response.data != null) {
                    apiManager.sendSMS(new SMSRequest(newPhoneNumber, getString(R.string.active_sms) + " " + response.data.getActiveCode()), sendSMSResponse -> {

                    });
                }
            });
        }

        /**
         * Passing true clears the other two flags, while false clears only this one. All three are
         * notified so the bound views switch together.
         */
        public void setStep1(boolean step1) {
            this.step1 = step1;
            if (step1) {
                this.step2 = false;
                this.step3 = false;
            }
            notifyPropertyChanged(BR.step1);
            notifyPropertyChanged(BR.step2);
            notifyPropertyChanged(BR.step3);
        }

        public void setStep2(boolean step2) {
            this.step2 = step2;
            if (step2) {
                this.step1 = false;
                this.step3 = false;
            }
            notifyPropertyChanged(BR.step1);
            notifyPropertyChanged(BR.step2);
            notifyPropertyChanged(BR.step3);
        }

        public void setStep3(boolean step3) {
            this.step3 = step3;
            if (step3) {
                this.step1 = false;
                this.step2 = false;
            }
            notifyPropertyChanged(BR.step1);
            notifyPropertyChanged(BR.step2);
            notifyPropertyChanged(BR.step3);
        }

        /**
         * Step 2 has nothing to resend because no new number has been confirmed yet.
         */
        public void onResendClick(View view) {
            if (step1) {
                sendActiveCodeOldPhone();
            }

            if (step3) {
                sendActiveCodeNewPhone();
            }
        }

        /**
         * Step 1 and step 3 are exclusive, so at most one verify request is sent. In step 2 this
         * does nothing.
         */
        public void onConfirmClick(View view) {
            if (step1) {
                apiManager.verifyCode(new VerifyCodeRequest(oldPhoneActiveCode), response -> {
                    if (response.isSuccess()) {
                        // A verified old-phone code moves the flow to entering the new number.
                        setStep2(true);
                    } else {
                        showText(response.msg);
                    }
                });
            }
            if (step3) {
                apiManager.verifyCode(new VerifyCodeRequest(newPhoneActiveCode), response -> {
                    if (response.isSuccess()) {
                        // The username change is requested only after the new phone's code
                        // verifies.
                        apiManager.updateUsername(new UpdateUsernameRequest(newPhoneNumber), response2 -> {
                            if (response2.isSuccess()) {
                                // Updating the cached profile means a later step-1 code is sent to
                                // the new number.
                                ApiManager.getMyProfile().userTel = newPhoneNumber;
                                showText(getString(R.string.success));
                                goBack(null);
                            } else if (response2.code == 104) {
                                showText(getString(R.string.reg_warning_12));
                            } else {
                                showText(response2.msg);
                            }
                        });

                    } else {
                        showText(response.msg);
                    }
                });
            }
        }

        public void onConfirmPhoneClick(View view) {
            // An invalid number stops here, so the flow stays on step 2.
            if (ViewUtils.isEmpty(newPhoneNumber) || !ViewUtils.isValidMobile(newPhoneNumber)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_14), Toast.LENGTH_SHORT).show();
                return;
            }
            sendActiveCodeNewPhone();
            // Step 3 is shown right away, without waiting for the code request or the SMS to
            // finish.
            setStep3(true);
        }
    }
}
