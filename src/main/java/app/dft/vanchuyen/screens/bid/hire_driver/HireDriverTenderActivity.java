/*
 * Builds a hire-driver tender on a map screen. The user picks a destination from search, saved
 * places or a map picker, the first device location fix becomes the start, and middle stops and a
 * return leg can be added. Two shared lists hold the trip: goPoints holds the start, middles and
 * stop, and returnPoints is either empty or holds the same stop object followed by middles and a
 * finish. Row adapters, map markers and bottom-sheet dialogs all read and write these same
 * objects, and each place change moves a marker and asks drawPath for a driving route whose legs
 * set the distance and duration totals. Dialogs fill one HumanTenderRequest with times, people
 * counts, contacts, invitations, notes and vehicle choices. onConfirmClick in the inner view model
 * validates the request, completes it and posts it, and picker results come back through
 * onActivityResult, which uses requestType and requestPosition to find the row.
 */
package app.dft.vanchuyen.screens.bid.hire_driver;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.customviews.MultiSelectContactDialog;
import app.dft.vanchuyen.customviews.MultiSelectGroupDialog;
import app.dft.vanchuyen.customviews.ReviewPostDialog;
import app.dft.vanchuyen.databinding.ActivityHireDriverTenderBinding;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.request.HumanTenderRequest;
import app.dft.vanchuyen.model.request.PackagePurposeRequest;
import app.dft.vanchuyen.model.request.VehicleGroupRequest;
import app.dft.vanchuyen.model.request.VehicleTypeRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.response.GetRoutePointResponse;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.response.PackagePurposeResponse;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.model.response.VehicleGroupResponse;
import app.dft.vanchuyen.model.response.VehicleTypeResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter;
import app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter2;
import app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TripPurposeAdapter;
import app.dft.vanchuyen.screens.bid.adapter.VehicleGridAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingContactInfoAdapter;
import app.dft.vanchuyen.screens.common.PickLocationActivity;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.DrawPathUtils;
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
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * mMap is set only in onMapReady. The marker, camera and polyline helpers below use it without a
 * null check, while the map-type button does check it.
 */
public class HireDriverTenderActivity extends BaseActivity implements OnMapReadyCallback {
    private ActivityHireDriverTenderBinding mBinding;
    private HireDriverViewModel hireDriverViewModel;
    /**
     * Pixel size from the _16sdp dimension, used as both width and height when the start, stop and
     * finish icons are scaled by smallerIcon.
     */
    private int markerSize;
    /**
     * Each marker is created on its first placement and afterwards only moved. Null means that end
     * of the trip has not been placed yet, and many methods test these for null before drawing a
     * route. stopMarker is shared: it ends the blue go route and starts the red return route.
     */
    private Marker startMarker, stopMarker, finishMarker;
    private GoogleMap mMap;

    /**
     * mainRoute is the blue go polyline and returnRoute the red return polyline. Each redraw
     * removes the old polyline and stores the new one, so at most one of each is on the map.
     */
    private Polyline mainRoute, returnRoute;
    /**
     * goPoints always keeps the start at index 0 and the stop at the last index, with middle stops
     * inserted between them. returnPoints is empty for a one-way trip. For a round trip its index
     * 0 is the very object at the end of goPoints, so edits to the go stop also show in the return
     * list.
     */
    private ArrayList<MiddlePoint> goPoints, returnPoints;
    /**
     * Per-leg distances in meters, one entry per leg of the best route, rebuilt for one direction
     * on every successful drawPath response.
     */
    private ArrayList<Double> goEachStepDistance, returnEachStepDistance;
    private HumanTenderRequest humanTenderRequest;
    private ArrayList<String> tripPurposeString;
    private ArrayList<CommonData> tripPurposeCommon, vehicleGroups, vehicleTypes, vehicleBrands, vehicleYearList;

    /**
     * requestPosition and requestType carry the target row across a place-setup or map-pick round
     * trip; requestType 0 means goPoints and 1 means returnPoints. The two contact fields name the
     * row the contact picker fills. As int fields they start at 0, and the contact dialog only
     * writes when a name or phone is passed in.
     */
    private int requestPosition, requestType, requestGoContactPosition, requestReturnContactPosition;
    private LinearLayout vehicleStep1, vehicleStep2, vehicleStep3, vehicleStep4;

    //vehicle in hire driver
    private ArrayList<CommonData> vehicles = new ArrayList<>(), status = new ArrayList<>();
    /**
     * Spinner selections start as empty CommonData objects, so onConfirmClick can read their id
     * and name even if the user never touches the spinners.
     */
    private CommonData currentHireVehicle = new CommonData(), currentHireStatus = new CommonData();


    private FusedLocationProviderClient mFusedLocationClient;
    private Location currentLocation;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;

    private AppCompatDialog startLocationDialog, stopLocationDialog, returnStartLocationDialog, returnFinishLocationDialog;
    private AppCompatDialog goMiddleLocationDialog, returnMiddleLocationDialog, tripPurposeDialog,
            contactInfoDialog, inviteBidderDialog, additionNoteDialog;

    private AppCompatDialog vehicleDialog;
    private MultiSelectContactDialog multiSelectContactDialog;
    private MultiSelectGroupDialog multiSelectGroupDialog;

    /**
     * Location request timing in milliseconds: 10 000 for the normal interval and 2 000 for the
     * fastest one. The callback removes itself after the first fix, so in practice these mainly
     * bound how soon that fix arrives.
     */
    private long UPDATE_INTERVAL = 10 * 1000;  /* 10 secs */
    private long FASTEST_INTERVAL = 2000; /* 2 sec */
    /**
     * Route totals from Directions legs: distances in meters and durations in seconds. They are
     * zeroed for both directions when no route is found.
     */
    private long goTotalDistance = 0, backTotalDistance = 0;
    /**
     * Straight-line totals in kilometers, summed by drawCurvedLine over the dashed fallback
     * polyline. They are shown only when no driving route exists.
     */
    private double flyGoDistance = 0, flyReturnDistance = 0;
    private long goDuration = 0, backDuration = 0;

    /**
     * isSetClosedTime marks a close time picked by the user; onConfirmClick otherwise derives the
     * close time. isSetReturnUpPeople becomes true only when the return-start count is typed into
     * its focused field, which stops onReturnMoreClick from overwriting it. hasChange forces the
     * review dialog before posting.
     */
    private boolean isSetClosedTime = false, isSetReturnUpPeople = false, hasChange = false;
    /**
     * couldNotFindRoute blocks onConfirmClick while only the straight fallback line is shown.
     * isCallTaxi is set by the call-now button and relaxes the stop-address check. isShareVehicle
     * comes from the launching intent.
     */
    private boolean couldNotFindRoute = false, isCallTaxi = false, isShareVehicle = false;

    @Override
    protected void initComponents() {
        HireDriverViewModel mModel;

        if (getIntent() != null && getIntent().getExtras() != null) {
            isShareVehicle = getIntent().getExtras().getBoolean("key_is_share_vehicle", false);
        }

        // Resets a shared static distance total so a value left from an earlier screen does not
        // carry over.
        StaticUtils.totalDistances = 0;
        markerSize = (int) getResources().getDimension(R.dimen._16sdp);
        goPoints = new ArrayList<>();
        returnPoints = new ArrayList<>();
        goEachStepDistance = new ArrayList<>();
        returnEachStepDistance = new ArrayList<>();
        humanTenderRequest = new HumanTenderRequest();
        tripPurposeString = new ArrayList<>();
        tripPurposeCommon = new ArrayList<>();

        vehicleGroups = new ArrayList<>();
        vehicleTypes = new ArrayList<>();
        vehicleBrands = new ArrayList<>();
        vehicleYearList = new ArrayList<>();
        // The year list runs from 1970 through the current year, inclusive and oldest first, so a
        // current year Y gives Y − 1969 entries. Only the name field holds the year text; the id
        // and the third field are empty.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1970; i <= currentYear; i++) {
            vehicleYearList.add(new CommonData("", String.valueOf(i), ""));
        }

        // A new trip starts with exactly two points: a start of type 2 and a stop of type 3.
        // Middle points are later inserted before the last index, so these two stay at the ends.
        MiddlePoint startPoint = new MiddlePoint(),
                stopPoint = new MiddlePoint();
        startPoint.setType(2);
        stopPoint.setType(3);
        goPoints.add(startPoint);
        goPoints.add(stopPoint);


        initStartLocationDialog();
        initStopLocationDialog();
        initReturnStartLocationDialog();
        initReturnFinishLocationDialog();

        // The field and the local variable point to the same view model; the binding receives it
        // so that layout expressions can reach its adapters and click handlers.
        hireDriverViewModel = mModel = new HireDriverViewModel();
        mBinding = (ActivityHireDriverTenderBinding) getBinding();
        mBinding.setViewmodel(mModel);

        initGoogleMapAndLocation();

        // Focusing the first search field opens its suggestion list right away. A failure while
        // showing the list is logged instead of ending the screen.
        mBinding.tvFirst.setOnFocusChangeListener((View.OnFocusChangeListener) (v, hasFocus) -> {
            if (hasFocus) {
                try {
                    mBinding.tvFirst.showDropDown();
                } catch (Exception e) {
                    showLog("Loi tvFirst.showDropDown()", e);
                }
            }
        });
        // When no home place with a place id is saved, a message is shown and the later result is
        // aimed at the go stop (requestType 0, last go index), and handlePlaceNotSetYet runs with
        // 1. The work button does the same with 2. When a home place exists, it goes through
        // onFirstScreenPlaceSelect like a search result.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyHome).setOnClickListener(view -> {
            if (PreferenceUtils.getMyHome() == null || PreferenceUtils.getMyHome().getPlace_id() == null) {
                Toast.makeText(this, getString(R.string.my_place_6), Toast.LENGTH_SHORT).show();
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                hireDriverViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                hireDriverViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(this, 1);

            } else {
                onFirstScreenPlaceSelect(PreferenceUtils.getMyHome());
            }
        });
        mBinding.layoutMyPlace.findViewById(R.id.btnMyWork).setOnClickListener(view -> {
            if (PreferenceUtils.getMyWork() == null || PreferenceUtils.getMyWork().getPlace_id() == null) {
                Toast.makeText(this, getString(R.string.my_place_7), Toast.LENGTH_SHORT).show();
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                hireDriverViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                hireDriverViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(this, 2);

            } else {
                onFirstScreenPlaceSelect(PreferenceUtils.getMyWork());
            }
        });
        // The recent place only needs to exist; unlike home and work it is not checked for a place
        // id before its details are requested.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyRecent).setOnClickListener(view -> {
            if (PreferenceUtils.getLastestUseLocation() == null)
                Toast.makeText(this, getString(R.string.my_place_5), Toast.LENGTH_SHORT).show();

            else onFirstScreenPlaceSelect(PreferenceUtils.getLastestUseLocation());
        });

        // Call-now turns the form into a single-point request: the add/remove buttons and the
        // first screen are hidden, the go adapter shows one point only, and isCallTaxi is set.
        // onConfirmClick reads that flag to skip the stop-address check and to set TPK_TaxiStatus.
        // The location block then goes back to full width and wrapped height.
        mBinding.btnCallNow.setOnClickListener(view -> {
            ViewUtils.hideKeyboard(this);
            isCallTaxi = true;
            mBinding.rcvGoButton.setVisibility(View.GONE);
            hireDriverViewModel.goLocationAdapter.setOnePointOnly(true);
            mBinding.layoutMyPlace.setVisibility(View.GONE);
            mBinding.btnCallNow.setVisibility(View.GONE);
            hireDriverViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
            hireDriverViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
            hireDriverViewModel.onStartScreenClick(null);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            mBinding.layoutLocation.setLayoutParams(params);
        });

        // In share-vehicle mode a people counter replaces the route buttons and the
        // vehicle-request button. The count typed here is read by onConfirmClick into
        // numberPeople.
        if (isShareVehicle) {
            mBinding.layoutSubMenu.background.setVisibility(View.GONE);
            mBinding.layoutSubMenu.layoutNumberPeople.setVisibility(View.VISIBLE);
            mBinding.rcvGoButton.setVisibility(View.GONE);
            mBinding.btnCallNow.setVisibility(View.INVISIBLE);
            mBinding.btnAddVehicleRequest.setVisibility(View.GONE);

            hireDriverViewModel.goLocationAdapter.setShareVehicle(true);

            mBinding.layoutSubMenu.btnAddPeople.setOnClickListener(v -> {
                // The field is parsed with myParseLong and incremented by one; for example "3"
                // becomes 4.
                long value = StringUtils.myParseLong(mBinding.layoutSubMenu.edtNumberPeople.getText().toString()) + 1;
                mBinding.layoutSubMenu.edtNumberPeople.setText("" + value);
            });

            mBinding.layoutSubMenu.btnMinusPeople.setOnClickListener(v -> {
                // Decrementing is clamped at zero, so "0" gives −1 and is shown as 0.
                long value = StringUtils.myParseLong(mBinding.layoutSubMenu.edtNumberPeople.getText().toString()) - 1;
                if (value < 0) {
                    value = 0;
                }
                mBinding.layoutSubMenu.edtNumberPeople.setText("" + value);
            });
        }

        // Both lookup lists are filled in place with clear and addAll, so the spinner adapters
        // built over the same list objects see the new items after the notify. On a failed
        // response the lists stay as they were, which at start is empty.
        apiManager.getHireVehicles(response -> {
            if (response.isSuccess()) {
                vehicles.clear();
                vehicles.addAll(response.getCommonDataList());
                hireDriverViewModel.adapterHireVehicle.notifyDataSetChanged();
            }
        });

        apiManager.getHireStatus(response -> {
            if (response.isSuccess()) {
                status.clear();
                status.addAll(response.getCommonDataList());
                hireDriverViewModel.adapterHireStatus.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        // The recent-place label is refreshed on every resume, because a saved place may have
        // changed while another screen was open. It is blanked when nothing is saved.
        super.onResume();
        if (PreferenceUtils.getLastestUseLocation() != null)
            ((TextView) mBinding.layoutMyPlace.findViewById(R.id.tvMyRecent)).setText(PreferenceUtils.getLastestUseLocation().getDescription());
        else ((TextView) mBinding.layoutMyPlace.findViewById(R.id.tvMyRecent)).setText("");
    }

    /**
     * Takes a saved or suggested place from the first screen, fetches its details by place id and
     * then, inside the callback, hides the first screen, stores the item in search history and
     * shows the form. The place is applied to the last go index, the stop, because the start comes
     * from the device location fix.
     */
    public void onFirstScreenPlaceSelect(GetPlaceSuggestResponse.PredictionsBean item) {
        apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(item.getPlace_id()), response -> {
            ViewUtils.hideKeyboard(this);
            mBinding.layoutMyPlace.setVisibility(View.GONE);
            mBinding.btnCallNow.setVisibility(View.GONE);
            mBinding.tvFirst.setText(response.getResult().getFormatted_address());
            item.setHistory(true);
            PreferenceUtils.savePlaceSearchHistory(item);
            hireDriverViewModel.goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
            hireDriverViewModel.returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
            hireDriverViewModel.onStartScreenClick(null);
            onPlaceSelected(goPoints.size() - 1, response.getResult().getFormatted_address(), response.getLatlng());
        });
    }

    private void initGoogleMapAndLocation() {
        // Khởi tạo FusedLocationProviderClient
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The callback works as a one-shot fix. It keeps the first result (later ones are copied
        // into the same Location object), centers on it, places the start marker with a
        // reverse-geocoded address (address null) and redraws the go route if a stop exists. It
        // then removes itself, so each startLocationUpdates call yields at most one update.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (currentLocation == null)
                    currentLocation = locationResult.getLastLocation();
                else currentLocation.set(locationResult.getLastLocation());
                focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                initStartMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), null);
                if (stopMarker != null)
                    drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };
        // getMapAsync leads to onMapReady, which asks for permissions and starts the location
        // request; nothing location-related runs before that.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // Toggles between normal and satellite map types; the button then shows the icon of the
        // type it would switch to. Before the map is ready the click does nothing.
        mBinding.btnChangeMapType.setOnClickListener(view -> {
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

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Both location permissions are requested together. If they are denied the screen closes,
        // because the start point depends on a location fix.
        mMap = googleMap;
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // The camera first jumps to a fixed coordinate so the map shows something
                        // while the first fix is pending. Updates start only when no fix is known
                        // yet.
                        focusCamera(new LatLng(21.074243, 105.823819));
                        if (currentLocation == null) startLocationUpdates();
                    } else {
                        // Oups permission denied
                        Toast.makeText(this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

    }

    /**
     * With no known fix, the request is built once (high accuracy, with the intervals from the
     * fields) and then reused. The settings check is sent and updates are requested on the calling
     * thread's looper, so the callback runs on that thread. With a known fix this only re-centers
     * the camera.
     */
    protected void startLocationUpdates() {
        if (currentLocation == null) {
            if (mLocationRequest == null) {
                // Tạo yêu cầu theo dõi vị trí
                mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            }

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest mLocationSettingsRequest = builder.build();

            // Kiểm tra chính sửa của các cài đặt vị trí trên thiết bị
            SettingsClient mSettingsClient = LocationServices.getSettingsClient(this);
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest);
            // Bắt đầu theo dõi sự thay đổi vị trí đáng kể
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
        } else focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));

    }

    /**
     * Creates or moves the start marker. With no address, the first reverse-geocode result
     * supplies both the address and the coordinates written into goPoints index 0; an empty result
     * list leaves the stored location unchanged. With an address, the given values are stored
     * directly.
     */
    private void initStartMarker(LatLng latlng, String address) {
        if (startMarker == null) {
            startMarker = mMap.addMarker(new MarkerOptions()
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_red_marker)))
                    .title(this.getString(R.string.select_location_3)));
        } else startMarker.setPosition(latlng);

        if (address == null) {
            apiManager.getAddressFromLatLng(latlng, response -> {
                if (response.getResults().size() > 0)
                    setStartLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
            });
        } else setStartLocation(address, latlng.latitude, latlng.longitude);
    }

    /**
     * Same as initStartMarker but for the last go point. In a round trip that object is also
     * returnPoints index 0, so the return list sees the new stop at once.
     */
    private void initStopMarker(LatLng latlng, String address) {
        if (stopMarker == null) {
            stopMarker = mMap.addMarker(new MarkerOptions()
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(this.getString(R.string.select_location_4)));
        } else stopMarker.setPosition(latlng);

        if (address == null) {

            apiManager.getAddressFromLatLng(latlng, response -> {
                if (response.getResults().size() > 0)
                    setStopLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
            });
        } else setStopLocation(address, latlng.latitude, latlng.longitude);
    }

    /**
     * Same pattern for the return finish, written into the last item of returnPoints. Callers
     * create the return list before calling this.
     */
    private void initFinishMarker(LatLng latlng, String address) {
        if (finishMarker == null) {
            finishMarker = mMap.addMarker(new MarkerOptions()
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(this.getString(R.string.select_location_5)));
        } else finishMarker.setPosition(latlng);

        if (address == null) {
            apiManager.getAddressFromLatLng(latlng, response -> {
                if (response.getResults().size() > 0)
                    setFinishLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
            });
        } else setFinishLocation(address, latlng.latitude, latlng.longitude);
    }

    /**
     * The marker icon is drawn at 30sdp square with the row number baked in when the marker is
     * first created. The location is stored at once with the given address, so a route drawn right
     * away already passes through this point. The reverse-geocode callback then stores the same
     * address again and only shows the geocoded text as the marker title.
     */
    private void initGoMiddleMarker(int position, LatLng latlng, String address) {
        MiddlePoint middlePoint = goPoints.get(position);
        if (middlePoint.getMarker() == null) {
            middlePoint.setMarker(mMap.addMarker(new MarkerOptions()
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this,
                            (int) getResources().getDimension(R.dimen._30sdp),
                            (int) getResources().getDimension(R.dimen._30sdp), position))
                    ).title(address)));

        } else middlePoint.getMarker().setPosition(latlng);

        middlePoint.setMyLocation(new MyLocation(address, latlng.latitude, latlng.longitude));
        apiManager.getAddressFromLatLng(latlng, response -> {

            middlePoint.getMarker().setTitle(address);
            middlePoint.getMarker().showInfoWindow();
            middlePoint.setMyLocation(new MyLocation(address, latlng.latitude, latlng.longitude));

            if (response.getResults().size() > 0) {
                middlePoint.getMarker().setTitle(response.getResults().get(0).getFormatted_address());
                middlePoint.getMarker().showInfoWindow();
                hireDriverViewModel.goLocationAdapter.notifyDataSetChanged();
            }
        });
        middlePoint.getMarker().showInfoWindow();
        // The go route is redrawn only when both ends exist. Otherwise the camera just moves to
        // the new middle point.
        if (startMarker != null && stopMarker != null)
            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
        else focusCamera(latlng);
    }

    /**
     * Return-leg version of initGoMiddleMarker. The numbered icon uses the index in returnPoints,
     * and the route redrawn is the red one from the stop to the finish.
     */
    private void initReturnMiddleMarker(int position, LatLng latlng, String address) {
        MiddlePoint middlePoint = returnPoints.get(position);
        if (middlePoint.getMarker() == null) {
            middlePoint.setMarker(mMap.addMarker(new MarkerOptions()
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this,
                            (int) getResources().getDimension(R.dimen._30sdp),
                            (int) getResources().getDimension(R.dimen._30sdp), position))
                    ).title(address)));
        } else middlePoint.getMarker().setPosition(latlng);

        middlePoint.setMyLocation(new MyLocation(address, latlng.latitude, latlng.longitude));
        apiManager.getAddressFromLatLng(latlng, response -> {

            middlePoint.getMarker().setTitle(address);
            middlePoint.getMarker().showInfoWindow();
            middlePoint.setMyLocation(new MyLocation(address, latlng.latitude, latlng.longitude));

            if (response.getResults().size() > 0) {
                middlePoint.getMarker().setTitle(response.getResults().get(0).getFormatted_address());
                middlePoint.getMarker().showInfoWindow();
                hireDriverViewModel.returnLocationAdapter.notifyDataSetChanged();
            }
        });

        middlePoint.getMarker().showInfoWindow();
        if (stopMarker != null && finishMarker != null)
            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
        else focusCamera(latlng);
    }

    /**
     * Writes into the existing MyLocation of the first go point instead of replacing it, then
     * refreshes the rows so the address text updates.
     */
    private void setStartLocation(String address, double lat, double lng) {
        goPoints.get(0).getMyLocation().setAddress(address);
        goPoints.get(0).getMyLocation().setLat(lat);
        goPoints.get(0).getMyLocation().setLng(lng);
        hireDriverViewModel.goLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Always targets the current last go point, so it follows the stop even after middle points
     * are inserted before it.
     */
    private void setStopLocation(String address, double lat, double lng) {
        goPoints.get(goPoints.size() - 1).getMyLocation().setAddress(address);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLat(lat);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLng(lng);
        hireDriverViewModel.goLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the last return point, which the caller must have created; on an empty return list the
     * get call throws.
     */
    private void setFinishLocation(String address, double lat, double lng) {
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setAddress(address);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLat(lat);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLng(lng);
        hireDriverViewModel.returnLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Scales the resource bitmap to width × height with filtering off; the markers use markerSize
     * for both values. The cast requires the drawable resource to be a bitmap.
     */
    private Bitmap smallerIcon(int width, int height, int ic) {
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(ic);
        Bitmap b = bitmapdraw.getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, height, false);
        return smallMarker;
    }

    /**
     * Jumps to the point first, then animates to zoom level 15 so the view ends centered and
     * zoomed in.
     */
    private void focusCamera(LatLng latlng) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
    }

    /**
     * Fits the camera to every point of both routes with 100 px padding. A null map, a null list
     * or an empty list leaves the camera where it is.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute)
            boundsBuilder.include(latLngPoint);

        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();

        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding)
        );
    }

    /**
     * Routes a chosen place by its go index: 0 is the start, the last index is the stop, and
     * anything else is a middle point. Each branch first hides the first-screen shortcuts, since a
     * place has now been picked.
     */
    public void onPlaceSelected(int position, String address, LatLng latlng) {
        mBinding.layoutMyPlace.setVisibility(View.GONE);
        mBinding.btnCallNow.setVisibility(View.GONE);
        if (position == 0) {
            initStartMarker(latlng, address);
            if (stopMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else focusCamera(latlng);

            // Choosing a new start also moves the round-trip finish to the same place, so the
            // return leg keeps ending where the trip began. For example, with a return list of
            // size 2 this calls onReturnPlaceSelected(1, …), which moves finishMarker.
            if (returnPoints.size() > 0) {
                onReturnPlaceSelected(returnPoints.size() - 1, address, latlng);
            }
        } else if (position == goPoints.size() - 1) {
            initStopMarker(latlng, address);
            if (startMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else focusCamera(latlng);

            // A new stop is also return index 0, so this goes through onReturnPlaceSelected. That
            // path moves the stop marker again and redraws the red route only when a return leg
            // and a finish marker exist.
            onReturnPlaceSelected(0, address, latlng);
        } else initGoMiddleMarker(position, latlng, address);
    }

    /**
     * Index 0 of the return list is the go stop, so this branch moves stopMarker and redraws the
     * blue go route, then the red return route when a round trip exists. Only the last index and
     * the middle indices move finishMarker.
     */
    public void onReturnPlaceSelected(int position, String address, LatLng latlng) {
        if (position == 0) {
            initStopMarker(latlng, address);
            if (startMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else focusCamera(latlng);
            if (returnPoints.size() > 0 && finishMarker != null)
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
        } else if (position == returnPoints.size() - 1) {
            initFinishMarker(latlng, address);
            if (stopMarker != null) {
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
            } else focusCamera(latlng);
        } else initReturnMiddleMarker(position, latlng, address);
    }

    /**
     * Fallback drawing used when Directions returns no route. It draws a dashed geodesic polyline
     * from the origin through every placed middle point to the destination, and the color argument
     * also picks which route field and distance it updates. Middle points whose latitude or
     * longitude is exactly 0 count as unplaced and are skipped.
     */
    private void drawCurvedLine(LatLng fromLatLng, LatLng toLatLng, ArrayList<MiddlePoint> listAdding, int direction) {

        ArrayList<LatLng> listFromTo = new ArrayList<>();
        listFromTo.add(fromLatLng);

        for (MiddlePoint middlePoint : listAdding) {
            if (middlePoint.getMyLocation().getLat() != 0 && middlePoint.getMyLocation().getLng() != 0)
                listFromTo.add(new LatLng(middlePoint.getMyLocation().getLat(), middlePoint.getMyLocation().getLng()));
        }
        listFromTo.add(toLatLng);


        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(listFromTo);
        polylineOptions.width(12);
        polylineOptions.color(direction);
        polylineOptions.geodesic(true);
        polylineOptions.pattern(Arrays.asList(new Dash(30), new Gap(20)));

        switch (direction) {
            case Color.BLUE:
                if (mainRoute != null) {
                    mainRoute.remove();
                    mainRoute.setGeodesic(true);
                }

                mainRoute = mMap.addPolyline(polylineOptions);
                // The straight distance is the sum of consecutive segment lengths in kilometers;
                // for points A, B and C with AB 3.2 km and BC 1.8 km, flyGoDistance is 5.0.
                flyGoDistance = 0;
                for (int i = 0; i < listFromTo.size(); i++) {
                    if (i + 1 < listFromTo.size()) {
                        flyGoDistance += ViewUtils.distanceFrom_in_Km(listFromTo.get(i), listFromTo.get(i + 1));
                    }
                }


                break;

            case Color.RED:
                if (returnRoute != null) {
                    returnRoute.remove();
                    returnRoute.setGeodesic(true);
                }

                returnRoute = mMap.addPolyline(polylineOptions);
                flyReturnDistance = 0;
                for (int i = 0; i < listFromTo.size(); i++) {
                    if (i + 1 < listFromTo.size()) {
                        flyReturnDistance += ViewUtils.distanceFrom_in_Km(listFromTo.get(i), listFromTo.get(i + 1));
                    }
                }
                break;
        }
        // The return distance is added only while a return leg exists, so a leftover value from a
        // removed return leg is ignored.
        double distance = returnPoints.size() > 0 ? flyGoDistance + flyReturnDistance : flyGoDistance;
        mBinding.tvTotal.setVisibility(View.VISIBLE);
        mBinding.tvTotal.setText(getString(R.string.human_second_36,
                String.format(Locale.getDefault(), "%.2f", distance) + getTotalDuration()));

        List<LatLng> latLngs = new ArrayList<>();
        if (mainRoute != null) latLngs.addAll(mainRoute.getPoints());
        if (returnRoute != null) latLngs.addAll(returnRoute.getPoints());
        zoomRoute(mMap, latLngs);

        // A straight line alone cannot be posted: the flag makes onConfirmClick refuse until a
        // later drawPath finds a real route.
        couldNotFindRoute = true;
    }

    /**
     * Requests a driving route from `from` to `to` through the middle points of listAdding, and
     * draws it in DIRECTION, which is Color.BLUE for the go leg or Color.RED for the return leg.
     * Everything inside the callback runs later. The adapter refresh and keyboard hiding at the
     * end run at once, before the route arrives.
     */
    private void drawPath(LatLng from, LatLng to, int DIRECTION, ArrayList<MiddlePoint> listAdding) {
        String url = DrawPathUtils.getDirectionsUrl(from, to, listAdding);
        apiManager.getRoutPoint(url, getRoutePointResponse -> {

            PolylineOptions polylineOptions = new PolylineOptions();
            ArrayList<LatLng> allLatLng = new ArrayList<>();
            // A missing or empty route list zeroes the totals of both directions, not only this
            // one, and falls back to the straight dashed line.
            if (getRoutePointResponse == null || getRoutePointResponse.getRoutes() == null ||
                    getRoutePointResponse.getRoutes().size() == 0) {
                // No route found: fall back to a straight dashed line
                couldNotFindRoute = true;
                goTotalDistance = 0;
                backTotalDistance = 0;
                goDuration = 0;
                backDuration = 0;
                drawCurvedLine(from, to, listAdding, DIRECTION);
            } else {
                if (getRoutePointResponse.getRoutes().size() > 0) {
                    couldNotFindRoute = false;
                    // Only the totals of the direction being drawn are reset, so redrawing the go
                    // leg keeps the return totals already computed.
                    GetRoutePointResponse.RoutesBean routesBean = getRoutePointResponse.getBestRoute();
                    switch (DIRECTION) {
                        case Color.BLUE:
                            goTotalDistance = 0;
                            goDuration = 0;
                            goEachStepDistance.clear();
                            break;

                        case Color.RED:
                            backTotalDistance = 0;
                            backDuration = 0;
                            returnEachStepDistance.clear();
                            break;
                    }
                    for (int i = 0; i < routesBean.getLegs().size(); i++) {
                        GetRoutePointResponse.RoutesBean.LegsBean legsBean = routesBean.getLegs().get(i);

                        switch (DIRECTION) {
                            case Color.BLUE:
                                // Each leg adds its distance in meters and its duration in
                                // seconds. Its distance is also kept per leg, so a route through
                                // two middle points yields three entries.
                                goTotalDistance += legsBean.getDistance().getValue();
                                goEachStepDistance.add((double) legsBean.getDistance().getValue());
                                goDuration += legsBean.getDuration().getValue();
                                break;

                            case Color.RED:
                                backTotalDistance += legsBean.getDistance().getValue();
                                returnEachStepDistance.add((double) legsBean.getDistance().getValue());
                                backDuration += legsBean.getDuration().getValue();
                                break;
                        }

                        for (int j = 0; j < legsBean.getSteps().size(); j++) {
                            GetRoutePointResponse.RoutesBean.LegsBean.StepsBean stepsBean = legsBean.getSteps().get(j);
                            // Every step carries an encoded polyline; it is decoded and appended
                            // in order, so the final list traces the whole route from start to
                            // end.
                            List<LatLng> listLatLng = StringUtils.decodePoly(stepsBean.getPolyline().getPoints());
                            for (int k = 0; k < listLatLng.size(); k++) {

                                allLatLng.add(listLatLng.get(k));
                            }
                        }
                    }

                    polylineOptions.addAll(allLatLng);
                    polylineOptions.width(12);
                    polylineOptions.color(DIRECTION);
                    polylineOptions.geodesic(true);
                }

                switch (DIRECTION) {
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

                List<LatLng> latLngs = new ArrayList<>();
                if (mainRoute != null) latLngs.addAll(mainRoute.getPoints());
                if (returnRoute != null) latLngs.addAll(returnRoute.getPoints());
                zoomRoute(mMap, latLngs);

                // The label shows the summed meters as kilometers with two decimals; go 12 345 m
                // plus return 6 789 m gives "19.13" followed by " Km" and the duration text. With
                // both totals at zero the label is hidden.
                if ((goTotalDistance + backTotalDistance) > 0) {
                    mBinding.tvTotal.setVisibility(View.VISIBLE);
                    mBinding.tvTotal.setText("Quãng đường\n" +
                            String.format(Locale.getDefault(), "%.2f", ((float) (goTotalDistance + backTotalDistance)) / 1000)
                            + " Km" + getTotalDuration());
                } else mBinding.tvTotal.setVisibility(View.GONE);
            }
        });

        hireDriverViewModel.notifyAllGoAdapter();
        hireDriverViewModel.notifyAllReturnAdapter();

        ViewUtils.hideKeyboard(this);
    }

    /**
     * Formats the combined go and return seconds as hours and minutes, dropping leftover seconds.
     * For example, 5 430 s gives 1 hour and 1 830 s left, so 30 minutes, and the text is " - 1 giờ
     * 30 phút". 1 500 s gives " - 25 phút", and 59 s gives " - 0 phút". A total of exactly 0
     * returns an empty string, so no separator is shown.
     */
    private String getTotalDuration() {
        long totalDuration = goDuration + backDuration;
        long hours = totalDuration / 3600,
                minutes = (totalDuration % 3600) / 60;
        String duration = hours > 0 ? (" - " + hours + " giờ " + minutes + " phút") :
                (" - " + minutes + " phút");
        if (totalDuration == 0) duration = "";
        return duration;
    }

    /*TAB 1*/
    private void initStartLocationDialog() {
        // The pickers below open on the date and time at which this dialog is built, which is
        // during initComponents. They are not updated on later opens.
        Calendar myCalendar = Calendar.getInstance();

        startLocationDialog = new AppCompatDialog(this);
        startLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        startLocationDialog.setContentView(R.layout.dialog_human_2_start);

        // Every bottom-sheet dialog in this class uses the same window setup: no title, black
        // background, full width, pinned to the bottom.
        Window window = startLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        AppCompatEditText edtUpPeople = startLocationDialog.findViewById(R.id.edtUpPeople);

        TextView tvDate = startLocationDialog.findViewById(R.id.tvDate),
                tvTime = startLocationDialog.findViewById(R.id.tvTime);

        ImageView btnClearTime = startLocationDialog.findViewById(R.id.btnClearTime);

        startLocationDialog.findViewById(R.id.btnDone)
                .setOnClickListener(v -> {
                    startLocationDialog.dismiss();
                });


        if (edtUpPeople != null) {
            // Typing the number of people boarding at the start stores it on goPoints index 0 and
            // recomputes the people still on board, which becomes both the stop's leaving count
            // and allDownPeople. With 5 at the start and one middle where 2 board and 3 leave, the
            // stop gets 4.
            edtUpPeople.addTextChangedListener(new MyTextWatcher(text -> {
                goPoints.get(0).setCommingGuest(text);
                goPoints.get(goPoints.size() - 1).setLeavingGuest(String.valueOf(getGoRemainPeople()));
                humanTenderRequest.allDownPeople = String.valueOf(getGoRemainPeople());
            }));
        }

        // Clearing wipes the start point's date and time and sets startTime to null, so the later
        // time checks see no start time.
        btnClearTime.setOnClickListener(v -> {
            tvDate.setText("");
            tvTime.setText("");
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.startTime = null;
            btnClearTime.setVisibility(View.GONE);
        });

        DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
            // Calendar months are zero-based, hence month + 1; day 5 of month index 2 in year Y is
            // shown as 05/03/Y. The time field is filled with the current hour, so picking only a
            // date still yields a complete date-time for startTime.
            tvDate.setText(String.format(Locale.getDefault(), "%02d", day) + "/" +
                    String.format(Locale.getDefault(), "%02d", (month + 1)) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);

        };

        TimePickerDialog.OnTimeSetListener time = (view12, hour, minute, second) -> {
            // Times use two-digit 24-hour fields, so 7:05 becomes 07:05. The date text already
            // shown is joined with a space to build startTime.
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hour) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);

        };

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                time,
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE), true
        );

        startLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> datePickerDialog.show(getSupportFragmentManager(), "date"));

        // The time picker only opens after a date is set, so the stored value always has a date
        // part.
        startLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(tvDate.getText().toString()))
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();

                    else timePickerDialog.show(getSupportFragmentManager(), "time");
                });
    }

    /*TAB 2*/
    private void initStopLocationDialog() {
        Calendar myCalendar = Calendar.getInstance();
        stopLocationDialog = new AppCompatDialog(this);
        stopLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        stopLocationDialog.setContentView(R.layout.dialog_human_2_stop);

        Window window = stopLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView tvDate = stopLocationDialog.findViewById(R.id.tvDate),
                tvTime = stopLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = stopLocationDialog.findViewById(R.id.btnClearTime);

        stopLocationDialog.findViewById(R.id.btnDone)
                .setOnClickListener(v -> {
                    stopLocationDialog.dismiss();
                });

        btnClearTime.setOnClickListener(v -> {
            tvDate.setText("");
            tvTime.setText("");
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.endTime = null;
            btnClearTime.setVisibility(View.GONE);
        });

        DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", day) + "/" +
                    String.format(Locale.getDefault(), "%02d", (month + 1)) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setEndTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };

        TimePickerDialog.OnTimeSetListener time = (view12, hour, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hour) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setEndTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);

        };

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                time,
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE), true
        );

        stopLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> datePickerDialog.show(getSupportFragmentManager(), "date"));

        stopLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(tvDate.getText().toString()))
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();

                    else timePickerDialog.show(getSupportFragmentManager(), "time");
                });
    }

    /*TAB 3*/
    private void initReturnStartLocationDialog() {
        Calendar myCalendar = Calendar.getInstance();
        returnStartLocationDialog = new AppCompatDialog(this);
        returnStartLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnStartLocationDialog.setContentView(R.layout.dialog_human_2_return_start);

        Window window = returnStartLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView tvDate = returnStartLocationDialog.findViewById(R.id.tvDate),
                tvTime = returnStartLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = returnStartLocationDialog.findViewById(R.id.btnClearTime);

        returnStartLocationDialog.findViewById(R.id.btnDone)
                .setOnClickListener(v -> {
                    returnStartLocationDialog.dismiss();
                });

        AppCompatEditText edtUpPeople = returnStartLocationDialog.findViewById(R.id.edtUpPeople);

        if (edtUpPeople != null) {
            edtUpPeople.addTextChangedListener(new MyTextWatcher(text -> {
                // The flag only becomes true while the field has focus, that is, when the user
                // types. The programmatic setText in onReturnMoreClick also fires this watcher but
                // leaves the flag false, so the go remainder keeps being copied in until the user
                // enters a value.
                isSetReturnUpPeople = edtUpPeople.isFocused();
                returnPoints.get(0).setCommingGuest(text);
                // The return finish's leaving count is the number still on board at the end of the
                // return leg, as computed by getReturnRemainPeople.
                returnPoints.get(returnPoints.size() - 1).setLeavingGuest(String.valueOf(getReturnRemainPeople()));
                humanTenderRequest.allDownPeopleReturn = String.valueOf(getReturnRemainPeople());

            }));
        }

        // Clearing the return-start time sets startTimeBack to null.
        btnClearTime.setOnClickListener(v -> {
            tvDate.setText("");
            tvTime.setText("");
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.startTimeBack = null;
            btnClearTime.setVisibility(View.GONE);
        });

        DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", day) + "/" +
                    String.format(Locale.getDefault(), "%02d", (month + 1)) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);

        };

        TimePickerDialog.OnTimeSetListener time = (view12, hour, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hour) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                time,
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE), true
        );

        returnStartLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> datePickerDialog.show(getSupportFragmentManager(), "date"));

        returnStartLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(tvDate.getText().toString()))
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();

                    else timePickerDialog.show(getSupportFragmentManager(), "time");
                });
    }

    /*TAB 4*/
    private void initReturnFinishLocationDialog() {
        Calendar myCalendar = Calendar.getInstance();
        returnFinishLocationDialog = new AppCompatDialog(this);
        returnFinishLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnFinishLocationDialog.setContentView(R.layout.dialog_human_2_return_stop);

        Window window = returnFinishLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        TextView tvDate = returnFinishLocationDialog.findViewById(R.id.tvDate),
                tvTime = returnFinishLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = returnFinishLocationDialog.findViewById(R.id.btnClearTime);

        returnFinishLocationDialog.findViewById(R.id.btnDone)
                .setOnClickListener(v -> {
                    returnFinishLocationDialog.dismiss();
                });

        btnClearTime.setOnClickListener(v -> {
            tvDate.setText("");
            tvTime.setText("");
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.finishTimeBack = null;
            btnClearTime.setVisibility(View.GONE);
        });

        DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", day) + "/" +
                    String.format(Locale.getDefault(), "%02d", (month + 1)) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setFinishTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };



        TimePickerDialog.OnTimeSetListener time = (view12, hour, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hour) + ":" + String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setFinishTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                time,
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE), true
        );

        returnFinishLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> datePickerDialog.show(getSupportFragmentManager(), "date"));

        returnFinishLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(tvDate.getText().toString()))
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();

                    else timePickerDialog.show(getSupportFragmentManager(), "time");
                });
    }

    /*DIALOG GO MIDDLE*/
    private void initGoMiddleLocationDialog(int position) {
        Calendar myCalendar = Calendar.getInstance();

        if (goMiddleLocationDialog == null) {
            goMiddleLocationDialog = new AppCompatDialog(this);
            goMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            goMiddleLocationDialog.setContentView(R.layout.dialog_human_2_middle);

            Window window = goMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
        AppCompatEditText edtUpPeople = goMiddleLocationDialog.findViewById(R.id.edtUpPeople),
                edtDownPeople = goMiddleLocationDialog.findViewById(R.id.edtDownPeople),
                edtRestime = goMiddleLocationDialog.findViewById(R.id.edtRestime);
        TextView tvNumber = goMiddleLocationDialog.findViewById(R.id.tvNumber),
                tvDate = goMiddleLocationDialog.findViewById(R.id.tvDate),
                tvTime = goMiddleLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = goMiddleLocationDialog.findViewById(R.id.btnClearTime);

        tvDate.setText(goPoints.get(position).getEndDate());
        tvTime.setText(goPoints.get(position).getEndTime());
        // The clear button shows only when this point already has an end date.
        btnClearTime.setVisibility(ViewUtils.isEmpty(goPoints.get(position).getEndDate()) ? View.GONE : View.VISIBLE);


        goMiddleLocationDialog.findViewById(R.id.btnDone)
                .setOnClickListener(v -> {
                    goMiddleLocationDialog.dismiss();
                });

        btnClearTime.setOnClickListener(v -> {
            tvDate.setText("");
            tvTime.setText("");
            goPoints.get(position).setEndDate(tvDate.getText().toString());
            goPoints.get(position).setEndTime(tvTime.getText().toString());
            // initMiddleTime is called after every date or time change, so the point's derived
            // middle time stays in step with its end date and end time.
            goPoints.get(position).initMiddleTime();
            btnClearTime.setVisibility(View.GONE);
        });

        MyTextWatcher comingWatcher = new MyTextWatcher(text -> {
            goPoints.get(position).setCommingGuest(text);
        });

        MyTextWatcher leavingWatcher = new MyTextWatcher(text -> {
            goPoints.get(position).setLeavingGuest(text);
        });

        MyTextWatcher restimeWatcher = new MyTextWatcher(text -> {
            goPoints.get(position).setRestTime(text);
        });

        // A stored "0" is shown as an empty field. The fields are filled before the watchers are
        // attached further down, so this prefill does not write back into the point.
        edtUpPeople.setText(goPoints.get(position).getCommingGuest().equals("0") ? "" : goPoints.get(position).getCommingGuest());
        edtDownPeople.setText(goPoints.get(position).getLeavingGuest().equals("0") ? "" : goPoints.get(position).getLeavingGuest());
        edtRestime.setText(!ViewUtils.isEmpty(goPoints.get(position).getRestTime()) ?
                goPoints.get(position).getRestTime() : "");

        // The watchers are removed on dismiss. Without that, the next opening for another position
        // would leave the old watchers on the same views, and typing would also write into the
        // earlier point.
        goMiddleLocationDialog.setOnDismissListener(dialog -> {
            edtUpPeople.removeTextChangedListener(comingWatcher);
            edtDownPeople.removeTextChangedListener(leavingWatcher);
            edtRestime.removeTextChangedListener(restimeWatcher);
        });

        // The label shows the index in goPoints, so the first middle point shows 1.
        tvNumber.setText(String.valueOf(position));


        edtUpPeople.addTextChangedListener(comingWatcher);
        edtDownPeople.addTextChangedListener(leavingWatcher);
        edtRestime.addTextChangedListener(restimeWatcher);


        DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", day) + "/" +
                    String.format(Locale.getDefault(), "%02d", (month + 1)) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(position).setEndDate(tvDate.getText().toString());
            goPoints.get(position).setEndTime(tvTime.getText().toString());
            goPoints.get(position).initMiddleTime();
            btnClearTime.setVisibility(View.VISIBLE);
        };



        TimePickerDialog.OnTimeSetListener time = (view12, hour, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hour) + ":" + String.format(Locale.getDefault(), "%02d", minute));

            goPoints.get(position).setEndDate(tvDate.getText().toString());
            goPoints.get(position).setEndTime(tvTime.getText().toString());
            goPoints.get(position).initMiddleTime();
        };

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                time,
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE), true
        );

        goMiddleLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> datePickerDialog.show(getSupportFragmentManager(), "date"));

        goMiddleLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(tvDate.getText().toString()))
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();

                    else timePickerDialog.show(getSupportFragmentManager(), "time");
                });

        if (!goMiddleLocationDialog.isShowing())
            goMiddleLocationDialog.show();
    }

    /*DIALOG RETURN MIDDLE*/
    private void initReturnMiddleLocationDialog(int position) {
        Calendar myCalendar = Calendar.getInstance();

        if (returnMiddleLocationDialog == null) {
            returnMiddleLocationDialog = new AppCompatDialog(this);
            returnMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            returnMiddleLocationDialog.setContentView(R.layout.dialog_human_2_middle);

            Window window = returnMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        AppCompatEditText edtUpPeople = returnMiddleLocationDialog.findViewById(R.id.edtUpPeople),
                edtDownPeople = returnMiddleLocationDialog.findViewById(R.id.edtDownPeople),
                edtRestime = returnMiddleLocationDialog.findViewById(R.id.edtRestime);
        TextView tvNumber = returnMiddleLocationDialog.findViewById(R.id.tvNumber),
                tvDate = returnMiddleLocationDialog.findViewById(R.id.tvDate),
                tvTime = returnMiddleLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = returnMiddleLocationDialog.findViewById(R.id.btnClearTime);

        tvDate.setText(returnPoints.get(position).getEndDate());
        tvTime.setText(returnPoints.get(position).getEndTime());
        btnClearTime.setVisibility(ViewUtils.isEmpty(returnPoints.get(position).getEndDate()) ? View.GONE : View.VISIBLE);


        returnMiddleLocationDialog.findViewById(R.id.btnDone)
                .setOnClickListener(v -> {
                    returnMiddleLocationDialog.dismiss();
                });

        btnClearTime.setOnClickListener(v -> {
            tvDate.setText("");
            tvTime.setText("");
            returnPoints.get(position).setEndDate(tvDate.getText().toString());
            returnPoints.get(position).setEndTime(tvTime.getText().toString());
            returnPoints.get(position).initMiddleTime();
            btnClearTime.setVisibility(View.GONE);
        });

        MyTextWatcher comingWatcher = new MyTextWatcher(text -> returnPoints.get(position).setCommingGuest(text));

        MyTextWatcher leavingWatcher = new MyTextWatcher(text -> returnPoints.get(position).setLeavingGuest(text));

        MyTextWatcher restimeWatcher = new MyTextWatcher(text -> returnPoints.get(position).setRestTime(text));

        edtUpPeople.setText(returnPoints.get(position).getCommingGuest().equals("0") ? "" : returnPoints.get(position).getCommingGuest());
        edtDownPeople.setText(returnPoints.get(position).getLeavingGuest().equals("0") ? "" : returnPoints.get(position).getLeavingGuest());
        edtRestime.setText(!ViewUtils.isEmpty(returnPoints.get(position).getRestTime()) ?
                returnPoints.get(position).getRestTime() : "");

        returnMiddleLocationDialog.setOnDismissListener(dialog -> {
            edtUpPeople.removeTextChangedListener(comingWatcher);
            edtDownPeople.removeTextChangedListener(leavingWatcher);
            edtRestime.removeTextChangedListener(restimeWatcher);
        });

        tvNumber.setText(String.valueOf(position));


        edtUpPeople.addTextChangedListener(comingWatcher);
        edtDownPeople.addTextChangedListener(leavingWatcher);
        edtRestime.addTextChangedListener(restimeWatcher);


        DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", day) + "/" +
                    String.format(Locale.getDefault(), "%02d", (month + 1)) + "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(position).setEndDate(tvDate.getText().toString());
            returnPoints.get(position).setEndTime(tvTime.getText().toString());
            returnPoints.get(position).initMiddleTime();
            btnClearTime.setVisibility(View.VISIBLE);
        };



        TimePickerDialog.OnTimeSetListener time = (view12, hour, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hour) + ":" + String.format(Locale.getDefault(), "%02d", minute));

            returnPoints.get(position).setEndDate(tvDate.getText().toString());
            returnPoints.get(position).setEndTime(tvTime.getText().toString());
            returnPoints.get(position).initMiddleTime();
        };

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                time,
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE), true
        );

        returnMiddleLocationDialog.findViewById(R.id.layoutDate)
                .setOnClickListener(v -> datePickerDialog.show(getSupportFragmentManager(), "date"));

        returnMiddleLocationDialog.findViewById(R.id.layoutTime)
                .setOnClickListener(v -> {
                    if (ViewUtils.isEmpty(tvDate.getText().toString()))
                        Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();

                    else timePickerDialog.show(getSupportFragmentManager(), "time");
                });

        if (!returnMiddleLocationDialog.isShowing())
            returnMiddleLocationDialog.show();
    }

    /**
     * Raises the flag and notifies the binding, so views bound to isHasChange refresh. The flag
     * also makes onConfirmClick show the review dialog.
     */
    private void setHasChange() {
        hasChange = true;
        hireDriverViewModel.notifyPropertyChanged(BR.hasChange);
    }

    /*TRIP PURPOSE*/
    private void initTripPurposeDialog() {
        if (tripPurposeDialog == null) {
            tripPurposeDialog = new AppCompatDialog(this);
            tripPurposeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            tripPurposeDialog.setContentView(R.layout.dialog_human_2_trip_purpose);

            Window window = tripPurposeDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            RecyclerView rcvTripPurpose = tripPurposeDialog.findViewById(R.id.rcvTripPurpose);

            TripPurposeAdapter adapter = new TripPurposeAdapter(this, tripPurposeString,
                    (position, item) -> {
                        humanTenderRequest.tenderPurpose = tripPurposeCommon.get(position).getId();
                        humanTenderRequest.tenderPurposeName = tripPurposeCommon.get(position).getName();
                        setHasChange();
                        mBinding.layoutSubMenu.icTripPurpose.setColorFilter(getResources().getColor(R.color.light_green_color));
                        // The dialog closes 700 ms after a choice; the id and name are already
                        // stored.
                        new Handler().postDelayed(() -> tripPurposeDialog.dismiss(), 700);
                    });
            if (tripPurposeCommon.size() == 0) {
                apiManager.getPackagePurposes(new PackagePurposeRequest(), true, (PackagePurposeResponse response) -> {
                    tripPurposeCommon.clear();
                    tripPurposeCommon.addAll(response.data);
                    tripPurposeString.clear();
                    for (CommonData data : tripPurposeCommon) {
                        tripPurposeString.add(data.getName());
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            rcvTripPurpose.setLayoutManager(new LinearLayoutManager(this));
            rcvTripPurpose.setAdapter(adapter);
        }

        if (!tripPurposeDialog.isShowing())
            tripPurposeDialog.show();
    }

    /**
     * Called from the menu with all nulls, and from onActivityResult with a picked contact's name
     * and phone. The dialog is built once, but both row adapters are recreated on every call over
     * the current goPoints and returnPoints. The return title shows only for a round trip.
     */
    private void initContactInfoDialog(String name, String phone, String email) {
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
            mBinding.layoutSubMenu.icContactInfo.setColorFilter(getResources().getColor(R.color.light_green_color));

        }
        contactInfoDialog.findViewById(R.id.btnDone)
                .setOnClickListener(v -> contactInfoDialog.dismiss());


        TextView tvReturnTitle = contactInfoDialog.findViewById(R.id.tvReturnTitle);
        if (returnPoints.size() > 0) tvReturnTitle.setVisibility(View.VISIBLE);
        else tvReturnTitle.setVisibility(View.GONE);

        RecyclerView rcvGoContactList = contactInfoDialog.findViewById(R.id.rcvGoContactList);
        ShippingContactInfoAdapter adapter = new ShippingContactInfoAdapter(this, goPoints);
        rcvGoContactList.setLayoutManager(new LinearLayoutManager(this));
        rcvGoContactList.setAdapter(adapter);

        // Each row's contact button asks for the contacts permission, then opens the phone picker
        // with request code 80. It records the target row and sets the other list's position to
        // −1, so the result fills exactly one list.
        adapter.setCallback(position -> {
            RxPermissions rxPermissions = new RxPermissions(this);

            rxPermissions
                    .request(Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            requestGoContactPosition = position;
                            requestReturnContactPosition = -1;
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                            startActivityForResult(intent, 80);
                        } else {
                            // Oups permission denied
                            Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                        }
                    });
        });

        RecyclerView rcvReturnContactList = contactInfoDialog.findViewById(R.id.rcvReturnContactList);
        ShippingContactInfoAdapter returnAdapter = new ShippingContactInfoAdapter(this, returnPoints, true);
        rcvReturnContactList.setLayoutManager(new LinearLayoutManager(this));
        rcvReturnContactList.setAdapter(returnAdapter);

        returnAdapter.setCallback(position -> {
            RxPermissions rxPermissions = new RxPermissions(this);

            rxPermissions
                    .request(Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            requestGoContactPosition = -1;
                            requestReturnContactPosition = position;
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                            startActivityForResult(intent, 80);
                        } else {
                            // Oups permission denied
                            Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                        }
                    });
        });


        // A picked phone replaces the row's phone and clears its email. A picked name replaces
        // only the name. With both null, as on a menu open, nothing is written and no adapter is
        // refreshed.
        if (requestGoContactPosition != -1) {
            if (name != null)
                goPoints.get(requestGoContactPosition).setContactName(name);
            if (phone != null) {
                goPoints.get(requestGoContactPosition).setContactPhone(phone);
                goPoints.get(requestGoContactPosition).setContactEmail("");
            }
            if (name != null || phone != null)
                adapter.notifyDataSetChanged();
        }

        if (requestReturnContactPosition != -1) {
            if (name != null)
                returnPoints.get(requestReturnContactPosition).setContactName(name);
            if (phone != null) {
                returnPoints.get(requestReturnContactPosition).setContactPhone(phone);
                returnPoints.get(requestReturnContactPosition).setContactEmail("");
            }
            if (name != null || phone != null)
                returnAdapter.notifyDataSetChanged();
        }

        if (!contactInfoDialog.isShowing())
            contactInfoDialog.show();
    }

    /**
     * Built once; later calls only show it. Invited members are kept in four parallel lists (id,
     * name tag, phone, email), and addUniqueItem always appends to all four, so one index refers
     * to the same member in each.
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

            MemberSearchAutoCompleteAdapter adapter = new MemberSearchAutoCompleteAdapter(this, apiManager, true);
            // Removing a tag removes the same index from all four lists, keeping them aligned. The
            // invite icon loses its tint when the email list becomes empty.
            TagViewAdapter tagAdapter = new TagViewAdapter(this, humanTenderRequest.inviteMembersName, position -> {
                humanTenderRequest.inviteMembersName.remove(position);
                humanTenderRequest.inviteMembersId.remove(position);
                humanTenderRequest.inviteMembersPhone.remove(position);
                humanTenderRequest.inviteMembersEmail.remove(position);
                if (humanTenderRequest.inviteMembersEmail.size() == 0)
                    mBinding.layoutSubMenu.icInviteBidder.setColorFilter(null);
            });

            // A search result chosen from the dropdown is added through the duplicate check, and
            // the search text is cleared. Suggestions start after two typed characters, as set
            // further down.
            AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, position1, id) -> {
                edtMemberSearch.setText("");
                addUniqueItem(adapter.resultList.get(position1).getMemberName(),
                        adapter.resultList.get(position1).getAvatar(),
                        adapter.resultList.get(position1).getMemberId(),
                        adapter.resultList.get(position1).getMemberPhone(),
                        adapter.resultList.get(position1).getMemberEmail());
                tagAdapter.notifyDataSetChanged();

                setHasChange();
            };

            // The multi-contact dialog is created once, after the contacts permission is granted.
            // The current ids are passed to it on every show.
            btnGetMultiContact.setOnClickListener(v -> {
                RxPermissions rxPermissions = new RxPermissions(this);

                rxPermissions
                        .request(Manifest.permission.READ_CONTACTS)
                        .subscribe(granted -> {
                            if (granted) {
                                if (multiSelectContactDialog == null) {
                                    multiSelectContactDialog = new MultiSelectContactDialog(this);
                                    multiSelectContactDialog.setCallback(listSelectedResponse -> {
                                        for (MemberSearchResponse.MemberSearch item : listSelectedResponse) {
                                            // Phone contacts have no member id, so each one's
                                            // temporary guid serves as its id and as the local
                                            // part of a built email, and its avatar is empty. The
                                            // duplicate check can still block a contact whose
                                            // phone is already invited.
                                            addUniqueItem(item.getMemberName(), "", item.getTempGuid(),
                                                    item.getMemberPhone(), item.getTempGuid() + "@gmail.com");
                                            tagAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                multiSelectContactDialog.show(humanTenderRequest.inviteMembersId);

                            } else {
                                // Oups permission denied
                                Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                            }
                        });

            });

            rcvInviteBidder.setLayoutManager(new GridLayoutManager(this, 2));
            rcvInviteBidder.setAdapter(tagAdapter);


            edtMemberSearch.setThreshold(2);
            edtMemberSearch.setAdapter(adapter);
            edtMemberSearch.setOnItemClickListener(onItemClickListener);

            AppCompatCheckBox cbDauThauHanChe = inviteBidderDialog.findViewById(R.id.cbDauThauHanChe);
            RecyclerView rcvTransporterGroup = inviteBidderDialog.findViewById(R.id.rcvTransporterGroup);
            TextView tvTitleTransporterGroup = inviteBidderDialog.findViewById(R.id.tvTitleTransporterGroup);

            // Transporter groups live in nhomNhaThau as tags. The group dialog's callback replaces
            // the whole list with the new selection, and the title shows only while the list is
            // not empty.
            TagViewAdapter transporterGroupAdapter = new TagViewAdapter(this, humanTenderRequest.nhomNhaThau, position -> {
                humanTenderRequest.nhomNhaThau.remove(position);
                if (humanTenderRequest.nhomNhaThau.size() == 0) {
                    tvTitleTransporterGroup.setVisibility(View.GONE);
                }
            });
            tvTitleTransporterGroup.setVisibility(View.GONE);
            AppCompatButton btnGetTransporterGroup = inviteBidderDialog.findViewById(R.id.btnGetTransporterGroup);
            btnGetTransporterGroup.setOnClickListener(v -> {
                if (multiSelectGroupDialog == null) {
                    multiSelectGroupDialog = new MultiSelectGroupDialog(this);
                    multiSelectGroupDialog.setCallback(listSelectedResponse -> {
                        humanTenderRequest.nhomNhaThau.clear();
                        if (listSelectedResponse.size() == 0) tvTitleTransporterGroup.setVisibility(View.GONE);
                        else tvTitleTransporterGroup.setVisibility(View.VISIBLE);

                        for (TransporterGroupListResponse.DataBean item : listSelectedResponse) {
                            TagItem tagItem = new TagItem("", item.getCG_Name());
                            tagItem.group = item;
                            humanTenderRequest.nhomNhaThau.add(tagItem);
                        }
                        transporterGroupAdapter.notifyDataSetChanged();
                    });
                }
                multiSelectGroupDialog.show(apiManager, humanTenderRequest.nhomNhaThau);
            });

            rcvTransporterGroup.setLayoutManager(new GridLayoutManager(this, 2));
            rcvTransporterGroup.setAdapter(transporterGroupAdapter);

            cbDauThauHanChe.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The checkbox maps to TPK_ExtendStatus as 1 when checked and 0 when unchecked.
                humanTenderRequest.TPK_ExtendStatus = (isChecked ? 1 : 0);
            });
        }

        if (!inviteBidderDialog.isShowing())
            inviteBidderDialog.show();

    }

    /**
     * Built once. The note text goes into both note and requirement, and the close-time pickers
     * set closeTime and isSetClosedTime. onConfirmClick later overwrites note and requirement with
     * hireDriverNote from the bound form.
     */
    private void initAdditionNoteDialog() {
        Calendar myCalendar = Calendar.getInstance();

        if (additionNoteDialog == null) {
            additionNoteDialog = new AppCompatDialog(this);
            additionNoteDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            additionNoteDialog.setContentView(R.layout.dialog_hire_driver_addition_note);

            Window window = additionNoteDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            AppCompatEditText edtNote = additionNoteDialog.findViewById(R.id.edtNote);
            TextView tvDate = additionNoteDialog.findViewById(R.id.tvDate),
                    tvTime = additionNoteDialog.findViewById(R.id.tvTime),
                    btnDefinition = additionNoteDialog.findViewById(R.id.btnDefinition);

            RadioGroup cbSecurityMoney = additionNoteDialog.findViewById(R.id.cbSecurityMoney);

            btnDefinition.setOnClickListener(v -> ViewUtils.showDefinitionBidSecurityMoney(this));

            edtNote.addTextChangedListener(new MyTextWatcher(text -> {
                humanTenderRequest.note = text;
                humanTenderRequest.requirement = text;
                setHasChange();
                mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));

            }));
            // The icon is tinted as soon as the dialog is first built, before any field is filled.
            mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            additionNoteDialog.findViewById(R.id.btnDone).setOnClickListener(v -> {
                additionNoteDialog.dismiss();
            });

            DatePickerDialog.OnDateSetListener date = (view1, year, month, day) -> {
                tvDate.setText(String.format(Locale.getDefault(), "%02d", day) + "/" +
                        String.format(Locale.getDefault(), "%02d", (month + 1)) + "/" + year);
                tvTime.setText(DateTimeUtils.getCurrentHour());
                // Marking the close time as set makes onConfirmClick check it against startTime
                // instead of deriving it from the earliest point time.
                isSetClosedTime = true;
                humanTenderRequest.setCloseTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            };

            TimePickerDialog.OnTimeSetListener time = (view12, hour, minute, second) -> {
                tvTime.setText(String.format(Locale.getDefault(), "%02d", hour)
                        + ":" + String.format(Locale.getDefault(), "%02d", minute));
                isSetClosedTime = true;
                humanTenderRequest.setCloseTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            };

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    date,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
            );

            TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                    time,
                    myCalendar.get(Calendar.HOUR_OF_DAY),
                    myCalendar.get(Calendar.MINUTE), true
            );

            additionNoteDialog.findViewById(R.id.layoutDate)
                    .setOnClickListener(v -> datePickerDialog.show(getSupportFragmentManager(), "date"));

            additionNoteDialog.findViewById(R.id.layoutTime)
                    .setOnClickListener(v -> {
                        if (ViewUtils.isEmpty(tvDate.getText().toString()))
                            Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();

                        else timePickerDialog.show(getSupportFragmentManager(), "time");
                    });

            // The radio group sets hasGuaranteeMoney to 1 for yes and 0 for no. Any change also
            // marks the form as changed.
            cbSecurityMoney.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (i) {
                    case R.id.cbYes:
                        humanTenderRequest.hasGuaranteeMoney = 1;
                        break;

                    case R.id.cbNo:
                        humanTenderRequest.hasGuaranteeMoney = 0;
                        break;
                }
                setHasChange();
                mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));

            });

        }

        if (!additionNoteDialog.isShowing())
            additionNoteDialog.show();
    }

    /**
     * Multi-step vehicle picker, built once. Choosing a group in step 1 fetches its types and
     * moves to step 2 by itself after 700 ms. Choosing a type in step 2 stores it and closes the
     * dialog after 700 ms. Steps 3 and 4 (brand, year and model) have handlers but are reached
     * only through their own next and back buttons.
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

            /*step 4 */
            TextView tvVehicleBrandSelected = vehicleDialog.findViewById(R.id.tvVehicleBrandSelected);
            AppCompatEditText edtBrandLine = vehicleDialog.findViewById(R.id.edtBrandLine);
            TextView tvSelectedYear = vehicleDialog.findViewById(R.id.tvSelectedYear);
            NoDefaultSpinner spinnerYear = vehicleDialog.findViewById(R.id.spinnerYear);
            MySpinnerAdapter spinnerAdapter = new MySpinnerAdapter(this,
                    R.layout.item_my_spinner,
                    vehicleYearList);
            spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setText(null);
                    tvSelectedYear.setText(vehicleYearList.get(position).getName());
                    humanTenderRequest.vehicleProductionDate = vehicleYearList.get(position).getName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spinnerYear.setAdapter(spinnerAdapter);
            edtBrandLine.addTextChangedListener(new MyTextWatcher(text -> {
                humanTenderRequest.vehicleModel = text;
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

            /*step3 */
            RecyclerView rcvVehicleBrand = vehicleDialog.findViewById(R.id.rcvVehicleBrand);
            TextView tvVehicleTypeSelected = vehicleDialog.findViewById(R.id.tvVehicleTypeSelected);
            VehicleGridAdapter vehicleBrandAdapter = new VehicleGridAdapter(this, vehicleBrands, (int position, String item) -> {
                humanTenderRequest.vehicleBrandId = item;
                humanTenderRequest.vehicleBrandName = vehicleBrands.get(position).getName();
                // The summary label joins the group, type and brand names with spaces, each taken
                // from the request fields as they stand.
                tvVehicleBrandSelected.setText(humanTenderRequest.vehicleGroupName + " "
                        + humanTenderRequest.vehicleTypeName + " "
                        + humanTenderRequest.vehicleBrandName);

            });
            rcvVehicleBrand.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleBrand.setAdapter(vehicleBrandAdapter);

            vehicleDialog.findViewById(R.id.btnBackStep3).setOnClickListener(v -> {
                vehicleStep2.setVisibility(View.VISIBLE);
                vehicleStep3.setVisibility(View.GONE);
            });

            vehicleDialog.findViewById(R.id.btnNextStep3).setOnClickListener(v -> {
                vehicleStep4.setVisibility(View.VISIBLE);
                vehicleStep3.setVisibility(View.GONE);
            });

            /*step2 */
            TextView tvVehicleGroupSelected = vehicleDialog.findViewById(R.id.tvVehicleGroupSelected);
            RecyclerView rcvVehicleType = vehicleDialog.findViewById(R.id.rcvVehicleType);
            VehicleGridAdapter vehicleTypeAdapter = new VehicleGridAdapter(this, vehicleTypes, (int position, String item) -> {
                setHasChange();
                humanTenderRequest.vehicleTypeId = item;
                humanTenderRequest.vehicleTypeName = vehicleTypes.get(position).getName();
                new Handler().postDelayed(() -> vehicleDialog.dismiss(), 700);
            });
            rcvVehicleType.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleType.setAdapter(vehicleTypeAdapter);

            vehicleDialog.findViewById(R.id.btnBackStep2).setOnClickListener(v -> {
                vehicleStep1.setVisibility(View.VISIBLE);
                vehicleStep2.setVisibility(View.GONE);
                // Going back from types to groups also empties the brand list and clears the type
                // selection.
                vehicleBrands.clear();
                vehicleTypeAdapter.setSelectedPos(-1);
            });

            vehicleDialog.findViewById(R.id.btnNextStep2).setOnClickListener(v -> {
                vehicleDialog.dismiss();
            });

            edtVehicleNumber.addTextChangedListener(new MyTextWatcher(text -> {
                // An empty field means 0 vehicles; any other text goes to Integer.parseInt, so the
                // field must hold digits only.
                humanTenderRequest.vehicleAmount = ViewUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            }));

            cbIsMatching.setOnCheckedChangeListener((buttonView, isChecked) -> {
                humanTenderRequest.isMatching = (isChecked) ? 1 : 0;
            });

            cbIsMultiVehicle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                humanTenderRequest.isMultiVehicle = (isChecked) ? 1 : 0;
            });

            /*step 1*/
            RecyclerView rcvVehicleGroup = vehicleDialog.findViewById(R.id.rcvVehicleGroup);
            // A new group choice stores its id and name and resets the type id to a fixed all-zero
            // id with an empty name, so no type from an earlier group stays selected. It then
            // clears and reloads the type list.
            VehicleGridAdapter vehicleGroupAdapter = new VehicleGridAdapter(this, vehicleGroups, (int position, String item) -> {
                setHasChange();
                tvVehicleGroupSelected.setText(vehicleGroups.get(position).getName());
                humanTenderRequest.vehicleGroupId = item;
                humanTenderRequest.vehicleTypeId = "00000000-0000-0000-0000-000000000000";
                humanTenderRequest.vehicleGroupName = vehicleGroups.get(position).getName();
                humanTenderRequest.vehicleTypeName = "";
                vehicleTypes.clear();
                apiManager.getVehicleType(new VehicleTypeRequest(item), (VehicleTypeResponse response) -> {
                    if (response.data == null) {
                        Toast.makeText(this, getString(R.string.human_second_20), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only types whose getVehicleType is 0 or 1 are kept. A null data list
                        // shows a message and does not advance.
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).getVehicleType() == 1 || response.data.get(i).getVehicleType() == 0)
                                vehicleTypes.add(response.data.get(i));
                        }
                        vehicleTypeAdapter.setSelectedPos(-1);
                        vehicleTypeAdapter.notifyDataSetChanged();
                        new Handler().postDelayed(() -> btnNextStep1.performClick(), 700);
                    }
                });
            });
            rcvVehicleGroup.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleGroup.setAdapter(vehicleGroupAdapter);

            // Groups are loaded only while the list is empty, and groups whose getTyperoad is 5
            // are left out.
            if (vehicleGroups.size() == 0) {
                apiManager.getVehicleGroup(new VehicleGroupRequest(1), true, (VehicleGroupResponse response) -> {
                    for (int i = 0; i < response.data.size(); i++) {
                        if (response.data.get(i).getTyperoad() != 5)
                            vehicleGroups.add(response.data.get(i));
                    }
                    vehicleGroupAdapter.notifyDataSetChanged();
                });
            }

            // Step 1 moves on only when types are loaded. With none, it shows one message if no
            // group is selected (position −1) and another if a group was chosen but yielded no
            // types.
            btnNextStep1.setOnClickListener(v -> {
                if (vehicleTypes.size() == 0) {
                    if (vehicleGroupAdapter.getSelectedPos() == -1) {
                        Toast.makeText(this, getString(R.string.human_second_19), Toast.LENGTH_SHORT).show();

                    } else Toast.makeText(this, getString(R.string.human_second_20), Toast.LENGTH_SHORT).show();

                } else {
                    vehicleStep1.setVisibility(View.GONE);
                    vehicleStep2.setVisibility(View.VISIBLE);
                }
            });

        }
        // Each fresh showing returns to step 1 by resetting the visibility of steps 1 to 3,
        // whatever step the dialog was on when it closed.
        if (!vehicleDialog.isShowing()) {
            if (vehicleStep1 != null) vehicleStep1.setVisibility(View.VISIBLE);
            if (vehicleStep2 != null) vehicleStep2.setVisibility(View.GONE);
            if (vehicleStep3 != null) vehicleStep3.setVisibility(View.GONE);
            vehicleDialog.show();
        }

    }

    /**
     * Adds a member only if its id, phone and email are all new. A match on any one of the three
     * skips it, so a second entry with a known phone but a new id is dropped. All four lists are
     * appended together to stay aligned, and the invite icon is tinted.
     */
    public void addUniqueItem(String name, String avatar, String memberId, String phone, String email) {
        if (!humanTenderRequest.inviteMembersId.contains(memberId)
                && !humanTenderRequest.inviteMembersPhone.contains(phone)
                && !humanTenderRequest.inviteMembersEmail.contains(email)
        ) {
            humanTenderRequest.inviteMembersId.add(memberId);
            TagItem tagItem = new TagItem(avatar, name);
            humanTenderRequest.inviteMembersName.add(tagItem);
            humanTenderRequest.inviteMembersPhone.add(phone);
            humanTenderRequest.inviteMembersEmail.add(email);
            mBinding.layoutSubMenu.icInviteBidder.setColorFilter(getResources().getColor(R.color.light_green_color));
        }
    }

    /**
     * Counts people still on board on arrival at the stop: coming minus leaving, summed over every
     * go point except the stop itself. Start with 5 boarding, then one middle with 2 boarding and
     * 3 leaving, gives 5 + (2 − 3) = 4. Each count string goes to Integer.parseInt, so it must
     * hold an integer.
     */
    private int getGoRemainPeople() {
        int total = 0;
        for (int i = 0; i < goPoints.size() - 1; i++) {
            MiddlePoint point = goPoints.get(i);
            total = total + (Integer.parseInt(point.getCommingGuest()) - Integer.parseInt(point.getLeavingGuest()));
        }
        return total;
    }

    /**
     * Empty return list gives 0. Otherwise counting starts from the number boarding at return
     * index 0, ignoring its leaving count, and adds coming minus leaving for the middles only.
     * With 4 boarding and a middle where 1 boards and 2 leave, the result is 3.
     */
    private int getReturnRemainPeople() {
        if (returnPoints.size() == 0) return 0;

        int total = Integer.parseInt(returnPoints.get(0).getCommingGuest());
        for (int i = 1; i < returnPoints.size() - 1; i++) {
            MiddlePoint point = returnPoints.get(i);
            total = total + (Integer.parseInt(point.getCommingGuest()) - Integer.parseInt(point.getLeavingGuest()));
        }
        return total;
    }

    /**
     * Finds the first go middle point that lets off too many people, or −1. With no one boarding
     * or leaving at any point before the stop, the check is skipped. Otherwise the form is marked
     * changed, which later forces the review dialog.
     */
    private int getWrongGoLeavingGuestPos() {
        boolean hasAnyGuest = false;
        for (int i = 0; i < goPoints.size() - 1; i++) {
            MiddlePoint point = goPoints.get(i);
            if (Integer.parseInt(point.getCommingGuest()) > 0 ||
                    Integer.parseInt(point.getLeavingGuest()) > 0) {
                hasAnyGuest = true;
                break;
            }
        }

        if (!hasAnyGuest) return -1;
        setHasChange();

        int totalGuest = Integer.parseInt(goPoints.get(0).getCommingGuest());
        int result = -1;
        for (int i = 1; i < goPoints.size() - 1; i++) {
            MiddlePoint point = goPoints.get(i);

            // A middle point is wrong if more people leave than are on board, or if exactly
            // everyone leaves and no one boards, which would empty the vehicle before the stop.
            // With 3 on board: leave 4 is wrong; leave 3 with none boarding is wrong; leave 3 with
            // 1 boarding passes and leaves 1 on board.
            if (Integer.parseInt(point.getLeavingGuest()) > totalGuest
                    || (Integer.parseInt(point.getLeavingGuest()) == totalGuest
                    && Integer.parseInt(point.getCommingGuest()) == 0)) {
                result = i;
                break;
            }
            totalGuest = totalGuest
                    + (Integer.parseInt(point.getCommingGuest()) - Integer.parseInt(point.getLeavingGuest()));
        }
        return result;
    }

    /**
     * Return-leg version of getWrongGoLeavingGuestPos. The running total starts from the number
     * boarding at return index 0, and that count alone also decides whether anyone is on the
     * return trip at all.
     */
    private int getWrongReturnLeavingGuestPos() {
        if (returnPoints.size() == 0) return -1;

        boolean hasAnyGuest = Integer.parseInt(returnPoints.get(0).getCommingGuest()) > 0;
        for (int i = 1; i < returnPoints.size() - 1; i++) {
            MiddlePoint point = returnPoints.get(i);
            if (Integer.parseInt(point.getCommingGuest()) > 0 ||
                    Integer.parseInt(point.getLeavingGuest()) > 0) {
                hasAnyGuest = true;
                break;
            }
        }

        if (!hasAnyGuest) return -1;
        setHasChange();

        int totalGuest = Integer.parseInt(returnPoints.get(0).getCommingGuest());
        int result = -1;

        for (int i = 1; i < returnPoints.size() - 1; i++) {
            MiddlePoint point = returnPoints.get(i);

            if (Integer.parseInt(point.getLeavingGuest()) > totalGuest
                    || (Integer.parseInt(point.getLeavingGuest()) == totalGuest
                    && Integer.parseInt(point.getCommingGuest()) == 0)) {
                result = i;
                break;
            }
            totalGuest = totalGuest
                    + (Integer.parseInt(point.getCommingGuest()) - Integer.parseInt(point.getLeavingGuest()));
        }
        return result;
    }

    /**
     * Inner data-binding model that also serves as the callback for the row and button adapters.
     * Its field initializers run when initComponents constructs it, which is why goPoints and
     * returnPoints must exist first. The layout managers refuse vertical scrolling, so the rows
     * never scroll on their own inside their container.
     */
    public class HireDriverViewModel extends BaseObservable implements BidPostActionButtonAdapter.Callback,
            BidPostLocationAdapter.Callback {
        /*TAB 1*/
        public LinearLayoutManager goLocationLayoutManager = new LinearLayoutManager(HireDriverTenderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        public BidPostLocationAdapter goLocationAdapter =
                new BidPostLocationAdapter(HireDriverTenderActivity.this,
                        apiManager, goPoints, this);

        public LinearLayoutManager goButtonLayoutManager = new LinearLayoutManager(HireDriverTenderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        /**
         * The first argument is the list type echoed back to onActionButtonClick: 0 for go buttons
         * and 1 for return buttons.
         */
        public BidPostActionButtonAdapter goButtonAdapter = new BidPostActionButtonAdapter(
                0, goPoints, this
        );

        /*TAB 2*/
        public LinearLayoutManager returnLocationLayoutManager = new LinearLayoutManager(HireDriverTenderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        public BidPostLocationAdapter returnLocationAdapter =
                new BidPostLocationAdapter(HireDriverTenderActivity.this,
                        apiManager, returnPoints, true, this);

        public LinearLayoutManager returnButtonLayoutManager = new LinearLayoutManager(HireDriverTenderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        public BidPostActionButtonAdapter returnButtonAdapter = new BidPostActionButtonAdapter(
                1, returnPoints, true, this
        );

        /*FIRST SREEN*/
        public PlaceSearchAutoCompleteAdapter placeSearchAutoCompleteAdapter = new PlaceSearchAutoCompleteAdapter(HireDriverTenderActivity.this,
                apiManager);
        /**
         * Handles a pick from the first-screen suggestions in one of three ways. A track-location
         * item opens the map picker (request code 70), passing the current fix or 0 when there is
         * none. An item with no place id starts place setup for its place type. Any other item has
         * its details fetched and becomes the stop.
         */
        public AdapterView.OnItemClickListener firstTextOnItemClick = (adapterView, view, position, id) -> {
            mBinding.tvFirst.setText(placeSearchAutoCompleteAdapter.currentText);

            if (placeSearchAutoCompleteAdapter.resultList.get(position).isTrackLocation()) {
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                Intent intent = new Intent(HireDriverTenderActivity.this, PickLocationActivity.class);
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
                ViewUtils.handlePlaceNotSetYet(HireDriverTenderActivity.this,
                        placeSearchAutoCompleteAdapter.resultList.get(position).getPlaceType());

            } else {
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(
                        placeSearchAutoCompleteAdapter.resultList.get(position).getPlace_id()),
                        response -> {
                            ViewUtils.hideKeyboard(HireDriverTenderActivity.this);
                            mBinding.tvFirst.setText(response.getResult().getFormatted_address());
                            GetPlaceSuggestResponse.PredictionsBean item = placeSearchAutoCompleteAdapter.resultList.get(position);
                            item.setHistory(true);
                            PreferenceUtils.savePlaceSearchHistory(item);
                            goLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                            returnLocationAdapter.setAnchor(mBinding.layoutAnchor.getId());
                            onStartScreenClick(null);
                            onPlaceSelected(goPoints.size() - 1, response.getResult().getFormatted_address(), response.getLatlng());
                        });
            }
        };

        /**
         * Bound note text from the form. onConfirmClick copies it into both note and requirement.
         */
        public String hireDriverNote;

        @Bindable
        public String getHireDriverNote() {
            return hireDriverNote;
        }

        public void setHireDriverNote(String hireDriverNote) {
            this.hireDriverNote = hireDriverNote;
        }

        public MySpinnerAdapter2 adapterHireVehicle = new MySpinnerAdapter2(HireDriverTenderActivity.this,
                R.layout.item_my_spinner
                , vehicles);

        public MySpinnerAdapter2 adapterHireStatus = new MySpinnerAdapter2(HireDriverTenderActivity.this,
                R.layout.item_my_spinner
                , status);

        /**
         * One listener serves both spinners and tells them apart by view id. The chosen item
         * becomes the current vehicle or status read by onConfirmClick.
         */
        public AdapterView.OnItemSelectedListener onHireItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                switch (parent.getId()) {
                    case R.id.spinnerYourVehicle:
                        currentHireVehicle = vehicles.get(position);
                        break;

                    case R.id.spinnerYourStatus:
                        currentHireStatus = status.get(position);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };


        /**
         * type 0 acts on goPoints and type 1 on returnPoints. The button at index 0 inserts an
         * empty middle before the last point. The button on the last index toggles the return leg
         * for go, and removes the return leg for return. Any other index deletes that middle
         * point. For example, with go points start, M1 and stop, index 1 deletes M1, and index 2
         * creates or removes the return leg.
         */
        @Override
        public void onActionButtonClick(int type, int index) {

            switch (type) {
                /*GO*/
                case 0:
                    if (index == 0) {
                        goPoints.add(goPoints.size() - 1, new MiddlePoint());
                        notifyAllGoAdapter();
                        return;

                    } else if (index == goPoints.size() - 1) {
                        if (returnPoints.size() == 0) {
                            // Creating a return leg builds [the same go stop object, a new finish
                            // of type 4 holding a copy of the start's address and coordinates].
                            // The finish marker is then placed at the start and the red route is
                            // drawn.
                            MiddlePoint finishPoint = new MiddlePoint();
                            finishPoint.setType(4);
                            finishPoint.getMyLocation().setAddress(goPoints.get(0).getMyLocation().getAddress());
                            finishPoint.getMyLocation().setLat(goPoints.get(0).getMyLocation().getLat());
                            finishPoint.getMyLocation().setLng(goPoints.get(0).getMyLocation().getLng());
                            returnPoints.add(goPoints.get(goPoints.size() - 1));
                            returnPoints.add(finishPoint);
                            notifyAllReturnAdapter();

                            initFinishMarker(goPoints.get(0).getMyLocation().getLatLng(), goPoints.get(0).getMyLocation().getAddress());
                            if (stopMarker != null && finishMarker != null)
                                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);


                        } else {
                            // Removing the return leg takes down the red route, the finish marker
                            // and any return middle markers, and blanks the request's finish
                            // point. It zeroes only the return totals, so the label shows just the
                            // go distance.
                            if (returnRoute != null) {
                                returnRoute.remove();
                                returnRoute = null;
                            }

                            if (finishMarker != null) {
                                finishMarker.remove();
                                finishMarker = null;
                            }

                            for (MiddlePoint item : returnPoints) {
                                if (item.getMarker() != null)
                                    item.getMarker().remove();
                            }

                            humanTenderRequest.finishPoint.setAddress("");
                            humanTenderRequest.finishPoint.setLat(0);
                            humanTenderRequest.finishPoint.setLng(0);

                            backTotalDistance = 0;
                            backDuration = 0;

                            mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                    String.format(Locale.getDefault(), "%.2f", (float) goTotalDistance / 1000)
                                            + getTotalDuration()));
                            returnPoints.clear();
                            if (mainRoute != null)
                                zoomRoute(mMap, mainRoute.getPoints());

                            notifyAllReturnAdapter();
                            // When the go distance is still 0 because only a straight line exists,
                            // the label falls back to the straight-line kilometers.
                            if (goTotalDistance == 0) {
                                mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                        String.format(Locale.getDefault(), "%.2f", flyGoDistance)
                                                + getTotalDuration()));
                            }
                        }
                        return;

                    } else {
                        // Deleting a middle point removes its marker before the point itself, then
                        // redraws the go route through the points that remain. Unlike the add and
                        // toggle paths, this one falls through to refresh both lists.
                        if (goPoints.get(index).getMarker() != null)
                            goPoints.get(index).getMarker().remove();
                        goPoints.remove(index);
                        notifyAllGoAdapter();


                        if (startMarker != null && stopMarker != null)
                            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                    }
                    break;

                /*RETURN*/
                case 1:
                    if (index == 0) {
                        returnPoints.add(returnPoints.size() - 1, new MiddlePoint());
                        notifyAllReturnAdapter();
                        return;

                    } else if (index == returnPoints.size() - 1) {
                        if (returnRoute != null) {
                            returnRoute.remove();
                            returnRoute = null;
                        }

                        if (finishMarker != null) {
                            finishMarker.remove();
                            finishMarker = null;
                        }

                        for (MiddlePoint item : returnPoints) {
                            if (item.getMarker() != null)
                                item.getMarker().remove();
                        }

                        humanTenderRequest.finishPoint.setAddress("");
                        humanTenderRequest.finishPoint.setLat(0);
                        humanTenderRequest.finishPoint.setLng(0);

                        backTotalDistance = 0;
                        backDuration = 0;

                        mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                String.format(Locale.getDefault(), "%.2f", (float) goTotalDistance / 1000)
                                        + getTotalDuration()));

                        returnPoints.clear();


                        if (mainRoute != null)
                            zoomRoute(mMap, mainRoute.getPoints());

                        notifyAllReturnAdapter();
                        if (goTotalDistance == 0) {
                            mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                    String.format(Locale.getDefault(), "%.2f", flyGoDistance)
                                            + getTotalDuration()));
                        }
                        return;

                    } else {
                        if (returnPoints.get(index).getMarker() != null)
                            returnPoints.get(index).getMarker().remove();
                        returnPoints.remove(index);
                        notifyAllReturnAdapter();

                        if (stopMarker != null && finishMarker != null)
                            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
                    }
                    break;
            }
            notifyAllGoAdapter();
            notifyAllReturnAdapter();

        }

        /**
         * Besides refreshing the rows, this sizes the location panel. With more than 3 go points
         * or any return leg, it gets a fixed 150sdp height; otherwise it wraps its content. Start,
         * one middle and stop (3 points) wrap; adding a second middle fixes the height.
         */
        private void notifyAllGoAdapter() {
            notifyPropertyChanged(BR.hasChange);

            goLocationAdapter.notifyDataSetChanged();
            goButtonAdapter.notifyDataSetChanged();

            RelativeLayout.LayoutParams params;

            if (goPoints.size() > 3 || returnPoints.size() > 0) {
                params = (RelativeLayout.LayoutParams) mBinding.layoutLocation.getLayoutParams();
                params.height = (int) HireDriverTenderActivity.this.getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(params);
            } else {
                params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.layoutLocation.setLayoutParams(params);
            }
        }

        /**
         * Also notifies hasReturnTrip so return-leg views follow the list. When the list is empty,
         * it defers to notifyAllGoAdapter, which sets the panel height from the go list alone.
         */
        private void notifyAllReturnAdapter() {
            notifyPropertyChanged(BR.hasChange);
            notifyPropertyChanged(BR.hasReturnTrip);

            returnLocationAdapter.notifyDataSetChanged();
            returnButtonAdapter.notifyDataSetChanged();
            if (returnPoints.size() > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.layoutLocation.getLayoutParams();
                params.height = (int) HireDriverTenderActivity.this.getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(params);
            } else {
                notifyAllGoAdapter();
            }

        }

        @Bindable
        public boolean isHasReturnTrip() {
            return returnLocationAdapter.getItemCount() > 0;
        }


        /**
         * A null address means the row's saved place is not set up, so the row is recorded as the
         * target and place setup starts. Otherwise the value is passed to getPlaceDetailURL like a
         * place id, and the details result is applied to that go row.
         */
        @Override
        public void onAfterEnterAddress(int position, String address, int type) {
            if (address == null) {
                requestType = 0;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(HireDriverTenderActivity.this, type);
            } else
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(address),
                        response -> onPlaceSelected(position, response.getResult().getFormatted_address(), response.getLatlng()));
        }

        @Override
        public void onAfterEnterReturnAddress(int position, String address, int type) {
            if (address == null) {
                requestType = 1;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(HireDriverTenderActivity.this, type);
            } else
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(address),
                        response -> onReturnPlaceSelected(position, response.getResult().getFormatted_address(), response.getLatlng()));
        }

        /**
         * Start and stop open the dialogs prebuilt in initComponents. Middle rows build or rebind
         * the shared middle dialog for that index.
         */
        @Override
        public void onMoreClick(int position) {
            if (position == 0) {
                startLocationDialog.show();
            } else if (position == goPoints.size() - 1) {
                stopLocationDialog.show();
            } else initGoMiddleLocationDialog(position);
        }

        @Override
        public void onReturnMoreClick(int position) {
            if (position == 0) {
                // Until the user has typed a return-start count, the people left on board at the
                // go stop are copied in as the return boarding count. Setting the field text fires
                // its watcher, which stores the value and recomputes allDownPeopleReturn.
                if (!isSetReturnUpPeople) {
                    returnPoints.get(0).setCommingGuest(String.valueOf(getGoRemainPeople()));
                    AppCompatEditText edtUpPeople = returnStartLocationDialog.findViewById(R.id.edtUpPeople);
                    edtUpPeople.setText(returnPoints.get(0).getCommingGuest());
                }
                returnStartLocationDialog.show();
            } else if (position == returnPoints.size() - 1) {
                returnFinishLocationDialog.show();
            } else {
                if (!isSetReturnUpPeople) {
                    returnPoints.get(0).setCommingGuest(String.valueOf(getGoRemainPeople()));
                    AppCompatEditText edtUpPeople = returnStartLocationDialog.findViewById(R.id.edtUpPeople);
                    edtUpPeople.setText(returnPoints.get(0).getCommingGuest());
                }
                initReturnMiddleLocationDialog(position);
            }
        }

        @Override
        public void onPickLocationClick(int position, boolean isReturn) {
            // Records which list and row the map picker result belongs to; onActivityResult reads
            // them back for request code 70.
            requestType = isReturn ? 1 : 0;
            requestPosition = position;
            Intent intent = new Intent(HireDriverTenderActivity.this, PickLocationActivity.class);
            intent.putExtra("key_current_lat", currentLocation == null ? 0 : currentLocation.getLatitude());
            intent.putExtra("key_current_lon", currentLocation == null ? 0 : currentLocation.getLongitude());
            startActivityForResult(intent, 70);
        }

        public void onStartScreenClick(View view) {
            mBinding.layoutLocation.setVisibility(View.VISIBLE);
            mBinding.layoutButton.setVisibility(View.VISIBLE);
            mBinding.layoutHireDriver.setVisibility(View.VISIBLE);
            mBinding.btnAddVehicleRequest.setVisibility(View.GONE);
            mBinding.layoutStartScreen.setVisibility(View.GONE);
        }

        /**
         * Swaps start and stop. Both old values are read first, then the stop becomes the old
         * start at once and the start becomes the old stop 500 ms later; each step starts its own
         * route request. Since setting the start also moves a round-trip finish, the finish
         * follows the new start.
         */
        public void onSwapLocationClick(View view) {
            String secondAddress = goPoints.get(0).getMyLocation().getAddress();
            LatLng secondLatLng = goPoints.get(0).getMyLocation().getLatLng();
            String firstAddress = goPoints.get(goPoints.size() - 1).getMyLocation().getAddress();
            LatLng firstLatLng = goPoints.get(goPoints.size() - 1).getMyLocation().getLatLng();

            onPlaceSelected(goPoints.size() - 1, secondAddress, secondLatLng);
            new Handler().postDelayed(() -> {
                onPlaceSelected(0, firstAddress, firstLatLng);
            }, 500);

        }

        /**
         * Leaving the screen always goes through a confirmation dialog; the hardware back button
         * is routed here too.
         */
        public void onBackClick(View view) {
            ViewUtils.showConfirmDialog(HireDriverTenderActivity.this,
                    HireDriverTenderActivity.this.getString(R.string.human_second_30),
                    HireDriverTenderActivity.this::finish);
        }

        /**
         * Validates the form and fills humanTenderRequest in one pass. Each failed check shows a
         * message and returns, leaving any fields already assigned in place. The order is: route
         * found, people counts, points, addresses, per-point people checks, go times, return-leg
         * checks, ordering of points, close time, contact email, totals. It ends with posting, or
         * with a review dialog first.
         */
        public void onConfirmClick(View view) {
            if (couldNotFindRoute) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_second_42),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            humanTenderRequest.isShareVehicle = isShareVehicle;

            // In share-vehicle mode the counter value is both the number boarding at the start and
            // the number leaving at the stop, overwriting whatever the dialogs set. Otherwise the
            // start's boarding count is used.
            if (isShareVehicle) {
                humanTenderRequest.numberPeople = (int) StringUtils.myParseLong(mBinding.layoutSubMenu.edtNumberPeople.getText().toString());
                goPoints.get(0).setCommingGuest("" + humanTenderRequest.numberPeople);
                goPoints.get(goPoints.size() - 1).setLeavingGuest("" + humanTenderRequest.numberPeople);

            } else {
                humanTenderRequest.numberPeople = Integer.parseInt(goPoints.get(0).getCommingGuest());
            }

            // isRoundTrip is 1 whenever a return list exists.
            humanTenderRequest.isRoundTrip = (returnPoints.size() > 0) ? 1 : 0;
            humanTenderRequest.startPoint = goPoints.get(0).getMyLocation();
            humanTenderRequest.stopPoint = goPoints.get(goPoints.size() - 1).getMyLocation();
            humanTenderRequest.allDownPeople = String.valueOf(getGoRemainPeople());
            humanTenderRequest.allDownPeopleReturn = String.valueOf(getReturnRemainPeople());

            humanTenderRequest.startPoint.setCommingGuest(goPoints.get(0).getCommingGuest());
            humanTenderRequest.stopPoint.setLeavingGuest(
                    goPoints.get(goPoints.size() - 1).getLeavingGuest()
            );

            // For a round trip, the stop's boarding count and returnNumberPeople come from return
            // index 0, and the finish point comes from the last return item.
            if (returnPoints.size() > 0) {
                humanTenderRequest.returnNumberPeople = Integer.parseInt(returnPoints.get(0).getCommingGuest());
                humanTenderRequest.stopPoint.setCommingGuest(returnPoints.get(0).getCommingGuest());
                humanTenderRequest.finishPoint = returnPoints.get(returnPoints.size() - 1).getMyLocation();
                humanTenderRequest.finishPoint.setLeavingGuest(
                        returnPoints.get(returnPoints.size() - 1).getLeavingGuest()
                );
            }

            if (ViewUtils.isEmpty(humanTenderRequest.startPoint.getAddress())) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_step2_31),
                        Toast.LENGTH_SHORT).show();
                return;

            }
            // In call-taxi mode only the start address is required.
            if (!isCallTaxi) {
                if (ViewUtils.isEmpty(humanTenderRequest.stopPoint.getAddress())) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_32),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            for (int i = 1; i < goPoints.size() - 1; i++) {
                MiddlePoint item = goPoints.get(i);
                if (ViewUtils.isEmpty(item.getMyLocation().getAddress())) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_43),
                            Toast.LENGTH_SHORT).show();
                    return;

                }
            }

            // The index reported in the message is the go index of the first middle point that
            // lets off too many people.
            int wrongPos = getWrongGoLeavingGuestPos();
            if (wrongPos != -1) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.too_many_people_down, wrongPos),
                        Toast.LENGTH_LONG).show();

                return;
            }

            wrongPos = getWrongReturnLeavingGuestPos();
            if (wrongPos != -1) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.too_many_people_down_return, wrongPos),
                        Toast.LENGTH_LONG).show();
                return;
            }


            // Go times must be later than now, the start must come before the end, and every
            // middle time must fall inside that range.
            if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), humanTenderRequest.startTime)) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_step2_45),
                        Toast.LENGTH_LONG).show();
                return;
            }

            if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), humanTenderRequest.endTime)) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_step2_47),
                        Toast.LENGTH_LONG).show();
                return;
            }

            if (!DateTimeUtils.validBeforeAfterTime(humanTenderRequest.startTime, humanTenderRequest.endTime)) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_step2_38),
                        Toast.LENGTH_LONG).show();
                return;
            }

            if (!goLocationAdapter.isMiddleTimeAvailable(humanTenderRequest.startTime, humanTenderRequest.endTime)) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_step2_41),
                        Toast.LENGTH_SHORT).show();
                return;
            }


            // Return-leg checks only run for a round trip: finish address, middle addresses,
            // return start after now and after the go end, and return start before return finish
            // with middle times inside.
            if (returnPoints.size() > 0) {
                if (ViewUtils.isEmpty(humanTenderRequest.finishPoint.getAddress())) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_33),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 1; i < returnPoints.size() - 1; i++) {
                    MiddlePoint item = returnPoints.get(i);
                    if (ViewUtils.isEmpty(item.getMyLocation().getAddress())) {
                        Toast.makeText(HireDriverTenderActivity.this,
                                HireDriverTenderActivity.this.getString(R.string.human_step2_44),
                                Toast.LENGTH_SHORT).show();
                        return;

                    }
                }

                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), humanTenderRequest.startTimeBack)) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_48),
                            Toast.LENGTH_LONG).show();
                    return;
                }

                if (!DateTimeUtils.validBeforeAfterTime(humanTenderRequest.endTime, humanTenderRequest.startTimeBack)) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_39),
                            Toast.LENGTH_LONG).show();
                    return;
                }

                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), humanTenderRequest.startTimeBack)) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_49),
                            Toast.LENGTH_LONG).show();
                    return;
                }

                if (!DateTimeUtils.validBeforeAfterTime(humanTenderRequest.startTimeBack, humanTenderRequest.finishTimeBack)) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_40),
                            Toast.LENGTH_LONG).show();
                    return;
                }

                if (!returnLocationAdapter.isMiddleTimeAvailable(humanTenderRequest.startTimeBack, humanTenderRequest.finishTimeBack)) {
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_step2_41),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            // Middle points are collected again, each with an order value. The start gets −1 and
            // the stop 100, go middles their index with type 0, return middles index + 100 with
            // type 1, and the return finish 1000. With two go middles and one return middle the
            // orders are −1, 1, 2, 100, 101, 1000.
            humanTenderRequest.addAllLocation();
            humanTenderRequest.middlePoints.clear();
            goPoints.get(0).setOrder(-1);
            goPoints.get(goPoints.size() - 1).setOrder(100);
            for (int i = 1; i < goPoints.size() - 1; i++) {
                goPoints.get(i).setType(0);
                goPoints.get(i).setOrder(i);
                humanTenderRequest.middlePoints.add(goPoints.get(i));
            }

            if (returnPoints.size() > 0)
                returnPoints.get(returnPoints.size() - 1).setOrder(1000);
            for (int i = 1; i < returnPoints.size() - 1; i++) {
                returnPoints.get(i).setType(1);
                returnPoints.get(i).setOrder(i + 100);
                humanTenderRequest.middlePoints.add(returnPoints.get(i));
            }

            // The go stop gets type 3 again and the return finish type 4, and both are kept as
            // temporary end points on the request.
            goPoints.get(goPoints.size() - 1).setType(3);
            humanTenderRequest.tempEndPoint = goPoints.get(goPoints.size() - 1);
            if (returnPoints.size() > 0) {
                returnPoints.get(returnPoints.size() - 1).setType(4);
                humanTenderRequest.tempFinishPoint = returnPoints.get(returnPoints.size() - 1);
            }

            // Without a user close time, the earliest point time (if any) becomes the close time
            // and the request is marked as a booking. With a user close time, it must come before
            // a set startTime, otherwise the post is refused.
            if (!isSetClosedTime) {
                if (!ViewUtils.isEmpty(humanTenderRequest.getEarliestTime())) {
                    humanTenderRequest.closeTime = humanTenderRequest.getEarliestTime();
                    humanTenderRequest.isBooking = 1;
                }
            } else {
                if (!ViewUtils.isEmpty(humanTenderRequest.startTime) &&
                        !DateTimeUtils.validBeforeAfterTime(humanTenderRequest.closeTime, humanTenderRequest.startTime)) {

                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.human_second_33),
                            Toast.LENGTH_SHORT).show();

                    return;
                } else
                    humanTenderRequest.isBooking = 1;
            }

            // Whatever its source, the close time must still be later than now.
            if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), humanTenderRequest.closeTime)) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_second_37),
                        Toast.LENGTH_SHORT).show();

                return;
            }

            // The contact email is only checked when one was entered.
            if (!ViewUtils.isEmpty(humanTenderRequest.contactEmail) &&
                    !ViewUtils.isValidEmail(humanTenderRequest.contactEmail)) {
                Toast.makeText(HireDriverTenderActivity.this,
                        HireDriverTenderActivity.this.getString(R.string.human_second_35),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // waitingTime adds up the positive rest times of all collected middle points. Each
            // rest time goes to Integer.parseInt, so a non-empty value must hold an integer.
            long waitingTime = 0;
            for (MiddlePoint item : humanTenderRequest.middlePoints) {
                if (!ViewUtils.isEmpty(item.getRestTime())) {
                    if (Integer.parseInt(item.getRestTime()) > 0)
                        waitingTime += Integer.parseInt(item.getRestTime());
                }
            }

            // Meters become kilometers as floats; 12 345 m gives 12.345. The total duration is the
            // sum of the route seconds.
            humanTenderRequest.totalKm = (float) (goTotalDistance + backTotalDistance) / 1000;
            humanTenderRequest.goTotalKm = (float) goTotalDistance / 1000;
            humanTenderRequest.returnTotalKm = (float) backTotalDistance / 1000;
            humanTenderRequest.totalDuration = goDuration + backDuration;
            humanTenderRequest.waitingTime = waitingTime;
            humanTenderRequest.stopPointNum = humanTenderRequest.middlePoints.size();


            // A round trip counts the stop as one more stop point. The minutes between go end and
            // return start are added to waitingTime and stored as the stop's rest time, and the
            // locations are collected again after that change.
            if (returnPoints.size() > 0) {
                humanTenderRequest.stopPointNum += 1;
                long gapMinute = DateTimeUtils.getGapMinuteFromDateTime(humanTenderRequest.endTime,
                        humanTenderRequest.startTimeBack);
                humanTenderRequest.waitingTime += gapMinute;
                humanTenderRequest.stopPoint.setRestTime(gapMinute);
                humanTenderRequest.addAllLocation();
            }
            // Travel time runs from the start time to the return finish time when one is set, and
            // to the go end time otherwise.
            humanTenderRequest.travelTime =
                    DateTimeUtils.getGapHourFromDateTime(
                            humanTenderRequest.startTime,
                            ViewUtils.isEmpty(humanTenderRequest.finishTimeBack) ?
                                    humanTenderRequest.endTime
                                    : humanTenderRequest.finishTimeBack);

            humanTenderRequest.allPersonAllDistance = humanTenderRequest.totalKm;

            humanTenderRequest.joinInviteMember();

            boolean hasMiddleTime = false;
            for (int i = 0; i < goPoints.size(); i++) {
                if (!ViewUtils.isEmpty(goPoints.get(i).getMiddleTime())) {
                    hasMiddleTime = true;
                    break;
                }
            }

            for (int i = 0; i < returnPoints.size(); i++) {
                if (!ViewUtils.isEmpty(returnPoints.get(i).getMiddleTime())) {
                    hasMiddleTime = true;
                    break;
                }
            }

            // maxUpPeople is the largest number boarding at any single point across both legs, not
            // the most on board at once. With 5 boarding at the start and 3 at a middle, it is 5.
            humanTenderRequest.maxUpPeople = 0;
            for (int i = 0; i < goPoints.size(); i++) {
                if (Integer.parseInt(goPoints.get(i).getCommingGuest()) > humanTenderRequest.maxUpPeople) {
                    humanTenderRequest.maxUpPeople = Integer.parseInt(goPoints.get(i).getCommingGuest());
                }
            }

            if (returnPoints.size() > 0) {
                for (int i = 0; i < returnPoints.size(); i++) {
                    if (Integer.parseInt(returnPoints.get(i).getCommingGuest()) > humanTenderRequest.maxUpPeople) {
                        humanTenderRequest.maxUpPeople = Integer.parseInt(returnPoints.get(i).getCommingGuest());
                    }
                }
            }


            humanTenderRequest.TPK_TaxiStatus = isCallTaxi ? 1 : 0;

            //KV VEHICLE
            humanTenderRequest.isHireDriver = true;
            // These overwrite any note from the addition-note dialog with the bound hire-driver
            // note. They also copy the spinner choices, which are empty CommonData objects when
            // never chosen.
            humanTenderRequest.note = hireDriverNote;
            humanTenderRequest.requirement = hireDriverNote;
            humanTenderRequest.idTrangThai = currentHireStatus.getIDInt();
            humanTenderRequest.idTrangThaiString = currentHireStatus.getName();
            humanTenderRequest.idVehicleHire = currentHireVehicle.getIDInt();
            humanTenderRequest.idVehicleHireString = currentHireVehicle.getName();

            // The review dialog appears when anything beyond a plain two-point trip was set: a
            // change flag, any middle time, extra points, a user close time, or any of the four
            // times. Otherwise the request is posted directly. Back and save-draft in the review
            // only close it; only post sends.
            if (hasChange || hasMiddleTime
                    || goPoints.size() > 2 || returnPoints.size() > 2
                    || isSetClosedTime
                    || !ViewUtils.isEmpty(humanTenderRequest.startTime)
                    || !ViewUtils.isEmpty(humanTenderRequest.endTime)
                    || !ViewUtils.isEmpty(humanTenderRequest.startTimeBack)
                    || !ViewUtils.isEmpty(humanTenderRequest.finishTimeBack)
            ) {
                BidPostAllResponse allResponse = new BidPostAllResponse();
                BidPostAllResponse.OneBidPost oneBidPost = allResponse.new OneBidPost(humanTenderRequest, true);
                ReviewPostDialog dialog = ReviewPostDialog.newInstance(oneBidPost);
                dialog.setCallback(new ReviewPostDialog.Callback() {
                    @Override
                    public void onClickBack() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickSaveDraft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickPost() {
                        dialog.dismiss();
                        postTravelBid();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.show(getSupportFragmentManager(), "Travel");

            } else postTravelBid();
        }

        /**
         * On success, saved locations are cleared and the response data is split on ';'. When a
         * second field exists it is stored as the bid id for a deep link, with justPostBid set;
         * for data "a;123" that id is "123". The screen then closes. On failure the server message
         * is shown and the screen stays open.
         */
        private void postTravelBid() {
            apiManager.bidPostTravel(HireDriverTenderActivity.this, humanTenderRequest, response -> {
                if (response.isSuccess()) {
                    PreferenceUtils.clearLocations();
                    Toast.makeText(HireDriverTenderActivity.this,
                            HireDriverTenderActivity.this.getString(R.string.success),
                            Toast.LENGTH_SHORT).show();

                    String[] params = response.data.split(";");
                    if (params.length > 1) {
                        StaticUtils.deepLinkBidId = params[1];
                        StaticUtils.justPostBid = true;
                    }

                    finish();

                } else
                    Toast.makeText(HireDriverTenderActivity.this,
                            response.msg, Toast.LENGTH_SHORT).show();
            });
        }

        /**
         * True when the flag is set or either list has more than its two end points; start, one
         * middle and stop (3 go points) is enough.
         */
        @Bindable
        public boolean isHasChange() {
            return hasChange || goPoints.size() > 2 || returnPoints.size() > 2;
        }

        public void onTripPurposeClick(View view) {
            initTripPurposeDialog();
        }

        public void onContactInfoClick(View view) {
            initContactInfoDialog(null, null, null);
        }

        public void onInviteBidderClick(View view) {
            initInviteBidderDialog();
        }

        public void onAdditionNoteClick(View view) {
            initAdditionNoteDialog();
        }

        /**
         * Opens the hire-driver panel and hides the button that opened it; onHideHireDriverClick
         * does the reverse.
         */
        public void onAddVehicleNoteClick(View view) {
            mBinding.layoutHireDriver.setVisibility(View.VISIBLE);
            mBinding.btnAddVehicleRequest.setVisibility(View.GONE);
        }

        public void onHideHireDriverClick(View view) {
            mBinding.btnAddVehicleRequest.setVisibility(View.VISIBLE);
            mBinding.layoutHireDriver.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the on-screen back button.
        hireDriverViewModel.onBackClick(null);
    }

    @Override
    protected void onDestroy() {
        // Removes the location callback in case it never received a fix; once it fires it removes
        // itself.
        if (mFusedLocationClient != null && locationCallback != null)
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two request codes are handled: 80 for the phone contact picker and 70 for
        // PickLocationActivity. Other codes and cancelled results are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        //lay thong tin contact
        if (requestCode == 80 && resultCode == RESULT_OK) {
            // The first row of the picked contact gives a number and a display name, and the
            // contact dialog is reopened with them so they are written into the recorded row. The
            // cursor is closed in the finally block, and any failure, such as missing result data,
            // is only printed.
            try {
                Uri contactData = data.getData();
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                try {
                    c.moveToFirst();
                    int numberColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameColumnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String contactNumber = c.getString(numberColumnIndex);
                    String contactName = c.getString(nameColumnIndex);

                    initContactInfoDialog(contactName, contactNumber, "");
                } finally {
                    c.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // result of PickLocationActivity
        if (requestCode == 70 && resultCode == RESULT_OK) {
            mBinding.layoutMyPlace.setVisibility(View.GONE);
            mBinding.btnCallNow.setVisibility(View.GONE);
            // A missing extra gives 0 for the coordinate. A return target goes to
            // onReturnPlaceSelected. A go target at the last index is the first-screen or stop
            // pick, so the form is shown before the place is applied.
            String address = data.getStringExtra("key_address");
            double lat = data.getDoubleExtra("key_new_lat", 0);
            double lng = data.getDoubleExtra("key_new_lng", 0);

            if (requestType == 1)
                onReturnPlaceSelected(requestPosition, address, new LatLng(lat, lng));
            else {
                if (requestPosition == goPoints.size() - 1)
                    hireDriverViewModel.onStartScreenClick(null);
                onPlaceSelected(requestPosition, address, new LatLng(lat, lng));
            }

        }
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_hire_driver_tender;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }
}
