/*
 * Shows the bids placed on one tender (tpkId) in three tabs and lets the user sort, filter and
 * open them. setArguments or reloadWhenOpened copy the tender values into fields and keep the
 * whole bundle. initComponents builds the inner view model, whose adapter renders the shared
 * `items` list, then runs initData. Each tab handler refetches its list into both `items` (shown)
 * and `allItems` (unfiltered copy) and then reruns the filter callback. Sorting reorders `items`
 * in place. Row and formula clicks write into the shared bundle and open other screens with it.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidAttendanceListBinding;
import app.dft.vanchuyen.model.request.CityTourPriceDetailRequest;
import app.dft.vanchuyen.model.request.GetListBidAttendanceRequest;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse.BidAttendFormular;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse.BidAttendance;
import app.dft.vanchuyen.screens.TaxiFormulaFragment;
import app.dft.vanchuyen.screens.bid.adapter.BidAttendanceAdapter;
import app.dft.vanchuyen.screens.profile.ChargeMoneyFragment;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

public class BidAttendanceListFragment extends BaseFragment {

    private FragmentBidAttendanceListBinding mBinding;
    private BidAttendanceViewModel bidAttendanceViewModel;

    private String tpkId;
    private int tpkType;
    private String tpkCode;
    private String contactPhone;
    private int numberPeople;
    /**
     * The adapter is built over this exact list object, so sorting and filtering must change it in
     * place (clear/add/sort) rather than assign a new list, or the adapter stops seeing updates.
     */
    private ArrayList<BidAttendance> items = new ArrayList<>();
    /**
     * Replaced on every fetch but never touched by sorting or filtering; the filter callback
     * rebuilds `items` from it, so it must always hold the current tab's full list.
     */
    private ArrayList<BidAttendance> allItems = new ArrayList<>(); // mảng này giữ nguyên, ko thay đổi
    /**
     * One bundle serves as the incoming arguments and as the outgoing arguments for every screen
     * opened from here, so keys written in onItemClick or onShowTaxiFormularClick stay in it for
     * later opens.
     */
    private Bundle bundle = new Bundle();

    private boolean isCallTaxi = false;
    private boolean isCityTour = false;
    private boolean isShareVehicle = false;

    /**
     * A null bundle keeps the previous field values and the empty default bundle. Keys must match
     * exactly, including the upper-case number-people key.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            tpkId = args.getString("key_id", "");
            tpkType = args.getInt("key_tpk_type", 0);
            tpkCode = args.getString("key_tpk_code", "");
            contactPhone = args.getString("key_phone", "");
            numberPeople = args.getInt("KEY_NUMBER_PEOPLE", 0);
            isCallTaxi = args.getBoolean("key_is_taxi", false);
            isCityTour = args.getBoolean("key_is_citytour", false);
            isShareVehicle = args.getBoolean("key_is_share_vehicle", false);
            bundle = args;
        }
    }

    /**
     * Reads the same keys as setArguments, then touches bidAttendanceViewModel, so it relies on
     * initComponents having already run.
     */
    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        if (bundle != null) {
            tpkId = bundle.getString("key_id", "");
            tpkType = bundle.getInt("key_tpk_type", 0);
            tpkCode = bundle.getString("key_tpk_code", "");
            contactPhone = bundle.getString("key_phone", "");
            numberPeople = bundle.getInt("KEY_NUMBER_PEOPLE", 0);
            isCallTaxi = bundle.getBoolean("key_is_taxi", false);
            isCityTour = bundle.getBoolean("key_is_citytour", false);
            isShareVehicle = bundle.getBoolean("key_is_share_vehicle", false);
            this.bundle = bundle;
        }

        // Once initFilter has registered its callback, each of these flags that was true fires
        // onFilterChange when set to false. The last one to fire sees all four off and restores
        // the full list.
        bidAttendanceViewModel.includeInvoiceFilter.set(false);
        bidAttendanceViewModel.includeBridgeFilter.set(false);
        bidAttendanceViewModel.includeYardFilter.set(false);
        bidAttendanceViewModel.includeGuaranteeFilter.set(false);
        initData();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int toolBarOptionMenu() {
        return R.drawable.ic_sort;
    }

    @Override
    public void onToolbarOptionMenuClick(View view) {
        // The booking flag picks which sort menu is shown; the popup also receives isCallTaxi.
        int menu = bundle.getBoolean("key_is_booking", false) ? R.menu.menu_sort_2 : R.menu.menu_sort;
        ViewUtils.showPopUpMenuWithIcon(getActivity(), isCallTaxi, view, menu, menuItem -> {
            sortBidAttendance(menuItem.getItemId());
            return true;
        });
    }

    /**
     * Sorts only `items`, so the next filter run or tab fetch rebuilds it from `allItems` in fetch
     * order and the sort is lost. Point and star sort high to low; distance (by duration) and
     * price sort low to high, e.g. prices 300, 100, 200 become 100, 200, 300. An unknown id leaves
     * the order as is but still refreshes the adapter.
     */
    private void sortBidAttendance(int itemId) {
        switch (itemId) {
            case R.id.point:
                Collections.sort(items,
                        (o1, o2) -> Double.compare(o2.getMainPoint(), o1.getMainPoint()));
                break;
            case R.id.distance:
                Collections.sort(items,
                        (o1, o2) -> Double.compare(o1.getValueDuration(), o2.getValueDuration()));
                break;
            case R.id.price:
                Collections.sort(items,
                        (o1, o2) -> Double.compare(o1.getMainPrice(), o2.getMainPrice()));
                break;
            case R.id.star:
                Collections.sort(items,
                        (o1, o2) -> Double.compare(o2.getRattinguser(), o1.getRattinguser()));
                break;
        }
        bidAttendanceViewModel.bidAttendanceAdapter.notifyDataSetChanged();
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.bid_attendance_list);
    }

    @Override
    public boolean processBackPressed() {
        // Back is always consumed here and routed through goBack.
        goBack(null);
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        mBinding = (FragmentBidAttendanceListBinding) binding;
        // The view model must exist before initData, which reaches its adapter. Filters are
        // registered only after that first load.
        bidAttendanceViewModel = new BidAttendanceViewModel();
        mBinding.setViewmodel(bidAttendanceViewModel);

        initData();
        bidAttendanceViewModel.initFilter();
    }

    /**
     * Clears both lists and pushes the current tender values into the adapter first, so a reopened
     * screen does not show the previous tender's rows while the requests run.
     */
    private void initData() {
        items.clear();
        allItems.clear();

        bidAttendanceViewModel.bidAttendanceAdapter.setTender(tpkId, tpkCode, contactPhone);
        bidAttendanceViewModel.bidAttendanceAdapter.setCallTaxi(isCallTaxi);
        bidAttendanceViewModel.bidAttendanceAdapter.setCityTour(isCityTour);
        bidAttendanceViewModel.bidAttendanceAdapter.notifyDataSetChanged();

        GetListBidAttendanceRequest body = new GetListBidAttendanceRequest(tpkId);
        apiManager.getBidAttendanceList(body, response -> {
            // A null BaoXe list skips the whole block, so the lists stay empty and haveBaoXe and
            // haveDiGhep keep their old values.
            if (response.getBaoXe() != null) {
                items.clear();
                items.addAll(response.getBaoXe());
                bidAttendanceViewModel.bidAttendanceAdapter.notifyDataSetChanged();
                bidAttendanceViewModel.bidAttendanceAdapter.setBooking(bundle.getBoolean("key_is_booking"));

                allItems.clear();
                allItems.addAll(response.getBaoXe());

                // True only for a non-empty list, e.g. 0 rows gives false and 3 rows give true;
                // haveDiGhep also needs a non-null GhepKhach list.
                bidAttendanceViewModel.haveBaoXe.set(response.getBaoXe().size() > 0);
                bidAttendanceViewModel.haveDiGhep.set(response.getGhepKhach() != null && response.getGhepKhach().size() > 0);
            }

            // The inner callback still reads the outer response, even when that response had no
            // BaoXe list. A non-empty together list opens tab 2. Tab 3 is considered when
            // data is null or an empty list.
            apiManager.getBidAttendanceListTogether(new GetListBidAttendanceRequest(tpkId), response1 -> {
                // A null data list leaves haveDiNho at its previous value instead of clearing it.
                if (response1.data != null) {
                    bidAttendanceViewModel.haveDiNho.set(response1.data.size() > 0);
                    if (response1.data.size() > 0) {
                        mBinding.layoutTab2.performClick();
                    }
                }
                // When both the together list and GhepKhach are non-empty, tab 2 is chosen, since
                // tab 3 needs the together list to be null or empty.
                if (isShareVehicle && (response1.data == null || response1.data.size() == 0)) {
                    if (response.getGhepKhach() != null && response.getGhepKhach().size() > 0) {
                        mBinding.layoutTab3.performClick();
                    }
                }
            });
        });

        // notifyChange refreshes every @Bindable getter so the header reflects the reloaded tender
        // values. onHireVehicleClick then selects tab 1 and sends its own request.
        bidAttendanceViewModel.notifyChange();
        bidAttendanceViewModel.onHireVehicleClick(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_attendance_list;
    }

    /**
     * Inner class that reads the fragment's fields directly and receives the adapter's row
     * callbacks.
     */
    public class BidAttendanceViewModel extends BaseObservable implements BidAttendanceAdapter.Callback {
        public LinearLayoutManager layoutManager;
        public BidAttendanceAdapter bidAttendanceAdapter;

        /**
         * The four filter flags share one callback, registered in initFilter. The have* flags are
         * set from the fetch results in initData.
         */
        public ObservableField<Boolean> includeInvoiceFilter;
        public ObservableField<Boolean> includeBridgeFilter;
        public ObservableField<Boolean> includeYardFilter;
        public ObservableField<Boolean> includeGuaranteeFilter;
        public ObservableField<Boolean> haveBaoXe;
        public ObservableField<Boolean> haveDiNho;
        public ObservableField<Boolean> haveDiGhep;

        /**
         * When any flag is on, only the guarantee flag removes rows; the invoice, bridge and yard
         * flags are passed to the adapter instead. Only the flag that fired is forwarded, so the
         * other adapter settings keep their last values.
         */
        private Observable.OnPropertyChangedCallback onFilterChange;

        public BidAttendanceViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            // The adapter gets tpkId, tpkCode and contactPhone as values; initData hands it the
            // values of each reopening.
            bidAttendanceAdapter = new BidAttendanceAdapter(tpkId, tpkCode, contactPhone, getActivity(), apiManager, items, this);

            includeInvoiceFilter = new ObservableField<>(false);
            includeBridgeFilter = new ObservableField<>(false);
            includeYardFilter = new ObservableField<>(false);
            includeGuaranteeFilter = new ObservableField<>(false);

            haveBaoXe = new ObservableField<>(false);
            haveDiNho = new ObservableField<>(false);
            haveDiGhep = new ObservableField<>(false);

            onFilterChange = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (includeInvoiceFilter.get() ||
                            includeBridgeFilter.get() ||
                            includeYardFilter.get() ||
                            includeGuaranteeFilter.get()) {
                        if (includeGuaranteeFilter.get()) {
                            items.clear();
                            for (BidAttendance item : allItems) {
                                // Inside this branch the guarantee flag is true, so a row passes
                                // only when TBP_Secure is 1; e.g. secure values 1, 0, 1 leave two
                                // rows.
                                boolean pass = !includeGuaranteeFilter.get() || item.getTBP_Secure() == 1;
                                if (pass) items.add(item);
                            }
                        } else {
                            items.clear();
                            items.addAll(allItems);
                        }

                        if (sender == includeInvoiceFilter)
                            bidAttendanceAdapter.setInvoice(includeInvoiceFilter.get());

                        if (sender == includeBridgeFilter)
                            bidAttendanceAdapter.setBridge(includeBridgeFilter.get());

                        if (sender == includeYardFilter)
                            bidAttendanceAdapter.setYard(includeYardFilter.get());

                        bidAttendanceAdapter.notifyDataSetChanged();
                    } else {
                        items.clear();
                        items.addAll(allItems);
                        bidAttendanceAdapter.setInvoice(false);
                        bidAttendanceAdapter.setBridge(false);
                        bidAttendanceAdapter.setYard(false);
                        bidAttendanceAdapter.notifyDataSetChanged();
                    }
                }
            };
        }

        /**
         * Registration happens here and not in the constructor, so the first load in
         * initComponents runs without the filters firing.
         */
        private void initFilter() {
            includeInvoiceFilter.addOnPropertyChangedCallback(onFilterChange);
            includeBridgeFilter.addOnPropertyChangedCallback(onFilterChange);
            includeYardFilter.addOnPropertyChangedCallback(onFilterChange);
            includeGuaranteeFilter.addOnPropertyChangedCallback(onFilterChange);
        }

        @Bindable
        public boolean isShareVehicle() {
            return isShareVehicle;
        }

        @Bindable
        public String getNumberPeople() {
            // Zero is shown as one person: 0 gives ": 1" after the label, 4 gives ": 4".
            return getString(R.string.bid_setting_3) + ": " + (numberPeople == 0 ? 1 : numberPeople);
        }

        @Bindable
        public boolean isTypeTravel() {
            // Only tender type 1 counts as travel; type 2 switches the share-vehicle title in the
            // getter below.
            return tpkType == 1;
        }

        @Bindable
        public String getShareVehicleTitle() {
            if (tpkType == 2) {
                return getString(R.string.share_vehicle_2);
            } else {
                return getString(R.string.share_vehicle);
            }
        }

        /**
         * position indexes the current filtered and sorted `items`, not `allItems`. The row values
         * are written into the shared bundle and remain there for later opens; the secure rate is
         * stored as a string.
         */
        @Override
        public void onItemClick(int position) {
            bundle.putString("key_tpk_id", tpkId);
            bundle.putString("key_tbp_id", items.get(position).getTbpId());
            bundle.putString("key_name", items.get(position).getName());
            bundle.putString("key_image", items.get(position).getAvata());
            bundle.putString("key_security_money", items.get(position).getSecurityCoin());
            bundle.putString("key_security_percent", "" + items.get(position).getTBP_SecureRate());
            bundle.putString("key_tpk_code", tpkCode);
            bundle.putString("key_phone", contactPhone);
            bundle.putBoolean("key_is_taxi", isCallTaxi);
            bundle.putBoolean("key_is_citytour", isCityTour);
            bundle.putString("key_taxi_formula", GsonUtils.toJson(items.get(position).getFormula()));
            open(BidAttendanceListFragment.class, BidMarkFragment.class, bundle);
        }

        @Override
        public void onChargeMoneyClick() {
            // Opened with a null bundle, so none of the tender keys reach that screen.
            BidAttendanceListFragment.this.open(BidAttendanceListFragment.class, ChargeMoneyFragment.class, null);
        }

        @Override
        public void onShowTaxiFormularClick(BidAttendFormular formular) {
            // Overwrites the formula key in the shared bundle, replacing any value left by an
            // earlier row click.
            bundle.putString("key_taxi_formula", GsonUtils.toJson(formular));
            open(BidAttendanceListFragment.class, TaxiFormulaFragment.class, bundle);
        }

        @Override
        public void onShowCityTourFormular(GetListBidAttendanceResponse.BidAttendance item) {
            // Fetches the price detail of the chosen row by its TBP id and shows the HTML reply in
            // a text dialog whose close callback does nothing.
            CityTourPriceDetailRequest body = new CityTourPriceDetailRequest(item.getTbpId());
            apiManager.getCityTourPriceDetail(body, response -> {
                ViewUtils.showTextDialog(getActivity(), "TADI", Html.fromHtml(response.getPriceDetail()), () -> {

                });
            });
        }

        /**
         * Tab 1 shows BaoXe from getBidAttendanceList. Both lists are replaced so that filters act
         * on this tab's rows. A null list leaves the tab empty. Current filter states are
         * applied to the new list once it arrives.
         */
        public void onHireVehicleClick(View view) {
            // Each tab handler styles its own tab as selected (orange text) and the other two as
            // unselected (white text) before fetching.
            mBinding.layoutTab1.setBackgroundResource(R.drawable.selector_top_tab_selected);
            mBinding.tvTab1.setTextColor(getResources().getColor(R.color.orange));

            mBinding.layoutTab2.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab2.setTextColor(getResources().getColor(R.color.white));

            mBinding.layoutTab3.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab3.setTextColor(getResources().getColor(R.color.white));

            GetListBidAttendanceRequest body = new GetListBidAttendanceRequest(tpkId);
            apiManager.getBidAttendanceList(body, response -> {
                items.clear();
                if (response.getBaoXe() != null) {
                    items.addAll(response.getBaoXe());
                }
                bidAttendanceViewModel.bidAttendanceAdapter.notifyDataSetChanged();
                bidAttendanceViewModel.bidAttendanceAdapter.setBooking(bundle.getBoolean("key_is_booking"));

                allItems.clear();
                if (response.getBaoXe() != null) {
                    allItems.addAll(response.getBaoXe());
                }
                // Reapplies the current filters to the new rows, with the guarantee flag as
                // sender. Invoice, bridge and yard settings in the adapter are left as they were
                // unless all four flags are off.
                onFilterChange.onPropertyChanged(includeGuaranteeFilter, 0);
            });
        }

        /**
         * Selects tab 2 and loads the data list from getBidAttendanceListTogether; a null list
         * leaves the tab empty.
         */
        public void onShareVehicleClick(View view) {
            mBinding.layoutTab3.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab3.setTextColor(getResources().getColor(R.color.white));

            mBinding.layoutTab2.setBackgroundResource(R.drawable.selector_top_tab_selected);
            mBinding.tvTab2.setTextColor(getResources().getColor(R.color.orange));

            mBinding.layoutTab1.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab1.setTextColor(getResources().getColor(R.color.white));

            GetListBidAttendanceRequest body = new GetListBidAttendanceRequest(tpkId);
            apiManager.getBidAttendanceListTogether(body, response -> {
                items.clear();
                if (response.data != null) {
                    items.addAll(response.data);
                }
                bidAttendanceViewModel.bidAttendanceAdapter.notifyDataSetChanged();
                bidAttendanceViewModel.bidAttendanceAdapter.setBooking(bundle.getBoolean("key_is_booking"));

                allItems.clear();
                if (response.data != null) {
                    allItems.addAll(response.data);
                }
                onFilterChange.onPropertyChanged(includeGuaranteeFilter, 0);
            });
        }

        /**
         * Selects tab 3 and loads GhepKhach from the same request as tab 1; a null list leaves the
         * tab empty.
         */
        public void onAllowShareVehicleClick(View view) {
            mBinding.layoutTab3.setBackgroundResource(R.drawable.selector_top_tab_selected);
            mBinding.tvTab3.setTextColor(getResources().getColor(R.color.orange));

            mBinding.layoutTab2.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab2.setTextColor(getResources().getColor(R.color.white));

            mBinding.layoutTab1.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab1.setTextColor(getResources().getColor(R.color.white));

            GetListBidAttendanceRequest body = new GetListBidAttendanceRequest(tpkId);
            apiManager.getBidAttendanceList(body, response -> {
                items.clear();
                if (response.getGhepKhach() != null) {
                    items.addAll(response.getGhepKhach());
                }
                bidAttendanceViewModel.bidAttendanceAdapter.notifyDataSetChanged();
                bidAttendanceViewModel.bidAttendanceAdapter.setBooking(bundle.getBoolean("key_is_booking"));

                allItems.clear();
                if (response.getGhepKhach() != null) {
                    allItems.addAll(response.getGhepKhach());
                }
                // Same filter rerun as the other tabs, so a guarantee filter left on also trims
                // this list.
                onFilterChange.onPropertyChanged(includeGuaranteeFilter, 0);
            });
        }
    }
}
