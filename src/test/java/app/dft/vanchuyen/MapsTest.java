/*
 * Exercises the three map screens under Robolectric. PickLocationActivity returns a point with its
 * address or saves a named place. SelectLocationActivity builds a route from the device to a
 * searched stop, and TrackingLocationActivity follows a carrier's reported position. Most tests
 * start from Home behind a saved login with the device location set, drive the map through
 * MapStandIn, and check its camera, markers and polylines together with the calls the server
 * recorded.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.searchGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.screens.common.PickLocationActivity;
import app.dft.vanchuyen.screens.common.SelectLocationActivity;
import app.dft.vanchuyen.screens.common.TrackingLocationActivity;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.stub.FusedLocationStandIn;
import app.dft.vanchuyen.stub.Google;
import app.dft.vanchuyen.stub.StubServer;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;

import com.google.android.gms.maps.model.LatLng;

/** Picking, selecting and tracking places on the map, from the app's start behind a saved login. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * Points the tests expect the map and results to end on. GA_HA_NOI is what a drag slightly off
     * it resolves to, and NOI_BAI is where the searched suggestion moves the map.
     */
    private static final LatLng GA_HA_NOI = new LatLng(21.0245, 105.8412);
    private static final LatLng NOI_BAI = new LatLng(21.2187, 105.8042);

    /** The app's start behind a saved login, with location allowed and the device at Hoàn Kiếm lake. */
    private static Activity home() {
        // Location permissions are granted and the device location set only after launch, before
        // the 3000 ms idle. The next started activity is then returned as Home.
        AppDriver.savedLogin("An Nguyen", "0912345678", "an@example.com", "secret1");
        Activity home = AppDriver.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FusedLocationStandIn.setLocation(21.0288, 105.8525);
        AppDriver.idle(3000);
        return AppDriver.next();
    }

    /** A tender screen's call: PickLocationActivity for a point near the given one, for result 70. */
    private static Activity pickFrom(Activity caller, Intent intent) {
        // The picker is started for a result from caller. The next started activity is taken and
        // returned after a 1500 ms idle, and results are read from its own shadow.
        caller.startActivityForResult(intent, 70);
        Activity pick = AppDriver.next();
        AppDriver.idle(1500);
        return pick;
    }

    /** The "save" button of the custom place panel (it has no id). */
    private static android.view.View saveButton(Activity pick) {
        // Returns the first Button among the direct children of layoutCustomPlaceSave; it looks
        // only one level deep and fails the test when there is none.
        android.view.ViewGroup panel = pick.findViewById(R.id.layoutCustomPlaceSave);
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof android.widget.Button) return panel.getChildAt(i);
        }
        throw new AssertionError("no save button");
    }

    /** Taps the row that holds a view: the nearest ancestor that takes clicks. */
    private static void tapRow(android.view.View view) {
        // Walks up from the view itself to the first view with a click listener and clicks that
        // view.
        android.view.View v = view;
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
    }

    @Test
    public void pickedPointGoesBackToTheCallerWithItsAddress() {
        Activity home = home();
        Intent intent = new Intent(home, PickLocationActivity.class);
        intent.putExtra("key_current_lat", 21.0294);
        intent.putExtra("key_current_lon", 105.8355);
        Activity pick = pickFrom(home, intent);
        MapStandIn map = MapStandIn.of(pick);
        // With lat/lon extras the camera opens on that point, and the first text on the screen is
        // the address for it.
        assertEquals(new LatLng(21.0294, 105.8355), map.camera().target);
        assertTrue(AppDriver.texts(pick).get(0).startsWith("Văn Miếu - Quốc Tử Giám"));

        map.drag(new LatLng(21.0246, 105.8413));
        AppDriver.idle(1000);
        // Dragging to a point 0.0001° off GA_HA_NOI resolves to the station address. On confirm,
        // the result carries RESULT_OK, GA_HA_NOI's own coordinates rather than the dragged ones,
        // and that address.
        assertEquals("Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam", AppDriver.texts(pick).get(0));
        pick.findViewById(R.id.btnConfirm).performClick();

        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(GA_HA_NOI.latitude, result.getDoubleExtra("key_new_lat", 0), 1e-9);
        assertEquals(GA_HA_NOI.longitude, result.getDoubleExtra("key_new_lng", 0), 1e-9);
        assertEquals("Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam", result.getStringExtra("key_address"));
    }

    @Test
    public void searchedPlaceMovesTheMapThere() {
        Activity home = home();
        Activity pick = pickFrom(home, new Intent(home, PickLocationActivity.class));
        MapStandIn map = MapStandIn.of(pick);
        // Without extras the camera starts on the device location set in home().
        assertEquals(new LatLng(21.0288, 105.8525), map.camera().target);

        AutoCompleteTextView search = pick.findViewById(R.id.tvAddress);
        searchGuard();
        search.setText("noi bai");
        AppDriver.idle(1000);
        assertEquals("Sân bay Nội Bài, Sân bay Quốc tế Nội Bài, Phú Minh, Sóc Sơn, Hà Nội, Việt Nam",
                ((app.dft.vanchuyen.model.response.GetPlaceSuggestResponse.PredictionsBean) search.getAdapter().getItem(0)).getDescription());
        // Calling the item click listener directly with position 0 selects the first suggestion;
        // the camera then moves to its point at zoom 15.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppDriver.idle(1000);
        assertEquals(NOI_BAI, map.camera().target);
        assertEquals(15f, map.camera().zoom, 0);
    }

    @Test
    public void customPlaceIsSavedUnderItsName() {
        Activity home = home();
        // MyPlaceActivity's "search a place" builds this intent.
        Intent intent = new Intent(home, PickLocationActivity.class);
        // Type 3 is the custom place kind, and the insert call sends it back as "3".
        intent.putExtra("key_type_place", 3);
        intent.putExtra("key_current_lat", 0);
        intent.putExtra("key_current_lon", 0);
        Activity pick = pickFrom(home, intent);
        MapStandIn.of(pick).drag(GA_HA_NOI);
        AppDriver.idle(1000);
        ((EditText) pick.findViewById(R.id.edtPlaceName)).setText("Ga tàu");
        saveButton(pick).performClick();
        AppDriver.idle(1000);

        // The save sends a QuickPositionInsert carrying the typed name, the type, the address
        // resolved for the dragged point and its latitude.
        StubServer.Call insert = AppDriver.server().last("MobileApi/QuickPositionInsert");
        assertEquals("Ga tàu", insert.str("name"));
        assertEquals("3", insert.str("type"));
        assertEquals("Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam", insert.str("address"));
        assertEquals(GA_HA_NOI.latitude, Double.parseDouble(insert.str("lat")), 1e-9);
    }

    @Test
    public void customPlaceNeedsAName() {
        Activity home = home();
        Intent intent = new Intent(home, PickLocationActivity.class);
        intent.putExtra("key_type_place", 3);
        Activity pick = pickFrom(home, intent);
        // Only calls made after this count are checked, and none of them may be an insert while
        // the name is empty; the screen stays open with the my_place_3 toast.
        int before = AppDriver.server().calls.size();
        saveButton(pick).performClick();
        AppDriver.idle(500);

        assertEquals(pick.getString(R.string.my_place_3), ShadowToast.getTextOfLatestToast());
        assertFalse(pick.isFinishing());
        for (StubServer.Call call : AppDriver.server().calls.subList(before, AppDriver.server().calls.size())) {
            assertFalse(call.path.equals("MobileApi/QuickPositionInsert"));
        }
    }

    @Test
    public void mapScreenClosesWithoutLocationPermission() {
        // Unlike home(), this grants no location permission, so the picker finishes at once with
        // the permission_grant toast.
        AppDriver.savedLogin("An Nguyen", "0912345678", "an@example.com", "secret1");
        AppDriver.launch();
        AppDriver.idle(3000);
        Activity home = AppDriver.next();
        Activity pick = pickFrom(home, new Intent(home, PickLocationActivity.class));
        assertTrue(pick.isFinishing());
        assertEquals(pick.getString(R.string.permission_grant), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedStartAndStopGiveTheRouteAndItsDistance() {
        Activity home = home();
        Intent intent = new Intent(home, SelectLocationActivity.class);
        // The screen is started for a result with code 71, but its outcome is read from the map
        // and from preferences.
        home.startActivityForResult(intent, 71);
        Activity select = AppDriver.next();
        AppDriver.idle(1500);
        MapStandIn map = MapStandIn.of(select);
        // No start saved: the device's place is the start.
        assertEquals("Hồ Hoàn Kiếm, Hàng Trống, Hoàn Kiếm, Hà Nội, Việt Nam", ((android.widget.TextView) select.findViewById(R.id.tvStart)).getText().toString());

        tapRow(select.findViewById(R.id.tvStop));
        AppDriver.idle(600);
        // Tapping the stop row opens a dialog; its edtLocation field takes the search, and its
        // rcvSelectLocation list shows the suggestions.
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.edtLocation);
        searchGuard();
        search.setText("san bay noi bai");
        AppDriver.idle(1000);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rcvSelectLocation);
        // The RecyclerView is measured and laid out by hand so that it binds view holders; without
        // a layout pass, findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.background).performClick();
        AppDriver.idle(1500);

        // After the stop is selected, the map holds two markers, the second at NOI_BAI, and one
        // blue route polyline.
        assertEquals(2, map.markers().size());
        assertEquals(NOI_BAI, map.markers().get(1).position());
        assertEquals(1, map.polylines().size());
        assertEquals(Color.BLUE, map.polylines().get(0).color());
        // StaticUtils.totalDistances must equal the rounded Google.distance from the device
        // location to NOI_BAI. It must keep that value after confirm, and confirm also saves the
        // stop in preferences.
        long metres = Math.round(Google.distance(21.0288, 105.8525, NOI_BAI.latitude, NOI_BAI.longitude));
        assertEquals(metres, StaticUtils.totalDistances);

        select.findViewById(R.id.btnConfirm).performClick();
        assertTrue(select.isFinishing());
        assertEquals(metres, StaticUtils.totalDistances);
        MyLocation stop = PreferenceUtils.getStopLocation();
        assertEquals(NOI_BAI, stop.getLatLng());
    }

    @Test
    public void transporterIsFollowedOnTheMap() {
        Activity home = home();
        // The server is told where carrier t-77 is before the tracking screen starts.
        AppDriver.server().tracking.reportLocation("t-77", 21.0245, 105.8412);
        // The tender detail's "follow" button builds this intent (its routes go through StaticUtils; none here).
        Intent intent = new Intent(home, TrackingLocationActivity.class);
        intent.putExtra("key_id", "5001");
        intent.putExtra("key_transporter_id", "t-77");
        intent.putExtra("key_name", "Bình");
        home.startActivity(intent);
        Activity tracking = AppDriver.next();
        AppDriver.idle(1500);

        MapStandIn map = MapStandIn.of(tracking);
        // The toast names the carrier. The last marker on the map is taken as the carrier's and
        // must sit at the first reported point, fetched with mb_id t-77.
        assertEquals(tracking.getString(R.string.human_second_32, "Bình"), ShadowToast.getTextOfLatestToast());
        MapStandIn.Shape transporter = map.markers().get(map.markers().size() - 1);
        assertEquals(GA_HA_NOI, transporter.position());
        assertEquals("t-77", AppDriver.server().last("Bid/MemberGetLocation").str("mb_id"));

        // A second report followed by 7000 ms of idling must move that same marker object to the
        // new point and leave it visible.
        AppDriver.server().tracking.reportLocation("t-77", 21.0294, 105.8355);
        AppDriver.idle(7000);
        assertEquals(new LatLng(21.0294, 105.8355), transporter.position());
        assertTrue(transporter.visible());
    }
}
