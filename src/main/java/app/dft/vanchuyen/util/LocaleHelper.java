/*
 * Switches the app's resource locale at run time and stores the chosen language code in Prefs;
 * until a switch succeeds, reads fall back to "vi".
 */
package app.dft.vanchuyen.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;

public class LocaleHelper {

    private static final String KEY_APP_LANGUAGUE = "key_app_language";
    private static final String DEFAULT_LANGUAGE ="vi" ;

    public static void changeLanguage(Context context, String language) {
        try {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            Locale locale = new Locale(language);
            configuration.locale = locale;

            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            // This runs only after updateConfiguration returns, so a failed switch leaves the
            // stored language unchanged.
            Prefs.putString(KEY_APP_LANGUAGUE, language);
        } catch (Exception e) {
            Log.e("KADKAD", "Loi doi ngon ngu");
        }
    }


    public static String getCurrentLanguage() {
        return Prefs.getString(KEY_APP_LANGUAGUE, DEFAULT_LANGUAGE);
    }

    public static int getCurrentLanguageId() {
        String currentLanguage  = getCurrentLanguage();
        // Maps a code to an index: "en" gives 1, while "vi" and every other code (for example
        // "fr") fall to the default label and give 0.
        switch (currentLanguage){
            default:
            case "vi":
                return 0;
            case "en":
                return 1;
        }
    }
}
