/*
 * Runs the app's video-call flows end to end under Robolectric against a stub server. setUp signs
 * up a callee account on the server, registers a push token for it, grants the call permissions
 * and installs a two-entry phone book. Each test logs a caller in through AppDriver and moves
 * between screens by clicking views found by text, content description or id. It then checks what
 * the server recorded (requests, pushes per token, messages relayed to sockets) and what the app
 * shows. Incoming calls arrive as data messages handed straight to MyFcmListenerService, and the
 * remote side answers by emitting from a socket opened on the server. Signalling runs in real
 * time, so idleUntil alternates sleeping and idling the looper until a condition holds.
 */
package app.dft.vanchuyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ImageView;
import app.dft.vanchuyen.model.service.MyFcmListenerService;
import app.dft.vanchuyen.screens.videocall.recentcalls.RecentCallAdapter;
import com.google.firebase.messaging.RemoteMessage;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertNull;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.screens.videocall.apprtc.CallActivity;
import app.dft.vanchuyen.screens.videocall.apprtc.RTCActivity;
import app.dft.vanchuyen.screens.videocall.apprtc.SocketWraper;
import app.dft.vanchuyen.screens.videocall.contacts.TadiContactActivity;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Fcm;
import app.dft.vanchuyen.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private StubServer server;
    /**
     * The callee every test can reach: the phone book lists his number under "Binh Ban", while his
     * account name is "Binh Thanh".
     */
    private Accounts.Account binh;
    private String binhToken;

    @Before
    public void setUp() {
        server = AppDriver.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        long n = System.nanoTime() % 1_000_000;
        binh = server.accounts.signUp("Binh Thanh", String.format("0902%06d", n), "binh" + n + "@mail.example", "secret1");
        binhToken = "fcm-binh-" + n;
        // The third argument is left empty here; the call test re-registers with "voip-" + token
        // and then expects a push to that token as well.
        server.videoCalls.registerDevice(binh.userId, binhToken, "");
        // Binh's number is written with a space after four digits ("0902 000042"); the first test
        // checks that the app sends it without the space.
        PhoneBook.install(new String[]{"Binh Ban", binh.userTel.substring(0, 4) + " " + binh.userTel.substring(4)}, new String[]{"Chi Hang Xom", "0903555666"});
    }

    /** Behind the login: home, then the dashboard call button, to the contacts screen. */
    private Activity openContacts() {
        AppDriver.savedLogin("An Nguoi Goi", "0901" + (System.nanoTime() % 1_000_000), "an@mail.example", "secret1");
        AppDriver.launch();
        // Lets the launch sequence run before the next started activity is taken as the home
        // screen.
        AppDriver.idle(2500);
        Activity home = AppDriver.next();
        assertTrue(home instanceof HomeActivity);
        AppDriver.idle(500);
        // This text labels the dashboard call button; click also idles 200 ms so the resulting
        // start is queued for AppDriver.next().
        click(byText(home, "Gọi tổng đài"));
        AppDriver.idle(300);
        Activity contacts = AppDriver.next();
        assertTrue(contacts instanceof TadiContactActivity);
        AppDriver.idle(1000);
        return contacts;
    }

    @Test
    public void contactsShowMembersFirstThenAllWithInvite() {
        Activity contacts = openContacts();
        // The ListGCMRegistration request carries every phone-book number in one "phone" string,
        // each after a ";", so both numbers are checked as substrings.
        String sent = server.last("MobileApi/ListGCMRegistration").str("phone");
        assertTrue(sent, sent.contains(";" + binh.userTel) && sent.contains(";0903555666"));
        // The default filter lists only members, and only Binh's number is registered on the
        // server.
        assertEquals(List.of("Binh Ban"), names(contacts));

        // This radio button switches the list to every contact.
        click(contacts.findViewById(R.id.radioTypeAll));
        AppDriver.idle(300);
        assertEquals(List.of("Binh Ban", "Chi Hang Xom"), names(contacts));
        View chi = row(contacts, "Chi Hang Xom");
        // A non-member row offers an invite instead of a video call, and a member row has no
        // invite.
        assertTrue(chi.findViewById(R.id.btnInvite).isShown());
        assertFalse(chi.findViewById(R.id.btnCallVideo).isShown());
        assertFalse(row(contacts, "Binh Ban").findViewById(R.id.btnInvite).isShown());

        ((TextView) contacts.findViewById(R.id.edtSearch)).setText("chi");
        AppDriver.idle(300);
        assertEquals(List.of("Chi Hang Xom"), names(contacts));
    }

    @Test
    public void callingAMemberOpensTheCallScreenAndRingsTheCallee() {
        // Registering a second token makes the call produce two pushes, which are checked
        // separately below.
        server.videoCalls.registerDevice(binh.userId, binhToken, "voip-" + binhToken);
        Activity contacts = openContacts();
        click(row(contacts, "Binh Ban").findViewById(R.id.btnCallVideo));
        AppDriver.idle(1000);
        // Before the call screen opens, the app looks up the callee by phone, without the phone
        // book's space.
        assertEquals(binh.userTel, server.last("MobileApi/GCMRegistration").str("phone"));
        Activity call = AppDriver.next();
        assertTrue(call instanceof CallActivity);
        AppDriver.idle(1000);
        assertTrue(AppDriver.texts(call).contains("Binh Ban"));
        // The pushes reach the server asynchronously, so the test waits until at least one has
        // arrived before counting them.
        idleUntil(() -> !server.videoCalls.pushesTo(binhToken).isEmpty());
        List<Map<String, String>> pushes = server.videoCalls.pushesTo(binhToken);
        assertEquals(1, pushes.size());
        assertEquals("An Nguoi Goi", pushes.get(0).get("name"));
        // The push carries this app's signalling socket id, so the callee can send its answer back
        // to that socket.
        assertEquals(SocketWraper.shared().getMySocketId(), pushes.get(0).get("callerSocketId"));
        List<Map<String, String>> iosPushes = server.videoCalls.pushesTo("voip-" + binhToken);
        assertEquals(1, iosPushes.size());
        assertEquals(SocketWraper.shared().getMySocketId(), iosPushes.get(0).get("callerSocketId"));

        // Binh's phone rings and he accepts: the answer reaches this phone through the signalling server.
        String binhSocket = server.videoCalls.connect();
        assertTrue(server.videoCalls.emit(binhSocket, pushes.get(0).get("callerSocketId"), "accept"));
        // Peeks without consuming, so AppDriver.next() still receives the started in-call screen.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity inCall = AppDriver.next();
        assertTrue(inCall instanceof RTCActivity);
        assertTrue(AppDriver.texts(inCall).containsAll(List.of("Binh Ban", "Cuộc gọi video")));
        // The ringing screen finishes once the in-call screen opens.
        assertTrue(call.isFinishing());
    }

    @Test
    public void aCallTheCallerEndsBeforeAnAnswerIsMissedOnTheCalleesPhone() {
        Activity contacts = openContacts();
        click(row(contacts, "Binh Ban").findViewById(R.id.btnCallVideo));
        AppDriver.idle(1000);
        // Takes the started call intent and builds the screen through AppDriver, so the test holds
        // a controller to run the lifecycle on it.
        ActivityController<? extends Activity> call = AppDriver.controller(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idleUntil(() -> !server.videoCalls.pushesTo(binhToken).isEmpty());
        // The caller gives up before Binh answers; Android then destroys the closed call screen.
        click(byDescription(call.get(), "Từ chối"));
        call.pause().stop().destroy();

        // Binh's phone (played by this app too) gets the call push: it rings, then closes as a missed call.
        Fcm.send(Fcm.token(), server.videoCalls.pushesTo(binhToken).get(0));
        assertEquals(1, Fcm.deliver());
        Activity ringing = AppDriver.next();
        assertTrue(ringing instanceof CallActivity);
        // No one answers the call, so the ringing screen has to close on its own within 5 s.
        idleUntil(ringing::isFinishing);
        NotificationManager nm = (NotificationManager) ringing.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's text names the caller of the missed call.
        assertEquals("Bạn có cuộc gọi nhỡ từ An Nguoi Goi",
                shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        click(byText(contacts, "Xem tất cả"));
        AppDriver.idle(500);
        // Child 0 is the newest entry in the recent list.
        View newest = recentList(contacts).getChildAt(0);
        assertEquals("An Nguoi Goi", ((TextView) newest.findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.mipmap.ic_call_missed, status(newest));
    }

    @Test
    public void nonMemberIsCalledByPhoneOrInvitedBySms() {
        Activity contacts = openContacts();
        click(contacts.findViewById(R.id.radioTypeAll));
        AppDriver.idle(300);
        View chi = row(contacts, "Chi Hang Xom");
        Application app = RuntimeEnvironment.getApplication();
        // Clears earlier starts, so each following getNextStartedActivity returns the intent
        // produced by the click just before it.
        shadowOf(app).clearNextStartedActivities();

        // The phone button starts a dial intent for the contact's number.
        click(chi.findViewById(R.id.btnCall));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("tel:0903555666"), dial.getData());

        click(chi.findViewById(R.id.btnInvite));
        Intent invite = shadowOf(app).getNextStartedActivity();
        // The invite can arrive wrapped in a chooser, which holds the real intent in EXTRA_INTENT,
        // so both forms are accepted.
        Intent sms = invite.hasExtra(Intent.EXTRA_INTENT) ? invite.getParcelableExtra(Intent.EXTRA_INTENT) : invite;
        assertEquals(Uri.parse("smsto:0903555666"), sms.getData());
        // The prepared SMS text names the inviting user.
        assertTrue(sms.getStringExtra("sms_body").contains("An Nguoi Goi"));
    }

    @Test
    public void withoutCameraAndMicrophoneNoCallIsMade() {
        // Only CAMERA is denied; RECORD_AUDIO stays granted from setUp, so one missing permission
        // is enough to block the call.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity contacts = openContacts();
        click(row(contacts, "Binh Ban").findViewById(R.id.btnCallTadi));
        AppDriver.idle(500);
        // The app shows a toast and stops there: no callee lookup reaches the server and no call
        // screen starts.
        assertEquals(contacts.getString(R.string.permission_grant_7), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("MobileApi/GCMRegistration"));
        assertNoCallScreen();
    }

    @Test
    public void recentCallsShowNewestFirstWithStatusAndCallAgain() {
        AppDriver.savedLogin("An Nguoi Goi", "0901" + (System.nanoTime() % 1_000_000), "an@mail.example", "secret1");
        AppDriver.launch();
        AppDriver.idle(2500);
        Activity home = AppDriver.next();
        AppDriver.idle(500);
        // A stranger calls and the call is rejected: a missed call, and the caller is told.
        String dungSocket = server.videoCalls.connect();
        // The socket opened just before plays the stranger's phone and receives whatever this app
        // relays to it.
        push("Dung La", "0904777888", dungSocket);
        Activity ringing = AppDriver.next();
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(ringing).contains("Dung La"));
        // Rejecting the ringing call must both close the screen and send "reject" to the caller's
        // socket.
        click(byDescription(ringing, "Từ chối"));
        assertTrue(ringing.isFinishing());
        List<Map<String, String>> toDung = received(dungSocket);
        assertEquals("reject", toDung.get(0).get("event"));

        click(byText(home, "Gọi tổng đài"));
        Activity contacts = AppDriver.next();
        AppDriver.idle(1000);
        // This row button also places a video call to the member.
        click(row(contacts, "Binh Ban").findViewById(R.id.btnCallTadi));
        AppDriver.idle(1000);
        Activity call = AppDriver.next();
        AppDriver.idle(500);
        // Binh rejects: this phone's call screen closes.
        idleUntil(() -> !server.videoCalls.pushesTo(binhToken).isEmpty());
        String binhSocket = server.videoCalls.connect();
        // Binh's socket sends "reject" to the caller socket id taken from his push.
        server.videoCalls.emit(binhSocket, server.videoCalls.pushesTo(binhToken).get(0).get("callerSocketId"), "reject");
        idleUntil(call::isFinishing);

        click(byText(contacts, "Xem tất cả"));
        AppDriver.idle(500);
        RecyclerView recent = recentList(contacts);
        // Two entries, newest first: the outgoing call to Binh, then Dung's rejected call, which
        // is listed as missed.
        assertEquals(2, recent.getChildCount());
        assertEquals("Binh Ban", ((TextView) recent.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.mipmap.ic_call_out, status(recent.getChildAt(0)));
        assertEquals("Dung La", ((TextView) recent.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.mipmap.ic_call_missed, status(recent.getChildAt(1)));

        // Calling again from the recent list sends a second push to Binh, so the count goes to 2.
        click(recent.getChildAt(0).findViewById(R.id.btnCallVideo));
        AppDriver.idle(1000);
        Activity again = AppDriver.next();
        assertTrue(again instanceof CallActivity);
        idleUntil(() -> server.videoCalls.pushesTo(binhToken).size() == 2);
        assertEquals(2, server.videoCalls.pushesTo(binhToken).size());
        AppDriver.idle(300);
        click(byDescription(again, "Từ chối"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void callingBackAStrangerFromRecentCallsFindsNoMember() {
        AppDriver.savedLogin("An Nguoi Goi", "0901" + (System.nanoTime() % 1_000_000), "an@mail.example", "secret1");
        AppDriver.launch();
        AppDriver.idle(2500);
        Activity home = AppDriver.next();
        AppDriver.idle(500);
        // Dung calls and is rejected, which leaves a single recent call.
        push("Dung La", "0904777888", server.videoCalls.connect());
        click(byDescription(AppDriver.next(), "Từ chối"));
        click(byText(home, "Gọi tổng đài"));
        Activity contacts = AppDriver.next();
        AppDriver.idle(1000);
        // The recent list is found already shown on the contacts screen, without opening the full
        // list, and its first row is Dung.
        RecyclerView recent = recentList(contacts);
        click(recent.getChildAt(0).findViewById(R.id.btnCallTadi));
        AppDriver.idle(1000);
        // The callee lookup runs with Dung's number, finds no member, and ends in a toast instead
        // of a call screen.
        assertEquals("0904777888", server.last("MobileApi/GCMRegistration").str("phone"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Không thể lấy thông tin liên hệ này"));
        assertNoCallScreen();
    }

    @Test
    public void incomingCallIsAcceptedAsVideoAndASecondCallIsMissed() {
        AppDriver.savedLogin("An Nguoi Goi", "0901" + (System.nanoTime() % 1_000_000), "an@mail.example", "secret1");
        AppDriver.launch();
        AppDriver.idle(2500);
        AppDriver.next();
        AppDriver.idle(500);
        String binhSocket = server.videoCalls.connect();
        // Binh calls this app, so the push names him by his account name rather than his
        // phone-book name.
        push(binh.userFullName, binh.userTel, binhSocket);
        Activity ringing = AppDriver.next();
        assertTrue(ringing instanceof CallActivity);
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(ringing).contains("Binh Thanh"));
        // A ringing screen offers two ways to answer, found by their content descriptions.
        assertTrue(byDescription(ringing, "Nghe video").isShown());
        assertTrue(byDescription(ringing, "Nghe gọi thoại").isShown());

        click(byDescription(ringing, "Nghe video"));
        Activity inCall = AppDriver.next();
        assertTrue(inCall instanceof RTCActivity);
        // Exactly one relayed message is expected: the accept, sent from this app's own socket id.
        List<Map<String, String>> told = received(binhSocket);
        assertEquals(1, told.size());
        assertEquals("accept", told.get(0).get("event"));
        assertEquals(SocketWraper.shared().getMySocketId(), told.get(0).get("from"));
        assertTrue(AppDriver.texts(inCall).containsAll(List.of("Binh Thanh", "Cuộc gọi video")));

        // A second call during a call opens no ringing screen and only leaves a missed-call
        // notification.
        push("Chi Hang Xom", "0903555666", server.videoCalls.connect());
        assertNoCallScreen();
        NotificationManager nm = (NotificationManager) inCall.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Bạn có cuộc gọi nhỡ từ Chi Hang Xom",
                shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Ending the call closes the in-call screen.
        click(inCall.findViewById(R.id.btnEndCall));
        assertTrue(inCall.isFinishing());
    }

    @Test
    public void aCallPushWithoutATypeRingsToo() {
        AppDriver.savedLogin("An Nguoi Goi", "0901" + (System.nanoTime() % 1_000_000), "an@mail.example", "secret1");
        AppDriver.launch();
        AppDriver.idle(2500);
        AppDriver.next();
        AppDriver.idle(500);
        // the form of the iOS call path (ApiManager.startTadiCallIOS): avatar, name, phone, callerSocketId
        Map<String, String> data = new java.util.HashMap<>();
        data.put("avatar", "");
        data.put("name", "Dung La");
        data.put("phone", "0904777888");
        data.put("callerSocketId", server.videoCalls.connect());
        // The message has no "type" key, unlike push(), and it must still open the ringing screen.
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("caller@fcm.googleapis.com").setData(data).build());
        AppDriver.idle(200);
        Activity ringing = AppDriver.next();
        assertTrue(ringing instanceof CallActivity);
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(ringing).contains("Dung La"));
    }

    /** A call push as the caller's app sends it (CallActivity), arriving through the push service. */
    private static void push(String name, String phone, String socketId) {
        Map<String, String> data = new java.util.HashMap<>();
        // A "type" of "0" marks the data as a call push.
        data.put("type", "0");
        data.put("name", name);
        data.put("phone", phone);
        data.put("avatar", "");
        data.put("callerSocketId", socketId);
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("caller@fcm.googleapis.com").setData(data).build());
        AppDriver.idle(200);
    }

    /** Lets the app run (in real time too: its signalling polls) until the condition holds, for at most millis. */
    private static void idleUntil(java.util.function.BooleanSupplier done, long millis) {
        // The condition is checked before each round, and each round sleeps 100 ms of real time
        // and then idles the looper 100 ms, so millis = 5000 allows at most 50 rounds.
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 100) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, but the loop keeps waiting until the time runs
                // out.
                Thread.currentThread().interrupt();
            }
            AppDriver.idle(100);
        }
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        idleUntil(done, 5000);
        // The condition is checked once more after waiting, and a timeout fails the test.
        assertTrue("waited 5 s", done.getAsBoolean());
    }

    /** What the signalling server relayed to a socket id, waiting for the first message. */
    private List<Map<String, String>> received(String socketId) {
        List<Map<String, String>> got = new ArrayList<>();
        // Each check adds whatever take() returns for the socket, and addAll is true once anything
        // is added, so waiting ends at the first batch; the final check in idleUntil calls take()
        // once more.
        idleUntil(() -> got.addAll(server.videoCalls.take(socketId)) || !got.isEmpty());
        return got;
    }

    private static void assertNoCallScreen() {
        Intent started;
        // Each started intent is consumed in turn, and the loop fails on the first one that
        // targets CallActivity.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(started.toString(), CallActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
    }

    private static RecyclerView recentList(Activity activity) {
        // The contacts screen also holds the contact list, so the recent list is picked by its
        // adapter and by being shown.
        return (RecyclerView) find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof RecentCallAdapter);
    }

    private static int status(View row) {
        // Reads the resource id the status icon's drawable was loaded from, for comparison with
        // the mipmap ids.
        return shadowOf(((ImageView) row.findViewById(R.id.imgStatus)).getDrawable()).getCreatedFromResId();
    }

    // --- views ---

    private static List<String> names(Activity contacts) {
        List<String> out = new ArrayList<>();
        RecyclerView list = contacts.findViewById(R.id.rcvMultiSelect);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvName);
            // Filtered-out rows may stay as hidden children, so only shown rows count.
            if (name != null && list.getChildAt(i).isShown()) out.add(name.getText().toString());
        }
        return out;
    }

    private static View row(Activity contacts, String name) {
        RecyclerView list = contacts.findViewById(R.id.rcvMultiSelect);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tvName);
            // Unlike names(), this also matches a row that is not shown.
            if (tv != null && name.contentEquals(tv.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + names(contacts));
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // Idling after the click lets the handlers it posted run before the test goes on.
        AppDriver.idle(200);
    }

    private static View byText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        if (v == null) throw new AssertionError("no view " + text + " in " + AppDriver.texts(activity));
        return v;
    }

    private static View byDescription(Activity activity, String description) {
        // Returns null when nothing matches; click() then fails, and calling a method on the
        // result throws instead.
        return find(activity.getWindow().getDecorView(), x -> x.getContentDescription() != null && description.contentEquals(x.getContentDescription()));
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        // Searches depth first from the given view itself and returns the first match.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), test);
                if (v != null) return v;
            }
        }
        return null;
    }
}
