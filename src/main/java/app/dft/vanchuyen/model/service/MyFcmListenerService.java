/*
 * Receives Firebase Cloud Messaging pushes, turns each data payload into a NotificationEntity and
 * routes it. A payload with a caller socket id opens the call screen. If a call screen is already
 * on top, it instead posts a missed-call notice and saves the caller as a recent call. Among types
 * that ViewUtils.isTADInotification accepts, 198 and 199 are forwarded to the top activity. The
 * rest become a system notification and raise the launcher badge count kept in PreferenceUtils.
 */
package app.dft.vanchuyen.model.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.NotificationEntity;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.screens.message.MessageActivity;
import app.dft.vanchuyen.screens.videocall.apprtc.CallActivity;
import app.dft.vanchuyen.screens.videocall.apprtc.RTCActivity;
import app.dft.vanchuyen.screens.videocall.contacts.TadiContactActivity;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFcmListenerService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Only stores the refreshed registration token in preferences; nothing here sends it
        // anywhere.
        PreferenceUtils.saveRegId(s);
        Log.e("KAD FCMSERVICE ", "new token saved");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Missing keys come back as empty strings, so null here only happens when the conversion
        // throws.
        NotificationEntity notificationEntity = convertNotificationEntity(remoteMessage.getData());
        // The call check and the type check below are independent, so a payload with both a
        // callerSocketId and an accepted type runs both branches.
        if (notificationEntity != null && !ViewUtils.isEmpty(notificationEntity.callerSocketId)) {
            AppCompatActivity activity = App.getInstance().getLastActivity();
            // With a call screen in front, the incoming call is not opened; it is only announced
            // and recorded.
            if (activity instanceof RTCActivity || activity instanceof CallActivity) {
                ViewUtils.showNotification("Bạn có cuộc gọi nhỡ từ " + notificationEntity.name, null, TadiContactActivity.class);
                MemberSearchResponse memberSearchResponse = new MemberSearchResponse();
                MemberSearchResponse.MemberSearch memberSearch = memberSearchResponse.new MemberSearch();
                memberSearch.setMemberName(notificationEntity.name);
                memberSearch.setMemberPhone(notificationEntity.phone);
                memberSearch.setAvatar(notificationEntity.avatar);
                memberSearch.setCallStatus(2);
                PreferenceUtils.saveRecentCall(memberSearch);
            } else {
                Intent callIntent = new Intent(this, CallActivity.class);
                // The flag is set before putExtra so the entity handed to CallActivity carries it.
                notificationEntity.isGetCalled = true;
                callIntent.putExtra("KEY_ITEM_FCM", notificationEntity);
                // NEW_TASK is required because the activity is started from a non-activity
                // context; SINGLE_TOP avoids stacking a second CallActivity if one is already on
                // top.
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                (getApplicationContext()).startActivity(callIntent);
            }
        }
        // A non-empty type must be decimal text, because parseInt runs here without a catch.
        if (notificationEntity != null && !ViewUtils.isEmpty(notificationEntity.getType())
                && ViewUtils.isTADInotification(Integer.parseInt(notificationEntity.getType()))) {
            if (Integer.parseInt(notificationEntity.getType()) == 198 || Integer.parseInt(notificationEntity.getType()) == 199) {
                // Signed in elsewhere (198) and the transporter's position (199) go to the screen on
                // top, whose onNewIntent (BaseActivity) acts on them.
                AppCompatActivity activity = App.getInstance().getLastActivity();
                // With no tracked activity, types 198 and 199 are dropped and no notification is
                // posted.
                if (activity != null) {
                    // Targeting the top activity's own class with SINGLE_TOP reaches its existing
                    // instance instead of opening a new one.
                    Intent intent = new Intent(activity, activity.getClass());
                    intent.putExtra("key_sending_notification", notificationEntity);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                }
            } else {
                // toIntent carries the raw data map as extras, which showNotification copies onto
                // the launch intent.
                showNotification(notificationEntity.message, remoteMessage.toIntent(), MessageActivity.class);
                try {
                    if (ShortcutBadger.isBadgeCounterSupported(App.getAppContext())) {
                        // The count grows from the stored value, e.g. a stored 3 shows and saves
                        // 4; if the launcher has no badge support, the stored count is left alone.
                        int badgeCount = PreferenceUtils.getBadgeCount() + 1;
                        ShortcutBadger.applyCount(App.getAppContext(), badgeCount);
                        PreferenceUtils.saveBadgeCount(badgeCount);
                    }
                } catch (Exception e) {
                    // Badge failures are only logged; the notification has already been posted.
                    StringUtils.showLog("Loi show badge tu notification", e);
                }
            }
        }
    }

    /**
     * Builds a launcher-style intent for the given screen, wraps it in a PendingIntent and posts
     * the notification on the "my_channel_01" channel.
     */
    private void showNotification(String message, Intent intent, Class classActivity) {
        Intent notificationIntent = new Intent(getApplicationContext(), classActivity);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.putExtras(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT means every new notification rewrites the extras
        // of the same PendingIntent.
        final PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri mUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(App.getAppContext(), "my_channel_01");

        notificationBuilder.setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(App.getAppContext().getString(R.string.app_name))
                .setContentText(Html.fromHtml(message))
                .setAutoCancel(true)
                .setSound(mUri)
                .setLights(Color.GREEN, 1500, 1000)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            // The id must match the builder's channel id; creating a channel that already exists
            // does not reset settings the user has changed.
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", channelName, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        if (notificationManager != null) {
            // The fixed id 0 replaces the previous notification, so only the latest message stays
            // visible.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /**
     * Reads the nine known keys and substitutes empty strings for absent ones; returns null only
     * if something throws, such as a null map.
     */
    public NotificationEntity convertNotificationEntity(Map<String, String> bundle) {
        try {
            String type = bundle.get("type");
            String title = bundle.get("title");
            String body = bundle.get("body");
            String message = bundle.get("message");
            String callerSocketId = bundle.get("callerSocketId");
            String calleeSocketId = bundle.get("calleeSocketId");
            String name = bundle.get("name");
            String phone = bundle.get("phone");
            String avatar = bundle.get("avatar");
            NotificationEntity entity = new NotificationEntity();
            entity.setType(type == null ? "" : type);
            entity.setTitle(title == null ? "" : title);
            entity.setBody(body == null ? "" : body);
            entity.setMessage(message == null ? "" : message);
            entity.setCallerSocketId(callerSocketId == null ? "" : callerSocketId);
            entity.calleeSocketId = calleeSocketId == null ? "" : calleeSocketId;
            entity.setName(name == null ? "" : name);
            entity.setPhone(phone == null ? "" : phone);
            entity.setAvatar(avatar == null ? "" : avatar);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
