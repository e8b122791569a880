/*
 * Shows a map with a main route and a return route handed over through static fields, polls a
 * server for the transporter's position to move a marker, and finds the device's own location.
 * initComponents reads the extras, builds the polling runnable, takes the routes and asks for the
 * map. onMapReady requests location permission; once granted it draws the routes, fits the camera
 * to them after the map has loaded, shows the user's own location and starts polling. Each poll
 * schedules the next one on the shared Handler, and onDestroy stops both the polling and any
 * location updates.
 */
package app.dft.vanchuyen.screens.common;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.model.request.TransporterLocationRequest;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class TrackingLocationActivity extends BaseActivity implements OnMapReadyCallback {

    private String oneBidId;
    private String transporterId;
    private String transporterName;

    private Handler handler;
    private Runnable runnable;

    private GoogleMap mMap;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;

    /**
     * Intervals in milliseconds for the fused location request; they are used only when
     * startLocationUpdates first builds mLocationRequest.
     */
    private long UPDATE_INTERVAL = 10000;
    private long FASTEST_INTERVAL = 2000;

    /**
     * Polling delays in milliseconds: SHORT_TIME after a failed or empty answer, LONG_TIME after a
     * usable position.
     */
    private int SHORT_TIME = 3000;
    private int LONG_TIME = 6000;

    private Location currentLocation;
    /**
     * Stays null until the first usable transporter position arrives; onMyLocationClick uses this
     * null check to choose between the transporter and the user's own location.
     */
    private Marker transporterLocation;

    private PolylineOptions lineOptions = new PolylineOptions();
    private ArrayList<LatLng> points = new ArrayList<>();
    private Polyline mainRoute;
    private Polyline returnRoute;

    /**
     * Pixel sizes read from dimension resources: markerSize is for route end markers,
     * smallerMarkerSize for the transporter marker.
     */
    private int markerSize;
    private int smallerMarkerSize;

    @Override
    protected int getMainLayout() {
        return R.layout.activity_tracking_location;
    }

    @Override
    protected void initComponents() {
        // Without extras the ids become empty strings, so the location request is still built with
        // a non-null id.
        if (getIntent().getExtras() != null) {
            oneBidId = getIntent().getExtras().getString("key_id", "");
            transporterId = getIntent().getExtras().getString("key_transporter_id", "");
            transporterName = getIntent().getExtras().getString("key_name", "");
        } else {
            oneBidId = "";
            transporterId = "";
            transporterName = "";
        }

        handler = new Handler();
        // Each run sends one request, and its callback posts the runnable again, which keeps the
        // polling going. A response counts as empty when it is not successful or when either
        // coordinate is exactly 0; for example lat 10.7 with lng 0 is retried after 3000 ms, while
        // a full pair moves the marker and polls again after 6000 ms.
        runnable = () -> apiManager.getTransporterLocation(new TransporterLocationRequest(transporterId), transporterLocationModel -> {
            double lat = transporterLocationModel.getTransporterlocation().getMB_Latitude();
            double lng = transporterLocationModel.getTransporterlocation().getMB_Longitude();
            if (!transporterLocationModel.isSuccess() || lat == 0 || lng == 0) {
                handler.postDelayed(runnable, SHORT_TIME);
            } else {
                startTrackingTransporter(oneBidId, transporterName, lat, lng);
                handler.postDelayed(runnable, LONG_TIME);
            }
        });

        mainRoute = StaticUtils.mainRoute;
        returnRoute = StaticUtils.returnRoute;

        // The routes are handed over through static fields and cleared here, so each hand-off is
        // used by one screen only (and its remake after a configuration change, see onDestroy).
        StaticUtils.mainRoute = null;
        StaticUtils.returnRoute = null;

        // getDimension returns a float in pixels, and the cast drops the fraction.
        markerSize = (int) getResources().getDimension(R.dimen._30sdp);
        smallerMarkerSize = (int) getResources().getDimension(R.dimen._20sdp);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // A one-shot callback that stores the first fix, closes the dialog and centres the camera
        // on it through showMyLocation, which now takes its non-null branch, then unregisters
        // itself.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(final LocationResult locationResult) {
                currentLocation = locationResult.getLastLocation();
                progressDialog.cancel();
                showMyLocation();
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };

        // onMapReady runs later, so mMap stays null until then; startTrackingTransporter checks
        // for that.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        // Removing all pending callbacks stops queued polls from running after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        mFusedLocationClient.removeLocationUpdates(locationCallback);
        // A screen made again after a configuration change takes the routes over once more.
        if (isChangingConfigurations()) {
            StaticUtils.mainRoute = mainRoute;
            StaticUtils.returnRoute = returnRoute;
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // If permission is refused the screen shows a message and closes; nothing is drawn and
        // polling never starts.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                // The main route is drawn in blue, width 12, with a marker at its first point and
                // another at its last point.
                if (mainRoute != null) {
                    PolylineOptions options = new PolylineOptions();
                    options.addAll(mainRoute.getPoints());
                    options.width(12);
                    options.color(Color.BLUE);
                    options.geodesic(true);
                    mMap.addPolyline(options);
                    mMap.addMarker(new MarkerOptions().position(new LatLng(mainRoute.getPoints().get(0).latitude, mainRoute.getPoints().get(0).longitude)).icon(BitmapDescriptorFactory.fromBitmap(
                            smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_middle))));
                    mMap.addMarker(new MarkerOptions().position(new LatLng(mainRoute.getPoints().get(mainRoute.getPoints().size() - 1).latitude, mainRoute.getPoints().get(mainRoute.getPoints().size() - 1).longitude)).icon(BitmapDescriptorFactory.fromBitmap(
                            smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_stop))));
                }
                // The return route is drawn in red and gets a marker at its last point only.
                if (returnRoute != null) {
                    PolylineOptions options = new PolylineOptions();
                    options.addAll(returnRoute.getPoints());
                    options.width(12);
                    options.color(Color.RED);
                    options.geodesic(true);
                    mMap.addPolyline(options);
                    mMap.addMarker(new MarkerOptions().position(new LatLng(returnRoute.getPoints().get(returnRoute.getPoints().size() - 1).latitude,
                            returnRoute.getPoints().get(returnRoute.getPoints().size() - 1).longitude)).icon(BitmapDescriptorFactory.fromBitmap(
                            smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_stop))));
                }
                // Bounds cover the points of both routes. The camera change waits for the
                // map-loaded callback because bounds-based camera updates need the map's size to
                // be known.
                List<LatLng> allLatLng = new ArrayList<>();
                if (mainRoute != null) {
                    allLatLng.addAll(mainRoute.getPoints());
                }
                if (returnRoute != null) {
                    allLatLng.addAll(returnRoute.getPoints());
                }
                mMap.setOnMapLoadedCallback(() -> zoomRoute(mMap, allLatLng));

                showMyLocation();

                // Polling starts only after permission is granted and the routes are drawn.
                handler.post(runnable);
            } else {
                Toast.makeText(this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * On the first usable position this shows a message with the transporter name, adds a
     * centre-anchored marker and focuses on it. Later positions animate the existing marker
     * instead. If the map is not ready the call only logs, and polling still reschedules itself.
     */
    public void startTrackingTransporter(String scheduleId, String nameTransporter, double lat, double lng) {
        if (mMap == null) {
            Log.e("KAD", "Map Not Reddy");
            return;
        }
        if (transporterLocation == null) {
            Toast.makeText(this, getString(R.string.human_second_32, nameTransporter), Toast.LENGTH_SHORT).show();
            transporterLocation = mMap.addMarker(new MarkerOptions().anchor(0.5F, 0.5F).position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromBitmap(
                    smallerIcon(smallerMarkerSize, smallerMarkerSize, R.mipmap.ic_small_transporter_location))));
            focusCamera(transporterLocation.getPosition());
        } else
            ViewUtils.animateMarker(mMap, transporterLocation, new LatLng(lat, lng), false);
    }

    /**
     * When no own location is known yet, this shows the progress dialog, builds the high-accuracy
     * request once and checks the device settings. A failed settings check only closes the dialog;
     * updates are requested either way, and locationCallback removes them after the first result.
     */
    protected void startLocationUpdates() {
        if (currentLocation == null) {
            progressDialog.show();

            if (mLocationRequest == null) {
                mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            }

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest mLocationSettingsRequest = builder.build();

            SettingsClient mSettingsClient = LocationServices.getSettingsClient(this);
            mSettingsClient
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnFailureListener(this, e -> progressDialog.cancel());
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
        } else {
            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    /**
     * The transporter marker takes priority; without it the user gets a message and the camera
     * goes to their own location instead.
     */
    public void onMyLocationClick(View view) {
        if (transporterLocation != null) {
            focusCamera(transporterLocation.getPosition());
        } else {
            Toast.makeText(this, getString(R.string.human_second_34), Toast.LENGTH_SHORT).show();
            startLocationUpdates();
        }
    }

    /**
     * Uses the fused client's last known location. A failed task or a null result, meaning no
     * cached fix, is only logged and leaves the camera where it is.
     */
    private void showMyLocation() {
        if (currentLocation == null) {
            progressDialog.show();
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(this, task -> {
                        progressDialog.cancel();
                        if (task.isSuccessful() && task.getResult() != null) {
                            currentLocation = task.getResult();
                            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                        } else {
                            Log.w("KAD", "getLastLocation:exception", task.getException());
                        }
                    });
        } else {
            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    /**
     * Jumps to the place at once, then animates to zoom level 15 centred on it.
     */
    private void focusCamera(LatLng place) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(place));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
    }

    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        // LatLngBounds.Builder.build needs at least one point, so an empty list returns here; this
        // happens when neither route was handed over.
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute) boundsBuilder.include(latLngPoint);

        // Keeps a 100-pixel margin between the route bounds and the map edges; for example, two
        // route points produce the smallest box that holds both, inset by that margin.
        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
    }

    //Method to make any drawable to Small Bitmap icon..
    private Bitmap smallerIcon(int width, int height, int drawable) {
        // The cast expects a bitmap-backed drawable, and the scaled copy is made without filtering
        // at the requested pixel size.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(drawable);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

}
