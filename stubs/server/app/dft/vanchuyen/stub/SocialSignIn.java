/*
 * Stand-in for the sign-in services' own screens (Google's account chooser, Facebook's login
 * dialog), which cannot run here: what each hands the app once a user has signed in.
 * Google: the result intent its sign-in screen returns to the activity (the account under
 * "googleSignInAccount", built from the account's stored JSON form, and the status under
 * "googleSignInStatus"). Facebook: the LoginResult its SDK passes to the app's FacebookCallback,
 * carrying an access token that the stand-in Graph API (Accounts.facebookToken) issued.
 */
package app.dft.vanchuyen.stub;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SocialSignIn {
    private SocialSignIn() {
    }

    /** The intent Google's sign-in screen returns for a signed-in account. */
    public static Intent googleResult(String id, String name, String email) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("displayName", name);
            json.put("email", email);
            json.put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
            json.put("obfuscatedIdentifier", id);
            json.put("grantedScopes", new JSONArray().put("email").put("profile"));
            Intent data = new Intent();
            data.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(json.toString()));
            data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            return data;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What Facebook's SDK hands the app's callback after a login with the given token. */
    public static LoginResult facebookResult(String token, String userId) {
        Set<String> granted = new HashSet<>(Arrays.asList("public_profile", "email"));
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), userId, granted, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        return new LoginResult(accessToken, granted, Collections.emptySet());
    }
}
