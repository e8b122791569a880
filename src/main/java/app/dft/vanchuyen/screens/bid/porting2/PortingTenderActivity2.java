/*
 * Builds a porting tender on a map and collects it into one PortingTenderRequest. Route points
 * live in two lists, goPoints and returnPoints. The inner PortingTender2ViewModel's adapters show
 * those lists, and markers, polylines and distance totals follow each change through
 * onPlaceSelected, onReturnPlaceSelected and drawPath. Bottom dialogs write times, contacts,
 * invitees, notes, vehicle and products into the same request object. onConfirmClick copies the
 * points into the request, runs its checks in order, computes totals and opens a review dialog.
 * Both lists must exist before the view model is built, because its adapters keep references to
 * them.
 */
package app.dft.vanchuyen.screens.bid.porting2;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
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
import app.dft.vanchuyen.databinding.ActivityPortingTender2Binding;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.request.GetProductRequest;
import app.dft.vanchuyen.model.request.PortingTenderRequest;
import app.dft.vanchuyen.model.request.UploadImageRequest2;
import app.dft.vanchuyen.model.request.VehicleGroupRequest;
import app.dft.vanchuyen.model.request.VehicleTypeRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.response.GetRoutePointResponse;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.model.response.UploadImageResponse2;
import app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter;
import app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter;
import app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter;
import app.dft.vanchuyen.screens.bid.adapter.VehicleGridAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.AddProductAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingContactInfoAdapter;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The marker and camera helpers use mMap without a null check, so they depend on onMapReady having
 * run. Every path that starts location updates begins in onMapReady.
 */
public class PortingTenderActivity2 extends BaseActivity implements OnMapReadyCallback {
    private FusedLocationProviderClient mFusedLocationClient;
    private GoogleMap mMap;
    private Location currentLocation;
    private Marker startMarker, stopMarker, finishMarker;
    private LocationRequest mLocationRequest;
    /**
     * The two intervals are milliseconds for the location request. goTotalDistance and
     * backTotalDistance are sums of route-leg distance values that drawPath recomputes per
     * direction. The code divides them by 1000 for the displayed total and for the km fields of
     * the request.
     */
    private long UPDATE_INTERVAL = 10 * 1000, FASTEST_INTERVAL = 2000, goTotalDistance = 0, backTotalDistance = 0;
    private PortingTender2ViewModel portingTender2ViewModel;
    ActivityPortingTender2Binding mBinding;

    /**
     * requestPosition and requestType record which point a pick-location result (request code 70)
     * applies to: type 0 is the go list, 1 the return list. requestGoContactPosition and
     * requestReturnContactPosition do the same for contact picks (code 80), with -1 meaning that
     * list is not the target. markerSize is the pixel edge of the endpoint icons.
     */
    private int requestPosition, requestType, markerSize, requestGoContactPosition, requestReturnContactPosition;
    private AppCompatDialog startLocationDialog, stopLocationDialog, returnStartLocationDialog, returnFinishLocationDialog,
            goMiddleLocationDialog, returnMiddleLocationDialog, contactInfoDialog, inviteBidderDialog, additionNoteDialog, vehicleDialog;
    AppCompatDialog productDialog;
    /**
     * goPoints always holds at least a start at index 0 and a stop at the last index, because the
     * shown code only ever removes middle positions. returnPoints is empty for a one-way trip.
     * Otherwise its first element is the very same MiddlePoint as goPoints' last, so edits to the
     * stop show in both lists. allPoints is the merged list the product dialog works on.
     */
    private ArrayList<MiddlePoint> goPoints, returnPoints;
    ArrayList<MiddlePoint> allPoints;
    private Polyline mainRoute, returnRoute;
    /**
     * Becomes true once the user picks a close date or time in the addition-note dialog.
     * onConfirmClick then checks that chosen close time instead of deriving one from the trip
     * times.
     */
    private boolean isSetClosedTime = false;
    private ArrayList<String> tripPurposeString;
    private ArrayList<CommonData> tripPurposeCommon, vehicleGroups, vehicleTypes, vehicleBrands, vehicleYearList;
    PortingTenderRequest portingTenderRequest;
    private LinearLayout vehicleStep1, vehicleStep2, vehicleStep3, vehicleStep4;
    private MultiSelectContactDialog multiSelectContactDialog;
    private MultiSelectGroupDialog multiSelectGroupDialog;
    SelectProductTypeDialog productTypeDialog;
    SelectProductGroupDialog productGroupDialog;
    private ProductFillDetailDialog productFillDetailDialog;
    AddProductAdapter addProductAdapter;
    private LocationCallback locationCallback;
    /**
     * Products gathered across all points, kept free of duplicate getUniqueId values and handed to
     * addProductAdapter after each add or delete.
     */
    private ArrayList<NewSelectedProduct> allUniqueProduct = new ArrayList<>();

    @Override
    protected int getMainLayout() {
        return R.layout.activity_porting_tender_2;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    @Override
    protected void initComponents() {
        // Resets a static counter shared through StaticUtils, so a value left by an earlier screen
        // instance does not carry into this one.
        StaticUtils.totalDistances = 0;
        // Pixel size taken from a dimension resource and used as both width and height by
        // smallerIcon for the start, stop and finish icons.
        markerSize = (int) getResources().getDimension(R.dimen._16sdp);
        goPoints = new ArrayList<>();
        returnPoints = new ArrayList<>();
        allPoints = new ArrayList<>();
        portingTenderRequest = new PortingTenderRequest();
        tripPurposeString = new ArrayList<>();
        tripPurposeCommon = new ArrayList<>();
        vehicleGroups = new ArrayList<>();
        vehicleTypes = new ArrayList<>();
        vehicleBrands = new ArrayList<>();
        vehicleYearList = new ArrayList<>();

        productTypeDialog = new SelectProductTypeDialog(this);
        productGroupDialog = new SelectProductGroupDialog(this);
        productFillDetailDialog = new ProductFillDetailDialog(this, apiManager);

        // Fills the vehicle year spinner with every year from 1970 through the current year
        // inclusive. For a current year Y that is Y - 1969 entries, and index 0 is always 1970.
        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1970; i <= yearNow; i++) {
            vehicleYearList.add(new CommonData("", String.valueOf(i), ""));
        }

        // The go list starts with exactly two points, a start and a stop. This makes index 0 and
        // size - 1 valid before any user input, and the fixed dialogs and setters below index them
        // directly.
        MiddlePoint start = new MiddlePoint(), stop = new MiddlePoint();
        start.setType(2);
        stop.setType(3);
        goPoints.add(start);
        goPoints.add(stop);

        // The four endpoint time dialogs are built eagerly because onMoreClick and
        // onReturnMoreClick call show() on them with no null check. The middle-point dialogs are
        // built lazily on first use.
        initStartLocationDialog();
        initStopLocationDialog();
        initReturnStartLocationDialog();
        initReturnFinishLocationDialog();
        // Order matters here: the view model's adapters are given goPoints and returnPoints, so
        // both must already exist. mBinding must also be set before initGoogleMapAndLocation
        // attaches the map-type button listener.
        portingTender2ViewModel = new PortingTender2ViewModel();
        mBinding = (ActivityPortingTender2Binding) getBinding();
        mBinding.setViewmodel(portingTender2ViewModel);
        initGoogleMapAndLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the location request if the screen closes before a fix arrives. Otherwise the
        // callback has already unregistered itself after its first result.
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    private void initGoogleMapAndLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // A one-shot location callback. The first fix centres the map, places the start marker,
        // and sets both start and stop to the geocoded address of the device.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The first fix is stored as the delivered object. Any later fix is copied into
                // that same Location with set().
                if (currentLocation == null) {
                    currentLocation = locationResult.getLastLocation();
                } else {
                    currentLocation.set(locationResult.getLastLocation());
                }
                focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                // A null address tells initStartMarker to reverse-geocode the fix and write the
                // first result into both the start and the stop.
                initStartMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), null);
                portingTender2ViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                portingTender2ViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());

                // A route is drawn only if a stop marker already exists. On a fresh screen only
                // the start marker is placed and no path is requested.
                if (stopMarker != null) {
                    drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                }
                // Unregistering after the first result means the start point follows the device
                // only once, not on every 10-second update.
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };

        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously in onMapReady, and mMap stays null until then.
        supportMapFragment.getMapAsync(this);

        // Switches between map types 1 and 2 and swaps the button icon to show the other choice. A
        // tap before the map is ready does nothing.
        mBinding.btnChangeMapType.setOnClickListener(v -> {
            if (mMap != null) {
                if (mMap.getMapType() == 1) {
                    mMap.setMapType(2);
                    mBinding.btnChangeMapType.setImageResource(R.mipmap.ic_normal_map);
                } else {
                    mMap.setMapType(1);
                    mBinding.btnChangeMapType.setImageResource(R.mipmap.ic_satellite);
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Both location permissions are requested together, and the subscriber gets one combined
        // granted flag. A refusal shows a message and closes the screen.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // Centres on a fixed coordinate first. The first location fix later moves
                        // the camera to the device.
                        focusCamera(new LatLng(21.074243, 105.823819));
                        // Updates start only while no fix is stored, so a second onMapReady does
                        // not register the callback twice.
                        if (currentLocation == null)
                            startLocationUpdates();
                    } else {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }


    /**
     * Starts the one-shot update flow when no fix is stored, or just recentres on the stored fix
     * otherwise.
     */
    protected void startLocationUpdates() {
        if (currentLocation == null) {
            // The request is built once with high accuracy and the class intervals, and reused on
            // later calls.
            if (mLocationRequest == null) {
                // Create the location request to start receiving updates
                mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            }

            // Create LocationSettingsRequest object using location request
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();

            // Check whether location settings are satisfied
            SettingsClient settingsClient = LocationServices.getSettingsClient(this);
            // The returned settings task is not observed here; updates are requested immediately
            // after it, whatever its outcome.
            settingsClient.checkLocationSettings(locationSettingsRequest);
            // Looper.myLooper() delivers the callback on the looper of the thread that makes this
            // call.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
        } else {
            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    /**
     * Creates the start marker on first use and only moves it afterwards, then writes the address
     * into the first and last go points.
     */
    private void initStartMarker(LatLng latLng, String address) {
        if (startMarker == null) {
            startMarker = mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_red_marker)))
                    .title(getString(R.string.select_location_3)));
        } else {
            startMarker.setPosition(latLng);
        }

        if (address == null) {
            // With no address given, the first reverse-geocode result becomes both the start and
            // the stop, so a fresh route begins and ends at the device location. An empty result
            // leaves both unchanged. A given address also sets both.
            apiManager.getAddressFromLatLng(latLng, place -> {
                if (place.getResults().size() > 0) {
                    setStartLocation(place.getResults().get(0).getFormatted_address(),
                            place.getResults().get(0).getGeometry().getLocation().getLat(),
                            place.getResults().get(0).getGeometry().getLocation().getLng());
                    setStopLocation(place.getResults().get(0).getFormatted_address(),
                            place.getResults().get(0).getGeometry().getLocation().getLat(),
                            place.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setStartLocation(address, latLng.latitude, latLng.longitude);
            setStopLocation(address, latLng.latitude, latLng.longitude);
        }
    }

    /**
     * Stop counterpart. It updates only the last go point, never the start. When a return trip
     * exists, that point is also the return start.
     */
    private void initStopMarker(LatLng latLng, String address) {
        if (stopMarker == null) {
            stopMarker = mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(getString(R.string.select_location_4)));
        } else {
            stopMarker.setPosition(latLng);
        }


        // An empty geocode result leaves the stop's stored address and coordinates unchanged, even
        // though the marker has already moved to latLng.
        if (address == null) {
            apiManager.getAddressFromLatLng(latLng, place -> {
                if (place.getResults().size() > 0) {
                    setStopLocation(place.getResults().get(0).getFormatted_address(),
                            place.getResults().get(0).getGeometry().getLocation().getLat(),
                            place.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setStopLocation(address, latLng.latitude, latLng.longitude);
        }
    }

    /**
     * Writes the last return point through setFinishLocation. Callers must therefore have a
     * non-empty returnPoints, which holds for both shown call paths.
     */
    private void initFinishMarker(LatLng latLng, String address) {
        if (finishMarker == null) {
            finishMarker = mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(getString(R.string.select_location_5)));
        } else {
            finishMarker.setPosition(latLng);
        }

        if (address == null) {
            apiManager.getAddressFromLatLng(latLng, place -> {
                if (place.getResults().size() > 0) {
                    setFinishLocation(place.getResults().get(0).getFormatted_address(),
                            place.getResults().get(0).getGeometry().getLocation().getLat(),
                            place.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setFinishLocation(address, latLng.latitude, latLng.longitude);
        }
    }

    /**
     * Places or moves the numbered marker for a go middle point and stores the picked address at
     * once. It then reverse-geocodes only to replace the marker's title with the formatted
     * address. The stored MyLocation keeps the passed address in both steps.
     */
    private void initGoMiddleMarker(int position, LatLng latLng, String address) {
        MiddlePoint goPoint = goPoints.get(position);
        if (goPoint.getMarker() == null) {
            // The icon bitmap is numbered with the position at creation time. Markers are only
            // moved afterwards, never rebuilt, so a point keeps that number when earlier points
            // are deleted.
            goPoint.setMarker(mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this, (int) getResources().getDimension(R.dimen._30sdp), (int) getResources().getDimension(R.dimen._30sdp), position)))
                    .title(address)));
        } else {
            goPoint.getMarker().setPosition(latLng);
        }

        goPoint.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
        apiManager.getAddressFromLatLng(latLng, place -> {
            goPoint.getMarker().setTitle(address);
            goPoint.getMarker().showInfoWindow();
            goPoint.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
            if (place.getResults().size() > 0) {
                goPoint.getMarker().setTitle(place.getResults().get(0).getFormatted_address());
                goPoint.getMarker().showInfoWindow();
                portingTender2ViewModel.goLocationAdapter.notifyDataSetChanged();
            }
        });

        goPoint.getMarker().showInfoWindow();
        // Without both endpoint markers there is no route to draw, so the camera just moves to the
        // new point.
        if (startMarker == null || stopMarker == null) {
            focusCamera(latLng);
        } else {
            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
        }
    }

    /**
     * Return-list counterpart of initGoMiddleMarker. It redraws the red route from the stop marker
     * to the finish marker and refreshes the return adapter.
     */
    private void initReturnMiddleMarker(int position, LatLng latLng, String address) {
        MiddlePoint goPoint = returnPoints.get(position);
        if (goPoint.getMarker() == null) {
            goPoint.setMarker(mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this, (int) getResources().getDimension(R.dimen._30sdp), (int) getResources().getDimension(R.dimen._30sdp), position)))
                    .title(address)));
        } else {
            goPoint.getMarker().setPosition(latLng);
        }

        goPoint.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
        apiManager.getAddressFromLatLng(latLng, place -> {
            goPoint.getMarker().setTitle(address);
            goPoint.getMarker().showInfoWindow();
            goPoint.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
            if (place.getResults().size() > 0) {
                goPoint.getMarker().setTitle(place.getResults().get(0).getFormatted_address());
                goPoint.getMarker().showInfoWindow();
                portingTender2ViewModel.returnLocationAdapter.notifyDataSetChanged();
            }
        });

        goPoint.getMarker().showInfoWindow();
        if (stopMarker == null || finishMarker == null) {
            focusCamera(latLng);
        } else {
            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
        }
    }

    /**
     * Mutates the existing MyLocation in place instead of replacing it. The request's startPoint
     * is assigned that same object in onConfirmClick, so later edits also reach the request.
     */
    private void setStartLocation(String address, double newLatitude, double newLongitude) {
        goPoints.get(0).getMyLocation().setAddress(address);
        goPoints.get(0).getMyLocation().setLat(newLatitude);
        goPoints.get(0).getMyLocation().setLng(newLongitude);
        portingTender2ViewModel.goLocationAdapter.notifyDataSetChanged();
    }

    /**
     * With a return trip, returnPoints' first element is this same MiddlePoint, so the return
     * start changes too without a separate update.
     */
    private void setStopLocation(String address, double newLatitude, double newLongitude) {
        goPoints.get(goPoints.size() - 1).getMyLocation().setAddress(address);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLat(newLatitude);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLng(newLongitude);
        portingTender2ViewModel.goLocationAdapter.notifyDataSetChanged();
    }

    private void setFinishLocation(String address, double newLatitude, double newLongitude) {
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setAddress(address);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLat(newLatitude);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLng(newLongitude);
        portingTender2ViewModel.returnLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Scales the resource bitmap to w by l without filtering. The cast requires the drawable to be
     * a BitmapDrawable.
     */
    private Bitmap smallerIcon(int w, int l, int drawableId) {
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(drawableId);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, w, l, false);
    }

    /**
     * Jumps to the point first, then animates to zoom level 15 centred on it.
     */
    private void focusCamera(LatLng latLng) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
    }

    /**
     * Fits the camera around every given point with 100 px padding. It returns early for a null
     * map or an empty list, because LatLngBounds.Builder.build() throws when no point was
     * included.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {

        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute)
            boundsBuilder.include(latLngPoint);
        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();

        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
    }

    /**
     * Applies a picked place to go index position. Index 0 is the start, the last index is the
     * stop, and any other index is a middle point.
     */
    public void onPlaceSelected(int position, String address, LatLng latLng) {
        if (position == 0) {
            initStartMarker(latLng, address);
            if (stopMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else {
                focusCamera(latLng);
            }
            // With a return trip the finish follows the start: the last return index is updated
            // with the same address and coordinates.
            if (returnPoints.size() > 0)
                onReturnPlaceSelected(returnPoints.size() - 1, address, latLng);
        } else if (position == goPoints.size() - 1) {
            initStopMarker(latLng, address);
            if (startMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else {
                focusCamera(latLng);
            }
            // The stop is also the return start, so return index 0 is updated as well. This runs
            // even without a return trip; then it simply repeats the stop update and redraws the
            // blue route.
            onReturnPlaceSelected(0, address, latLng);
        } else {
            initGoMiddleMarker(position, latLng, address);
        }
    }

    /**
     * Applies a picked place to return index position. Index 0 is the shared stop, the last index
     * is the finish, and any other index is a return middle point.
     */
    public void onReturnPlaceSelected(int position, String address, LatLng latLng) {
        if (position == 0) {
            initStopMarker(latLng, address);
            if (startMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else {
                focusCamera(latLng);
            }
            // The red route is redrawn only when a return trip and a finish marker both exist; the
            // blue route was already redrawn above.
            if (returnPoints.size() > 0 && finishMarker != null) {
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
            }
        } else if (position == returnPoints.size() - 1) {
            initFinishMarker(latLng, address);
            if (stopMarker != null) {
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
            } else {
                focusCamera(latLng);
            }
        } else {
            initReturnMiddleMarker(position, latLng, address);
        }
    }

    /**
     * Requests directions from startLocation to stopLocation through the middle points of the
     * given list. On the response it rebuilds that direction's polyline, per-point distances and
     * the shared total label.
     */
    private void drawPath(LatLng startLocation, LatLng stopLocation, int color, ArrayList<MiddlePoint> points) {
        apiManager.getRoutPoint(DrawPathUtils.getDirectionsUrl(startLocation, stopLocation, points), place -> {
            PolylineOptions polylineOptions = new PolylineOptions();
            ArrayList<LatLng> allPedestrianPoint = new ArrayList<>();
            // A null response or null routes leave the map and totals untouched. An empty route
            // list still replaces the old polyline with an empty one, so the previous route
            // disappears.
            if (place != null && place.getRoutes() != null) {
                if (place.getRoutes().size() > 0) {
                    GetRoutePointResponse.RoutesBean route = place.getBestRoute();
                    // The colour picks the direction: blue resets and refills goTotalDistance, red
                    // refills backTotalDistance. Any other colour would change neither total nor
                    // polyline.
                    switch (color) {
                        case Color.BLUE:
                            goTotalDistance = 0;
                            break;
                        case Color.RED:
                            backTotalDistance = 0;
                            break;
                    }

                    // Each point's distance comes from route.getStepDistance(i). A zero or
                    // negative value keeps the distance the point already had.
                    for (int i = 0; i < points.size(); i++) {
                        double stepDistance = route.getStepDistance(i);
                        if (stepDistance > 0) points.get(i).setDistance(stepDistance);
                    }

                    for (int i = 0; i < route.getLegs().size(); i++) {
                        GetRoutePointResponse.RoutesBean.LegsBean leg = route.getLegs().get(i);

                        switch (color) {
                            case Color.BLUE:
                                goTotalDistance += leg.getDistance().getValue();
                                break;
                            case Color.RED:
                                backTotalDistance += leg.getDistance().getValue();
                                break;
                        }

                        // Every step's encoded polyline is decoded with StringUtils.decodePoly and
                        // appended in order, so the line runs through all legs and steps end to
                        // end.
                        for (int j = 0; j < leg.getSteps().size(); j++) {
                            GetRoutePointResponse.RoutesBean.LegsBean.StepsBean step = leg.getSteps().get(j);
                            List<LatLng> path = StringUtils.decodePoly(step.getPolyline().getPoints());

                            for (int k = 0; k < path.size(); k++) {
                                allPedestrianPoint.add(path.get(k));
                            }
                        }
                    }
                    polylineOptions.addAll(allPedestrianPoint);
                    polylineOptions.width(12);
                    polylineOptions.color(color);
                    polylineOptions.geodesic(true);
                }

                // The old polyline of the same colour is removed before the new one is added, so
                // each direction shows at most one route.
                switch (color) {
                    case Color.BLUE:
                        if (mainRoute != null) {
                            mainRoute.remove();
                        }
                        mainRoute = mMap.addPolyline(polylineOptions);
                        break;
                    case Color.RED:
                        if (returnRoute != null) {
                            returnRoute.remove();
                        }
                        returnRoute = mMap.addPolyline(polylineOptions);
                        break;
                }

                // The camera fits both directions together, using whichever polylines currently
                // exist.
                List<LatLng> allDrawPoints = new ArrayList<>();
                if (mainRoute != null) {
                    allDrawPoints.addAll(mainRoute.getPoints());
                }
                if (returnRoute != null) {
                    allDrawPoints.addAll(returnRoute.getPoints());
                }

                zoomRoute(mMap, allDrawPoints);
                // For example, go legs summing 12345 and return legs summing 6655 give 19000,
                // shown as 19.00 after dividing by 1000. A zero sum hides the label.
                if (goTotalDistance + backTotalDistance > 0) {
                    mBinding.tvTotal.setVisibility(View.VISIBLE);
                    mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", (goTotalDistance + backTotalDistance) / 1000f)));
                } else {
                    mBinding.tvTotal.setVisibility(View.GONE);
                }
            }
        });

        // These notifications run at once, before the directions response arrives. The response
        // callback itself does not notify the lists, so new distances show on a later refresh.
        portingTender2ViewModel.notifyAllGoAdapter();
        portingTender2ViewModel.notifyAllReturnAdapter();
        ViewUtils.hideKeyboard(this);
    }

    /**
     * Built once from initComponents. Its pickers write the start point's date and time and the
     * request's startTime as the date, a space, then the time.
     */
    private void initStartLocationDialog() {
        Calendar c = Calendar.getInstance();
        startLocationDialog = new AppCompatDialog(this);
        startLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        startLocationDialog.setContentView(R.layout.dialog_shipping_2_start);

        Window window = startLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        // Looked up once; the listeners below capture these views.
        TextView finalDateTextView = startLocationDialog.findViewById(R.id.tvDate);
        TextView finalTimeTextView = startLocationDialog.findViewById(R.id.tvTime);
        startLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> startLocationDialog.dismiss());

        // Picking a date also fills the time from DateTimeUtils.getCurrentHour(), so a date alone
        // already yields a full string. monthOfYear is zero-based, hence the +1. For example, day
        // 5 with month index 2 in year Y gives 05/03/Y.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            finalDateTextView.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) + "/" + year);
            finalTimeTextView.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(0).setEndDate(finalDateTextView.getText().toString());
            goPoints.get(0).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setStartTime(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        // Keeps the date already shown and replaces only the time with two-digit hour and minute.
        // The picker's seconds are ignored.
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            finalTimeTextView.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(0).setEndDate(finalDateTextView.getText().toString());
            goPoints.get(0).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setStartTime(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        // Both pickers open at the date and time when this dialog was built, not when it is shown.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                dateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                timeSetListener,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );

        startLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(v -> dpd.show(getSupportFragmentManager(), "date"));

        // The time picker opens only after a date is chosen, so the combined string always starts
        // with a date.
        startLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(v -> {
            if (ViewUtils.isEmpty(finalDateTextView.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                tpd.show(getSupportFragmentManager(), "time");
            }
        });
    }

    /**
     * Same flow as the start dialog, but it writes goPoints' last entry and the request's endTime.
     */
    private void initStopLocationDialog() {
        Calendar c = Calendar.getInstance();
        stopLocationDialog = new AppCompatDialog(this);
        stopLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        stopLocationDialog.setContentView(R.layout.dialog_human_2_stop);

        Window window = stopLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView finalDateTextView = stopLocationDialog.findViewById(R.id.tvDate);
        TextView finalTimeTextView = stopLocationDialog.findViewById(R.id.tvTime);
        stopLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> stopLocationDialog.dismiss());

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            finalDateTextView.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) + "/" + year);
            finalTimeTextView.setText(DateTimeUtils.getCurrentHour());
            // goPoints.size() - 1 is evaluated when the listener fires, so it targets whichever
            // point is last at that moment.
            goPoints.get(goPoints.size() - 1).setEndDate(finalDateTextView.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setEndTime(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            finalTimeTextView.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(goPoints.size() - 1).setEndDate(finalDateTextView.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setEndTime(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                dateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                timeSetListener,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );

        stopLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> dpd.show(getSupportFragmentManager(), "date"));

        stopLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(finalDateTextView.getText().toString())) {
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                    } else {
                        tpd.show(getSupportFragmentManager(), "time");
                    }
                });
    }

    /**
     * Writes returnPoints' first entry and startTimeBack. returnPoints is empty until a return
     * trip exists, so these listeners assume the dialog is opened from the return list.
     */
    private void initReturnStartLocationDialog() {
        Calendar c = Calendar.getInstance();
        returnStartLocationDialog = new AppCompatDialog(this);
        returnStartLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnStartLocationDialog.setContentView(R.layout.dialog_shipping_2_return_start);

        Window window = returnStartLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView finalDateTextView = returnStartLocationDialog.findViewById(R.id.tvDate);
        TextView finalTimeTextView = returnStartLocationDialog.findViewById(R.id.tvTime);
        returnStartLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> returnStartLocationDialog.dismiss());

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            finalDateTextView.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) + "/" + year);
            finalTimeTextView.setText(DateTimeUtils.getCurrentHour());
            // This first entry is the same MiddlePoint as the go stop, so this overwrites the end
            // date and time the stop dialog stored on it.
            returnPoints.get(0).setEndDate(finalDateTextView.getText().toString());
            returnPoints.get(0).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setStartTimeBack(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            finalTimeTextView.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(0).setEndDate(finalDateTextView.getText().toString());
            returnPoints.get(0).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setStartTimeBack(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                dateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                timeSetListener,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );

        returnStartLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> dpd.show(getSupportFragmentManager(), "date"));

        returnStartLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(finalDateTextView.getText().toString())) {
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                    } else {
                        tpd.show(getSupportFragmentManager(), "time");
                    }
                });
    }

    /**
     * Writes the last return point and the request's finishTimeBack, otherwise following the same
     * pattern as the other endpoint dialogs.
     */
    private void initReturnFinishLocationDialog() {
        Calendar c = Calendar.getInstance();
        returnFinishLocationDialog = new AppCompatDialog(this);
        returnFinishLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnFinishLocationDialog.setContentView(R.layout.dialog_human_2_return_stop);

        Window window = returnFinishLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView finalDateTextView = returnFinishLocationDialog.findViewById(R.id.tvDate);
        TextView finalTimeTextView = returnFinishLocationDialog.findViewById(R.id.tvTime);
        returnFinishLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> returnFinishLocationDialog.dismiss());

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            finalDateTextView.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) + "/" + year);
            finalTimeTextView.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(returnPoints.size() - 1).setEndDate(finalDateTextView.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setFinishTimeBack(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            finalTimeTextView.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(returnPoints.size() - 1).setEndDate(finalDateTextView.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(finalTimeTextView.getText().toString());
            portingTenderRequest.setFinishTimeBack(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
        };

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                dateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                timeSetListener,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );

        returnFinishLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> dpd.show(getSupportFragmentManager(), "date"));

        returnFinishLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(finalDateTextView.getText().toString())) {
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                    } else {
                        tpd.show(getSupportFragmentManager(), "time");
                    }
                });
    }


    /**
     * The dialog is created once and reused. Each call replaces its listeners for the given
     * position, builds fresh pickers at the current moment, and shows it.
     */
    private void initGoMiddleLocationDialog(int position) {
        Calendar c = Calendar.getInstance();
        if (goMiddleLocationDialog == null) {
            goMiddleLocationDialog = new AppCompatDialog(this);
            goMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            goMiddleLocationDialog.setContentView(R.layout.dialog_shipping_2_middle);

            Window window = goMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        // The date and time views are reused between calls and never cleared here, so they still
        // show whatever was picked for the middle point opened before.
        TextView tvNumber = goMiddleLocationDialog.findViewById(R.id.tvNumber);
        TextView finalDateTextView = goMiddleLocationDialog.findViewById(R.id.tvDate);
        TextView finalTimeTextView = goMiddleLocationDialog.findViewById(R.id.tvTime);
        goMiddleLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> goMiddleLocationDialog.dismiss());

        // Shows the list position as the point's number.
        tvNumber.setText(String.valueOf(position));

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            finalDateTextView.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) + "/" + year);
            finalTimeTextView.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(position).setEndDate(finalDateTextView.getText().toString());
            goPoints.get(position).setEndTime(finalTimeTextView.getText().toString());
            goPoints.get(position).initMiddleTime();
        };

        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            finalTimeTextView.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(position).setEndDate(finalDateTextView.getText().toString());
            goPoints.get(position).setEndTime(finalTimeTextView.getText().toString());
            goPoints.get(position).initMiddleTime();
        };

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                dateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                timeSetListener,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );

        goMiddleLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> dpd.show(getSupportFragmentManager(), "date"));

        goMiddleLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(finalDateTextView.getText().toString())) {
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                    } else {
                        tpd.show(getSupportFragmentManager(), "time");
                    }
                });

        // Shows only if not already visible, so a repeated call just rebinds the listeners to the
        // new position.
        if (!goMiddleLocationDialog.isShowing()) {
            goMiddleLocationDialog.show();
        }
    }

    /**
     * Return-list counterpart. It uses the same layout and writes returnPoints at position.
     */
    private void initReturnMiddleLocationDialog(int position) {
        Calendar c = Calendar.getInstance();
        if (returnMiddleLocationDialog == null) {
            returnMiddleLocationDialog = new AppCompatDialog(this);
            returnMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            returnMiddleLocationDialog.setContentView(R.layout.dialog_shipping_2_middle);

            Window window = returnMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        TextView tvNumber = returnMiddleLocationDialog.findViewById(R.id.tvNumber);
        TextView finalDateTextView = returnMiddleLocationDialog.findViewById(R.id.tvDate);
        TextView finalTimeTextView = returnMiddleLocationDialog.findViewById(R.id.tvTime);
        returnMiddleLocationDialog.findViewById(R.id.btnDone).setOnClickListener(v -> returnMiddleLocationDialog.dismiss());

        tvNumber.setText(String.valueOf(position));

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            finalDateTextView.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                    String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) + "/" + year);
            finalTimeTextView.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(position).setEndDate(finalDateTextView.getText().toString());
            returnPoints.get(position).setEndTime(finalTimeTextView.getText().toString());
            returnPoints.get(position).initMiddleTime();
        };

        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            finalTimeTextView.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(position).setEndDate(finalDateTextView.getText().toString());
            returnPoints.get(position).setEndTime(finalTimeTextView.getText().toString());
            returnPoints.get(position).initMiddleTime();
        };

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                dateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                timeSetListener,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true
        );

        returnMiddleLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> dpd.show(getSupportFragmentManager(), "date"));

        returnMiddleLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(finalDateTextView.getText().toString())) {
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                    } else {
                        tpd.show(getSupportFragmentManager(), "time");
                    }
                });

        if (!returnMiddleLocationDialog.isShowing()) {
            returnMiddleLocationDialog.show();
        }
    }

    /**
     * Shows contact editors for every go point and, when present, every return point. Opening from
     * the menu passes null name and phone. After a contact pick, onActivityResult passes the
     * picked values, which are written into the row recorded in requestGoContactPosition or
     * requestReturnContactPosition.
     */
    private void initContactInfoDialog(String name, String phone) {
        if (contactInfoDialog == null) {
            contactInfoDialog = new AppCompatDialog(this);
            contactInfoDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            contactInfoDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            contactInfoDialog.setContentView(R.layout.dialog_shipping_2_contact);

            Window window = contactInfoDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
            // The icon is tinted when the dialog is first created, marking the section as opened.
            mBinding.layoutSubMenu.icContactInfo.setColorFilter(getResources().getColor(R.color.light_green_color));
        }

        contactInfoDialog.findViewById(R.id.btnDone).setOnClickListener(v -> contactInfoDialog.dismiss());

        TextView tvReturnTitle = contactInfoDialog.findViewById(R.id.tvReturnTitle);
        if (returnPoints.size() > 0) {
            tvReturnTitle.setVisibility(View.VISIBLE);
        } else {
            tvReturnTitle.setVisibility(View.GONE);
        }

        RecyclerView rcvGoContactList = contactInfoDialog.findViewById(R.id.rcvGoContactList);
        // New adapters over the live point lists are built on each call, so the dialog reflects
        // the current points.
        ShippingContactInfoAdapter goAdapter = new ShippingContactInfoAdapter(true, this, goPoints);
        rcvGoContactList.setLayoutManager(new LinearLayoutManager(this));
        rcvGoContactList.setAdapter(goAdapter);
        // A go row's contact button requests READ_CONTACTS, records that row, marks the return
        // list with -1, and opens the phone picker with request code 80.
        goAdapter.setCallback(position -> new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
            if (granted) {
                requestGoContactPosition = position;
                requestReturnContactPosition = -1;
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 80);
            } else {
                Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
            }
        }));

        RecyclerView rcvReturnContactList = contactInfoDialog.findViewById(R.id.rcvReturnContactList);
        ShippingContactInfoAdapter returnAdapter = new ShippingContactInfoAdapter(this, returnPoints, true);
        rcvReturnContactList.setLayoutManager(new LinearLayoutManager(this));
        rcvReturnContactList.setAdapter(returnAdapter);
        returnAdapter.setCallback(position -> new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
            if (granted) {
                requestGoContactPosition = -1;
                requestReturnContactPosition = position;
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(contactPickerIntent, 80);
            } else {
                Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
            }
        }));

        // requestGoContactPosition starts at 0 as an uninitialised int field, so even the first
        // open enters this branch. Nothing is written because name and phone are both null.
        if (requestGoContactPosition != -1) {
            if (name != null) {
                // A go contact also becomes the request-level contact name and phone, and the
                // email is cleared on both the request and the point.
                portingTenderRequest.contactName = name;
                goPoints.get(requestGoContactPosition).setContactName(name);
            }
            if (phone != null) {
                portingTenderRequest.contactPhone = phone;
                portingTenderRequest.contactEmail = "";
                goPoints.get(requestGoContactPosition).setContactPhone(phone);
                goPoints.get(requestGoContactPosition).setContactEmail("");
            }
            if (name != null || phone != null) {
                goAdapter.notifyDataSetChanged();
            }
        }
        // Return contacts are stored only on the point, never on the request.
        if (requestReturnContactPosition != -1) {
            if (name != null) {
                returnPoints.get(requestReturnContactPosition).setContactName(name);
            }
            if (phone != null) {
                returnPoints.get(requestReturnContactPosition).setContactPhone(phone);
                returnPoints.get(requestReturnContactPosition).setContactEmail("");
            }
            if (name != null || phone != null) {
                returnAdapter.notifyDataSetChanged();
            }
        }

        if (!contactInfoDialog.isShowing()) {
            contactInfoDialog.show();
        }
    }

    /**
     * Built once. Member search, contact import and group selection all write into
     * portingTenderRequest, and the member lists there must stay index-aligned.
     */
    private void initInviteBidderDialog() {
        if (inviteBidderDialog == null) {
            inviteBidderDialog = new AppCompatDialog(this);
            inviteBidderDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            inviteBidderDialog.setContentView(R.layout.dialog_human_2_invite_bidder);

            Window window = inviteBidderDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            AppCompatButton btnGetMultiContact = inviteBidderDialog.findViewById(R.id.btnGetMultiContact);
            AutoCompleteTextView edtMemberSearch = inviteBidderDialog.findViewById(R.id.edtMemberSearch);
            RecyclerView rcvInviteBidder = inviteBidderDialog.findViewById(R.id.rcvInviteBidder);
            inviteBidderDialog.findViewById(R.id.btnDone).setOnClickListener(v -> inviteBidderDialog.dismiss());

            MemberSearchAutoCompleteAdapter memberSearchAutoCompleteAdapter = new MemberSearchAutoCompleteAdapter(this, apiManager, true);
            // Removing a tag removes the same index from the name, id, phone and email lists so
            // the four stay aligned. The icon tint is cleared when none remain.
            TagViewAdapter buyerAdapter = new TagViewAdapter(this, portingTenderRequest.inviteMembersName, position -> {
                portingTenderRequest.inviteMembersName.remove(position);
                portingTenderRequest.inviteMembersId.remove(position);
                portingTenderRequest.inviteMembersPhone.remove(position);
                portingTenderRequest.inviteMembersEmail.remove(position);
                if (portingTenderRequest.inviteMembersEmail.size() == 0) {
                    mBinding.layoutSubMenu.icInviteBidder.setColorFilter(null);
                }
            });

            // Picking a suggestion clears the search box and adds that member unless its id, phone
            // or email is already invited.
            AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, i, l) -> {
                edtMemberSearch.setText("");
                addUniqueItem(memberSearchAutoCompleteAdapter.resultList.get(i).getMemberName(),
                        memberSearchAutoCompleteAdapter.resultList.get(i).getAvatar(),
                        memberSearchAutoCompleteAdapter.resultList.get(i).getMemberId(),
                        memberSearchAutoCompleteAdapter.resultList.get(i).getMemberPhone(),
                        memberSearchAutoCompleteAdapter.resultList.get(i).getMemberEmail());
                buyerAdapter.notifyDataSetChanged();
            };

            // Needs READ_CONTACTS. The multi-select dialog is created once, and its callback adds
            // each selected contact through addUniqueItem.
            btnGetMultiContact.setOnClickListener(view -> new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                if (granted) {
                    if (multiSelectContactDialog == null) {
                        multiSelectContactDialog = new MultiSelectContactDialog(this);
                        multiSelectContactDialog.setCallback(memberSearch -> {
                            for (MemberSearchResponse.MemberSearch member : memberSearch) {
                                // Contacts carry no member id, so the temp guid is used as the id
                                // and, with a fixed domain suffix appended, as the email.
                                addUniqueItem(member.getMemberName(), "", member.getTempGuid(), member.getMemberPhone(), member.getTempGuid() + "@gmail.com");
                                buyerAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    multiSelectContactDialog.show(portingTenderRequest.inviteMembersId);

                } else {
                    Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                }
            }));

            rcvInviteBidder.setLayoutManager(new GridLayoutManager(this, 2));
            rcvInviteBidder.setAdapter(buyerAdapter);
            // Suggestions appear after two typed characters.
            edtMemberSearch.setThreshold(2);
            edtMemberSearch.setAdapter(memberSearchAutoCompleteAdapter);
            edtMemberSearch.setOnItemClickListener(onItemClickListener);

            AppCompatCheckBox cbDauThauHanChe = inviteBidderDialog.findViewById(R.id.cbDauThauHanChe);
            RecyclerView rcvTransporterGroup = inviteBidderDialog.findViewById(R.id.rcvTransporterGroup);
            TextView tvTitleTransporterGroup = inviteBidderDialog.findViewById(R.id.tvTitleTransporterGroup);
            TagViewAdapter nhomNhaThauAdapter = new TagViewAdapter(this, portingTenderRequest.nhomNhaThau, position -> {
                portingTenderRequest.nhomNhaThau.remove(position);
                if (portingTenderRequest.nhomNhaThau.size() == 0) {
                    tvTitleTransporterGroup.setVisibility(View.GONE);
                }
            });
            tvTitleTransporterGroup.setVisibility(View.GONE);
            inviteBidderDialog.findViewById(R.id.btnGetTransporterGroup).setOnClickListener(v -> {
                if (multiSelectGroupDialog == null) {
                    multiSelectGroupDialog = new MultiSelectGroupDialog(this);
                    // A new selection replaces the whole group list instead of merging it. The
                    // title is hidden when the selection is empty.
                    multiSelectGroupDialog.setCallback(commonData -> {
                        portingTenderRequest.nhomNhaThau.clear();

                        if (commonData.size() == 0) {
                            tvTitleTransporterGroup.setVisibility(View.GONE);
                        } else {
                            tvTitleTransporterGroup.setVisibility(View.VISIBLE);
                        }

                        for (TransporterGroupListResponse.DataBean p : commonData) {
                            TagItem item = new TagItem("", p.getCG_Name());
                            item.group = p;
                            portingTenderRequest.nhomNhaThau.add(item);
                        }
                        nhomNhaThauAdapter.notifyDataSetChanged();
                    });
                }
                multiSelectGroupDialog.show(apiManager, portingTenderRequest.nhomNhaThau);
            });
            rcvTransporterGroup.setLayoutManager(new GridLayoutManager(this, 2));
            rcvTransporterGroup.setAdapter(nhomNhaThauAdapter);

            // Checked stores 1 and unchecked stores 0 in TPK_ExtendStatus.
            cbDauThauHanChe.setOnCheckedChangeListener((view, isChecked) -> portingTenderRequest.TPK_ExtendStatus = isChecked ? 1 : 0);
        }

        if (!inviteBidderDialog.isShowing()) {
            inviteBidderDialog.show();
        }
    }

    /**
     * Built once. It collects the note, the close time and the guarantee-money choice.
     */
    private void initAdditionNoteDialog() {
        Calendar c = Calendar.getInstance();
        if (additionNoteDialog == null) {
            additionNoteDialog = new AppCompatDialog(this);
            additionNoteDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            additionNoteDialog.setContentView(R.layout.dialog_human_2_addition_note);

            Window window = additionNoteDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            AppCompatEditText edtNote = additionNoteDialog.findViewById(R.id.edtNote);
            TextView finalDateTextView = additionNoteDialog.findViewById(R.id.tvDate);
            TextView finalTimeTextView = additionNoteDialog.findViewById(R.id.tvTime);
            TextView btnDefinition = additionNoteDialog.findViewById(R.id.btnDefinition);
            RadioGroup cbSecurityMoney = additionNoteDialog.findViewById(R.id.cbSecurityMoney);

            btnDefinition.setOnClickListener(v -> ViewUtils.showDefinitionBidSecurityMoney(this));
            // Each text change writes the same text to both note and requirement and tints the
            // menu icon.
            edtNote.addTextChangedListener(new MyTextWatcher(text -> {
                portingTenderRequest.note = text;
                portingTenderRequest.requirement = text;
                mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            }));

            // Tinted as soon as the dialog is first built, even before anything is typed.
            mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            additionNoteDialog.findViewById(R.id.btnDone).setOnClickListener(v -> additionNoteDialog.dismiss());

            DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                finalDateTextView.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) + "/" +
                        String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) + "/" + year);
                finalTimeTextView.setText(DateTimeUtils.getCurrentHour());
                // Marks the close time as user-chosen so onConfirmClick validates it instead of
                // deriving it.
                isSetClosedTime = true;
                portingTenderRequest.setCloseTime(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
            };

            TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
                finalTimeTextView.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(Locale.getDefault(), "%02d", minute));
                isSetClosedTime = true;
                portingTenderRequest.setCloseTime(finalDateTextView.getText().toString() + " " + finalTimeTextView.getText().toString());
            };

            // These pickers are built once here, so they keep opening at the moment the dialog was
            // first created.
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    dateSetListener,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)
            );

            TimePickerDialog tpd = TimePickerDialog.newInstance(
                    timeSetListener,
                    c.get(Calendar.HOUR_OF_DAY),
                    c.get(Calendar.MINUTE),
                    true
            );

            additionNoteDialog.findViewById(R.id.layoutDate)
                    .setOnClickListener(v -> dpd.show(getSupportFragmentManager(), "date"));

            additionNoteDialog.findViewById(R.id.layoutTime)
                    .setOnClickListener(v -> {
                        if (ViewUtils.isEmpty(finalDateTextView.getText().toString())) {
                            Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                        } else {
                            tpd.show(getSupportFragmentManager(), "time");
                        }
                    });

            // cbNo stores 0 and cbYes stores 1. Any other id leaves hasGuaranteeMoney unchanged
            // but still tints the icon.
            cbSecurityMoney.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.cbNo:
                        portingTenderRequest.hasGuaranteeMoney = 0;
                        break;
                    case R.id.cbYes:
                        portingTenderRequest.hasGuaranteeMoney = 1;
                        break;
                }
                mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            });
        }

        if (!additionNoteDialog.isShowing()) {
            additionNoteDialog.show();
        }
    }

    /**
     * A four-step panel. Step 1 loads vehicle groups and their types, step 2 picks a type, step 3
     * a brand, and step 4 year and model. It is built once and opened at step 2 each time.
     */
    private void initVehicleDialog() {
        if (vehicleDialog == null) {
            vehicleDialog = new AppCompatDialog(this);
            vehicleDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            vehicleDialog.setContentView(R.layout.dialog_human_2_vehicle);

            Window window = vehicleDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            vehicleStep1 = vehicleDialog.findViewById(R.id.step1);
            vehicleStep2 = vehicleDialog.findViewById(R.id.step2);
            vehicleStep3 = vehicleDialog.findViewById(R.id.step3);
            vehicleStep4 = vehicleDialog.findViewById(R.id.step4);
            vehicleStep1.setVisibility(View.VISIBLE);
            vehicleStep2.setVisibility(View.GONE);
            vehicleStep3.setVisibility(View.GONE);
            vehicleStep4.setVisibility(View.GONE);

            AppCompatEditText edtVehicleNumber = vehicleDialog.findViewById(R.id.edtVehicleNumber);
            AppCompatCheckBox cbIsMatching = vehicleDialog.findViewById(R.id.cbIsMatching);
            AppCompatCheckBox cbIsMultiVehicle = vehicleDialog.findViewById(R.id.cbIsMultiVehicle);
            AppCompatButton btnNextStep1 = vehicleDialog.findViewById(R.id.btnNextStep1);

            vehicleDialog.findViewById(R.id.btnDone).setOnClickListener(v -> vehicleDialog.dismiss());

            TextView tvVehicleBrandSelected = vehicleDialog.findViewById(R.id.tvVehicleBrandSelected);
            AppCompatEditText edtBrandLine = vehicleDialog.findViewById(R.id.edtBrandLine);
            TextView tvSelectedYear = vehicleDialog.findViewById(R.id.tvSelectedYear);
            NoDefaultSpinner spinnerYear = vehicleDialog.findViewById(R.id.spinnerYear);
            MySpinnerAdapter yearAdapter = new MySpinnerAdapter(this, R.layout.item_my_spinner, vehicleYearList);
            spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    ((TextView) view).setText(null);
                    tvSelectedYear.setText(vehicleYearList.get(position).getName());
                    portingTenderRequest.vehicleProductionDate = vehicleYearList.get(position).getName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            spinnerYear.setAdapter(yearAdapter);

            // The model text is stored on every change.
            edtBrandLine.addTextChangedListener(new MyTextWatcher(text -> portingTenderRequest.vehicleModel = text));

            vehicleDialog.findViewById(R.id.btnBackStep4).setOnClickListener(v -> {
                vehicleStep3.setVisibility(View.VISIBLE);
                vehicleStep4.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(this);
            });

            vehicleDialog.findViewById(R.id.btnNextStep4).setOnClickListener(v -> {
                vehicleDialog.dismiss();
                ViewUtils.hideKeyboard(this);
            });

            TextView tvVehicleTypeSelected = vehicleDialog.findViewById(R.id.tvVehicleTypeSelected);
            RecyclerView rcvVehicleBrand = vehicleDialog.findViewById(R.id.rcvVehicleBrand);
            // Selecting a brand stores its id and name and shows the group, type and brand names
            // together.
            VehicleGridAdapter brandAdapter = new VehicleGridAdapter(this, vehicleBrands, (position, data) -> {
                portingTenderRequest.vehicleBrandId = data;
                portingTenderRequest.vehicleBrandName = vehicleBrands.get(position).getName();
                tvVehicleBrandSelected.setText(portingTenderRequest.vehicleGroupName + " " + portingTenderRequest.vehicleTypeName + " " + portingTenderRequest.vehicleBrandName);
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

            TextView tvVehicleGroupSelected = vehicleDialog.findViewById(R.id.tvVehicleGroupSelected);
            RecyclerView rcvVehicleType = vehicleDialog.findViewById(R.id.rcvVehicleType);
            // Picking a type stores its id and name and closes the dialog 700 ms later, so steps 3
            // and 4 are reached only if the user moves on before that.
            VehicleGridAdapter typeAdapter = new VehicleGridAdapter(this, vehicleTypes, (position, data) -> {
                portingTenderRequest.vehicleTypeId = data;
                portingTenderRequest.vehicleTypeName = vehicleTypes.get(position).getName();
                new Handler().postDelayed(() -> {
                    vehicleDialog.dismiss();
                }, 700);
            });
            rcvVehicleType.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleType.setAdapter(typeAdapter);

            // This back handler would clear brands and the type selection. The button is hidden
            // right below, so step 2 offers no way back to step 1.
            vehicleDialog.findViewById(R.id.btnBackStep2).setOnClickListener(v -> {
                vehicleStep1.setVisibility(View.VISIBLE);
                vehicleStep2.setVisibility(View.GONE);
                vehicleBrands.clear();
                typeAdapter.setSelectedPos(-1);
            });

            vehicleDialog.findViewById(R.id.btnBackStep2).setVisibility(View.GONE);
            vehicleDialog.findViewById(R.id.btnNextStep2).setOnClickListener(v -> {
                vehicleDialog.dismiss();
            });

            // An empty field stores 0. Any other text goes through Integer.parseInt, which throws
            // for non-numeric or out-of-range input.
            edtVehicleNumber.addTextChangedListener(new MyTextWatcher(text -> portingTenderRequest.vehicleAmount = ViewUtils.isEmpty(text) ? 0 : Integer.parseInt(text)));
            cbIsMatching.setOnCheckedChangeListener((view, isChecked) -> portingTenderRequest.isMatching = isChecked ? 1 : 0);
            cbIsMultiVehicle.setOnCheckedChangeListener((view, isChecked) -> portingTenderRequest.isMultiVehicle = isChecked ? 1 : 0);

            RecyclerView rcvVehicleGroup = vehicleDialog.findViewById(R.id.rcvVehicleGroup);
            // Group taps do nothing; the group is chosen automatically below.
            VehicleGridAdapter groupAdapter = new VehicleGridAdapter(this, vehicleGroups, (position, data) -> {
            });
            rcvVehicleGroup.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleGroup.setAdapter(groupAdapter);

            // Groups load only while the list is empty, so later opens reuse the filled list.
            if (vehicleGroups.size() == 0) {
                apiManager.getVehicleGroup(new VehicleGroupRequest(3), true, response -> {
                    // Keeps only groups whose getTyperoad() equals 5.
                    for (int i = 0; i < response.data.size(); i++) {
                        if (response.data.get(i).getTyperoad() == 5) {
                            vehicleGroups.add(response.data.get(i));
                        }
                    }

                    groupAdapter.notifyDataSetChanged();
                    // The first kept group becomes the request's group, and its types are fetched.
                    // On success step 1 is passed by clicking Next programmatically; a null data
                    // list shows a message instead.
                    if (vehicleGroups.size() > 0) {
                        mBinding.layoutSubMenu.icTripPurpose.setColorFilter(getResources().getColor(R.color.light_green_color));
                        tvVehicleGroupSelected.setText(vehicleGroups.get(0).getName());
                        portingTenderRequest.vehicleGroupId = vehicleGroups.get(0).getId();
                        portingTenderRequest.vehicleTypeId = "00000000-0000-0000-0000-000000000000";
                        portingTenderRequest.vehicleGroupName = vehicleGroups.get(0).getName();
                        vehicleTypes.clear();

                        apiManager.getVehicleType(new VehicleTypeRequest(vehicleGroups.get(0).getId()), response1 -> {
                            if (response1.data == null) {
                                Toast.makeText(this, getString(R.string.human_second_20), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            vehicleTypes.addAll(response1.data);
                            typeAdapter.notifyDataSetChanged();
                            // Relies on btnNextStep1's listener, assigned further down in this
                            // same block, being in place by the time this response is handled.
                            btnNextStep1.performClick();
                        });
                    }
                });
            }

            // Next is refused while no types are loaded. The message depends on whether a group is
            // selected.
            btnNextStep1.setOnClickListener(view -> {
                if (vehicleTypes.size() == 0) {
                    if (groupAdapter.getSelectedPos() == -1) {
                        Toast.makeText(this, getString(R.string.human_second_19), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, getString(R.string.human_second_20), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    vehicleStep1.setVisibility(View.GONE);
                    vehicleStep2.setVisibility(View.VISIBLE);
                }
            });
        }


        // Every open shows step 2, since the group is chosen automatically. Step 4 is not touched
        // here, so it keeps its last visibility.
        if (!vehicleDialog.isShowing()) {
            if (vehicleStep1 != null) vehicleStep1.setVisibility(View.GONE);
            if (vehicleStep2 != null) vehicleStep2.setVisibility(View.VISIBLE);
            if (vehicleStep3 != null) vehicleStep3.setVisibility(View.GONE);
            vehicleDialog.show();
        }
    }

    /**
     * A full-screen dialog that lists allPoints with their products. The point list and all dialog
     * callbacks are rebound on every open.
     */
    private void initProductDialog() {
        if (productDialog == null) {
            productDialog = new AppCompatDialog(this, android.R.style.Theme_Black_NoTitleBar);
            productDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            productDialog.setContentView(R.layout.dialog_product);

            Window window = productDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            //Android 5
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }

        // Rebuilds allPoints as goPoints plus returnPoints minus its first entry, which is the
        // shared stop. For example, go [A, M, S] and return [S, R, F] give [A, M, S, R, F].
        allPoints.clear();
        allPoints.addAll(goPoints);
        if (returnPoints.size() > 1)
            for (int i = 1; i < returnPoints.size(); i++) {
                allPoints.add(returnPoints.get(i));
            }

        // Created once over allPoints. The same list object is cleared and refilled, so the
        // adapter sees the new contents.
        if (addProductAdapter == null) {
            addProductAdapter = new AddProductAdapter(this, allPoints);
        }

        // With a return trip, the turnaround is the stop's index in allPoints; -1 means there is
        // none.
        if (returnPoints.size() > 0) addProductAdapter.setDiemQuayDau(goPoints.size() - 1);
        else addProductAdapter.setDiemQuayDau(-1);

        // Closing the product, type or group dialog recollects the unique products. The post
        // button shows only when at least one exists.
        productDialog.setOnDismissListener(dialog -> {
            addProductAdapter.finallyAllUniqueProduct();
            addProductAdapter.notifyDataSetChanged();
            if (addProductAdapter.getFinallyAllUniqueProduct().size() > 0) {
                mBinding.btnPost.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnPost.setVisibility(View.GONE);
            }
        });

        productTypeDialog.setOnDismissListener(dialog -> {
            addProductAdapter.finallyAllUniqueProduct();
            addProductAdapter.notifyDataSetChanged();
            if (addProductAdapter.getFinallyAllUniqueProduct().size() > 0) {
                mBinding.btnPost.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnPost.setVisibility(View.GONE);
            }
        });

        productGroupDialog.setOnDismissListener(dialog -> {
            addProductAdapter.finallyAllUniqueProduct();
            addProductAdapter.notifyDataSetChanged();
            // With two or fewer points, closing the group dialog also closes the outer dialog.
            // This pairs with the automatic opening of row 0 at the end of this method.
            if (allPoints.size() <= 2) {
                productDialog.dismiss();
            }
            if (addProductAdapter.getFinallyAllUniqueProduct().size() > 0) {
                mBinding.btnPost.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnPost.setVisibility(View.GONE);
            }
        });

        productFillDetailDialog.setOnDismissListener(dialog -> {
            if (allPoints.size() <= 2) {
                productDialog.dismiss();
            }
        });

        // The detail and group dialogs both report porting from, to and distance straight into the
        // request.
        productFillDetailDialog.setPortingCallback(portingTenderRequest, new ProductFillDetailDialog.PortingCallback() {
            @Override
            public void setPortFrom(String portingFrom) {
                portingTenderRequest.from = portingFrom;
            }

            @Override
            public void setPortTo(String portingTo) {
                portingTenderRequest.to = portingTo;
            }

            @Override
            public void setPortDistance(String portingDistance) {
                portingTenderRequest.portingDistance = portingDistance;
            }

        });

        productGroupDialog.setPortingCallback(portingTenderRequest, new ProductFillDetailDialog.PortingCallback() {
            @Override
            public void setPortFrom(String portingFrom) {
                portingTenderRequest.from = portingFrom;
            }

            @Override
            public void setPortTo(String portingTo) {
                portingTenderRequest.to = portingTo;
            }

            @Override
            public void setPortDistance(String portingDistance) {
                portingTenderRequest.portingDistance = portingDistance;
            }

        });

        // A row click sets up the dialogs for that allPoints index. Choosing a group opens the
        // type dialog. Choosing a type closes the group dialog, loads units for the product, and
        // then opens the detail dialog.
        addProductAdapter.setCallback(position -> {
            productFillDetailDialog.setMiddlePoint(allPoints.get(position));
            productGroupDialog.setCallback(uniqueId -> {
                for (int i = 0; i < allPoints.get(position).getSelectedProducts().size(); i++) {
                    // Removes the first product on this point whose unique id matches, then
                    // removes it from the global unique list.
                    if (allPoints.get(position).getSelectedProducts().get(i).getUniqueId() == uniqueId) {
                        allPoints.get(position).getSelectedProducts().remove(i);
                        break;
                    }
                }
                deleteOneUniqueProduct(uniqueId);
                addProductAdapter.finallyAllUniqueProduct();
                addProductAdapter.notifyDataSetChanged();
            });
            productGroupDialog.initData(apiManager, allPoints.get(position), (id, code, name, productTypes) -> productTypeDialog.initData(productTypes, (typeCode, typeName, productId, products) -> {
                if (productGroupDialog.isShowing()) {
                    productGroupDialog.dismiss();
                }
                apiManager.getProductUnit(new GetProductRequest(productId), response -> {
                    // The detail dialog opens only on a successful response with data; otherwise
                    // nothing happens.
                    if (response.isSuccess() && response.data != null) {
                        productFillDetailDialog.initData(id, typeCode, productId, typeName, response.data, allPoints.get(position), position);
                        productFillDetailDialog.setCallback(new PortingTenderActivity2ProductCallback(PortingTenderActivity2.this, position) {
                            public void setTripPurposeString(ArrayList<String> tripPurposeString) {
                            }

                            // Replaces the point's product list with the edited one and merges any
                            // new products into allUniqueProduct by unique id.
                            public void onProductFillDetailFinish(ArrayList<NewSelectedProduct> products, int pointIndex) {
                                allPoints.get(pointIndex).setSelectedProducts(products);
                                addAllUniqueProduct(products);
                            }
                        });
                    }
                });
            }));
        });

        RecyclerView rcvAddProduct = productDialog.findViewById(R.id.rcvAddProduct);
        rcvAddProduct.setLayoutManager(new LinearLayoutManager(this));
        rcvAddProduct.setAdapter(addProductAdapter);

        AppCompatButton btnConfirm = productDialog.findViewById(R.id.btnConfirm);
        // Stores the adapter's unique products on the request. The dialog stays open while
        // isValidAmountUpDown() fails.
        btnConfirm.setOnClickListener(v -> {
            if (addProductAdapter != null) {
                portingTenderRequest.allProducts = addProductAdapter.getFinallyAllUniqueProduct();
                if (!addProductAdapter.isValidAmountUpDown()) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.shipping_second_21), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            productDialog.dismiss();
        });

        productDialog.show();
        // With only a start and a stop, the first row is opened right away.
        if (allPoints.size() <= 2) {
            addProductAdapter.getCallback().onItemClick(0);
        }
    }


    /**
     * Adds an invitee only when its id, phone and email are all new; a match on any one of them
     * skips it. All four lists grow together so their indexes stay aligned.
     */
    public void addUniqueItem(String memberName, String avatar, String temGuid, String phone, String email) {
        if (!portingTenderRequest.inviteMembersId.contains(temGuid)
                && !portingTenderRequest.inviteMembersPhone.contains(phone)
                && !portingTenderRequest.inviteMembersEmail.contains(email)) {
            portingTenderRequest.inviteMembersId.add(temGuid);
            TagItem item = new TagItem(avatar, memberName);
            portingTenderRequest.inviteMembersName.add(item);
            portingTenderRequest.inviteMembersPhone.add(phone);
            portingTenderRequest.inviteMembersEmail.add(email);
            mBinding.layoutSubMenu.icInviteBidder.setColorFilter(getResources().getColor(R.color.light_green_color));
        }
    }

    /**
     * Data-binding model that exposes adapters and layout managers for the go and return lists and
     * receives their row callbacks. It reads and writes the activity's point lists, markers and
     * request directly.
     */
    public class PortingTender2ViewModel extends BaseObservable implements BidPostActionButtonAdapter.Callback, BidPostLocationAdapter.Callback {
        // The activity, as the review-post callback reads it.
        final PortingTenderActivity2 activity = PortingTenderActivity2.this;
        public BidPostLocationAdapter goLocationAdapter;
        /**
         * Vertical scrolling is turned off on these layout managers. The location container's
         * height is set in notifyAllGoAdapter and notifyAllReturnAdapter.
         */
        public LinearLayoutManager goLocationLayoutManager = new LinearLayoutManager(PortingTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        public LinearLayoutManager goButtonLayoutManager;
        public BidPostActionButtonAdapter goButtonAdapter;

        public BidPostLocationAdapter returnLocationAdapter;
        public LinearLayoutManager returnLocationLayoutManager;
        public LinearLayoutManager returnButtonLayoutManager;
        public BidPostActionButtonAdapter returnButtonAdapter;
        public PlaceSearchAutoCompleteAdapter placeSearchAutoCompleteAdapter;

        public AdapterView.OnItemClickListener firstTextOnItemClick;

        public PortingTender2ViewModel() {
            // Each adapter holds the activity's list object itself, so changes to goPoints and
            // returnPoints show after a notify.
            goLocationAdapter = new BidPostLocationAdapter(true, PortingTenderActivity2.this, apiManager, PortingTenderActivity2.this.goPoints, false, this);
            goButtonLayoutManager = new LinearLayoutManager(PortingTenderActivity2.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            goButtonAdapter = new BidPostActionButtonAdapter(true, 0, PortingTenderActivity2.this.goPoints, false, this);
            returnLocationLayoutManager = new LinearLayoutManager(PortingTenderActivity2.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            returnLocationAdapter = new BidPostLocationAdapter(true, PortingTenderActivity2.this, apiManager, PortingTenderActivity2.this.returnPoints, true, this);
            returnButtonLayoutManager = new LinearLayoutManager(PortingTenderActivity2.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            returnButtonAdapter = new BidPostActionButtonAdapter(true, 1, PortingTenderActivity2.this.returnPoints, true, this);
            placeSearchAutoCompleteAdapter = new PlaceSearchAutoCompleteAdapter(PortingTenderActivity2.this, apiManager);
            // Handles a suggestion applied to the last go point. A track-location entry opens the
            // map picker, and an entry with no place id goes to handlePlaceNotSetYet. Any other
            // entry is looked up, saved to search history and passed to onPlaceSelected.
            firstTextOnItemClick = (adapterView, view, position, l) -> {
                if (placeSearchAutoCompleteAdapter.resultList.get(position).isTrackLocation()) {
                    requestType = 0;
                    requestPosition = goPoints.size() - 1;
                    Intent intent = new Intent(PortingTenderActivity2.this, PickLocationActivity.class);
                    // Passes 0 for both coordinates when no fix is known yet.
                    intent.putExtra("key_current_lat", currentLocation == null ? 0 : currentLocation.getLatitude());
                    intent.putExtra("key_current_lon", currentLocation == null ? 0 : currentLocation.getLongitude());
                    startActivityForResult(intent, 70);

                    goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                    returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                } else if (placeSearchAutoCompleteAdapter.resultList.get(position).getPlace_id() == null) {
                    requestType = 0;
                    requestPosition = goPoints.size() - 1;
                    goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                    returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                    ViewUtils.handlePlaceNotSetYet(PortingTenderActivity2.this, placeSearchAutoCompleteAdapter.resultList.get(position).getPlaceType());
                } else {
                    apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(placeSearchAutoCompleteAdapter.resultList.get(position).getPlace_id()), place -> {
                        ViewUtils.hideKeyboard(PortingTenderActivity2.this);

                        GetPlaceSuggestResponse.PredictionsBean item = placeSearchAutoCompleteAdapter.resultList.get(position);
                        item.setHistory(true);
                        PreferenceUtils.savePlaceSearchHistory(item);

                        goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                        returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                        onPlaceSelected(goPoints.size() - 1, place.getResult().getFormatted_address(), place.getLatlng());
                    });
                }
            };
        }

        /**
         * listType 0 is the go list and 1 the return list. Position 0 adds a middle point before
         * the last one. The last position toggles the return trip from the go list and removes it
         * from the return list. Any other position deletes that middle point.
         */
        @Override
        public void onActionButtonClick(int listType, int position) {
            if (listType == 0) {
                if (position == 0) {
                    // Inserting at size - 1 keeps the stop last; for example [S, E] becomes [S,
                    // new, E].
                    goPoints.add(goPoints.size() - 1, new MiddlePoint());
                    notifyAllGoAdapter();
                    return;
                } else if (position == goPoints.size() - 1) { //stop
                    // Adding a return trip builds a two-point list: the go stop itself plus a
                    // finish copied from the go start. The default round trip therefore ends where
                    // it began.
                    if (returnPoints.size() == 0) {
                        MiddlePoint finishLocation = new MiddlePoint();
                        finishLocation.setType(4);
                        finishLocation.getMyLocation().setAddress(goPoints.get(0).getMyLocation().getAddress());
                        finishLocation.getMyLocation().setLat(goPoints.get(0).getMyLocation().getLat());
                        finishLocation.getMyLocation().setLng(goPoints.get(0).getMyLocation().getLng());

                        // The same object, not a copy, so the stop and the return start stay in
                        // step.
                        returnPoints.add(goPoints.get(goPoints.size() - 1));
                        returnPoints.add(finishLocation);

                        notifyAllReturnAdapter();
                        initFinishMarker(goPoints.get(0).getMyLocation().getLatLng(), goPoints.get(0).getMyLocation().getAddress());
                        if (stopMarker != null && finishMarker != null) {
                            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
                        }
                    } else {
                        // Removing the return trip removes its route, finish marker and middle
                        // markers, resets the request's finish point, and drops the return
                        // distance from the total.
                        if (returnRoute != null) {
                            returnRoute.remove();
                            returnRoute = null;
                        }
                        if (finishMarker != null) {
                            finishMarker.remove();
                            finishMarker = null;
                        }
                        for (MiddlePoint p : returnPoints) {
                            if (p.getMarker() != null)
                                p.getMarker().remove();
                        }
                        portingTenderRequest.finishPoint.setAddress("");
                        portingTenderRequest.finishPoint.setLat(0);
                        portingTenderRequest.finishPoint.setLng(0);

                        backTotalDistance = 0;
                        // The label now shows only the go distance; its visibility is left as it
                        // was.
                        mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", goTotalDistance / 1000f)));
                        returnPoints.clear();

                        if (mainRoute != null) {
                            zoomRoute(mMap, mainRoute.getPoints());
                        }
                        notifyAllReturnAdapter();
                    }
                    return;
                } else {
                    if (goPoints.get(position).getMarker() != null)
                        goPoints.get(position).getMarker().remove();

                    //Xoa item trong danh sach tim san pham
                    if (addProductAdapter != null) {
                        // Products are removed for this index before the point is removed, while
                        // the position still matches its slot in allPoints.
                        addProductAdapter.removeProductOnDeletedPoint(position);
                    }

                    goPoints.remove(position);
                    notifyAllGoAdapter();
                    if (startMarker != null && stopMarker != null) {
                        drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                    }
                }
            } else if (listType == 1) {
                if (position == 0) {//add
                    // Inserting before the last element keeps the finish last.
                    returnPoints.add(returnPoints.size() - 1, new MiddlePoint());
                    notifyAllReturnAdapter();
                    return;
                } else if (position == returnPoints.size() - 1) { //finish
                    if (returnRoute != null) {
                        returnRoute.remove();
                        returnRoute = null;
                    }
                    if (finishMarker != null) {
                        finishMarker.remove();
                        finishMarker = null;
                    }
                    for (MiddlePoint p : returnPoints) {
                        if (p.getMarker() != null)
                            p.getMarker().remove();
                    }
                    portingTenderRequest.finishPoint.setAddress("");
                    portingTenderRequest.finishPoint.setLat(0);
                    portingTenderRequest.finishPoint.setLng(0);

                    backTotalDistance = 0;
                    mBinding.tvTotal.setText(getString(R.string.human_second_36, String.format(Locale.getDefault(), "%.2f", goTotalDistance / 1000f)));
                    returnPoints.clear();

                    if (mainRoute != null) {
                        zoomRoute(mMap, mainRoute.getPoints());
                    }
                    notifyAllReturnAdapter();
                    return;
                } else {
                    if (returnPoints.get(position).getMarker() != null)
                        returnPoints.get(position).getMarker().remove();

                    //Xoa item trong danh sach tim san pham
                    if (addProductAdapter != null) {
                        // Converts a return index to its allPoints index, which is goPoints.size()
                        // + position - 1 because the shared stop appears only once. For example, 3
                        // go points and return index 1 give allPoints index 3.
                        addProductAdapter.removeProductOnDeletedPoint(goPoints.size() + position - 1);
                    }

                    returnPoints.remove(position);
                    notifyAllReturnAdapter();
                    if (stopMarker != null && finishMarker != null) {
                        drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
                    }
                }
            }

            // Reached only after a middle point is deleted; every other branch returns earlier.
            notifyAllGoAdapter();
            notifyAllReturnAdapter();
        }

        /**
         * With at most three go points and no return trip, the location container wraps its
         * content; otherwise it is fixed at the _150sdp height. The wrap case builds fresh
         * RelativeLayout params, while the fixed case edits the existing ones.
         */
        private void notifyAllGoAdapter() {
            goLocationAdapter.notifyDataSetChanged();
            goButtonAdapter.notifyDataSetChanged();

            if (goPoints.size() <= 3 && returnPoints.size() <= 0) {
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                mBinding.layoutLocation.setLayoutParams(rl);
            } else {
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mBinding.layoutLocation.getLayoutParams();
                rl.height = (int) getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(rl);
            }
        }

        /**
         * hasReturnTrip shows or hides the return section. With no return trip left, the go sizing
         * rule applies.
         */
        private void notifyAllReturnAdapter() {
            // Runs before the adapters are notified.
            notifyPropertyChanged(BR.hasReturnTrip);

            returnLocationAdapter.notifyDataSetChanged();
            returnButtonAdapter.notifyDataSetChanged();

            if (returnPoints.size() > 0) {
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mBinding.layoutLocation.getLayoutParams();
                rl.height = (int) getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(rl);
            } else {
                notifyAllGoAdapter();
            }
        }

        @Bindable
        public boolean isHasReturnTrip() {
            // Reads the adapter's item count instead of returnPoints directly.
            return returnLocationAdapter.getItemCount() > 0;
        }

        /**
         * A null address means no place was resolved. The target is recorded for a later pick
         * result and handlePlaceNotSetYet runs for the view type. Otherwise newAddress is passed
         * to getPlaceDetailURL as a place id, and the result goes to onPlaceSelected.
         */
        @Override
        public void onAfterEnterAddress(int position, String newAddress, int viewType) {
            if (newAddress == null) {
                requestType = 0;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(PortingTenderActivity2.this, viewType);
            } else {
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(newAddress),
                        place -> onPlaceSelected(position, place.getResult().getFormatted_address(), place.getLatlng()));
            }
        }

        @Override
        public void onAfterEnterReturnAddress(int position, String newAddress, int viewType) {
            if (newAddress == null) {
                requestType = 1;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(PortingTenderActivity2.this, viewType);
            } else {
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(newAddress),
                        place -> onReturnPlaceSelected(position, place.getResult().getFormatted_address(), place.getLatlng()));
            }
        }

        /**
         * Opens a go point's time dialog: the fixed start and stop dialogs for the two ends, and
         * the rebound middle dialog otherwise.
         */
        @Override
        public void onMoreClick(int position) {
            if (position == 0) {
                startLocationDialog.show();
            } else if (position == goPoints.size() - 1) {
                stopLocationDialog.show();
            } else {
                initGoMiddleLocationDialog(position);
            }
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
         * Records the list and index for the code-70 result, then opens the map picker at the
         * current fix, or at 0 if none is known.
         */
        @Override
        public void onPickLocationClick(int position, boolean isReturnDirection) {
            requestType = isReturnDirection ? 1 : 0;
            requestPosition = position;

            Intent intent = new Intent(PortingTenderActivity2.this, PickLocationActivity.class);
            intent.putExtra("key_current_lat", currentLocation == null ? 0 : currentLocation.getLatitude());
            intent.putExtra("key_current_lon", currentLocation == null ? 0 : currentLocation.getLongitude());
            startActivityForResult(intent, 70);
        }

        /**
         * Leaving always asks for confirmation first; onBackPressed routes here too.
         */
        public void onBackClick(View view) {
            ViewUtils.showConfirmDialog(PortingTenderActivity2.this, getString(R.string.human_second_30), PortingTenderActivity2.this::finish);
        }

        /**
         * Opens the product dialog first, then copies the points into the request and validates
         * them 100 ms later. Any failed check shows a message and stops before the review dialog.
         */
        public void onConfirmClick(View view) {
            initProductDialog();
            new Handler().postDelayed(() -> {
                portingTenderRequest.isRoundTrip = returnPoints.size() > 0 ? 1 : 0;
                // startPoint and stopPoint are the points' own MyLocation objects, so the guest
                // counts set here are also stored on the points' locations.
                portingTenderRequest.startPoint = goPoints.get(0).getMyLocation();
                portingTenderRequest.stopPoint = goPoints.get(goPoints.size() - 1).getMyLocation();
                portingTenderRequest.startPoint.setCommingGuest(goPoints.get(0).getCommingGuest());
                portingTenderRequest.stopPoint.setLeavingGuest(goPoints.get(goPoints.size() - 1).getLeavingGuest());

                if (returnPoints.size() > 0) {
                    // The stop's incoming guests come from the return start. That is the same
                    // MiddlePoint as the go stop, so it reads the stop's own value.
                    portingTenderRequest.stopPoint.setCommingGuest(returnPoints.get(0).getCommingGuest());
                    portingTenderRequest.finishPoint = returnPoints.get(returnPoints.size() - 1).getMyLocation();
                    portingTenderRequest.finishPoint.setLeavingGuest(returnPoints.get(returnPoints.size() - 1).getLeavingGuest());
                }

                if (ViewUtils.isEmpty(portingTenderRequest.startPoint.getAddress())) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_56), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Every go middle point needs an address; the two ends are checked separately.
                for (int i = 1; i < goPoints.size() - 1; i++) {
                    if (ViewUtils.isEmpty(goPoints.get(i).getMyLocation().getAddress())) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_43), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The returned index is the first middle point with an impossible drop-off count,
                // and it is formatted into the message.
                if (getWrongGoLeavingGuestPos() != -1) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.too_many_people_down, getWrongGoLeavingGuestPos()), Toast.LENGTH_LONG).show();
                    return;
                }

                if (getWrongReturnLeavingGuestPos() != -1) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.too_many_people_down_return, getWrongReturnLeavingGuestPos()), Toast.LENGTH_LONG).show();
                    return;
                }

                // Each time check passes the time expected to be earlier first: now before start,
                // now before end, then start before end.
                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), portingTenderRequest.startTime)) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_45), Toast.LENGTH_LONG).show();
                    return;
                }

                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), portingTenderRequest.endTime)) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_47), Toast.LENGTH_LONG).show();
                    return;
                }

                if (!DateTimeUtils.validBeforeAfterTime(portingTenderRequest.startTime, portingTenderRequest.endTime)) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_38), Toast.LENGTH_LONG).show();
                    return;
                }

                // Every go middle point's time must fit between startTime and endTime, as judged
                // by the adapter.
                if (!goLocationAdapter.isMiddleTimeAvailable(portingTenderRequest.startTime, portingTenderRequest.endTime)) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_41), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The return checks run only for a round trip: finish address, middle addresses,
                // then the order of endTime, startTimeBack and finishTimeBack.
                if (returnPoints.size() > 0) {
                    if (ViewUtils.isEmpty(portingTenderRequest.finishPoint.getAddress())) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_33), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    for (int i = 1; i < returnPoints.size() - 1; i++) {
                        if (ViewUtils.isEmpty(returnPoints.get(i).getMyLocation().getAddress())) {
                            Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_44), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), portingTenderRequest.startTimeBack)) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_48), Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!DateTimeUtils.validBeforeAfterTime(portingTenderRequest.endTime, portingTenderRequest.startTimeBack)) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_39), Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), portingTenderRequest.startTimeBack)) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_49), Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!DateTimeUtils.validBeforeAfterTime(portingTenderRequest.startTimeBack, portingTenderRequest.finishTimeBack)) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_40), Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!returnLocationAdapter.isMiddleTimeAvailable(portingTenderRequest.startTimeBack, portingTenderRequest.finishTimeBack)) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_step2_41), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // addAllLocation runs before middlePoints is rebuilt from the current points.
                portingTenderRequest.addAllLocation();
                portingTenderRequest.middlePoints.clear();

                // Order values rise along the trip: start -1, go middles 1 onward, stop 100,
                // return middles 100 + i, and finish 1000. For example, go [S, M1, M2, E] and
                // return [E, R1, F] get -1, 1, 2, 100, 101, 1000.
                goPoints.get(0).setOrder(-1);
                goPoints.get(goPoints.size() - 1).setOrder(100);

                for (int i = 1; i < goPoints.size() - 1; i++) {
                    goPoints.get(i).setType(0);
                    goPoints.get(i).setOrder(i);
                    portingTenderRequest.middlePoints.add(goPoints.get(i));
                }

                if (returnPoints.size() > 0) {
                    returnPoints.get(returnPoints.size() - 1).setOrder(1000);
                }

                for (int i = 1; i < returnPoints.size() - 1; i++) {
                    returnPoints.get(i).setType(1);
                    returnPoints.get(i).setOrder(100 + i);
                    portingTenderRequest.middlePoints.add(returnPoints.get(i));
                }

                // Without a user-chosen close time, the request's earliest time becomes the close
                // time when it is not empty. With a user-chosen one, it must come before startTime
                // unless no start time is set. Both accepted cases set isBooking to 1.
                if (!isSetClosedTime) {
                    //Tu dong set closeTime theo startTime
                    if (!ViewUtils.isEmpty(portingTenderRequest.getEarliestTime())) {
                        portingTenderRequest.closeTime = portingTenderRequest.getEarliestTime();
                        portingTenderRequest.isBooking = 1;
                    }
                } else {
                    //Nguoi dung co set closeTime trong dialog hoan thien thong tin
                    if (ViewUtils.isEmpty(portingTenderRequest.startTime) ||
                            DateTimeUtils.validBeforeAfterTime(portingTenderRequest.closeTime, portingTenderRequest.startTime)) {
                        portingTenderRequest.isBooking = 1;
                    } else {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_second_33), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Whatever its source, the close time must lie after the current time.
                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), portingTenderRequest.closeTime)) {
                    Toast.makeText(PortingTenderActivity2.this, getString(R.string.human_second_37), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Adds up the positive rest times of middle points; empty values are skipped, and
                // Integer.parseInt throws on non-numeric text. For example, "15", "" and "30" give
                // 45.
                int restTime = 0;
                for (MiddlePoint p : portingTenderRequest.middlePoints) {
                    if (!ViewUtils.isEmpty(p.getRestTime())) {
                        if (Integer.parseInt(p.getRestTime()) > 0) {
                            restTime += Integer.parseInt(p.getRestTime());
                        }
                    }
                }

                // Converts the summed leg distances; for example, 19000 total gives 19.0 for
                // totalKm.
                portingTenderRequest.totalKm = (goTotalDistance + backTotalDistance) / 1000f;
                portingTenderRequest.goTotalKm = goTotalDistance / 1000f;
                portingTenderRequest.returnTotalKm = backTotalDistance / 1000f;

                portingTenderRequest.waitingTime = restTime;
                portingTenderRequest.stopPointNum = portingTenderRequest.middlePoints.size();

                // On a round trip the stop counts as one more stop point. The minutes between
                // endTime and startTimeBack are added to the waiting time and stored as the stop's
                // rest time, and addAllLocation is then called again.
                if (returnPoints.size() > 0) {
                    //Tinh tong diem roi luon
                    portingTenderRequest.stopPointNum++;
                    long backStartRestTime = DateTimeUtils.getGapMinuteFromDateTime(portingTenderRequest.endTime, portingTenderRequest.startTimeBack);
                    portingTenderRequest.waitingTime += backStartRestTime;
                    portingTenderRequest.stopPoint.setRestTime(backStartRestTime);
                    portingTenderRequest.addAllLocation();
                }

                // Travel time runs from startTime to finishTimeBack, or to endTime when no return
                // finish time is set.
                portingTenderRequest.travelTime = DateTimeUtils.getGapHourFromDateTime(portingTenderRequest.startTime,
                        ViewUtils.isEmpty(portingTenderRequest.finishTimeBack) ? portingTenderRequest.endTime :
                                portingTenderRequest.finishTimeBack);

                portingTenderRequest.joinInviteMember();

                // The product check repeats here because products may have changed after the
                // product dialog's own confirm.
                if (addProductAdapter != null) {
                    portingTenderRequest.allProducts = addProductAdapter.getFinallyAllUniqueProduct();
                    if (!addProductAdapter.isValidAmountUpDown()) {
                        Toast.makeText(PortingTenderActivity2.this, getString(R.string.shipping_second_21), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                portingTenderRequest.setJoinProductId();

                // middlePoints is replaced by the full point list in trip order, using the same
                // merge as allPoints.
                portingTenderRequest.middlePoints.clear();
                portingTenderRequest.middlePoints.addAll(goPoints);
                if (returnPoints.size() > 1)
                    for (int i = 1; i < returnPoints.size(); i++) {
                        portingTenderRequest.middlePoints.add(returnPoints.get(i));
                    }

                // Largest weight and volume loaded at a single point
                portingTenderRequest.totalUpWeight = 0;
                portingTenderRequest.totalUpVolume = 0;

                double totalUpWeightPerPoint, totalUpVolumePerPoint;

                // For example, a point with 3 units of weight 20 going up gives 60. The request
                // keeps the largest such value across points, not the sum. This uses allPoints as
                // last rebuilt by initProductDialog, which this method called first.
                for (MiddlePoint p : allPoints) {
                    totalUpWeightPerPoint = 0;
                    totalUpVolumePerPoint = 0;

                    for (NewSelectedProduct np : p.getSelectedProducts()) {
                        totalUpWeightPerPoint += np.getOneProductWeight() * np.getAmountUp();
                        totalUpVolumePerPoint += np.getOneProductVolume() * np.getAmountUp();
                    }
                    if (totalUpWeightPerPoint > portingTenderRequest.totalUpWeight) {
                        portingTenderRequest.totalUpWeight = totalUpWeightPerPoint;
                    }

                    if (totalUpVolumePerPoint > portingTenderRequest.totalUpVolume) {
                        portingTenderRequest.totalUpVolume = totalUpVolumePerPoint;
                    }
                }

                //Ten sdt... dung tam thong tin diem dau
                portingTenderRequest.contactName = goPoints.get(0).getContactName();
                portingTenderRequest.contactEmail = goPoints.get(0).getContactEmail();
                portingTenderRequest.contactPhone = goPoints.get(0).getContactPhone();

                BidPostAllResponse bidPostAllResponse = new BidPostAllResponse();
                // addProductAdapter is non-null here because initProductDialog, called at the top
                // of onConfirmClick, creates it if missing.
                BidPostAllResponse.OneBidPost oneBidPost = bidPostAllResponse.new OneBidPost(portingTenderRequest, addProductAdapter.getFinallyAllUniqueProduct());
                ReviewPostDialog reviewPostDialog = ReviewPostDialog.newInstance(oneBidPost);
                // Both the update and the push buttons only close the review dialog here.
                reviewPostDialog.setCallback(new PortingTender2ViewModelReviewPostCallback(this, reviewPostDialog, oneBidPost) {
                    public void onUpdateClick() {
                        reviewPostDialog.dismiss();
                    }

                    public void onPushBidClick() {
                        reviewPostDialog.dismiss();
                    }
                });
                reviewPostDialog.show(getSupportFragmentManager(), "Shipping");
            }, 100);
        }

        /**
         * Opens the contact dialog with no picked contact, so no point is changed.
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

        public void onAddProductClick(View view) {
            initProductDialog();
        }
    }

    /**
     * Returns the first go middle index where more guests leave than are aboard, or where exactly
     * everyone aboard leaves while nobody boards; otherwise -1. For example, 3 board at the start,
     * point 1 drops 2 and boards 0, leaving 1. Point 2 then drops 1 and boards 0, so it returns 2.
     */
    private int getWrongGoLeavingGuestPos() {
        boolean hasSetUpOrDown = false;
        // Guest counts are numeric strings parsed with Integer.parseInt. The last point is
        // excluded from both this scan and the check below.
        for (int i = 0; i < goPoints.size() - 1; i++) {
            MiddlePoint pointX = goPoints.get(i);

            if (Integer.parseInt(pointX.getCommingGuest()) > 0 || Integer.parseInt(pointX.getLeavingGuest()) > 0) {
                hasSetUpOrDown = true;
                break;
            }
        }

        if (hasSetUpOrDown == false) {
            return -1;
        }

        // The running count starts with the guests boarding at the first point.
        int peopleNumberInPoint = Integer.parseInt(goPoints.get(0).getCommingGuest());
        for (int i = 1; i < goPoints.size() - 1; i++) {
            MiddlePoint pointX = goPoints.get(i);

            if (Integer.parseInt(pointX.getLeavingGuest()) > peopleNumberInPoint
                    || (Integer.parseInt(pointX.getLeavingGuest()) == peopleNumberInPoint
                    && Integer.parseInt(pointX.getCommingGuest()) == 0)) {
                return i;
            }

            peopleNumberInPoint += Integer.parseInt(pointX.getCommingGuest());
            peopleNumberInPoint -= Integer.parseInt(pointX.getLeavingGuest());
        }

        return -1;
    }

    /**
     * Return-list counterpart: an empty list returns -1 at once, and otherwise it runs the same
     * scan from the shared stop.
     */
    private int getWrongReturnLeavingGuestPos() {
        if (returnPoints.size() == 0) return -1;

        boolean hasSetUpOrDown = false;
        for (int i = 0; i < returnPoints.size() - 1; i++) {
            MiddlePoint pointX = returnPoints.get(i);

            if (Integer.parseInt(pointX.getCommingGuest()) > 0 || Integer.parseInt(pointX.getLeavingGuest()) > 0) {
                hasSetUpOrDown = true;
                break;
            }
        }

        if (hasSetUpOrDown == false) {
            return -1;
        }

        int peopleNumberInPoint = Integer.parseInt(returnPoints.get(0).getCommingGuest());
        for (int i = 1; i < returnPoints.size() - 1; i++) {
            MiddlePoint pointX = returnPoints.get(i);
            if (Integer.parseInt(pointX.getLeavingGuest()) > peopleNumberInPoint
                    || (Integer.parseInt(pointX.getLeavingGuest()) == peopleNumberInPoint
                    && Integer.parseInt(pointX.getCommingGuest()) == 0)) {
                return i;
            }

            peopleNumberInPoint += Integer.parseInt(pointX.getCommingGuest());
            peopleNumberInPoint -= Integer.parseInt(pointX.getLeavingGuest());
        }

        return -1;
    }

    /**
     * Appends each product whose unique id is not already present, then hands the whole list
     * object to the adapter.
     */
    public void addAllUniqueProduct(ArrayList<NewSelectedProduct> moiDiemNhanNhieuHon) {
        boolean daTonTai;
        for (NewSelectedProduct product : moiDiemNhanNhieuHon) {
            daTonTai = false;
            for (NewSelectedProduct existing : allUniqueProduct) {
                if (product.getUniqueId() == existing.getUniqueId()) {
                    daTonTai = true;
                    break;
                }
            }

            if (daTonTai == false) {
                allUniqueProduct.add(product);
            }
        }
        addProductAdapter.setAllUniqueProduct(allUniqueProduct);
    }

    /**
     * Removes only the first product with a matching id. The adapter is refreshed even when
     * nothing matched.
     */
    public void deleteOneUniqueProduct(long deleteProductId) {
        for (int i = 0; i < allUniqueProduct.size(); i++) {
            if (allUniqueProduct.get(i).getUniqueId() == deleteProductId) {
                allUniqueProduct.remove(i);
                break;
            }
        }
        addProductAdapter.setAllUniqueProduct(allUniqueProduct);
    }

    /**
     * Back goes through the same confirmation as the on-screen back action.
     */
    @Override
    public void onBackPressed() {
        portingTender2ViewModel.onBackClick(null);
    }

    /**
     * Dispatches by request code. 222 returns a saved product as JSON, 80 a picked phone contact,
     * 70 a picked map location, and TAKE_PICTURE or 60 an image for upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 222 && resultCode == RESULT_OK && data != null) {
            if (resultCode == RESULT_OK)
                productFillDetailDialog.fillSavedProduct(GsonUtils.fromJson(NewSelectedProduct.class, data.getStringExtra("key_saved_product")));
            // Returns early, skipping the branches below.
            return;
        }

        if (requestCode == 80 && resultCode == RESULT_OK) {
            // Reads the number and display name from the first row of the picked contact. Any
            // exception, including one from a null data intent, is printed and ignored.
            try (Cursor cur = getContentResolver().query(data.getData(), null, null, null, null)) {
                cur.moveToFirst();
                int column = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int columnName = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String num = (cur.getString(column));
                String name = (cur.getString(columnName));
                initContactInfoDialog(name, num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Applies the picked place to the list and index recorded in requestType and
        // requestPosition. Missing coordinates default to 0.
        if (requestCode == 70 && resultCode == RESULT_OK) {
            String newAddress = data.getStringExtra("key_address");
            double newLat = data.getDoubleExtra("key_new_lat", 0);
            double newLng = data.getDoubleExtra("key_new_lng", 0);
            if (requestType == 1) {
                onReturnPlaceSelected(requestPosition, newAddress, new LatLng(newLat, newLng));
            } else {
                onPlaceSelected(requestPosition, newAddress, new LatLng(newLat, newLng));
            }
        }

        if (resultCode == RESULT_OK) {
            Bitmap bm = null;
            switch (requestCode) {
                case CameraUtil.TAKE_PICTURE:
                    CameraUtil.saveProfilePicture(App.getAppContext(),
                            CameraUtil.tempProfileImageFile);
                    bm = CameraUtil.getLastestPicture();
                    break;
                case 60:
                    try (InputStream imageStream = getContentResolver().openInputStream(data.getData())) {
                        bm = BitmapFactory.decodeStream(imageStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            if (bm != null) {
                // The bitmap is encoded to a string by StringUtils.bitMapToString and uploaded as
                // jpeg, and the response data is handed to the detail dialog.
                UploadImageRequest2 requestUpload = new UploadImageRequest2(StringUtils.bitMapToString(bm), "jpeg");
                apiManager.uploadImage2(requestUpload, (UploadImageResponse2 response) -> {
                    productFillDetailDialog.loadUpoadImage(response.getData());
                });
            }
        }
    }
}
