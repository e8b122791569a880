/*
 * Drives the app's passenger tender screen end to end under Robolectric, with AppDriver and
 * StubServer standing in for the user and the backend. Each test signs in through a saved login,
 * opens the dashboard and taps one of its buttons to reach HumanTenderActivity2. It then fills the
 * form through views, dialogs and picker results. It checks either the tender the stub server
 * stored or the toast and absence of a post when the form is refused. The phone book is
 * reinstalled before every test, so contact picks resolve to fixed names and numbers.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.searchStop;
import static app.dft.vanchuyen.AppDriver.setDay;
import static app.dft.vanchuyen.AppDriver.recycler;
import static app.dft.vanchuyen.AppDriver.row;
import static app.dft.vanchuyen.AppDriver.pickDay;
import static app.dft.vanchuyen.AppDriver.server;
import static app.dft.vanchuyen.AppDriver.searchGuard;
import static app.dft.vanchuyen.AppDriver.tap;
import static app.dft.vanchuyen.AppDriver.top;
import static app.dft.vanchuyen.AppDriver.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2;
import app.dft.vanchuyen.screens.home.adapter.HomeAdapter;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.FusedLocationStandIn;
import app.dft.vanchuyen.stub.Library;
import app.dft.vanchuyen.stub.StubServer;

/** Posting a passenger tender (HumanTenderActivity2: passengers, taxi, city tour, shared vehicle), from the dashboard behind a saved login. */
@RunWith(RobolectricTestRunner.class)
public class PassengerTenderTest {
    private static final String NOI_BAI = "Sân bay Quốc tế Nội Bài, Phú Minh, Sóc Sơn, Hà Nội, Việt Nam";
    private static final String HOAN_KIEM = "Hồ Hoàn Kiếm, Hàng Trống, Hoàn Kiếm, Hà Nội, Việt Nam";
    private static final String GA_HA_NOI = "Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam";

    private Accounts.Account me;
    private Activity home;

    /**
     * Runs before each test so contact index 0 is always Hai Dieu Phoi and the member picker can
     * find Tuan Lai Xe by name.
     */
    @Before
    public void phoneBook() {
        PhoneBook.install(new String[]{"Hai Dieu Phoi", "0904555666"}, new String[]{"Tuan Lai Xe", "0905777888"});
    }

    /** A saved login, the launcher intent, the splash: the home screen, with GPS on, location allowed and the device at Hoàn Kiếm lake. */
    private Activity home() {
        // A fresh account per run: 10000000 plus a random int below 89999999 always gives eight
        // digits, so the phone is ten digits starting with 09, and nanoTime keeps the email
        // unique.
        me = AppDriver.savedLogin("Khach Di", "09" + (10000000 + (int) (Math.random() * 89999999)), "khach" + System.nanoTime() + "@example.com", "secret1");
        AppDriver.launch();
        // READ_CONTACTS is granted along with location because later steps read PhoneBook through
        // the contact pickers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // These coordinates are the trip's start; the round-trip test later expects the return
        // finish marker within 0.001 of them.
        FusedLocationStandIn.setLocation(21.0288, 105.8525);
        AppDriver.idle(3000);
        // The activity after the splash is the dashboard, which open() keeps in the home field for
        // later use.
        return AppDriver.next();
    }

    /** The dashboard's button with this title: the tender screen it opens, with the device's place as the start. */
    private HumanTenderActivity2 open(String button) {
        // Stores the dashboard so a test can return to it after the tender screen finishes.
        home = home();
        tap(home.getWindow().getDecorView(), button);
        HumanTenderActivity2 screen = (HumanTenderActivity2) AppDriver.next();
        // The wait lets the screen resolve the device location into the start row before the test
        // types a stop.
        AppDriver.idle(2000);
        return screen;
    }

    private static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** "Continue": the form's checks, then the review dialog (or the post itself). */
    private static void confirm(HumanTenderActivity2 screen) {
        AppDriver.idle(2100); // the button lets one tap through per 2 s
        // Clicks the layout directly rather than through tap(), because the form's checks and the
        // review dialog hang off this view.
        screen.findViewById(R.id.layoutConfirm).performClick();
        AppDriver.idle(1500);
    }

    /** The review's post button. */
    private static void postFromReview(HumanTenderActivity2 screen) {
        // The review is a DialogFragment found by the tag "Travel"; if it is missing, the
        // assertion message carries the latest toast, which usually says which field the form
        // refused.
        androidx.fragment.app.DialogFragment review = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Travel");
        assertNotNull("no review (" + ShadowToast.getTextOfLatestToast() + ")", review);
        review.getView().findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);
    }

    /**
     * Counts only the BidPost/BidPostTravel calls recorded from index before onward, so traffic
     * from login and launch is ignored; before must not exceed the current call count or subList
     * throws.
     */
    private int travelPosts(int before) {
        int n = 0;
        // Loops over a copy of that slice of the server's call log rather than the live view.
        for (StubServer.Call c : new ArrayList<>(server().calls.subList(before, server().calls.size()))) {
            if (c.path.equals("BidPost/BidPostTravel")) n++;
        }
        return n;
    }

    @Test
    public void routeRunsThroughAStopPickedOnTheMapAndComesBackToTheStart() {
        HumanTenderActivity2 screen = open("Chở người");
        searchStop(screen, "noi bai", NOI_BAI);
        MapStandIn map = MapStandIn.of(screen);
        // A start plus a stop gives two markers and one route line; the total label is read now so
        // later changes can be compared against it.
        assertEquals(2, map.markers().size());
        assertEquals(1, map.polylines().size());
        String direct = ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString();
        assertTrue(direct, direct.startsWith("Quãng đường\n"));

        // "+" on the start's row adds a middle point; its address field offers "the map" first
        RecyclerView buttons = screen.findViewById(R.id.rcvGoButton);
        // Row 0 of the button list belongs to the start, so its action inserts the middle point as
        // row 1 of the address list.
        row(screen, buttons, 0).findViewById(R.id.btnAction).performClick();
        AppDriver.idle(500);
        RecyclerView go = screen.findViewById(R.id.rcvGoLocation);
        AutoCompleteTextView middle = row(screen, go, 1).findViewById(R.id.edtAddress);
        searchGuard();
        middle.setText("g");
        AppDriver.idle(1000);
        // Choosing suggestion 0 opens the map picker activity rather than a typed address.
        middle.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Activity pick = AppDriver.next();
        AppDriver.idle(1500);
        // Dragging the picker's map sets the middle point; its latitude 21.0246 is what the
        // directions query's waypoints are checked for below (prefix "21.024").
        MapStandIn.of(pick).drag(new LatLng(21.0246, 105.8413));
        AppDriver.idle(1000);
        pick.findViewById(R.id.btnConfirm).performClick();
        // Robolectric does not route a finished activity's result back by itself, so the picker's
        // intent, code and data are handed to the tender screen by hand.
        shadowOf(screen).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppDriver.idle(2000);

        // The middle point adds a third marker, and the route total must differ from the direct
        // start-to-stop figure.
        assertEquals(3, map.markers().size());
        assertEquals(GA_HA_NOI, ((TextView) row(screen, go, 1).findViewById(R.id.edtAddress)).getText().toString());
        StubServer.Call route = server().last("maps.googleapis.com/maps/api/directions/json");
        assertTrue(route.query.toString(), route.query.get("waypoints").contains("21.024"));
        String via = ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString();
        assertFalse(via.equals(direct));

        // the round-trip button on the stop's row: the way back ends where the trip began
        row(screen, buttons, 2).findViewById(R.id.btnAction).performClick();
        AppDriver.idle(2000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutReturnTrip).getVisibility());
        // The return leg has two rows, from the stop back to the start, which brings the map to
        // four markers and two polylines.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcvReturnLocation)).getAdapter().getItemCount());
        assertEquals(4, map.markers().size());
        MapStandIn.Shape finish = null;
        // The return finish is found by its marker title; it must sit on the device position set
        // in home().
        for (MapStandIn.Shape m : map.markers()) if ("Điểm kết thúc chiều về".equals(m.title())) finish = m;
        assertNotNull(finish);
        assertEquals(21.0288, finish.position().latitude, 0.001);
        assertEquals(105.8525, finish.position().longitude, 0.001);
        assertEquals(2, map.polylines().size());
        String both = ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString();
        assertFalse(both.equals(via));
    }

    @Test
    public void tenderWithGuestsTimesPurposeContactInvitesVehicleAndNoteIsPostedAndListedOpen() {
        // A carrier registered on the stub server before the screen opens, so the member search
        // for "Giang" has a result; its userId must appear in inviteMember.
        Accounts.Account carrier = server().accounts.signUp("Giang Van Xe", "0906123789", "giang.vanxe" + System.nanoTime() + "@example.com", "secret1");
        HumanTenderActivity2 screen = open("Chở người");
        Library.Group group = new Library.Group();
        group.CG_Id = "g" + System.nanoTime();
        group.CG_Name = "Nhà xe quen";
        group.CG_ListPhone = "0907000111";
        group.CG_MB_Id = me.userId;
        // The transporter group is filed under the poster's own id, so the group picker lists "Nhà
        // xe quen"; its phone 0907000111 is checked in joinInviteMembersPhone.
        server().library.groups.computeIfAbsent(me.userId, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(group);
        searchStop(screen, "noi bai", NOI_BAI);

        // the start: 4 guests, tomorrow; the stop: the day after
        RecyclerView go = screen.findViewById(R.id.rcvGoLocation);
        row(screen, go, 0).findViewById(R.id.btnMore).performClick();
        AppDriver.idle(300);
        // top() returns the dialog most recently shown, here the start row's detail dialog.
        Dialog start = top();
        ((EditText) start.findViewById(R.id.edtUpPeople)).setText("4");
        pickDay(screen, start.findViewById(R.id.layoutDate), 1);
        start.findViewById(R.id.btnDone).performClick();
        // Day offsets count from today, so the start is tomorrow (+1) and row 1, the stop, is the
        // day after (+2).
        setDay(screen, 1, 2);

        // trip purpose
        tap(screen.getWindow().getDecorView(), "Mục đích chuyến đi");
        AppDriver.idle(1000);
        tap(root(top()), "Công tác");
        AppDriver.idle(800);

        // contact: picked from the phone's contacts
        tap(screen.getWindow().getDecorView(), "Thông tin liên hệ");
        Dialog contact = top();
        contact.findViewById(R.id.btnGetContact).performClick();
        AppDriver.idle(300);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // A result URI ending in "0" makes PhoneBook.query return the first installed entry, so
        // the name field becomes Hai Dieu Phoi and the phone 0904555666.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "0")));
        AppDriver.idle(300);
        assertEquals("Hai Dieu Phoi", ((EditText) contact.findViewById(R.id.edtName)).getText().toString());
        contact.findViewById(R.id.btnDone).performClick();

        // invited bidders: a member found by name, a contact of the phone, a transporter group
        tap(screen.getWindow().getDecorView(), "Mời nhà thầu");
        Dialog invite = top();
        AutoCompleteTextView search = invite.findViewById(R.id.edtMemberSearch);
        search.setText("Giang");
        AppDriver.idle(1500);
        // Takes the first suggestion of the member search, the carrier signed up above.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        invite.findViewById(R.id.btnGetMultiContact).performClick();
        AppDriver.idle(500);
        // Tuan Lai Xe is the second installed contact; his number 0905777888 must be among the
        // invited phones.
        tap(root(top()), "Tuan Lai Xe");
        top().findViewById(R.id.btnDone).performClick();
        invite.findViewById(R.id.btnGetTransporterGroup).performClick();
        AppDriver.idle(1000);
        tap(root(top()), "Nhà xe quen");
        top().findViewById(R.id.btnDone).performClick();
        AppDriver.idle(300);
        invite.findViewById(R.id.btnDone).performClick();

        // vehicle: group, then type
        tap(screen.getWindow().getDecorView(), "Yêu cầu xe");
        AppDriver.idle(1000);
        Dialog vehicle = top();
        tap(root(vehicle), "Xe khách");
        AppDriver.idle(1500);
        // The vehicle types load after the group tap, so the dialog is laid out again before its
        // type row can be tapped.
        layout(root(vehicle));
        tap(root(vehicle), "Xe 16 chỗ");
        AppDriver.idle(1000);

        // note
        tap(screen.getWindow().getDecorView(), "Ghi chú thêm");
        Dialog note = top();
        ((EditText) note.findViewById(R.id.edtNote)).setText("Có 2 vali lớn");
        note.findViewById(R.id.btnDone).performClick();

        confirm(screen);
        postFromReview(screen);

        // A successful post closes the tender screen, and exactly one open tender of kind TRAVEL
        // must exist for this account.
        assertTrue(screen.isFinishing());
        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        Bids.Tender t = open.get(0);
        assertEquals(Bids.TRAVEL, t.kind);
        JsonObject posted = t.posted;
        assertEquals(HOAN_KIEM, posted.getAsJsonObject("startPoint").get("address").getAsString());
        assertEquals(NOI_BAI, posted.getAsJsonObject("stopPoint").get("address").getAsString());
        assertEquals(4, posted.get("numberPeople").getAsInt());
        // The route from Hoàn Kiếm to Nội Bài must exceed 20 km, so a zero or missing distance
        // fails here.
        assertTrue(posted.get("totalKm").getAsFloat() > 20);
        assertEquals("2", posted.get("tenderPurpose").getAsString());
        assertEquals("Hai Dieu Phoi", posted.get("contactName").getAsString());
        assertEquals("0904555666", posted.get("contactPhone").getAsString());
        assertEquals("2", posted.get("vehicleGroupId").getAsString());
        assertEquals("21", posted.get("vehicleTypeId").getAsString());
        assertEquals("Có 2 vali lớn", posted.get("note").getAsString());
        assertTrue(posted.get("inviteMember").getAsString().contains(carrier.userId));
        String phones = posted.get("joinInviteMembersPhone").getAsString();
        assertTrue(phones, phones.contains("0905777888") && phones.contains("0907000111"));
        // This tender came from the ordinary passenger button, so it must not be flagged as a
        // shared vehicle.
        assertFalse(posted.get("isShareVehicle").getAsBoolean());

        // the dashboard's "open tenders" row lists it
        AppDriver.idle(1000);
        // Back on the dashboard kept by open(), row 0 of the HomeAdapter list opens the bidding
        // list, which must show the new tender's code.
        RecyclerView menu = recycler(home, HomeAdapter.class);
        layout(home.getWindow().getDecorView());
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        BiddingActivity list = (BiddingActivity) AppDriver.next();
        AppDriver.idle(1500);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("ID: " + t.tpkCode));
    }

    @Test
    public void sharedVehicleTenderIsPostedFromItsDashboardButton() {
        HumanTenderActivity2 screen = open("Đi ghép xe (chở người)");
        // The shared-vehicle screen hides the row buttons, so no middle point or return trip can
        // be added.
        assertEquals(View.GONE, screen.findViewById(R.id.rcvGoButton).getVisibility());
        searchStop(screen, "noi bai", NOI_BAI);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNumberPeople).getVisibility());
        // Two taps on the add button, with numberPeople later expected to be 3.
        screen.findViewById(R.id.btnAddPeople).performClick();
        screen.findViewById(R.id.btnAddPeople).performClick();
        View subMenu = screen.findViewById(R.id.layoutStartTime);
        // On this screen the start date comes from the layoutStartTime block rather than a row
        // dialog.
        pickDay(screen, subMenu.findViewById(R.id.layoutDate), 1);

        confirm(screen);
        postFromReview(screen);

        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        JsonObject posted = open.get(0).posted;
        assertTrue(posted.get("isShareVehicle").getAsBoolean());
        assertEquals(3, posted.get("numberPeople").getAsInt());
        assertEquals(NOI_BAI, posted.getAsJsonObject("stopPoint").get("address").getAsString());
    }

    @Test
    public void cityTourNeedsItsHireTimeThenPostsFromTheStartOnly() {
        HumanTenderActivity2 screen = open("Chở người");
        // Selecting hourly hire shows the city-tour time block and leaves only the start row in
        // the address list.
        tap(screen.getWindow().getDecorView(), "Thuê xe theo giờ");
        View block = screen.findViewById(R.id.layoutCityTourTime);
        assertEquals(View.VISIBLE, block.getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rcvGoLocation)).getAdapter().getItemCount());
        // the start time: the block's own date picker (over its time picker)
        pickDay(screen, block.findViewById(R.id.tvStartTime), 1);
        // Picking the date may leave a time picker open under the tag "time"; it is dismissed if
        // present so the later Continue tap reaches the screen.
        androidx.fragment.app.DialogFragment time = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("time");
        if (time != null) time.dismiss();
        AppDriver.idle(300);
        // Calls are counted from here so only posts caused by the two Continue taps are seen.
        int before = server().calls.size();
        confirm(screen);
        // Without an hour or minute the form refuses with this toast, and no travel post is sent.
        assertEquals("Vui lòng nhập 'thời gian thuê xe'", ShadowToast.getTextOfLatestToast());
        assertEquals(0, travelPosts(before));

        ((EditText) block.findViewById(R.id.edtCityTourHireHour)).setText("3");
        ((EditText) block.findViewById(R.id.edtCityTourHireMinute)).setText("75");
        assertEquals("59", ((EditText) block.findViewById(R.id.edtCityTourHireMinute)).getText().toString());
        confirm(screen);
        postFromReview(screen);

        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        JsonObject posted = open.get(0).posted;
        assertEquals(1, posted.get("isCityTour").getAsInt());
        assertEquals(3.0, posted.get("cityTourHireHour").getAsDouble(), 0);
        assertEquals(59.0, posted.get("cityTourHireMinute").getAsDouble(), 0);
        assertEquals(HOAN_KIEM, posted.getAsJsonObject("startPoint").get("address").getAsString());
    }

    @Test
    public void taxiCallIsPostedWithTheTaxiStatus() {
        HumanTenderActivity2 screen = open("Chở người");
        tap(screen.getWindow().getDecorView(), "Gọi xe ngay");
        // The taxi call, like the city tour, keeps only the start row.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rcvGoLocation)).getAdapter().getItemCount());
        // Only the start row needs a date; here it is tomorrow.
        setDay(screen, 0, 1);
        confirm(screen);
        postFromReview(screen);

        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        // The posted body carries TPK_TaxiStatus 1 for a taxi call.
        assertEquals(1, open.get(0).posted.get("TPK_TaxiStatus").getAsInt());
    }

    @Test
    public void middlePointWithoutAnAddressIsRefused() {
        HumanTenderActivity2 screen = open("Chở người");
        searchStop(screen, "noi bai", NOI_BAI);
        setDay(screen, 0, 1);
        setDay(screen, 1, 2);
        // Adds an empty middle point after the start and stop already have valid days.
        row(screen, screen.findViewById(R.id.rcvGoButton), 0).findViewById(R.id.btnAction).performClick();
        AppDriver.idle(500);
        int before = server().calls.size();
        confirm(screen);

        // The blank middle point yields the human_step2_43 message, no review fragment and no
        // post.
        assertEquals(screen.getString(R.string.human_step2_43), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Travel"));
        assertEquals(0, travelPosts(before));
    }

    @Test
    public void startInThePastIsRefused() {
        HumanTenderActivity2 screen = open("Chở người");
        searchStop(screen, "noi bai", NOI_BAI);
        // The start is dated yesterday (-1) while the stop is tomorrow; the form answers with
        // human_step2_45 and sends nothing.
        setDay(screen, 0, -1);
        setDay(screen, 1, 1);
        int before = server().calls.size();
        confirm(screen);

        assertEquals(screen.getString(R.string.human_step2_45), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Travel"));
        assertEquals(0, travelPosts(before));
    }

}
