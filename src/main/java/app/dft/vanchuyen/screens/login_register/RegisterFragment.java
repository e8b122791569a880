/*
 * Runs the sign-up form and hands a new account over to code verification. The inner view model
 * holds the bound form fields. The register click checks them in a fixed order and stops at the
 * first failure with a toast. When all pass, it registers, sends the returned activation code by
 * SMS and opens `OTPFragment` with a Bundle of the keys that screen reads. The presenter phone is
 * filled either by the certificate check, which needs storage permissions, or by the contact
 * picker, which needs contact permission and returns through `onActivityResult`.
 */
package app.dft.vanchuyen.screens.login_register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentRegisterBinding;
import app.dft.vanchuyen.model.request.RegisterRequest;
import app.dft.vanchuyen.model.request.SMSRequest;
import app.dft.vanchuyen.model.service.CheckFileCertificateTask;
import app.dft.vanchuyen.util.ViewUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Objects;

public class RegisterFragment extends BaseFragment {

    // request code of the contact picker
    private static final int REQUEST_CODE = 80;

    private FragmentRegisterBinding mBinding;
    private RegisterViewModel mModel;
    /**
     * One Bundle is kept for the fragment's lifetime, and each successful registration overwrites
     * its keys before opening the code screen.
     */
    private Bundle bundle = new Bundle();


    /**
     * Clears the flag before checking again, so an earlier `true` does not remain when the check
     * no longer finds a phone.
     */
    @Override
    protected void reloadWhenOpened(Bundle options) {
        mModel.isHaveCertificate.set(false);
        checkPhoneCertificate();
    }

    /**
     * Back always navigates through `goBack`; returning `true` marks the press as handled.
     */
    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding bindingObj) {
        mBinding = (FragmentRegisterBinding) bindingObj;
        mModel = new RegisterViewModel();
        mBinding.setViewmodel(mModel);
        checkPhoneCertificate();
    }

    /**
     * RxPermissions emits `true` only when both storage permissions are granted. Only then is the
     * certificate task run, and its callback sets the presenter phone and raises
     * `isHaveCertificate`. A refusal shows a long toast and leaves the flag unchanged.
     */
    private void checkPhoneCertificate() {
        (new RxPermissions(Objects.requireNonNull(getActivity())))
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        CheckFileCertificateTask checkFileCertificateTask = new CheckFileCertificateTask(getActivity(), phone -> {
                            mModel.setPresenterPhone(phone);
                            mModel.isHaveCertificate.set(true);
                        });
                        checkFileCertificateTask
                                .execute((Void) null);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.permission_grant_6), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Acts only on the picker's request code with `RESULT_OK`, and reads the phone column of the
     * picked row into the presenter phone. Any exception, such as missing data or an empty cursor,
     * is printed, and the earlier presenter phone is kept. try-with-resources closes the cursor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // getData() method will have the Content Uri of the selected contact
                        Uri uri = data.getData();
                        //Query the content uri
                        try (Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null)) {
                            // A new cursor sits before its first row, so it must be moved before
                            // any column is read; the picked URI names a single phone row.
                            cursor.moveToFirst();
                            // column index of the phone number
                            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            // column index of the contact name
                            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                            String phoneNumber = cursor.getString(phoneIndex);
                            String name = cursor.getString(nameIndex);
                            mModel.setPresenterPhone(phoneNumber);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_register;
    }

    /**
     * Backs the form through two-way binding. `isHaveCertificate` is an `ObservableField`, so it
     * notifies the layout without a `BR` id.
     */
    public class RegisterViewModel extends BaseObservable {

        private boolean isShowPass;
        private String password;
        private String rematchPassword;
        private String account;
        /**
         * Starts as an empty string, so the optional email check passes when the field is left
         * untouched and the request carries "" rather than null.
         */
        private String email = "";
        private String phone;
        private String presenterPhone;
        public ObservableField<Boolean> isHaveCertificate = new ObservableField<>(false);

        @Bindable
        public boolean isShowPass() {
            return isShowPass;
        }

        @Bindable
        public String getAccount() {
            return account;
        }

        @Bindable
        public String getPassword() {
            return password;
        }

        @Bindable
        public String getRematchPassword() {
            return rematchPassword;
        }

        @Bindable
        public String getEmail() {
            return email;
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        @Bindable
        public String getPresenterPhone() {
            return presenterPhone;
        }

        public void setAccount(String account) {
            this.account = account;
            notifyPropertyChanged(BR.account);
        }

        /**
         * Stores the trimmed text, so the length check and the match check ignore surrounding
         * spaces.
         */
        public void setPassword(String password) {
            this.password = password.trim();
            ((FragmentRegisterBinding) binding).edtPass.setSelection(password.length());
            notifyPropertyChanged(BR.password);
        }

        public void setRematchPassword(String rematchPassword) {
            this.rematchPassword = rematchPassword.trim();
            ((FragmentRegisterBinding) binding).edtRePass.setSelection(rematchPassword.length());
            notifyPropertyChanged(BR.rematchPassword);
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(BR.email);
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        /**
         * Notifies `BR.showPass`, the id that data binding derives from the `isShowPass` getter.
         */
        public void setShowPass(boolean isShow) {
            this.isShowPass = isShow;
            notifyPropertyChanged(BR.showPass);
        }

        public void setPresenterPhone(String presenterPhone) {
            this.presenterPhone = presenterPhone;
            notifyPropertyChanged(BR.presenterPhone);
        }

        /**
         * The picker is limited to `Phone.CONTENT_URI`, so the returned row has the phone number
         * and display name columns that `onActivityResult` reads.
         */
        public void onShowContactClick(View view) {
            RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
            rxPermissions.request(Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            //permission is granted
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /**
         * The checks run in this order: account present, password present, password of at least 6
         * characters, confirmation equal to the password, email valid if given, phone present,
         * phone valid. For example, the password "12345" passes the second check but stops at the
         * length check with `reg_warning_13`.
         */
        public void onRegisterButtonClick(View view) {
            if (ViewUtils.isEmpty(account)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_1), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ViewUtils.isEmpty(password)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_2), Toast.LENGTH_SHORT).show();
                return;
            }
            if (password.length() < 6) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_13), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ViewUtils.isEmpty(rematchPassword) || !rematchPassword.equals(password)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_3), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!ViewUtils.isEmpty(email) && !ViewUtils.isValidEmail(email)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_10), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ViewUtils.isEmpty(phone)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_5), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!ViewUtils.isValidMobile(phone)) {
                Toast.makeText(getActivity(), getString(R.string.reg_warning_14), Toast.LENGTH_SHORT).show();
                return;
            }

            // `presenterPhone` stays null if neither the certificate check nor the contact picker
            // has set it.
            apiManager.register(new RegisterRequest(account, password, phone, email, "", "", presenterPhone), response -> {
                if (response.isSuccess()) {
                    // The SMS text is the activation code from the register response. The Bundle
                    // is filled and the code screen opened only after the SMS succeeds; otherwise
                    // the SMS error message is shown and the form stays open.
                    apiManager.sendSMS(new SMSRequest(phone, getString(R.string.active_sms) + " " + response.data.activeCode), response1 -> {
                        if (response1.isSuccess()) {
                            bundle.putString("key_id", response.data.userId);
                            bundle.putString("key_phone", phone);
                            bundle.putString("key_username", phone);
                            bundle.putString("key_password", password);
                            open(RegisterFragment.class, OTPFragment.class, bundle);
                        } else {
                            Toast.makeText(getActivity(), response1.msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (response.isDupplicate()) {
                    if (response.msg.contains("Email")) {
                        showText(getString(R.string.reg_warning_11));
                    } else if (response.msg.contains("Phone")) {
                        showText(getString(R.string.reg_warning_12_1));
                    }
                } else {
                    // Any other failure shows the server's message as it is.
                    showText(response.msg);
                }
            });
        }
    }
}
