/*
 * Requests fine and coarse location together through RxPermissions and reports the single combined
 * result to a Callback, showing a toast first when the request is denied.
 */
package app.dft.vanchuyen.util;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import app.dft.vanchuyen.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtils {
    public static void checkLocationPermission(Activity activity, Callback callback) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    // RxPermissions.request emits one boolean, true only when every requested
                    // permission is granted, so granting coarse location alone still takes the
                    // denied branch.
                    if (granted) {

                        callback.onPermissionGranted();

                    } else {
                        // Oups permission denied
                        Toast.makeText(activity, activity.getString(R.string.permission_grant_3), Toast.LENGTH_SHORT).show();
                        callback.onPermissionDenied();
                    }
                });
    }

    public interface Callback{
        void onPermissionGranted();
        void onPermissionDenied();
    }
}
