/*
 * Runs the app from its launcher under Robolectric and checks where a plain first start lands and
 * how the splash screen picks up a tender id. One test follows the splash into the login screen
 * and checks that the login fragment and its form are showing. The other creates the splash with
 * two view intents and reads the id that the splash stores in StaticUtils.deepLinkBidId.
 */
package app.dft.vanchuyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.dft.vanchuyen.databinding.FragmentLoginBinding;
import app.dft.vanchuyen.databinding.FragmentLoginBindingImpl;
import app.dft.vanchuyen.screens.login_register.LoginFragment;
import app.dft.vanchuyen.screens.login_register.LoginRegisterActivity;
import app.dft.vanchuyen.screens.splash.SplashActivity;
import app.dft.vanchuyen.util.StaticUtils;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void newUserGoesFromSplashToLoginForm() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        // Letting the clock run 2.5 s lets the splash hand over, so that AppDriver.next() returns
        // the activity it started.
        AppDriver.idle(2500);
        Activity login = AppDriver.next();
        assertTrue(login instanceof LoginRegisterActivity);
        AppDriver.idle(300);
        // The binding is looked up from the radio group's view, so it is the one attached to the
        // login form's layout; the checks below prove the form is inflated and visible.
        FragmentLoginBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.radioGroup));
        assertTrue(form instanceof FragmentLoginBindingImpl);
        assertTrue(form.radioGroup.isShown());
        assertTrue(((LoginRegisterActivity) login).getSupportFragmentManager().getFragments().get(0) instanceof LoginFragment);
    }

    @Test
    public void deepLinkBidIdComesFromDataOrNotificationBody() {
        AppDriver.server();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/Bid/BidDetail?id=42"));
        // The splash is only created, not started or resumed, so the id must already be stored
        // during onCreate.
        Robolectric.buildActivity(SplashActivity.class, link).create();
        assertEquals("42", StaticUtils.deepLinkBidId);

        // The link's own query carries id 1, but the expected result is 77 from the link inside
        // the "body" extra, so a body extra wins over the intent's data.
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/x?id=1"));
        push.putExtra("body", "Thầu mới: https://app.example/Bid?id=77 xem ngay");
        Robolectric.buildActivity(SplashActivity.class, push).create();
        assertEquals("77", StaticUtils.deepLinkBidId);
    }
}
