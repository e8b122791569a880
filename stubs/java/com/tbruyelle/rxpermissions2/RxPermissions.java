/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions, which no reachable registry serves.
 * Only what the app calls: new RxPermissions(activity) and request(String...), whose Observable
 * says whether Android has granted all the permissions asked for. Permissions not yet granted are
 * asked of Android for later; the answer given is the one Android holds now.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            }
            return missing.isEmpty();
        });
    }
}
