/*
 * Startup screen. onCreate pulls a bid id from a deep-link URI, or from a link found in a
 * notification's "body" extra, into StaticUtils.deepLinkBidId. initComponents then checks GPS: if
 * it is off it asks the user to turn it on and waits for request 90, otherwise it continues at
 * once. openNextScreen waits two seconds, then opens Home when logged in or LoginRegister
 * otherwise, passes the notification extra along, and finishes.
 */
package app.dft.vanchuyen.screens.splash;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.screens.login_register.LoginRegisterActivity;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.ViewUtils;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            String url = intent.getData().toString();
            // The id is everything after the first "id=" up to the next "&", e.g. "x?id=42&t=1" gives "42".
            if (url.contains("id=")) {
                StaticUtils.deepLinkBidId = url.substring(url.indexOf("id="), url.length()).replace("id=", "").split("&")[0];
            }
        }

        // When a notification opens the app, its body text is searched for a link. The same "id="
        // parsing applies, and any exception is logged so a malformed link cannot block startup.
        if (intent != null && intent.getExtras() != null) {
            String body = intent.getExtras().getString("body");
            if (!ViewUtils.isEmpty(body)) {
                String link = ViewUtils.pullLinks(body);
                if (link != null) {
                    try {
                        if (link.contains("id=")) {
                            StaticUtils.deepLinkBidId = link.substring(link.indexOf("id="), link.length()).replace("id=", "").split("&")[0];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void initComponents() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location does not count.
        boolean isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isEnabled) {
            // The next screen is not opened here; onActivityResult opens it after the settings
            // request returns.
            ViewUtils.turnOnGps(this);
        } else {
            openNextScreen();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the GPS settings request
        if (requestCode == 90) {
            // This runs whatever the result code is, so startup continues even if the user leaves
            // GPS off.
            openNextScreen();
        }
    }

    private void openNextScreen() {
        // Waits 2000 ms on the current thread's looper before routing.
        new Handler().postDelayed(() -> {
            if (PreferenceUtils.isLogin()) {
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                // The notification extra is passed along as is, including when it is absent.
                intent.putExtra("key_sending_notification", getIntent().getSerializableExtra("key_sending_notification"));
                // Clears any instance of the target above it in the task and reuses one already on
                // top, instead of stacking duplicates.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SplashActivity.this, LoginRegisterActivity.class);
                intent.putExtra("key_sending_notification", getIntent().getSerializableExtra("key_sending_notification"));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            // Finishes the splash so Back does not return to it.
            finish();
        }, 2000);
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_splash;
    }
}
