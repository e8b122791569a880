package app.dft.vanchuyen.screens.login_register;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;

/**
 * The login screen for a user who is not logged in: opened by the splash, by a forced logout and
 * by the profile's logout. It shows LoginFragment in R.id.frame; the register, forgot-password,
 * OTP and add-phone fragments open from there into the same frame. The intent is kept as it came,
 * so a notification passed under "key_sending_notification" is still there when LoginFragment
 * hands it on to the home screen after a login.
 */
public class LoginRegisterActivity extends BaseActivity {

    @Override
    protected void initComponents() {
        BaseFragment.openFragment(getSupportFragmentManager(), LoginFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_biding;
    }
}
