/*
 * Loads and lists money statistic detail rows for a date range and two integer filters taken from
 * a Bundle. initComponents builds the view model, whose adapter wraps the fragment's items list,
 * binds it and triggers the first load. reloadWhenOpened swaps in a new bundle and loads again.
 * Each load rebuilds the request from the bundle, calls getAllMoneyStatisticDetail, refills items
 * in place and tells the adapter to redraw.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentReportAllBinding;
import app.dft.vanchuyen.model.request.GetMoneyStatisticRequest;
import app.dft.vanchuyen.model.response.GetMoneyStatisticDetailResponse;
import app.dft.vanchuyen.screens.profile.adapter.StatisticDetailAdapter;

import java.util.ArrayList;

public class ReportAllFragment extends BaseFragment {


    /**
     * Owned by the fragment and handed by reference to the adapter, so the response callback
     * refills this same list instead of giving the adapter a new one.
     */
    private ArrayList<GetMoneyStatisticDetailResponse.MoneyStatisticDetail> items = new ArrayList<>();

    private FragmentReportAllBinding mBinding;
    private ReportAllViewModel reportViewModel;
    private Bundle bundle;
    /**
     * Created once and reused across reloads; initData overwrites all four fields each time, so no
     * values from an earlier load carry over.
     */
    private GetMoneyStatisticRequest request;

    @Override
    public String toolBarTittle() {
        return getString(R.string.report);
    }

    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // The new bundle replaces the stored one before loading, so a reopened screen queries with
        // the range it was just given.
        this.bundle = bundle;
        initData();
    }

    /**
     * Stores the bundle in a field for initData and passes it on to super.setArguments.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        this.bundle = bundle;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // The view model must exist before initData runs, because the response callback reaches
        // reportViewModel.adapter.
        reportViewModel = new ReportAllViewModel();
        mBinding = (FragmentReportAllBinding) binding;
        mBinding.setViewmodel(reportViewModel);
        initData();
    }

    private void initData() {
        // With no bundle from setArguments or reloadWhenOpened, no request is sent and the list
        // stays empty.
        if (bundle == null) {
            return;
        }
        if (request == null) {
            request = new GetMoneyStatisticRequest();
        }
        // Missing keys fall back to fixed default dates, and to 0 for the type id and AD value.
        String startDate = bundle.getString("key_start_date", "10/10/1995");
        String stopDate = bundle.getString("key_stop_date", "10/10/2020");
        int adValue = bundle.getInt("key_ad_value", 0);
        int typeID = bundle.getInt("key_type_id", 0);
        request.setStartDate(startDate);
        request.setEndDate(stopDate);
        request.setTypeId(typeID);
        request.setAD_Value(adValue);
        apiManager.getAllMoneyStatisticDetail(request, response -> {
            // Clearing first makes a reload replace the rows rather than append to them; null data
            // leaves the list empty.
            items.clear();
            if (response.data != null) {
                items.addAll(response.data);
            }
            reportViewModel.adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_report_all;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    /**
     * Its field initialisers read the enclosing fragment's activity and items list when the view
     * model is constructed in initComponents.
     */
    public class ReportAllViewModel extends BaseObservable {
        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        public StatisticDetailAdapter adapter = new StatisticDetailAdapter(getActivity(), items);
    }

}
