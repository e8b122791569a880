/*
 * Runs the login screen: account and password sign-in, Google and Facebook sign-in, language
 * switching, and links to registration and password reset. Each login path ends with the server's
 * login response. A success opens HomeActivity and finishes this activity. An unactivated account
 * is sent a code by SMS and taken to OTPFragment. A social login with no phone on file opens
 * AddPhoneFragment. Google results arrive in onActivityResult under request code 50, and Facebook
 * results are passed to callbackManager from the same method.
 */
package app.dft.vanchuyen.screens.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentLoginBinding;
import app.dft.vanchuyen.model.request.LoginGgFbRequest;
import app.dft.vanchuyen.model.request.LoginRequest;
import app.dft.vanchuyen.model.request.SMSRequest;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.util.LocaleHelper;
import app.dft.vanchuyen.util.RetrieveTokenTask;
import app.dft.vanchuyen.util.ViewUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public class LoginFragment extends BaseFragment {

    private CallbackManager callbackManager;
    private LoginViewModel mModel;
    private FragmentLoginBinding mBinding;
    /**
     * A single bundle is shared by every login attempt; the keys set for an unactivated account
     * are overwritten on each try before OTPFragment is opened.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // callbackManager must exist before the view model is built, because LoginViewModel copies
        // this field into its own callbackManager when it is constructed and would otherwise hold
        // null.
        callbackManager = CallbackManager.Factory.create();
        mBinding = (FragmentLoginBinding) binding;
        mModel = new LoginViewModel();
        mBinding.setViewmodel(mModel);
        // Checks the radio button that matches the stored language; a language other than en or vi
        // leaves the group unchanged.
        mModel.setCurrentLanguageRadio();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Login facebook
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Login google
        if (requestCode == 50) {
            // Request code 50 matches the one passed to startActivityForResult in
            // onLoginGoogleClick. getResult throws ApiException when sign-in failed, and that case
            // is only logged.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The token is fetched by RetrieveTokenTask from the account email. The login
                // request is built and sent only inside its callback, once the token is available.
                RetrieveTokenTask retrieveTokenTask = new RetrieveTokenTask(accessToken -> {
                    LoginGgFbRequest loginGgFbRequest = new LoginGgFbRequest(account.getId(), account.getDisplayName(), account.getEmail(), "1", accessToken);
                    apiManager.loginGgFb(apiManager, loginGgFbRequest, response -> {
                        if (response.isSuccess()) {
                            // A successful login without a phone number opens AddPhoneFragment;
                            // otherwise HomeActivity starts and this activity finishes.
                            if (ViewUtils.isEmpty(response.data.userTel)) {
                                open(LoginFragment.class, AddPhoneFragment.class, null);
                            } else {
                                startActivity(new Intent(getActivity(), HomeActivity.class));
                                getActivity().finish();
                            }
                        } else {
                            Toast.makeText(getActivity(), response.msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                });
                retrieveTokenTask.execute(account.getEmail());
            } catch (ApiException e) {
                Log.e("KAD", "ApiException", e);
            }
        }
    }

    public class LoginViewModel extends BaseObservable {

        public Fragment fragment = LoginFragment.this;
        private String account, password;

        /**
         * Saves the chosen language and then recreates the activity so the new locale takes
         * effect. recreate runs for any checked id, even one that matches neither case.
         */
        public RadioGroup.OnCheckedChangeListener radioGroupCheckChangeListener = (RadioGroup.OnCheckedChangeListener) (radioGroup, i) -> {
            switch (i) {
                case R.id.radioEnglish:
                    LocaleHelper.changeLanguage(Objects.requireNonNull(getActivity()), "en");
                    break;
                case R.id.radioVietnam:
                    LocaleHelper.changeLanguage(Objects.requireNonNull(getActivity()), "vi");
                    break;
            }
            Objects.requireNonNull(getActivity()).recreate();
        };

        public void setCurrentLanguageRadio() {
            switch (LocaleHelper.getCurrentLanguage()) {
                case "en":
                    mBinding.radioGroup.check(R.id.radioEnglish);
                    break;
                case "vi":
                    mBinding.radioGroup.check(R.id.radioVietnam);
                    break;
            }
        }

        public CallbackManager callbackManager = LoginFragment.this.callbackManager;
        public FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Facebook token is used twice: first to read the user's id, name and email
                // from the Graph API, then inside the login request.
                String accessToken = loginResult.getAccessToken().getToken();

                apiManager.getFacebookGraph(accessToken, response -> {
                    String id = response.getId();
                    String name = response.getName();
                    // A missing email is sent as an empty string rather than null.
                    String email = response.getEmail() == null ? "" : response.getEmail();

                    LoginGgFbRequest request = new LoginGgFbRequest(id, name, email, "2", accessToken);

                    apiManager.loginGgFb(apiManager, request, response1 -> {
                        // This path also requires response1.data to be non-null before it reads
                        // userTel, and a failure here is only logged, with no message shown.
                        if (response1.isSuccess() && response1.data != null) {
                            if (ViewUtils.isEmpty(response1.data.userTel)) {
                                open(LoginFragment.class, AddPhoneFragment.class, null);
                            } else {
                                startActivity(new Intent(getActivity(), HomeActivity.class));
                                getActivity().finish();
                            }
                        } else {
                            Log.e("KAD", response1.msg);
                        }
                    });
                });
            }

            @Override
            public void onCancel() {
                Log.e("KAD", "onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.e("KAD", "onError", exception);
            }
        };

        @Bindable
        public String getAccount() {
            return account;
        }

        @Bindable
        public String getPassword() {
            return password;
        }

        public void setAccount(String account) {
            this.account = account;
            notifyPropertyChanged(BR.account);
        }

        public void setPassword(String password) {
            this.password = password;
            notifyPropertyChanged(BR.password);
        }

        public void onLoginClick(View view) {
            if (ViewUtils.isEmpty(account)) {
                Toast.makeText(getActivity(), getString(R.string.login_warning_1), Toast.LENGTH_SHORT).show();
                return;
            }

            if (ViewUtils.isEmpty(password)) {
                Toast.makeText(getActivity(), getString(R.string.login_warning_2), Toast.LENGTH_SHORT).show();
                return;
            }
            // The response is checked in this order: not active, then success, then codes 110 and
            // 112, each mapped to its own warning string, and finally the server's msg.
            apiManager.login(apiManager, new LoginRequest(account, password, ""), response -> {
                if (response.isNotActive()) {
                    // For an inactive account, the response data carries a phone in value, an
                    // activation code and a key. The code is texted to that phone after the
                    // active_sms prefix, and OTPFragment opens only after the SMS succeeds, with
                    // the key, the phone and the typed credentials.
                    apiManager.sendSMS(new SMSRequest(response.data.value, getString(R.string.active_sms) + " " + response.data.code), response2 -> {
                        if (response2.isSuccess()) {
                            bundle.putString("key_id", response.data.key);
                            bundle.putString("key_phone", response.data.value);
                            bundle.putString("key_username", account);
                            bundle.putString("key_password", password);
                            open(LoginFragment.class, OTPFragment.class, bundle);
                        } else {
                            Toast.makeText(getActivity(), response2.msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (response.isSuccess()) {
                    Intent intent = new Intent(getContext(), HomeActivity.class);
                    // Copies a notification extra from the launching intent into the HomeActivity
                    // intent, so it is still available after this activity finishes.
                    if (getActivity().getIntent() != null && getActivity().getIntent().getSerializableExtra("key_sending_notification") != null) {
                        intent.putExtra("key_sending_notification", getActivity().getIntent().getSerializableExtra("key_sending_notification"));
                    }
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    if (response.code == 110) {
                        showText(getString(R.string.login_warning_4));
                    } else if (response.code == 112) {
                        showText(getString(R.string.login_warning_3));
                    } else {
                        showText(response.msg);
                    }
                }
            });
        }

        public void onRegisterClick(View view) {
            open(LoginFragment.class, RegisterFragment.class, null);
        }

        public void onForgotPassClick(View view) {
            open(LoginFragment.class, ForgotPassFragment.class, null);
        }

        public void onLoginGoogleClick(View view) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(App.getAppContext(), gso);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();

            // The request code must stay 50 to match the check in onActivityResult.
            startActivityForResult(signInIntent, 50);
        }

        /**
         * Starts Facebook login by simulating a click on the layout's fbLoginButton, so that
         * button handles the login flow.
         */
        public void onLoginFacebookClick(View view) {
            ((FragmentLoginBinding) binding).fbLoginButton.performClick();
        }
    }
}
