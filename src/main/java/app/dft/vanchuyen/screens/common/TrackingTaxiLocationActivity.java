/*
 * Shows a live map that follows one transporter's trip, with an outbound line, a return line,
 * pause and continue markers, the fare and the total distance. initComponents reads the trip ids
 * from the intent extras, styles the two line templates and builds a polling runnable, and
 * onMapReady starts that runnable once location permission is granted. Each poll fetches the GPS
 * history and replaces the drawn lines and markers with it. It moves the transporter marker to the
 * latest point, updates the price labels and then queues itself again. A separate one-shot
 * location path centres the camera on the device when the user asks for it.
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
import android.widget.TextView;
import android.widget.Toast;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.customviews.MyPriceDetailDialog;
import app.dft.vanchuyen.model.request.GetFormulaRequest;
import app.dft.vanchuyen.model.request.GetMemberListGPSRequest;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.model.response.MemberListGPSResponse;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;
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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Locale;

public class TrackingTaxiLocationActivity extends BaseActivity implements OnMapReadyCallback {
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;

    private GoogleMap mMap;
    private Location currentLocation;
    private Marker transporterLocation;
    private LocationRequest mLocationRequest;
    /**
     * Used only when startLocationUpdates first builds the request, as its normal interval;
     * FASTEST_INTERVAL caps how often updates may arrive.
     */
    private long UPDATE_INTERVAL = 10 * 1000;  /* 10 secs */
    private long FASTEST_INTERVAL = 2000; /* 2 sec */
    private int SHORT_TIME = 1000;
    /**
     * Delay in milliseconds between the end of one GPS poll and the start of the next.
     */
    private int LONG_TIME = 5000;

    private String transporterId;
    private String transporterName;
    private String tpkId;
    private String tbpId;
    private int smallerMarkerSize;
    private TextView tvPriceBid, tvTotal;

    // flag xac dinh khach chay citytour
    private boolean isCityTour;

    /**
     * Polylines currently on the map; kept so the next poll can remove them before drawing
     * replacements.
     */
    private Polyline mainRoute, returnRoute;
    /**
     * Reusable templates whose point lists are cleared and refilled on every poll, blue for the
     * outbound leg and red for the return leg.
     */
    private PolylineOptions goTaxiLineOptions = new PolylineOptions();
    private PolylineOptions returnTaxiLineOptions = new PolylineOptions();

    private Handler handler;
    private Runnable runnable;

    /**
     * Formula from the last successful onPriceDetailClick; while it is set and the dialog is open,
     * each poll refreshes the dialog with fresh distances and prices.
     */
    private GetListBidAttendanceResponse.BidAttendFormular myFormular;
    private MyPriceDetailDialog priceDetailDialog;

    private ArrayList<Polyline> pausePaths = new ArrayList<>();
    private ArrayList<Marker> pauseContinueMarkers = new ArrayList<>();

    /**
     * Creates the transporter marker on the first call, with a toast and a camera jump; later
     * calls animate the existing marker to the new position instead. Nothing happens until the map
     * is ready.
     */
    public void startTrackingTransporter(String name, double lat, double lng) {
        if (mMap == null) {
            Log.e("KAD", "Map Not Reddy");
            return;
        }

        if (transporterLocation == null){
            Toast.makeText(this, getString(R.string.human_second_32, name), Toast.LENGTH_SHORT).show();
            // Anchor 0.5/0.5 centres the scaled icon on the coordinate, so the point itself marks
            // the position and not the icon's bottom edge.
            transporterLocation = mMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(smallerMarkerSize, smallerMarkerSize, R.mipmap.ic_small_transporter_location))));

            focusCamera(transporterLocation.getPosition());
        }else{
            LatLng start = new LatLng(lat, lng);
            ViewUtils.animateMarker(mMap, transporterLocation, start, false);
        }
    }

    /**
     * Only collects points into the template; nothing appears until the poll adds the options to
     * the map.
     */
    private void drawPathGo(LatLng newPoint) {
        goTaxiLineOptions.add(newPoint);
    }

    private void drawPathReturn(LatLng newPoint) {
        returnTaxiLineOptions.add(newPoint);
    }

    @Override
    protected void initComponents() {
        // Without extras, only the id and name fall back to empty strings; tpkId and tbpId stay
        // null, and isCityTour stays false.
        if (getIntent().getExtras() != null){
            transporterId = getIntent().getExtras().getString("key_transporter_id", "");
            transporterName = getIntent().getExtras().getString("key_name", "");
            tpkId = getIntent().getExtras().getString("key_id", "");
            tbpId = getIntent().getExtras().getString("key_tbp_id", "");
            isCityTour = getIntent().getExtras().getInt("key_is_citytour", 0) == 1;
        }else{
            transporterId = "";
            transporterName = "";
        }

        tvPriceBid = findViewById(R.id.tvPriceBid);
        tvTotal = findViewById(R.id.tvTotal);

        goTaxiLineOptions.width(10);
        goTaxiLineOptions.color(Color.BLUE);
        goTaxiLineOptions.geodesic(true);

        returnTaxiLineOptions.width(10);
        returnTaxiLineOptions.color(Color.RED);
        returnTaxiLineOptions.geodesic(true);

        priceDetailDialog = new MyPriceDetailDialog(this);

        handler = new Handler();
        // One poll: requests the GPS history stamped with the current local time, then rebuilds
        // the map from the response.
        runnable = () -> {
            GetMemberListGPSRequest request = new GetMemberListGPSRequest(
                    transporterId,
                    tpkId,
                    DateTimeUtils.getCurrentFormatDateTime("yyyy-MM-dd HH:mm:ss"),
                    tbpId);

            apiManager.getMemberListGPS(request, response -> {
                if (response.data != null){
                    // Clearing the templates first makes each response replace the lines instead
                    // of appending its points to the previous poll's points.
                    goTaxiLineOptions.getPoints().clear();
                    returnTaxiLineOptions.getPoints().clear();
                    if (response.data.ListGo != null){
                        for (MemberListGPSResponse.MemberGPS memberGPS : response.data.ListGo) {
                            double lat = memberGPS.getLat();
                            double lng = memberGPS.getLng();
                            drawPathGo(new LatLng(lat, lng));
                        }
                        if (goTaxiLineOptions != null) {
                            // The old polyline must be removed before the new one is added, or
                            // every poll would stack another copy of the route on the map.
                            if (mainRoute != null) {
                                mainRoute.remove();
                            }
                            mainRoute = mMap.addPolyline(goTaxiLineOptions);
                        }
                    }

                    if (response.data.ListReturn != null){
                        for (MemberListGPSResponse.MemberGPS memberGPS : response.data.ListReturn) {
                            double lat = memberGPS.getLat();
                            double lng = memberGPS.getLng();
                            drawPathReturn(new LatLng(lat, lng));
                        }
                        if (returnTaxiLineOptions != null) {
                            if (returnRoute != null) {
                                returnRoute.remove();
                            }
                            returnRoute = mMap.addPolyline(returnTaxiLineOptions);
                        }
                    }

                    // xoa pausemarker truoc khi add + xoa
                    for (Marker marker: pauseContinueMarkers) {
                        marker.remove();
                    }
                    pauseContinueMarkers.clear();

                    ArrayList<MarkerOptions> pauseMarker = response.data.getPauseMarker();
                    ArrayList<MarkerOptions> continueMarker = response.data.getContinueMarker();

                    for (MarkerOptions markerOptions : pauseMarker) {
                        pauseContinueMarkers.add(mMap.addMarker(markerOptions));
                    }

                    for (MarkerOptions markerOptions : continueMarker) {
                        pauseContinueMarkers.add(mMap.addMarker(markerOptions));
                    }

                    // The transporter's position is the last point of the return leg when one
                    // exists, else of the outbound leg; for example, with ListReturn null and
                    // three ListGo points, the marker goes to ListGo's third point.
                    ArrayList<MemberListGPSResponse.MemberGPS> currentList = response.data.ListReturn == null ? response.data.ListGo : response.data.ListReturn;
                    if (currentList != null && currentList.size() > 0) {
                        MemberListGPSResponse.MemberGPS lastPoint = currentList.get(currentList.size() - 1);
                        startTrackingTransporter(transporterName, lastPoint.getLat(), lastPoint.getLng());
                    }

                    // The price label is still filled in below even when hidden, so the layout can
                    // be switched without changing the update logic.
                    if (isCityTour) {
                        tvPriceBid.setVisibility(View.GONE);
                        findViewById(R.id.dividerKmPrice).setVisibility(View.GONE);
                    }
                    tvPriceBid.setText(StringUtils.formatMoney(this, "" + response.data.Totalmoney));
                    // The total distance is shown with two decimals in the device locale, for
                    // example 12.345 shows as 12.35 or 12,35.
                    tvTotal.setText(getString(R.string.human_second_36_1, String.format(Locale.getDefault(), "%.2f", response.data.getTotalKmDouble())));

                    if (priceDetailDialog.isShowing() && myFormular != null) {
                        priceDetailDialog.initData(this, myFormular, response.data.getGoKmDouble(), response.data.getReturnKmDouble(),
                                response.data.Totalmoney, response.data.getBacGia(), response.data.getGiaChieuVe(),
                                response.data.getGiaChieuVeTitle(), response.data.getCongCho(), response.data.getDungDo());
                    }
                }

                // The next poll is queued only from inside the response callback, so each request
                // completes before the next one is scheduled; it also runs when data is null.
                handler.postDelayed(runnable, LONG_TIME);
            });
        };

        StaticUtils.mainRoute = null;
        StaticUtils.returnRoute = null;

        smallerMarkerSize = (int) getResources().getDimension(R.dimen._14sdp);

        // takes one location update, shows it, then stops the updates
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Takes a single fix: it stores the location, closes the progress dialog, centres the
        // camera and then unregisters itself.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                currentLocation = locationResult.getLastLocation();
                progressDialog.cancel();
                showMyLocation();
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the polling loop and any pending location updates so no callback touches the map
        // after the activity is gone.
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        mFusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Stops the polling as soon as the activity starts finishing, before onDestroy runs.
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored before polling starts, because every poll callback draws on mMap.
        mMap = googleMap;

        // check permission
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // Permission granted: centre on the device and run the first poll at once;
                        // later polls follow at LONG_TIME intervals.
                        showMyLocation();

                        handler.post(runnable);
                    } else { // fail
                        Toast.makeText(this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();

                        // Without location permission the screen closes instead of showing the
                        // map.
                        this.finish();
                    }
                });
    }

    /**
     * starts the location updates
     *
     */
    protected void startLocationUpdates() {
        // With no cached location, it asks for live high-accuracy updates, and locationCallback
        // ends them after the first fix; otherwise it just recentres on the cached location.
        if (currentLocation == null) {
            progressDialog.show();

            // The request is built once and reused on later calls.
            if (mLocationRequest == null) {
                mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            }

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest mLocationSettingsRequest = builder.build();

            SettingsClient settingsClient = LocationServices.getSettingsClient(this);
            // A failed settings check only closes the progress dialog; the update request below is
            // still made.
            settingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnFailureListener(this, e -> progressDialog.cancel());
            // Updates are delivered on the calling thread's looper, here the main thread, so the
            // callback can touch views directly.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());

        } else {
            LatLng myLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            focusCamera(myLocation);
        }
    }

    /**
     * Focuses the transporter when its marker exists; before the first poll has placed it, it
     * shows a toast and falls back to locating the device.
     */
    public void onMyLocationClick(View view) {
        if (transporterLocation != null){
            focusCamera(transporterLocation.getPosition());
        }else{
            Toast.makeText(this, getString(R.string.human_second_34), Toast.LENGTH_SHORT).show();
            startLocationUpdates();
        }
    }

    /**
     * Fetches fresh trip data and then the formula for tbpId, and fills the dialog from both; the
     * first formula is kept so later polls can refresh the open dialog.
     */
    public void onPriceDetailClick(View view) {
        if (isCityTour) return;
        GetMemberListGPSRequest request = new GetMemberListGPSRequest(
                transporterId,
                tpkId,
                DateTimeUtils.getCurrentFormatDateTime("yyyy-MM-dd HH:mm:ss"),
                tbpId);

        apiManager.getMemberListGPS(request, response -> {
            if(response.data != null) {
                apiManager.getFormulaWithLoading(new GetFormulaRequest(tbpId), formulaResponse -> {
                    // An empty or missing formula list leaves the dialog and myFormular as they
                    // were.
                    if(formulaResponse.data != null && formulaResponse.data.size() > 0) {
                        myFormular = formulaResponse.data.get(0);

                        priceDetailDialog.initData(this, formulaResponse.data.get(0),
                                response.data.getGoKmDouble(), response.data.getReturnKmDouble(), response.data.Totalmoney,
                                response.data.getBacGia(), response.data.getGiaChieuVe(), response.data.getGiaChieuVeTitle(),
                                response.data.getCongCho(), response.data.getDungDo());
                    }
                });
            }
        });
    }

    /**
     * Uses the cached location if there is one; otherwise it asks for the last known fix, which
     * can be null, and then only a warning is logged.
     */
    private void showMyLocation() {
        if (currentLocation == null) {
            progressDialog.show();
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(this, task -> {
                        progressDialog.cancel();
                        if (task.isSuccessful() && task.getResult() != null) {
                            currentLocation = task.getResult();
                            LatLng myLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                            focusCamera(myLocation);
                        } else {
                            Log.w("KAD", "getLastLocation:exception", task.getException());
                        }
                    });
        } else {
            LatLng myLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            focusCamera(myLocation);
        }
    }

    /**
     * Jumps to the position first, then animates to zoom level 15.
     */
    private void focusCamera(LatLng position) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(position));

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
    }

    // get bitmap from drawable, scale and return
    private Bitmap smallerIcon(int newWidth, int newHeight, int resId) {
        // The cast assumes the resource decodes to a BitmapDrawable; scaling uses no filtering, so
        // the icon is resized by nearest neighbour to the given pixel size.
        BitmapDrawable bitMapDr = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap bitMap = bitMapDr.getBitmap();

        return Bitmap.createScaledBitmap(bitMap, newWidth, newHeight, false);
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_tracking_taxi_location;
    }
}
