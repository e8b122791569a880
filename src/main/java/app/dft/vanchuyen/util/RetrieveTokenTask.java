/*
 * Fetches a Google OAuth token for an account name through GoogleAuthUtil on a background thread
 * and delivers it, or null on failure, to a Callback on the main thread.
 */
package app.dft.vanchuyen.util;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

public class RetrieveTokenTask extends AsyncTask<String, Void, String> {
    private Callback callback;

    public RetrieveTokenTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... accounts) {
        // Only the first argument is read, so at least one account name must be passed.
        String accountName = accounts[0];
        String scopes = "oauth2:profile email";
        String token = null;
        try {
            token = GoogleAuthUtil.getToken(FacebookSdk.getApplicationContext(), accountName, scopes);
        } catch (IOException e) {
            Log.e("KAD", "IOException" + e.getMessage());
        } catch (UserRecoverableAuthException e) {
            Log.e("KAD", "UserRecoverableAuthException" + e.getMessage());
            // When the user must grant access, the recovery screen is started from the application
            // context, which needs FLAG_ACTIVITY_NEW_TASK. The task still returns null in this
            // case.
            Intent recoveryIntent = e.getIntent();
            if (recoveryIntent != null) {
                recoveryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FacebookSdk.getApplicationContext().startActivity(recoveryIntent);
            }
        } catch (GoogleAuthException e) {
            Log.e("KAD", "UserRecoverableAuthException" + e.getMessage());
        }
        return token;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Called on the main thread with the token, or with null after any caught exception.
        callback.onTokenGetSuccess(s);
    }

    public interface Callback{
        void onTokenGetSuccess(String token);
    }
}
