/*
 * Stand-in for the sign-in services' own screens (Google's account chooser, Facebook's login
 * dialog), which cannot run here: what each hands the app once a user has signed in.
 * Google: the result intent its sign-in screen returns to the activity (the account under
 * "googleSignInAccount", built from the account's stored JSON form, and the status under
 * "googleSignInStatus"). Facebook: the result intent its login screen (FacebookActivity) returns
 * for the login request it was started with (the SDK's token result under
 * "com.facebook.LoginFragment:Result"), carrying an access token that the stand-in Graph API
 * (Accounts.facebookToken) issued.
 */
package app.dft.vanchuyen.stub;

import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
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

    /** The intent Facebook's login screen, started with the given intent, returns after a login with the given token. */
    public static Intent facebookResult(Intent started, String token, String userId) {
        Set<String> granted = new HashSet<>(Arrays.asList("public_profile", "email"));
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), userId, granted, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        try {
            // LoginClient.Result.createTokenResult(request, token): package-private in the SDK
            Method result = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
            result.setAccessible(true);
            Intent data = new Intent();
            data.putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, accessToken));
            return data;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
