/*
 * Stand-in for the push service (Firebase Cloud Messaging and the Google Play services part of it on
 * the phone), which can't run here:
 * - Fcm.Shadow takes the place of FirebaseInstanceId (a Robolectric shadow; tests name it in
 *   @Config(shadows = ...)): the app's token request (getInstanceId) completes at once with this
 *   install's token, as Firebase answers one it already holds.
 * - send(token, data) is the push service taking a data message for a token (Home.send uses it);
 *   deliver() brings the waiting messages for this phone's token to the app as Play services does:
 *   the com.google.android.c2dm.intent.RECEIVE broadcast to FirebaseInstanceIdReceiver, whose
 *   library code starts the app's messaging service; the service is then run as Android runs a
 *   started service, until it stops itself.
 */
package app.dft.vanchuyen.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Fcm {
    /** The sender id of the app's Firebase project (gcm_defaultSenderId). */
    public static final String SENDER_ID = "000000000000";

    private static final List<Object[]> waiting = Collections.synchronizedList(new ArrayList<>());
    private static Application installed;
    private static String token;

    private Fcm() {
    }

    /** This phone's registration token: a new one for each install of the app. */
    public static synchronized String token() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != installed) {
            installed = app;
            token = "fcm-" + UUID.randomUUID();
        }
        return token;
    }

    /** The push service takes a data message for a token. */
    public static void send(String token, Map<String, String> data) {
        waiting.add(new Object[]{token, data});
    }

    /** Brings each waiting message for this phone's token to the app; answers how many. */
    @SuppressWarnings("unchecked")
    public static int deliver() {
        int n = 0;
        List<Object[]> mine = new ArrayList<>();
        synchronized (waiting) {
            for (Object[] m : waiting) if (token().equals(m[0])) mine.add(m);
            waiting.removeAll(mine);
        }
        for (Object[] m : mine) {
            receive((Map<String, String>) m[1]);
            n++;
        }
        return n;
    }

    private static void receive(Map<String, String> data) {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.setPackage(app.getPackageName());
        message.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        message.putExtra("from", SENDER_ID);
        for (Map.Entry<String, String> e : data.entrySet()) message.putExtra(e.getKey(), e.getValue());
        while (shadowOf(app).getNextStartedService() != null) {
            // services the app started before: not this message's
        }
        app.sendBroadcast(message);
        Intent start = null;
        for (int i = 0; i < 500 && start == null; i++) {
            ShadowLooper.idleMainLooper();
            start = shadowOf(app).getNextStartedService();
            if (start != null && (start.getComponent() == null || !"com.google.firebase.MESSAGING_EVENT".equals(start.getAction()))) start = null;
            if (start == null) pause();
        }
        if (start == null) throw new IllegalStateException("the app's messaging service was not started");
        ServiceController<? extends Service> service;
        try {
            Class<? extends Service> type = Class.forName(start.getComponent().getClassName()).asSubclass(Service.class);
            service = Robolectric.buildService(type, start).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < 500 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            pause();
            ShadowLooper.idleMainLooper();
        }
        service.destroy();
        ShadowLooper.idleMainLooper();
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** FirebaseInstanceId as the push stand-in: the token request answers this phone's token. */
    @Implements(FirebaseInstanceId.class)
    public static class Shadow {
        @Implementation
        protected static FirebaseInstanceId getInstance() {
            return org.robolectric.shadow.api.Shadow.newInstanceOf(FirebaseInstanceId.class);
        }

        @Implementation
        protected Task<InstanceIdResult> getInstanceId() {
            return Tasks.forResult(new InstanceIdResult() {
                @Override
                public String getId() {
                    return token().substring(4, 15);
                }

                @Override
                public String getToken() {
                    return token();
                }
            });
        }
    }
}
