/*
 * Lets the user pick a point on a Google map, either by choosing an autocomplete suggestion or by
 * panning the camera. The point then either goes back to the caller or is saved through the API as
 * a home, work or custom named place. initComponents reads the intent extras, shapes the layout by
 * placeType and requests the map. onMapReady asks for location permission, centres the camera and
 * installs a camera-idle listener that reverse-geocodes the map centre. lat, lng, placeId and the
 * tvAddress text are shared state that both the suggestion pick and the idle listener overwrite,
 * and onConfirmClick reads them to build its result.
 */
package app.dft.vanchuyen.screens.common;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.model.request.GetMyPlacesRequest;
import app.dft.vanchuyen.model.request.MyPlaceRequest;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.screens.bid.adapter.SimplePlaceSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.my_places.MyPlaceActivity;
import app.dft.vanchuyen.util.DrawPathUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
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
import com.google.android.gms.maps.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PickLocationActivity extends BaseActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    private AppCompatAutoCompleteTextView tvAddress;
    private SimplePlaceSearchAutoCompleteAdapter simplePlaceAdapter;
    private LinearLayout layoutCustomPlaceSave;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;
    private Location currentLocation;
    /**
     * Used only when startLocationUpdates first builds mLocationRequest; both values are
     * milliseconds.
     */
    private long UPDATE_INTERVAL = 10 * 1000; /* 10 secs */
    private long FASTEST_INTERVAL = 2000; /* 2 sec */

    /**
     * The current selection, set by whichever ran last: the suggestion pick or a camera-idle
     * reverse geocode.
     */
    private double lat;
    private double lng;
    private String placeId;
    /**
     * Server id of the place being edited; when it is empty, onConfirmClick inserts a new place
     * instead of updating one.
     */
    private String myTadiPlaceId;
    private AppCompatEditText edtPlaceName;
    private ImageView imgIconPlaceType, btnChangeMapType;
    private AppCompatButton btnConfirm;

    /**
     * Also sets the starting map type and decides whether confirming returns the point to the
     * caller (0) or saves it to the server (1 to 3).
     */
    private int placeType = 0; // 0,1,2,3 -> null,home,work,custom
    /**
     * Starting point supplied by the caller; 0 for both values counts as none, and the device's
     * location is used instead.
     */
    private double currentLat, currentLng;

    @Override
    protected void initComponents() {
        // Missing extras fall back to placeType 0 and coordinates 0.0.
        myTadiPlaceId = getIntent().getStringExtra("key_type_tadi_place_id");
        placeType = getIntent().getIntExtra("key_type_place", 0);
        currentLat = getIntent().getDoubleExtra("key_current_lat", 0d);
        currentLng = getIntent().getDoubleExtra("key_current_lon", 0d);
        tvAddress = findViewById(R.id.tvAddress);
        edtPlaceName = findViewById(R.id.edtPlaceName);
        imgIconPlaceType = findViewById(R.id.imgIconPlaceType);
        btnConfirm = findViewById(R.id.btnConfirm);
        layoutCustomPlaceSave = findViewById(R.id.layoutCustomPlaceSave);
        btnChangeMapType = findViewById(R.id.btnChangeMapType);
        // Toggles between normal and satellite and shows the icon of the type a further tap would
        // switch to; does nothing until onMapReady has set mMap.
        btnChangeMapType.setOnClickListener(v -> {
            if (mMap != null) {
                if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);// set loai map
                    btnChangeMapType.setImageResource(R.mipmap.ic_normal_map);
                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);// set loai map
                    btnChangeMapType.setImageResource(R.mipmap.ic_satellite);
                }
            }
        });
        // Mode 0 hides the save-place block. Modes 1 and 2 lock the name field to the home or work
        // label and icon. Mode 3 leaves the name editable and hides the icon. Modes 1 to 3 also
        // hide btnConfirm. Any other value leaves the layout as inflated.
        switch (placeType) {
            case 0:
                layoutCustomPlaceSave.setVisibility(View.INVISIBLE);
                break;
            case 1:
                btnConfirm.setVisibility(View.GONE);
                edtPlaceName.setEnabled(false);
                edtPlaceName.setText(getString(R.string.map_home_place));
                imgIconPlaceType.setImageResource(R.mipmap.ic_map_home);
                break;
            case 2:
                btnConfirm.setVisibility(View.GONE);
                edtPlaceName.setEnabled(false);
                edtPlaceName.setText(getString(R.string.map_work_place));
                imgIconPlaceType.setImageResource(R.mipmap.ic_map_work);
                break;
            case 3:
                btnConfirm.setVisibility(View.GONE);
                edtPlaceName.setEnabled(true);
                imgIconPlaceType.setVisibility(View.GONE);
                break;
        }
        tvAddress.setSelectAllOnFocus(true);
        // When focus leaves, the cursor returns to the start so a long address shows its
        // beginning.
        tvAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                tvAddress.setSelection(0);
            }
        });
        tvAddress.setThreshold(0);
        simplePlaceAdapter = new SimplePlaceSearchAutoCompleteAdapter(this, apiManager);
        tvAddress.setAdapter(simplePlaceAdapter);
        tvAddress.setOnItemClickListener((parent, view, position, id) -> {
            // Fetches details for the tapped suggestion, then saves that suggestion to search
            // history, stores its coordinates and place id, and moves the camera there. The text
            // is set twice; the suggestion's description, written last, is what remains.
            apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(simplePlaceAdapter.resultList.get(position).getPlace_id()), placeDetail -> {
                ViewUtils.hideKeyboard(PickLocationActivity.this);
                GetPlaceSuggestResponse.PredictionsBean savePlaceSearchHistory = simplePlaceAdapter.resultList.get(position);
                savePlaceSearchHistory.setHistory(true);
                PreferenceUtils.savePlaceSearchHistory(savePlaceSearchHistory);
                tvAddress.setText(placeDetail.getResult().getFormatted_address());
                lat = placeDetail.getLatlng().latitude;
                lng = placeDetail.getLatlng().longitude;
                placeId = placeDetail.getResult().getPlace_id();
                tvAddress.setText(simplePlaceAdapter.resultList.get(position).getDescription());
                tvAddress.clearFocus();
                // Once onMapReady has installed the idle listener, this camera move fires it, and
                // the reverse geocode can replace lat, lng, placeId and the text again.
                focusCamera(new LatLng(lat, lng));
            });
        });
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // One-shot callback: the first update calls showMyLocation and then unregisters, so
        // continuous updates never run. The delivered result is not read; showMyLocation asks for
        // the last known location instead.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                showMyLocation();
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later, in onMapReady; mMap stays null until then.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Picking a point to return (mode 0) starts on satellite; saving a named place starts on
        // the normal map.
        if (placeType == 0) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);// set loai map
            btnChangeMapType.setImageResource(R.mipmap.ic_normal_map);
        } else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);// set loai map
            btnChangeMapType.setImageResource(R.mipmap.ic_satellite);
        }
        // RxPermissions emits true only if both permissions are granted; otherwise the user gets a
        // message and the screen closes.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(success -> {
            if (success) {
                // A caller point of exactly 0,0 counts as absent, so the camera goes to the
                // device's last known location.
                if (currentLat == 0 && currentLng == 0)
                    showMyLocation();
                else
                    focusCamera(new LatLng(currentLat, currentLng));
                // Every time the camera stops, its centre is reverse-geocoded and the first result
                // becomes the selection. The dropdown is dismissed and focus cleared so the text
                // set here does not leave suggestions open.
                mMap.setOnCameraIdleListener(() -> apiManager.getAddressFromLatLng(mMap.getCameraPosition().target, res -> {
                    if (res.getStatus().equals("OK")) {
                        // An OK status with no results keeps the previous selection and, if the
                        // caller gave a start point, moves the camera back to it.
                        if (res.getResults() != null && res.getResults().size() > 0) {
                            placeId = res.getResults().get(0).getPlace_id();
                            lat = res.getResults().get(0).getGeometry().getLocation().getLat();
                            lng = res.getResults().get(0).getGeometry().getLocation().getLng();
                            tvAddress.setText(res.getResults().get(0).getFormatted_address());
                            tvAddress.dismissDropDown();
                            tvAddress.clearFocus();
                        } else if (currentLat != 0 && currentLng != 0)
                            focusCamera(new LatLng(currentLat, currentLng));
                    } else {
                        // Any status other than OK is only logged; the selection stays as it was.
                        Log.e("KAD", res.getStatus());
                    }
                }));
            } else {
                Toast.makeText(this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * If a location is already cached, this only recentres on it. Otherwise it shows the progress
     * dialog, builds the request the first time, checks the device location settings and registers
     * the one-shot locationCallback on the current thread's looper. The dialog is closed either by
     * a failed settings check or by the showMyLocation call that the callback makes.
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
            SettingsClient settingsClient = LocationServices.getSettingsClient(PickLocationActivity.this);
            settingsClient.checkLocationSettings(locationSettingsRequest)
                    .addOnFailureListener(this, e -> progressDialog.cancel());
            // Updates are requested even if the settings check fails; that check's failure only
            // closes the dialog.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback,
                    Looper.myLooper());
        } else
            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    }

    public void onMyLocationClick(View v) {
        startLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the one-shot callback never received a location.
        mFusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    /**
     * Uses the cached currentLocation when there is one. Otherwise it asks the fused client for
     * the last known location, caches it and recentres. A null result, which occurs when the
     * device has no recent fix, is only logged, so currentLocation stays null and the next call
     * asks again.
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
        } else
            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    }

    /**
     * Every confirm first records the address text, placeId and placeType in search history, even
     * when mode 3 then stops because the name is empty.
     */
    public void onConfirmClick(View view) {
        GetPlaceSuggestResponse.PredictionsBean savePlaceSearchHistory = new GetPlaceSuggestResponse.PredictionsBean();
        savePlaceSearchHistory.setPlace_id(placeId);
        savePlaceSearchHistory.setPlaceType(placeType);
        savePlaceSearchHistory.setDescription(tvAddress.getText().toString());
        savePlaceSearchHistory.setHistory(true);
        PreferenceUtils.savePlaceSearchHistory(savePlaceSearchHistory);
        MyPlaceRequest myPlaceRequest;
        // Modes 1 to 3 build a MyPlaceRequest from the shared lat, lng, placeId and address text.
        // They update the place when myTadiPlaceId is set and insert a new one otherwise. Mode 0,
        // and any other value, returns the selection to the caller.
        switch (placeType) {
            case 1:
                myPlaceRequest = new MyPlaceRequest(1, getString(R.string.map_home_place), placeId, tvAddress.getText().toString(), lat, lng, 0);
                if (ViewUtils.isEmpty(myTadiPlaceId)) {
                    insertPlace(myPlaceRequest);
                } else {
                    myPlaceRequest.setId(myTadiPlaceId);
                    updatePlace(myPlaceRequest);
                }
                break;
            case 2:
                myPlaceRequest = new MyPlaceRequest(2, getString(R.string.map_work_place), placeId, tvAddress.getText().toString(), lat, lng, 0);
                if (ViewUtils.isEmpty(myTadiPlaceId)) {
                    insertPlace(myPlaceRequest);
                } else {
                    myPlaceRequest.setId(myTadiPlaceId);
                    updatePlace(myPlaceRequest);
                }
                break;
            case 3:
                // A custom place needs a name; with an empty field the user is told and no request
                // is sent.
                if (ViewUtils.isEmpty(edtPlaceName.getText().toString())) {
                    Toast.makeText(PickLocationActivity.this, getString(R.string.my_place_3), Toast.LENGTH_SHORT).show();
                    return;
                }
                myPlaceRequest = new MyPlaceRequest(3, edtPlaceName.getText().toString(), placeId, tvAddress.getText().toString(), lat, lng, 0);
                if (ViewUtils.isEmpty(myTadiPlaceId)) {
                    insertPlace(myPlaceRequest);
                } else {
                    myPlaceRequest.setId(myTadiPlaceId);
                    updatePlace(myPlaceRequest);
                }
                break;
            default:
                // Returns the selection through setResult with RESULT_OK; these three extras carry
                // the latitude, longitude and address.
                Intent i = new Intent(this, SelectLocationActivity.class);
                i.putExtra("key_new_lat", lat);
                i.putExtra("key_new_lng", lng);
                i.putExtra("key_address", tvAddress.getText().toString());
                setResult(RESULT_OK, i);
                finish();
                break;
        }
    }

    /**
     * Jumps to the point at the current zoom, then animates to zoom 15 around it. Requires
     * onMapReady to have set mMap.
     */
    private void focusCamera(LatLng latLng) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_pick_location;
    }

    /**
     * On success, fetches the place list again, then returns the point to the caller and closes;
     * the fetched list is not read here. On failure, a toast is shown and the screen stays open.
     */
    private void insertPlace(MyPlaceRequest myPlaceRequest) {
        apiManager.insertMyPlace(myPlaceRequest, bookResponse -> {
            if (bookResponse.isSuccess()) {
                apiManager.getMyPlaces(new GetMyPlacesRequest(), response -> {
                    Intent i = new Intent(PickLocationActivity.this, MyPlaceActivity.class);
                    i.putExtra("key_new_lat", lat);
                    i.putExtra("key_new_lng", lng);
                    i.putExtra("key_address", tvAddress.getText().toString());
                    setResult(RESULT_OK, i);
                    finish();
                });
            } else {
                Toast.makeText(PickLocationActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as insertPlace, but it sends an update for the id that onConfirmClick set from
     * myTadiPlaceId.
     */
    private void updatePlace(MyPlaceRequest myPlaceRequest) {
        apiManager.updateMyPlaces(myPlaceRequest, bookResponse -> {
            if (bookResponse.isSuccess()) {
                apiManager.getMyPlaces(new GetMyPlacesRequest(), response -> {
                    Intent i = new Intent(PickLocationActivity.this, MyPlaceActivity.class);
                    i.putExtra("key_new_lat", lat);
                    i.putExtra("key_new_lng", lng);
                    i.putExtra("key_address", tvAddress.getText().toString());
                    setResult(RESULT_OK, i);
                    finish();
                });
            } else {
                Toast.makeText(PickLocationActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
