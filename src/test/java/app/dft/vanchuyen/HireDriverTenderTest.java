/*
 * Drives the hire-driver tender screen under Robolectric as a logged-in user would. Each test
 * builds a fresh home screen with location permissions granted and a fixed device position, then
 * taps the dashboard button. It works the form, the map, the place picker and the dialogs through
 * the shared AppDriver helpers. Results are checked on the screen's views, on the MapStandIn
 * markers and polylines, and on the calls and tenders recorded by server(). The helpers must run
 * in order: open() before any form step, confirm() before postFromReview(), and travelPosts()
 * needs the call count taken before the action it measures.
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
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity;
import app.dft.vanchuyen.screens.home.adapter.HomeAdapter;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.FusedLocationStandIn;
import app.dft.vanchuyen.stub.StubServer;

/** Posting a hire-driver tender (HireDriverTenderActivity), from the dashboard's "Thuê tài xế" behind a saved login. */
@RunWith(RobolectricTestRunner.class)
public class HireDriverTenderTest {
    /**
     * The addresses the tests compare against field text and posted JSON. The start row is
     * expected to read HOAN_KIEM once home() places the device at 21.0288, 105.8525.
     */
    private static final String NOI_BAI = "Sân bay Quốc tế Nội Bài, Phú Minh, Sóc Sơn, Hà Nội, Việt Nam";
    private static final String HOAN_KIEM = "Hồ Hoàn Kiếm, Hàng Trống, Hoàn Kiếm, Hà Nội, Việt Nam";
    private static final String GA_HA_NOI = "Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam";

    /**
     * Set by each home() call; its userId is the key for listing this user's tenders on the
     * server.
     */
    private Accounts.Account me;
    /**
     * Kept after the tender screen finishes so the dashboard can be used again at the end of a
     * test.
     */
    private Activity home;

    /** A saved login, the launcher intent, the splash: the home screen, with GPS on, location allowed and the device at Hoàn Kiếm lake. */
    private Activity home() {
        // The phone is "09" plus an eight-digit number from 10000000 up to 99999999; a random
        // value of 0.5 gives 10000000 + 44999999, so "0954999999". nanoTime gives each login its
        // own e-mail address.
        me = AppDriver.savedLogin("Chu Xe", "09" + (10000000 + (int) (Math.random() * 89999999)), "chuxe" + System.nanoTime() + "@example.com", "secret1");
        AppDriver.launch();
        // Permissions and the GPS provider are set before the clock is advanced, so the splash and
        // the home screen find them when they run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FusedLocationStandIn.setLocation(21.0288, 105.8525);
        // Three seconds let the splash finish, so next() returns the screen it started, the home
        // screen.
        AppDriver.idle(3000);
        return AppDriver.next();
    }

    /** The dashboard's "Thuê tài xế" button: the hire-driver screen, with the device's place as the start. */
    private HireDriverTenderActivity open() {
        home = home();
        tap(home.getWindow().getDecorView(), "Thuê tài xế");
        HireDriverTenderActivity screen = (HireDriverTenderActivity) AppDriver.next();
        // This wait lets the start row be filled from the device position before a test reads it.
        AppDriver.idle(2000);
        return screen;
    }

    /** Picks the entry with this name in a spinner of the screen, as a user does from its drop-down. */
    private static void choose(Activity screen, int spinnerId, String name) {
        // Scans the spinner's items in order and selects the first whose CommonData name equals
        // the given name.
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(((app.dft.vanchuyen.model.entity.CommonData) spinner.getItemAtPosition(i)).getName())) {
                spinner.setSelection(i);
                // A layout pass and a short wait let the selection's effects settle before the
                // next step.
                layout(screen.getWindow().getDecorView());
                AppDriver.idle(300);
                return;
            }
        }
        // Without a match the test fails here, instead of going on with the spinner's default
        // entry.
        throw new AssertionError("no entry " + name);
    }

    /** "Continue": the form's checks, then the review dialog (or the post itself). */
    private static void confirm(HireDriverTenderActivity screen) {
        AppDriver.idle(2100); // the button lets one tap through per 2 s
        tap(screen.findViewById(R.id.layoutButton), "Tiếp tục");
        // This wait lets the checks either show a refusal toast or open the review dialog tagged
        // "Travel".
        AppDriver.idle(700);
    }

    /** The review's post button. */
    private static void postFromReview(HireDriverTenderActivity screen) {
        DialogFragment review = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Travel");
        // If the review is missing, the failure message carries the latest toast, which names the
        // check that refused the form.
        assertNotNull("no review (" + ShadowToast.getTextOfLatestToast() + ")", review);
        review.getView().findViewById(R.id.btnPost).performClick();
        // Gives the post request time to reach the server and the screen time to finish.
        AppDriver.idle(1500);
    }

    /**
     * Counts the BidPostTravel calls recorded from index before onward. For example, before = 12
     * with calls 12 to 14 holding one such path gives 1. The sublist is copied first, so the loop
     * reads a fixed snapshot.
     */
    private int travelPosts(int before) {
        int n = 0;
        for (StubServer.Call c : new ArrayList<>(server().calls.subList(before, server().calls.size()))) {
            if (c.path.equals("BidPost/BidPostTravel")) n++;
        }
        return n;
    }

    @Test
    public void routeRunsThroughAStopPickedOnTheMapAndComesBackToTheStart() {
        HireDriverTenderActivity screen = open();
        searchStop(screen, "noi bai", NOI_BAI);
        MapStandIn map = MapStandIn.of(screen);
        // Before any middle point there are two markers, for start and stop, and one route line.
        assertEquals(2, map.markers().size());
        assertEquals(1, map.polylines().size());
        RecyclerView go = screen.findViewById(R.id.rcvGoLocation);
        assertEquals(HOAN_KIEM, ((TextView) row(screen, go, 0).findViewById(R.id.edtAddress)).getText().toString());
        // The direct route's total is kept so the change after adding a middle point can be seen.
        String direct = ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString();
        assertTrue(direct, direct.startsWith("Quãng đường\n"));

        // "+" on the start's row adds a middle point; its address field offers "the map" first
        RecyclerView buttons = screen.findViewById(R.id.rcvGoButton);
        row(screen, buttons, 0).findViewById(R.id.btnAction).performClick();
        AppDriver.idle(500);
        AutoCompleteTextView middle = row(screen, go, 1).findViewById(R.id.edtAddress);
        searchGuard();
        middle.setText("g");
        AppDriver.idle(1000);
        // Calling the listener for position 0 picks the first suggestion, the map entry, which
        // starts the place-picker screen.
        middle.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Activity pick = AppDriver.next();
        AppDriver.idle(1500);
        // The picker's map is dragged to a point that is expected to resolve to GA_HA_NOI.
        MapStandIn.of(pick).drag(new LatLng(21.0246, 105.8413));
        AppDriver.idle(1000);
        pick.findViewById(R.id.btnConfirm).performClick();
        // The picker's result code and intent are handed back to the tender screen by hand with
        // receiveResult, as onActivityResult would receive them.
        shadowOf(screen).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppDriver.idle(2000);

        // There are now three markers: start, middle point and stop.
        assertEquals(3, map.markers().size());
        assertEquals(GA_HA_NOI, ((TextView) row(screen, go, 1).findViewById(R.id.edtAddress)).getText().toString());
        StubServer.Call route = server().last("maps.googleapis.com/maps/api/directions/json");
        // The directions request must route through the middle point, so its waypoints carry the
        // picked latitude.
        assertTrue(route.query.toString(), route.query.get("waypoints").contains("21.024"));
        String via = ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString();
        assertFalse(via.equals(direct));

        // the round-trip button on the stop's row: the way back ends where the trip began
        row(screen, buttons, 2).findViewById(R.id.btnAction).performClick();
        AppDriver.idle(2000);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcvReturnLocation)).getAdapter().getItemCount());
        assertEquals(4, map.markers().size());
        MapStandIn.Shape finish = null;
        for (MapStandIn.Shape m : map.markers()) if ("Điểm kết thúc chiều về".equals(m.title())) finish = m;
        assertNotNull(finish);
        // The return trip's finish marker must lie within 0.001 degree of the device's start
        // position.
        assertEquals(21.0288, finish.position().latitude, 0.001);
        assertEquals(105.8525, finish.position().longitude, 0.001);
        // A second polyline is drawn for the way back.
        assertEquals(2, map.polylines().size());
    }

    @Test
    public void returnTripAddedAgainAfterRemovalShowsItsFinishMarker() {
        HireDriverTenderActivity screen = open();
        searchStop(screen, "noi bai", NOI_BAI);
        RecyclerView buttons = screen.findViewById(R.id.rcvGoButton);
        // Row 1 of the two-row trip is the stop's row; three taps add, remove and add the return
        // trip again. Scrolling first keeps the row bound so row() can find it.
        for (int i = 0; i < 3; i++) {
            buttons.scrollToPosition(1);
            row(screen, buttons, 1).findViewById(R.id.btnAction).performClick();
            AppDriver.idle(2000);
        }

        MapStandIn map = MapStandIn.of(screen);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcvReturnLocation)).getAdapter().getItemCount());
        // After the re-add there are three markers: start, stop and the return finish.
        assertEquals(3, map.markers().size());
        MapStandIn.Shape finish = null;
        for (MapStandIn.Shape m : map.markers()) if ("Điểm kết thúc chiều về".equals(m.title())) finish = m;
        assertNotNull(finish);
        assertEquals(2, map.polylines().size());
    }

    @Test
    public void tenderWithVehicleConditionPurposeNotesAndClosingTimeIsPostedAndListedOpen() {
        HireDriverTenderActivity screen = open();
        searchStop(screen, "noi bai", NOI_BAI);
        // Index 0 sets the start and index 1 the stop, each a number of days ahead;
        // stopBeforeTheStartIsRefused shows that the reverse order is refused.
        setDay(screen, 0, 2);
        setDay(screen, 1, 3);

        // the driver request block: the hirer's vehicle, its condition, a note for the driver
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutHireDriver).getVisibility());
        // The posted ids asserted below, idVehicleHire 2 and idTrangThai 2, come from the entries
        // picked here.
        choose(screen, R.id.spinnerYourVehicle, "Xe 7 chỗ");
        choose(screen, R.id.spinnerYourStatus, "Xe số sàn");
        ((EditText) screen.findViewById(R.id.layoutHireDriver).findViewById(R.id.edtNote)).setText("Tài xế biết đường sân bay");

        // trip purpose
        tap(screen.getWindow().getDecorView(), "Mục đích chuyến đi");
        AppDriver.idle(1000);
        // The purpose list opens above the screen, so the tap goes to the topmost window from
        // top(); "Công tác" is posted as tenderPurpose "2".
        tap(top().getWindow().getDecorView(), "Công tác");
        AppDriver.idle(800);

        // more notes: a bid security is asked, bidding closes tomorrow
        tap(screen.getWindow().getDecorView(), "Ghi chú thêm");
        Dialog note = top();
        // Answering "Có" is posted as hasGuaranteeMoney 1, and the day picked one ahead becomes
        // closeTime.
        tap(note.getWindow().getDecorView(), "Có");
        pickDay(screen, note.findViewById(R.id.layoutDate), 1);
        note.findViewById(R.id.btnDone).performClick();
        AppDriver.idle(300);

        confirm(screen);
        postFromReview(screen);

        // A successful post finishes the tender screen.
        assertTrue(screen.isFinishing());
        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        Bids.Tender t = open.get(0);
        assertEquals(Bids.TRAVEL, t.kind);
        JsonObject posted = t.posted;
        assertTrue(posted.get("isHireDriver").getAsBoolean());
        assertEquals(2, posted.get("idVehicleHire").getAsInt());
        assertEquals("Xe 7 chỗ", posted.get("idVehicleHireString").getAsString());
        assertEquals(2, posted.get("idTrangThai").getAsInt());
        assertEquals("Xe số sàn", posted.get("idTrangThaiString").getAsString());
        assertEquals("Tài xế biết đường sân bay", posted.get("note").getAsString());
        assertEquals("2", posted.get("tenderPurpose").getAsString());
        assertEquals(1, posted.get("hasGuaranteeMoney").getAsInt());
        assertEquals(1, posted.get("isBooking").getAsInt());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String close = posted.get("closeTime").getAsString();
        // The expected prefix is tomorrow as yyyy-MM-ddT, with month + 1 because Calendar counts
        // months from 0; from 31 January it reads "-02-01T".
        assertTrue(close, close.startsWith(String.format("%d-%02d-%02dT", tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH))));
        assertEquals(HOAN_KIEM, posted.getAsJsonObject("startPoint").get("address").getAsString());
        assertEquals(NOI_BAI, posted.getAsJsonObject("stopPoint").get("address").getAsString());
        // The route from the lake to the airport must total more than 20 km.
        assertTrue(posted.get("totalKm").getAsFloat() > 20);

        // the dashboard's "open tenders" row lists it as a hire-driver tender
        AppDriver.idle(1000);
        // The dashboard list is found by its adapter class and laid out, so that position 0, the
        // open-tenders row, has a bound holder.
        RecyclerView menu = recycler(home, HomeAdapter.class);
        layout(home.getWindow().getDecorView());
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        BiddingActivity list = (BiddingActivity) AppDriver.next();
        AppDriver.idle(1500);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("ID: " + t.tpkCode));
        // The listing labels the tender with the two strings joined by one space.
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.bid_dat_truoc) + " " + list.getString(R.string.bid_thue_tai_xe)));
    }

    @Test
    public void callNowPostsFromTheStartOnly() {
        HireDriverTenderActivity screen = open();
        // "Gọi tài xế ngay" leaves only the start row in the trip list, so only the start day is
        // set.
        tap(screen.getWindow().getDecorView(), "Gọi tài xế ngay");
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rcvGoLocation)).getAdapter().getItemCount());
        setDay(screen, 0, 1);
        confirm(screen);
        postFromReview(screen);

        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        JsonObject posted = open.get(0).posted;
        // The call-now choice is posted as TPK_TaxiStatus 1, with the start still at the device's
        // place.
        assertEquals(1, posted.get("TPK_TaxiStatus").getAsInt());
        assertTrue(posted.get("isHireDriver").getAsBoolean());
        assertEquals(HOAN_KIEM, posted.getAsJsonObject("startPoint").get("address").getAsString());
    }

    @Test
    public void closingTimeAfterTheStartIsRefused() {
        HireDriverTenderActivity screen = open();
        searchStop(screen, "noi bai", NOI_BAI);
        setDay(screen, 0, 1);
        setDay(screen, 1, 2);
        tap(screen.getWindow().getDecorView(), "Ghi chú thêm");
        Dialog note = top();
        // A closing day three ahead falls after the start, set one day ahead, so the form must
        // refuse it.
        pickDay(screen, note.findViewById(R.id.layoutDate), 3);
        note.findViewById(R.id.btnDone).performClick();
        // The count is taken just before confirming, so only what the confirm step sends is
        // counted.
        int before = server().calls.size();
        confirm(screen);

        // The refusal shows as a toast, and neither a review nor a travel post follows.
        assertEquals(screen.getString(R.string.human_second_33), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Travel"));
        assertEquals(0, travelPosts(before));
    }

    @Test
    public void stopBeforeTheStartIsRefused() {
        HireDriverTenderActivity screen = open();
        searchStop(screen, "noi bai", NOI_BAI);
        setDay(screen, 0, 2);
        // The stop is set one day ahead and the start two, so the stop comes before the start.
        setDay(screen, 1, 1);
        int before = server().calls.size();
        confirm(screen);

        assertEquals(screen.getString(R.string.human_step2_38), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Travel"));
        assertEquals(0, travelPosts(before));
    }

}
