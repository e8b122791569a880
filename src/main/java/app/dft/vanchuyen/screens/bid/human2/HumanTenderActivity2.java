/*
 * Builds and posts a passenger-transport tender on a map. goPoints holds the outbound route: start
 * first, stop last, numbered middle stops between. returnPoints holds an optional return route
 * whose first entry is the same MiddlePoint object as the outbound stop. Every place choice goes
 * through onPlaceSelected or onReturnPlaceSelected, which move markers, store the address and call
 * drawPath; drawPath falls back to drawCurvedLine when no directions come back. Dialogs write
 * times, passenger counts and other details straight into the shared humanTenderRequest. The inner
 * view model is the binding target and adapter callback, and its onConfirmClick validates, fills
 * the computed fields and posts.
 */
package app.dft.vanchuyen.screens.bid.human2;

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
import app.dft.vanchuyen.databinding.ActivityHumanTender2Binding;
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
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter;
import app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter;
import app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TripPurposeAdapter;
import app.dft.vanchuyen.screens.bid.adapter.VehicleGridAdapter;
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
import com.google.android.gms.maps.model.PatternItem;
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
import java.util.concurrent.atomic.AtomicReference;

/**
 * The map arrives asynchronously through onMapReady. Until then mMap is null, and every method
 * that adds markers, polylines or moves the camera expects it to be set already.
 */
public class HumanTenderActivity2 extends BaseActivity implements OnMapReadyCallback {
    /**
     * Cast from getBinding() in initComponents; every view reference in the activity goes through
     * this generated binding.
     */
    private ActivityHumanTender2Binding mBinding;
    /**
     * Created in initComponents after the point lists exist, because its field initializers hand
     * goPoints and returnPoints to the adapters at construction.
     */
    private HumanTender2ViewModel humanTender2ViewModel;

    /**
     * Assigned in onMapReady. Only the map-type button checks it for null; the other map methods
     * use it directly.
     */
    private GoogleMap mMap;
    /**
     * Pixel size taken from the _16sdp dimension and used as both width and height when the start,
     * stop and finish icons are scaled in smallerIcon.
     */
    private int markerSize;
    /**
     * Holds the first GPS fix. Later fixes would be copied into it with set(), but the callback
     * unregisters after one result. PickLocationActivity receives 0 for both coordinates while it
     * is still null.
     */
    private Location currentLocation;
    /**
     * The single request object that every dialog, watcher and picker writes into; onConfirmClick
     * completes it and postTravelBid sends it.
     */
    private HumanTenderRequest humanTenderRequest;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Values in milliseconds passed to the LocationRequest. Only the first delivered fix is used,
     * because the callback removes itself afterwards.
     */
    private long UPDATE_INTERVAL = 10000, FASTEST_INTERVAL = 2000;
    /**
     * Remembers where the next PickLocationActivity result (request code 70) should land:
     * requestType 0 means goPoints and 1 means returnPoints, and requestPosition is the index in
     * that list. Read in onActivityResult.
     */
    private int requestType, requestPosition;

    /**
     * startMarker tracks goPoints[0], stopMarker tracks the last go point, which is also
     * returnPoints[0], and finishMarker tracks the last return point. Middle points keep their own
     * marker inside their MiddlePoint.
     */
    private Marker startMarker, stopMarker, finishMarker;
    /**
     * mainRoute is the blue outbound polyline and returnRoute the red return polyline. Each redraw
     * removes the old one before adding the new one, so at most one of each is on the map.
     */
    private Polyline mainRoute, returnRoute;
    /**
     * goPoints starts with a start and a stop entry. Middle entries are inserted before the last
     * index, and only middle indexes are removed. returnPoints is either empty or holds at least
     * two entries, beginning with the outbound stop object.
     */
    private ArrayList<MiddlePoint> goPoints, returnPoints;

    /**
     * The first four dialogs are built eagerly in initComponents. The others are built the first
     * time their button is pressed and then reused.
     */
    private AppCompatDialog startLocationDialog, stopLocationDialog, returnStartLocationDialog,
            returnFinishLocationDialog, goMiddleLocationDialog, returnMiddleLocationDialog,
            tripPurposeDialog, contactInfoDialog, inviteBidderDialog, additionNoteDialog,
            vehicleDialog;

    /**
     * Parallel lists: tripPurposeString feeds the adapter's labels, and the selection callback
     * uses the same position to read the id and name from tripPurposeCommon.
     */
    private ArrayList<CommonData> tripPurposeCommon;
    private ArrayList<String> tripPurposeString;
    /**
     * Groups, types and brands fill the vehicle dialog's grids. vehicleYearList holds one entry
     * per year from 1970 to the current year, built in initComponents.
     */
    private ArrayList<CommonData> vehicleGroups, vehicleTypes, vehicleBrands, vehicleYearList;
    /**
     * The four step containers of the vehicle dialog; the code keeps one step visible at a time by
     * toggling VISIBLE and GONE.
     */
    private LinearLayout vehicleStep1, vehicleStep2, vehicleStep3, vehicleStep4;

    /**
     * Both pickers are created on first use inside the invite-bidder dialog and kept for later
     * openings, so their callbacks are set only once.
     */
    private MultiSelectContactDialog multiSelectContactDialog;
    private MultiSelectGroupDialog multiSelectGroupDialog;

    @Override
    protected int getMainLayout() {
        // Layout inflated for this screen; hasDataBinding below decides that it goes through data
        // binding.
        return R.layout.activity_human_tender_2;
    }

    @Override
    public boolean hasDataBinding() {
        // Returning true matters because initComponents casts getBinding() to
        // ActivityHumanTender2Binding.
        return true;
    }

    @Override
    protected void initComponents() {
        // Reads the share-vehicle mode flag from the launching intent; it stays false when the
        // extra or the extras bundle is missing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isShareVehicle = getIntent().getExtras().getBoolean("key_is_share_vehicle", false);
        }
        // Resets a static total shared through StaticUtils, so a previous screen's value does not
        // carry into this one.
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
        // Builds the production-year list, one CommonData per year from 1970 through the current
        // calendar year inclusive. A current year Y gives Y − 1969 entries, and the spinner
        // position equals the list index.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1970; i <= year; i++) {
            vehicleYearList.add(new CommonData("", String.valueOf(i), ""));
        }
        // Seeds the outbound route with the start (type 2) and stop (type 3) points.
        // onConfirmClick later gives middle points types 0 or 1 and the return finish type 4.
        MiddlePoint start = new MiddlePoint(), stop = new MiddlePoint();
        start.setType(2);
        stop.setType(3);
        goPoints.add(start);
        goPoints.add(stop);

        // These dialogs must exist before initCityTour, which reads views from
        // startLocationDialog, and before onMoreClick, which shows them without a null check.
        initStartLocationDialog();
        initStopLocationDialog();
        initReturnStartLocationDialog();
        initReturnFinishLocationDialog();

        // Order matters: the lists above must be allocated first, since the view model's adapters
        // keep references to them. From here on the lists are only cleared or edited in place,
        // never reassigned.
        humanTender2ViewModel = new HumanTender2ViewModel();
        mBinding = (ActivityHumanTender2Binding) getBinding();
        mBinding.setViewmodel(humanTender2ViewModel);

        // Starts the asynchronous map load and prepares the one-shot location callback; markers
        // appear only after onMapReady and the first fix.
        initGoogleMapAndLocation();

        // Opens the suggestion list as soon as the start-screen search field gains focus; any
        // exception from showDropDown is caught and logged, so focus changes cannot crash the
        // screen.
        mBinding.tvFirst.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                try {
                    mBinding.tvFirst.showDropDown();
                } catch (Exception ex) {
                    showLog("Loi tvFirst.showDropDown()", ex);
                }
            }
        });
        // Home shortcut. Without a saved home place it records that the result should fill the
        // outbound stop, sets the adapters' anchor, and calls handlePlaceNotSetYet with 1;
        // otherwise the saved place becomes the stop.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyHome).setOnClickListener(v -> {
            if (PreferenceUtils.getMyHome() == null || PreferenceUtils.getMyHome().getPlace_id() == null) {
                Toast.makeText(this, getString(R.string.my_place_6), Toast.LENGTH_SHORT).show();
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());
                ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(this, 1);
                return;
            }
            onFirstScreenPlaceSelect(PreferenceUtils.getMyHome());
        });
        // Same flow as the home button, for the saved work place; the place type passed to
        // handlePlaceNotSetYet is 2.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyWork).setOnClickListener(v -> {
            if (PreferenceUtils.getMyWork() == null || PreferenceUtils.getMyWork().getPlace_id() == null) {
                Toast.makeText(this, getString(R.string.my_place_7), Toast.LENGTH_SHORT).show();
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());
                ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(this, 2);
                return;
            }
            onFirstScreenPlaceSelect(PreferenceUtils.getMyWork());
        });
        // Recent-place shortcut: it only toasts when nothing was used before, with no setup flow,
        // because a recent place cannot be configured in advance.
        mBinding.layoutMyPlace.findViewById(R.id.btnMyRecent).setOnClickListener(v -> {
            if (PreferenceUtils.getLastestUseLocation() == null) {
                Toast.makeText(this, getString(R.string.my_place_5), Toast.LENGTH_SHORT).show();
                return;
            }
            onFirstScreenPlaceSelect(PreferenceUtils.getLastestUseLocation());
        });
        // Call-now mode. It sets isCallTaxi, limits the outbound list to one point, hides the
        // start-screen buttons and swap, and lets the location panel wrap its content.
        // onConfirmClick later skips the stop-address check for this mode.
        mBinding.btnCallNow.setOnClickListener(v -> {
            ViewUtils.hideKeyboard(this);
            isCallTaxi = true;
            mBinding.rcvGoButton.setVisibility(View.GONE);
            ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter).setOnePointOnly(true);
            mBinding.layoutMyPlace.setVisibility(View.GONE);
            mBinding.btnCallNow.setVisibility(View.GONE);
            mBinding.btnCityTour.setVisibility(View.GONE);
            ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                    .setAnchor(mBinding.layoutAnchor.getId());
            ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                    .setAnchor(mBinding.layoutAnchor.getId());
            humanTender2ViewModel.onStartScreenClick(null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.layoutLocation.setLayoutParams(params);
            mBinding.btnSwapDirection.setVisibility(View.GONE);
        });
        // City-tour mode. It works like call-now, also switches the go adapter to share-vehicle
        // display, hides trip purpose and shows the hire-time panel. onConfirmClick then requires
        // an hour or minute value.
        mBinding.btnCityTour.setOnClickListener(v -> {
            ViewUtils.hideKeyboard(this);
            isCityTour = true;
            mBinding.rcvGoButton.setVisibility(View.GONE);
            ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter).setOnePointOnly(true);
            mBinding.layoutMyPlace.setVisibility(View.GONE);
            mBinding.btnCallNow.setVisibility(View.GONE);
            mBinding.btnCityTour.setVisibility(View.GONE);

            ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                    .setAnchor(mBinding.layoutAnchor.getId());
            ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                    .setAnchor(mBinding.layoutAnchor.getId());
            ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter).setShareVehicle(true);
            humanTender2ViewModel.onStartScreenClick(null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.layoutLocation.setLayoutParams(params);
            mBinding.btnSwapDirection.setVisibility(View.GONE);
            mBinding.layoutSubMenu.layoutTripPurpose.setVisibility(View.GONE);
            mBinding.layoutCityTourTime.background.setVisibility(View.VISIBLE);
        });
        // Share-vehicle mode comes from the intent. It shows the people counter and start-time
        // fields and hides the other mode buttons. INVISIBLE keeps those buttons' space in the
        // layout, while GONE removes the view.
        if (isShareVehicle) {
            mBinding.layoutSubMenu.layoutTripPurpose.setVisibility(View.GONE);
            mBinding.layoutSubMenu.layoutNumberPeople.setVisibility(View.VISIBLE);
            mBinding.layoutSubMenu.layoutStartTime.setVisibility(View.VISIBLE);
            mBinding.rcvGoButton.setVisibility(View.GONE);
            mBinding.btnCallNow.setVisibility(View.INVISIBLE);
            mBinding.btnCityTour.setVisibility(View.INVISIBLE);
            mBinding.btnAddVehicleRequest.setVisibility(View.GONE);
            ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter).setShareVehicle(true);
            initShareVehicleStartTime();

            // Increments the people count as text; the current value is parsed with myParseLong
            // and no upper bound is applied.
            mBinding.layoutSubMenu.btnAddPeople.setOnClickListener(v -> {
                long n = StringUtils.myParseLong(mBinding.layoutSubMenu.edtNumberPeople.getText().toString()) + 1;
                mBinding.layoutSubMenu.edtNumberPeople.setText("" + n);
            });
            // Decrements the people count but clamps at zero, so "0" stays "0" instead of becoming
            // "-1".
            mBinding.layoutSubMenu.btnMinusPeople.setOnClickListener(v -> {
                long n = StringUtils.myParseLong(mBinding.layoutSubMenu.edtNumberPeople.getText().toString()) - 1;
                if (n < 0) {
                    n = 0;
                }
                mBinding.layoutSubMenu.edtNumberPeople.setText("" + n);
            });
        }
        // Runs last because it binds to views of startLocationDialog, which
        // initStartLocationDialog built earlier.
        initCityTour();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the recent-place label every time the screen returns to the foreground, since
        // a location may have been used in another screen meanwhile.
        if (PreferenceUtils.getLastestUseLocation() != null) {
            ((TextView) mBinding.layoutMyPlace.findViewById(R.id.tvMyRecent))
                    .setText(PreferenceUtils.getLastestUseLocation().getDescription());
        } else {
            ((TextView) mBinding.layoutMyPlace.findViewById(R.id.tvMyRecent)).setText("");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the location callback in case no fix ever arrived; after a fix the callback
        // has already removed itself.
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    public void onFirstScreenPlaceSelect(GetPlaceSuggestResponse.PredictionsBean predictionsBean) {
        // Fetches the place details by place id. The callback leaves the start screen, marks the
        // prediction as history and saves it, then places the address as the outbound stop (last
        // index). The start is left to the GPS fix.
        apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(predictionsBean.getPlace_id()),
                response -> {
                    ViewUtils.hideKeyboard(this);
                    mBinding.layoutMyPlace.setVisibility(View.GONE);
                    mBinding.btnCallNow.setVisibility(View.GONE);
                    mBinding.btnCityTour.setVisibility(View.GONE);
                    mBinding.tvFirst.setText(response.getResult().getFormatted_address());

                    // The history flag is set before saving, so the stored entry is recorded as a
                    // past search.
                    predictionsBean.setHistory(true);
                    PreferenceUtils.savePlaceSearchHistory(predictionsBean);

                    ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                            .setAnchor(mBinding.layoutAnchor.getId());
                    ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                            .setAnchor(mBinding.layoutAnchor.getId());
                    humanTender2ViewModel.onStartScreenClick(null);
                    onPlaceSelected(goPoints.size() - 1, response.getResult().getFormatted_address(),
                            response.getLatlng());
                });
    }

    //region City tour
    private void initCityTour() {
        // Wires the city-tour start and stop pickers. The AtomicReference holders give the lambdas
        // shared mutable strings, since locals captured by lambdas must be effectively final.
        Calendar calendar = Calendar.getInstance();
        AtomicReference<String> startDate = new AtomicReference<>("");
        AtomicReference<String> startTime = new AtomicReference<>("");
        AtomicReference<String> stopDate = new AtomicReference<>("");
        AtomicReference<String> stopTime = new AtomicReference<>("");

        TextView tvDate = (TextView) startLocationDialog.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) startLocationDialog.findViewById(R.id.tvTime);

        // Date chosen: builds "dd/MM/yyyy" with monthOfYear shifted by one because it is
        // zero-based, e.g. day 5, month index 2 → "05/03/" plus the year. The time defaults to the
        // current hour, and the start dialog's labels, goPoints[0] and the request start time are
        // all kept in step.
        DatePickerDialog.OnDateSetListener startDateListener = (view, year, monthOfYear, dayOfMonth) -> {
            startDate.set(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                            "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                            "/" + year);
            mBinding.layoutCityTourTime.tvStartTime.setText(DateTimeUtils.getCurrentHour() + " " + startDate.get());
            tvDate.setText(startDate.get());
            goPoints.get(0).setEndDate(startDate.get());
            goPoints.get(0).setEndTime(DateTimeUtils.getCurrentHour());
            humanTenderRequest.setStartTime(startDate.get() + " " + DateTimeUtils.getCurrentHour());
        };
        // Time chosen: falls back to today's date when none was picked and formats "HH:mm", e.g. 7
        // and 5 → "07:05". The label reads time then date through AtomicReference's toString,
        // while the request gets "date time".
        TimePickerDialog.OnTimeSetListener startTimeListener = (view, hourOfDay, minute, second) -> {
            if (startDate.get().isEmpty()) {
                startDate.set(DateTimeUtils.getCurrentDate());
            }
            startTime.set(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            mBinding.layoutCityTourTime.tvStartTime.setText(startTime + " " + startDate);
            tvTime.setText(startTime.get());
            goPoints.get(0).setEndDate(startDate.get());
            goPoints.get(0).setEndTime(startTime.get());
            humanTenderRequest.setStartTime(startDate.get() + " " + startTime.get());
        };

        // Stop date for the tour. Unlike the start, it only updates the label and
        // cityTourStopTime; no MiddlePoint stores it.
        DatePickerDialog.OnDateSetListener stopDateListener = (view, year, monthOfYear, dayOfMonth) -> {
            stopDate.set(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            mBinding.layoutCityTourTime.tvStopTime.setText(DateTimeUtils.getCurrentHour() + " " + stopDate.get());
            humanTenderRequest.setCityTourStopTime(stopDate.get() + " " + DateTimeUtils.getCurrentHour());
        };
        // Stop time for the tour, with the same fallback to today's date when no stop date was
        // chosen yet.
        TimePickerDialog.OnTimeSetListener stopTimeListener = (view, hourOfDay, minute, second) -> {
            if (stopDate.get().isEmpty()) {
                stopDate.set(DateTimeUtils.getCurrentDate());
            }
            stopTime.set(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            mBinding.layoutCityTourTime.tvStopTime.setText(stopTime + " " + stopDate);
            humanTenderRequest.setCityTourStopTime(stopDate.get() + " " + stopTime.get());
        };

        // All four pickers are created once, opening at the current date and time; showing them
        // again reuses the same instances.
        DatePickerDialog datePicker = DatePickerDialog.newInstance(startDateListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(startTimeListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        DatePickerDialog datePickers = DatePickerDialog.newInstance(stopDateListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePickers = TimePickerDialog.newInstance(stopTimeListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        // One tap shows the time picker and then the date picker, so both values are asked for in
        // the same click.
        mBinding.layoutCityTourTime.tvStartTime.setOnClickListener(view -> {
            timePicker.show(getSupportFragmentManager(), "time");
            datePicker.show(getSupportFragmentManager(), "date");
        });
        mBinding.layoutCityTourTime.tvStopTime.setOnClickListener(view -> {
            timePickers.show(getSupportFragmentManager(), "time");
            datePickers.show(getSupportFragmentManager(), "date");
        });


        // Caps the hire minutes: a value above 59 is replaced by "59", e.g. typing "75" gives
        // "59". Setting the text fires the watcher again, and that second pass sees 59 and stops.
        mBinding.layoutCityTourTime.edtCityTourHireMinute.addTextChangedListener(new MyTextWatcher(s -> {
            double minute = StringUtils.myParseDouble(s);
            if (minute > 59) {
                mBinding.layoutCityTourTime.edtCityTourHireMinute.setText(StringUtils.trimTrailingZeros(59.0));
            }
        }));
    }
    //endregion City tour

    //region Google map & Location
    private void initGoogleMapAndLocation() {
        // Builds a one-shot location callback. The first fix is stored, the camera centres on it,
        // the start marker is placed with a reverse-geocoded address (address null), and the
        // outbound route is redrawn when a stop already exists. Then the callback unregisters
        // itself.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The first result is kept as the object itself; later results would be copied
                // into it with set(), so other holders of the reference see the same instance.
                if (currentLocation == null) {
                    currentLocation = locationResult.getLastLocation();
                } else {
                    currentLocation.set(locationResult.getLastLocation());
                }
                focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                initStartMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                        null);
                // Only redraws when a stop marker exists, because drawPath needs both end
                // positions.
                if (stopMarker != null) {
                    drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                }
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };

        // The map is loaded asynchronously and delivered to onMapReady on this activity.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // Toggles between normal and satellite map types; the button icon shows the type a tap
        // would switch to.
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

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Asks for fine and coarse location. When granted, it first focuses a fixed coordinate so
        // the map is not blank, then starts updates only if no fix is stored. When denied, it
        // toasts and closes the screen.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        focusCamera(new LatLng(21.074243, 105.823819));
                        if (currentLocation == null) {
                            startLocationUpdates();  //Khởi tạo lần đầu
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.permission_grant), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    protected void startLocationUpdates() {
        // With no stored fix, builds the request once with high accuracy and the two intervals,
        // asks the settings client to check location settings, and registers the callback on the
        // calling thread's looper. With a stored fix, it only recentres the camera.
        if (currentLocation == null) {
            if (mLocationRequest == null) {
                mLocationRequest = new LocationRequest();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            }
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest mLocationSettingsRequest = builder.build();

            // Check whether location settings are satisfied
            SettingsClient settingsClient = LocationServices.getSettingsClient(this);
            // The returned task is not observed, so this call does not block the location request
            // that follows.
            settingsClient.checkLocationSettings(mLocationSettingsRequest);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    locationCallback, Looper.myLooper());
        } else {
            focusCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    }

    private void initStartMarker(LatLng latLng, String address) {
        // Creates the start marker on first use with a square-scaled red icon, otherwise moves the
        // existing one.
        if (startMarker == null) {
            startMarker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_red_marker)))
                    .title(getString(R.string.select_location_3))
            );
        } else {
            startMarker.setPosition(latLng);
        }
        // Without an address, reverse-geocodes the position and stores the first result's
        // formatted address and its geometry coordinates in goPoints[0]. An empty result leaves
        // the stored location unchanged, and the stored coordinates can differ slightly from the
        // marker position.
        if (address == null) {
            apiManager.getAddressFromLatLng(latLng, response -> {
                if (response.getResults().size() > 0) {
                    setStartLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setStartLocation(address, latLng.latitude, latLng.longitude);
        }
    }

    private void initStopMarker(LatLng latLng, String address) {
        // Same create-or-move and reverse-geocode flow as initStartMarker, for the stop marker,
        // writing through setStopLocation into the last outbound point.
        if (stopMarker == null) {
            stopMarker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(getString(R.string.select_location_4))
            );
        } else {
            stopMarker.setPosition(latLng);
        }
        if (address == null) {
            apiManager.getAddressFromLatLng(latLng, response -> {
                if (response.getResults().size() > 0) {
                    setStopLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setStopLocation(address, latLng.latitude, latLng.longitude);
        }
    }

    private void initFinishMarker(LatLng latLng, String address) {
        // Same create-or-move and reverse-geocode flow for the return finish marker, writing
        // through setFinishLocation into the last return point.
        if (finishMarker == null) {
            finishMarker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(markerSize, markerSize, R.mipmap.ic_big_flag)))
                    .title(getString(R.string.select_location_5))
            );
        } else {
            finishMarker.setPosition(latLng);
        }
        if (address == null) {
            apiManager.getAddressFromLatLng(latLng, response -> {
                if (response.getResults().size() > 0) {
                    setFinishLocation(response.getResults().get(0).getFormatted_address(),
                            response.getResults().get(0).getGeometry().getLocation().getLat(),
                            response.getResults().get(0).getGeometry().getLocation().getLng());
                }
            });
        } else {
            setFinishLocation(address, latLng.latitude, latLng.longitude);
        }
    }

    private void initGoMiddleMarker(int index, LatLng latLng, String address) {
        // Middle outbound point: its marker lives in the MiddlePoint. The icon is a number bitmap
        // drawn from the index at creation time, and later calls only move the marker.
        MiddlePoint point = goPoints.get(index);
        if (point.getMarker() == null) {
            point.setMarker(mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this,
                            (int) getResources().getDimension(R.dimen._30sdp),
                            (int) getResources().getDimension(R.dimen._30sdp),
                            index)))
                    .title(address)));
        } else {
            point.getMarker().setPosition(latLng);
        }
        // Stores the given address and coordinates right away, so the point has a location before
        // the reverse-geocode response comes back.
        point.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
        // The response only improves the marker title: the given address is shown first, then
        // replaced by the first formatted result when there is one. The stored location keeps the
        // given address.
        apiManager.getAddressFromLatLng(latLng, response -> {
            point.getMarker().setTitle(address);
            point.getMarker().showInfoWindow();
            point.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
            if (response.getResults().size() > 0) {
                point.getMarker().setTitle(response.getResults().get(0).getFormatted_address());
                point.getMarker().showInfoWindow();
                ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter).notifyDataSetChanged();
            }
        });
        point.getMarker().showInfoWindow();

        // With both ends present the whole outbound route is redrawn through this point; otherwise
        // the camera just moves to it.
        if (startMarker != null && stopMarker != null) {
            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
        } else {
            focusCamera(latLng);
        }
    }

    private void initReturnMiddleMarker(int index, LatLng latLng, String address) {
        // Return-side counterpart of initGoMiddleMarker: the marker is tied to
        // returnPoints[index], and the red route between stop and finish is redrawn when both
        // markers exist.
        MiddlePoint point = returnPoints.get(index);
        if (point.getMarker() == null) {
            point.setMarker(mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(ViewUtils.middlePointBitmap(this,
                            (int) getResources().getDimension(R.dimen._30sdp),
                            (int) getResources().getDimension(R.dimen._30sdp), index)))
                    .title(address)));
        } else {
            point.getMarker().setPosition(latLng);
        }
        point.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
        apiManager.getAddressFromLatLng(latLng, response -> {
            point.getMarker().setTitle(address);
            point.getMarker().showInfoWindow();
            point.setMyLocation(new MyLocation(address, latLng.latitude, latLng.longitude));
            if (response.getResults().size() > 0) {
                point.getMarker().setTitle(response.getResults().get(0).getFormatted_address());
                point.getMarker().showInfoWindow();
                ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter).notifyDataSetChanged();
            }
        });
        point.getMarker().showInfoWindow();

        if (stopMarker != null && finishMarker != null) {
            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
        } else {
            focusCamera(latLng);
        }
    }

    private void setStartLocation(String address, double lat, double lng) {
        // Writes into goPoints[0]'s existing MyLocation in place and refreshes the outbound list,
        // so the address field shows the new value.
        goPoints.get(0).getMyLocation().setAddress(address);
        goPoints.get(0).getMyLocation().setLat(lat);
        goPoints.get(0).getMyLocation().setLng(lng);
        ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter).notifyDataSetChanged();
    }

    private void setStopLocation(String address, double lat, double lng) {
        // Writes into the last outbound point. When a return trip exists, that object is also
        // returnPoints[0], so the return start changes too.
        goPoints.get(goPoints.size() - 1).getMyLocation().setAddress(address);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLat(lat);
        goPoints.get(goPoints.size() - 1).getMyLocation().setLng(lng);
        ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter).notifyDataSetChanged();
    }

    private void setFinishLocation(String address, double lat, double lng) {
        // Writes into the last return point; returnPoints must not be empty here, which holds
        // because its callers run only after return points exist.
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setAddress(address);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLat(lat);
        returnPoints.get(returnPoints.size() - 1).getMyLocation().setLng(lng);
        ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter).notifyDataSetChanged();
    }

    private Bitmap smallerIcon(int width, int height, int id) {
        // The drawable must be a bitmap image, since it is cast to BitmapDrawable. Scaling uses no
        // filtering, so the icon is resized by nearest sampling.
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(id);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }

    private void focusCamera(LatLng newLocation) {
        // Jumps to the position first and then animates to zoom level 15, so the view always ends
        // centred there at that zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(newLocation));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newLocation, 15));
    }

    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        // Returns early on an empty list because LatLngBounds.Builder.build() fails when no point
        // was included.
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute) {
            boundsBuilder.include(latLngPoint);
        }
        // Padding in pixels kept between the route's bounding box and the map edges.
        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();
        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
    }
    //endregion Google map & Location

    //region Spinner select location
    public void onPlaceSelected(int index, String address, LatLng latLng) {
        // Hides the start-screen shortcuts, then routes by index: 0 is the start, the last index
        // is the stop, and anything between is a middle point. Index 0 is tested first, so with
        // two points each end goes to its own branch.
        mBinding.layoutMyPlace.setVisibility(View.GONE);
        mBinding.btnCallNow.setVisibility(View.GONE);
        mBinding.btnCityTour.setVisibility(View.GONE);
        // The start also fixes the end of a round trip: if a return route exists, its last point
        // (the finish) is set to the same place, e.g. with three return points index 2 is updated.
        if (index == 0) {
            initStartMarker(latLng, address);
            if (stopMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else {
                focusCamera(latLng);
            }
            if (returnPoints.size() > 0) {
                onReturnPlaceSelected(returnPoints.size() - 1, address, latLng);
            }
        } else if (index == goPoints.size() - 1) {
            initStopMarker(latLng, address);
            if (startMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else {
                focusCamera(latLng);
            }
            onReturnPlaceSelected(0, address, latLng);
        } else {
            initGoMiddleMarker(index, latLng, address);
        }
    }

    public void onReturnPlaceSelected(int index, String address, LatLng latLng) {
        // Index 0 of the return list is the shared stop, so both routes are redrawn: blue when the
        // start exists and red when a finish exists.
        if (index == 0) {
            initStopMarker(latLng, address);
            if (startMarker != null) {
                drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
            } else {
                focusCamera(latLng);
            }
            // The red route is drawn only when a return trip exists and its finish marker has been
            // placed.
            if (returnPoints.size() > 0 && finishMarker != null) {
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
            }
        } else if (index == returnPoints.size() - 1) {
            // Last return index is the finish; the red route needs the stop marker as its other
            // end.
            initFinishMarker(latLng, address);
            if (stopMarker != null) {
                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
            } else {
                focusCamera(latLng);
            }
        } else {
            // Any other index is a return middle point with its own marker.
            initReturnMiddleMarker(index, latLng, address);
        }
    }


    /**
     * Per-leg distances in meters for the latest directions response, one entry per leg; each list
     * is cleared whenever its direction is redrawn.
     */
    private ArrayList<Double> goEachStepDistance, returnEachStepDistance;

    private void drawCurvedLine(LatLng start, LatLng stop, ArrayList<MiddlePoint> others, int color) {
        // Fallback route used when no directions come back. It is a dashed geodesic polyline
        // through the start, every point in others with non-zero latitude and longitude, and the
        // stop.
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(start);
        // others is the whole point list, so its first and last entries repeat the endpoints'
        // stored coordinates when they are set; a repeat adds a zero-length segment and no
        // distance.
        for (MiddlePoint point : others) {
            // A point whose latitude or longitude is exactly 0 is treated as not yet placed and is
            // skipped.
            if (point.getMyLocation().getLat() != 0 && point.getMyLocation().getLng() != 0) {
                latLngs.add(new LatLng(point.getMyLocation().getLat(), point.getMyLocation().getLng()));
            }
        }
        latLngs.add(stop);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latLngs);
        polylineOptions.width(12);
        polylineOptions.color(color);
        // A geodesic line follows the earth's curvature between points instead of a straight
        // screen line.
        polylineOptions.geodesic(true);

        // Dash 30 and gap 20 give the fallback line a dashed look, setting it apart from the solid
        // directions route.
        PatternItem dot = new Dash(30);
        PatternItem gap = new Gap(20);
        List<PatternItem> pattern = Arrays.asList(dot, gap);
        polylineOptions.pattern(pattern);

        // The color doubles as the route selector: BLUE updates mainRoute and flyGoDistance, RED
        // updates returnRoute and flyReturnDistance. Any other color would draw a line that is
        // never tracked or removed.
        switch (color) {
            case Color.BLUE:
                if (mainRoute != null) {
                    mainRoute.remove();
                    mainRoute.setGeodesic(true);
                }
                mainRoute = mMap.addPolyline(polylineOptions);
                // Straight-line length in km summed over consecutive pairs, e.g. points A, B, C
                // give distance(A,B) + distance(B,C).
                flyGoDistance = 0;
                for (int i = 0; i < latLngs.size(); i++) {
                    if (i + 1 < latLngs.size()) {
                        LatLng firstLatLng = latLngs.get(i);
                        LatLng secondLatLng = latLngs.get(i + 1);
                        flyGoDistance += ViewUtils.distanceFrom_in_Km(firstLatLng, secondLatLng);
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
                for (int i = 0; i < latLngs.size(); i++) {
                    if (i + 1 < latLngs.size()) {
                        LatLng firstLatLng = latLngs.get(i);
                        LatLng secondLatLng = latLngs.get(i + 1);
                        flyReturnDistance += ViewUtils.distanceFrom_in_Km(firstLatLng, secondLatLng);
                    }
                }
                break;
        }

        // The return length is counted only while a return trip exists, so a leftover
        // flyReturnDistance is ignored after the return route is removed.
        double distance = flyGoDistance;
        if (returnPoints.size() > 0) {
            distance += flyReturnDistance;
        }
        // drawPath resets all durations to zero before falling back here, so getTotalDuration adds
        // nothing and only the km value shows.
        mBinding.tvTotal.setVisibility(View.VISIBLE);
        mBinding.tvTotal.setText(getString(R.string.human_second_36,
                String.format(Locale.getDefault(), "%.2f", distance) + getTotalDuration()));

        // Fits the camera to both routes together, so the whole trip stays in view.
        List<LatLng> points = new ArrayList<>();
        if (mainRoute != null) {
            points.addAll(mainRoute.getPoints());
        }
        if (returnRoute != null) {
            points.addAll(returnRoute.getPoints());
        }
        zoomRoute(mMap, points);
        // Marks the route as estimated; onConfirmClick refuses to post while this is true.
        couldNotFindRoute = true;
    }

    private double flyGoDistance = 0, flyReturnDistance = 0;

    private void drawPath(LatLng start, LatLng stop, int color, ArrayList<MiddlePoint> points) {
        // Requests directions from start to stop through the given points. The callback decides
        // between a real route and the dashed fallback.
        apiManager.getRoutPoint(DrawPathUtils.getDirectionsUrl(start, stop, points), response -> {
            PolylineOptions polylineOptions = new PolylineOptions();
            ArrayList<LatLng> pathPoints = new ArrayList<>();
            // No route: all four totals are zeroed, including the other direction's, before
            // drawing the straight-line fallback.
            if (response == null || response.getRoutes() == null || response.getRoutes().size() == 0) {
                couldNotFindRoute = true;
                goTotalDistance = 0;
                backTotalDistance = 0;
                goDuration = 0;
                backDuration = 0;
                drawCurvedLine(start, stop, points, color);
            } else {
                if (response.getRoutes().size() > 0) {
                    // A real route was found, which clears the flag that blocks posting.
                    couldNotFindRoute = false;
                    GetRoutePointResponse.RoutesBean routesBean = response.getBestRoute();
                    // Zeroes only the totals of the direction being redrawn, so the other
                    // direction's figures stay.
                    switch (color) {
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
                    // Each leg adds its distance (meters) and duration (seconds) to this
                    // direction's totals. Every step's encoded polyline is decoded and appended,
                    // so the path follows the roads leg by leg.
                    for (int i = 0; i < routesBean.getLegs().size(); i++) {
                        GetRoutePointResponse.RoutesBean.LegsBean leg = routesBean.getLegs().get(i);
                        switch (color) {
                            case Color.BLUE:
                                goTotalDistance += leg.getDistance().getValue();
                                goEachStepDistance.add(Double.valueOf(leg.getDistance().getValue()));
                                goDuration += leg.getDuration().getValue();
                                break;
                            case Color.RED:
                                backTotalDistance += leg.getDistance().getValue();
                                returnEachStepDistance.add(Double.valueOf(leg.getDistance().getValue()));
                                backDuration += leg.getDuration().getValue();
                                break;
                        }
                        for (int j = 0; j < leg.getSteps().size(); j++) {
                            List<LatLng> pointsStep = StringUtils.decodePoly(leg.getSteps().get(j).getPolyline().getPoints());
                            for (int k = 0; k < pointsStep.size(); k++) {
                                pathPoints.add(pointsStep.get(k));
                            }
                        }
                    }
                    polylineOptions.addAll(pathPoints);
                    polylineOptions.width(12);
                    polylineOptions.color(color);
                    polylineOptions.geodesic(true);
                }
                // Swaps in the new polyline for this direction, removing the previous one first.
                switch (color) {
                    case Color.BLUE:
                        if (mainRoute != null) mainRoute.remove();
                        mainRoute = mMap.addPolyline(polylineOptions);
                        break;
                    case Color.RED:
                        if (returnRoute != null) returnRoute.remove();
                        returnRoute = mMap.addPolyline(polylineOptions);
                        break;
                }
                // Fits the camera to both routes after the swap.
                List<LatLng> points2 = new ArrayList<>();
                if (mainRoute != null) {
                    points2.addAll(mainRoute.getPoints());
                }
                if (returnRoute != null) {
                    points2.addAll(returnRoute.getPoints());
                }
                zoomRoute(mMap, points2);

                // Shows km from meters, e.g. go 12,345 m plus back 6,655 m gives 19000 / 1000 →
                // "19.00", followed by the duration. The label is hidden when both totals are
                // zero.
                if (goTotalDistance + backTotalDistance > 0) {
                    mBinding.tvTotal.setVisibility(View.VISIBLE);
                    mBinding.tvTotal.setText("Quãng đường\n" +
                            String.format(Locale.getDefault(), "%.2f",
                                    (float) (goTotalDistance + backTotalDistance) / 1000) +
                            " Km" + getTotalDuration());
                } else {
                    mBinding.tvTotal.setVisibility(View.GONE);
                }
            }
        });
        // These run when drawPath is called, outside the response callback, so the lists refresh
        // with the points as they are now rather than waiting for the route.
        humanTender2ViewModel.notifyAllGoAdapter();
        humanTender2ViewModel.notifyAllReturnAdapter();
        ViewUtils.hideKeyboard(this);
    }

    /**
     * Meters and seconds from the directions response; onConfirmClick converts them to km, and
     * getTotalDuration formats the seconds.
     */
    private long goTotalDistance = 0, backTotalDistance = 0, goDuration = 0, backDuration = 0;

    private String getTotalDuration() {
        // Splits total seconds into hours and leftover minutes and drops leftover seconds, e.g.
        // 5,430 s → 1 hour and 30 minutes.
        long total = goDuration + backDuration;
        long hour = total / 3600;
        long minute = (total % 3600) / 60;

        String str = "";
        // The hour part is added only from one hour up; below that only minutes are shown, so 59 s
        // still yields a zero-minute text.
        if (hour > 0) {
            str = " - " + hour + " giờ " + minute + " phút";
        } else {
            str = " - " + minute + " phút";
        }
        // A zero total returns an empty string, so labels show distance only.
        return total == 0 ? "" : str;
    }

    //endregion Spinner select location

    //region Dialogs
    private void initShareVehicleStartTime() {
        // Start-time pickers for share-vehicle mode inside the sub-menu. They write the same
        // targets as the start-location dialog: goPoints[0]'s end date and time, and the request
        // start time.
        Calendar calendar = Calendar.getInstance();
        TextView tvDate = mBinding.layoutSubMenu.getRoot().findViewById(R.id.tvDate);
        TextView tvTime = mBinding.layoutSubMenu.getRoot().findViewById(R.id.tvTime);
        ImageView btnClearTime = mBinding.layoutSubMenu.getRoot().findViewById(R.id.btnClearTime);
        // Clearing empties both labels, stores the empty strings in goPoints[0], and nulls
        // startTime, so onConfirmClick sees no start time.
        btnClearTime.setOnClickListener(v -> {
            tvDate.setText("");
            tvTime.setText("");
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.startTime = null;
            btnClearTime.setVisibility(View.GONE);
        });

        // Picking a date also fills the time with the current hour, so the request always gets a
        // full "dd/MM/yyyy HH:mm" value.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        // Picking a time keeps the chosen date and rewrites the combined start time.
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        mBinding.layoutSubMenu.getRoot().findViewById(R.id.layoutDate).setOnClickListener(view -> {
            datePicker.show(getSupportFragmentManager(), "date");
        });
        mBinding.layoutSubMenu.getRoot().findViewById(R.id.layoutTime).setOnClickListener(view -> {
            // A time can be picked only after a date; without a date it shows a toast instead of
            // the picker.
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        });
    }

    /**
     * Set once a closing date or time is picked in the addition-note dialog. onConfirmClick then
     * checks it against the start time instead of deriving it from the earliest time.
     */
    private boolean isSetClosedTime = false;

    private void initStartLocationDialog() {
        // Builds the start-point dialog: full width, anchored to the bottom, black background. The
        // window feature must be requested before setContentView, as Android requires.
        Calendar calendar = Calendar.getInstance();
        startLocationDialog = new AppCompatDialog(this);
        startLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        startLocationDialog.setContentView(R.layout.dialog_human_2_start);
        Window window = startLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        // Passenger and time fields for the start point; edtUpPeople may be absent from the
        // layout, hence the null check below.
        AppCompatEditText edtUpPeople = (AppCompatEditText) startLocationDialog.findViewById(R.id.edtUpPeople);
        TextView tvDate = (TextView) startLocationDialog.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) startLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = (ImageView) startLocationDialog.findViewById(R.id.btnClearTime);
        startLocationDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
            startLocationDialog.dismiss();
        });
        if (edtUpPeople != null) {
            // Each change stores the boarding count at the start, then recomputes who remains at
            // the end of the outbound leg. That value becomes the stop's leaving count and
            // allDownPeople, e.g. 5 boarding and no middle stops → 5.
            edtUpPeople.addTextChangedListener(new MyTextWatcher(text -> {
                goPoints.get(0).setCommingGuest(text);
                goPoints.get(goPoints.size() - 1).setLeavingGuest(String.valueOf(getGoRemainPeople()));
                humanTenderRequest.allDownPeople = String.valueOf(getGoRemainPeople());
            }));
        }
        // Clearing also wipes the city-tour start and stop labels, because the tour start shares
        // goPoints[0] and startTime with this dialog.
        btnClearTime.setOnClickListener(view -> {
            tvDate.setText("");
            tvTime.setText("");

            mBinding.layoutCityTourTime.tvStartTime.setText("");
            mBinding.layoutCityTourTime.tvStopTime.setText("");

            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.startTime = null;
            btnClearTime.setVisibility(View.GONE);
        });
        // Same date-then-current-hour pattern as the other pickers, storing the outbound start
        // time in goPoints[0] and the request.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(0).setEndDate(tvDate.getText().toString());
            goPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        startLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(view -> {
            datePicker.show(getSupportFragmentManager(), "date");
        });
        // Time is blocked until a date exists, so a stored time always has a date.
        startLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(view -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        });
    }

    private void initStopLocationDialog() {
        // Stop-point dialog with the same window setup. Its pickers write the last outbound point
        // and the request end time; the index is taken at event time, so it follows the current
        // last point.
        Calendar calendar = Calendar.getInstance();
        stopLocationDialog = new AppCompatDialog(this);
        stopLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        stopLocationDialog.setContentView(R.layout.dialog_human_2_stop);
        Window window = stopLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        TextView tvDate = (TextView) stopLocationDialog.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) stopLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = (ImageView) stopLocationDialog.findViewById(R.id.btnClearTime);
        stopLocationDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
            stopLocationDialog.dismiss();
        });
        // Clearing nulls endTime as well as the point's stored date and time.
        btnClearTime.setOnClickListener(view -> {
            tvDate.setText("");
            tvTime.setText("");
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.endTime = null;
            btnClearTime.setVisibility(View.GONE);
        });
        // The date sets the end time to the chosen date with the current hour.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setEndTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(goPoints.size() - 1).setEndDate(tvDate.getText().toString());
            goPoints.get(goPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setEndTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        stopLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(view -> {
            datePicker.show(getSupportFragmentManager(), "date");
        });
        stopLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(view -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        });
    }

    /**
     * True only while the user types into the return-start passenger field. Until then
     * onReturnMoreClick keeps refilling that field from the outbound remainder.
     */
    private boolean isSetReturnUpPeople = false;

    private void initReturnStartLocationDialog() {
        // Return-start dialog: its passenger count and time belong to returnPoints[0], which is
        // also the outbound stop.
        Calendar calendar = Calendar.getInstance();
        returnStartLocationDialog = new AppCompatDialog(this);
        returnStartLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnStartLocationDialog.setContentView(R.layout.dialog_human_2_return_start);
        Window window = returnStartLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        TextView tvDate = (TextView) returnStartLocationDialog.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) returnStartLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = (ImageView) returnStartLocationDialog.findViewById(R.id.btnClearTime);
        returnStartLocationDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
            returnStartLocationDialog.dismiss();
        });
        AppCompatEditText edtUpPeople = (AppCompatEditText) returnStartLocationDialog.findViewById(R.id.edtUpPeople);
        if (edtUpPeople != null) {
            // The flag takes the field's focus state on every change. The user's typing happens
            // with focus and sets it true; the programmatic setText in onReturnMoreClick runs
            // without focus and leaves it false.
            edtUpPeople.addTextChangedListener(new MyTextWatcher(text -> {
                isSetReturnUpPeople = edtUpPeople.isFocused();
                returnPoints.get(0).setCommingGuest(text);
                // Recomputes the return remainder and stores it as the finish point's leaving
                // count and as allDownPeopleReturn.
                returnPoints.get(returnPoints.size() - 1).setLeavingGuest(String.valueOf(getReturnRemainPeople()));
                humanTenderRequest.allDownPeopleReturn = String.valueOf(getReturnRemainPeople());
            }));
        }
        // Clearing nulls startTimeBack, so the return departure counts as unset.
        btnClearTime.setOnClickListener(view -> {
            tvDate.setText("");
            tvTime.setText("");
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.startTimeBack = null;
            btnClearTime.setVisibility(View.GONE);
        });
        // Date pick sets the return departure to that date at the current hour.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(0).setEndDate(tvDate.getText().toString());
            returnPoints.get(0).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setStartTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        returnStartLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(view -> {
            datePicker.show(getSupportFragmentManager(), "date");
        });
        returnStartLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(view -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        });
    }

    private void initReturnFinishLocationDialog() {
        // Return-finish dialog: its pickers write the last return point and finishTimeBack.
        Calendar calendar = Calendar.getInstance();
        returnFinishLocationDialog = new AppCompatDialog(this);
        returnFinishLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        returnFinishLocationDialog.setContentView(R.layout.dialog_human_2_return_stop);
        Window window = returnFinishLocationDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        TextView tvDate = (TextView) returnFinishLocationDialog.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) returnFinishLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = (ImageView) returnFinishLocationDialog.findViewById(R.id.btnClearTime);
        returnFinishLocationDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
            returnFinishLocationDialog.dismiss();
        });
        // Clearing nulls finishTimeBack; travelTime in onConfirmClick then uses endTime instead.
        btnClearTime.setOnClickListener(view -> {
            tvDate.setText("");
            tvTime.setText("");
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.finishTimeBack = null;
            btnClearTime.setVisibility(View.GONE);
        });
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setFinishTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
            btnClearTime.setVisibility(View.VISIBLE);
        };
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(returnPoints.size() - 1).setEndDate(tvDate.getText().toString());
            returnPoints.get(returnPoints.size() - 1).setEndTime(tvTime.getText().toString());
            humanTenderRequest.setFinishTimeBack(tvDate.getText().toString() + " " + tvTime.getText().toString());
        };
        DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        returnFinishLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(view -> {
            datePicker.show(getSupportFragmentManager(), "date");
        });
        returnFinishLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(view -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        });
    }

    private void initGoMiddleLocationDialog(int index) {
        // One dialog serves every outbound middle point. It is built once, and on each open its
        // fields, click listeners and watchers are rebound to goPoints[index].
        Calendar calendar = Calendar.getInstance();
        if (goMiddleLocationDialog == null) {
            goMiddleLocationDialog = new AppCompatDialog(this);
            goMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            goMiddleLocationDialog.setContentView(R.layout.dialog_human_2_middle);
            Window window = goMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }

        AppCompatEditText edtUpPeople = (AppCompatEditText) goMiddleLocationDialog.findViewById(R.id.edtUpPeople);
        AppCompatEditText edtDownPeople = (AppCompatEditText) goMiddleLocationDialog.findViewById(R.id.edtDownPeople);
        AppCompatEditText edtRestime = (AppCompatEditText) goMiddleLocationDialog.findViewById(R.id.edtRestime);
        TextView tvNumber = (TextView) goMiddleLocationDialog.findViewById(R.id.tvNumber);
        TextView tvDate = (TextView) goMiddleLocationDialog.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) goMiddleLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = (ImageView) goMiddleLocationDialog.findViewById(R.id.btnClearTime);

        // Fills the labels from the point before anything else; the clear button shows only when
        // the point has a date.
        tvDate.setText(goPoints.get(index).getEndDate());
        tvTime.setText(goPoints.get(index).getEndTime());
        btnClearTime.setVisibility(ViewUtils.isEmpty(goPoints.get(index).getEndDate()) ? View.GONE : View.VISIBLE);
        goMiddleLocationDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
            goMiddleLocationDialog.dismiss();
        });
        // Clearing empties the point's date and time and calls initMiddleTime so the point's
        // derived time follows.
        btnClearTime.setOnClickListener(view -> {
            tvDate.setText("");
            tvTime.setText("");
            goPoints.get(index).setEndDate(tvDate.getText().toString());
            goPoints.get(index).setEndTime(tvTime.getText().toString());
            goPoints.get(index).initMiddleTime();
            btnClearTime.setVisibility(View.GONE);
        });
        // Watchers are created per opening and bound to this index, so typing writes only into the
        // point the dialog was opened for.
        MyTextWatcher midUp = new MyTextWatcher(text -> {
            goPoints.get(index).setCommingGuest(text);
        });
        MyTextWatcher midDown = new MyTextWatcher(text -> {
            goPoints.get(index).setLeavingGuest(text);
        });
        MyTextWatcher midRestime = new MyTextWatcher(text -> {
            goPoints.get(index).setRestTime(text);
        });

        // A stored "0" shows as an empty field. The texts are set before the watchers are
        // attached, so filling the fields does not write back into the point.
        edtUpPeople.setText(goPoints.get(index).getCommingGuest().equals("0") ? "" : goPoints.get(index).getCommingGuest());
        edtDownPeople.setText(goPoints.get(index).getLeavingGuest().equals("0") ? "" : goPoints.get(index).getLeavingGuest());
        edtRestime.setText(!ViewUtils.isEmpty(goPoints.get(index).getRestTime()) ? goPoints.get(index).getRestTime() : "");

        // Dismissing detaches this opening's watchers; without that, the next opening for another
        // index would also write into this point.
        goMiddleLocationDialog.setOnDismissListener(dialogInterface -> {
            edtUpPeople.removeTextChangedListener(midUp);
            edtDownPeople.removeTextChangedListener(midDown);
            edtRestime.removeTextChangedListener(midRestime);
        });
        // The dialog header shows the point's index, matching the number on its map marker.
        tvNumber.setText(String.valueOf(index));
        edtUpPeople.addTextChangedListener(midUp);
        edtDownPeople.addTextChangedListener(midDown);
        edtRestime.addTextChangedListener(midRestime);

        // New pickers are created on each opening, so their listeners capture the current index.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            goPoints.get(index).setEndDate(tvDate.getText().toString());
            goPoints.get(index).setEndTime(tvTime.getText().toString());
            goPoints.get(index).initMiddleTime();
            btnClearTime.setVisibility(View.VISIBLE);
        };
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            goPoints.get(index).setEndDate(tvDate.getText().toString());
            goPoints.get(index).setEndTime(tvTime.getText().toString());
            goPoints.get(index).initMiddleTime();
        };
        DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        goMiddleLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(view -> {
            datePicker.show(getSupportFragmentManager(), "date");
        });
        goMiddleLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(view -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        });
        // Shows the dialog only if it is not already up; the rebinding above has already happened
        // either way.
        if (!goMiddleLocationDialog.isShowing()) {
            goMiddleLocationDialog.show();
        }
    }

    private void initReturnMiddleLocationDialog(int index) {
        // Return-side counterpart of initGoMiddleLocationDialog, with its own reusable dialog
        // bound to returnPoints[index] on each opening.
        Calendar calendar = Calendar.getInstance();
        if (returnMiddleLocationDialog == null) {
            returnMiddleLocationDialog = new AppCompatDialog(this);
            returnMiddleLocationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            returnMiddleLocationDialog.setContentView(R.layout.dialog_human_2_middle);
            Window window = returnMiddleLocationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
        AppCompatEditText edtUpPeople = (AppCompatEditText) returnMiddleLocationDialog.findViewById(R.id.edtUpPeople);
        AppCompatEditText edtDownPeople = (AppCompatEditText) returnMiddleLocationDialog.findViewById(R.id.edtDownPeople);
        AppCompatEditText edtRestime = (AppCompatEditText) returnMiddleLocationDialog.findViewById(R.id.edtRestime);
        TextView tvNumber = (TextView) returnMiddleLocationDialog.findViewById(R.id.tvNumber);
        TextView tvDate = (TextView) returnMiddleLocationDialog.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) returnMiddleLocationDialog.findViewById(R.id.tvTime);
        ImageView btnClearTime = (ImageView) returnMiddleLocationDialog.findViewById(R.id.btnClearTime);

        // Loads the return point's saved date and time; the clear button shows only when a date
        // exists.
        tvDate.setText(returnPoints.get(index).getEndDate());
        tvTime.setText(returnPoints.get(index).getEndTime());
        btnClearTime.setVisibility(ViewUtils.isEmpty(returnPoints.get(index).getEndDate()) ? View.GONE : View.VISIBLE);
        returnMiddleLocationDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
            returnMiddleLocationDialog.dismiss();
        });
        btnClearTime.setOnClickListener(view -> {
            tvDate.setText("");
            tvTime.setText("");
            returnPoints.get(index).setEndDate(tvDate.getText().toString());
            returnPoints.get(index).setEndTime(tvTime.getText().toString());
            returnPoints.get(index).initMiddleTime();
            btnClearTime.setVisibility(View.GONE);
        });
        // Per-opening watchers tied to this return index, detached again by the dismiss listener
        // below.
        MyTextWatcher midUp = new MyTextWatcher(text -> {
            returnPoints.get(index).setCommingGuest(text);
        });
        MyTextWatcher midDown = new MyTextWatcher(text -> {
            returnPoints.get(index).setLeavingGuest(text);
        });
        MyTextWatcher midRestime = new MyTextWatcher(text -> {
            returnPoints.get(index).setRestTime(text);
        });

        // Existing counts are shown, with "0" as empty, before the watchers are attached.
        edtUpPeople.setText(returnPoints.get(index).getCommingGuest().equals("0") ? "" : returnPoints.get(index).getCommingGuest());
        edtDownPeople.setText(returnPoints.get(index).getLeavingGuest().equals("0") ? "" : returnPoints.get(index).getLeavingGuest());
        edtRestime.setText(!ViewUtils.isEmpty(returnPoints.get(index).getRestTime()) ? returnPoints.get(index).getRestTime() : "");
        // Replaces the previous opening's dismiss listener so only the current watchers get
        // removed.
        returnMiddleLocationDialog.setOnDismissListener(dialogInterface -> {
            edtUpPeople.removeTextChangedListener(midUp);
            edtDownPeople.removeTextChangedListener(midDown);
            edtRestime.removeTextChangedListener(midRestime);
        });

        // Header number equals the index in returnPoints, which matches the marker number drawn
        // for it.
        tvNumber.setText(String.valueOf(index));
        edtUpPeople.addTextChangedListener(midUp);
        edtDownPeople.addTextChangedListener(midDown);
        edtRestime.addTextChangedListener(midRestime);

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                    "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                    "/" + year);
            tvTime.setText(DateTimeUtils.getCurrentHour());
            returnPoints.get(index).setEndDate(tvDate.getText().toString());
            returnPoints.get(index).setEndTime(tvTime.getText().toString());
            returnPoints.get(index).initMiddleTime();
            btnClearTime.setVisibility(View.VISIBLE);
        };
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
            tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                    String.format(Locale.getDefault(), "%02d", minute));
            returnPoints.get(index).setEndDate(tvDate.getText().toString());
            returnPoints.get(index).setEndTime(tvTime.getText().toString());
            returnPoints.get(index).initMiddleTime();
        };
        DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        returnMiddleLocationDialog.findViewById(R.id.layoutDate).setOnClickListener(view -> {
            datePicker.show(getSupportFragmentManager(), "date");
        });
        returnMiddleLocationDialog.findViewById(R.id.layoutTime).setOnClickListener(view -> {
            if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
            } else {
                timePicker.show(getSupportFragmentManager(), "time");
            }
        });
        if (!returnMiddleLocationDialog.isShowing()) {
            returnMiddleLocationDialog.show();
        }
    }

    /**
     * hasChange only ever becomes true and feeds the binding's hasChange property.
     * couldNotFindRoute is true after a straight-line fallback and false after a real route, and
     * it blocks posting.
     */
    private boolean hasChange = false, couldNotFindRoute = false;

    private void setHasChange() {
        // Notifying BR.hasChange makes the binding read isHasChange again.
        hasChange = true;
        humanTender2ViewModel.notifyPropertyChanged(BR.hasChange);
    }

    private void initTripPurposeDialog() {
        // Built once. The purpose list is loaded from the API only while the local list is empty,
        // so later openings reuse what was loaded.
        if (tripPurposeDialog == null) {
            tripPurposeDialog = new AppCompatDialog(this);
            tripPurposeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            tripPurposeDialog.setContentView(R.layout.dialog_human_2_trip_purpose);
            Window window = tripPurposeDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            RecyclerView rcvTripPurpose = (RecyclerView) tripPurposeDialog.findViewById(R.id.rcvTripPurpose);
            // The position comes from the adapter and indexes tripPurposeCommon, whose order
            // matches tripPurposeString as filled below.
            TripPurposeAdapter tripPurposeAdapter = new TripPurposeAdapter(this, tripPurposeString, (position, posName) -> {
                humanTenderRequest.tenderPurpose = tripPurposeCommon.get(position).getId();
                humanTenderRequest.tenderPurposeName = tripPurposeCommon.get(position).getName();
                // Marks a change and tints the sub-menu icon green to show a purpose is set.
                setHasChange();
                mBinding.layoutSubMenu.icTripPurpose
                        .setColorFilter(getResources().getColor(R.color.light_green_color));

                // The dialog closes 700 ms after a selection, posted on a Handler bound to the
                // calling thread's looper.
                new Handler().postDelayed(() -> tripPurposeDialog.dismiss(), 700);
            });
            if (tripPurposeCommon.size() == 0) {
                // Replaces both parallel lists from the response, keeping the same order, then
                // refreshes the adapter.
                apiManager.getPackagePurposes(new PackagePurposeRequest(), true, response -> {
                    tripPurposeCommon.clear();
                    tripPurposeCommon.addAll(response.data);
                    tripPurposeString.clear();
                    for (CommonData common : tripPurposeCommon) {
                        tripPurposeString.add(common.getName());
                    }
                    tripPurposeAdapter.notifyDataSetChanged();
                });
            }
            rcvTripPurpose.setLayoutManager(new LinearLayoutManager(this));
            rcvTripPurpose.setAdapter(tripPurposeAdapter);
        }
        if (!tripPurposeDialog.isShowing()) {
            tripPurposeDialog.show();
        }
    }

    private void initContactInfoDialog(String name, String phone, String email) {
        // Built once, but filled again on every opening from the profile and then from the name,
        // phone and email arguments.
        if (contactInfoDialog == null) {
            contactInfoDialog = new AppCompatDialog(this);
            contactInfoDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            contactInfoDialog.setContentView(R.layout.dialog_human_2_contact);
            Window window = contactInfoDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
        AppCompatButton btnGetContact = (AppCompatButton) contactInfoDialog.findViewById(R.id.btnGetContact);

        AppCompatEditText edtName = (AppCompatEditText) contactInfoDialog.findViewById(R.id.edtName);
        AppCompatEditText edtPhone = (AppCompatEditText) contactInfoDialog.findViewById(R.id.edtPhone);
        AppCompatEditText edtEmail = (AppCompatEditText) contactInfoDialog.findViewById(R.id.edtEmail);
        contactInfoDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
            contactInfoDialog.dismiss();
        });
        // Asks for READ_CONTACTS and opens the phone-number picker with request code 80.
        // onActivityResult reads that result and reopens this dialog.
        btnGetContact.setOnClickListener(view -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                            startActivityForResult(intent, 80);
                        } else {
                            Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                        }
                    });
        });

        // Copies the name into the request on each change. A change is marked, with a green icon,
        // only when the value differs from the profile name.
        edtName.addTextChangedListener(new MyTextWatcher(s -> {
            humanTenderRequest.contactName = edtName.getText().toString();
            if (!edtName.getText().toString().equals(ApiManager.getMyProfile().userFullName)) {
                setHasChange();
                mBinding.layoutSubMenu.icContactInfo
                        .setColorFilter(getResources().getColor(R.color.light_green_color));
            }
        }));
        edtEmail.addTextChangedListener(new MyTextWatcher(s -> {
            humanTenderRequest.contactEmail = edtEmail.getText().toString();
            // If the profile's email equals its phone, the field starts empty, so any non-empty
            // email counts as a change. Otherwise a change means the email differs from the
            // profile email.
            if (ApiManager.getMyProfile().userTel.equals(ApiManager.getMyProfile().userEmail)) {
                if (!edtEmail.getText().toString().equals("")) {
                    setHasChange();
                    mBinding.layoutSubMenu.icContactInfo
                            .setColorFilter(getResources().getColor(R.color.light_green_color));
                }
            } else if (!edtEmail.getText().toString().equals(ApiManager.getMyProfile().userEmail)) {
                setHasChange();
                mBinding.layoutSubMenu.icContactInfo
                        .setColorFilter(getResources().getColor(R.color.light_green_color));
            }
        }));
        // Phone counts as changed only when it differs from the profile phone.
        edtPhone.addTextChangedListener(new MyTextWatcher(s -> {
            humanTenderRequest.contactPhone = edtPhone.getText().toString();
            if (!edtPhone.getText().toString().equals(ApiManager.getMyProfile().userTel)) {
                setHasChange();
                mBinding.layoutSubMenu.icContactInfo
                        .setColorFilter(getResources().getColor(R.color.light_green_color));
            }
        }));
        // The watchers are attached before these setText calls, so filling the fields also copies
        // the profile values into the request's contact fields.
        edtName.setText(ApiManager.getMyProfile().userFullName);
        edtPhone.setText(ApiManager.getMyProfile().userTel);
        // When the profile's email equals its phone, the field is left empty instead of showing
        // the same value twice.
        edtEmail.setText(ApiManager.getMyProfile().userEmail.equals(ApiManager.getMyProfile().userTel) ?
                "" : ApiManager.getMyProfile().userEmail);

        // Non-null arguments override the profile values. onContactInfoClick passes the request's
        // current values, and the contact picker passes name and phone with an empty email.
        if (name != null) edtName.setText(name);
        if (phone != null) edtPhone.setText(phone);
        if (email != null) edtEmail.setText(email);

        if (!contactInfoDialog.isShowing()) {
            contactInfoDialog.show();
        }
    }

    private void initInviteBidderDialog() {
        // Built once. The request keeps invited members in four parallel lists (name tags, ids,
        // phones, emails) that must stay index-aligned.
        if (inviteBidderDialog == null) {
            inviteBidderDialog = new AppCompatDialog(this);
            inviteBidderDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            inviteBidderDialog.setContentView(R.layout.dialog_human_2_invite_bidder);
            Window window = inviteBidderDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            AppCompatButton btnGetMultiContact = (AppCompatButton) inviteBidderDialog.findViewById(R.id.btnGetMultiContact);
            AutoCompleteTextView edtMemberSearch = (AutoCompleteTextView) inviteBidderDialog.findViewById(R.id.edtMemberSearch);

            RecyclerView rcvInviteBidder = (RecyclerView) inviteBidderDialog.findViewById(R.id.rcvInviteBidder);
            inviteBidderDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
                inviteBidderDialog.dismiss();
            });

            // Autocomplete over member search results; resultList holds the entries the selection
            // listener reads.
            MemberSearchAutoCompleteAdapter memberSearchAutoCompleteAdapter
                    = new MemberSearchAutoCompleteAdapter(this, apiManager, true);
            // Removing a tag removes the same index from all four lists, keeping them aligned; the
            // icon tint is cleared once none remain.
            TagViewAdapter inviteBidderAdapter = new TagViewAdapter(this, humanTenderRequest.inviteMembersName, (position) -> {
                humanTenderRequest.inviteMembersName.remove(position);
                humanTenderRequest.inviteMembersId.remove(position);
                humanTenderRequest.inviteMembersPhone.remove(position);
                humanTenderRequest.inviteMembersEmail.remove(position);
                if (humanTenderRequest.inviteMembersEmail.size() == 0) {
                    mBinding.layoutSubMenu.icInviteBidder.setColorFilter(null);
                }
            });
            // Picking a suggestion clears the search box and adds the member through
            // addUniqueItem, which skips duplicates.
            AdapterView.OnItemClickListener searchUserListener = (parent, view, position, id) -> {
                edtMemberSearch.setText("");
                addUniqueItem(memberSearchAutoCompleteAdapter.resultList.get(position).getMemberName(),
                        memberSearchAutoCompleteAdapter.resultList.get(position).getAvatar(),
                        memberSearchAutoCompleteAdapter.resultList.get(position).getMemberId(),
                        memberSearchAutoCompleteAdapter.resultList.get(position).getMemberPhone(),
                        memberSearchAutoCompleteAdapter.resultList.get(position).getMemberEmail());
                inviteBidderAdapter.notifyDataSetChanged();
                setHasChange();
            };

            // Multi-contact import needs READ_CONTACTS. The dialog is created once, and its
            // callback adds each selected contact.
            btnGetMultiContact.setOnClickListener(view -> {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.READ_CONTACTS)
                        .subscribe(granted -> {
                            if (granted) {
                                if (multiSelectContactDialog == null) {
                                    multiSelectContactDialog = new MultiSelectContactDialog(this);
                                    multiSelectContactDialog.setCallback(list -> {
                                        for (MemberSearchResponse.MemberSearch member : list) {
                                            // Device contacts have no member id, so the temporary
                                            // guid serves as id and as the base of a made-up
                                            // email. That keeps the four lists filled and lets
                                            // addUniqueItem compare them.
                                            addUniqueItem(member.getMemberName(), "",
                                                    member.getTempGuid(), member.getMemberPhone(),
                                                    member.getTempGuid() + "@gmail.com");
                                            inviteBidderAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                // The current ids go to the dialog, so already-invited contacts
                                // can be shown as selected.
                                multiSelectContactDialog.show(humanTenderRequest.inviteMembersId);
                            } else {
                                Toast.makeText(this, getString(R.string.permission_grant_5), Toast.LENGTH_SHORT).show();
                            }
                        });
            });
            // Invited-member and group tags are shown in two-column grids.
            rcvInviteBidder.setLayoutManager(new GridLayoutManager(this, 2));
            rcvInviteBidder.setAdapter(inviteBidderAdapter);

            edtMemberSearch.setThreshold(2);
            edtMemberSearch.setAdapter(memberSearchAutoCompleteAdapter);
            edtMemberSearch.setOnItemClickListener(searchUserListener);

            // Restricted-bidding checkbox, mapped to TPK_ExtendStatus below.
            AppCompatCheckBox cbRestricted = (AppCompatCheckBox) inviteBidderDialog.findViewById(R.id.cbDauThauHanChe);

            RecyclerView rcvTransporterGroup = (RecyclerView) inviteBidderDialog.findViewById(R.id.rcvTransporterGroup);
            TextView tvTitleTransporterGroup = (TextView) inviteBidderDialog.findViewById(R.id.tvTitleTransporterGroup);

            // Removing a group tag drops it from nhomNhaThau and hides the title once the list is
            // empty.
            TagViewAdapter transporterGroupAdapter = new TagViewAdapter(this, humanTenderRequest.nhomNhaThau, (position) -> {
                humanTenderRequest.nhomNhaThau.remove(position);
                if (humanTenderRequest.nhomNhaThau.size() == 0) {
                    tvTitleTransporterGroup.setVisibility(View.GONE);
                }
            });
            tvTitleTransporterGroup.setVisibility(View.GONE);
            ((AppCompatButton) inviteBidderDialog.findViewById(R.id.btnGetTransporterGroup)).setOnClickListener(v -> {
                // The group picker is created once. Its callback replaces the whole group list
                // with the new selection and toggles the title's visibility to match.
                if (multiSelectGroupDialog == null) {
                    multiSelectGroupDialog = new MultiSelectGroupDialog(this);
                    multiSelectGroupDialog.setCallback(list -> {
                        humanTenderRequest.nhomNhaThau.clear();
                        if (list.size() == 0) {
                            tvTitleTransporterGroup.setVisibility(View.GONE);
                        } else {
                            tvTitleTransporterGroup.setVisibility(View.VISIBLE);
                        }
                        for (TransporterGroupListResponse.DataBean group : list) {
                            TagItem tag = new TagItem("", group.getCG_Name());
                            tag.group = group;
                            humanTenderRequest.nhomNhaThau.add(tag);
                        }
                        transporterGroupAdapter.notifyDataSetChanged();
                    });
                }
                // Passes the current groups, so the picker can start from the existing selection.
                multiSelectGroupDialog.show(apiManager, humanTenderRequest.nhomNhaThau);
            });
            rcvTransporterGroup.setLayoutManager(new GridLayoutManager(this, 2));
            rcvTransporterGroup.setAdapter(transporterGroupAdapter);

            // Checked maps to 1 and unchecked to 0.
            cbRestricted.setOnCheckedChangeListener((compoundButton, b) -> {
                humanTenderRequest.TPK_ExtendStatus = b ? 1 : 0;
            });
        }
        if (!inviteBidderDialog.isShowing()) {
            inviteBidderDialog.show();
        }
    }

    public void addUniqueItem(String name, String avatar, String memberId, String phone, String email) {
        // A member is skipped when any one of id, phone or email is already present, e.g. a device
        // contact whose phone matches an invited member is ignored.
        if (humanTenderRequest.inviteMembersId.contains(memberId)
                || humanTenderRequest.inviteMembersPhone.contains(phone)
                || humanTenderRequest.inviteMembersEmail.contains(email)) {
            return;
        }
        // Appends to all four lists in one go, so an index refers to the same member in each.
        humanTenderRequest.inviteMembersId.add(memberId);
        TagItem item = new TagItem(avatar, name);
        humanTenderRequest.inviteMembersName.add(item);
        humanTenderRequest.inviteMembersPhone.add(phone);
        humanTenderRequest.inviteMembersEmail.add(email);
        mBinding.layoutSubMenu.icInviteBidder.setColorFilter(getResources().getColor(R.color.light_green_color));
    }

    private void initAdditionNoteDialog() {
        Calendar calendar = Calendar.getInstance();
        // Built once. It holds the free-text note, the bid closing time and the guarantee-money
        // choice.
        if (additionNoteDialog == null) {
            additionNoteDialog = new AppCompatDialog(this);
            additionNoteDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            additionNoteDialog.setContentView(R.layout.dialog_human_2_addition_note);
            Window window = additionNoteDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            AppCompatEditText edtNote = (AppCompatEditText) additionNoteDialog.findViewById(R.id.edtNote);
            TextView tvDate = (TextView) additionNoteDialog.findViewById(R.id.tvDate);
            TextView tvTime = (TextView) additionNoteDialog.findViewById(R.id.tvTime);
            TextView btnDefinition = (TextView) additionNoteDialog.findViewById(R.id.btnDefinition);
            RadioGroup cbSecurityMoney = (RadioGroup) additionNoteDialog.findViewById(R.id.cbSecurityMoney);
            btnDefinition.setOnClickListener(view -> {
                ViewUtils.showDefinitionBidSecurityMoney(this);
            });
            edtNote.addTextChangedListener(new MyTextWatcher(text -> {
                // The same text is stored as both note and requirement in the request.
                humanTenderRequest.note = text;
                humanTenderRequest.requirement = text;
                setHasChange();
                mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));
            }));
            // The note icon is tinted as soon as the dialog is first built, not only after typing.
            mBinding.layoutSubMenu.icAdditionNote.setColorFilter(getResources().getColor(R.color.light_green_color));

            additionNoteDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
                additionNoteDialog.dismiss();
            });
            // Picking a closing date sets the time to the current hour and marks the closing time
            // as chosen by the user.
            DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                tvDate.setText(String.format(Locale.getDefault(), "%02d", dayOfMonth) +
                        "/" + String.format(Locale.getDefault(), "%02d", (monthOfYear + 1)) +
                        "/" + year);
                tvTime.setText(DateTimeUtils.getCurrentHour());
                isSetClosedTime = true;
                humanTenderRequest.setCloseTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            };
            // A picked time marks the closing time as chosen and rewrites it with the current date
            // label.
            TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute, second) -> {
                tvTime.setText(String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" +
                        String.format(Locale.getDefault(), "%02d", minute));
                isSetClosedTime = true;
                humanTenderRequest.setCloseTime(tvDate.getText().toString() + " " + tvTime.getText().toString());
            };
            DatePickerDialog datePicker = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            TimePickerDialog timePicker = TimePickerDialog.newInstance(timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), true);
            additionNoteDialog.findViewById(R.id.layoutDate).setOnClickListener(view -> {
                datePicker.show(getSupportFragmentManager(), "date");
            });
            // Time is allowed only after a date, like the other pickers.
            additionNoteDialog.findViewById(R.id.layoutTime).setOnClickListener(view -> {
                if (ViewUtils.isEmpty(tvDate.getText().toString())) {
                    Toast.makeText(this, getString(R.string.human_second_10), Toast.LENGTH_SHORT).show();
                } else {
                    timePicker.show(getSupportFragmentManager(), "time");
                }
            });

            // Yes maps to 1 and no to 0; any selection marks a change and tints the icon.
            cbSecurityMoney.setOnCheckedChangeListener((radioGroup, id) -> {
                switch (id) {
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
        if (!additionNoteDialog.isShowing()) {
            additionNoteDialog.show();
        }
    }
    //endregion Dialogs

    //region Vehicle dialog
    private void initVehicleDialog() {
        // Builds the vehicle dialog once: step 1 picks a group, step 2 a type, and steps 3 and 4 a
        // brand and production year with model. Only step 1 is visible at first.
        if (vehicleDialog == null) {
            vehicleDialog = new AppCompatDialog(this);
            vehicleDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            vehicleDialog.setContentView(R.layout.dialog_human_2_vehicle);
            Window window = vehicleDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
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

            AppCompatEditText edtVehicleNumber = (AppCompatEditText) vehicleDialog.findViewById(R.id.edtVehicleNumber);
            AppCompatCheckBox cbIsMatching = (AppCompatCheckBox) vehicleDialog.findViewById(R.id.cbIsMatching);
            AppCompatCheckBox cbIsMultiVehicle = (AppCompatCheckBox) vehicleDialog.findViewById(R.id.cbIsMultiVehicle);
            AppCompatButton btnNextStep1 = (AppCompatButton) vehicleDialog.findViewById(R.id.btnNextStep1);
            vehicleDialog.findViewById(R.id.btnDone).setOnClickListener(view -> {
                vehicleDialog.dismiss();
            });
            TextView tvVehicleBrandSelected = (TextView) vehicleDialog.findViewById(R.id.tvVehicleBrandSelected);
            AppCompatEditText edtBrandLine = (AppCompatEditText) vehicleDialog.findViewById(R.id.edtBrandLine);
            TextView tvSelectedYear = (TextView) vehicleDialog.findViewById(R.id.tvSelectedYear);
            // Year spinner over vehicleYearList: the selected index maps directly to a year entry.
            NoDefaultSpinner spinner = (NoDefaultSpinner) vehicleDialog.findViewById(R.id.spinnerYear);
            MySpinnerAdapter yearAdapter = new MySpinnerAdapter(this, R.layout.item_my_spinner, vehicleYearList);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    ((TextView) view).setText(null);
                    // The spinner's own row text is blanked and the year appears in tvSelectedYear
                    // instead; the same year goes into vehicleProductionDate.
                    tvSelectedYear.setText(vehicleYearList.get(i).getName());
                    humanTenderRequest.vehicleProductionDate = vehicleYearList.get(i).getName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            spinner.setAdapter(yearAdapter);
            // Model text is copied into the request on every change.
            edtBrandLine.addTextChangedListener(new MyTextWatcher(text -> {
                humanTenderRequest.vehicleModel = text;
            }));
            // Step 4 back returns to step 3 and hides the keyboard.
            vehicleDialog.findViewById(R.id.btnBackStep4).setOnClickListener(view -> {
                vehicleStep3.setVisibility(View.VISIBLE);
                vehicleStep4.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(this);
            });
            // Finishing step 4 closes the dialog; the values were already written as they changed.
            vehicleDialog.findViewById(R.id.btnNextStep4).setOnClickListener(view -> {
                vehicleDialog.dismiss();
                ViewUtils.hideKeyboard(this);
            });
            TextView tvVehicleTypeSelected = (TextView) vehicleDialog.findViewById(R.id.tvVehicleTypeSelected);
            RecyclerView rcvVehicleBrand = (RecyclerView) vehicleDialog.findViewById(R.id.rcvVehicleBrand);
            // Brand pick stores its id and name, and the label combines the group, type and brand
            // names held in the request.
            VehicleGridAdapter vehicleBrandAdapter = new VehicleGridAdapter(this, vehicleBrands, (position, vehicleBrandId) -> {
                humanTenderRequest.vehicleBrandId = vehicleBrandId;
                humanTenderRequest.vehicleBrandName = vehicleBrands.get(position).getName();
                tvVehicleBrandSelected.setText(humanTenderRequest.vehicleGroupName +
                        " " + humanTenderRequest.vehicleTypeName +
                        " " + humanTenderRequest.vehicleBrandName);
            });
            rcvVehicleBrand.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleBrand.setAdapter(vehicleBrandAdapter);
            // Steps 3 and 4 only switch visible panels; no data is reset.
            vehicleDialog.findViewById(R.id.btnBackStep3).setOnClickListener(view -> {
                vehicleStep2.setVisibility(View.VISIBLE);
                vehicleStep3.setVisibility(View.GONE);
            });
            vehicleDialog.findViewById(R.id.btnNextStep3).setOnClickListener(view -> {
                vehicleStep4.setVisibility(View.VISIBLE);
                vehicleStep3.setVisibility(View.GONE);
            });
            TextView tvVehicleGroupSelected = (TextView) vehicleDialog.findViewById(R.id.tvVehicleGroupSelected);
            RecyclerView rcvVehicleType = (RecyclerView) vehicleDialog.findViewById(R.id.rcvVehicleType);
            // Type pick marks a change, stores id and name, and closes the dialog 700 ms later.
            VehicleGridAdapter vehicleTypeAdapter = new VehicleGridAdapter(this, vehicleTypes, (position, vehicleTypeId) -> {
                setHasChange();
                humanTenderRequest.vehicleTypeId = vehicleTypeId;
                humanTenderRequest.vehicleTypeName = vehicleTypes.get(position).getName();
                new Handler().postDelayed(() -> vehicleDialog.dismiss(), 700);
            });
            rcvVehicleType.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleType.setAdapter(vehicleTypeAdapter);
            // Going back to step 1 clears the brands and the type selection, so a new group starts
            // from empty.
            vehicleDialog.findViewById(R.id.btnBackStep2).setOnClickListener(view -> {
                vehicleStep1.setVisibility(View.VISIBLE);
                vehicleStep2.setVisibility(View.GONE);
                vehicleBrands.clear();
                vehicleTypeAdapter.setSelectedPos(-1);
            });
            // Step 2 next closes the dialog, so a type choice alone completes the vehicle request.
            vehicleDialog.findViewById(R.id.btnNextStep2).setOnClickListener(view -> {
                vehicleDialog.dismiss();
            });
            // An empty field stores 0; otherwise the text is parsed as a whole number.
            edtVehicleNumber.addTextChangedListener(new MyTextWatcher(text -> {
                humanTenderRequest.vehicleAmount = ViewUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            }));
            // Both checkboxes map checked to 1 and unchecked to 0 in the request.
            cbIsMatching.setOnCheckedChangeListener((compoundButton, b) -> {
                humanTenderRequest.isMatching = b ? 1 : 0;
            });
            cbIsMultiVehicle.setOnCheckedChangeListener((compoundButton, b) -> {
                humanTenderRequest.isMultiVehicle = b ? 1 : 0;
            });
            RecyclerView rcvVehicleGroup = (RecyclerView) vehicleDialog.findViewById(R.id.rcvVehicleGroup);
            // A group pick marks a change, shows its name, stores its id and name, and resets the
            // dependent type. Then it reloads the types for that group.
            VehicleGridAdapter vehicleGroupAdapter = new VehicleGridAdapter(this, vehicleGroups, (position, vehicleGroupId) -> {
                setHasChange();
                tvVehicleGroupSelected.setText(vehicleGroups.get(position).getName());
                humanTenderRequest.vehicleGroupId = vehicleGroupId;
                humanTenderRequest.vehicleTypeId = "00000000-0000-0000-0000-000000000000";
                humanTenderRequest.vehicleGroupName = vehicleGroups.get(position).getName();
                humanTenderRequest.vehicleTypeName = "";
                // The type list is cleared before the request, so types of the previous group
                // never mix with the new ones.
                vehicleTypes.clear();
                apiManager.getVehicleType(new VehicleTypeRequest(vehicleGroupId), response -> {
                    // A null list means the group has no usable types; the user stays on step 1
                    // with a toast.
                    if (response.data == null) {
                        Toast.makeText(this, getString(R.string.human_second_20), Toast.LENGTH_SHORT).show();
                    } else {
                        for (CommonData data : response.data) {
                            // Only types whose getVehicleType() is 0 or 1 are kept.
                            if (data.getVehicleType() == 1 || data.getVehicleType() == 0) {
                                vehicleTypes.add(data);
                            }
                        }
                        // After loading, the type selection is reset and the dialog moves on to
                        // step 2 by clicking Next 700 ms later.
                        vehicleTypeAdapter.setSelectedPos(-1);
                        vehicleTypeAdapter.notifyDataSetChanged();

                        new Handler().postDelayed(() -> {
                            btnNextStep1.performClick();
                        }, 700);
                    }
                });
            });
            rcvVehicleGroup.setLayoutManager(new GridLayoutManager(this, 3));
            rcvVehicleGroup.setAdapter(vehicleGroupAdapter);

            // Groups are fetched once, while the local list is empty, skipping groups whose
            // getTyperoad() is 5.
            if (vehicleGroups.size() == 0) {
                apiManager.getVehicleGroup(new VehicleGroupRequest(1), true, response -> {
                    for (int i = 0; i < response.data.size(); i++) {
                        if (response.data.get(i).getTyperoad() != 5) {
                            vehicleGroups.add(response.data.get(i));
                        }
                    }
                    vehicleGroupAdapter.notifyDataSetChanged();
                });
            }

            // Step 1 next needs loaded types. Without any, the toast tells apart no group chosen
            // (selected position −1) from a chosen group that has no types.
            btnNextStep1.setOnClickListener(v -> {
                if (vehicleTypes.size() == 0) {
                    if (vehicleGroupAdapter.getSelectedPos() == -1) {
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
        // Each opening shows step 1 again, so the dialog always starts with group selection.
        if (!vehicleDialog.isShowing()) {
            if (vehicleStep1 != null) vehicleStep1.setVisibility(View.VISIBLE);
            if (vehicleStep2 != null) vehicleStep2.setVisibility(View.GONE);
            if (vehicleStep3 != null) vehicleStep3.setVisibility(View.GONE);
            vehicleDialog.show();
        }
    }
    //endregion Vehicle dialog

    //region Helper methods
    private int getGoRemainPeople() {
        // People left on board when the outbound leg ends: a running sum of boarding minus leaving
        // over every point except the last. E.g. start boards 5; a middle point boards 2 and drops
        // 3 → 5 + 2 − 3 = 4. Counts must be decimal integer strings such as "0".
        int result = 0;
        for (int i = 0; i < goPoints.size() - 1; i++) {
            MiddlePoint point = goPoints.get(i);
            int upPeople = Integer.parseInt(point.getCommingGuest());
            int downPeople = Integer.parseInt(point.getLeavingGuest());
            result = result + upPeople - downPeople;
        }
        return result;
    }

    private int getReturnRemainPeople() {
        // Returns 0 without a return trip, since there is nothing to count.
        if (returnPoints.size() == 0) {
            return 0;
        }
        // The return start is the outbound stop object, and its leaving count belongs to the
        // outbound leg, so only its boarding count seeds the sum. Middle return points then add
        // boarding minus leaving, and the finish is excluded.
        int result = Integer.parseInt(returnPoints.get(0).getCommingGuest());
        for (int i = 1; i < returnPoints.size() - 1; i++) {
            MiddlePoint point = returnPoints.get(i);
            int upPeople = Integer.parseInt(point.getCommingGuest());
            int downPeople = Integer.parseInt(point.getLeavingGuest());
            result = result + upPeople - downPeople;
        }
        return result;
    }

    /**
     * Ko cho phép số người xuống xe vượt quá số người đang có trên xe.
     *
     * @return Vị trí (địa điểm đến) mà số người xuống > số người đang trên xe, hoặc bằng nhưng người lên = 0;
     * -1 nếu không có
     */
    private int getWrongGoLeavingGuestPos() {
        // First checks whether any point before the stop has non-zero boarding or leaving; if
        // none, the route has no passenger data and −1 is returned without checking.
        boolean hasUpDown = false;
        for (int i = 0; i < goPoints.size() - 1; i++) {
            MiddlePoint point = goPoints.get(i);
            int upPeople = Integer.parseInt(point.getCommingGuest());
            int downPeople = Integer.parseInt(point.getLeavingGuest());
            if (upPeople > 0 || downPeople > 0) {
                hasUpDown = true;
                break;
            }
        }
        if (!hasUpDown) {
            return -1;
        }
        // Having passenger data counts as a change for the binding.
        setHasChange();
        // previous is the on-board count before each middle point. It fails when a point drops
        // more than are on board, or exactly all of them while nobody boards. E.g. start 3, first
        // middle drops 3 and boards 0 → 1. Start 3, first middle drops 2 and boards 1 → 2 on
        // board; the next drops 2 and boards 0 → 2.
        int previous = Integer.parseInt(goPoints.get(0).getCommingGuest());
        int pos = -1;
        for (int i = 1; i < goPoints.size() - 1; i++) {
            MiddlePoint point = goPoints.get(i);
            int downPeople = Integer.parseInt(point.getLeavingGuest());
            if (downPeople > previous || (downPeople == previous && Integer.parseInt(point.getCommingGuest()) == 0)) {
                pos = i;
                break;
            } else {
                // A valid point carries its net change forward to the next point.
                previous = previous +
                        Integer.parseInt(point.getCommingGuest()) -
                        Integer.parseInt(point.getLeavingGuest());
            }
        }
        return pos;
    }

    private int getWrongReturnLeavingGuestPos() {
        // No return trip means nothing to check.
        if (returnPoints.size() == 0) return -1;
        boolean hasUpDown = false;
        // Passenger data exists if the return start boards anyone or any return middle point has
        // non-zero counts; the finish is not inspected.
        if (Integer.parseInt(returnPoints.get(0).getCommingGuest()) > 0) {
            hasUpDown = true;
        } else {
            for (int i = 1; i < returnPoints.size() - 1; i++) {
                MiddlePoint point = returnPoints.get(i);
                int upPeople = Integer.parseInt(point.getCommingGuest());
                int downPeople = Integer.parseInt(point.getLeavingGuest());
                if (upPeople > 0 || downPeople > 0) {
                    hasUpDown = true;
                    break;
                }
            }
        }
        if (!hasUpDown) {
            return -1;
        }
        setHasChange();
        // Same scan as the outbound check, starting from the return start's boarding count and
        // checking only middle return points.
        int previous = Integer.parseInt(returnPoints.get(0).getCommingGuest());
        int pos = -1;
        for (int i = 1; i < returnPoints.size() - 1; i++) {
            MiddlePoint point = returnPoints.get(i);
            int downPeople = Integer.parseInt(point.getLeavingGuest());
            if (downPeople > previous || (downPeople == previous && Integer.parseInt(point.getCommingGuest()) == 0)) {
                pos = i;
                break;
            } else {
                previous = previous +
                        Integer.parseInt(point.getCommingGuest()) -
                        Integer.parseInt(point.getLeavingGuest());
            }
        }
        return pos;
    }
    //endregion Helper methods

    //region ViewModel
    private boolean isCityTour = false, isShareVehicle = false, isCallTaxi = false;

    /**
     * Data-binding target that owns the list adapters and answers their callbacks.
     * BidPostActionButtonAdapter gets type 0 for outbound and 1 for return, matching the switch in
     * onActionButtonClick. Field initializers run at construction and capture the activity's
     * current lists and apiManager.
     */
    public class HumanTender2ViewModel extends BaseObservable implements
            BidPostActionButtonAdapter.Callback, BidPostLocationAdapter.Callback {
        /**
         * The lists do not scroll on their own; the panel height is managed in notifyAllGoAdapter
         * and notifyAllReturnAdapter.
         */
        public LinearLayoutManager goLocationLayoutManager = new LinearLayoutManager(HumanTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * The outbound adapter shares the goPoints list itself, so edits to the list show after a
         * notify call.
         */
        public BidPostLocationAdapter goLocationAdapter = new BidPostLocationAdapter(HumanTenderActivity2.this,
                apiManager, goPoints, this);

        public LinearLayoutManager goButtonLayoutManager = new LinearLayoutManager(HumanTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * Action buttons for the outbound list; clicks come back through onActionButtonClick with
         * type 0.
         */
        public BidPostActionButtonAdapter goButtonAdapter = new BidPostActionButtonAdapter(0,
                goPoints, this);


        public LinearLayoutManager returnLocationLayoutManager = new LinearLayoutManager(HumanTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * The return adapter gets the extra true argument and shares returnPoints, which may be
         * empty.
         */
        public BidPostLocationAdapter returnLocationAdapter = new BidPostLocationAdapter(HumanTenderActivity2.this,
                apiManager, returnPoints, true, this);

        public LinearLayoutManager returnButtonLayoutManager = new LinearLayoutManager(HumanTenderActivity2.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * Return action buttons report type 1 to onActionButtonClick.
         */
        public BidPostActionButtonAdapter returnButtonAdapter = new BidPostActionButtonAdapter(1,
                returnPoints, true, this);

        /**
         * Suggestions for the start-screen search field; firstTextOnItemClick reads its resultList
         * and currentText.
         */
        public PlaceSearchAutoCompleteAdapter placeSearchAutoCompleteAdapter =
                new PlaceSearchAutoCompleteAdapter(HumanTenderActivity2.this, apiManager);

        /**
         * Leaves the start screen by showing the location and button panels and hiding the start
         * layout.
         */
        public void onStartScreenClick(View view) {
            mBinding.layoutLocation.setVisibility(View.VISIBLE);
            mBinding.layoutButton.setVisibility(View.VISIBLE);
            mBinding.layoutStartScreen.setVisibility(View.GONE);
        }

        /**
         * Reads both endpoints before changing anything, since the calls below overwrite those
         * same point locations. The stop is set to the old start first, and the start to the old
         * stop 500 ms later. Each call also updates the return ends.
         */
        public void onSwapLocationClick(View view) {
            String address1 = goPoints.get(0).getMyLocation().getAddress();
            LatLng latLng1 = goPoints.get(0).getMyLocation().getLatLng();
            String address2 = goPoints.get(goPoints.size() - 1).getMyLocation().getAddress();
            LatLng latLng2 = goPoints.get(goPoints.size() - 1).getMyLocation().getLatLng();
            onPlaceSelected(goPoints.size() - 1, address1, latLng1);
            new Handler().postDelayed(() ->
                            onPlaceSelected(0, address2, latLng2),
                    500);
        }

        /**
         * Closing the screen always asks for confirmation; onBackPressed routes here too.
         */
        public void onBackClick(View view) {
            ViewUtils.showConfirmDialog(HumanTenderActivity2.this, getString(R.string.human_second_30),
                    () -> {
                        finish();
                    });
        }

        public void onConfirmClick(View view) {
            // A straight-line fallback route cannot be posted; a real route must be found first.
            if (couldNotFindRoute) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_second_42), Toast.LENGTH_SHORT).show();
                return;
            }

            // In share-vehicle mode the counter becomes the passenger count. It is written as the
            // start's boarding count and the stop's leaving count, so the later passenger checks
            // see a consistent trip. Otherwise the start's boarding count is used.
            humanTenderRequest.isShareVehicle = isShareVehicle;
            if (isShareVehicle) {
                humanTenderRequest.numberPeople = (int)
                        StringUtils.myParseLong(mBinding.layoutSubMenu.edtNumberPeople.getText().toString());
                goPoints.get(0).setCommingGuest(humanTenderRequest.numberPeople + "");
                goPoints.get(goPoints.size() - 1).setLeavingGuest(humanTenderRequest.numberPeople + "");
            } else {
                humanTenderRequest.numberPeople = Integer.parseInt(goPoints.get(0).getCommingGuest());
            }
            // A round trip is simply a non-empty return list.
            humanTenderRequest.isRoundTrip = returnPoints.size() > 0 ? 1 : 0;
            // Endpoints are taken from the point lists as they are now, and their passenger counts
            // are set below.
            humanTenderRequest.startPoint = goPoints.get(0).getMyLocation();
            humanTenderRequest.stopPoint = goPoints.get(goPoints.size() - 1).getMyLocation();

            // Remainders are recomputed here rather than trusted from the watchers, since points
            // may have been added or removed since.
            humanTenderRequest.allDownPeople = String.valueOf(getGoRemainPeople());
            humanTenderRequest.allDownPeopleReturn = String.valueOf(getReturnRemainPeople());
            humanTenderRequest.startPoint.setCommingGuest(goPoints.get(0).getCommingGuest());
            humanTenderRequest.stopPoint.setLeavingGuest(goPoints.get(goPoints.size() - 1).getLeavingGuest());
            // For a round trip, the return passengers board at the outbound stop, so that point's
            // boarding count comes from returnPoints[0]; the finish carries the return leaving
            // count.
            if (returnPoints.size() > 0) {
                humanTenderRequest.returnNumberPeople = Integer.parseInt(returnPoints.get(0).getCommingGuest());
                humanTenderRequest.stopPoint.setCommingGuest(returnPoints.get(0).getCommingGuest());
                humanTenderRequest.finishPoint = returnPoints.get(returnPoints.size() - 1).getMyLocation();
                humanTenderRequest.finishPoint.setLeavingGuest(returnPoints.get(returnPoints.size() - 1).getLeavingGuest());
            }
            // Validation runs in order and returns at the first failure with its own toast, so one
            // confirm reports one problem.
            if (ViewUtils.isEmpty(humanTenderRequest.startPoint.getAddress())) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_31), Toast.LENGTH_SHORT).show();
                return;
            }
            // Call-taxi and city-tour trips may post without a stop address.
            if (!isCallTaxi && !isCityTour && ViewUtils.isEmpty(humanTenderRequest.stopPoint.getAddress())) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_32), Toast.LENGTH_SHORT).show();
                return;
            }
            // Every outbound middle point must have an address; the endpoints were checked above.
            for (int i = 1; i < goPoints.size() - 1; i++) {
                MiddlePoint point = goPoints.get(i);
                if (ViewUtils.isEmpty(point.getMyLocation().getAddress())) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_43), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The scan runs again to put the failing index into the message; it gives the same
            // result because nothing changes between the calls.
            if (getWrongGoLeavingGuestPos() != -1) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.too_many_people_down,
                        getWrongGoLeavingGuestPos()), Toast.LENGTH_LONG).show();
                return;
            }
            if (getWrongReturnLeavingGuestPos() != -1) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.too_many_people_down_return,
                        getWrongReturnLeavingGuestPos()), Toast.LENGTH_LONG).show();
                return;
            }

            // Time order checks: now before start, now before end, start before end, then the
            // middle times must fall between start and end. How empty or null times are judged is
            // decided by DateTimeUtils.
            if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(),
                    humanTenderRequest.startTime)) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_45), Toast.LENGTH_LONG).show();
                return;
            }
            if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(),
                    humanTenderRequest.endTime)) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_47), Toast.LENGTH_LONG).show();
                return;
            }
            if (!DateTimeUtils.validBeforeAfterTime(humanTenderRequest.startTime, humanTenderRequest.endTime)) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_38), Toast.LENGTH_LONG).show();
                return;
            }
            if (!((BidPostLocationAdapter) (goLocationAdapter))
                    .isMiddleTimeAvailable(humanTenderRequest.startTime, humanTenderRequest.endTime)) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_41), Toast.LENGTH_SHORT).show();
                return;
            }
            // Return checks mirror the outbound ones: finish address, middle addresses, departure
            // after now and after the outbound end, finish after departure, and middle times in
            // range.
            if (returnPoints.size() > 0) {
                if (ViewUtils.isEmpty(humanTenderRequest.finishPoint.getAddress())) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_33), Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 1; i < returnPoints.size() - 1; i++) {
                    MiddlePoint point = returnPoints.get(i);
                    if (ViewUtils.isEmpty(point.getMyLocation().getAddress())) {
                        Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_44), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(),
                        humanTenderRequest.startTimeBack)) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_48), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!DateTimeUtils.validBeforeAfterTime(humanTenderRequest.endTime, humanTenderRequest.startTimeBack)) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_39), Toast.LENGTH_LONG).show();
                    return;
                }

                if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(),
                        humanTenderRequest.startTimeBack)) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_49), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!DateTimeUtils.validBeforeAfterTime(humanTenderRequest.startTimeBack,
                        humanTenderRequest.finishTimeBack)) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_40), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!((BidPostLocationAdapter) (returnLocationAdapter))
                        .isMiddleTimeAvailable(humanTenderRequest.startTimeBack, humanTenderRequest.finishTimeBack)) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_step2_41), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Called here and again after a round trip sets the stop's rest time, so the stop's
            // rest time is included when the method runs again.
            humanTenderRequest.addAllLocation();
            // The middle list is rebuilt from scratch on each confirm, so confirming again after
            // the review dialog does not duplicate points.
            humanTenderRequest.middlePoints.clear();
            // Orders are per list, starting at 1, e.g. go [S, A, B, T] gives A order 1 and B order
            // 2 with type 0; return [T, C, F] gives C order 1 with type 1.
            for (int i = 1; i < goPoints.size() - 1; i++) {
                goPoints.get(i).setType(0);
                goPoints.get(i).setOrder(i);
                humanTenderRequest.middlePoints.add(goPoints.get(i));
            }
            for (int i = 1; i < returnPoints.size() - 1; i++) {
                returnPoints.get(i).setType(1);
                returnPoints.get(i).setOrder(i);
                humanTenderRequest.middlePoints.add(returnPoints.get(i));
            }
            // Final types: outbound stop 3 and return finish 4, stored in tempEndPoint and
            // tempFinishPoint.
            goPoints.get(goPoints.size() - 1).setType(3);
            humanTenderRequest.tempEndPoint = goPoints.get(goPoints.size() - 1);
            if (returnPoints.size() > 0) {
                returnPoints.get(returnPoints.size() - 1).setType(4);
                humanTenderRequest.tempFinishPoint = returnPoints.get(returnPoints.size() - 1);
            }

            // Without a user-chosen closing time, the earliest time in the request becomes the
            // closing time and the tender is marked as a booking. If there is no time at all, both
            // stay as they were.
            if (!isSetClosedTime) {
                if (!ViewUtils.isEmpty(humanTenderRequest.getEarliestTime())) {
                    humanTenderRequest.closeTime = humanTenderRequest.getEarliestTime();
                    humanTenderRequest.isBooking = 1;
                }
            } else {
                // A user-chosen closing time must come before the start time whenever a start time
                // is set.
                if (!ViewUtils.isEmpty(humanTenderRequest.startTime) &&
                        !DateTimeUtils.validBeforeAfterTime(humanTenderRequest.closeTime, humanTenderRequest.startTime)) {
                    Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_second_33), Toast.LENGTH_SHORT).show();
                    return;
                }
                humanTenderRequest.isBooking = 1;
            }
            // The closing time must lie after now in every case.
            if (!DateTimeUtils.validBeforeAfterTime(DateTimeUtils.getCurrentFormatDateTime(), humanTenderRequest.closeTime)) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_second_37), Toast.LENGTH_SHORT).show();
                return;
            }

            // Email is optional but must be valid when present.
            if (!ViewUtils.isEmpty(humanTenderRequest.contactEmail) &&
                    !ViewUtils.isValidEmail(humanTenderRequest.contactEmail)) {
                Toast.makeText(HumanTenderActivity2.this, getString(R.string.human_second_35), Toast.LENGTH_SHORT).show();
                return;
            }

            // Sums positive rest times over the middle points; empty values are skipped and the
            // rest are parsed as whole numbers.
            long totalRestTime = 0;
            for (MiddlePoint point : humanTenderRequest.middlePoints) {
                if (!ViewUtils.isEmpty(point.getRestTime()) && Integer.parseInt(point.getRestTime()) > 0) {
                    totalRestTime += Integer.parseInt(point.getRestTime());
                }
            }
            // Meters to km through float division, so fractions remain, e.g. 12,345 m → 12.345.
            humanTenderRequest.totalKm = (float) (goTotalDistance + backTotalDistance) / 1000;
            humanTenderRequest.goTotalKm = (float) (goTotalDistance) / 1000;
            humanTenderRequest.returnTotalKm = (float) (backTotalDistance) / 1000;
            humanTenderRequest.totalDuration = goDuration + backDuration;
            humanTenderRequest.waitingTime = totalRestTime;
            // Stops are the middle points, plus one for a round trip, where the outbound stop
            // becomes a stop in the middle of the whole journey.
            humanTenderRequest.stopPointNum = humanTenderRequest.middlePoints.size();
            if (returnPoints.size() > 0) {
                humanTenderRequest.stopPointNum++;
                // The gap between the outbound end and the return departure is added to
                // waitingTime and stored as the stop's rest time.
                long middleTime = DateTimeUtils.getGapMinuteFromDateTime(humanTenderRequest.endTime,
                        humanTenderRequest.startTimeBack);
                humanTenderRequest.waitingTime += middleTime;
                humanTenderRequest.stopPoint.setRestTime(middleTime);
                humanTenderRequest.addAllLocation();
            }
            // Travel time spans from the start to the return finish, or to the outbound end when
            // no return finish is set.
            humanTenderRequest.travelTime = DateTimeUtils.getGapHourFromDateTime(humanTenderRequest.startTime,
                    ViewUtils.isEmpty(humanTenderRequest.finishTimeBack)
                            ? humanTenderRequest.endTime : humanTenderRequest.finishTimeBack);
            humanTenderRequest.allPersonAllDistance = humanTenderRequest.totalKm;

            humanTenderRequest.joinInviteMember();

            // Any point with a middle time makes the review dialog appear below.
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

            // maxUpPeople is the largest boarding count at any single point of either route, not
            // the peak number on board, e.g. start 4 and a middle point 6 → 6.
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
            // City tours need at least one of the hire hour or minute fields.
            if (isCityTour) {
                String hour = mBinding.layoutCityTourTime.edtCityTourHireHour.getText().toString();
                String minute = mBinding.layoutCityTourTime.edtCityTourHireMinute.getText().toString();
                String start = mBinding.layoutCityTourTime.tvStartTime.getText().toString();
                String stop = mBinding.layoutCityTourTime.tvStopTime.getText().toString();
                if (hour.isEmpty() && minute.isEmpty()) {
                    Toast.makeText(HumanTenderActivity2.this, "Vui lòng nhập 'thời gian thuê xe'", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            humanTenderRequest.isCityTour = isCityTour ? 1 : 0;
            // Hire hour and minute are parsed and sent for every trip type, not only for city
            // tours.
            humanTenderRequest.cityTourHireHour = StringUtils.myParseDouble(
                    mBinding.layoutCityTourTime.edtCityTourHireHour.getText().toString());
            humanTenderRequest.cityTourHireMinute = StringUtils.myParseDouble(
                    mBinding.layoutCityTourTime.edtCityTourHireMinute.getText().toString());
            // The review dialog appears when anything beyond a bare route was entered: a recorded
            // change, middle points, a closing time, any route time or a middle time. Otherwise
            // the tender posts directly.
            if (hasChange || hasMiddleTime || goPoints.size() > 2 || returnPoints.size() > 2
                    || isSetClosedTime || !ViewUtils.isEmpty(humanTenderRequest.startTime)
                    || !ViewUtils.isEmpty(humanTenderRequest.endTime)
                    || !ViewUtils.isEmpty(humanTenderRequest.startTimeBack)
                    || !ViewUtils.isEmpty(humanTenderRequest.finishTimeBack)) {

                BidPostAllResponse travelBidPost = new BidPostAllResponse();
                // BidPostAllResponse is created only so its inner OneBidPost class can wrap the
                // request for display.
                ReviewPostDialog reviewPostDialog = ReviewPostDialog.newInstance(travelBidPost.new OneBidPost(humanTenderRequest));
                // Back and save-draft only close the review; only post sends the request.
                reviewPostDialog.setCallback(new ReviewPostDialog.Callback() {
                    @Override
                    public void onClickBack() {
                        reviewPostDialog.dismiss();
                    }

                    @Override
                    public void onClickSaveDraft() {
                        reviewPostDialog.dismiss();
                    }

                    @Override
                    public void onClickPost() {
                        reviewPostDialog.dismiss();
                        postTravelBid();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                reviewPostDialog.show(getSupportFragmentManager(), "Travel");
            } else {
                postTravelBid();
            }
        }

        private void postTravelBid() {
            // On success it clears saved locations, toasts and closes the screen; on failure it
            // shows the server message and stays.
            apiManager.bidPostTravel(HumanTenderActivity2.this, humanTenderRequest,
                    tender -> {
                        if (tender.isSuccess()) {
                            PreferenceUtils.clearLocations();
                            Toast.makeText(HumanTenderActivity2.this, getString(R.string.success), Toast.LENGTH_SHORT).show();

                            // Giup mo thong tin dau thau vua dang vua xong
                            String[] split = tender.data.split(";");
                            // When the response data has a ';' separator, the part after the first
                            // ';' is kept as the bid id for the next screen, e.g. "a;b" → "b", and
                            // justPostBid is set.
                            if (split.length > 1) {
                                StaticUtils.deepLinkBidId = split[1];
                                StaticUtils.justPostBid = true;
                            }
                            finish();
                        } else {
                            Toast.makeText(HumanTenderActivity2.this, tender.msg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        @Override
        public void onActionButtonClick(int type, int position) {
            // Type 0 is the outbound button list and 1 the return list. Position 0 adds a point,
            // the last position toggles or removes the return trip, and anything between removes
            // that middle point.
            switch (type) {
                case 0:
                    if (position == 0) {
                        // New middle points go right before the stop, so the stop stays last.
                        goPoints.add(goPoints.size() - 1, new MiddlePoint());
                        notifyAllGoAdapter();
                        return;
                    } else if (position == goPoints.size() - 1) {
                        // Starting a return trip: returnPoints gets the outbound stop object
                        // itself plus a new finish (type 4) copied from the start's address and
                        // coordinates. The finish marker goes to the start and the red route is
                        // requested.
                        if (returnPoints.size() == 0) {
                            MiddlePoint point = new MiddlePoint();
                            point.setType(4);
                            point.getMyLocation().setAddress(goPoints.get(0).getMyLocation().getAddress());
                            point.getMyLocation().setLat(goPoints.get(0).getMyLocation().getLat());
                            point.getMyLocation().setLng(goPoints.get(0).getMyLocation().getLng());
                            returnPoints.add(goPoints.get(goPoints.size() - 1));
                            returnPoints.add(point);
                            notifyAllReturnAdapter();

                            initFinishMarker(goPoints.get(0).getMyLocation().getLatLng(),
                                    goPoints.get(0).getMyLocation().getAddress());
                            if (stopMarker != null && finishMarker != null) {
                                drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
                            }
                        } else {
                            // Removing the return trip clears its polyline, finish marker, the
                            // return points' markers, the request's finish point, and the return
                            // totals.
                            if (returnRoute != null) {
                                returnRoute.remove();
                                returnRoute = null;
                            }
                            if (finishMarker != null) {
                                finishMarker.remove();
                                finishMarker = null;
                            }
                            for (MiddlePoint point : returnPoints) {
                                if (point.getMarker() != null) {
                                    point.getMarker().remove();
                                }
                            }
                            humanTenderRequest.finishPoint.setAddress("");
                            humanTenderRequest.finishPoint.setLat(0);
                            humanTenderRequest.finishPoint.setLng(0);
                            backTotalDistance = 0;
                            backDuration = 0;
                            // The label then shows only the outbound km and duration.
                            mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                    String.format(Locale.getDefault(), "%.2f",
                                            (float) goTotalDistance / 1000) + getTotalDuration()));
                            returnPoints.clear();

                            // The camera refits to the outbound route alone.
                            if (mainRoute != null) zoomRoute(mMap, mainRoute.getPoints());
                            notifyAllReturnAdapter();

                            // After a fallback outbound route the directions total is zero, so the
                            // straight-line km is shown instead.
                            if (goTotalDistance == 0) {
                                mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                        String.format(Locale.getDefault(), "%.2f",
                                                flyGoDistance) + getTotalDuration()));
                            }
                        }
                        return;
                    } else {
                        // Removing a middle point drops its marker and entry, then redraws the
                        // blue route without it.
                        if (goPoints.get(position).getMarker() != null) {
                            goPoints.get(position).getMarker().remove();
                        }
                        goPoints.remove(position);
                        notifyAllGoAdapter();

                        if (startMarker != null && stopMarker != null) {
                            drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE, goPoints);
                        }
                    }
                    break;
                case 1:
                    // Return position 0 adds a middle point before the finish.
                    if (position == 0) {
                        returnPoints.add(returnPoints.size() - 1, new MiddlePoint());
                        notifyAllReturnAdapter();
                        return;
                    } else if (position == returnPoints.size() - 1) {
                        // The return list's last button removes the whole return trip with the
                        // same teardown as the outbound toggle.
                        if (returnRoute != null) {
                            returnRoute.remove();
                            returnRoute = null;
                        }
                        if (finishMarker != null) {
                            finishMarker.remove();
                            finishMarker = null;
                        }
                        for (MiddlePoint point : returnPoints) {
                            if (point.getMarker() != null) {
                                point.getMarker().remove();
                            }
                        }
                        humanTenderRequest.finishPoint.setAddress("");
                        humanTenderRequest.finishPoint.setLat(0);
                        humanTenderRequest.finishPoint.setLng(0);
                        backTotalDistance = 0;
                        backDuration = 0;
                        mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                String.format(Locale.getDefault(), "%.2f",
                                        (float) goTotalDistance / 1000) + getTotalDuration()));
                        returnPoints.clear();

                        if (mainRoute != null) zoomRoute(mMap, mainRoute.getPoints());
                        notifyAllReturnAdapter();

                        if (goTotalDistance == 0) {
                            mBinding.tvTotal.setText(getString(R.string.human_second_36,
                                    String.format(Locale.getDefault(), "%.2f",
                                            flyGoDistance) + getTotalDuration()));
                        }
                        return;
                    } else {
                        // Removing a return middle point drops its marker and redraws the red
                        // route.
                        if (returnPoints.get(position).getMarker() != null) {
                            returnPoints.get(position).getMarker().remove();
                        }
                        returnPoints.remove(position);
                        notifyAllReturnAdapter();

                        if (stopMarker != null && finishMarker != null) {
                            drawPath(stopMarker.getPosition(), finishMarker.getPosition(), Color.RED, returnPoints);
                        }
                    }
                    break;
            }
            // Reached only after a middle point was removed; both lists are refreshed.
            notifyAllGoAdapter();
            notifyAllReturnAdapter();
        }

        private void notifyAllGoAdapter() {
            // Refreshes the binding and both outbound adapters, then sizes the location panel. It
            // wraps its content with at most three outbound points and no return, e.g. [S, A, T];
            // otherwise it uses the fixed _150sdp height, e.g. [S, A, B, T].
            notifyPropertyChanged(BR.hasChange);
            goLocationAdapter.notifyDataSetChanged();
            goButtonAdapter.notifyDataSetChanged();
            if (goPoints.size() <= 3 && returnPoints.size() <= 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.layoutLocation.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        mBinding.layoutLocation.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(params);
            }
        }

        private void notifyAllReturnAdapter() {
            // Besides the lists, notifies hasReturnTrip so bound views can show or hide the return
            // section.
            notifyPropertyChanged(BR.hasChange);
            notifyPropertyChanged(BR.hasReturnTrip);
            returnLocationAdapter.notifyDataSetChanged();
            returnButtonAdapter.notifyDataSetChanged();
            // A return trip always gets the fixed height; with none, the outbound rule decides the
            // size.
            if (returnPoints.size() > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        mBinding.layoutLocation.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen._150sdp);
                mBinding.layoutLocation.setLayoutParams(params);
            } else {
                notifyAllGoAdapter();
            }
        }

        /**
         * Reads the adapter's item count, so it reflects returnPoints only after the adapter sees
         * the list.
         */
        @Bindable
        public boolean isHasReturnTrip() {
            return returnLocationAdapter.getItemCount() > 0;
        }

        //region Adapter callback
        @Override
        public void onAfterEnterAddress(int position, String placeId, int placeType) {
            // A null place id means the chosen entry is a saved place not yet set. The target list
            // and index are recorded for a later location result, and handlePlaceNotSetYet gets
            // the place type. Otherwise the place details are fetched and applied to that outbound
            // index.
            if (placeId == null) {
                requestType = 0;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(HumanTenderActivity2.this, placeType);
            } else {
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(placeId),
                        response -> {
                            onPlaceSelected(position, response.getResult().getFormatted_address(), response.getLatlng());
                        });
            }
        }

        @Override
        public void onAfterEnterReturnAddress(int position, String placeId, int placeType) {
            // Return-side counterpart: records type 1 and the index, or fetches details and
            // applies them through onReturnPlaceSelected.
            if (placeId == null) {
                requestType = 1;
                requestPosition = position;
                ViewUtils.handlePlaceNotSetYet(HumanTenderActivity2.this, placeType);
            } else {
                apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(placeId),
                        response -> {
                            onReturnPlaceSelected(position, response.getResult().getFormatted_address(), response.getLatlng());
                        });
            }
        }

        @Override
        public void onMoreClick(int position) {
            // The start and stop dialogs are prebuilt and just shown; middle points rebind the
            // shared middle dialog to their index.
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
            // Until the user types a return-start count, it is refilled from the outbound
            // remainder each time. setText fires the watcher, which also updates the finish
            // leaving count and allDownPeopleReturn.
            if (position == 0) {
                if (!isSetReturnUpPeople) {
                    returnPoints.get(0).setCommingGuest(String.valueOf(getGoRemainPeople()));
                    AppCompatEditText edtUpPeople = returnStartLocationDialog.findViewById(R.id.edtUpPeople);
                    edtUpPeople.setText(returnPoints.get(0).getCommingGuest());
                }
                returnStartLocationDialog.show();
            } else if (position == returnPoints.size() - 1) {
                returnFinishLocationDialog.show();
            } else {
                // Opening a return middle point also refreshes the return-start count first, so
                // the middle dialog works with a current on-board figure.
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
            // Records which list and index the picked location belongs to, then opens the map
            // picker with request code 70. Coordinates are 0 while no fix exists.
            requestType = isReturn ? 1 : 0;
            requestPosition = position;
            Intent intent = new Intent(HumanTenderActivity2.this, PickLocationActivity.class);
            intent.putExtra("key_current_lat", currentLocation == null ? 0 : currentLocation.getLatitude());
            intent.putExtra("key_current_lon", currentLocation == null ? 0 : currentLocation.getLongitude());
            startActivityForResult(intent, 70);
        }
        //endregion Adapter callback

        //region Button click
        public AdapterView.OnItemClickListener firstTextOnItemClick = (parent, view, position, id) -> {
            // The field is first set back to the typed text. A "track location" entry opens the
            // map picker for the outbound stop instead of a place lookup.
            mBinding.tvFirst.setText(placeSearchAutoCompleteAdapter.currentText);
            if (placeSearchAutoCompleteAdapter.resultList.get(position).isTrackLocation()) {
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                Intent intent = new Intent(HumanTenderActivity2.this, PickLocationActivity.class);
                intent.putExtra("key_current_lat", currentLocation == null ? 0 : currentLocation.getLatitude());
                intent.putExtra("key_current_lon", currentLocation == null ? 0 : currentLocation.getLongitude());
                startActivityForResult(intent, 70);
                ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());
                ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());

                return;
            }
            // A null place id is a saved place not set yet; the result is aimed at the outbound
            // stop, and the set-up flow runs with that entry's place type.
            if (placeSearchAutoCompleteAdapter.resultList.get(position).getPlace_id() == null) {
                requestType = 0;
                requestPosition = goPoints.size() - 1;
                ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());
                ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                        .setAnchor(mBinding.layoutAnchor.getId());
                ViewUtils.handlePlaceNotSetYet(HumanTenderActivity2.this,
                        placeSearchAutoCompleteAdapter.resultList.get(position).getPlaceType());
                return;
            }
            // Otherwise the place details are fetched. The field then shows the formatted address,
            // the prediction is saved as history, the start screen is left, and the place becomes
            // the outbound stop.
            apiManager.getPlaceDetail(DrawPathUtils.getPlaceDetailURL(placeSearchAutoCompleteAdapter.resultList.get(position).getPlace_id()),
                    response -> {
                        ViewUtils.hideKeyboard(HumanTenderActivity2.this);
                        mBinding.tvFirst.setText(response.getResult().getFormatted_address());

                        GetPlaceSuggestResponse.PredictionsBean predictionsBean = placeSearchAutoCompleteAdapter.resultList.get(position);
                        predictionsBean.setHistory(true);
                        PreferenceUtils.savePlaceSearchHistory(predictionsBean);
                        ((BidPostLocationAdapter) humanTender2ViewModel.goLocationAdapter)
                                .setAnchor(mBinding.layoutAnchor.getId());
                        ((BidPostLocationAdapter) humanTender2ViewModel.returnLocationAdapter)
                                .setAnchor(mBinding.layoutAnchor.getId());
                        onStartScreenClick(null);
                        onPlaceSelected(goPoints.size() - 1, response.getResult().getFormatted_address(), response.getLatlng());
                    });
        };

        /**
         * True after any recorded change or once either list has a middle point, i.e. more than
         * two entries.
         */
        @Bindable
        public boolean isHasChange() {
            return hasChange || goPoints.size() > 2 || returnPoints.size() > 2;
        }

        /**
         * Sub-menu handlers; each opens its dialog, building it on first use where that applies.
         */
        public void onTripPurposeClick(View view) {
            initTripPurposeDialog();
        }

        /**
         * The request's current contact values are passed in, so reopening keeps what was entered
         * rather than resetting to the profile.
         */
        public void onContactInfoClick(View view) {
            initContactInfoDialog(humanTenderRequest.contactName, humanTenderRequest.contactPhone, humanTenderRequest.contactEmail);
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
        //endregion Button click
    }
    //endregion ViewModel

    @Override
    public void onBackPressed() {
        // Routes the back button through the confirmation dialog instead of closing at once.
        humanTender2ViewModel.onBackClick(null);
    }

    //region Activity result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the two result codes started here: 80 for the phone contact picker and 70 for
        // the map location picker.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 80) {
            if (resultCode == RESULT_OK) {
                // Reads the first row of the picked contact's phone entry. Any failure, such as
                // missing data, is printed and ignored, and the cursor is closed in finally.
                Cursor cursor = null;
                try {
                    Uri contactUri = data.getData();
                    cursor = getContentResolver().query(contactUri, null, null, null, null);
                    cursor.moveToFirst();
                    int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int column1 = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String phone = cursor.getString(column);
                    String name = cursor.getString(column1);
                    // Reopens the contact dialog with the picked name and phone and an empty
                    // email, which overrides the profile defaults.
                    initContactInfoDialog(name, phone, "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        if (requestCode == 70) {
            if (resultCode == RESULT_OK) {
                // A picked location always leaves the start screen's shortcut buttons hidden.
                mBinding.layoutMyPlace.setVisibility(View.GONE);
                mBinding.btnCallNow.setVisibility(View.GONE);
                mBinding.btnCityTour.setVisibility(View.GONE);

                // Missing coordinates default to 0, which drawCurvedLine treats as an unplaced
                // point.
                String address = data.getStringExtra("key_address");
                double lat = data.getDoubleExtra("key_new_lat", 0);
                double lng = data.getDoubleExtra("key_new_lng", 0);
                // requestType and requestPosition, set before the picker opened, choose the list
                // and index to update.
                if (requestType == 1) {
                    onReturnPlaceSelected(requestPosition, address, new LatLng(lat, lng));
                } else {
                    // When the result fills the outbound stop, the editor panels are shown in
                    // place of the start screen.
                    if (requestPosition == goPoints.size() - 1) {
                        humanTender2ViewModel.onStartScreenClick(null);
                    }
                    onPlaceSelected(requestPosition, address, new LatLng(lat, lng));
                }
            }
        }
    }
    //endregion Activity result


}
