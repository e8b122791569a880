package app.dft.vanchuyen.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The application. Sets up the shared Prefs (read by PreferenceUtils and LocaleHelper) and the
 * Facebook SDK, and keeps track of the activity on top, which screens and services reach through
 * getInstance().getLastActivity().
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static App instance;
    private AppCompatActivity lastActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        try {
            // The app id comes from the manifest meta-data com.facebook.sdk.ApplicationId.
            // Without it the SDK refuses to start; the app still runs, only the Facebook login
            // is unavailable.
            FacebookSdk.sdkInitialize(getApplicationContext());
        } catch (Exception e) {
            Log.e("KAD", "Facebook SDK not initialised", e);
        }
        registerActivityLifecycleCallbacks(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * The activity that last started or resumed, or null before the first one (or when that was
     * not an AppCompatActivity).
     */
    public AppCompatActivity getLastActivity() {
        return lastActivity;
    }

    private void setLastActivity(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            lastActivity = (AppCompatActivity) activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setLastActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setLastActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A destroyed activity is no longer on top; drop it so it is not leaked.
        if (activity == lastActivity) {
            lastActivity = null;
        }
    }
}
