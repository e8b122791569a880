/*
 * Lets the user choose a start point, a stop point, an optional return point and intermediate
 * points on a Google Map, draws driving routes between them and saves the choices for the caller.
 * Saved locations are read from PreferenceUtils in initComponents. Once the map is ready and
 * location permission is granted, their markers and the cached or freshly requested routes are
 * drawn. One search dialog serves every field: TYPE records which field opened it, and
 * onPlaceSelected hands the chosen place, from a suggestion or from PickLocationActivity, to the
 * matching marker helper, which may redraw the blue go route or the red return route. The marker
 * and route helpers dereference mMap, so they rely on onMapReady having run first, and confirming
 * writes the markers back to PreferenceUtils and finishes with RESULT_OK.
 */
package app.dft.vanchuyen.screens.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.response.GetRoutePointResponse;
import app.dft.vanchuyen.util.DrawPathUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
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
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationActivity extends BaseActivity implements OnMapReadyCallback, MiddlePointIconAdapter.Callback {
    /**
     * Backing list shared with selectLocationAdapter; it is cleared and refilled in place so the
     * adapter sees each new set of suggestions after notifyDataSetChanged.
     */
    private ArrayList<GetPlaceSuggestResponse.PredictionsBean> myPlaces;

    private GoogleMap mMap;
    private MyLocation startLocation;
    private MyLocation stopLocation;
    /**
     * End point of the return leg; the red route is drawn from the stop point to this location.
     */
    private MyLocation returnLocation;
    /**
     * Positions in these lists match the rows of pointIconAdapter and pointIconAdapterReturn, and
     * middlePoinNumber indexes into whichever list is being edited.
     */
    private ArrayList<MiddlePoint> middlePoints;
    private ArrayList<MiddlePoint> returnMiddlePoints;

    private AppCompatDialog selectLocationDialog;
    private SelectLocationAdapter selectLocationAdapter;
    private MiddlePointIconAdapter pointIconAdapter;
    private MiddlePointIconAdapter pointIconAdapterReturn;

    private FusedLocationProviderClient mFusedLocationClient;
    private Location currentLocation;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;
    /**
     * Intervals in milliseconds, applied to mLocationRequest when startLocationUpdates first
     * builds it.
     */
    private long UPDATE_INTERVAL = 10000;  /* 10 secs */
    private long FASTEST_INTERVAL = 2000; /* 2 sec */

    /**
     * Field the search dialog currently fills: 0 start, 1 stop, 2 middle point, 3 return, 4 return
     * middle point; set by the choose methods and onItemClick, read by onPlaceSelected.
     */
    private int TYPE = 0;
    private Marker stopMarker, startMarker, returnMarker;

    /**
     * mainRoute is the blue start-to-stop line and returnRoute the red stop-to-return line;
     * drawPath removes the old line before adding a new one, so each leg has at most one polyline.
     */
    private Polyline mainRoute, returnRoute;

    private LinearLayout layoutSelectLocation, layoutStop, layoutReturn;
    private NestedScrollView layoutAddress;
    private AppCompatEditText edtLocation;
    private RecyclerView rcvMiddlePoint;
    private RecyclerView rcvMiddlePointReturn;
    private TextView tvStart;
    private TextView tvStop;
    private TextView tvReturn;
    private ImageView icArrow;
    private TextView tvTitleStart;
    private ImageView btnChangeMapType;

    /**
     * Coordinates of the field being edited, passed to PickLocationActivity; both are 0 when that
     * field has no saved location.
     */
    private double currentClickLat, currentClickLng;
    /**
     * Pixel size used for every marker icon, taken from the _30sdp dimension and truncated to an
     * int.
     */
    private int markerSize;

    /**
     * Index of the middle point being edited, set in onItemClick and used by both middle-marker
     * helpers, so it must be valid for the list TYPE selects.
     */
    private int middlePoinNumber;

    /**
     * Distance sums of the go and return legs, in the units of the route legs' distance values;
     * confirm adds them together.
     */
    private long goTotalDistance = 0;
    private long backTotalDistance = 0;

    @Override
    protected int getMainLayout() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void initComponents() {
        // The shared total starts at zero here; drawPath and the confirm handler overwrite it
        // later.
        StaticUtils.totalDistances = 0;
        markerSize = (int) getResources().getDimension(R.dimen._30sdp);

        myPlaces = new ArrayList<>();

        rcvMiddlePoint = findViewById(R.id.rcvMiddlePoint);
        rcvMiddlePointReturn = findViewById(R.id.rcvMiddlePointReturn);
        tvStart = findViewById(R.id.tvStart);
        tvStop = findViewById(R.id.tvStop);
        tvReturn = findViewById(R.id.tvReturn);
        layoutReturn = findViewById(R.id.layoutReturn);
        layoutStop = findViewById(R.id.layoutStop);
        layoutSelectLocation = findViewById(R.id.layoutSelectLocation);
        layoutAddress = findViewById(R.id.layoutAddress);
        tvTitleStart = findViewById(R.id.tvTitleStart);
        icArrow = findViewById(R.id.icArrow);
        btnChangeMapType = findViewById(R.id.btnChangeMapType);

        // Restores earlier selections; any of the single locations may be null, which onMapReady
        // checks before drawing.
        startLocation = PreferenceUtils.getStartLocation();
        stopLocation = PreferenceUtils.getStopLocation();
        middlePoints = PreferenceUtils.getMiddleLocations();
        returnMiddlePoints = PreferenceUtils.getReturnMiddleLocations();
        returnLocation = PreferenceUtils.getReturnLocation();

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // One-shot callback: the first location result triggers showMyLocation, which reads the
        // last known location, and updates are then removed so later fixes do not move the start
        // marker.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                showMyLocation();
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };

        // The numbers 2 and 4 are the types these adapters pass back through onItemClick, telling
        // which list was tapped; they match the TYPE values for middle and return middle points.
        pointIconAdapter = new MiddlePointIconAdapter(this, middlePoints, 2, this);
        pointIconAdapterReturn = new MiddlePointIconAdapter(this, returnMiddlePoints, 4, this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs asynchronously, so all map-dependent setup is deferred to it.
        mapFragment.getMapAsync(this);

        rcvMiddlePoint.setLayoutManager(new LinearLayoutManager(this));
        rcvMiddlePointReturn.setLayoutManager(new LinearLayoutManager(this));
        rcvMiddlePoint.setAdapter(pointIconAdapter);
        rcvMiddlePointReturn.setAdapter(pointIconAdapterReturn);

        tvStart.setSelected(true);
        tvStop.setSelected(true);
        tvReturn.setSelected(true);

        // Intent flags shape the screen: key_is_round_trip shows the return row, key_is_porting
        // hides the stop row and changes the title, and key_is_map_only hides the confirm button.
        layoutReturn.setVisibility(getIntent().getBooleanExtra("key_is_round_trip", false) ? View.VISIBLE : View.GONE);
        layoutStop.setVisibility(getIntent().getBooleanExtra("key_is_porting", false) ? View.GONE : View.VISIBLE);
        tvTitleStart.setText(getIntent().getBooleanExtra("key_is_porting", false) ? getString(R.string.porting_tender_11) : getString(R.string.select_location_6));
        findViewById(R.id.btnConfirm).setVisibility(getIntent().getBooleanExtra("key_is_map_only", false) ? View.INVISIBLE : View.VISIBLE);
        // Map-only mode clears the title set above.
        if (getIntent().getBooleanExtra("key_is_map_only", false)) tvTitleStart.setText("");

        // Toggles between normal and satellite maps; the button icon then shows the type the next
        // tap would switch to. Taps before the map is ready do nothing.
        btnChangeMapType.setOnClickListener(v -> {
            if (mMap != null) {
                if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    btnChangeMapType.setImageResource(R.mipmap.ic_normal_map);
                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    btnChangeMapType.setImageResource(R.mipmap.ic_satellite);
                }
            }
        });

        // Each marker that exists is saved with its row's text as address and the marker's
        // position; a null marker leaves the earlier saved value unchanged. The total is the sum
        // of both legs, for example 12000 go plus 9000 back gives 21000.
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            if (startMarker != null) {
                startLocation = new MyLocation(tvStart.getText().toString(), startMarker.getPosition().latitude, startMarker.getPosition().longitude);
                PreferenceUtils.saveStartLocation(startLocation);
            }

            if (stopMarker != null) {
                stopLocation = new MyLocation(tvStop.getText().toString(), stopMarker.getPosition().latitude, stopMarker.getPosition().longitude);
                PreferenceUtils.saveStopLocation(stopLocation);
            }

            if (returnMarker != null) {
                returnLocation = new MyLocation(tvReturn.getText().toString(), returnMarker.getPosition().latitude, returnMarker.getPosition().longitude);
                PreferenceUtils.saveReturnLocation(returnLocation);
            }
            StaticUtils.totalDistances = goTotalDistance + backTotalDistance;
            setResult(RESULT_OK, new Intent());
            finish();
        });

        initSelectLocationDialog();
    }

    /**
     * Builds the search dialog once; it is reused for every field, with TYPE deciding which field
     * a result goes to.
     */
    private void initSelectLocationDialog() {
        selectLocationDialog = new AppCompatDialog(this);
        selectLocationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectLocationDialog.setContentView(R.layout.dialog_select_location);
        // Anchors the dialog to the top of the screen at full width and content height.
        WindowManager.LayoutParams layoutParams = selectLocationDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        selectLocationDialog.getWindow().setAttributes(layoutParams);

        edtLocation = selectLocationDialog.findViewById(R.id.edtLocation);
        ImageView btnClear = selectLocationDialog.findViewById(R.id.btnClear);
        RecyclerView rcvSelectLocation = selectLocationDialog.findViewById(R.id.rcvSelectLocation);
        LinearLayout layoutPickLocation = selectLocationDialog.findViewById(R.id.layoutPickLocation);

        // Opens the map picker at the current field's coordinates (0,0 when unset); the result
        // comes back through onActivityResult under request code 70.
        layoutPickLocation.setOnClickListener(v -> {
            Intent intent = new Intent(this, PickLocationActivity.class);
            intent.putExtra("key_current_lat", currentClickLat);
            intent.putExtra("key_current_lon", currentClickLng);
            startActivityForResult(intent, 70);
        });

        // Tapping a suggestion fetches its place details by id, passes the formatted address and
        // coordinates to onPlaceSelected, and closes the dialog only after the details response
        // arrives.
        selectLocationAdapter = new SelectLocationAdapter(myPlaces, placeId -> {
            apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(placeId), getPlaceDetailResponse -> {
                onPlaceSelected(getPlaceDetailResponse.getResult().getFormatted_address(), getPlaceDetailResponse.getLatlng());
                selectLocationDialog.cancel();
            });
        });

        rcvSelectLocation.setLayoutManager(new LinearLayoutManager(this));
        rcvSelectLocation.setAdapter(selectLocationAdapter);

        btnClear.setOnClickListener(v -> edtLocation.getText().clear());

        selectLocationDialog.findViewById(R.id.btnBack).setOnClickListener(v -> selectLocationDialog.cancel());

        // Every text change toggles the clear button and requests suggestions for the new keyword;
        // each response replaces the whole list, so the list shows whichever response arrives
        // last.
        edtLocation.addTextChangedListener(new MyTextWatcher(keyword -> {
            if (keyword.equals(""))
                btnClear.setVisibility(View.GONE);
            else btnClear.setVisibility(View.VISIBLE);

            apiManager.getPlaceSuggest(keyword, false, getPlaceSuggestResponse -> {
                myPlaces.clear();
                myPlaces.addAll(getPlaceSuggestResponse.getPredictions());
                selectLocationAdapter.notifyDataSetChanged();
            });
        }));

        // Fills the list with suggestions for "Ha noi" before the user types anything.
        apiManager.getPlaceSuggest("Ha noi", true, getPlaceSuggestResponse -> {
            myPlaces.clear();
            myPlaces.addAll(getPlaceSuggestResponse.getPredictions());
            selectLocationAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first because every marker, route and camera helper reads mMap.
        mMap = googleMap;

        // Without location permission the activity shows a message and finishes; the address panel
        // toggle and all marker restoration happen only after permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                // Expands or collapses the address panel depending on whether it is currently
                // gone, and swaps the arrow icon to match.
                layoutSelectLocation.setOnClickListener(v -> {
                    if (layoutAddress.getVisibility() == View.GONE) {
                        icArrow.setImageResource(R.drawable.ic_arrow_drop_up_black);
                        ViewUtils.expand(layoutAddress);
                    } else {
                        icArrow.setImageResource(R.drawable.ic_arrow_drop_down_black);
                        ViewUtils.collapse(layoutAddress);
                    }
                });
                // With no saved start, the device location becomes the start point. Saved points
                // are restored with isGetAddress false, so their stored addresses are shown
                // instead of being geocoded again.
                if (startLocation == null) {
                    startLocationUpdates();
                } else {
                    tvStart.setText(startLocation.getAddress());
                    initStartMarker(startLocation.getLatLng(), false);
                    // The stop is restored only when a start exists, and the return only when a
                    // stop exists, since each route needs its previous point.
                    if (stopLocation != null) {
                        tvStop.setText(stopLocation.getAddress());
                        initStopMarker(stopLocation.getLatLng(), false);
                        // A cached polyline from PreferenceUtils is drawn as is, with its cached
                        // distance, so no new directions request is made when reopening.
                        if (PreferenceUtils.mainRouteOption != null) {
                            mainRoute = mMap.addPolyline(PreferenceUtils.mainRouteOption);
                            goTotalDistance = PreferenceUtils.mainRouteDistance;
                            focusCamera(startLocation.getLatLng());
                        } else drawPath(startLocation.getLatLng(), stopLocation.getLatLng(), Color.BLUE);

                        if (returnLocation != null) {
                            tvReturn.setText(returnLocation.getAddress());
                            initReturnMarker(returnLocation.getLatLng(), false);
                            if (PreferenceUtils.returnRouteOption != null) {
                                returnRoute = mMap.addPolyline(PreferenceUtils.returnRouteOption);
                                backTotalDistance = PreferenceUtils.returnRouteDistance;
                                focusCamera(stopLocation.getLatLng());
                            } else drawPath(stopLocation.getLatLng(), returnLocation.getLatLng(), Color.RED);
                        }
                    } else focusCamera(startLocation.getLatLng());
                }

                // Restores markers for saved middle points; an entry with a null location or
                // latitude 0 counts as unset and gets no marker. The marker is kept on the
                // MiddlePoint so a later edit moves it instead of adding another.
                for (int i = 0; i < middlePoints.size(); i++) {
                    MiddlePoint middlePoint = middlePoints.get(i);
                    MyLocation myLocation = middlePoint.getMyLocation();
                    if (myLocation != null && myLocation.getLat() != 0) {
                        middlePoint.setMarker(mMap.addMarker(new MarkerOptions()
                                .position(myLocation.getLatLng())
                                .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_middle)))
                                .title(myLocation.getAddress())));
                    }
                }

                // Same restoration for the return leg's middle points.
                for (int i = 0; i < returnMiddlePoints.size(); i++) {
                    MiddlePoint middlePoint = returnMiddlePoints.get(i);
                    MyLocation myLocation = middlePoint.getMyLocation();
                    if (myLocation != null && myLocation.getLat() != 0) {
                        middlePoint.setMarker(mMap.addMarker(new MarkerOptions()
                                .position(myLocation.getLatLng())
                                .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_middle)))
                                .title(myLocation.getAddress())));
                    }
                }
            } else {
                Toast.makeText(SelectLocationActivity.this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * If a location is already known, only the camera moves. Otherwise a progress dialog opens,
     * the high-accuracy request is built once and reused, and a settings check runs whose failure
     * closes the dialog while updates are still requested.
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
            LocationSettingsRequest locationSettingsRequest = builder.build();
            SettingsClient settingsClient = LocationServices.getSettingsClient(this);
            settingsClient.checkLocationSettings(locationSettingsRequest).addOnFailureListener(this, e -> progressDialog.cancel());
            // Results are delivered on the calling thread's looper; both callers here run on the
            // main thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
        } else focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    }

    /**
     * Called from the location callback. It reads the last known location, places the start marker
     * there with reverse geocoding and centres the camera. The progress dialog closes whether or
     * not that succeeds, and once currentLocation is set later calls only refocus.
     */
    private void showMyLocation() {
        if (currentLocation == null) {
            progressDialog.show();
            mFusedLocationClient.getLastLocation().addOnCompleteListener(this, task -> {
                progressDialog.cancel();
                if (task.isSuccessful() && task.getResult() != null) {
                    currentLocation = task.getResult();
                    initStartMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), true);
                    focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                } else Log.w("KAD", "getLastLocation:exception", task.getException());
            });
        } else focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    }

    /**
     * Sends a picked place to the field named by TYPE. A new start or stop redraws the blue route
     * when the other end exists, a new return redraws the red route when a stop exists, and the
     * middle-point helpers redraw their own leg. The camera then moves to the picked point.
     */
    public void onPlaceSelected(String title, LatLng latLng) {
        switch (TYPE) {
            case 0:
                // The geocoding request starts first and tvStart shows the given title at once;
                // when the response has results, its first address replaces that title.
                initStartMarker(latLng, true);
                tvStart.setText(title);
                if (stopMarker != null)
                    drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE);
                break;
            case 1:
                initStopMarker(latLng, true);
                tvStop.setText(title);
                if (startMarker != null)
                    drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE);
                break;
            case 2:
                initMiddleMarker(latLng, title);
                break;
            case 3:
                initReturnMarker(latLng, true);
                tvReturn.setText(title);
                if (stopMarker != null)
                    drawPath(stopMarker.getPosition(), returnMarker.getPosition(), Color.RED);
                break;
            case 4:
                initReturnMiddleMarker(latLng, title);
                break;
        }
        focusCamera(latLng);
    }

    /**
     * Creates the start marker on the first call and only moves it afterwards, so there is never
     * more than one. With isGetAddress, the first reverse-geocoded address goes into tvStart; an
     * empty result list leaves the text as it was.
     */
    private void initStartMarker(LatLng latLng, boolean isGetAddress) {
        if (startMarker == null)
            startMarker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker)))
                    .title(getString(R.string.select_location_3)));
        else startMarker.setPosition(latLng);

        if (isGetAddress)
            apiManager.getAddressFromLatLng(latLng, getAddressFromLatLngResponse -> {
                if (getAddressFromLatLngResponse.getResults().size() > 0)
                    tvStart.setText(getAddressFromLatLngResponse.getResults().get(0).getFormatted_address());
            });
    }

    /**
     * Reuses the point's marker if it has one. The location is stored with the picked title right
     * away, so the adapter and later saves have it before the geocoding response arrives.
     */
    private void initMiddleMarker(LatLng latLng, String title) {
        MiddlePoint middlePoint = middlePoints.get(middlePoinNumber);
        if (middlePoint.getMarker() == null) {
            middlePoint.setMarker(mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_middle)))
                    .title(title)));
        } else {
            middlePoint.getMarker().setPosition(latLng);
        }
        middlePoint.setMyLocation(new MyLocation(
                title,
                latLng.latitude,
                latLng.longitude
        ));

        // When the response arrives, the title is applied again and the adapter refreshed. If
        // results exist, only the marker title changes to the first geocoded address, while the
        // stored location keeps the picked title.
        apiManager.getAddressFromLatLng(latLng, getAddressFromLatLngResponse -> {
            middlePoint.getMarker().setTitle(title);
            middlePoint.getMarker().showInfoWindow();
            middlePoint.setMyLocation(new MyLocation(
                    title,
                    latLng.latitude,
                    latLng.longitude
            ));
            pointIconAdapter.notifyDataSetChanged();

            if (getAddressFromLatLngResponse.getResults().size() > 0) {
                middlePoint.getMarker().setTitle(getAddressFromLatLngResponse.getResults().get(0).getFormatted_address());
                middlePoint.getMarker().showInfoWindow();
                pointIconAdapter.notifyDataSetChanged();
            }
        });
        middlePoint.getMarker().showInfoWindow();
        // Redraws the blue route, but only when both the start and stop markers exist.
        if (startMarker != null && stopMarker != null)
            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE);
    }

    /**
     * Works like initMiddleMarker on returnMiddlePoints, refreshing pointIconAdapterReturn and
     * redrawing the red stop-to-return route when both ends exist.
     */
    private void initReturnMiddleMarker(LatLng latLng, String title) {
        MiddlePoint middlePoint = returnMiddlePoints.get(middlePoinNumber);
        if (middlePoint.getMarker() == null) {
            middlePoint.setMarker(mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_middle)))
                    .title(title)));
        } else {
            middlePoint.getMarker().setPosition(latLng);
        }

        middlePoint.setMyLocation(new MyLocation(
                title,
                latLng.latitude,
                latLng.longitude
        ));

        apiManager.getAddressFromLatLng(latLng, getAddressFromLatLngResponse -> {
            middlePoint.getMarker().setTitle(title);
            middlePoint.getMarker().showInfoWindow();
            MyLocation myLocation = new MyLocation(
                    title,
                    latLng.latitude,
                    latLng.longitude
            );
            middlePoint.setMyLocation(myLocation);
            pointIconAdapterReturn.notifyDataSetChanged();

            if (getAddressFromLatLngResponse.getResults().size() > 0) {
                middlePoint.getMarker().setTitle(getAddressFromLatLngResponse.getResults().get(0).getFormatted_address());
                middlePoint.getMarker().showInfoWindow();
                // The stored location keeps the picked title even when geocoding returns an
                // address; only the marker title takes the geocoded text.
                middlePoint.setMyLocation(myLocation);
                pointIconAdapterReturn.notifyDataSetChanged();
            }
        });
        middlePoint.getMarker().showInfoWindow();
        if (stopMarker != null && returnMarker != null)
            drawPath(stopMarker.getPosition(), returnMarker.getPosition(), Color.RED);
    }

    /**
     * Single stop marker, created on the first call and moved afterwards; with isGetAddress, the
     * first geocoded address replaces the text in tvStop.
     */
    private void initStopMarker(LatLng latLng, boolean isGetAddress) {
        if (stopMarker == null)
            stopMarker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_stop)))
                    .title(getString(R.string.select_location_4)));
        else stopMarker.setPosition(latLng);

        if (isGetAddress)
            apiManager.getAddressFromLatLng(latLng, getAddressFromLatLngResponse -> {
                if (getAddressFromLatLngResponse.getResults().size() > 0)
                    tvStop.setText(getAddressFromLatLngResponse.getResults().get(0).getFormatted_address());
            });
    }

    /**
     * Single return marker handled the same way, writing the geocoded address into tvReturn.
     */
    private void initReturnMarker(LatLng latLng, boolean isGetAddress) {
        if (returnMarker == null)
            returnMarker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_temp_marker_return)))
                    .title(getString(R.string.select_location_5)));
        else returnMarker.setPosition(latLng);

        if (isGetAddress)
            apiManager.getAddressFromLatLng(latLng, getAddressFromLatLngResponse -> {
                if (getAddressFromLatLngResponse.getResults().size() > 0)
                    tvReturn.setText(getAddressFromLatLngResponse.getResults().get(0).getFormatted_address());
            });
    }

    /**
     * Shows a loading message while directions are requested. Both response branches set the
     * message back to the default loading text before closing the dialog.
     */
    private void drawPath(LatLng src, LatLng dest, int color) {
        progressDialog.setMessage(getString(R.string.loading_2));
        progressDialog.show();

        // The colour also selects the leg: BLUE stores the result as the go route, RED as the
        // return route.
        apiManager.getRoutPoint(DrawPathUtils.getDirectionsUrl(src, dest, color), response -> {
            PolylineOptions lineOptions = new PolylineOptions();

            ArrayList<LatLng> points = new ArrayList<>();

            List<LatLng> decodedPoints;
            // Everything below runs only when the response has at least one route; otherwise the
            // progress dialog is just closed.
            if (response != null && response.getRoutes() != null && response.getRoutes().size() != 0) {
                if (response.getRoutes().size() > 0) {
                    GetRoutePointResponse.RoutesBean route = response.getBestRoute();

                    // Concatenates the decoded polyline points of every step of every leg in
                    // order; for example, one leg whose two steps decode to 3 and 4 points gives a
                    // 7-point line.
                    for (int i = 0; i < route.getLegs().size(); i++) {
                        GetRoutePointResponse.RoutesBean.LegsBean leg = route.getLegs().get(i);

                        for (int j = 0; j < leg.getSteps().size(); j++) {
                            GetRoutePointResponse.RoutesBean.LegsBean.StepsBean step = leg.getSteps().get(j);
                            decodedPoints = StringUtils.decodePoly(step.getPolyline().getPoints());
                            for (int k = 0; k < decodedPoints.size(); k++) {
                                points.add(decodedPoints.get(k));
                            }
                        }
                    }

                    lineOptions.addAll(points);
                    lineOptions.width(12);
                    lineOptions.color(color);
                    lineOptions.geodesic(true);
                }

                // Sums the distance of every leg of the best route; for legs of 3500 and 1200 the
                // total is 4700. This value is then copied into the matching leg total and into
                // PreferenceUtils for reuse when the screen reopens.
                StaticUtils.totalDistances = 0;
                for (GetRoutePointResponse.RoutesBean.LegsBean leg : response.getBestRoute().getLegs())
                    StaticUtils.totalDistances += leg.getDistance().getValue();
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.cancel();
                // The new line and its options are cached in PreferenceUtils, so onMapReady can
                // redraw them without another request.
                switch (color) {
                    case Color.BLUE:
                        if (mainRoute != null) mainRoute.remove();
                        mainRoute = mMap.addPolyline(lineOptions);
                        PreferenceUtils.mainRouteOption = lineOptions;
                        goTotalDistance = StaticUtils.totalDistances;
                        PreferenceUtils.mainRouteDistance = goTotalDistance;
                        break;
                    case Color.RED:
                        if (returnRoute != null) returnRoute.remove();
                        returnRoute = mMap.addPolyline(lineOptions);
                        PreferenceUtils.returnRouteOption = lineOptions;
                        backTotalDistance = StaticUtils.totalDistances;
                        PreferenceUtils.returnRouteDistance = backTotalDistance;
                        break;
                }
                // Fits the camera to the points of every route currently drawn, so both legs are
                // visible when both exist.
                List<LatLng> latLngList = new ArrayList<>();

                if (mainRoute != null) latLngList.addAll(mainRoute.getPoints());
                if (returnRoute != null) latLngList.addAll(returnRoute.getPoints());
                zoomRoute(mMap, latLngList);
            } else {
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.cancel();
            }
        });
    }

    /**
     * Scales the drawable's bitmap to the given size without filtering; the cast requires the
     * resource to be a bitmap drawable.
     */
    private Bitmap smallerIcon(int iconWidth, int iconHeight, int iconResource) {
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(iconResource);
        Bitmap b = bitmapdraw.getBitmap();

        return Bitmap.createScaledBitmap(b, iconWidth, iconHeight, false);
    }

    /**
     * Jumps to the point, then animates to zoom level 15 on it.
     */
    private void focusCamera(LatLng latLng) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /**
     * Returns early on a null map or an empty list, because LatLngBounds.Builder.build throws when
     * no point was included; otherwise it fits all points with 100 pixels of padding.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute) {
            boundsBuilder.include(latLngPoint);
        }

        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();

        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding)
        );
    }

    /**
     * Click handler taking a View. Prefilling the search text also triggers a suggestion request
     * through the text watcher, and the start coordinates are recorded for the picker before the
     * dialog opens.
     */
    public void chooseStartLocation(View view) {
        TYPE = 0;
        edtLocation.setText(tvStart.getText().toString());
        getCurrentClickLatLng(startLocation);
        selectLocationDialog.show();
    }

    /**
     * Same flow for the stop field, using TYPE 1.
     */
    public void chooseStopLocation(View view) {
        TYPE = 1;
        edtLocation.setText(tvStop.getText().toString());
        getCurrentClickLatLng(stopLocation);
        selectLocationDialog.show();
    }

    /**
     * Same flow for the return field; it uses TYPE 3 because 2 belongs to the middle points.
     */
    public void chooseReturnLocation(View view) {
        TYPE = 3;
        edtLocation.setText(tvReturn.getText().toString());
        getCurrentClickLatLng(returnLocation);
        selectLocationDialog.show();
    }

    /**
     * Reuses the start-location flow: with a known location it only refocuses, otherwise it
     * requests a new fix.
     */
    public void onMyLocationClick(View view) {
        startLocationUpdates();
    }

    @Override
    public void onItemClick(int type, int position) {
        switch (type) {
            case 2:
                TYPE = 2;
                middlePoinNumber = position;
                MiddlePoint middlePoint = PreferenceUtils.getMiddleLocations().get(position);
                edtLocation.setText(middlePoint.getMyLocation().getAddress());
                if (middlePoint.getMyLocation().getLat() != 0)
                    focusCamera(middlePoint.getMyLocation().getLatLng());

                getCurrentClickLatLng(middlePoint.getMyLocation());
                break;
            case 4:
                TYPE = 4;
                middlePoinNumber = position;
                MiddlePoint returnMiddlePoint = PreferenceUtils.getReturnMiddleLocations().get(position);
                edtLocation.setText(returnMiddlePoint.getMyLocation().getAddress());
                if (returnMiddlePoint.getMyLocation().getLat() != 0)
                    focusCamera(returnMiddlePoint.getMyLocation().getLatLng());

                getCurrentClickLatLng(returnMiddlePoint.getMyLocation());
                break;
        }
        selectLocationDialog.show();
    }

    /**
     * A null location yields (0,0), which the picker screen receives as the start coordinates.
     */
    private void getCurrentClickLatLng(MyLocation myLocation) {
        currentClickLat = myLocation == null ? 0 : myLocation.getLat();
        currentClickLng = myLocation == null ? 0 : myLocation.getLng();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so the callback cannot fire after the activity is gone.
        if (mFusedLocationClient != null) mFusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the picker opened with request code 70; missing
        // coordinates default to 0. The place goes to the field named by the current TYPE, and a
        // cancelled pick leaves the dialog open.
        if (requestCode == 70 && resultCode == RESULT_OK) {
            String address = data.getStringExtra("key_address");
            double lat = data.getDoubleExtra("key_new_lat", 0);
            double lng = data.getDoubleExtra("key_new_lng", 0);
            LatLng latLng = new LatLng(lat, lng);
            onPlaceSelected(address, latLng);
            selectLocationDialog.cancel();
        }
    }
}
