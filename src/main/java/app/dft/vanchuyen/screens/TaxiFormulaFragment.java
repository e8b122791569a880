/*
 * Shows a taxi pricing formula that arrives as JSON in the fragment's arguments under
 * "key_taxi_formula". setArguments and reloadWhenOpened parse that JSON into formular, and the
 * inner view model's fillData copies it into bindable strings, observable flags, two
 * dynamic-formula lists and price fields on the binding. The fragment and its view model share
 * formular, mBinding and both lists. fillData reads all of these, so it only works after
 * initComponents has assigned mBinding and created mViewModel. Both dynamic-formula adapters are
 * switched to non-editable once a formula has been loaded.
 */
package app.dft.vanchuyen.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentTaxiFormularBinding;
import app.dft.vanchuyen.model.entity.DynamicFormula;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.screens.bid.adapter.DynamicFormulaAdapter;
import app.dft.vanchuyen.screens.bid.adapter.DynamicFormulaAdapterTime;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Fragment for one formula screen; all data-binding state lives in the inner
 * TaxiFormularViewModel, which reads this fragment's fields directly.
 */
public class TaxiFormulaFragment extends BaseFragment {
    public static final String TAG = "Noti";
    private TaxiFormularViewModel mViewModel;
    private FragmentTaxiFormularBinding mBinding;
    private ArrayList<String> mImageURL = new ArrayList<>();
    /**
     * Read from preferences once, when the fragment instance is constructed, not on each display.
     */
    private LoginResponse.Profile mProfile = PreferenceUtils.getUserProfile();
    /**
     * Stays null until a bundle with the formula JSON is received; while it is null, fillData
     * changes no field and only calls notifyChange.
     */
    private GetListBidAttendanceResponse.BidAttendFormular formular;

    /**
     * Both lists are handed by reference to the adapters built in the view model. fillData clears
     * and refills them in place so the adapters keep seeing the same objects; assigning a new list
     * here would detach them.
     */
    private ArrayList<DynamicFormula> dynamicFormulas = new ArrayList<>();
    private ArrayList<DynamicFormula> dynamicFormulasTime = new ArrayList<>();

    private Bundle bundle;

    @Override
    public String toolBarTittle() {
        return getString(R.string.bid_mark_22);
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

        // Re-parses the formula and refills the view on every reopen. This assumes initComponents
        // has already created mViewModel.
        this.bundle = bundle;
        if (bundle != null) {

            formular = GsonUtils.fromJson(GetListBidAttendanceResponse.BidAttendFormular.class, bundle.getString("key_taxi_formula"));

            mViewModel.fillData();
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        this.bundle = bundle;

        if (bundle != null) {
            formular = GsonUtils.fromJson(GetListBidAttendanceResponse.BidAttendFormular.class, bundle.getString("key_taxi_formula"));
        }
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {

        // Seeds one blank row before the adapter is created, so the list is never empty on first
        // display. If formular is null this blank row stays, because fillData only clears the list
        // when a formula is present.
        dynamicFormulas.add(new DynamicFormula());

        mViewModel = new TaxiFormularViewModel();
        mBinding = ((FragmentTaxiFormularBinding) binding);
        mBinding.setViewmodel(mViewModel);

        // Must run after mBinding is assigned above, because fillData writes to binding views such
        // as edtPriceInvoice and toolbar.
        mViewModel.fillData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean processBackPressed() {
        // Uses the same exit path as onBackClick and reports the back press as handled by
        // returning true.
        goBack(null);
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_taxi_formular;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Non-static inner class: it reads the enclosing fragment's formular, mBinding and
     * dynamic-formula lists, and calls getActivity() while its fields are being initialised.
     */
    public class TaxiFormularViewModel extends BaseObservable {

        /**
         * Shipping types 1 to 3 use plain bindable booleans with notifyPropertyChanged, while
         * types 4 and 5 use ObservableFields further down. fillData turns on exactly one of the
         * five for a matching type.
         */
        private boolean formular1 = false;
        private boolean formular2 = false;
        private boolean formular3 = false;

        private boolean percent_50;
        private boolean percent_100;

        private boolean visiblePrice2 = false;

        private boolean addDiscount = false;
        private boolean addDiscountTime = false;
        private boolean hasBill = false;

        private String firstKm = "";
        private String secondKm = "";
        private String note;
        /**
         * Money strings are stored as bare digits with '.' removed by their setters. Their getters
         * reformat them for display.
         */
        private String afterKm = "", firstKmPrice = "", nextKmPrice = "", afterKmPrice = "";
        private String kmPrice = "", kmMoCuaTaxi = "", startPrice = "", returnPrice = "", hourPrice = "", stopPrice = "", nameCompany = "";
        private String diXaHon = "", chieuVeTinh = "";
        private String hardPrice = "";
        private boolean hasTienDamBao = false;
        /**
         * Unlike percent_50 and percent_100, this option starts selected.
         */
        private boolean percent_30 = true;
        /**
         * Built during view model construction with getActivity(), so the fragment must already be
         * attached when the view model is created.
         */
        public DynamicFormulaAdapter dynamicFormulaAdapter = new DynamicFormulaAdapter(getActivity(), dynamicFormulas);
        public DynamicFormulaAdapterTime dynamicFormulaAdapterTime = new DynamicFormulaAdapterTime(getActivity(), dynamicFormulasTime,true);
        public LinearLayoutManager dynamicFormulaLayoutManager = new LinearLayoutManager(getActivity());
        public LinearLayoutManager dynamicFormula2LayoutManager = new LinearLayoutManager(getActivity());
        public LinearLayoutManager dynamicFormula3LayoutManager = new LinearLayoutManager(getActivity());
        public LinearLayoutManager dynamicFormula4LayoutManager = new LinearLayoutManager(getActivity());


        /**
         * Default to true; fillData first resets them to true and then overwrites each one with
         * whether the formula's flag equals 1.
         */
        public  ObservableField<Boolean> includeInvoicePrice = new ObservableField<>(true);
        public  ObservableField<Boolean> includeBridgesPrice = new ObservableField<>(true);
        public  ObservableField<Boolean> includeYardPrice = new ObservableField<>(true);

        /**
         * Set to true only when formular.isDualFormula is exactly 1.
         */
        public  ObservableField<Boolean> isDungCongThucKep = new ObservableField<>(false);

        public  ObservableField<Boolean> formular4 = new ObservableField<>(false);
        public  ObservableField<Boolean> formular5 = new ObservableField<>(false);
        public  ObservableField<Boolean> formular4Kep = new ObservableField<>(false);
        public  ObservableField<Boolean> formular5Kep = new ObservableField<>(false);

        /**
         * True means calculation type 0; any other value sets it to false.
         */
        public ObservableField<Boolean> cityTourCalculateTypeMax = new ObservableField<>(true);
        /**
         * Both weights start as "1" and are replaced with the trimmed formula values in fillData.
         */
        public ObservableField<String> cityTourTrongSoKm = new ObservableField<>("1");
        public ObservableField<String> cityTourTrongSoThoiGian = new ObservableField<>("1");


        /**
         * Copies formular into every bound field and then calls notifyChange so all bindings
         * refresh. With a null formula only the refresh happens.
         */
        public void fillData() {
            if (formular != null) {

                // Types 1 to 5 each enable exactly one matching flag and disable the other four.
                // Any other value leaves all five flags as they were before this call.
                switch (formular.getF_TNC_ShippingType()){
                    case 1: {
                        setFormular1(true);
                        setFormular2(false);
                        setFormular3(false);
                        formular4.set(false);
                        formular5.set(false);
                    }
                    break;

                    case 2: {
                        setFormular1(false);
                        setFormular2(true);
                        setFormular3(false);
                        formular4.set(false);
                        formular5.set(false);
                    }
                    break;
                    case 3: {
                        setFormular1(false);
                        setFormular2(false);
                        setFormular3(true);
                        formular4.set(false);
                        formular5.set(false);
                    }
                    break;
                    case 4: {
                        setFormular1(false);
                        setFormular2(false);
                        setFormular3(false);
                        formular4.set(true);
                        formular5.set(false);

                    }
                    break;
                    case 5: {
                        setFormular1(false);
                        setFormular2(false);
                        setFormular3(false);
                        formular4.set(false);
                        formular5.set(true);

                    }
                    break;
                }

                // Both flags are cleared first; only a matching type sets one of them to true.
                formular4Kep.set(false);
                formular5Kep.set(false);
                // Only city-tour types 4 and 5 set a flag; any other value leaves both flags false
                // after the reset above.
                switch (formular.getCityTour_TNC_ShippingType()){
                    case 4: {
                        formular4Kep.set(true);

                    }
                    break;
                    case 5: {
                        formular5Kep.set(true);

                    }
                    break;
                }

                // Once a formula is loaded, rows in both dynamic lists are shown without editing.
                dynamicFormulaAdapter.setCanEdit(false);
                dynamicFormulaAdapterTime.setCanEdit(false);

                isDungCongThucKep.set(formular.isDualFormula == 1);
                setAddDiscountTime(formular.isAddDiscountCityTour());
                // A null time list leaves the list empty. An empty list gets one blank row. A
                // non-empty list is copied as is. For example, three rows from the formula give
                // three rows, and zero rows give one blank row.
                dynamicFormulasTime.clear();
                if (formular.getDynamicFormular_Time() != null) {
                    dynamicFormulasTime.addAll(formular.getDynamicFormular_Time());
                }
                if (formular.getDynamicFormular_Time()!=null&&formular.getDynamicFormular_Time().size() == 0) {
                    dynamicFormulasTime.add(new DynamicFormula());
                }
                dynamicFormulaAdapterTime.notifyDataSetChanged();

                // Same null, empty and non-empty handling as the time list above, for the
                // distance-based dynamic rows.
                setAddDiscount(formular.isAddDiscount());
                dynamicFormulas.clear();
                if (formular.getDynamicFormular() != null) {
                    dynamicFormulas.addAll(formular.getDynamicFormular());
                }
                if (formular.getDynamicFormular()!=null&&formular.getDynamicFormular().size() == 0) {
                    dynamicFormulas.add(new DynamicFormula());
                }
                dynamicFormulaAdapter.notifyDataSetChanged();

                /**
                 * set data for view
                 */
                setKmPrice("");
                // Every display field is reset before the conditional sets below, so a value
                // missing from this formula does not keep a value left over from a previous fill.
                setStartPrice("");
                setReturnPrice("");
                setHourPrice("");
                setStopPrice("");
                setNote("");
                setKmMoCuaTaxi("");
                setStartPrice("");
                setDiXaHon("");
                setChieuVeTinh("");
                setHardPrice("");
                includeInvoicePrice.set(true);
                includeBridgesPrice.set(true);
                includeYardPrice.set(true);

                // Price fields are zeroed here and then set again from the formula near the end of
                // this method.
                mBinding.edtPriceInvoice.setPrice(0);
                mBinding.edtPriceBridge.setPrice(0);
                mBinding.edtPriceYard.setPrice(0);

                // The cast to long drops any fraction before the value becomes text. For example,
                // 12500.7 becomes "12500".
                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_KmPrice()))
                    setKmPrice((long) formular.getF_TNC_KmPrice() + "");
                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_StartMoney()))
                    setStartPrice((long) formular.getF_TNC_StartMoney() + "");
                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_ReturnMoney()))
                    setReturnPrice((long) formular.getF_TNC_ReturnMoney() + "");
                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_HourPrice()))
                    setHourPrice((long) formular.getF_TNC_HourPrice() + "");
                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_StopPointMoneyAdded()))
                    setStopPrice((long) formular.getF_TNC_StopPointMoneyAdded() + "");

                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_OpenDistance())) {
                    double soKmMoCuaTaxi = formular.getF_TNC_OpenDistance();
                    // Formats to two decimals, turns a locale comma into a dot and drops ".00".
                    // For example, 2.0 gives "2.00", which becomes "2", while 1.5 stays "1.50". A
                    // value of 0 is shown as an empty field.
                    String s = String.format(Locale.getDefault(), "%.2f", soKmMoCuaTaxi).replace(",", ".").replace(".00", "");
                    setKmMoCuaTaxi(soKmMoCuaTaxi == 0 ? "" : s);

                }
                // These run after StartMoney and KmPrice, so when both values of a pair are
                // present, OpenPrice wins for startPrice and NextPrice wins for kmPrice.
                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_OpenPrice()))
                    setStartPrice((long) formular.getF_TNC_OpenPrice() + "");
                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_NextPrice()))
                    setKmPrice((long) formular.getF_TNC_NextPrice() + "");

                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_FurtherDistance())) {
                    double newPrice = formular.getF_TNC_FurtherDistance();
                    // Same two-decimal formatting as the opening distance: 3.0 shows "3", 2.25
                    // shows "2.25", and 0 shows empty.
                    String s = String.format(Locale.getDefault(), "%.2f", newPrice).replace(",", ".").replace(".00", "");
                    setDiXaHon(newPrice == 0 ? "" : s);
                }

                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_FurtherPercent())){
                    // A percent of exactly 100 is shown as an empty field; any other value is
                    // shown as its text.
                    setChieuVeTinh(formular.getF_TNC_FurtherPercent() == 100 ? "" : formular.getF_TNC_FurtherPercent() + "");
                }


                if (ViewUtils.isNumberHaveValue(formular.getF_TNC_HardPrice()))
                    setHardPrice((long) formular.getF_TNC_HardPrice() + "");


                /**
                 * Công thức 4
                 */
                if (!ViewUtils.isEmptyOrZeroNumber(formular.cityTour_TNC_OpenDistance)) {

                    // The city-tour values are strings, so they are parsed here. The isEmpty guard
                    // maps an empty string to 0, and 0 is then shown as an empty field.
                    double cityTourMoCuaKm = ViewUtils.isEmpty(formular
                            .cityTour_TNC_OpenDistance) ? 0 : Double.parseDouble(formular
                            .cityTour_TNC_OpenDistance);

                    // Same format as above: "1.5" parses to 1.5 and displays "1.50", while "4"
                    // displays "4".
                    String s = String.format(Locale.getDefault(), "%.2f", cityTourMoCuaKm).replace(",", ".").replace(".00", "");

                    mBinding.edtMoCuaFormular4.setText(cityTourMoCuaKm != 0 ? s : "");
                }
                if (!ViewUtils.isEmptyOrZeroNumber(formular.cityTour_TNC_OpenPrice)) {
                    // Guarded by isEmptyOrZeroNumber, so only non-empty, non-zero strings reach
                    // parseDouble.
                    mBinding.edtCityTourStartPriceFormular4.setPrice(Double.parseDouble(formular
                            .cityTour_TNC_OpenPrice));
                }
                if (!ViewUtils.isEmptyOrZeroNumber(formular.cityTour_TNC_NextPrice)) {
                    mBinding.edtCityTourNextPriceFormular4.setPrice(Double.parseDouble(formular
                            .cityTour_TNC_NextPrice));
                }

                /**
                 * Công thức 5
                 */
                if (!ViewUtils.isZeroNumber(formular.cityTour_KmPrice)) {
                    mBinding.edtKmPriceFormular5.setPrice(Double.parseDouble(formular
                            .cityTour_KmPrice));
                }
                if (!ViewUtils.isZeroNumber(formular.cityTour_StartMoney)) {
                    mBinding.edtStartPriceFormular5.setPrice(Double.parseDouble(formular
                            .cityTour_StartMoney));
                }


                // StringUtils.trimTrailingZeros turns the stored weights into the display text for
                // the two weight fields.
                cityTourCalculateTypeMax.set(formular.cityTourCalculateType == 0);
                cityTourTrongSoKm.set(StringUtils.trimTrailingZeros(formular.cityTourTrongSoKm));
                cityTourTrongSoThoiGian.set(StringUtils.trimTrailingZeros(formular.cityTourTrongSoThoiGian));

                // A show-only formula hides both the toolbar and the back button; otherwise both
                // are made visible again, so a reused view does not stay hidden.
                if (formular.isShowOnly()) {
                    mBinding.toolbar.setVisibility(View.GONE);
                    mBinding.btnBack.setVisibility(View.GONE);
                } else {
                    mBinding.toolbar.setVisibility(View.VISIBLE);
                    mBinding.btnBack.setVisibility(View.VISIBLE);

                }

                // Each include flag is true only when the formula's value is exactly 1.
                includeInvoicePrice.set(formular.includeInvoicePrice==1);
                includeBridgesPrice.set(formular.includeBridgesPrice==1);
                includeYardPrice.set(formular.includeYardPrice==1);

                mBinding.edtPriceInvoice.setPrice(formular.invoicePrice);
                mBinding.edtPriceBridge.setPrice(formular.bridgePrice);
                mBinding.edtPriceYard.setPrice(formular.yardPrice);

            }

            // Refreshes every bindable property, including the ones set directly on the binding
            // views above.
            notifyChange();


        }

        /**
         * Holds the already formatted distance text set by fillData.
         */
        @Bindable
        public String getDiXaHon() {
            return diXaHon;
        }

        @Bindable

        public String getChieuVeTinh() {
            return chieuVeTinh;
        }

        @Bindable
        public boolean isFormular1() {
            return formular1;
        }

        @Bindable
        public boolean isFormular2() {
            return formular2;
        }

        @Bindable
        public boolean isFormular3() {
            return formular3;
        }

        /**
         * Setters notify only their own BR id, so the binding updates one property at a time.
         */
        public void setFormular3(boolean formular3) {
            this.formular3 = formular3;
            notifyPropertyChanged(BR.formular3);
        }

        public void setDiXaHon(String diXaHon) {
            this.diXaHon = diXaHon;
            notifyPropertyChanged(BR.diXaHon);
        }

        public void setChieuVeTinh(String chieuVeTinh) {
            this.chieuVeTinh = chieuVeTinh;
            notifyPropertyChanged(BR.chieuVeTinh);
        }


        public void setFormular1(boolean formular1) {
            this.formular1 = formular1;
            notifyPropertyChanged(BR.formular1);
        }

        public void setFormular2(boolean formular2) {
            this.formular2 = formular2;
            notifyPropertyChanged(BR.formular2);
        }

        @Bindable
        public boolean isAddDiscount() {
            return addDiscount;
        }

        /**
         * Loaded from formular.isAddDiscount in fillData.
         */
        public void setAddDiscount(boolean addDiscount) {
            this.addDiscount = addDiscount;
            notifyPropertyChanged(BR.addDiscount);
        }

        @Bindable
        public boolean isAddDiscountTime() {
            return addDiscountTime;
        }

        /**
         * Loaded from formular.isAddDiscountCityTour in fillData.
         */
        public void setAddDiscountTime(boolean addDiscountTime) {
            this.addDiscountTime = addDiscountTime;
            notifyPropertyChanged(BR.addDiscountTime);
        }

        @Bindable
        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
            notifyPropertyChanged(BR.note);
        }

        @Bindable
        public String getFirstKm() {
            return firstKm;
        }

        public void setFirstKm(String firstKm) {
            this.firstKm = firstKm;
            notifyPropertyChanged(BR.firstKm);
        }

        @Bindable
        public boolean isVisiblePrice2() {
            return visiblePrice2;
        }

        public void setVisiblePrice2(boolean visiblePrice2) {
            this.visiblePrice2 = visiblePrice2;
            notifyPropertyChanged(BR.visiblePrice2);
        }

        @Bindable
        public boolean isHasBill() {
            return hasBill;
        }

        public void setHasBill(boolean hasBill) {
            this.hasBill = hasBill;
            notifyPropertyChanged(BR.hasBill);
        }

        @Bindable
        public boolean isHasTienDamBao() {
            return hasTienDamBao;
        }

        public void setHasTienDamBao(boolean hasTienDamBao) {
            this.hasTienDamBao = hasTienDamBao;
            notifyPropertyChanged(BR.hasTienDamBao);
        }

        @Bindable
        public boolean isPercent_30() {
            return percent_30;
        }

        public void setPercent_30(boolean percent_30) {
            this.percent_30 = percent_30;
            notifyPropertyChanged(BR.percent_30);
        }

        @Bindable
        public boolean isPercent_50() {
            return percent_50;
        }

        public void setPercent_50(boolean percent_50) {
            this.percent_50 = percent_50;
            notifyPropertyChanged(BR.percent_50);
        }

        @Bindable
        public boolean isPercent_100() {
            return percent_100;
        }

        public void setPercent_100(boolean percent_100) {
            this.percent_100 = percent_100;
            notifyPropertyChanged(BR.percent_100);
        }


        /**
         * Leaves the screen the same way as the hardware back press in processBackPressed.
         */
        public void onBackClick(View v) {

            goBack(null);
        }

        public void onAddMoreDynamicFomularClick(View v) {
            // Caps the list at 9 rows. With 9 rows already present the toast is shown and nothing
            // is added, so an eighth row becomes a ninth but a tenth is refused.
            if (dynamicFormulas.size() >= 9) {
                Toast.makeText(getActivity(), getString(R.string.dynamic_formula_17), Toast.LENGTH_SHORT).show();
                return;
            }

            dynamicFormulas.add(new DynamicFormula());
            dynamicFormulaAdapter.notifyDataSetChanged();
        }


        public void onAddMoreDynamicFomularTimeClick(View v) {
            // Same 9-row cap as the distance list, applied to the time-based rows.
            if (dynamicFormulasTime.size() >= 9) {
                Toast.makeText(getActivity(), getString(R.string.dynamic_formula_17), Toast.LENGTH_SHORT).show();
                return;
            }

            dynamicFormulasTime.add(new DynamicFormula());
            dynamicFormulaAdapterTime.notifyDataSetChanged();
        }

        @Bindable
        public String getAfterKm() {
            return afterKm;
        }

        public void setAfterKm(String afterKm) {
            this.afterKm = afterKm;
            notifyPropertyChanged(BR.afterKm);
        }

        @Bindable
        public String getHardPrice() {
            // The getter formats the stored digit string for display; the stored value itself
            // keeps no separators.
            return StringUtils.formatMoneyWithoutUnit(hardPrice);
        }

        public void setHardPrice(String hardPrice) {
            // Removes '.' so a value typed with dot separators and written back through the
            // binding is stored as plain digits. For example, "12.500" becomes "12500".
            this.hardPrice = hardPrice.replace(".", "");
            notifyPropertyChanged(BR.hardPrice);

            // Reformatting can change the text length, so a focused field has its cursor moved to
            // the end to keep typing at the right place.
            if (mBinding.edtGiaCung.isFocused()) {
                mBinding.edtGiaCung.setSelection(mBinding.edtGiaCung.getText().toString().length());
            }
        }

        @Bindable
        public String getKmPrice() {
            return StringUtils.formatMoneyWithoutUnit(kmPrice);
        }

        public void setKmPrice(String kmPrice) {
            // kmPrice is bound to two inputs, edtKmPrice and the formula 2 next-price field, so
            // the cursor fix is checked for each of them.
            this.kmPrice = kmPrice.replace(".", "");
            notifyPropertyChanged(BR.kmPrice);

            if (mBinding.edtKmPrice.isFocused()) {
                mBinding.edtKmPrice.setSelection(mBinding.edtKmPrice.getText().toString().length());
            }

            if (mBinding.edtNextPriceFormular2.isFocused()) {
                mBinding.edtNextPriceFormular2.setSelection(mBinding.edtNextPriceFormular2.getText().toString().length());
            }
        }

        @Bindable
        public String getStartPrice() {
            return StringUtils.formatMoneyWithoutUnit(startPrice);
        }

        public void setStartPrice(String startPrice) {
            // startPrice also feeds two inputs, the base start price and the formula 2 start
            // price, and each gets the cursor fix when focused.
            this.startPrice = startPrice.replace(".", "");
            notifyPropertyChanged(BR.startPrice);

            if (mBinding.edtStartPrice.isFocused()) {
                mBinding.edtStartPrice.setSelection(mBinding.edtStartPrice.getText().toString().length());
            }

            if (mBinding.edtStartPriceFormular2.isFocused()) {
                mBinding.edtStartPriceFormular2.setSelection(mBinding.edtStartPriceFormular2.getText().toString().length());
            }

        }

        @Bindable
        public String getKmMoCuaTaxi() {
            // Returned as stored, without money formatting, because it is a distance.
            return kmMoCuaTaxi;
        }

        public void setKmMoCuaTaxi(String kmMoCuaTaxi) {
            this.kmMoCuaTaxi = kmMoCuaTaxi;
            notifyPropertyChanged(BR.kmMoCuaTaxi);
        }

        @Bindable
        public String getReturnPrice() {
            return StringUtils.formatMoneyWithoutUnit(returnPrice);
        }

        public void setReturnPrice(String returnPrice) {
            // Same dot stripping as the other money setters; here the cursor is moved to the end
            // whether or not the field is focused.
            this.returnPrice = returnPrice.replace(".", "");
            notifyPropertyChanged(BR.returnPrice);

            mBinding.edtReturnPrice.setSelection(mBinding.edtReturnPrice.getText().toString().length());
        }

        @Bindable
        public String getHourPrice() {
            return StringUtils.formatMoneyWithoutUnit(hourPrice);
        }

        public void setHourPrice(String hourPrice) {
            // hourPrice is shared by edtHourPrice and its formula 2 counterpart, so both are
            // checked for focus.
            this.hourPrice = hourPrice.replace(".", "");
            notifyPropertyChanged(BR.hourPrice);

            if (mBinding.edtHourPrice.isFocused()) {
                mBinding.edtHourPrice.setSelection(mBinding.edtHourPrice.getText().toString().length());
            }

            if (mBinding.edtHourPriceFormular2.isFocused()) {
                mBinding.edtHourPriceFormular2.setSelection(mBinding.edtHourPriceFormular2.getText().toString().length());
            }
        }

        @Bindable
        public String getStopPrice() {
            return StringUtils.formatMoneyWithoutUnit(stopPrice);
        }

        public void setStopPrice(String stopPrice) {
            // stopPrice is shared by edtStopPrice and its formula 2 counterpart, so both are
            // checked for focus.
            this.stopPrice = stopPrice.replace(".", "");
            notifyPropertyChanged(BR.stopPrice);

            if (mBinding.edtStopPrice.isFocused()) {
                mBinding.edtStopPrice.setSelection(mBinding.edtStopPrice.getText().toString().length());
            }

            if (mBinding.edtStopPriceFormular2.isFocused()) {
                mBinding.edtStopPriceFormular2.setSelection(mBinding.edtStopPriceFormular2.getText().toString().length());
            }
        }

        @Bindable
        public String getNameCompany() {
            // Reads the user's full name from the stored profile on every call, so the value
            // passed to setNameCompany is not what this getter returns.
            return PreferenceUtils.getUserProfile().userFullName;
        }

        public void setNameCompany(String nameCompany) {
            // Stores the value and notifies the binding, which then reads the name through the
            // getter above.
            this.nameCompany = nameCompany;
            notifyPropertyChanged(BR.nameCompany);
        }

    }
}
