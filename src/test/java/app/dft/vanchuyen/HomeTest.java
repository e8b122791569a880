/*
 * Exercises the home screen under Robolectric with the Fcm shadow installed: the side menu, the
 * dashboard buttons and counts, the start-up requests, the notification inbox, deep links that
 * open a tender after the splash, and push messages. Most tests log in with AppDriver.savedLogin
 * and launch. HomeActivity is then built from the intent the splash started, and its
 * ActivityController is kept so backHome() can run a stop and restart cycle. Screens the app opens
 * are read one by one from the application's started-activity queue through started(). For that
 * reason clearStarted() runs before any action whose launches are checked. Server-side data
 * (tenders, notices, push tokens) is set up and checked through server(), and pushes go through
 * Fcm.send and Fcm.deliver.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.server;
import static app.dft.vanchuyen.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.model.entity.NotificationEntity;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity;
import app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2;
import app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2;
import app.dft.vanchuyen.screens.common.LoadWebViewActivity;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.screens.login_register.LoginRegisterActivity;
import app.dft.vanchuyen.screens.message.JobMessageFragment;
import app.dft.vanchuyen.screens.message.MessageActivity;
import app.dft.vanchuyen.screens.my_places.MyPlaceActivity;
import app.dft.vanchuyen.screens.profile.ProfileActivity;
import app.dft.vanchuyen.screens.promotion.PromotionActivity;
import app.dft.vanchuyen.screens.saved_product.SavedProductActivity;
import app.dft.vanchuyen.screens.transporter_group.TransporterGroupActivity;
import app.dft.vanchuyen.screens.videocall.apprtc.CallActivity;
import app.dft.vanchuyen.screens.videocall.contacts.TadiContactActivity;
import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.screens.splash.SplashActivity;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.Fcm;
import app.dft.vanchuyen.stub.Home;
import app.dft.vanchuyen.stub.StubServer;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, menu, dashboard, start-up work, messages and push notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Fcm.Shadow.class)
public class HomeTest {
    /**
     * The account of the current test; its userId keys the notices, tenders and push tokens on the
     * server.
     */
    private Accounts.Account account;
    /**
     * Kept so tests can drive the home screen's lifecycle and hand it new intents.
     */
    private ActivityController<HomeActivity> homeScreen;

    /** A saved login, the launcher intent, the splash: the home screen. */
    private HomeActivity openHome(String name) {
        ApiManager.setMyProfile(null); // a new process: no profile in memory yet
        account = AppDriver.savedLogin(name, "09" + (10000000 + (int) (Math.random() * 89999999)), name.replace(' ', '.') + "@example.com", "secret1");
        AppDriver.launch();
        AppDriver.idle(2500);
        Intent intent = started();
        // The splash must have started the home screen, or the test stops here.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the home screen's
        // start-up work runs as on a real launch.
        homeScreen = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        AppDriver.idle(1000);
        return homeScreen.get();
    }

    /** The user leaves the home screen and comes back to it. */
    private void backHome() {
        // A full pause, stop, restart, start and resume cycle, so work done on coming back to the
        // screen runs again.
        homeScreen.pause().stop().restart().start().resume();
        AppDriver.idle(1000);
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        // Removes and returns the oldest intent in the queue of started activities, or null once
        // the queue is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void clearStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Pops intents until the queue is empty, so later started() calls see only new launches.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop the screens started so far
        }
    }

    /** Taps the text as a user does: the nearest view that takes clicks. */
    private static void tap(Activity activity, String text) {
        // The view holding the text may not take clicks itself, so the loop climbs to the nearest
        // ancestor that does.
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no visible text " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle(300);
    }

    /**
     * Counts the calls to exactly this path, holding the list's lock while iterating it.
     */
    private static int count(List<StubServer.Call> calls, String path) {
        int n = 0;
        synchronized (calls) {
            for (StubServer.Call c : calls) if (c.path.equals(path)) n++;
        }
        return n;
    }

    @Test
    public void homeShowsTheAccountAndTheMenu() {
        HomeActivity home = openHome("Tran Thi Menu");
        home.findViewById(R.id.btnMenu).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        for (int i = 0; i < 20; i++) { // the frames in which the drawer slides in
            AppDriver.idle(100);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        // A left edge of 0 means the drawer has slid fully into view.
        assertEquals(0, home.findViewById(R.id.nav_view).getLeft());
        List<String> texts = AppDriver.texts(home);
        assertTrue(texts.toString(), texts.contains("Tran Thi Menu"));
        assertTrue(texts.contains("Tran.Thi.Menu@example.com"));
        // the first entries of the list (the rest come into view as it scrolls; see the next test)
        for (int id : new int[]{R.string.my_place, R.string.my_place_8, R.string.product, R.string.left_menu_6}) {
            assertTrue(home.getString(id), texts.contains(home.getString(id)));
        }
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        HomeActivity home = openHome("Le Van Menu");
        Application app = RuntimeEnvironment.getApplication();
        // READ_CONTACTS is granted so that entry 8 opens the contacts screen; the next test denies
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        home.findViewById(R.id.btnMenu).performClick();
        AppDriver.idle(500);
        // The queue is emptied first, so the intent taken after row i belongs to row i.
        clearStarted();
        RecyclerView menu = home.findViewById(R.id.rcvMenu);
        assertEquals(10, menu.getAdapter().getItemCount());
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Scrolling binds the row; without it findViewHolderForAdapterPosition returns null
            // for a row that is off screen.
            menu.scrollToPosition(i);
            AppDriver.idle(200);
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i, row);
            row.itemView.findViewById(R.id.background).performClick();
            AppDriver.idle(300);
            opened.add(started());
        }
        assertEquals(MyPlaceActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals(TransporterGroupActivity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals(SavedProductActivity.class.getName(), opened.get(2).getComponent().getClassName());
        assertTrue(opened.get(2).getBooleanExtra("key_open_from_menu", false));
        assertEquals(ProfileActivity.class.getName(), opened.get(3).getComponent().getClassName());
        assertTrue(opened.get(3).getBooleanExtra("key_open_from_menu", false));
        assertEquals(PromotionActivity.class.getName(), opened.get(4).getComponent().getClassName());
        Intent share = opened.get(5);
        // The share entry may be wrapped in a chooser, so the inner EXTRA_INTENT is unwrapped
        // before checking the send action.
        if (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(LoadWebViewActivity.class.getName(), opened.get(6).getComponent().getClassName());
        assertTrue(opened.get(6).getStringExtra("key_pay_url").endsWith("/UseGuide"));
        assertEquals(LoadWebViewActivity.class.getName(), opened.get(7).getComponent().getClassName());
        assertTrue(opened.get(7).getStringExtra("key_pay_url").endsWith("/Regulation"));
        assertEquals(TadiContactActivity.class.getName(), opened.get(8).getComponent().getClassName());
        // the carriers' app is not installed: its store page
        assertEquals(Intent.ACTION_VIEW, opened.get(9).getAction());
        assertEquals("market://details?id=vn.transtender.nhavanchuyen", opened.get(9).getDataString());
    }

    @Test
    public void contactsEntryWithoutThePermissionStaysHome() {
        HomeActivity home = openHome("Pham Khong Quyen");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        clearStarted();
        home.findViewById(R.id.btnMenu).performClick();
        AppDriver.idle(500);
        RecyclerView menu = home.findViewById(R.id.rcvMenu);
        menu.scrollToPosition(8);
        AppDriver.idle(200);
        menu.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.background).performClick();
        AppDriver.idle(300);
        Intent asked = started();
        // Without the permission the app asks for it, which shows as a started intent with the
        // request-permissions action. Nothing else is started, and a toast explains.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertNull(started());
        assertEquals(home.getString(R.string.permission_grant_5), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardButtonsOpenTheTenderScreens() {
        HomeActivity home = openHome("Vo Dashboard");
        clearStarted();
        // Buttons and screens are paired by index. Only the last two, the shared-ride ones (i >=
        // 4), carry key_is_share_vehicle true; for example i = 4, "Đi ghép xe (chở người)", opens
        // HumanTenderActivity2 with the flag set.
        String[] buttons = {"Chở người", "Chở hàng", "Bốc xếp", "Thuê tài xế", "Đi ghép xe (chở người)", "Ghép hàng (chở hàng)"};
        Class<?>[] screens = {HumanTenderActivity2.class, ShippingTenderActivity2.class, PortingTenderActivity2.class,
                HireDriverTenderActivity.class, HumanTenderActivity2.class, ShippingTenderActivity2.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(home, buttons[i]);
            Intent intent = started();
            assertNotNull(buttons[i], intent);
            assertEquals(buttons[i], screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(buttons[i], i >= 4, intent.getBooleanExtra("key_is_share_vehicle", false));
        }
    }

    @Test
    public void startUpRegistersThePushTokenAndKeepsTheReferenceLists() {
        ApiManager.logout(); // a new process starts without the cached lists
        // Calls are counted from this index, so only what this launch sends is checked.
        int before = server().calls.size();
        HomeActivity home = openHome("Dang Khoi Dong");
        List<StubServer.Call> calls = new ArrayList<>(server().calls.subList(before, server().calls.size()));
        // The push token from Fcm is both saved in preferences and registered on the server under
        // this account.
        assertEquals(Fcm.token(), PreferenceUtils.getRegId());
        assertEquals(Fcm.token(), server().home.tokens.get(account.userId));
        // Each reference list is fetched exactly once at start, and the Google key sent by the
        // server is stored for later use.
        assertEquals(1, count(calls, "BidPost/GetPackagePurposes"));
        assertEquals(1, count(calls, "BidPost/GetProductGroupsProductTypes"));
        assertEquals(1, count(calls, "Bid/CountryProvince_List"));
        assertEquals(server().home.googleKey, StringUtils.getGoogleKey());

        // back on the home screen: the lists come from what was kept, the token is sent again
        int again = server().calls.size();
        backHome();
        calls = new ArrayList<>(server().calls.subList(again, server().calls.size()));
        // On return the token is sent once more, but the lists are not fetched again.
        assertEquals(1, count(calls, "Notification/InsertCGM_RegID"));
        assertEquals(0, count(calls, "BidPost/GetPackagePurposes"));
        assertEquals(0, count(calls, "Bid/CountryProvince_List"));
    }

    @Test
    public void badgeCountsTheNewNotificationsAndTheInboxShowsThemByTab() {
        HomeActivity home = openHome("Ngo Hop Thu");
        Home notices = server().home;
        // Two JOB notices and one SYSTEM notice; all three are unread, so after coming back the
        // badge reads "3".
        notices.send(account.userId, Home.JOB, "101", "Thầu mới", "Có thầu mới gần bạn", "");
        notices.send(account.userId, Home.JOB, "101", "Báo giá", "Nhà vận chuyển đã báo giá", "");
        notices.send(account.userId, Home.SYSTEM, "102", "Bảo trì", "Hệ thống bảo trì tối nay", "");
        backHome();
        TextView badge = home.findViewById(R.id.tvCountNotification);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        clearStarted();
        // Opening the inbox reports the click to the server and starts MessageActivity.
        home.findViewById(R.id.optionMenu).performClick();
        AppDriver.idle(500);
        assertNotNull(server().last("Notification/updateNotificaionStatusClick"));
        Activity inbox = AppDriver.next();
        assertTrue(inbox instanceof MessageActivity);
        AppDriver.idle(1000);
        List<String> texts = AppDriver.texts(inbox);
        // The first tab is the job tab, so only the two job notices are listed; tab 2 lists the
        // system notice only.
        assertTrue(texts.toString(), texts.contains("Thầu mới") && texts.contains("Báo giá"));
        assertFalse(texts.contains("Bảo trì"));
        assertTrue(((MessageActivity) inbox).getSupportFragmentManager().getFragments().get(0) instanceof JobMessageFragment);

        inbox.findViewById(R.id.btnTab2).performClick();
        AppDriver.idle(1000);
        texts = AppDriver.texts(inbox);
        assertTrue(texts.toString(), texts.contains("Bảo trì"));
        assertFalse(texts.contains("Thầu mới"));

        // the inbox was opened: the badge goes
        backHome();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void tappingANotificationMarksItReadAndAPaymentOneOpensThePaymentProfile() {
        HomeActivity home = openHome("Ly Thanh Toan");
        // Both are SYSTEM notices; only the second has "400" as its last argument.
        Home.Notice plain = server().home.send(account.userId, Home.SYSTEM, "102", "Chào mừng", "Chào mừng bạn", "");
        Home.Notice fee = server().home.send(account.userId, Home.SYSTEM, "400", "Phí", "Tài khoản sắp hết tiền", "400");
        home.findViewById(R.id.optionMenu).performClick();
        AppDriver.idle(500);
        Activity inbox = AppDriver.next();
        inbox.findViewById(R.id.btnTab2).performClick();
        AppDriver.idle(1000);
        clearStarted();
        tap(inbox, "Chào mừng");
        AppDriver.idle(500);
        // Tapping the plain notice marks only that notice read, and it starts no screen.
        assertEquals(1, plain.TNU_Status);
        assertEquals(0, fee.TNU_Status);
        assertNull(started());

        tap(inbox, "Phí");
        AppDriver.idle(500);
        // The "400" notice opens the profile screen as if from the menu, and it is marked read as
        // well.
        Intent payment = started();
        assertEquals(ProfileActivity.class.getName(), payment.getComponent().getClassName());
        assertTrue(payment.getBooleanExtra("key_open_from_menu", false));
        assertEquals(1, fee.TNU_Status);
    }

    @Test
    public void dashboardCountsTheTendersByStatusAndOpensThem() {
        ApiManager.setMyProfile(null);
        Accounts.Account owner = AppDriver.savedLogin("Ha Dem Thau", "0987000111", "ha.dem@example.com", "secret1");
        // The tenders exist before launch, so the dashboard counts them on its first load.
        // Shipping and porting keep their initial status, and the travel tender is moved to
        // WAITING; the rows then read 2, 1 and 0.
        server().bids.post(owner.userId, new JsonObject(), Bids.SHIPPING);
        server().bids.post(owner.userId, new JsonObject(), Bids.PORTING);
        Bids.Tender waiting = server().bids.post(owner.userId, new JsonObject(), Bids.TRAVEL);
        server().bids.setStatus(waiting.id, Bids.WAITING);
        account = owner;
        AppDriver.launch();
        AppDriver.idle(2500);
        homeScreen = Robolectric.buildActivity(HomeActivity.class, started()).setup();
        AppDriver.idle(1000);
        HomeActivity home = homeScreen.get();
        // the dashboard opens at its top, and a title stands over the cancelled rows
        assertEquals(0, home.findViewById(R.id.scrollView).getScrollY());
        List<String> texts = AppDriver.texts(home);
        // The guest_13 text must come straight after the cancel title in text order, placing the
        // title right above the cancelled rows.
        assertEquals(texts.indexOf(home.getString(R.string.guest_cancel_title)) + 1, texts.indexOf(home.getString(R.string.guest_13)));
        assertEquals("2", countOf(home, home.getString(R.string.guest_4)));
        assertEquals("1", countOf(home, home.getString(R.string.guest_8)));
        assertEquals("0", countOf(home, home.getString(R.string.guest_5)));

        clearStarted();
        tap(home, home.getString(R.string.guest_4));
        Intent opened = started();
        assertEquals(BiddingActivity.class.getName(), opened.getComponent().getClassName());
        // Each dashboard row opens BiddingActivity with its own key_type_screen, 1 for the guest_4
        // row and 4 for the guest_8 row.
        assertEquals(1, opened.getIntExtra("key_type_screen", 0));
        tap(home, home.getString(R.string.guest_8));
        assertEquals(4, started().getIntExtra("key_type_screen", 0));
    }

    /** The count shown in the dashboard row with this title. */
    private static String countOf(Activity activity, String title) {
        // Climbs from the title to the enclosing row with id background, then reads that row's
        // tvCount; for the guest_8 row in the test above this gives "1".
        View row = withText(activity.getWindow().getDecorView(), title);
        while (row.getId() != R.id.background) row = (View) row.getParent();
        return ((TextView) row.findViewById(R.id.tvCount)).getText().toString();
    }

    @Test
    public void tappingATenderNotificationOpensThatTender() {
        HomeActivity home = openHome("Kieu Xem Thau");
        Bids.Tender tender = server().bids.post(account.userId, new JsonObject(), Bids.SHIPPING);
        Home.Notice notice = server().home.send(account.userId, Home.JOB, "101", "Có báo giá", "Thầu có báo giá mới",
                "https://app.example/Bid/BidDetail?id=" + tender.id);
        home.findViewById(R.id.optionMenu).performClick();
        AppDriver.idle(500);
        Activity inbox = AppDriver.next();
        AppDriver.idle(1000);
        clearStarted();
        tap(inbox, "Có báo giá");
        AppDriver.idle(500);
        // The tap fetches the tender by its id with BidGetOne, then opens its detail, which
        // carries the tender's code, and marks the notice read.
        assertEquals(tender.id, server().last("BidPost/BidGetOne").str("tpkId"));
        Intent opened = started();
        assertEquals(BiddingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("key_type_screen", 0));
        assertTrue(opened.getStringExtra("key_bid_detail").contains(tender.tpkCode));
        assertEquals(1, notice.TNU_Status);
    }

    @Test
    public void aLinkWithABidIdOpensThatTenderAfterTheSplash() {
        ApiManager.setMyProfile(null);
        account = AppDriver.savedLogin("Lam Mo Link", "0977000222", "lam.link@example.com", "secret1");
        Bids.Tender tender = server().bids.post(account.userId, new JsonObject(), Bids.PORTING);
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/Bid/BidDetail?id=" + tender.id));
        // The link is resolved to the activity declared for it, and the class is set so start()
        // runs that activity directly; it must be the splash.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        assertTrue(AppDriver.start(link) instanceof SplashActivity);
        AppDriver.idle(2500);
        homeScreen = Robolectric.buildActivity(HomeActivity.class, started()).setup();
        AppDriver.idle(1000);
        // After the home screen is set up, the next launch is the linked tender's detail.
        Intent opened = started();
        assertEquals(BiddingActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("key_bid_detail").contains(tender.tpkCode));
        // The stored link id is cleared once it has been used.
        assertNull(StaticUtils.deepLinkBidId);
    }

    @Test
    public void aLinkWithMoreParametersStillOpensItsTender() {
        // An extra query parameter after the id must not stop the tender from opening.
        Bids.Tender tender = openHomeFromLink("Dao Link Dai", "0977000333", "&utm_source=x");
        assertEquals(tender.id, server().last("BidPost/BidGetOne").str("tpkId"));
        Intent opened = started();
        assertNotNull(opened);
        assertEquals(BiddingActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("key_bid_detail").contains(tender.tpkCode));
    }

    @Test
    public void aLinkOpensItsTenderOnlyOnce() {
        openHomeFromLink("Dinh Mot Lan", "0977000444", "");
        int opened = 0;
        // Drains every started intent and counts those for BiddingActivity; the link must open
        // exactly one.
        for (Intent intent = started(); intent != null; intent = started()) {
            if (intent.getComponent() != null && BiddingActivity.class.getName().equals(intent.getComponent().getClassName())) opened++;
        }
        assertEquals(1, opened);
    }

    /** A member's tender; the link to it (ending in suffix) opens the splash, then the home screen. */
    private Bids.Tender openHomeFromLink(String name, String phone, String suffix) {
        ApiManager.setMyProfile(null);
        account = AppDriver.savedLogin(name, phone, name.replace(' ', '.') + "@example.com", "secret1");
        Bids.Tender tender = server().bids.post(account.userId, new JsonObject(), Bids.PORTING);
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/Bid/BidDetail?id=" + tender.id + suffix));
        link.setClassName(app, app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        assertTrue(AppDriver.start(link) instanceof SplashActivity);
        AppDriver.idle(2500);
        homeScreen = Robolectric.buildActivity(HomeActivity.class, started()).setup();
        AppDriver.idle(1000);
        return tender;
    }

    @Test
    public void aPushedJobNotificationIsPostedAndOpensTheInbox() {
        HomeActivity home = openHome("Bui Day Tin");
        // The message carries HTML bold tags, and the posted notification's text shows it without
        // them.
        server().home.send(account.userId, Home.JOB, "101", "Thầu mới", "Có <b>thầu mới</b> gần bạn", "");
        assertEquals(1, Fcm.deliver());
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals("Có thầu mới gần bạn", shadowOf(n).getContentText().toString());
        // The notification's pending intent opens the inbox with the notice's type "101" as an
        // extra.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MessageActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("101", opens.getStringExtra("type"));

        backHome();
        // After coming back, the badge counts the one pushed notice.
        assertEquals("1", ((TextView) home.findViewById(R.id.tvCountNotification)).getText().toString());
    }

    @Test
    public void aPushWithACallerSocketIdOpensTheCallScreen() {
        openHome("Cao Goi Den");
        clearStarted();
        Map<String, String> call = new LinkedHashMap<>();
        // A type "0" message with a callerSocketId is sent to this device's own token.
        call.put("type", "0");
        call.put("callerSocketId", "socket-42");
        call.put("name", "Nha Van Chuyen A");
        call.put("phone", "0912345678");
        call.put("avatar", "");
        Fcm.send(Fcm.token(), call); // another member's app calls this phone
        assertEquals(1, Fcm.deliver());
        Intent intent = started();
        assertEquals(CallActivity.class.getName(), intent.getComponent().getClassName());
        // The call screen receives the push as a NotificationEntity marked as an incoming call.
        NotificationEntity caller = (NotificationEntity) intent.getSerializableExtra("KEY_ITEM_FCM");
        assertEquals("socket-42", caller.callerSocketId);
        assertEquals("Nha Van Chuyen A", caller.name);
        assertTrue(caller.isGetCalled);
    }

    @Test
    public void aForcedLogoutNotificationAsksAndLogsOut() {
        HomeActivity home = openHome("Mai Dang Xuat");
        clearStarted();
        Map<String, String> logout = new LinkedHashMap<>();
        // A type "198" message asks to log out with the given text.
        logout.put("type", "198");
        logout.put("message", "Tài khoản đã đăng nhập nơi khác");
        Fcm.send(Fcm.token(), logout); // the account has logged in on another phone
        assertEquals(1, Fcm.deliver());
        // The home screen is brought to the front so the dialog shows on it; confirming it clears
        // the login, opens the login screen and finishes home.
        AppDriver.toTop(homeScreen);
        AppDriver.idle(500);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(300);
        assertFalse(PreferenceUtils.isLogin());
        assertEquals(LoginRegisterActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void anotherNotificationWhileOpenIsPosted() {
        HomeActivity home = openHome("Truong Dang Mo");
        NotificationEntity news = new NotificationEntity();
        news.setType("105");
        news.setTitle("Tin mới");
        news.setMessage("Thầu của bạn có báo giá");
        Intent intent = new Intent(home, HomeActivity.class);
        // A notice handed to the open home screen in a new intent is posted as a system
        // notification, whose tap opens the inbox.
        intent.putExtra("key_sending_notification", news);
        homeScreen.newIntent(intent);
        AppDriver.idle(300);
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tin mới", shadowOf(n).getContentTitle().toString());
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals(MessageActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
