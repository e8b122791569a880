/*
 * Shows one transporter's bid plan for a transport request and lets the user score it, add
 * optional invoice, bridge and yard charges to the displayed price, and select the bid.
 * setArguments or reloadWhenOpened copies the arguments into fields; initComponents creates the
 * inner BidMarkViewModel, runs initData, then wires the charge checkboxes through initFilter.
 * initData asks apiManager for the bid plans and pushes the first plan into the view model, the
 * driver list and the image list, which the view model's adapters display. The view model reads
 * the fragment's fields directly, so it shares driverItems, vehicleImages, bundle and mainBidPlan
 * with the fragment, and selecting a bid needs mainBidPlan to be loaded.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidMarkBinding;
import app.dft.vanchuyen.model.entity.MyDriver;
import app.dft.vanchuyen.model.request.BidMarkRequest;
import app.dft.vanchuyen.model.request.BidSelectRequest;
import app.dft.vanchuyen.model.request.CheckEnoughMoneyRequest;
import app.dft.vanchuyen.model.request.CityTourPriceDetailRequest;
import app.dft.vanchuyen.model.request.GetBidPlansRequest;
import app.dft.vanchuyen.model.response.GetBidPlansResponse;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.screens.TaxiFormulaFragment;
import app.dft.vanchuyen.screens.bid.adapter.BidMarkImageAdapter;
import app.dft.vanchuyen.screens.bid.adapter.DriverListAdapter;
import app.dft.vanchuyen.screens.profile.ChargeMoneyFragment;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ScrollTopBottomEvenListener;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BidMarkFragment extends BaseFragment {
    private FragmentBidMarkBinding mBinding;
    private BidMarkViewModel bidMarkViewModel;
    private String tpkId, tbpId, tpkCode;
    private String contactPhone, transporterName, transporterAvatar;
    /**
     * Null until a getBidPlans response with at least one plan arrives; selectBid dereferences it,
     * so selection needs a loaded plan.
     */
    private GetBidPlansResponse.BidPlan mainBidPlan;

    /**
     * Grouped driver pairs built by addItemToMyDriver; handed to DriverListAdapter and mutated in
     * place, so every change is followed by notifyDataSetChanged on that adapter.
     */
    private ArrayList<MyDriver> driverItems = new ArrayList<>();

    /**
     * Non-empty image URLs of the plan's first vehicle, handed to BidMarkImageAdapter; its size
     * also drives the scroll-bottom flag and the right-arrow visibility.
     */
    private ArrayList<String> vehicleImages = new ArrayList<>();
    private double checkPrice;
    /**
     * Empty until the bid plan loads; bidderId feeds the money check and bidderPhone is sent with
     * bidSelect.
     */
    private String bidderPhone = "", bidderEmail = "", bidderId = "";
    /**
     * Kept so the view model's getters can read the security-money keys later, and so the taxi
     * formula can be written back before it is passed to TaxiFormulaFragment.
     */
    private Bundle bundle;
    private boolean isCallTaxi = false, isCityTour = false;
    /**
     * Parsed from the JSON string under key_taxi_formula; only used when isCallTaxi is set.
     */
    private GetListBidAttendanceResponse.BidAttendFormular formular;

    /**
     * Runs before the view exists, so it only fills fields and notifies no bindings; the view
     * model is created later in initComponents.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            tbpId = args.getString("key_tbp_id", "");
            tpkId = args.getString("key_tpk_id", "");
            tpkCode = args.getString("key_tpk_code", "");
            contactPhone = args.getString("key_phone", "");
            transporterName = args.getString("key_name", "");
            transporterAvatar = args.getString("key_image", "");
            isCallTaxi = args.getBoolean("key_is_taxi", false);
            isCityTour = args.getBoolean("key_is_citytour", false);

            formular = GsonUtils.fromJson(GetListBidAttendanceResponse.BidAttendFormular.class, args.getString("key_taxi_formula"));
            bundle = args;
        }
    }

    /**
     * Requires initComponents to have run, because it notifies bidMarkViewModel directly; unlike
     * setArguments it also reads the review flag and re-fetches everything through initData.
     */
    @Override
    protected void reloadWhenOpened(Bundle args) {
        if (args != null) {
            tbpId = args.getString("key_tbp_id", "");
            tpkId = args.getString("key_tpk_id", "");
            tpkCode = args.getString("key_tpk_code", "");
            contactPhone = args.getString("key_phone", "");
            transporterName = args.getString("key_name", "");
            transporterAvatar = args.getString("key_image", "");
            // The name and avatar getters read outer fields, so assigning the fields alone would
            // not refresh the bound views.
            bidMarkViewModel.notifyPropertyChanged(BR.transporterName);
            bidMarkViewModel.notifyPropertyChanged(BR.transporterAvatar);
            bidMarkViewModel.setReview(args.getBoolean("key_is_review", false));
            isCallTaxi = args.getBoolean("key_is_taxi", false);
            isCityTour = args.getBoolean("key_is_citytour", false);

            formular = GsonUtils.fromJson(GetListBidAttendanceResponse.BidAttendFormular.class, args.getString("key_taxi_formula"));
            bundle = args;
            // Refreshes every binding, including isCallTaxi and isCityTour, which also read outer
            // fields rather than view-model state.
            bidMarkViewModel.notifyChange();
        }
        initData();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.bid_mark);
    }

    @Override
    public boolean processBackPressed() {
        // Returning true reports the back press as handled after navigating back.
        goBack(null);
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_mark;
    }

    @Override
    protected void initComponents(ViewDataBinding view) {
        mBinding = (FragmentBidMarkBinding) view;

        // The view model must exist before initData, which notifies its adapters and sets its
        // properties.
        bidMarkViewModel = new BidMarkViewModel();
        mBinding.setViewmodel(bidMarkViewModel);

        initData();
        // Registered after initData so the filter callbacks are in place before the asynchronous
        // plan response resets the checkbox fields.
        bidMarkViewModel.initFilter();
    }

    /**
     * Loads the bid plan and any taxi formula or city-tour price detail; safe to call again on
     * reopen because it clears the driver and image lists before refilling them.
     */
    private void initData() {
        // Clearing first removes drivers from a previous plan while the new request is in flight.
        driverItems.clear();
        bidMarkViewModel.driverListAdapter.notifyDataSetChanged();
        bidMarkViewModel.notifyPropertyChanged(BR.hasDriverList);

        apiManager.getBidPlans(new GetBidPlansRequest(tbpId), response -> {
            // An empty data list leaves the screen as it was; only the first plan is used.
            if (response.data.size() > 0) {
                vehicleImages.clear();
                mainBidPlan = response.data.get(0);
                bidderPhone = mainBidPlan.getPhone();
                bidderEmail = mainBidPlan.getEmail();
                bidderId = mainBidPlan.getMb_id();
                if (mainBidPlan.getVehicles() != null && mainBidPlan.getVehicles().size() > 0) {
                    bidMarkViewModel.setMainVehiclePlate(mainBidPlan.getVehicles().get(0).getName());
                    // The vehicle section is shown only when the first vehicle has a non-null
                    // name.
                    bidMarkViewModel.setHasVehicle(mainBidPlan.getVehicles().get(0).getName() != null);

                    GetBidPlansResponse.BidPlan.VehiclesBean vehicle = mainBidPlan.getVehicles().get(0);
                    vehicleImages.clear();
                    // Up to five images, in order, skipping the empty ones.
                    if (!ViewUtils.isEmpty(vehicle.getImg1())) vehicleImages.add(vehicle.getImg1());
                    if (!ViewUtils.isEmpty(vehicle.getImg2())) vehicleImages.add(vehicle.getImg2());
                    if (!ViewUtils.isEmpty(vehicle.getImg3())) vehicleImages.add(vehicle.getImg3());
                    if (!ViewUtils.isEmpty(vehicle.getImg4())) vehicleImages.add(vehicle.getImg4());
                    if (!ViewUtils.isEmpty(vehicle.getImg5())) vehicleImages.add(vehicle.getImg5());
                    bidMarkViewModel.setVehicleNote(vehicle.getNoteVehicle());
                    bidMarkViewModel.setVehicleSucChua(vehicle.getSucChua());
                    bidMarkViewModel.setVehicleSucCho(vehicle.getSucCho());
                } else {
                    bidMarkViewModel.setHasVehicle(false);
                }
                bidMarkViewModel.mainImageAdapter.notifyDataSetChanged();
                bidMarkViewModel.setRating(mainBidPlan.getRattinguser());


                // String.valueOf of a double, e.g. 150000.0 gives "150000.0"; get5percentMainPrice
                // later parses this string back.
                bidMarkViewModel.setMainPrice(String.valueOf(mainBidPlan.getPrice()));
                checkPrice = mainBidPlan.getPrice();

                bidMarkViewModel.setHasVAT(mainBidPlan.hasVat());
                bidMarkViewModel.setMainNote(mainBidPlan.getNote());

                bidMarkViewModel.setVehicleMark(String.valueOf(mainBidPlan.getVehiclemark()));
                bidMarkViewModel.setDriverMark(String.valueOf(mainBidPlan.getDrivermark()));

                driverItems.clear();
                // addItemToMyDriver removes entries from the list it is given and expects it to be
                // non-null.
                addItemToMyDriver(mainBidPlan.getDrivers());
                bidMarkViewModel.driverListAdapter.notifyDataSetChanged();

                bidMarkViewModel.notifyPropertyChanged(BR.hasDriverList);
                //Các checkbox
                mBinding.cbInvoice.setVisibility((mainBidPlan.includeInvoicePrice != 0 || mainBidPlan.invoicePrice == 0) ? View.GONE : View.VISIBLE);
                mBinding.cbBridge.setVisibility((mainBidPlan.includeBridgesPrice != 0 || mainBidPlan.bridgePrice == 0) ? View.GONE : View.VISIBLE);
                mBinding.cbYard.setVisibility((mainBidPlan.includeYardPrice != 0 || mainBidPlan.yardPrice == 0) ? View.GONE : View.VISIBLE);
                //Setup số liệu
                bidMarkViewModel.originalPrice = mainBidPlan.getPrice();
                bidMarkViewModel.invoicePrice = mainBidPlan.invoicePrice;
                bidMarkViewModel.bridgePrice = mainBidPlan.bridgePrice;
                bidMarkViewModel.yardPrice = mainBidPlan.yardPrice;
                //Các giá trị trả về
                bidMarkViewModel.includeInvoiceFilter.set(false);
                bidMarkViewModel.includeBridgeFilter.set(false);
                bidMarkViewModel.includeYardFilter.set(false);
                //Thông báo giá đề xuất có bao gồm
                List<String> includeNotice = new ArrayList<>();
                if (mainBidPlan.includeInvoicePrice == 1) {
                    includeNotice.add(getString(R.string.invoice));
                }
                if (mainBidPlan.includeBridgesPrice == 1) {
                    includeNotice.add(getString(R.string.road));
                }
                if (mainBidPlan.includeYardPrice == 1) {
                    includeNotice.add(getString(R.string.station));
                }
                if (includeNotice.size() == 0) {
                    mBinding.tvInclude.setVisibility(View.GONE);
                } else {
                    mBinding.tvInclude.setVisibility(View.VISIBLE);
                    mBinding.tvInclude.setText(getText(R.string.included) + " " + TextUtils.join(", ", includeNotice));
                }
            }
        });

        // Runs without waiting for the bid plan: marks the formula show-only, stores it back into
        // the shared bundle and opens TaxiFormulaFragment in childFrame with that bundle.
        if (isCallTaxi) {
            formular.setShowOnly(true);
            bundle.putString("key_taxi_formula", GsonUtils.toJson(formular));
            openFragment(getChildFragmentManager(), TaxiFormulaFragment.class, AnimationSwitchScreen.EMPTY, bundle, R.id.childFrame);
        }
        if (isCityTour) {
            apiManager.getCityTourPriceDetail(new CityTourPriceDetailRequest(tbpId), response -> {
                // The detail text goes into an ObservableField, so the binding updates without an
                // explicit notify.
                bidMarkViewModel.cityTourChiTietGia.set(response.getPriceDetail());
            });
        }

    }

    /**
     * Groups drivers into MyDriver pairs recursively: each call drops the first driver whose role
     * is neither "1" nor "2", takes the first role "1" as main and the first role "2" as second,
     * removes them, adds the pair and recurses on what is left. Every call on a non-empty list
     * removes at least one entry, so the recursion ends. Example with roles [1,2,1,3]: the 3 is
     * dropped, the pair (1,2) is built leaving [1], and the next call builds a pair with only a
     * main driver.
     */
    private void addItemToMyDriver(List<GetBidPlansResponse.BidPlan.DriversBean> list) {
        if (list.size() > 0) {
            MyDriver myDriver = new MyDriver();
            for (int i = 0; i < list.size(); i++) {
                // Only one unknown-role entry is dropped per call; a call whose list holds only
                // such an entry adds a MyDriver with neither driver set.
                if (!list.get(i).getRole().equals("1") && !list.get(i).getRole().equals("2")) {
                    list.remove(i);
                    break;
                }
            }
            int mainPos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRole().equals("1")) {
                    myDriver.setMainDriver(list.get(i));
                    mainPos = i;
                    break;
                }
            }

            int secondPos = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRole().equals("2")) {
                    myDriver.setSecondDriver(list.get(i));
                    secondPos = i;
                    break;
                }
            }
            // Remove the higher index first so the lower one stays valid
            if (secondPos > mainPos) {
                list.remove(secondPos);
                if (mainPos != -1) list.remove(mainPos);
            } else {
                if (mainPos != -1) list.remove(mainPos);
                if (secondPos != -1) list.remove(secondPos);
            }
            driverItems.add(myDriver);
            addItemToMyDriver(list);
        }
    }

    /**
     * Binding state for the layout. Being an inner class, it reads the fragment's fields and uses
     * getActivity(), so it must be built while the fragment is attached.
     */
    public class BidMarkViewModel extends BaseObservable {
        private boolean mainScrollTop, mainScrollBottom;
        private String mainPrice;
        private String mainNote, mainVehiclePlate;
        private String vehicleMark, vehicleBackupMark, driverMark, driverBackupMark, changeMark;
        private boolean showBackup;
        private float rating;
        private boolean hasVAT, isReview, isHasVehicle;
        private String vehicleNote, vehicleSucChua, vehicleSucCho;


        public LinearLayoutManager driverLayoutManager;
        public DriverListAdapter driverListAdapter;
        public LinearLayoutManager mainImageLayoutManager;
        public BidMarkImageAdapter mainImageAdapter;

        public ObservableField<Boolean> includeInvoiceFilter, includeBridgeFilter, includeYardFilter;
        private double originalPrice, invoicePrice, bridgePrice, yardPrice;
        public ObservableField<String> cityTourChiTietGia;

        public void setVehicleSucChua(String vehicleSucChua) {
            this.vehicleSucChua = vehicleSucChua;
            notifyPropertyChanged(BR.vehicleSucChua);
        }

        public void setVehicleSucCho(String vehicleSucCho) {
            this.vehicleSucCho = vehicleSucCho;
            notifyPropertyChanged(BR.vehicleSucCho);
        }

        public void setVehicleNote(String vehicleNote) {
            // A null note becomes "" so the bound text never shows null.
            this.vehicleNote = vehicleNote == null ? "" : vehicleNote;
            notifyPropertyChanged(BR.vehicleNote);
        }

        public void setRating(float rating) {
            this.rating = rating;
            notifyPropertyChanged(BR.rating);
        }

        public void setHasVehicle(boolean hasVehicle) {
            isHasVehicle = hasVehicle;
            notifyPropertyChanged(BR.hasVehicle);
        }

        public void setReview(boolean isReview) {
            this.isReview = isReview;
            notifyPropertyChanged(BR.review);
        }

        @Bindable
        public boolean isCallTaxi() {
            return isCallTaxi;
        }

        @Bindable
        public boolean isCityTour() {
            return isCityTour;
        }

        @Bindable
        public boolean isMainScrollTop() {
            return mainScrollTop;
        }


        @Bindable
        public boolean isMainScrollBottom() {
            // Two or fewer images count as already at the bottom, e.g. with 2 images this returns
            // true whatever the scroll position.
            return mainScrollBottom || vehicleImages.size() <= 2;
        }

        @Bindable
        public boolean isHasDriverList() {
            // Always false as written; onDoneMarkClick uses it to choose which mark string becomes
            // the driver score.
            return false;
        }

        @Bindable
        public String getVehicleMark() {
            return vehicleMark;
        }

        @Bindable
        public String getVehicleBackupMark() {
            return vehicleBackupMark;
        }

        @Bindable
        public String getDriverMark() {
            return driverMark;
        }

        @Bindable
        public String getChangeMark() {
            return changeMark;
        }

        @Bindable
        public String getDriverBackupMark() {
            return driverBackupMark;
        }

        @Bindable
        public boolean isShowBackup() {
            return showBackup;
        }

        @Bindable
        public String getMainVehiclePlate() {
            // Null becomes "", and any literal "(null)" text is removed, e.g. "ABC (null)" becomes
            // "ABC ".
            return mainVehiclePlate == null ? "" : mainVehiclePlate.replace("(null)", "");
        }

        @Bindable
        public String getTransporterName() {
            return transporterName;
        }

        @Bindable
        public String getTransporterAvatar() {
            return transporterAvatar;
        }

        @Bindable
        public String getMainNote() {
            return ViewUtils.isEmpty(mainNote) ? "" : mainNote;
        }

        @Bindable
        public String getMainPrice() {
            // Formats the raw numeric string through StringUtils.formatMoney and upper-cases the
            // result; mainPrice must be set before the binding reads it.
            return StringUtils.formatMoney(getActivity(), mainPrice).toUpperCase();
        }

        /**
         * Parses the current mainPrice, so it includes any charges ticked through the filters:
         * "150000" gives 150000*5/100 = 7500.0, returned as "7500.0".
         */
        public String get5percentMainPrice() {
            return "" + Double.parseDouble(mainPrice) * 5 / 100;
        }

        @Bindable
        public String getBidSecurityMoney() {
            // Appends the percent from the bundle in parentheses, e.g. money "500000" with percent
            // "10" ends in " (10%)".
            return StringUtils.formatMoney(getActivity(), bundle.getString("key_security_money", "0")).toUpperCase() + " (" + bundle.getString("key_security_percent") + "%)";
        }

        @Bindable
        public boolean isHasSecurityMoney() {
            // True only when the stored security money is non-empty and parses to a value above
            // zero; the default "0" gives false.
            return !ViewUtils.isEmpty(bundle.getString("key_security_money", "0")) && Double.parseDouble(bundle.getString("key_security_money", "0")) > 0;
        }

        @Bindable
        public boolean isHasVAT() {
            return hasVAT;
        }

        @Bindable
        public boolean isReview() {
            return isReview;
        }

        @Bindable
        public boolean isHasVehicle() {
            return isHasVehicle;
        }

        @Bindable
        public float getRating() {
            return rating;
        }

        @Bindable
        public String getVehicleNote() {
            return vehicleNote;
        }

        @Bindable
        public String getVehicleSucCho() {
            return vehicleSucCho;
        }

        @Bindable
        public String getVehicleSucChua() {
            return vehicleSucChua;
        }

        /**
         * The marks start as "0" so the number pickers can parse them before any data arrives;
         * isHasVehicle starts true until the plan says otherwise.
         */
        public BidMarkViewModel() {
            vehicleMark = "0";
            vehicleBackupMark = "0";
            driverMark = "0";
            driverBackupMark = "0";
            changeMark = "0";
            showBackup = false;
            rating = 0;
            hasVAT = false;
            isHasVehicle = true;
            driverLayoutManager = new LinearLayoutManager(getActivity());
            // Both adapters receive the fragment's own lists, which initData fills later.
            driverListAdapter = new DriverListAdapter(getActivity(), driverItems);
            mainImageLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mainImageAdapter = new BidMarkImageAdapter(getActivity(), vehicleImages);
            //Thêm xử lý filter
            includeInvoiceFilter = new ObservableField<>(false);
            includeBridgeFilter = new ObservableField<>(false);
            includeYardFilter = new ObservableField<>(false);
            cityTourChiTietGia = new ObservableField<>("");
            originalPrice = 0;
            invoicePrice = 0;
            bridgePrice = 0;
            yardPrice = 0;


        }

        /**
         * Rebuilds the displayed price from originalPrice plus each ticked charge, truncated to a
         * long: original 1000000, invoice 100000 and bridge 50000 with invoice and bridge ticked
         * gives "1150000".
         */
        private Observable.OnPropertyChangedCallback onFilterChange = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                double totalValue = originalPrice;
                if (includeInvoiceFilter.get()) totalValue = totalValue + invoicePrice;
                if (includeBridgeFilter.get()) totalValue = totalValue + bridgePrice;
                if (includeYardFilter.get()) totalValue = totalValue + yardPrice;
                setMainPrice(String.valueOf((long) totalValue));
            }
        };

        /**
         * Called once from initComponents; a second call would register the same callback twice on
         * each field.
         */
        private void initFilter() {
            includeInvoiceFilter.addOnPropertyChangedCallback(onFilterChange);
            includeBridgeFilter.addOnPropertyChangedCallback(onFilterChange);
            includeYardFilter.addOnPropertyChangedCallback(onFilterChange);
        }

        public void setMainScrollTop(boolean mainScrollTop) {
            this.mainScrollTop = mainScrollTop;
            notifyPropertyChanged(BR.mainScrollTop);
        }

        public void setMainScrollBottom(boolean mainScrollBottom) {
            this.mainScrollBottom = mainScrollBottom;
            notifyPropertyChanged(BR.mainScrollBottom);
        }

        public void setHasVAT(boolean hasVAT) {
            this.hasVAT = hasVAT;
            notifyPropertyChanged(BR.hasVAT);
        }

        public void setMainPrice(String mainPrice) {
            this.mainPrice = mainPrice;
            notifyPropertyChanged(BR.mainPrice);
        }

        public void setMainNote(String mainNote) {
            this.mainNote = mainNote;
            notifyPropertyChanged(BR.mainNote);
        }

        public void setMainVehiclePlate(String mainVehiclePlate) {
            this.mainVehiclePlate = mainVehiclePlate;
            notifyPropertyChanged(BR.mainVehiclePlate);
        }

        public void setShowBackup(boolean showBackup) {
            this.showBackup = showBackup;
            notifyPropertyChanged(BR.showBackup);
        }

        public void setVehicleMark(String vehicleMark) {
            this.vehicleMark = vehicleMark;
            notifyPropertyChanged(BR.vehicleMark);
        }

        public void setDriverBackupMark(String driverBackupMark) {
            this.driverBackupMark = driverBackupMark;
            notifyPropertyChanged(BR.driverBackupMark);
        }

        public void setVehicleBackupMark(String vehicleBackupMark) {
            this.vehicleBackupMark = vehicleBackupMark;
            notifyPropertyChanged(BR.vehicleBackupMark);
        }

        public void setDriverMark(String driverMark) {
            this.driverMark = driverMark;
            notifyPropertyChanged(BR.driverMark);
        }

        public void setChangeMark(String changeMark) {
            this.changeMark = changeMark;
            notifyPropertyChanged(BR.changeMark);
        }

        public void onBidderInfoClick(View view) {
        }

        public void onMarkVehicleClick(View view) {
            // Opens a 0 to 10 picker starting at the current mark, which therefore must hold an
            // integer string; the picked value goes back through setVehicleMark.
            ViewUtils.showNumberPicker(getActivity(), Integer.parseInt(vehicleMark), 0, 10, this::setVehicleMark);
        }

        public void onMarkDriverClick(View view) {
            ViewUtils.showNumberPicker(getActivity(), Integer.parseInt(driverMark), 0, 10, this::setDriverMark);
        }

        /**
         * Submits the marks with both backup marks fixed at 0 and navigates back only when the
         * server reports success.
         */
        public void onDoneMarkClick(View view) {
            // Without a vehicle, the driver mark stands in as the vehicle score.
            int vehicleMark = Integer.parseInt(isHasVehicle ? this.vehicleMark : this.driverMark);
            int backupVehicleMark = 0;
            // Because isHasDriverList returns false, this takes vehicleMark as the driver score.
            int driverMark = Integer.parseInt(isHasDriverList() ? this.driverMark : this.vehicleMark);
            int backupDriverMark = 0;
            apiManager.bidMark(new BidMarkRequest(tbpId, vehicleMark, driverMark, backupVehicleMark, backupDriverMark), response -> {
                if (response.isSuccess()) {
                    goBack(null);
                }
            });
        }

        /**
         * Checks the user's balance before selecting: both payment fields get the security money,
         * the charge is 5% of the current price, and type 1 is set only when a non-empty, non-"0"
         * security percent was passed.
         */
        public void onSelectClick(View view) {
            CheckEnoughMoneyRequest checkEnoughMoneyRequest = new CheckEnoughMoneyRequest();
            checkEnoughMoneyRequest.setTransId(bidderId);
            checkEnoughMoneyRequest.setCustPayment(bundle.getString("key_security_money", "0"));
            checkEnoughMoneyRequest.setTransPayment(bundle.getString("key_security_money", "0"));
            checkEnoughMoneyRequest.setTransCharge(get5percentMainPrice());
            if (!ViewUtils.isEmpty(bundle.getString("key_security_percent", "")) && !bundle.getString("key_security_percent", "").equals("0")) {
                checkEnoughMoneyRequest.setType(1);
            }

            apiManager.checkEnoughMoney(checkEnoughMoneyRequest, checkEnoughMoneyResponse -> {
                // Codes 1, 4 and 6 lead to selectBid after a dialog is confirmed; 3 offers
                // ChargeMoneyFragment; 2 and every other code, 5 included, show the
                // transporter-busy toast.
                switch (checkEnoughMoneyResponse.code) {
                    case 1:
                        ViewUtils.showConfirmDialog(getActivity(), getString(R.string.bid_mark_21, transporterName), () -> {
                            selectBid();
                        });
                        break;
                    case 2://Xe bận
                        Toast.makeText(getActivity(), getString(R.string.transporter_busy), Toast.LENGTH_SHORT).show();
                        break;
                    case 3://Không đủ tiền
                        ViewUtils.showLackMoneyDialog(getActivity(), checkEnoughMoneyResponse.msg, () -> {
                            open(BidMarkFragment.class, ChargeMoneyFragment.class, null);
                        });
                        break;
                    case 4://Không đủ tiền cọc
                    case 6:
                        ViewUtils.showSecureMoneyDialog(getActivity(), checkEnoughMoneyResponse.msg, () -> {
                            selectBid();
                        });
                        break;
                    default:
                        Toast.makeText(getActivity(), getString(R.string.transporter_busy), Toast.LENGTH_SHORT).show();
                        break;
                }
            });

        }

        /**
         * Sends one flag per charge: -1 when the plan already includes it, 1 when the user ticked
         * it and its price is non-zero, otherwise 0; e.g. bridge not included, ticked, bridgePrice
         * 0 gives 0.
         */
        private void selectBid() {
            BidSelectRequest request = new BidSelectRequest(tpkId, tbpId);
            if (mainBidPlan.includeInvoicePrice == 1) {
                request.includeInvoicePrice_user = -1;
            } else {
                if (includeInvoiceFilter.get()) {
                    if (mainBidPlan.invoicePrice == 0) {
                        request.includeInvoicePrice_user = 0;
                    } else {
                        request.includeInvoicePrice_user = 1;
                    }
                } else {
                    request.includeInvoicePrice_user = 0;
                }
            }

            if (mainBidPlan.includeBridgesPrice == 1) {
                request.includeBridgesPrice_user = -1;
            } else {
                if (includeBridgeFilter.get()) {
                    if (mainBidPlan.bridgePrice == 0) {
                        request.includeBridgesPrice_user = 0;
                    } else {
                        request.includeBridgesPrice_user = 1;
                    }
                } else {
                    request.includeBridgesPrice_user = 0;
                }
            }


            if (mainBidPlan.includeYardPrice == 1) {
                request.includeYardPrice_user = -1;
            } else {
                if (includeYardFilter.get()) {
                    if (mainBidPlan.yardPrice == 0) {
                        request.includeYardPrice_user = 0;
                    } else {
                        request.includeYardPrice_user = 1;
                    }
                } else {
                    request.includeYardPrice_user = 0;
                }
            }

            // On success the bid id is stored in StaticUtils.deepLinkBidId before the hosting
            // activity is finished; failure leaves the screen open without a message.
            apiManager.bidSelect(tpkCode, tpkId, bidderPhone, request, response -> {
                if (response.isSuccess()) {
                    StaticUtils.deepLinkBidId = tpkId;
                    Toast.makeText(getActivity(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                    Objects.requireNonNull(getActivity()).finish();
                }
            });
        }

        /**
         * The top and bottom flags are always set as a pair so the bound scroll indicators never
         * show both states at once.
         */
        public ScrollTopBottomEvenListener scrollTopBottomEvenListener = new ScrollTopBottomEvenListener(1) {
            @Override
            public void onScrolledToTop() {
                BidMarkViewModel.this.setMainScrollTop(true);
                BidMarkViewModel.this.setMainScrollBottom(false);

                // The right arrow is hidden directly on the binding, not through a bindable
                // property, when two or fewer images leave nothing to scroll to.
                if (vehicleImages.size() <= 2) {
                    mBinding.icRightArrow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolledToBottom() {
                BidMarkViewModel.this.setMainScrollTop(false);
                BidMarkViewModel.this.setMainScrollBottom(true);
            }
        };
    }


}
