package app.dft.vanchuyen.screens.bid.shipping2;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.customviews.MultiSelectContactDialog;
import app.dft.vanchuyen.customviews.MultiSelectGroupDialog;
import app.dft.vanchuyen.customviews.ProductFillDetailDialog;
import app.dft.vanchuyen.customviews.ReviewPostDialog;
import app.dft.vanchuyen.customviews.SelectProductGroupDialog;
import app.dft.vanchuyen.customviews.SelectProductTypeDialog;
import app.dft.vanchuyen.databinding.ActivityShippingTender2Binding;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.request.GetProductRequest;
import app.dft.vanchuyen.model.request.ShippingTenderRequest;
import app.dft.vanchuyen.model.request.UploadImageRequest2;
import app.dft.vanchuyen.model.request.VehicleGroupRequest;
import app.dft.vanchuyen.model.request.VehicleTypeRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.response.GetRoutePointResponse;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter;
import app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter;
import app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter;
import app.dft.vanchuyen.screens.bid.adapter.VehicleGridAdapter;
import app.dft.vanchuyen.screens.common.PickLocationActivity;
import app.dft.vanchuyen.util.CameraUtil;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.DrawPathUtils;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.NoDefaultSpinner;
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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback so that getMapAsync in initGoogleMapAndLocation delivers the map
 * to onMapReady; until then mMap is null, and every marker, polyline or camera call needs it set.
 * apiManager, used throughout for place, route, vehicle, product and upload requests, is inherited
 * from BaseActivity.
 */
public class ShippingTenderActivity2 extends BaseActivity implements OnMapReadyCallback {

    ActivityShippingTender2Binding mBinding;
    private ShippingTender2ViewModel shippingTender2ViewModel;
    private GoogleMap mMap;
    /**
     * Only the route endpoints have marker fields here; each middle-point marker is stored on its
     * own MiddlePoint object.
     */
    private Marker startMarker, stopMarker, finishMarker;
    /**
     * mainRoute is the blue go polyline and returnRoute the red return polyline; drawPath and
     * drawCurvedLine replace each one, and removing the return trip sets returnRoute back to null.
     */
    private Polyline mainRoute, returnRoute;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;
    /**
     * Null until the first location result arrives; the callback then copies later results into
     * this same instance. Launches of PickLocationActivity send 0,0 while it is still null.
     */
    private Location currentLocation;
    private int markerSize;
    /**
     * The first four are built eagerly in initComponents; the others are created on first use and
     * then reused.
     */
    private AppCompatDialog startLocationDialog, stopLocationDialog, returnStartLocationDialog,
            returnFinishLocationDialog, goMiddleLocationDialog, returnMiddleLocationDialog,
            contactInfoDialog, inviteBidderDialog, additionNoteDialog, vehicleDialog;
    AppCompatDialog productDialog;
    private ProductFillDetailDialog productFillDetailDialog;
    SelectProductTypeDialog productTypeDialog;
    SelectProductGroupDialog productGroupDialog;
    private MultiSelectContactDialog multiSelectContactDialog;
    private MultiSelectGroupDialog multiSelectGroupDialog;
    AddProductAdapter addProductAdapter;
    /**
     * requestType (0 for the go list, 1 for the return list) and requestPosition record where the
     * next code-70 location result belongs; the two contact positions record which point receives
     * the next code-80 contact result, with -1 meaning the other list.
     */
    private int requestType, requestPosition, requestGoContactPosition, requestReturnContactPosition;
    /**
     * Location update intervals in milliseconds: 10,000 for normal updates and 2,000 as the
     * fastest accepted rate.
     */
    private long UPDATE_INTERVAL = 10 * 1000;
    private long FASTEST_INTERVAL = 2000;
    /**
     * The four step panels of the vehicle sheet, shown and hidden by its next and back buttons.
     */
    private LinearLayout vehicleStep1, vehicleStep2, vehicleStep3, vehicleStep4;
    /**
     * goPoints is always [start, middles…, stop]. returnPoints is either empty or [stop, middles…,
     * finish], where its first entry is the same object as the last go point. allPoints is rebuilt
     * by initProductDialog as the go list followed by the return list minus that shared first
     * entry.
     */
    ArrayList<MiddlePoint> goPoints, returnPoints, allPoints;
    /**
     * Road distances per direction, summed from the directions legs; drawPath resets the matching
     * direction on success and zeroes both on failure.
     */
    private long goTotalDistance = 0, backTotalDistance = 0;
    /**
     * Straight-line distances in km, computed by drawCurvedLine when no road route was found.
     */
    private double flyGoDistance = 0, flyReturnDistance = 0;
    /**
     * Travel time per direction, summed from the legs; getTotalDuration formats their sum.
     */
    private long goDuration = 0, backDuration = 0;
    /**
     * isSetClosedTime is set by the note sheet's close-time pickers. couldNotFindRoute is set by
     * drawPath on failure and by drawCurvedLine, cleared when a route is found, and makes
     * onConfirmClick refuse while true.
     */
    private boolean isSetClosedTime = false, couldNotFindRoute = false;
    /**
     * One request object, filled in place by every dialog and completed by onConfirmClick.
     */
    ShippingTenderRequest shippingTenderRequest;
    private ArrayList<String> tripPurposeString;
    /**
     * The vehicle lists are handed to grid and spinner adapters by reference, so they are cleared
     * and refilled but never reassigned.
     */
    private ArrayList<CommonData> tripPurposeCommon, vehicleGroups, vehicleTypes, vehicleBrands, vehicleYearList;
    private boolean isShareVehicle = false;
    /**
     * Products across all points, deduplicated by unique id and pushed into addProductAdapter
     * after every change.
     */
    private ArrayList<NewSelectedProduct> allUniqueProduct = new ArrayList<>();

    /**
     * Sets up state in a fixed order. The point lists and the request must exist before
     * ShippingTender2ViewModel is constructed, because its field initializers hand goPoints,
     * returnPoints and apiManager to the adapters. The binding must be assigned before
     * initGoogleMapAndLocation, which wires mBinding.btnChangeMapType. The go list starts with
     * exactly two points, a start and a stop, and later code treats index 0 and the last index as
     * those two roles.
     */
    @Override
    protected void initComponents() {
        // The extra is read only when both the intent and its extras exist; otherwise
        // isShareVehicle stays false and the full menus are shown.
        if (getIntent() != null && getIntent().getExtras() != null)
            isShareVehicle = getIntent().getExtras().getBoolean("key_is_share_vehicle", false);
        StaticUtils.totalDistances = 0;
        // The start, stop and finish marker icons are scaled to this square size in pixels, taken
        // from a dimension resource so it follows screen density.
        markerSize = (int) getResources().getDimension(R.dimen._16sdp);
        goPoints = new ArrayList<>();
        returnPoints = new ArrayList<>();
        allPoints = new ArrayList<>();
        shippingTenderRequest = new ShippingTenderRequest();
        tripPurposeString = new ArrayList<>();
        tripPurposeCommon = new ArrayList<>();
        vehicleGroups = new ArrayList<>();
        vehicleTypes = new ArrayList<>();
        vehicleBrands = new ArrayList<>();
        vehicleYearList = new ArrayList<>();
        productTypeDialog = new SelectProductTypeDialog(this);
        productGroupDialog = new SelectProductGroupDialog(this);
        productFillDetailDialog = new ProductFillDetailDialog(this, this.apiManager);
        // Fills the production-year spinner source with one entry per year from 1970 through the
        // current calendar year inclusive; for a current year Y that gives Y − 1969 entries, each
        // carrying the year text as its name.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1970; i <= currentYear; i++) {
            vehicleYearList.add(new CommonData("", String.valueOf(i), ""));
        }
        // These two points are the go route's start (type 2) and stop (type 3); middle points are
        // later inserted between them, so index 0 and size() − 1 keep these roles.
        MiddlePoint start = new MiddlePoint();
        MiddlePoint stop = new MiddlePoint();
        start.setType(2);
        stop.setType(3);
        goPoints.add(start);
        goPoints.add(stop);
        // The four endpoint time dialogs are built now so that onMoreClick and onReturnMoreClick
        // can show them directly.
        initStartLocationDialog();
        initStopLocationDialog();
        initReturnStartLocationDialog();
        initReturnFinishLocationDialog();
        shippingTender2ViewModel = new ShippingTender2ViewModel();
        mBinding = (ActivityShippingTender2Binding) getBinding();
        mBinding.setViewmodel(shippingTender2ViewModel);
        initGoogleMapAndLocation();
        // Showing the dropdown on focus lets the place suggestions appear before any typing; an
        // exception from showDropDown is logged and swallowed, so a focus change cannot crash the
        // screen.
        mBinding.tvFirst.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                try {
                    mBinding.tvFirst.showDropDown();
                } catch (Exception e) {
                    Log.e("KAD", "mBinding.tvFirst.showDropDown();", e);
                }
            }
        });
        // When no home place with a place id is saved, the pending request fields are pointed at
        // the go stop index, so a later code-70 location result in onActivityResult lands on the
        // destination. Otherwise the saved place goes through the same path as a search pick.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyHome).setOnClickListener(v -> {
            if (PreferenceUtils.getMyHome() == null || PreferenceUtils.getMyHome().getPlace_id() == null) {
                Toast.makeText(this, getString(R.string.my_place_6), Toast.LENGTH_SHORT).show();
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                shippingTender2ViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                shippingTender2ViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(this, 1);
            } else
                onFirstScreenPlaceSelect(PreferenceUtils.getMyHome());
        });
        // Same flow as the home button, using the saved work place and passing 2 instead of 1 to
        // handlePlaceNotSetYet.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyWork).setOnClickListener(v -> {
            if (PreferenceUtils.getMyWork() == null || PreferenceUtils.getMyWork().getPlace_id() == null) {
                Toast.makeText(this, getString(R.string.my_place_7), Toast.LENGTH_SHORT).show();
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                shippingTender2ViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                shippingTender2ViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(this, 2);
            } else
                onFirstScreenPlaceSelect(PreferenceUtils.getMyWork());
        });
        // The recent place needs no place-id check here; when none is saved a toast is shown and
        // nothing else happens.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyRecent).setOnClickListener(v -> {
            if (PreferenceUtils.getLastestUseLocation() == null) {
                Toast.makeText(this, getString(R.string.my_place_5), Toast.LENGTH_SHORT).show();
                return;
            }
            onFirstScreenPlaceSelect(PreferenceUtils.getLastestUseLocation());
        });
        // In share-vehicle mode the sub-menu background and the go action-button list are hidden,
        // and the go location adapter is told about the mode.
        if (isShareVehicle) {
            mBinding.layoutSubMenu.background.setVisibility(View.GONE);
            mBinding.rcvGoButton.setVisibility(View.GONE);
            shippingTender2ViewModel.goLocationAdapter.setShareVehicle(true);
        }
    }

    /**
     * Refreshes the recent-place label every time the screen returns to the foreground, so a place
     * saved while another screen was open is shown; with no saved place the label is cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PreferenceUtils.getLastestUseLocation() != null)
            ((TextView) mBinding.layoutMyPlace.findViewById(R.id.tvMyRecent)).setText(PreferenceUtils.getLastestUseLocation().getDescription());
        else ((TextView) mBinding.layoutMyPlace.findViewById(R.id.tvMyRecent)).setText("");
    }

    /**
     * Unregisters the location callback before teardown. The callback removes itself after its
     * first result, but when no result has arrived it would otherwise stay registered with the
     * fused client.
     */
    @Override
    protected void onDestroy() {
        if (mFusedLocationClient != null && locationCallback != null)
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    /**
     * Handles a place chosen on the first screen: fetches its details by place id, records the
     * prediction in search history, switches to the location layout through onStartScreenClick and
     * stores the place as the last go point. The first choice therefore becomes the destination,
     * while the start marker is placed from the device location by the location callback.
     */
    public void onFirstScreenPlaceSelect(GetPlaceSuggestResponse.PredictionsBean item) {
        apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(item.getPlace_id()), response -> {
            ViewUtils.hideKeyboard(ShippingTenderActivity2.this);
            mBinding.layoutMyPlace.setVisibility(View.GONE);
            mBinding.tvFirst.setText(response.getResult().getFormatted_address());
            item.setHistory(true);
            PreferenceUtils.savePlaceSearchHistory(item);
            shippingTender2ViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
            shippingTender2ViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
            shippingTender2ViewModel.onStartScreenClick(null);
            onPlaceSelected(goPoints.size() - 1, response.getResult().getFormatted_address(), response.getLatlng());
        });
    }

    /**
     * Creates the fused location client and a one-shot callback, then requests the map
     * asynchronously. The callback keeps a single Location instance: the first result is stored
     * as-is and later ones are copied into it with set. After centring the camera and placing the
     * start marker, which is reverse-geocoded because its address is null, it removes itself, so
     * only one location result is ever used.
     */
    private void initGoogleMapAndLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (currentLocation == null)
                    currentLocation = locationResult.getLastLocation();
                else
                    currentLocation.set(locationResult.getLastLocation());
                focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                initStartMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), null);
                // Redraws the go route only if a destination was chosen before the location
                // arrived; otherwise the route is drawn when the stop is set.
                if (stopMarker != null)
                    drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };
        // The cast requires the layout to host a SupportMapFragment with id map; getMapAsync later
        // passes the map to onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // Toggles between normal and satellite map types and swaps the button icon accordingly;
        // taps before the map is ready are ignored.
        mBinding.btnChangeMapType.setOnClickListener(v -> {
            if (mMap != null) {
                if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    mBinding.btnChangeMapType.setImageResource(R.mipmap.ic_normal_map);
                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mBinding.btnChangeMapType.setImageResource(R.mipmap.ic_satellite);
                }
            }
        });
    }

    /**
     * Stores the map, then asks for fine and coarse location permission. When granted, the camera
     * first moves to a fixed coordinate and location updates start only if no location is held
     * yet. A denial shows a toast and closes the screen, because the start marker is placed from
     * the device position.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // The fixed coordinate gives the camera an initial view before the device
                        // location arrives.
                        focusCamera(new LatLng(21.074243, 105.823819));
                        if (currentLocation == null)
                            startLocationUpdates();
                    } else {
                        Toast.makeText(this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    /**
     * Builds the high-accuracy request once (updates every 10,000 ms, accepted as often as every
     * 2,000 ms), submits a settings check, and registers the shared callback on the calling
     * thread's looper. When a location is already held it only recentres the camera.
     */
    protected void startLocationUpdates() {
        if (currentLocation == null) {
            if (mLocationRequest == null) {
                mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            }
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();
            LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
        } else {
            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    /**
     * Creates the start marker on first use and only moves it afterwards, so there is at most one
     * start marker. With a null address it reverse-geocodes the position and stores the first
     * result's formatted address together with that result's own coordinates, not the passed ones;
     * an empty result list leaves goPoints[0] unchanged. With an address given, it stores the
     * passed values at once. Requires mMap to be ready.
     */
    private void initStartMarker(LatLng position, String address) {
        if (startMarker == null)
            startMarker = mMap.addMarker(new MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_red_marker)))
                    .title(getString(R.string.select_location_3)));
        else startMarker.setPosition(position);
        // address
        if (address == null) {
            apiManager.getAddressFromLatLng(position, response -> {
                if (response.getResults().size() > 0) {
                    setStartLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setStartLocation(address, position.latitude, position.longitude);
        }
    }

    /**
     * Same create-or-move and address logic as initStartMarker, for the stop marker and the last
     * go point. When a return trip exists, that point is also returnPoints[0], so the return list
     * sees the change too.
     */
    private void initStopMarker(LatLng position, String address) {
        if (stopMarker == null)
            stopMarker = mMap.addMarker(new MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(getString(R.string.select_location_4)));
        else stopMarker.setPosition(position);
        // address
        if (address == null) {
            apiManager.getAddressFromLatLng(position, response -> {
                if (response.getResults().size() > 0) {
                    setStopLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setStopLocation(address, position.latitude, position.longitude);
        }
    }

    /**
     * Same pattern for the finish marker, writing into the last return point; requires
     * returnPoints to be non-empty, because setFinishLocation indexes returnPoints.size() − 1.
     */
    private void initFinishMarker(LatLng position, String address) {
        if (finishMarker == null)
            finishMarker = mMap.addMarker(new MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(getString(R.string.select_location_5)));
        else finishMarker.setPosition(position);
        // address
        if (address == null) {
            apiManager.getAddressFromLatLng(position, response -> {
                if (response.getResults().size() > 0) {
                    setFinishLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setFinishLocation(address, position.latitude, position.longitude);
        }
    }

    /**
     * Places or moves the marker stored on the go middle point at this index. Its icon comes from
     * ViewUtils.middlePointBitmap built with the index, and the given address and coordinates are
     * stored on the point at once. The reverse-geocode callback resets the title to the given
     * address, then replaces only the marker title with the geocoded address when a result exists;
     * the point's stored address stays the given one. The go route is redrawn when both endpoint
     * markers exist; otherwise the camera centres on the point.
     */
    private void initGoMiddleMarker(int position, LatLng pos, String address) {
        MiddlePoint point = goPoints.get(position);
        if (point.getMarker() == null) {
            point.setMarker(mMap.addMarker(new MarkerOptions()
                    .position(pos)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this, (int) getResources().getDimension(R.dimen._30sdp), (int) getResources().getDimension(R.dimen._30sdp), position)))
                    .title(address)));
        } else {
            point.getMarker().setPosition(pos);
        }
        point.setMyLocation(new MyLocation(address, pos.latitude, pos.longitude));
        apiManager.getAddressFromLatLng(pos, response -> {
            point.getMarker().setTitle(address);
            point.getMarker().showInfoWindow();
            point.setMyLocation(new MyLocation(address, pos.latitude, pos.longitude));
            if (response.getResults().size() > 0) {
                point.getMarker().setTitle(response.getResults().get(0).getFormatted_address());
                point.getMarker().showInfoWindow();
                shippingTender2ViewModel.goLocationAdapter.notifyDataSetChanged();
            }
        });
        point.getMarker().showInfoWindow();
        if (startMarker != null && stopMarker != null) {
            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
        } else focusCamera(pos);
    }

    /**
     * Return-list counterpart of initGoMiddleMarker: the same marker and address handling on
     * returnPoints, redrawing the red route between the stop and finish markers when both exist.
     */
    private void initReturnMiddleMarker(int position, LatLng pos, String address) {
        MiddlePoint point = returnPoints.get(position);
        if (point.getMarker() == null) {
            point.setMarker(mMap.addMarker(new MarkerOptions()
                    .position(pos)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this, (int) getResources().getDimension(R.dimen._30sdp), (int) getResources().getDimension(R.dimen._30sdp), position)))
                    .title(address)));
        } else {
            point.getMarker().setPosition(pos);
        }
        point.setMyLocation(new MyLocation(address, pos.latitude, pos.longitude));
        apiManager.getAddressFromLatLng(pos, response -> {
            point.getMarker().setTitle(address);
            point.getMarker().showInfoWindow();
            point.setMyLocation(new MyLocation(address, pos.latitude, pos.longitude));
            if (response.getResults().size() > 0) {
                point.getMarker().setTitle(response.getResults().get(0).getFormatted_address());
                point.getMarker().showInfoWindow();
                shippingTender2ViewModel.returnLocationAdapter.notifyDataSetChanged();
            }
        });
        point.getMarker().showInfoWindow();
        if (stopMarker != null && finishMarker != null) {
            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
        } else focusCamera(pos);
    }

    /**
     * Changes the start point's MyLocation in place rather than replacing it, so every holder of
     * that object, such as the go adapter, sees the new values.
     */
    private void setStartLocation(String address, double lat, double lng) {
        goPoints.get(0).getMyLocation().setAddress(address);
        goPoints.get(0).getMyLocation().setLat(lat);
        goPoints.get(0).getMyLocation().setLng(lng);
        shippingTender2ViewModel.goLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Writes into the last go point, the destination; the adapter refresh then shows the new
     * address.
     */
    private void setStopLocation(String address, double lat, double lng) {
        goPoints.get(goPoints.size() - 1).getMyLocation().setAddress(address);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLat(lat);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLng(lng);
        shippingTender2ViewModel.goLocationAdapter.notifyDataSetChanged();
    }

    private void setFinishLocation(String address, double lat, double lng) {
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setAddress(address);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLat(lat);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLng(lng);
        shippingTender2ViewModel.returnLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the drawable's bitmap and scales it to width × height without filtering. The cast
     * means id must name a bitmap resource; any other drawable type fails with ClassCastException.
     */
    private Bitmap smallerIcon(int width, int height, int id) {
        Bitmap temp = ((BitmapDrawable) getResources().getDrawable(id)).getBitmap();
        return Bitmap.createScaledBitmap(temp, width, height, false);
    }

    /**
     * Jumps to the position, then animates to zoom level 15 centred on it; requires mMap to be
     * non-null.
     */
    private void focusCamera(LatLng pos) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(pos));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 15));
    }

    /**
     * Zoom Route to fit on Screen
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        // Returns early on a null map or an empty point list, because LatLngBounds.Builder.build
        // throws IllegalStateException when no point was included.
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) {
            return;
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute) {
            boundsBuilder.include(latLngPoint);
        }
        // The 100-pixel padding keeps the route's outermost points away from the screen edges;
        // moveCamera jumps without animation.
        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
    }

    /**
     * Routes a go-list choice by index. Index 0 sets the start and, when a return trip exists,
     * also moves the return finish to the same place, so the round trip ends where it began. The
     * last index sets the stop and then calls onReturnPlaceSelected(0), which places the stop
     * marker again and redraws the routes. Any other index is a middle point. The my-place
     * shortcut layout is hidden for every choice.
     */
    public void onPlaceSelected(int position, String address, LatLng latLng) {
        mBinding.layoutMyPlace.setVisibility(View.GONE);
        if (position == 0) {
            initStartMarker(latLng, address);
            if (stopMarker != null)
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            else focusCamera(latLng);
            if (returnPoints.size() > 0)
                onReturnPlaceSelected(returnPoints.size() - 1, address, latLng);
        } else if (position == goPoints.size() - 1) {
            initStopMarker(latLng, address);
            if (startMarker != null)
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            else focusCamera(latLng);
            onReturnPlaceSelected(0, address, latLng);
        } else initGoMiddleMarker(position, latLng, address);
    }

    /**
     * Return-list counterpart. Index 0 is the shared stop point, so it moves the stop marker and
     * redraws the go route, plus the red route when return points and a finish marker exist. The
     * last index sets the finish and redraws the red route once the stop is known. Other indexes
     * are return middle points. With an empty returnPoints, index 0 still takes the first branch,
     * which is how onPlaceSelected can call it without a return trip.
     */
    public void onReturnPlaceSelected(int position, String address, LatLng latLng) {
        if (position == 0) {
            initStopMarker(latLng, address);
            if (startMarker != null)
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            else focusCamera(latLng);
            if (returnPoints.size() > 0 && finishMarker != null)
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
        } else if (position == returnPoints.size() - 1) {
            initFinishMarker(latLng, address);
            if (stopMarker != null)
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
            else focusCamera(latLng);
        } else initReturnMiddleMarker(position, latLng, address);
    }

    /**
     * Draws a route when no road route is found: a dashed geodesic polyline (30-pixel dashes,
     * 20-pixel gaps) through start, every listed point whose latitude and longitude are both
     * non-zero, and finish. It replaces the polyline of the matching colour, recomputes that
     * direction's straight-line total in km, and shows the combined sum, adding the return total
     * only while a return trip exists.
     */
    private void drawCurvedLine(LatLng start, LatLng finish, ArrayList<MiddlePoint> middlePoints, int routeColor) {
        ArrayList<LatLng> list = new ArrayList<>();
        list.add(start);
        // Callers pass the whole goPoints or returnPoints list, whose first and last entries are
        // the endpoints themselves, so once located those points appear again next to start and
        // finish. A point with either coordinate exactly 0 is skipped; e.g. start A, located B,
        // unlocated C and finish D give the path A–B–D.
        for (MiddlePoint point : middlePoints) {
            if (point.getMyLocation().getLat() != 0 && point.getMyLocation().getLng() != 0) {
                list.add(new LatLng(point.getMyLocation().getLat(), point.getMyLocation().getLng()));
            }
        }
        list.add(finish);
        PolylineOptions options = new PolylineOptions();
        options.addAll(list);
        options.width(12);
        options.color(routeColor);
        options.geodesic(true);
        List<PatternItem> line = Arrays.asList(new Dash(30), new Gap(20));
        options.pattern(line);
        // remove old polylines
        if (routeColor == Color.BLUE) {
            if (mainRoute != null) {
                mainRoute.remove();
                mainRoute.setGeodesic(true);
            }
            mainRoute = mMap.addPolyline(options);
            flyGoDistance = 0;
            // Sums the distance of each consecutive pair; with n points there are n − 1 segments,
            // so four points give three summed distances.
            for (int i = 0; i < list.size(); i++) {
                if (i + 1 < list.size()) {
                    flyGoDistance = flyGoDistance + ViewUtils.distanceFrom_in_Km(list.get(i), list.get(i + 1));
                }
            }
        } else if (routeColor == Color.RED) {
            if (returnRoute != null) {
                returnRoute.remove();
                returnRoute.setGeodesic(true);
            }
            returnRoute = mMap.addPolyline(options);
            flyReturnDistance = 0;
            for (int i = 0; i < list.size(); i++) {
                if (i + 1 < list.size()) {
                    flyReturnDistance = flyReturnDistance + ViewUtils.distanceFrom_in_Km(list.get(i), list.get(i + 1));
                }
            }
        }
        // The return straight-line distance counts only while returnPoints is non-empty, so a
        // value left over after the return trip was removed is ignored.
        double flyDistance = flyGoDistance;
        if (returnPoints.size() > 0)
            flyDistance = flyDistance + flyReturnDistance;
        mBinding.tvTotal.setVisibility(View.VISIBLE);
        // When drawPath falls back to this method it has already zeroed both durations, so
        // getTotalDuration appends nothing and only the distance with two decimals is shown, e.g.
        // 12.345 km shows as 12.35 in the default locale's format.
        mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", flyDistance) + getTotalDuration()));
        // This local list hides the allPoints field; it only gathers the vertices of both
        // polylines for zoomRoute.
        List<LatLng> allPoints = new ArrayList<>();
        if (mainRoute != null) allPoints.addAll(mainRoute.getPoints());
        if (returnRoute != null) allPoints.addAll(returnRoute.getPoints());
        zoomRoute(mMap, allPoints);
        // Leaves couldNotFindRoute true, which onConfirmClick checks before allowing a post.
        couldNotFindRoute = true;
    }

    /**
     * Requests a directions route from start to finish through the listed points and, when the
     * response arrives, replaces the polyline of the given colour: Color.BLUE targets mainRoute
     * and the go totals, Color.RED targets returnRoute and the return totals. The adapter
     * refreshes and keyboard hiding at the end run at once, before the response. A null or empty
     * response sets couldNotFindRoute and falls back to drawCurvedLine.
     */
    private void drawPath(LatLng start, LatLng finish, int routeColor, ArrayList<MiddlePoint> middlePoints) {
        apiManager.getRoutPoint(DrawPathUtils.getDirectionsUrl(start, finish, middlePoints), response -> {
            PolylineOptions options = new PolylineOptions();
            ArrayList<LatLng> points = new ArrayList<>();
            // A failure zeroes the go and return totals alike, not only this colour's, so the
            // summary text and the confirm step treat the whole trip as having no road distance.
            if (response == null || response.getRoutes() == null || response.getRoutes().size() == 0) { // can not find route
                couldNotFindRoute = true;
                goTotalDistance = 0;
                backTotalDistance = 0;
                goDuration = 0;
                backDuration = 0;
                drawCurvedLine(start, finish, middlePoints, routeColor);
            } else {
                // A found route clears couldNotFindRoute and resets only this colour's distance
                // and duration before summing the best route's legs.
                if (response.getRoutes().size() > 0) {
                    couldNotFindRoute = false;
                    GetRoutePointResponse.RoutesBean bestRoute = response.getBestRoute();
                    if (routeColor == Color.BLUE) {
                        goTotalDistance = 0;
                        goDuration = 0;
                    } else if (routeColor == Color.RED) {
                        backTotalDistance = 0;
                        backDuration = 0;
                    }
                    // Copies each positive step distance from the best route onto the point with
                    // the same index; a zero or negative value leaves that point's previous
                    // distance. The index runs over the whole list, endpoints included.
                    for (int i = 0; i < middlePoints.size(); i++) {
                        double distance = bestRoute.getStepDistance(i);
                        if (distance > 0) {
                            middlePoints.get(i).setDistance(distance);
                        }
                    }
                    // Adds each leg's distance and duration to this direction's totals and appends
                    // the decoded points of every step of every leg in order, so the polyline
                    // follows the road geometry. Example: legs of 12,000 and 3,500 give a go total
                    // of 15,500.
                    for (int l = 0; l < bestRoute.getLegs().size(); l++) {
                        GetRoutePointResponse.RoutesBean.LegsBean leg = bestRoute.getLegs().get(l);
                        if (routeColor == Color.BLUE) {
                            // Leg distances are whole metres and durations whole seconds.
                            goTotalDistance = goTotalDistance + leg.getDistance().getValue();
                            goDuration = goDuration + leg.getDuration().getValue();
                        } else if (routeColor == Color.RED) {
                            backTotalDistance = backTotalDistance + leg.getDistance().getValue();
                            backDuration = backDuration + leg.getDuration().getValue();
                        }
                        for (int s = 0; s < leg.getSteps().size(); s++) {
                            String polyline = leg.getSteps().get(s).getPolyline().getPoints();
                            List<LatLng> list = StringUtils.decodePoly(polyline);
                            for (int z = 0; z < list.size(); z++) {
                                LatLng point = list.get(z);
                                points.add(point);
                            }
                        }
                    }
                    options.addAll(points);
                    options.width(12);
                    options.color(routeColor);
                    options.geodesic(true);
                }
                // remove old polylines
                if (routeColor == Color.BLUE) {
                    if (mainRoute != null) {
                        mainRoute.remove();
                    }
                    mainRoute = mMap.addPolyline(options);
                } else if (routeColor == Color.RED) {
                    if (returnRoute != null) {
                        returnRoute.remove();
                    }
                    returnRoute = mMap.addPolyline(options);
                }
                List<LatLng> allPoints = new ArrayList<>();
                if (mainRoute != null) allPoints.addAll(mainRoute.getPoints());
                if (returnRoute != null) allPoints.addAll(returnRoute.getPoints());
                zoomRoute(mMap, allPoints);
                // The label shows both directions combined, divided by 1000 with two decimals,
                // followed by the duration text; e.g. go 8,200 plus return 7,900 gives 16.10. When
                // the combined total is zero the label is hidden.
                if (goTotalDistance + backTotalDistance > 0) {
                    mBinding.tvTotal.setVisibility(View.VISIBLE);
                    mBinding.tvTotal.setText("Quãng đường\n" + String.format(Locale.getDefault(), "%.2f", (float) (goTotalDistance + backTotalDistance) / 1000) + " Km" + getTotalDuration());
                } else mBinding.tvTotal.setVisibility(View.GONE);
            }
        });
        // These run right away, before the directions response, so the adapters show the latest
        // point data immediately.
        shippingTender2ViewModel.notifyAllGoAdapter();
        shippingTender2ViewModel.notifyAllReturnAdapter();
        ViewUtils.hideKeyboard(this);
    }

    /**
     * Formats goDuration + backDuration seconds as a suffix starting with " - ": hours and minutes
     * when the total reaches one hour, minutes only otherwise, and an empty string when the total
     * is 0. Example: 5,400 gives h = 1 and minute = 30; 3,599 gives h = 0 and minute = 59.
     * Leftover seconds are dropped, so a total of 59 seconds shows 0 minutes.
     */
    private String getTotalDuration() {
        String d = "";
        long duration = goDuration + backDuration;
        long h = duration / 3600;
        long minute = (duration % 3600) / 60;
        if (h > 0) {
            d += " - " + h + " giờ " + minute + " phút";
        } else d += " - " + minute + " phút";
        if (duration == 0) d = "";
        return d;
    }

    /**
     * Builds the bottom-anchored, full-width dialog for the start time. Choosing a date fills the
     * time with DateTimeUtils.getCurrentHour, so a date always has a time, then writes both onto
     * goPoints[0] and "date time" into the request's start time; choosing a time rewrites the same
     * fields. Both pickers are created once with the clock read when the dialog is built, so they
     * open on that moment.
     */
    private void initStartLocationDialog() {
        final Calendar calendar = Calendar.getInstance();
        startLocationDialog = new AppCompatDialog(this);
        startLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        startLocationDialog.setContentView(R.layout.dialog_shipping_2_start);
        Window window = startLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        final TextView tvDate = (TextView) startLocationDialog.findViewById(R.id.tvDate);
        final TextView tvTime = (TextView) startLocationDialog.findViewById(R.id.tvTime);
        startLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
            startLocationDialog.dismiss();
        });
        // The picker's month is zero-based, hence month + 1; e.g. dayOfMonth 5 and month 0 give
        // "05/01/" followed by the year.
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", month + 1) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        // Formats 24-hour time with two digits for each part, e.g. 9 and 5 give "09:05"; the
        // seconds argument is not used.
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(timeListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        startLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> {
            datePickerDialog.show(getSupportFragmentManager(), "date");
        });
        // The time picker opens only once a date is set, because the stored value joins date and
        // time.
        startLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else timePickerDialog.show(getSupportFragmentManager(), "time");
        });
    }

    /**
     * Same dialog pattern for the go stop, writing onto the last go point and into the request's
     * end time. The index is evaluated when a picker fires, so it follows middle points added or
     * removed after the dialog was built.
     */
    private void initStopLocationDialog() {
        final Calendar calendar = Calendar.getInstance();
        stopLocationDialog = new AppCompatDialog(this);
        stopLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        stopLocationDialog.setContentView(R.layout.dialog_human_2_stop);
        Window window = stopLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        final TextView tvDate = (TextView) stopLocationDialog.findViewById(R.id.tvDate);
        final TextView tvTime = (TextView) stopLocationDialog.findViewById(R.id.tvTime);
        stopLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
            stopLocationDialog.dismiss();
        });
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", month + 1) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setEndTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setEndTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(timeListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        stopLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> {
            datePickerDialog.show(getSupportFragmentManager(), "date");
        });
        stopLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else timePickerDialog.show(getSupportFragmentManager(), "time");
        });
    }

    /**
     * Same pattern for the return start, writing onto returnPoints[0] and the request's
     * startTimeBack; requires a non-empty returnPoints. Because returnPoints[0] is the same object
     * as the last go point, these writes also replace that point's end date and time.
     */
    private void initReturnStartLocationDialog() {
        final Calendar calendar = Calendar.getInstance();
        returnStartLocationDialog = new AppCompatDialog(this);
        returnStartLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnStartLocationDialog.setContentView(R.layout.dialog_shipping_2_return_start);
        Window window = returnStartLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        final TextView tvDate = (TextView) returnStartLocationDialog.findViewById(R.id.tvDate);
        final TextView tvTime = (TextView) returnStartLocationDialog.findViewById(R.id.tvTime);
        returnStartLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
            returnStartLocationDialog.dismiss();
        });
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", month + 1) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setStartTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setStartTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(timeListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        returnStartLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> {
            datePickerDialog.show(getSupportFragmentManager(), "date");
        });
        returnStartLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else timePickerDialog.show(getSupportFragmentManager(), "time");
        });
    }

    /**
     * Same pattern for the return finish, writing onto the last return point and into the
     * request's finishTimeBack.
     */
    private void initReturnFinishLocationDialog() {
        final Calendar calendar = Calendar.getInstance();
        returnFinishLocationDialog = new AppCompatDialog(this);
        returnFinishLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnFinishLocationDialog.setContentView(R.layout.dialog_human_2_return_stop);
        Window window = returnFinishLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
        final TextView tvDate = (TextView) returnFinishLocationDialog.findViewById(R.id.tvDate);
        final TextView tvTime = (TextView) returnFinishLocationDialog.findViewById(R.id.tvTime);
        returnFinishLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
            returnFinishLocationDialog.dismiss();
        });
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", month + 1) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setFinishTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            shippingTenderRequest.setFinishTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(timeListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        returnFinishLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> {
            datePickerDialog.show(getSupportFragmentManager(), "date");
        });
        returnFinishLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else timePickerDialog.show(getSupportFragmentManager(), "time");
        });
    }

    /**
     * Builds the shared middle-point time dialog once, then on every call rebinds its buttons and
     * creates fresh pickers whose listeners capture this position, so one dialog serves whichever
     * go middle point was tapped. The calendar is read per call, so pickers open on the current
     * time. Each choice writes end date and time onto that point and calls initMiddleTime on it.
     */
    private void initGoMiddleLocationDialog(int position) {
        final Calendar calendar = Calendar.getInstance();
        if (goMiddleLocationDialog == null) {
            goMiddleLocationDialog = new AppCompatDialog(this);
            goMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            goMiddleLocationDialog.setContentView(R.layout.dialog_shipping_2_middle);
            Window window = goMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
        }
        final TextView tvNumber = (TextView) goMiddleLocationDialog.findViewById(R.id.tvNumber);
        final TextView tvDate = (TextView) goMiddleLocationDialog.findViewById(R.id.tvDate);
        final TextView tvTime = (TextView) goMiddleLocationDialog.findViewById(R.id.tvTime);
        goMiddleLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
            goMiddleLocationDialog.dismiss();
        });
        tvNumber.setText(String.valueOf(position));
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", month + 1) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(position).setEndDate(tvDate.getText().toString());
            goPoints.get(position).setEndTime(tvTime.getText().toString());
            goPoints.get(position).initMiddleTime();
        };
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(position).setEndDate(tvDate.getText().toString());
            goPoints.get(position).setEndTime(tvTime.getText().toString());
            goPoints.get(position).initMiddleTime();
        };
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(timeListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        goMiddleLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> {
            datePickerDialog.show(getSupportFragmentManager(), "date");
        });
        goMiddleLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else timePickerDialog.show(getSupportFragmentManager(), "time");
        });
        if (!goMiddleLocationDialog.isShowing())
            goMiddleLocationDialog.show();
    }

    /**
     * Return-list twin of initGoMiddleLocationDialog, with its own dialog instance built from the
     * same layout and writing onto returnPoints at the captured position.
     */
    private void initReturnMiddleLocationDialog(int position) {
        final Calendar calendar = Calendar.getInstance();
        if (returnMiddleLocationDialog == null) {
            returnMiddleLocationDialog = new AppCompatDialog(this);
            returnMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            returnMiddleLocationDialog.setContentView(R.layout.dialog_shipping_2_middle);
            Window window = returnMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
        }
        final TextView tvNumber = (TextView) returnMiddleLocationDialog.findViewById(R.id.tvNumber);
        final TextView tvDate = (TextView) returnMiddleLocationDialog.findViewById(R.id.tvDate);
        final TextView tvTime = (TextView) returnMiddleLocationDialog.findViewById(R.id.tvTime);
        returnMiddleLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
            returnMiddleLocationDialog.dismiss();
        });
        tvNumber.setText(String.valueOf(position));
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", month + 1) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(position).setEndDate(tvDate.getText().toString());
            returnPoints.get(position).setEndTime(tvTime.getText().toString());
            returnPoints.get(position).initMiddleTime();
        };
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(position).setEndDate(tvDate.getText().toString());
            returnPoints.get(position).setEndTime(tvTime.getText().toString());
            returnPoints.get(position).initMiddleTime();
        };
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(timeListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        returnMiddleLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> {
            datePickerDialog.show(getSupportFragmentManager(), "date");
        });
        returnMiddleLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else timePickerDialog.show(getSupportFragmentManager(), "time");
        });
        if (!returnMiddleLocationDialog.isShowing())
            returnMiddleLocationDialog.show();
    }

    /**
     * Shows the contact sheet with one list for go points and one for return points, rebuilding
     * both adapters on every call so they reflect the current lists. A row tap asks for
     * READ_CONTACTS, records which list and index asked (setting the other index to -1) and opens
     * the phone contact picker with request code 80. onActivityResult then calls back here with
     * the chosen name and phone, which are written into the recorded point; with two nulls the
     * call only displays.
     */
    private void initContactInfoDialog(String contactName, String phone) {
        if (contactInfoDialog == null) {
            contactInfoDialog = new AppCompatDialog(this);
            contactInfoDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            contactInfoDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            contactInfoDialog.setContentView(R.layout.dialog_shipping_2_contact);
            Window window = contactInfoDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
            // The contact icon is tinted once, when the dialog is first built, before any contact
            // is entered.
            mBinding.layoutSubMenu.icContactInfo.setColorFilter(getResources().getColor(R.color.light_green_color));
        }
        contactInfoDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
            contactInfoDialog.dismiss();
        });
        TextView tvReturnTitle = (TextView) contactInfoDialog.findViewById(R.id.tvReturnTitle);
        if (returnPoints.size() > 0)
            tvReturnTitle.setVisibility(View.VISIBLE);
        else tvReturnTitle.setVisibility(View.GONE);
        RecyclerView rcvGoContact = (RecyclerView) contactInfoDialog.findViewById(R.id.rcvGoContactList);
        ShippingContactInfoAdapter goAdapter = new ShippingContactInfoAdapter(this, goPoints);
        rcvGoContact.setLayoutManager(new LinearLayoutManager(this));
        rcvGoContact.setAdapter(goAdapter);
        goAdapter.setCallback(position -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                if (granted) {
                    requestGoContactPosition = position;
                    requestReturnContactPosition = -1;
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 80);
                } else {
                    Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                }
            });
        });
        RecyclerView rcvReturnContact = (RecyclerView) contactInfoDialog.findViewById(R.id.rcvReturnContactList);
        ShippingContactInfoAdapter returnAdapter = new ShippingContactInfoAdapter(this, returnPoints, true);
        rcvReturnContact.setLayoutManager(new LinearLayoutManager(this));
        rcvReturnContact.setAdapter(returnAdapter);
        returnAdapter.setCallback(position -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                if (granted) {
                    requestGoContactPosition = -1;
                    requestReturnContactPosition = position;
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 80);
                } else {
                    Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                }
            });
        });
        // Before any contact is chosen both positions are 0, but with null name and phone nothing
        // is written. A chosen phone replaces the point's phone and blanks its email; a name alone
        // leaves phone and email as they were.
        if (requestGoContactPosition != -1) {
            if (contactName != null)
                goPoints.get(requestGoContactPosition).setContactName(contactName);
            if (phone != null) {
                goPoints.get(requestGoContactPosition).setContactPhone(phone);
                goPoints.get(requestGoContactPosition).setContactEmail("");
            }
            if (contactName != null || phone != null) goAdapter.notifyDataSetChanged();
        }
        if (requestReturnContactPosition != -1) {
            if (contactName != null)
                returnPoints.get(requestReturnContactPosition).setContactName(contactName);
            if (phone != null) {
                returnPoints.get(requestReturnContactPosition).setContactPhone(phone);
                returnPoints.get(requestReturnContactPosition).setContactEmail("");
            }
            if (contactName != null || phone != null) returnAdapter.notifyDataSetChanged();
        }
        if (!contactInfoDialog.isShowing())
            contactInfoDialog.show();
    }

    /**
     * Builds the invite sheet once; later opens reuse it and its adapters. Invited members are
     * held in four index-aligned lists on the request (name tags, ids, phones, emails); removing a
     * tag removes the same index from all four, and the invite icon tint is cleared once the email
     * list is empty. Members come from the autocomplete search, which starts after two typed
     * characters, or from the multi-contact picker, both through addUniqueItem.
     */
    private void initInviteBidderDialog() {
        if (inviteBidderDialog == null) {
            inviteBidderDialog = new AppCompatDialog(this);
            inviteBidderDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            inviteBidderDialog.setContentView(R.layout.dialog_human_2_invite_bidder);
            Window window = inviteBidderDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
            AppCompatButton btnGetMultiContact = (AppCompatButton) inviteBidderDialog.findViewById(R.id.btnGetMultiContact);
            AutoCompleteTextView autoCompleteMemberSearch = (AutoCompleteTextView) inviteBidderDialog.findViewById(R.id.edtMemberSearch);
            RecyclerView rcvInviteBidder = (RecyclerView) inviteBidderDialog.findViewById(R.id.rcvInviteBidder);
            inviteBidderDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
                inviteBidderDialog.dismiss();
            });
            MemberSearchAutoCompleteAdapter memberAdapter = new MemberSearchAutoCompleteAdapter(this, apiManager, true);
            TagViewAdapter tagViewAdapter = new TagViewAdapter(this, shippingTenderRequest.inviteMembersName, position -> {
                shippingTenderRequest.inviteMembersName.remove(position);
                shippingTenderRequest.inviteMembersId.remove(position);
                shippingTenderRequest.inviteMembersPhone.remove(position);
                shippingTenderRequest.inviteMembersEmail.remove(position);
                if (shippingTenderRequest.inviteMembersEmail.size() == 0)
                    mBinding.layoutSubMenu.icInviteBidder.setColorFilter(null);
            });
            // Clears the search text and adds the tapped result; position indexes the adapter's
            // current resultList, the list shown in the dropdown.
            AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
                autoCompleteMemberSearch.setText("");
                addUniqueItem(memberAdapter.resultList.get(position).getMemberName(),
                        memberAdapter.resultList.get(position).getAvatar(),
                        memberAdapter.resultList.get(position).getMemberId(),
                        memberAdapter.resultList.get(position).getMemberPhone(),
                        memberAdapter.resultList.get(position).getMemberEmail());
                tagViewAdapter.notifyDataSetChanged();
            };
            // The contact picker dialog and its callback are created once; each chosen contact
            // uses its temp guid as id and an email built from that guid, so addUniqueItem
            // deduplicates contacts the same way as members. show receives the current id list.
            btnGetMultiContact.setOnClickListener(v -> {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                    if (granted) {
                        if (multiSelectContactDialog == null) {
                            multiSelectContactDialog = new MultiSelectContactDialog(this);
                            multiSelectContactDialog.setCallback(allSelectContacts -> {
                                for (int i = 0; i < allSelectContacts.size(); i++) {
                                    MemberSearchResponse.MemberSearch searchItem = allSelectContacts.get(i);
                                    addUniqueItem(searchItem.getMemberName(), "",
                                            searchItem.getTempGuid(), searchItem.getMemberPhone(), searchItem.getTempGuid() + "@gmail.com");
                                    tagViewAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        multiSelectContactDialog.show(shippingTenderRequest.inviteMembersId);
                    } else {
                        Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                    }
                });
            });
            rcvInviteBidder.setLayoutManager(new GridLayoutManager(this, 2));
            rcvInviteBidder.setAdapter(tagViewAdapter);
            autoCompleteMemberSearch.setThreshold(2);
            autoCompleteMemberSearch.setAdapter(memberAdapter);
            autoCompleteMemberSearch.setOnItemClickListener(onItemClickListener);
            AppCompatCheckBox checkRestricted = (AppCompatCheckBox) inviteBidderDialog.findViewById(R.id.cbDauThauHanChe);
            RecyclerView rcvTransporterGroup = (RecyclerView) inviteBidderDialog.findViewById(R.id.rcvTransporterGroup);
            TextView tvTitleTransporterGroup = (TextView) inviteBidderDialog.findViewById(R.id.tvTitleTransporterGroup);
            TagViewAdapter tagTransporterGroupAdapter = new TagViewAdapter(this, shippingTenderRequest.nhomNhaThau, position -> {
                shippingTenderRequest.nhomNhaThau.remove(position);
                if (shippingTenderRequest.nhomNhaThau.size() == 0)
                    tvTitleTransporterGroup.setVisibility(View.GONE);
            });
            tvTitleTransporterGroup.setVisibility(View.GONE);
            // The group picker replaces nhomNhaThau entirely with the new selection on each
            // callback and shows the title only when at least one group was chosen.
            inviteBidderDialog.findViewById(R.id.btnGetTransporterGroup).setOnClickListener(v -> {
                if (multiSelectGroupDialog == null) {
                    multiSelectGroupDialog = new MultiSelectGroupDialog(this);
                    multiSelectGroupDialog.setCallback(allSelectGroups -> {
                        shippingTenderRequest.nhomNhaThau.clear();
                        if (allSelectGroups.size() == 0) tvTitleTransporterGroup.setVisibility(View.GONE);
                        else tvTitleTransporterGroup.setVisibility(View.VISIBLE);
                        for (int i = 0; i < allSelectGroups.size(); i++) {
                            TransporterGroupListResponse.DataBean searchItem = allSelectGroups.get(i);
                            TagItem tagItem = new TagItem("", searchItem.getCG_Name());
                            tagItem.group = searchItem;
                            shippingTenderRequest.nhomNhaThau.add(tagItem);
                        }
                        tagTransporterGroupAdapter.notifyDataSetChanged();
                    });
                }
                multiSelectGroupDialog.show(apiManager, shippingTenderRequest.nhomNhaThau);
            });
            rcvTransporterGroup.setLayoutManager(new GridLayoutManager(this, 2));
            rcvTransporterGroup.setAdapter(tagTransporterGroupAdapter);
            // Stores the checkbox as 1 or 0 in TPK_ExtendStatus.
            checkRestricted.setOnCheckedChangeListener((buttonView, isChecked) -> {
                shippingTenderRequest.TPK_ExtendStatus = isChecked ? 1 : 0;
            });
        }
        if (!inviteBidderDialog.isShowing())
            inviteBidderDialog.show();
    }

    /**
     * Builds the note sheet once. Typed text goes to both note and requirement. Choosing a close
     * date or time stores "date time" as the close time and sets isSetClosedTime, which makes
     * onConfirmClick validate it instead of deriving one. The radio group maps the no and yes
     * buttons to hasGuaranteeMoney 0 and 1. The sub-menu icon is tinted as soon as the sheet is
     * first built.
     */
    private void initAdditionNoteDialog() {
        final Calendar calendar = Calendar.getInstance();
        if (additionNoteDialog == null) {
            additionNoteDialog = new AppCompatDialog(this);
            additionNoteDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            additionNoteDialog.setContentView(R.layout.dialog_human_2_addition_note);
            Window window = additionNoteDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
            AppCompatEditText edtNote = (AppCompatEditText) additionNoteDialog.findViewById(R.id.edtNote);
            final TextView tvDate = (TextView) additionNoteDialog.findViewById(R.id.tvDate);
            final TextView tvTime = (TextView) additionNoteDialog.findViewById(R.id.tvTime);
            TextView btnDefinition = (TextView) additionNoteDialog.findViewById(R.id.btnDefinition);
            RadioGroup cbSecurityMoney = (RadioGroup) additionNoteDialog.findViewById(R.id.cbSecurityMoney);
            btnDefinition.setOnClickListener(v -> {
                ViewUtils.showDefinitionBidSecurityMoney(this);
            });
            edtNote.addTextChangedListener(new MyTextWatcher(newText -> {
                shippingTenderRequest.note = newText;
                shippingTenderRequest.requirement = newText;
                mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            }));
            mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            additionNoteDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
                additionNoteDialog.dismiss();
            });
            // The close-date choice uses the same format and current-hour default as the endpoint
            // dialogs.
            DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
                tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                        String.format(Locale.getDefault(), "%02d", month + 1) + "/" + year);
                tvTime.setText(DateTimeUtils.getCurrentHour());
                isSetClosedTime = true;
                shippingTenderRequest.setCloseTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            };
            TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute, second) -> {
                tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                        String.format(Locale.getDefault(), "%02d", minute));
                isSetClosedTime = true;
                shippingTenderRequest.setCloseTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            };
            final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateListener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(timeListener,
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
            additionNoteDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> {
                datePickerDialog.show(getSupportFragmentManager(), "date");
            });
            additionNoteDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
                if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                    Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                } else timePickerDialog.show(getSupportFragmentManager(), "time");
            });
            cbSecurityMoney.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.cbNo:
                        shippingTenderRequest.hasGuaranteeMoney = 0;
                        break;
                    case R.id.cbYes:
                        shippingTenderRequest.hasGuaranteeMoney = 1;
                        break;
                }
                mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            });
        }
        if (!additionNoteDialog.isShowing())
            additionNoteDialog.show();
    }

    /**
     * Builds a four-step vehicle sheet once. Step 1 lists vehicle groups; tapping one resets the
     * chosen type, fetches that group's types keeping those with getVehicleType() 2 or 0, and 700
     * ms later presses the step-1 next button. Step 2 lists the types; tapping one stores it and
     * closes the sheet 700 ms later. Steps 3 and 4 hold brand, model and production year. Count,
     * matching and multi-vehicle inputs write straight into the request.
     */
    private void initVehicleDialog() {
        if (vehicleDialog == null) {
            vehicleDialog = new AppCompatDialog(this);
            vehicleDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            vehicleDialog.setContentView(R.layout.dialog_human_2_vehicle);
            Window window = vehicleDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
            vehicleStep1 = vehicleDialog.findViewById(R.id.step1);
            vehicleStep2 = vehicleDialog.findViewById(R.id.step2);
            vehicleStep3 = vehicleDialog.findViewById(R.id.step3);
            vehicleStep4 = vehicleDialog.findViewById(R.id.step4);
            vehicleStep1.setVisibility(View.VISIBLE);
            vehicleStep2.setVisibility(View.GONE);
            vehicleStep3.setVisibility(View.GONE);
            vehicleStep4.setVisibility(View.GONE);
            AppCompatEditText edtVehicleNumber = (AppCompatEditText) vehicleDialog.findViewById(R.id.edtVehicleNumber);
            AppCompatCheckBox cbIsMatching = (AppCompatCheckBox) vehicleDialog.findViewById(R.id.cbIsMatching);
            AppCompatCheckBox cbIsMultiVehicle = (AppCompatCheckBox) vehicleDialog.findViewById(R.id.cbIsMultiVehicle);
            AppCompatButton btnNextStep1 = (AppCompatButton) vehicleDialog.findViewById(R.id.btnNextStep1);
            vehicleDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
                vehicleDialog.dismiss();
            });
            TextView tvVehicleBrandSelected = (TextView) vehicleDialog.findViewById(R.id.tvVehicleBrandSelected);
            AppCompatEditText edtBrandLine = (AppCompatEditText) vehicleDialog.findViewById(R.id.edtBrandLine);
            TextView tvSelectedYear = (TextView) vehicleDialog.findViewById(R.id.tvSelectedYear);
            NoDefaultSpinner spinnerYear = (NoDefaultSpinner) vehicleDialog.findViewById(R.id.spinnerYear);
            MySpinnerAdapter yearAdapter = new MySpinnerAdapter(this, R.layout.item_my_spinner, vehicleYearList);
            spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Clears the spinner's own text so that only tvSelectedYear shows the choice;
                    // the year name is stored as vehicleProductionDate.
                    TextView tv = (TextView) view;
                    tv.setText(null);
                    tvSelectedYear.setText(vehicleYearList.get(position).getName());
                    shippingTenderRequest.vehicleProductionDate = vehicleYearList.get(position).getName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spinnerYear.setAdapter(yearAdapter);
            edtBrandLine.addTextChangedListener(new MyTextWatcher(newText -> {
                shippingTenderRequest.vehicleModel = newText;
            }));
            vehicleDialog.findViewById(R.id.btnBackStep4).setOnClickListener(v -> {
                vehicleStep3.setVisibility(View.VISIBLE);
                vehicleStep4.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(this);
            });
            vehicleDialog.findViewById(R.id.btnNextStep4).setOnClickListener(v -> {
                vehicleDialog.dismiss();
                ViewUtils.hideKeyboard(this);
            });
            TextView tvVehicleTypeSelected = (TextView) vehicleDialog.findViewById(R.id.tvVehicleTypeSelected);
            RecyclerView rcvVehicleBrand = (RecyclerView) vehicleDialog.findViewById(R.id.rcvVehicleBrand);
            // The brand label joins the group, type and brand names with single spaces.
            VehicleGridAdapter brandAdapter = new VehicleGridAdapter(this, vehicleBrands, (position1, id) -> {
                shippingTenderRequest.vehicleBrandId = id;
                shippingTenderRequest.vehicleBrandName = vehicleBrands.get(position1).getName();
                tvVehicleBrandSelected.setText(shippingTenderRequest.vehicleGroupName + " " +
                        shippingTenderRequest.vehicleTypeName + " " +
                        shippingTenderRequest.vehicleBrandName);
            });
            rcvVehicleBrand.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleBrand.setAdapter(brandAdapter);
            vehicleDialog.findViewById(R.id.btnBackStep3).setOnClickListener(v -> {
                vehicleStep2.setVisibility(View.VISIBLE);
                vehicleStep3.setVisibility(View.GONE);
            });
            vehicleDialog.findViewById(R.id.btnNextStep3).setOnClickListener(v -> {
                vehicleStep4.setVisibility(View.VISIBLE);
                vehicleStep3.setVisibility(View.GONE);
            });
            TextView tvVehicleGroupSelected = (TextView) vehicleDialog.findViewById(R.id.tvVehicleGroupSelected);
            RecyclerView rcvVehicleType = (RecyclerView) vehicleDialog.findViewById(R.id.rcvVehicleType);
            // Stores the tapped type's id and name, then dismisses the sheet 700 ms later through
            // a Handler on the current thread's looper.
            VehicleGridAdapter typeAdapter = new VehicleGridAdapter(this, vehicleTypes, (position1, id) -> {
                shippingTenderRequest.vehicleTypeId = id;
                shippingTenderRequest.vehicleTypeName = vehicleTypes.get(position1).getName();
                new Handler().postDelayed(() -> vehicleDialog.dismiss(), 700);
            });
            rcvVehicleType.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleType.setAdapter(typeAdapter);
            // Going back from step 2 clears the brand list and the type selection.
            vehicleDialog.findViewById(R.id.btnBackStep2).setOnClickListener(v -> {
                vehicleStep1.setVisibility(View.VISIBLE);
                vehicleStep2.setVisibility(View.GONE);
                vehicleBrands.clear();
                typeAdapter.setSelectedPos(-1);
            });
            vehicleDialog.findViewById(R.id.btnNextStep2).setOnClickListener(v -> {
                vehicleDialog.dismiss();
            });
            // Empty text counts as 0 vehicles; any other text must parse as an int, or
            // Integer.parseInt throws NumberFormatException.
            edtVehicleNumber.addTextChangedListener(new MyTextWatcher(newText -> {
                shippingTenderRequest.vehicleAmount = ViewUtils.isEmpty(newText) ? 0 : Integer.parseInt(newText);
            }));
            cbIsMatching.setOnCheckedChangeListener((buttonView, isChecked) -> {
                shippingTenderRequest.isMatching = isChecked ? 1 : 0;
            });
            cbIsMultiVehicle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                shippingTenderRequest.isMultiVehicle = isChecked ? 1 : 0;
            });
            RecyclerView rcvVehicleGroup = (RecyclerView) vehicleDialog.findViewById(R.id.rcvVehicleGroup);
            // Selecting a group tints the trip-purpose icon, resets the type id and name so a type
            // from an earlier group cannot carry over, clears the type list and fetches it again.
            // A null data field shows a toast and leaves the list empty.
            VehicleGridAdapter groupAdapter = new VehicleGridAdapter(this, vehicleGroups, (position, id) -> {
                mBinding.layoutSubMenu.icTripPurpose.setColorFilter(getResources().getColor(R.color.light_green_color));
                tvVehicleGroupSelected.setText(vehicleGroups.get(position).getName());
                shippingTenderRequest.vehicleGroupId = id;
                shippingTenderRequest.vehicleTypeId = "00000000-0000-0000-0000-000000000000";
                shippingTenderRequest.vehicleGroupName = vehicleGroups.get(position).getName();
                shippingTenderRequest.vehicleTypeName = "";
                vehicleTypes.clear();
                apiManager.getVehicleType(new VehicleTypeRequest(id), response -> {
                    if (response.data == null) {
                        Toast.makeText(this, getString(R.string.human_second_20), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (CommonData item : response.data) {
                        if (item.getVehicleType() == 2 || item.getVehicleType() == 0) {
                            vehicleTypes.add(item);
                        }
                    }
                    typeAdapter.setSelectedPos(-1);
                    typeAdapter.notifyDataSetChanged();
                    // The automatic advance goes through btnNextStep1's click handler, so its
                    // empty-list check still applies.
                    new Handler().postDelayed(() -> btnNextStep1.performClick(), 700);
                });
            });
            rcvVehicleGroup.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleGroup.setAdapter(groupAdapter);
            // Groups are fetched only while the list is empty, so a later build reuses them;
            // entries whose getTyperoad() is 5 are left out.
            if (vehicleGroups.size() == 0)
                apiManager.getVehicleGroup(new VehicleGroupRequest(2), true, response -> {
                    for (int i = 0; i < response.data.size(); i++) {
                        if (response.data.get(i).getTyperoad() != 5) vehicleGroups.add(response.data.get(i));
                    }
                    groupAdapter.notifyDataSetChanged();
                });
            // Advances only once types are loaded; the toast tells apart no group selected yet
            // (selected position -1) from a selected group that has no types.
            btnNextStep1.setOnClickListener(v -> {
                if (vehicleTypes.size() == 0) {
                    if (groupAdapter.getSelectedPos() == -1) {
                        Toast.makeText(this, getString(R.string.human_second_19), Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(this, getString(R.string.human_second_20), Toast.LENGTH_SHORT).show();
                    return;
                }
                vehicleStep1.setVisibility(View.GONE);
                vehicleStep2.setVisibility(View.VISIBLE);
            });
        }
        // Each reopen resets the visible panel to step 1; earlier choices stay in the request.
        if (!vehicleDialog.isShowing()) {
            if (vehicleStep1 != null)
                vehicleStep1.setVisibility(View.VISIBLE);
            if (vehicleStep2 != null)
                vehicleStep2.setVisibility(View.GONE);
            if (vehicleStep3 != null)
                vehicleStep3.setVisibility(View.GONE);
            vehicleDialog.show();
        }
    }

    /**
     * Opens the full-screen product sheet. Each call rebuilds allPoints from goPoints plus
     * returnPoints without its first entry, because that entry is the go stop already listed; e.g.
     * go [S, M, T] and return [T, R, F] give [S, M, T, R, F]. The adapter is created once over
     * allPoints, so clear and addAll keep it current. setDiemQuayDau receives the stop's index in
     * allPoints when a return trip exists, otherwise -1.
     */
    private void initProductDialog() {
        if (productDialog == null) {
            productDialog = new AppCompatDialog(this, android.R.style.Theme_Black_NoTitleBar);
            productDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            productDialog.setContentView(R.layout.dialog_product);
            Window window = productDialog.getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
            // On Lollipop and later the window draws the system bar background and colours the
            // status bar with colorPrimaryDark.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
        allPoints.clear();
        allPoints.addAll(goPoints);
        if (returnPoints.size() > 1)
            for (int i = 1; i < returnPoints.size(); i++) {
                allPoints.add(returnPoints.get(i));
            }
        if (addProductAdapter == null) addProductAdapter = new AddProductAdapter(this, allPoints);
        if (returnPoints.size() > 0) addProductAdapter.setDiemQuayDau(goPoints.size() - 1);
        else addProductAdapter.setDiemQuayDau(-1);
        // Each of these dismiss listeners recomputes the adapter's unique product list and shows
        // the post button only while at least one product exists.
        productDialog.setOnDismissListener(dialog -> {
            addProductAdapter.finallyAllUniqueProduct();
            addProductAdapter.notifyDataSetChanged();
            if (addProductAdapter.getFinallyAllUniqueProduct().size() > 0)
                mBinding.btnPost.setVisibility(View.VISIBLE);
            else mBinding.btnPost.setVisibility(View.GONE);
        });
        productTypeDialog.setOnDismissListener(dialog -> {
            addProductAdapter.finallyAllUniqueProduct();
            addProductAdapter.notifyDataSetChanged();
            if (addProductAdapter.getFinallyAllUniqueProduct().size() > 0)
                mBinding.btnPost.setVisibility(View.VISIBLE);
            else mBinding.btnPost.setVisibility(View.GONE);
        });
        productGroupDialog.setOnDismissListener(dialog -> {
            addProductAdapter.finallyAllUniqueProduct();
            addProductAdapter.notifyDataSetChanged();
            // With only start and stop there is no point list to go back to, so closing the group
            // or detail dialog also closes the product sheet; this pairs with the automatic tap on
            // item 0 when the sheet opens.
            if (allPoints.size() <= 2) productDialog.dismiss();
            if (addProductAdapter.getFinallyAllUniqueProduct().size() > 0)
                mBinding.btnPost.setVisibility(View.VISIBLE);
            else mBinding.btnPost.setVisibility(View.GONE);
        });
        productFillDetailDialog.setOnDismissListener(dialog -> {
            if (allPoints.size() <= 2) productDialog.dismiss();
        });
        // Item tap chain: the group dialog picks a product group, its callback opens the type
        // dialog with that group's products, choosing a type dismisses the group dialog and
        // fetches units by product code, and on success the detail dialog is filled for this
        // point. The callbacks are installed again on every tap, so each captures the tapped
        // position.
        addProductAdapter.setCallback(position -> {
            productFillDetailDialog.setMiddlePoint(allPoints.get(position));
            // A deletion from the group dialog removes the first product with the matching unique
            // id from this point and from allUniqueProduct.
            productGroupDialog.setCallback(uniqueId -> {
                for (int i = 0; i < allPoints.get(position).getSelectedProducts().size(); i++) {
                    if (allPoints.get(position).getSelectedProducts().get(i).getUniqueId() == uniqueId) {
                        allPoints.get(position).getSelectedProducts().remove(i);
                        break;
                    }
                }
                deleteOneUniqueProduct(uniqueId);
                addProductAdapter.finallyAllUniqueProduct();
                addProductAdapter.notifyDataSetChanged();
            });
            productGroupDialog.initData(apiManager, allPoints.get(position), (gId, gName, gCode, products) -> {
                productTypeDialog.initData(products, (pId, pName, pCode, unitProduct) -> {
                    if (productGroupDialog.isShowing()) productGroupDialog.dismiss();
                    apiManager.getProductUnit(new GetProductRequest(pCode), response -> {
                        if (response.isSuccess() && response.data != null) {
                            productFillDetailDialog.initData(gId, pId, pCode, pName, response.data, allPoints.get(position), position);
                            productFillDetailDialog.setCallback(new ShippingTenderActivity2ProductCallback(ShippingTenderActivity2.this, position) {
                                // Saving merges the detail dialog's unique products into the
                                // activity's list, then replaces any product with the same unique
                                // id at this point by removing it and appending the new one, so an
                                // edited product moves to the end of that point's list.
                                public void onSuccessSave(NewSelectedProduct newSelectedProduct) {
                                    addAllUniqueProduct(productFillDetailDialog.allUniqueProduct);
                                    for (int i = 0; i < allPoints.get(position).getSelectedProducts().size(); i++) {
                                        if (allPoints.get(position).getSelectedProducts().get(i).getUniqueId() == newSelectedProduct.getUniqueId()) {
                                            allPoints.get(position).getSelectedProducts().remove(i);
                                            break;
                                        }
                                    }
                                    allPoints.get(position).getSelectedProducts().add(newSelectedProduct);
                                    addProductAdapter.finallyAllUniqueProduct();
                                    addProductAdapter.notifyDataSetChanged();
                                }

                                public void onUpdate(NewSelectedProduct newSelectedProduct) {
                                    for (int i = 0; i < allPoints.get(position).getSelectedProducts().size(); i++) {
                                        NewSelectedProduct item = allPoints.get(position).getSelectedProducts().get(i);
                                        if (item.getUniqueId() == newSelectedProduct.getUniqueId()) {
                                            allPoints.get(position).getSelectedProducts().remove(i);
                                            break;
                                        }
                                    }
                                    allPoints.get(position).getSelectedProducts().add(newSelectedProduct);
                                    addProductAdapter.finallyAllUniqueProduct();
                                    addProductAdapter.notifyDataSetChanged();
                                }

                                // Deleting removes the product from this point and from
                                // allUniqueProduct, then recomputes the adapter's product list.
                                public void onDelete(NewSelectedProduct newSelectedProduct) {
                                    for (int i = 0; i < allPoints.get(position).getSelectedProducts().size(); i++) {
                                        NewSelectedProduct item = allPoints.get(position).getSelectedProducts().get(i);
                                        if (item.getUniqueId() == newSelectedProduct.getUniqueId()) {
                                            allPoints.get(position).getSelectedProducts().remove(i);
                                            break;
                                        }
                                    }
                                    deleteOneUniqueProduct(newSelectedProduct.getUniqueId());
                                    addProductAdapter.finallyAllUniqueProduct();
                                    addProductAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                });
            });
        });
        RecyclerView rcvAddProduct = (RecyclerView) productDialog.findViewById(R.id.rcvAddProduct);
        rcvAddProduct.setLayoutManager(new LinearLayoutManager(this));
        rcvAddProduct.setAdapter(addProductAdapter);
        AppCompatButton btnConfirm = (AppCompatButton) productDialog.findViewById(R.id.btnConfirm);
        // Confirm copies the unique products into the request and keeps the sheet open with a
        // toast when isValidAmountUpDown rejects the amounts.
        btnConfirm.setOnClickListener(view -> {
            if (addProductAdapter != null) {
                shippingTenderRequest.allProducts = addProductAdapter.getFinallyAllUniqueProduct();
                if (!addProductAdapter.isValidAmountUpDown()) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.shipping_second_21), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            productDialog.dismiss();
        });
        productDialog.show();
        // With no middle points the product flow starts at once for index 0, the start point.
        if (allPoints.size() <= 2) addProductAdapter.getCallback().onItemClick(0);
    }

    /**
     * Adds an invitee only if none of its id, phone or email is already listed, then appends to
     * all four parallel lists so their indexes stay aligned, and tints the invite icon. A match on
     * any one field is silently ignored; e.g. a contact sharing a phone with an invited member is
     * not added.
     */
    public void addUniqueItem(String name, String avatar, String memberId, String phone, String email) {
        if (!shippingTenderRequest.inviteMembersId.contains(memberId)
                && !shippingTenderRequest.inviteMembersPhone.contains(phone)
                && !shippingTenderRequest.inviteMembersEmail.contains(email)) {
            shippingTenderRequest.inviteMembersId.add(memberId);
            TagItem item = new TagItem(avatar, name);
            shippingTenderRequest.inviteMembersName.add(item);
            shippingTenderRequest.inviteMembersPhone.add(phone);
            shippingTenderRequest.inviteMembersEmail.add(email);
            mBinding.layoutSubMenu.icInviteBidder.setColorFilter(getResources().getColor(R.color.light_green_color));
        }
    }

    /**
     * Returns the first go middle index where more guests leave than are on board, or where all on
     * board leave and nobody boards, otherwise -1. The check runs only if some point other than
     * the stop has a non-zero boarding or leaving count. Start boarding seeds the count; each
     * middle point is tested, then updated by boarding − leaving. Example: start boards 5, index 1
     * leaves 2, index 2 leaves 3 and boards 0: after index 1 the count is 3, so index 2 is
     * returned.
     */
    private int getWrongGoLeavingGuestPos() {
        boolean needBeNegative = false; // cần không âm
        for (int i = 0; i < goPoints.size() - 1; i++) {
            MiddlePoint currentPoint = goPoints.get(i);
            // Guest counts are strings; each must parse as an int, or Integer.parseInt throws
            // NumberFormatException.
            int comming = Integer.parseInt(currentPoint.getCommingGuest());
            int leaving = Integer.parseInt(currentPoint.getLeavingGuest());
            if (comming > 0 || leaving > 0) {
                needBeNegative = true;
                break;
            }
        }
        if (!needBeNegative) return -1; // không cần không âm -> không lỗi
        int currentNumOfGuest = 0, wrongPos = -1;
        currentNumOfGuest = Integer.parseInt(goPoints.get(0).getCommingGuest());
        for (int i = 1; i < goPoints.size() - 1; i++) {
            MiddlePoint currentPoint = goPoints.get(i);
            int comming = Integer.parseInt(currentPoint.getCommingGuest());
            int leaving = Integer.parseInt(currentPoint.getLeavingGuest());
            int totalDown = leaving;
            if (totalDown > currentNumOfGuest || (totalDown == currentNumOfGuest && comming == 0)) {
                wrongPos = i;
                break;
            }
            currentNumOfGuest = currentNumOfGuest + comming - leaving;
        }
        return wrongPos;
    }

    /**
     * Same rule over the return list, seeded from the boarding count of returnPoints[0], the go
     * stop object; an empty return list returns -1 at once.
     */
    private int getWrongReturnLeavingGuestPos() {
        if (returnPoints.size() == 0) return -1;
        boolean needBeNegative = false; // cần không âm
        for (int i = 0; i < returnPoints.size() - 1; i++) {
            MiddlePoint currentPoint = returnPoints.get(i);
            int comming = Integer.parseInt(currentPoint.getCommingGuest());
            int leaving = Integer.parseInt(currentPoint.getLeavingGuest());
            if (comming > 0 || leaving > 0) {
                needBeNegative = true;
                break;
            }
        }
        if (!needBeNegative) return -1; // không cần không âm -> không lỗi
        int currentNumOfGuest = 0, wrongPos = -1;
        currentNumOfGuest = Integer.parseInt(returnPoints.get(0).getCommingGuest());
        for (int i = 1; i < returnPoints.size() - 1; i++) {
            MiddlePoint currentPoint = returnPoints.get(i);
            int comming = Integer.parseInt(currentPoint.getCommingGuest());
            int leaving = Integer.parseInt(currentPoint.getLeavingGuest());
            int totalDown = leaving;
            if (totalDown > currentNumOfGuest || (totalDown == currentNumOfGuest && comming == 0)) {
                wrongPos = i;
                break;
            }
            currentNumOfGuest = currentNumOfGuest + comming - leaving;
        }
        return wrongPos;
    }

    /**
     * Appends each incoming product whose unique id is not yet held, keeping the first copy seen
     * for an id, then passes the whole list to the adapter. Cost is O(n·m) for n incoming and m
     * held items. Requires addProductAdapter to exist.
     */
    public void addAllUniqueProduct(ArrayList<NewSelectedProduct> byteGroupItems) {
        for (NewSelectedProduct byteItem : byteGroupItems) {
            boolean exists = false;
            for (NewSelectedProduct oldItem : allUniqueProduct) {
                if (byteItem.getUniqueId() == oldItem.getUniqueId()) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                allUniqueProduct.add(byteItem);
            }
        }
        addProductAdapter.setAllUniqueProduct(allUniqueProduct);
    }

    /**
     * Removes only the first product with the given unique id, then passes the list to the
     * adapter; an unknown id changes nothing.
     */
    public void deleteOneUniqueProduct(long deletedUniqueId) {
        for (int i = 0; i < allUniqueProduct.size(); i++) {
            if (allUniqueProduct.get(i).getUniqueId() == deletedUniqueId) {
                allUniqueProduct.remove(i);
                break;
            }
        }
        addProductAdapter.setAllUniqueProduct(allUniqueProduct);
    }

    /**
     * Back does not close the screen directly: it goes through onBackClick, which passes finish as
     * the confirm action of ViewUtils.showConfirmDialog.
     */
    @Override
    public void onBackPressed() {
        shippingTender2ViewModel.onBackClick(null);
    }

    /**
     * The layout must contain the map fragment with id map that initGoogleMapAndLocation looks up.
     */
    @Override
    protected int getMainLayout() {
        return R.layout.activity_shipping_tender_2;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    /**
     * Dispatches results by request code: 222 carries a saved product as JSON, 80 a chosen phone
     * contact, 70 a chosen map location, and a separate block handles camera
     * (CameraUtil.TAKE_PICTURE) and gallery (60) images for upload. The 222 branch returns early;
     * the image block sits outside the else-if chain but acts only on those two codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == RESULT_OK && data != null) {
            String savedProduct = data.getStringExtra("key_saved_product");
            // The product is parsed with GsonUtils and, when the group or type dialog is showing,
            // applied to it and that dialog closed; the detail dialog then receives it through
            // fillSavedProduct.
            NewSelectedProduct newSelectedProduct = GsonUtils.fromJson(NewSelectedProduct.class, savedProduct);
            if (productGroupDialog.isShowing()) {
                productGroupDialog.executeSavedGroup(newSelectedProduct.getProductGroupName());
                productGroupDialog.dismiss();
            }
            if (productTypeDialog.isShowing()) {
                productTypeDialog.executeSavedType(newSelectedProduct.getProductId());
                productTypeDialog.dismiss();
            }
            if (resultCode == RESULT_OK)
                productFillDetailDialog.fillSavedProduct(newSelectedProduct);
            return;
        }
        // Choose Contact
        else if (requestCode == 80 && resultCode == RESULT_OK) {
            String contactNumber = null;
            String contactName = null;
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                // Reads the first row's number and display name; any exception, such as a null
                // result Uri or an empty cursor, is printed and skipped, and the cursor is closed
                // in finally in every case.
                cursor = getContentResolver().query(uri, null, null, null, null);
                cursor.moveToFirst();
                int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int nameIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                contactNumber = cursor.getString(phoneIndex);
                contactName = cursor.getString(nameIdx);
                initContactInfoDialog(contactName, contactNumber);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        // choose location
        else if (requestCode == 70 && resultCode == RESULT_OK) {
            // requestType and requestPosition were set before the picker was launched; a missing
            // coordinate extra defaults to 0. A result for the go stop also switches from the
            // start screen to the location layout.
            mBinding.layoutMyPlace.setVisibility(View.GONE);
            String address = data.getStringExtra("key_address");
            double lat = data.getDoubleExtra("key_new_lat", 0);
            double lon = data.getDoubleExtra("key_new_lng", 0);
            if (requestType == 1) {
                onReturnPlaceSelected(requestPosition, address, new LatLng(lat, lon));
            } else {
                if (requestPosition == goPoints.size() - 1)
                    shippingTender2ViewModel.onStartScreenClick(null);
                onPlaceSelected(requestPosition, address, new LatLng(lat, lon));
            }
        }
        // product image from camera (1) or gallery (60)
        if (resultCode == RESULT_OK) {
            Bitmap bitmap = null;
            if (requestCode == CameraUtil.TAKE_PICTURE) {
                CameraUtil.saveProfilePicture(App.getAppContext(), CameraUtil.tempProfileImageFile);
                bitmap = CameraUtil.getLastestPicture();
            } else if (requestCode == 60) {
                Uri selectedImage = data.getData();
                // try-with-resources closes the gallery stream; a decode that fails leaves bitmap
                // null, and nothing is uploaded.
                try (InputStream imageStream = getContentResolver().openInputStream(selectedImage)) {
                    bitmap = BitmapFactory.decodeStream(imageStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                // The bitmap is turned into a string by StringUtils.bitMapToString and sent with
                // the "jpeg" type; the upload response data is passed to the detail dialog.
                UploadImageRequest2 request = new UploadImageRequest2(StringUtils.bitMapToString(bitmap), "jpeg");
                apiManager.uploadImage2(request, response -> productFillDetailDialog.loadUpoadImage(response.getData()));
            }
        }
    }

    /**
     * Non-static inner view model bound to the layout. It owns the four list adapters and is their
     * callback, so button and address events land here and then change the activity's point lists.
     * It is built in initComponents after goPoints and returnPoints exist, because its field
     * initializers capture those list references; replacing either list object later would leave
     * the adapters on the old one.
     */
    public class ShippingTender2ViewModel extends BaseObservable implements BidPostActionButtonAdapter.Callback, BidPostLocationAdapter.Callback {
        // The activity, as the review-post callback reads it.
        final ShippingTenderActivity2 activity = ShippingTenderActivity2.this;

        // -------------------------------------------- khởi hành
        public LinearLayoutManager goLocationLayoutManager = new LinearLayoutManager(ShippingTenderActivity2.this) {
            // Vertical scrolling is turned off in all four managers; the height of the enclosing
            // layoutLocation is set in notifyAllGoAdapter and notifyAllReturnAdapter instead.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * The go adapters work on goPoints itself; the button adapter's first argument 0 matches
         * case 0 of onActionButtonClick, and the return button adapter's 1 matches case 1.
         */
        public BidPostLocationAdapter goLocationAdapter = new BidPostLocationAdapter(ShippingTenderActivity2.this, apiManager, goPoints, this);
        public LinearLayoutManager goButtonLayoutManager = new LinearLayoutManager(ShippingTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        public BidPostActionButtonAdapter goButtonAdapter = new BidPostActionButtonAdapter(0, goPoints, this);
        // -------------------------------------------- quay về
        public LinearLayoutManager returnLocationLayoutManager = new LinearLayoutManager(ShippingTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * The return adapters work on returnPoints and pass an extra true flag.
         */
        public BidPostLocationAdapter returnLocationAdapter = new BidPostLocationAdapter(ShippingTenderActivity2.this, apiManager, returnPoints, true, this);
        public LinearLayoutManager returnButtonLayoutManager = new LinearLayoutManager(ShippingTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        public BidPostActionButtonAdapter returnButtonAdapter = new BidPostActionButtonAdapter(1, returnPoints, true, this);

        // -------------------------------------------- cac place
        public PlaceSearchAutoCompleteAdapter placeSearchAutoCompleteAdapter
                = new PlaceSearchAutoCompleteAdapter(ShippingTenderActivity2.this, apiManager);
        /**
         * Handles a choice in the first-screen search box in three cases. An entry flagged
         * isTrackLocation opens PickLocationActivity with code 70, seeded with the current
         * location or 0,0 and aimed at the go stop. An entry without a place id passes its place
         * type to handlePlaceNotSetYet after aiming at the go stop. Any other entry is resolved by
         * place id, saved to history and stored as the destination.
         */
        public AdapterView.OnItemClickListener firstTextOnItemClick = (parent, view, position1, id) -> {
            mBinding.tvFirst.setText(placeSearchAutoCompleteAdapter.currentText);
            if (placeSearchAutoCompleteAdapter.resultList.get(position1).isTrackLocation()) {
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                Intent pickLocationIntent = new Intent(ShippingTenderActivity2.this, PickLocationActivity.class);
                pickLocationIntent.putExtra("key_current_lat", currentLocation == null ? 0 : currentLocation.getLatitude());
                pickLocationIntent.putExtra("key_current_lon", currentLocation == null ? 0 : currentLocation.getLongitude());
                startActivityForResult(pickLocationIntent, 70);
                goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                return;
            }
            if (placeSearchAutoCompleteAdapter.resultList.get(position1).getPlace_id() == null) {
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(ShippingTenderActivity2.this, placeSearchAutoCompleteAdapter.resultList.get(position1).getPlaceType());
                return;
            }
            apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(placeSearchAutoCompleteAdapter.resultList.get(position1).getPlace_id()), response -> {
                ViewUtils.hideKeyboard(ShippingTenderActivity2.this);
                mBinding.tvFirst.setText(response.getResult().getFormatted_address());
                GetPlaceSuggestResponse.PredictionsBean item = placeSearchAutoCompleteAdapter.resultList.get(position1);
                item.setHistory(true);
                PreferenceUtils.savePlaceSearchHistory(item);
                goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                onStartScreenClick(null);
                onPlaceSelected(goPoints.size() - 1, response.getResult().getFormatted_address(), response.getLatlng());
            });
        };


        /**
         * Handles the action button beside a point. For the go list (0): index 0 inserts an empty
         * middle point before the stop, the stop's button toggles the return trip, and a middle
         * index deletes that point with its marker and products. For the return list (1): index 0
         * inserts before the finish, the finish's button removes the return trip, and middle
         * indexes delete. Insert and toggle paths return early; deletions fall through to the
         * shared refresh at the end.
         */
        @Override
        public void onActionButtonClick(int whichButton, int position) {
            switch (whichButton) {
                case 0:
                    if (position == 0) {
                        // Inserting at size() − 1 keeps the stop last; e.g. [S, T] becomes [S,
                        // new, T].
                        goPoints.add(goPoints.size() - 1, new MiddlePoint());
                        notifyAllGoAdapter();
                        return;
                    } else if (position == goPoints.size() - 1) {
                        // nếu chưa có điểm quay về
                        if (returnPoints.size() == 0) {
                            // fake điểm quay về
                            MiddlePoint returnStart = new MiddlePoint();
                            // The return list is built as [stop, finish]: the go stop object
                            // itself, then a new point of type 4 copying the start's address and
                            // coordinates, so by default the return trip ends where the go trip
                            // began.
                            returnStart.setType(4);
                            returnStart.getMyLocation().setAddress(goPoints.get(0).getMyLocation().getAddress());
                            returnStart.getMyLocation().setLat(goPoints.get(0).getMyLocation().getLat());
                            returnStart.getMyLocation().setLng(goPoints.get(0).getMyLocation().getLng());
                            returnPoints.add(goPoints.get(goPoints.size() - 1));
                            returnPoints.add(returnStart);
                            notifyAllReturnAdapter();
                            // The finish marker starts at the go start's location, and the red
                            // route is requested once both the stop and finish markers exist.
                            initFinishMarker(goPoints.get(0).getMyLocation().getLatLng(), goPoints.get(0).getMyLocation().getAddress());
                            if (stopMarker != null && finishMarker != null) {
                                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
                            }
                        } else {
                            // remove route quay về
                            if (returnRoute != null) {
                                // Removing the return trip clears the red route, the finish
                                // marker, every return point's marker, the request's finish point
                                // and the return totals, then shows the go distance alone. If no
                                // road distance is known, the straight-line go distance is shown
                                // instead. Example: goTotalDistance 15,320 shows 15.32.
                                returnRoute.remove();
                                returnRoute = null;
                            }
                            // remove marker quay về
                            if (finishMarker != null) {
                                finishMarker.remove();
                                finishMarker = null;
                            }
                            // remove marker tat ca point
                            for (MiddlePoint item : returnPoints) {
                                if (item.getMarker() != null) item.getMarker().remove();
                            }
                            // xoá location điểm kết thúc của quay về
                            shippingTenderRequest.finishPoint.setAddress("");
                            shippingTenderRequest.finishPoint.setLat(0);
                            shippingTenderRequest.finishPoint.setLng(0);
                            // số km điểm quay về cũ phải xoá
                            backTotalDistance = 0;
                            backDuration = 0;
                            // cập nhật text km tổng ban đầu
                            mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", (float) goTotalDistance / 1000) + getTotalDuration()));
                            // xoá điểm quay về
                            returnPoints.clear();
                            // zoom lại route
                            if (mainRoute != null)
                                zoomRoute(mMap, mainRoute.getPoints());
                            // cập nhật adapter điểm quay về
                            notifyAllReturnAdapter();
                            if (goTotalDistance == 0)
                                mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", flyGoDistance) + getTotalDuration()));
                        }
                        return;
                    } else {
                        // Products tied to the deleted point are removed first, while the go index
                        // still matches allPoints, since go indexes map one-to-one onto the front
                        // of that list.
                        if (goPoints.get(position).getMarker() != null)
                            goPoints.get(position).getMarker().remove();
                        if(addProductAdapter != null)
                            addProductAdapter.removeProductOnDeletedPoint(position);
                        goPoints.remove(position);
                        notifyAllGoAdapter();
                        if (startMarker != null && stopMarker != null) {
                            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                        }
                    }
                    break;
                case 1:
                    if (position == 0) {
                        returnPoints.add(returnPoints.size() - 1, new MiddlePoint());
                        notifyAllReturnAdapter();
                        return;
                    } else if (position == returnPoints.size() - 1) {
                        // remove route quay về
                        if (returnRoute != null) {
                            returnRoute.remove();
                            returnRoute = null;
                        }
                        // remove marker quay về
                        if (finishMarker != null) {
                            finishMarker.remove();
                            finishMarker = null;
                        }
                        // remove marker tat ca point
                        for (MiddlePoint item : returnPoints) {
                            if (item.getMarker() != null) item.getMarker().remove();
                        }
                        // xoá location điểm kết thúc của quay về
                        shippingTenderRequest.finishPoint.setAddress("");
                        shippingTenderRequest.finishPoint.setLat(0);
                        shippingTenderRequest.finishPoint.setLng(0);
                        // số km điểm quay về cũ phải xoá
                        backTotalDistance = 0;
                        backDuration = 0;
                        // cập nhật text km tổng ban đầu
                        mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", (float) goTotalDistance / 1000) + getTotalDuration()));
                        // xoá điểm quay về
                        returnPoints.clear();
                        // zoom lại route
                        if (mainRoute != null)
                            zoomRoute(mMap, mainRoute.getPoints());
                        // cập nhật adapter điểm quay về
                        notifyAllReturnAdapter();
                        if (goTotalDistance == 0)
                            mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", flyGoDistance) + getTotalDuration()));
                        return;
                    } else {
                        if (returnPoints.get(position).getMarker() != null)
                            returnPoints.get(position).getMarker().remove();
                        // A return index maps to allPoints index goPoints.size() + position − 1,
                        // because returnPoints[0] is the go stop; e.g. three go points and return
                        // position 2 give 4 in [S, M, T, R1, R2].
                        if(addProductAdapter != null)
                            addProductAdapter.removeProductOnDeletedPoint(goPoints.size() + position - 1);
                        returnPoints.remove(position);
                        notifyAllReturnAdapter();
                        if (stopMarker != null && finishMarker != null) {
                            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
                        }
                    }
                    break;
            }
            // Shared refresh after a deletion: both lists are redrawn and the product list
            // recomputed, with the post button shown only while products remain.
            notifyAllGoAdapter();
            notifyAllReturnAdapter();
            if(addProductAdapter != null){
                addProductAdapter.finallyAllUniqueProduct();
                addProductAdapter.notifyDataSetChanged();
                if (addProductAdapter.getFinallyAllUniqueProduct().size() > 0)
                    mBinding.btnPost.setVisibility(View.VISIBLE);
                else mBinding.btnPost.setVisibility(View.GONE);
            }

        }

        /**
         * Refreshes the go adapters and sizes the location panel: with more than three go points
         * or any return point it is fixed to the _150sdp dimension, otherwise it wraps its
         * content. The wrap branch installs brand-new RelativeLayout params, so rules on the
         * previous params are not kept.
         */
        private void notifyAllGoAdapter() {
            goLocationAdapter.notifyDataSetChanged();
            goButtonAdapter.notifyDataSetChanged();
            if (goPoints.size() > 3 || returnPoints.size() > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.layoutLocation.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                mBinding.layoutLocation.setLayoutParams(layoutParams);
            }
        }

        /**
         * Fires the hasReturnTrip binding change first so bound views read isHasReturnTrip again,
         * refreshes the return adapters, and with an empty return list hands sizing back to
         * notifyAllGoAdapter.
         */
        private void notifyAllReturnAdapter() {
            notifyPropertyChanged(BR.hasReturnTrip);
            returnLocationAdapter.notifyDataSetChanged();
            returnButtonAdapter.notifyDataSetChanged();
            if (returnPoints.size() > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.layoutLocation.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(layoutParams);
            } else notifyAllGoAdapter();
        }

        /**
         * True when the return location adapter reports any item.
         */
        @Bindable
        public boolean isHasReturnTrip() {
            return returnLocationAdapter.getItemCount() > 0;
        }

        /**
         * The address argument is used as a place id: a non-null value is resolved to a formatted
         * address and coordinates and passed to onPlaceSelected for this index. A null value
         * records requestType 0 and this index, the values the code-70 branch of onActivityResult
         * later reads, and passes the place type to handlePlaceNotSetYet.
         */
        @Override
        public void onAfterEnterAddress(int position, String address, int placeType) {
            if (address == null) {
                requestType = 0;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(ShippingTenderActivity2.this, placeType);
            } else {
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(address), response -> {
                    onPlaceSelected(position, response.getResult().getFormatted_address(), response.getLatlng());
                });
            }
        }

        /**
         * Return-list twin, recording requestType 1 so that a later chosen location is routed to
         * onReturnPlaceSelected.
         */
        @Override
        public void onAfterEnterReturnAddress(int position, String address, int placeType) {
            if (address == null) {
                requestType = 1;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(ShippingTenderActivity2.this, placeType);
            } else {
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(address), response -> {
                    onReturnPlaceSelected(position, response.getResult().getFormatted_address(), response.getLatlng());
                });
            }
        }

        /**
         * Endpoints reuse the prebuilt start and stop dialogs; a middle index rebuilds the shared
         * middle dialog for that index.
         */
        @Override
        public void onMoreClick(int position) {
            if (position == 0) startLocationDialog.show();
            else if (position == goPoints.size() - 1) stopLocationDialog.show();
            else initGoMiddleLocationDialog(position);
        }

        @Override
        public void onReturnMoreClick(int position) {
            if (position == 0) {
                returnStartLocationDialog.show();
            } else if (position == returnPoints.size() - 1) {
                returnFinishLocationDialog.show();
            } else {
                initReturnMiddleLocationDialog(position);
            }
        }

        /**
         * Records which list and index the picker result belongs to, then opens
         * PickLocationActivity with code 70, seeded with the current location or 0,0 when none has
         * arrived.
         */
        @Override
        public void onPickLocationClick(int position, boolean isReturnList) {
            requestType = isReturnList ? 1 : 0;
            requestPosition = position;
            Intent pickLocationIntent = new Intent(ShippingTenderActivity2.this, PickLocationActivity.class);
            pickLocationIntent.putExtra("key_current_lat", currentLocation == null ? 0 : currentLocation.getLatitude());
            pickLocationIntent.putExtra("key_current_lon", currentLocation == null ? 0 : currentLocation.getLongitude());
            startActivityForResult(pickLocationIntent, 70);
        }

        /**
         * Swaps the start screen for the location list and buttons; bound from the layout, so the
         * view argument is not used and calls from code pass null.
         */
        public void onStartScreenClick(View view) {
            mBinding.layoutLocation.setVisibility(View.VISIBLE);
            mBinding.layoutButton.setVisibility(View.VISIBLE);
            mBinding.layoutStartScreen.setVisibility(View.GONE);
        }

        /**
         * Both endpoints are read before either changes, because onPlaceSelected writes the new
         * values into the same MyLocation objects. The stop takes the old start first; the start
         * takes the old stop 500 ms later through a Handler, so the two route requests are issued
         * apart. With a return trip, setting index 0 also moves the finish to the new start.
         */
        public void onSwapLocationClick(View view) {
            // lấy location điểm khởi hành ban đầu
            String address1 = goPoints.get(0).getMyLocation().getAddress();
            LatLng latLng1 = goPoints.get(0).getMyLocation().getLatLng();
            // lấy location điểm kết thúc ban đầu
            String address2 = goPoints.get(goPoints.size() - 1).getMyLocation().getAddress();
            LatLng latLng2 = goPoints.get(goPoints.size() - 1).getMyLocation().getLatLng();
            // set location điểm kết thúc bằng địa điểm khởi hành ban đầu
            onPlaceSelected(goPoints.size() - 1, address1, latLng1);
            // set location điểm bắt đầu bằng địa điểm kết thúc ban đầu
            new Handler().postDelayed(() -> {
                onPlaceSelected(0, address2, latLng2);
            }, 500);
        }

        /**
         * Shows a confirmation with the human_second_30 message and passes finish as its action.
         */
        public void onBackClick(View view) {
            ViewUtils.showConfirmDialog(ShippingTenderActivity2.this, getString(R.string.human_second_30), ShippingTenderActivity2.this::finish);
        }

        /**
         * Entry point for posting. While couldNotFindRoute is set it refuses with a toast.
         * Otherwise it opens the product sheet, which also rebuilds allPoints, and 100 ms later on
         * a Handler validates and fills the request: endpoint and middle addresses, guest counts,
         * times, return-trip data, close time, derived totals and products. The first failed check
         * shows a toast and stops; on success ReviewPostDialog shows the assembled post.
         */
        public void onConfirmClick(View view) {
            if (couldNotFindRoute) {
                Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_second_42), Toast.LENGTH_SHORT).show();
                return;
            }
            initProductDialog();
            // hiện popup xác nhận để đăng tin
            new Handler().postDelayed(() -> {
                // update biến có điểm quay về hay không dựa vào số điểm quay về
                shippingTenderRequest.isShareVehicle = isShareVehicle;
                shippingTenderRequest.isRoundTrip = returnPoints.size() > 0 ? 1 : 0;
                // update điểm bắt đầu và điểm kết thúc đi và về
                // location
                shippingTenderRequest.startPoint = goPoints.get(0).getMyLocation();
                // startPoint, stopPoint and finishPoint become references to the points' own
                // MyLocation objects, so the guest counts set here are written into those points.
                shippingTenderRequest.stopPoint = goPoints.get(goPoints.size() - 1).getMyLocation();
                shippingTenderRequest.startPoint.setCommingGuest(goPoints.get(0).getCommingGuest());
                shippingTenderRequest.stopPoint.setLeavingGuest(goPoints.get(goPoints.size() - 1).getLeavingGuest());
                if (returnPoints.size() > 0) {
                    // With a return trip, the stop's boarding count comes from returnPoints[0],
                    // the same object as the go stop.
                    shippingTenderRequest.stopPoint.setCommingGuest(returnPoints.get(0).getCommingGuest());
                    shippingTenderRequest.finishPoint = returnPoints.get(returnPoints.size() - 1).getMyLocation();
                    shippingTenderRequest.finishPoint.setLeavingGuest(returnPoints.get(returnPoints.size() - 1).getLeavingGuest());
                }
                // check điểm của đi
                if (ViewUtils.isEmpty(shippingTenderRequest.startPoint.getAddress())) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_31), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ViewUtils.isEmpty(shippingTenderRequest.stopPoint.getAddress())) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_32), Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 1; i < goPoints.size() - 1; i++) {
                    if (ViewUtils.isEmpty(goPoints.get(i).getMyLocation().getAddress())) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_43), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The offending index is computed again for the message text; both calls read the
                // same unchanged lists.
                if (getWrongGoLeavingGuestPos() != -1) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.too_many_people_down, getWrongGoLeavingGuestPos()), Toast.LENGTH_LONG).show();
                    return;
                }
                if (getWrongReturnLeavingGuestPos() != -1) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.too_many_people_down_return, getWrongReturnLeavingGuestPos()), Toast.LENGTH_LONG).show();
                    return;
                }
                // The time checks call validBeforeAfterTime with the pairs (now, start), (now,
                // end) and (start, end), then check middle times through the go adapter; the
                // return block checks (now, startBack), (end, startBack) and (startBack,
                // finishBack), then the return middle times.
                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), shippingTenderRequest.startTime)) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_45), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), shippingTenderRequest.endTime)) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_47), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!DateTimeUtils.validBeforeAfterTime(shippingTenderRequest.startTime, shippingTenderRequest.endTime)) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_38), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!goLocationAdapter.isMiddleTimeAvailable(shippingTenderRequest.startTime, shippingTenderRequest.endTime)) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_41), Toast.LENGTH_SHORT).show();
                    return;
                }

                // check điểm của về
                if (returnPoints.size() > 0) {
                    // point
                    if (ViewUtils.isEmpty(shippingTenderRequest.finishPoint.getAddress())) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_33), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (int i = 1; i < returnPoints.size() - 1; i++) {
                        if (ViewUtils.isEmpty(returnPoints.get(i).getMyLocation().getAddress())) {
                            Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_44), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // time
                    if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), shippingTenderRequest.startTimeBack)) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_48), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!DateTimeUtils.validBeforeAfterTime(shippingTenderRequest.endTime, shippingTenderRequest.startTimeBack)) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_39), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), shippingTenderRequest.startTimeBack)) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_49), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!DateTimeUtils.validBeforeAfterTime(shippingTenderRequest.startTimeBack, shippingTenderRequest.finishTimeBack)) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_40), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!returnLocationAdapter.isMiddleTimeAvailable(shippingTenderRequest.startTimeBack, shippingTenderRequest.finishTimeBack)) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_step2_41), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // update điểm đi và về vào request
                shippingTenderRequest.addAllLocation();
                // update điểm trung gian vào request
                shippingTenderRequest.middlePoints.clear();
                // điểm đi
                goPoints.get(0).setOrder(-1);
                // Order values: start −1, go middles 1…n, stop 100, return middles i + 100, finish
                // 1000; e.g. two go middles get 1 and 2 and one return middle gets 101. Go middles
                // are given type 0 and return middles type 1 before being gathered in
                // middlePoints.
                goPoints.get(goPoints.size() - 1).setOrder(100);
                for (int i = 1; i < goPoints.size() - 1; i++) {
                    goPoints.get(i).setType(0);
                    goPoints.get(i).setOrder(i);
                    shippingTenderRequest.middlePoints.add(goPoints.get(i));
                }
                // điểm về
                if (returnPoints.size() > 0)
                    returnPoints.get(returnPoints.size() - 1).setOrder(1000);
                for (int i = 1; i < returnPoints.size() - 1; i++) {
                    returnPoints.get(i).setType(1);
                    returnPoints.get(i).setOrder(i + 100);
                    shippingTenderRequest.middlePoints.add(returnPoints.get(i));
                }
                // update là có đặt lịch hay không
                if (!isSetClosedTime) {
                    // Without a close time chosen by the user, the request's earliest time becomes
                    // the close time and isBooking is set when that time is non-empty. With one
                    // chosen, it must pass validBeforeAfterTime against the start time whenever a
                    // start time exists. Either way the close time must then pass the check
                    // against now.
                    if (!ViewUtils.isEmpty(shippingTenderRequest.getEarliestTime())) {
                        shippingTenderRequest.closeTime = shippingTenderRequest.getEarliestTime();
                        shippingTenderRequest.isBooking = 1;
                    }
                } else { // nếu có chọn thời gian đóng thầu
                    if (!ViewUtils.isEmpty(shippingTenderRequest.startTime) && !DateTimeUtils.validBeforeAfterTime(shippingTenderRequest.closeTime, shippingTenderRequest.startTime)) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_second_33), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    shippingTenderRequest.isBooking = 1;
                }
                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), shippingTenderRequest.closeTime)) {
                    Toast.makeText(ShippingTenderActivity2.this, getString(R.string.human_second_37), Toast.LENGTH_SHORT).show();
                    return;
                }
                // số phút chờ
                int totalMin = 0;
                // Waiting minutes sum only the positive rest times of middle points; e.g. "15",
                // empty and "30" give 45. A non-numeric rest time makes parseInt throw
                // NumberFormatException.
                for (MiddlePoint point : shippingTenderRequest.middlePoints) {
                    if (!ViewUtils.isEmpty(point.getRestTime()) && Integer.parseInt(point.getRestTime()) > 0)
                        totalMin += Integer.parseInt(point.getRestTime());
                }
                // số km đi và về
                shippingTenderRequest.totalKm = (float) (goTotalDistance + backTotalDistance) / 1000;
                // Distances are converted to km by dividing summed metres by 1000; e.g. 12,000 go
                // and 8,000 return give totalKm 20.0, goTotalKm 12.0 and returnTotalKm 8.0.
                shippingTenderRequest.goTotalKm = (float) (goTotalDistance) / 1000;
                shippingTenderRequest.returnTotalKm = (float) (backTotalDistance) / 1000;
                // tổng time di chuyển
                shippingTenderRequest.totalDuration = goDuration + backDuration;
                // số phút chờ
                shippingTenderRequest.waitingTime = totalMin;
                // số điểm dừng
                shippingTenderRequest.stopPointNum = shippingTenderRequest.middlePoints.size();
                // A return trip adds the turnaround as one more stop and adds the minutes between
                // the go end time and the return start to the waiting time, also storing them as
                // the stop's rest time; addAllLocation runs again so the request carries the
                // updated stop.
                if (returnPoints.size() > 0) {
                    shippingTenderRequest.stopPointNum += 1;
                    // tính waiting time
                    long waitingTime = DateTimeUtils.getGapMinuteFromDateTime(shippingTenderRequest.endTime, shippingTenderRequest.startTimeBack);
                    shippingTenderRequest.waitingTime += waitingTime;
                    shippingTenderRequest.stopPoint.setRestTime(waitingTime);
                    // now add all location again
                    shippingTenderRequest.addAllLocation();
                }
                // tổng time di chuyển
                shippingTenderRequest.travelTime = DateTimeUtils.getGapHourFromDateTime(shippingTenderRequest.startTime,
                        ViewUtils.isEmpty(shippingTenderRequest.finishTimeBack) ? shippingTenderRequest.endTime : shippingTenderRequest.finishTimeBack);
                // nhà thầu được mời
                shippingTenderRequest.joinInviteMember();
                // mặt hàng
                if(addProductAdapter != null ){
                    // addProductAdapter is non-null here because initProductDialog created it
                    // before the delay; the amount check is the same rule as the product-sheet
                    // confirm.
                    shippingTenderRequest.allProducts = addProductAdapter.getFinallyAllUniqueProduct();
                    if (!addProductAdapter.isValidAmountUpDown()) {
                        Toast.makeText(ShippingTenderActivity2.this, getString(R.string.shipping_second_21), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                shippingTenderRequest.setJoinProductId();
                // middlePoints held only intermediate points for the counts above; it is now
                // replaced by every point in route order, the go list first and then the return
                // list without its shared first entry.
                shippingTenderRequest.middlePoints.clear();
                shippingTenderRequest.middlePoints.addAll(goPoints);
                if (returnPoints.size() > 1)
                    for (int i = 1; i < returnPoints.size(); i++) {
                        shippingTenderRequest.middlePoints.add(returnPoints.get(i));
                    }
                // trọng lượng và thể tích tối đa
                shippingTenderRequest.totalUpWeight = 0;
                shippingTenderRequest.totalUpVolume = 0;
                // Finds the largest single-point load: for each point it sums weight × amountUp
                // and volume × amountUp over its products and keeps the maximum. Example: products
                // of 10 × 3 and 5 × 2 at one point give a weight of 40. allPoints was rebuilt by
                // initProductDialog at the start of this confirm.
                for (MiddlePoint point : allPoints){
                    double goWeightPerPoint = 0;
                    double goVolumePerPoint = 0;
                    for (NewSelectedProduct product : point.getSelectedProducts()) {
                        goWeightPerPoint += product.getOneProductWeight() * product.getAmountUp();
                        goVolumePerPoint += product.getOneProductVolume() * product.getAmountUp();
                    }
                    if (goWeightPerPoint > shippingTenderRequest.totalUpWeight) shippingTenderRequest.totalUpWeight = goWeightPerPoint;
                    if (goVolumePerPoint > shippingTenderRequest.totalUpVolume) shippingTenderRequest.totalUpVolume = goVolumePerPoint;
                }
                // hiện dialog xem trước để đăng tin
                BidPostAllResponse bidPostAllResponse = new BidPostAllResponse();
                // Wraps the request and the unique product list into one post for the review
                // dialog; closing it keeps the screen open, while stepping back or a successful
                // post finishes the activity.
                BidPostAllResponse.OneBidPost onePost = bidPostAllResponse.new OneBidPost(shippingTenderRequest, addProductAdapter.getFinallyAllUniqueProduct());
                ReviewPostDialog dialog = ReviewPostDialog.newInstance(onePost);
                dialog.setCallback(new ShippingTender2ViewModelReviewPostCallback(this, dialog, onePost) {
                    public void onClosePost(int type) {
                        dialog.dismiss();
                    }

                    public void onStepBackData() {
                        dialog.dismiss();
                        finish();
                    }

                    public void onPostSuccess(BidPostAllResponse response) {
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "Shipping");
            }, 100);
        }

        /**
         * Opens the contact sheet for display only; the null name and phone write nothing.
         */
        public void onContactInfoClick(View view) {
            initContactInfoDialog(null, null);
        }

        public void onInviteBidderClick(View view) {
            initInviteBidderDialog();
        }

        public void onAdditionNoteClick(View view) {
            initAdditionNoteDialog();
        }

        public void onAddVehicleNoteClick(View view) {
            initVehicleDialog();
        }

        /**
         * Opens the same product sheet that onConfirmClick opens, reachable from the menu on its
         * own.
         */
        public void onAddProductClick(View view) {
            initProductDialog();
        }
    }
}
