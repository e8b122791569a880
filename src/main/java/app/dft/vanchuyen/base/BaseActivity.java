/*
 * Base screen that applies the saved language, inflates the subclass layout through data binding
 * or plainly, and creates an ApiManager and a loading dialog before handing off to initComponents.
 * Back presses go to visible BaseFragments first, and activity results go to the first visible
 * fragment. Intents arriving through onNewIntent that carry a NotificationEntity lead to a forced
 * logout, a transporter-tracking update or a posted system notification, depending on the entity's
 * numeric type. Touches outside a focused EditText hide the soft keyboard.
 */
package app.dft.vanchuyen.base;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.NotificationEntity;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.common.TrackingLocationActivity;
import app.dft.vanchuyen.screens.login_register.LoginRegisterActivity;
import app.dft.vanchuyen.screens.message.MessageActivity;
import app.dft.vanchuyen.util.LocaleHelper;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.io.Serializable;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set only when hasDataBinding returns true, so getBinding returns null for subclasses that
     * keep the default.
     */
    private ViewDataBinding binding;
    public ApiManager apiManager;
    protected ProgressDialog progressDialog;

    /**
     * Override to return true so onCreate inflates getMainLayout through DataBindingUtil and keeps
     * the binding.
     */
    public boolean hasDataBinding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the layout and strings resolve in the
        // chosen language; the application context is switched too so strings read through it
        // match.
        LocaleHelper.changeLanguage(this, LocaleHelper.getCurrentLanguage());
        LocaleHelper.changeLanguage(App.getAppContext(), LocaleHelper.getCurrentLanguage());
        super.onCreate(savedInstanceState);
        if (hasDataBinding()) {
            binding = DataBindingUtil.setContentView(this, getMainLayout());
        } else {
            setContentView(getMainLayout());
        }
        // Built after the content view and before initComponents; BaseFragment reuses this
        // instance when hosted here.
        apiManager = new ApiManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // Called last, so the layout, the binding, apiManager and progressDialog all exist when
        // subclass setup runs.
        initComponents();
    }

    /**
     * Replaces the message set in onCreate, and the new text remains for later shows.
     */
    protected void showLoading(String content) {
        if (progressDialog != null) {
            progressDialog.setMessage(content);
            progressDialog.show();
        }
    }

    protected void cancelLoading() {
        // The isShowing check makes a call with no dialog on screen do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    protected void showLog(String msg) {
        Log.e("KAD", msg);
    }

    protected void showLog(String msg, Exception e) {
        Log.e("KAD", msg, e);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    protected abstract int getMainLayout();

    protected abstract void initComponents();

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apiManager.destroyDialog();
    }


    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the end of the list so later-added fragments are asked first; hidden
        // fragments fail isVisible and are skipped, and the first processBackPressed that returns
        // true ends the press.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).processBackPressed()) {
                    return;
                }
            }
        }

        // Reached only when no visible BaseFragment consumed the press.
        super.onBackPressed();
    }

    // hide the keyboard when the user touches outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Acts only on UP or MOVE with an EditText focused, and skips focused views whose class
        // lies in android.webkit.
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Maps the raw screen point into the parent coordinates of v. Example: a view at
            // screen x 100 with left 20, touched at raw x 90, gives x = 90 + 20 - 100 = 10, which
            // is below 20, so the keyboard hides.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launch intent.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Intents without this extra are ignored.
        final Serializable data = intent.getSerializableExtra("key_sending_notification");
        if (data == null) {
            return;
        }
        NotificationEntity notification = (NotificationEntity) data;
        // The type must be a numeric string, because parseInt throws otherwise and this check is
        // outside any try.
        if (Integer.parseInt(notification.getType()) == 198) {
            // While isJustLogin is set, one type-198 notice is absorbed and the flag is reset
            // instead of showing the dialog.
            if (!StaticUtils.isJustLogin) {
                ViewUtils.showForceLogoutDialog(this, () -> {
                    // Clears the stored session and the cached profile, then opens the login
                    // screen and finishes every activity in the task.
                    PreferenceUtils.logout();
                    ApiManager.setMyProfile(null);
                    ApiManager.logout();
                    Intent intent1 = new Intent(this, LoginRegisterActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    ActivityCompat.finishAffinity(BaseActivity.this);
                });
            } else {
                StaticUtils.isJustLogin = false;
            }
        } else if (Integer.parseInt(notification.getType()) == 199) {
            try {
                // The message is split on semicolons and needs at least four fields; fields 2 and
                // 3 are parsed as doubles. For example "a;b;10.5;106.7" gives
                // startTrackingTransporter("a", "b", 10.5, 106.7). Parse errors are caught and
                // logged below.
                String[] data1 = notification.getMessage().split(";");
                if (data1.length < 4) {
                    return;
                }
                // Acts only when this activity is a TrackingLocationActivity, though the call is
                // made on App's last activity.
                if (this instanceof TrackingLocationActivity) {
                    ((TrackingLocationActivity) App.getInstance().getLastActivity()).startTrackingTransporter(data1[0], data1[1], Double.parseDouble(data1[2]), Double.parseDouble(data1[3]));
                }
            } catch (Exception e) {
                showLog("Co loi xay ra khi theo doi lo trinh nha van chuyen", e);
            }
        } else {
            // Every other type posts a system notification whose tap opens MessageActivity.
            Intent activityIntent = new Intent(this, MessageActivity.class);
            // neu la thong bao cho phep theo doi vi tri thi open ve ban do
            if (Integer.parseInt(notification.getType()) == 199) {
                intent.setClass(this, TrackingLocationActivity.class);
            }
            activityIntent.setAction(Intent.ACTION_MAIN);
            activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // A counter kept in preferences serves as the notification id, so each post gets a new
            // id and does not replace earlier ones; it is raised only after notify.
            SharedPreferences shp = getSharedPreferences(Activity.class.getSimpleName(), MODE_PRIVATE);
            int notificationNumber = shp.getInt("notificationNumber", 0);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_01");
            builder.setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(notification.getTitle())
                    .setContentText(Html.fromHtml(notification.getMessage()))
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setLights(Color.GREEN, 1500, 1000)
                    .setContentIntent(contentIntent);
            NotificationManager androidManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels are required from Android O, and re-creating an existing channel id does
            // not change its settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getString(R.string.app_name);
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, NotificationManager.IMPORTANCE_HIGH);
                androidManager.createNotificationChannel(mChannel);
            }
            androidManager.notify(notificationNumber, builder.build());
            SharedPreferences.Editor editor = shp.edit();
            editor.putInt("notificationNumber", notificationNumber + 1);
            // commit writes synchronously, so the next notification reads the raised counter.
            editor.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first visible fragment receives the result.
        Fragment fragment = BaseFragment.getCurrentFragment(getSupportFragmentManager());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
