/*
 * Each test logs the owner in from a saved login, then posts a taxi tender with a price formula
 * and a selected carrier's offer on the server. It then feeds the carrier's positions and opens
 * the tracking screen with the extras the tender detail would send. Finally it reads the map's
 * polylines, markers and camera, and the distance and price texts. home must run before
 * selectedTaxi because it sets owner. Server-side start, pause and turn-back must come before the
 * positions they should apply to. All positions lie on one meridian, so each 0.01 degree of
 * latitude adds KM kilometres to the expected distance.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dft.vanchuyen.customviews.MyPriceDetailDialog;
import app.dft.vanchuyen.screens.common.TrackingTaxiLocationActivity;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.FusedLocationStandIn;
import app.dft.vanchuyen.stub.Offers;
import app.dft.vanchuyen.stub.StubServer;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The owner follows a taxi or city-tour trip (TrackingTaxiLocationActivity): the legs
 * the carrier drove, its marker, the distance and the live price with its breakdown. The screen is
 * opened from the home screen with the intent the tender detail builds (BidNewDetailFragment
 * .onTrackingLocationClick). The carrier's positions come as its app sends them
 * (Tracking.reportLocation); turning back and pausing as well (Formulas).
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiTrackingTest {
    /**
     * The device's own fused location; with no carrier to show, the camera stays on it.
     */
    private static final LatLng DEVICE = new LatLng(21.0288, 105.8525);
    /**
     * The meridian every reported carrier position uses, so distances depend on latitude alone.
     */
    private static final double LNG = 105.85;
    /** Kilometres of 0.01 degree of latitude on the stand-in server's sphere. */
    private static final double KM = 6371 * Math.toRadians(0.01);

    /** The tender's owner, logged in. */
    private Accounts.Account owner;

    /** The app's start behind a saved login of the tender's owner, with location allowed or refused. */
    private Activity home(String phone, boolean allowLocation) {
        // owner is assigned here and later read by selectedTaxi to post the tender, which fixes
        // the call order.
        owner = AppDriver.savedLogin("Hoa Tran", phone, phone + "@example.com", "secret1");
        AppDriver.launch();
        // Fine and coarse location are granted or denied together, so the screen sees one
        // consistent answer.
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (allowLocation) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        // The device location is set before the clock runs, so the app can read it while starting.
        FusedLocationStandIn.setLocation(DEVICE.latitude, DEVICE.longitude);
        AppDriver.idle(3000);
        return AppDriver.next();
    }

    /**
     * A taxi tender of the owner with a carrier's offer selected. Its formula by km: 10.000 to start,
     * up to 1 km at 15.000 a km, then 12.000 a km, 8.000 a km back, 5.000 a stop, 60.000 an hour of waiting.
     */
    private Offers.Offer selectedTaxi(String carrierPhone, boolean cityTour) {
        JsonObject posted = new JsonObject();
        posted.addProperty("TPK_TaxiStatus", cityTour ? 0 : 1);
        posted.addProperty("isCityTour", cityTour ? 1 : 0);
        // The two flags are opposites: a taxi trip posts TaxiStatus 1 and isCityTour 0, a city
        // tour posts 0 and 1.
        Bids.Tender t = server().bids.post(owner.userId, posted, Bids.TRAVEL);
        Accounts.Account carrier = server().accounts.signUp("Taxi Sao", carrierPhone, carrierPhone + "@example.com", "secret1");
        JsonObject formula = new JsonObject();
        formula.addProperty("F_TNC_ShippingType", 1);
        formula.addProperty("F_TNC_StartMoney", 10000);
        formula.addProperty("F_TNC_B1", 1);
        formula.addProperty("F_TNC_Pay1", 15000);
        formula.addProperty("F_TNC_KmPrice", 12000);
        formula.addProperty("F_TNC_ReturnMoney", 8000);
        formula.addProperty("F_TNC_StopPointMoneyAdded", 5000);
        formula.addProperty("F_TNC_HourPrice", 60000);
        // The offer is made at price 0, so the screen's price can only come from the attached
        // formula.
        Offers.Offer o = server().offers.offer(t.id, carrier.userId, 0).formula(formula);
        // Selecting the offer makes this carrier the tender's winner, whose positions the screen
        // tracks.
        server().offers.selected(o.tbpId);
        return o;
    }

    /** The carrier's app reports a position on the meridian LNG. */
    private static void at(Offers.Offer o, double lat) {
        // Positions are keyed by the carrier's user id, the same id the screen later sends as
        // userid to MemberGPS.
        server().tracking.reportLocation(o.carrierId, lat, LNG);
    }

    /** What BidNewDetailFragment.onTrackingLocationClick sends for a taxi or city-tour tender with a winner. */
    private static Activity openTracking(Activity home, Offers.Offer o, int cityTour) {
        Bids.Tender t = server().bids.byId(o.tenderId);
        Intent in = new Intent(home, TrackingTaxiLocationActivity.class);
        in.putExtra("key_id", t.id);
        in.putExtra("key_tbp_id", o.tbpId);
        // The start time is passed with a space between date and time instead of the ISO 'T'.
        in.putExtra("key_true_start_time", t.trueStartTime.replace('T', ' '));
        in.putExtra("key_transporter_id", o.carrierId);
        in.putExtra("key_name", "Taxi Sao");
        in.putExtra("key_is_citytour", cityTour);
        home.startActivity(in);
        Activity tracking = AppDriver.next();
        // 1.5 s lets the first load finish (toast, MemberGPS request, map drawing) before the
        // tests read the screen.
        AppDriver.idle(1500);
        return tracking;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The "my location" button (it has no id). */
    private static View myLocationButton(Activity a) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its content description; get(0) throws if it is not on screen.
        a.getWindow().getDecorView().findViewsWithText(found, "Vị trí của tôi", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static String km(double km) {
        // Uses the default locale, as the expected distance text does, so the decimal separator
        // matches.
        return String.format(Locale.getDefault(), "%.2f", km);
    }

    private static MapStandIn.Shape line(MapStandIn map, int color) {
        // Returns the first polyline of that colour, or null if none exists; the tests use blue
        // for the outward leg and red for the return leg.
        for (MapStandIn.Shape s : map.polylines()) if (s.color() == color) return s;
        return null;
    }

    private static List<LatLng> positions(List<MapStandIn.Shape> shapes) {
        List<LatLng> out = new ArrayList<>();
        for (MapStandIn.Shape s : shapes) out.add(s.position());
        return out;
    }

    @Test
    public void taxiTripShowsItsLegsTheCarrierAndTheLivePrice() {
        Activity home = home("0913200001", true);
        Offers.Offer o = selectedTaxi("0913200002", false);
        // The trip is started before any position is reported, so all three positions count as
        // driven.
        server().bids.start(o.tenderId);
        at(o, 21.00);
        at(o, 21.01);
        at(o, 21.02);

        Activity tracking = openTracking(home, o, 0);
        MapStandIn map = MapStandIn.of(tracking);
        assertEquals(tracking.getString(R.string.human_second_32, "Taxi Sao"), ShadowToast.getTextOfLatestToast());
        StubServer.Call sent = server().last("MobileApi/MemberGPS");
        assertEquals(o.carrierId, sent.str("userid"));
        assertEquals(o.tenderId, sent.str("tpk_id"));
        assertEquals(o.tbpId, sent.str("tbp_id"));
        MapStandIn.Shape go = line(map, Color.BLUE);
        // The three reported points appear in report order on the blue leg.
        assertEquals(3, go.points().size());
        assertEquals(new LatLng(21.02, LNG), go.points().get(2));
        assertNull(line(map, Color.RED));
        // The carrier's marker is the last one added; this same object is checked again after it
        // moves.
        MapStandIn.Shape carrier = map.markers().get(map.markers().size() - 1);
        assertEquals(new LatLng(21.02, LNG), carrier.position());
        assertEquals(new LatLng(21.02, LNG), map.camera().target);
        // 21.00 to 21.02 is 0.02 degree, which is 2 × 1.11195 ≈ 2.2239 km, shown as "2.22".
        assertEquals(tracking.getString(R.string.human_second_36_1, km(2 * KM)), text(tracking, R.id.tvTotal));
        // 10.000 + 1 km at 15.000 + the rest at 12.000 a km
        long price = 10000 + 15000 + Math.round((2 * KM - 1) * 12000);
        // 10000 + 15000 + round(1.2239 × 12000) = 10000 + 15000 + 14687 = 39687, shown as "39.687
        // vnd".
        assertEquals(String.format(Locale.US, "%,d vnd", price).replace(',', '.'), text(tracking, R.id.tvPriceBid));

        // the carrier turns back; the next poll (every 5 s) draws the return leg and moves the marker
        server().formulas.turnBack(o.tenderId);
        at(o, 21.015);
        at(o, 21.01);
        AppDriver.idle(6000);
        MapStandIn.Shape back = line(map, Color.RED);
        // Only the two positions after the turn-back form the red leg, and the blue leg keeps its
        // 3 points.
        assertEquals(2, back.points().size());
        assertEquals(3, line(map, Color.BLUE).points().size());
        assertEquals(new LatLng(21.01, LNG).latitude, carrier.position().latitude, 1e-9);
        // The return leg adds 21.015 to 21.01, i.e. 0.005 degree or 0.5 KM, making 2.5 × 1.11195 ≈
        // 2.78 km in total.
        assertEquals(tracking.getString(R.string.human_second_36_1, km(2.5 * KM)), text(tracking, R.id.tvTotal));
        // The return kilometres use the return rate: round(0.556 × 8000) = 4448, so the total
        // becomes 44135.
        price += Math.round(0.5 * KM * 8000);
        assertEquals(String.format(Locale.US, "%,d vnd", price).replace(',', '.'), text(tracking, R.id.tvPriceBid));
    }

    @Test
    public void priceDetailShowsTheStepsStopsAndTotal() {
        Activity home = home("0913200011", true);
        Offers.Offer o = selectedTaxi("0913200012", false);
        server().bids.start(o.tenderId);
        at(o, 21.00);
        at(o, 21.01);
        // The position reported while paused is 21.02, so the pause falls between 21.01 and 21.02.
        server().formulas.pause(o.tenderId);
        at(o, 21.02);
        server().formulas.resume(o.tenderId);

        Activity tracking = openTracking(home, o, 0);
        MapStandIn map = MapStandIn.of(tracking);
        List<LatLng> markers = positions(map.markers());
        assertTrue(markers.toString(), markers.contains(new LatLng(21.01, LNG)));
        assertEquals(new LatLng(21.02, LNG), markers.get(markers.size() - 1));
        // The markers, counted case by case, are 3 in all; the 21.01 point where the pause began
        // is one of them, and the last is 21.02.
        assertEquals(3, markers.size());

        ((View) tracking.findViewById(R.id.tvPriceBid).getParent()).performClick();
        AppDriver.idle(1000);
        assertEquals(o.tbpId, server().last("MobileApi/FormulaGetId").str("tbpid"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyPriceDetailDialog);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutFormular1).getVisibility());
        RecyclerView steps = dialog.findViewById(R.id.rcvFormular1BacGia);
        // Three price steps are listed for this formula.
        assertEquals(3, steps.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutDungDo).getVisibility());
        assertEquals("5.000 vnd", ((TextView) dialog.findViewById(R.id.tvDungDo)).getText().toString());
        // The distance is still 2 KM, and the pause adds one 5000 stop charge: 39687 + 5000 =
        // 44687.
        long price = 10000 + 15000 + Math.round((2 * KM - 1) * 12000) + 5000;
        assertEquals(String.format(Locale.US, "%,d vnd", price).replace(',', '.'),
                ((TextView) dialog.findViewById(R.id.tvTotalPrice)).getText().toString());
        // The dialog's total must match the price shown on the tracking screen.
        assertEquals(text(tracking, R.id.tvPriceBid), ((TextView) dialog.findViewById(R.id.tvTotalPrice)).getText().toString());
    }

    @Test
    public void cityTourHidesThePrice() {
        Activity home = home("0913200021", true);
        Offers.Offer o = selectedTaxi("0913200022", true);
        server().bids.start(o.tenderId);
        at(o, 21.00);
        at(o, 21.01);

        Activity tracking = openTracking(home, o, 1);
        // 21.00 to 21.01 is 1 KM, shown as "1.11".
        assertEquals(tracking.getString(R.string.human_second_36_1, km(KM)), text(tracking, R.id.tvTotal));
        assertEquals(View.GONE, tracking.findViewById(R.id.tvPriceBid).getVisibility());
        assertEquals(View.GONE, tracking.findViewById(R.id.dividerKmPrice).getVisibility());
        // Only calls made after this count is taken are checked below, so requests from the
        // earlier setup are ignored.
        int calls = server().calls.size();
        ((View) tracking.findViewById(R.id.tvPriceBid).getParent()).performClick();
        AppDriver.idle(500);
        for (StubServer.Call c : server().calls.subList(calls, server().calls.size())) {
            assertFalse(c.path.equals("MobileApi/FormulaGetId"));
        }
        // An earlier dialog may still be the latest one, so only a showing price detail dialog
        // fails the test.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MyPriceDetailDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void beforeTheTripStartsThereIsNoCarrierToFocus() {
        Activity home = home("0913200031", true);
        Offers.Offer o = selectedTaxi("0913200032", false);
        // A position is reported, but the tender is never started, so it must not be drawn.
        at(o, 21.00);

        Activity tracking = openTracking(home, o, 0);
        MapStandIn map = MapStandIn.of(tracking);
        assertTrue(map.markers().isEmpty());
        assertTrue(line(map, Color.BLUE).points().isEmpty());
        assertEquals(DEVICE, map.camera().target);
        myLocationButton(tracking).performClick();
        assertEquals(tracking.getString(R.string.human_second_34), ShadowToast.getTextOfLatestToast());
        // Clicking my location with no carrier shows a message and leaves the camera where it was.
        assertEquals(DEVICE, map.camera().target);
    }

    @Test
    public void refusedLocationClosesTheScreen() {
        Activity home = home("0913200041", false);
        Offers.Offer o = selectedTaxi("0913200042", false);
        server().bids.start(o.tenderId);
        // Calls made before the screen opens are excluded, so the check covers only the screen's
        // own requests.
        int calls = server().calls.size();

        Activity tracking = openTracking(home, o, 0);
        // 6 s exceeds one poll period, so a poll that ignored the refusal would have produced a
        // MemberGPS call.
        AppDriver.idle(6000);
        assertEquals(tracking.getString(R.string.permission_grant), ShadowToast.getTextOfLatestToast());
        assertTrue(tracking.isFinishing());
        for (StubServer.Call c : server().calls.subList(calls, server().calls.size())) {
            assertFalse(c.path.equals("MobileApi/MemberGPS"));
        }
    }
}
