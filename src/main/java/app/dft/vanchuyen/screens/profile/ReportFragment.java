/*
 * Loads and lists money statistic detail rows for one statistic entry, using a date range, type id
 * and AD value passed in a Bundle. initComponents binds a view model whose adapter wraps the
 * fragment's items list, then loads. reloadWhenOpened swaps in a new bundle and reloads. Each load
 * fills the request from the bundle, calls getMoneyStatisticDetail and refills items in place
 * before notifying the adapter.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentReportBinding;
import app.dft.vanchuyen.model.request.GetMoneyStatisticRequest;
import app.dft.vanchuyen.model.response.GetMoneyStatisticDetailResponse;
import app.dft.vanchuyen.screens.profile.adapter.StatisticDetailAdapter;

import java.util.ArrayList;

public class ReportFragment extends BaseFragment {

    /**
     * Shared by reference with the adapter, so the callback changes this list in place and the
     * adapter reads the new rows on notify.
     */
    private ArrayList<GetMoneyStatisticDetailResponse.MoneyStatisticDetail> items = new ArrayList<>();

    private FragmentReportBinding mBinding;
    private ReportViewModel reportViewModel;
    private Bundle bundle;
    /**
     * Reused for every load; all four request fields are set again each time from the current
     * bundle.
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
        // Replacing the bundle before loading makes the reopened screen query with the new range
        // and filters.
        this.bundle = bundle;
        initData();
    }

    /**
     * The bundle is kept in this field and also passed to super.setArguments so it survives recreation.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        this.bundle = bundle;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // Must precede initData, since the response callback dereferences reportViewModel.adapter.
        reportViewModel = new ReportViewModel();
        mBinding = (FragmentReportBinding) binding;
        mBinding.setViewmodel(reportViewModel);
        initData();
    }

    private void initData() {
        if (bundle == null) {
            // Falls back to the fragment arguments when no bundle was stored, and returns without
            // a request if both are null.
            bundle = getArguments();
        }
        if (bundle == null) {
            return;
        }
        if (request == null) {
            request = new GetMoneyStatisticRequest();
        }
        // Absent keys fall back to fixed default dates and 0 for both integer filters.
        String startDate = bundle.getString("key_start_date", "10/10/1995");
        String stopDate = bundle.getString("key_stop_date", "10/10/2020");
        int adValue = bundle.getInt("key_ad_value", 0);
        int typeID = bundle.getInt("key_type_id", 0);
        request.setStartDate(startDate);
        request.setEndDate(stopDate);
        request.setTypeId(typeID);
        request.setAD_Value(adValue);
        apiManager.getMoneyStatisticDetail(request, response -> {
            // Clear-then-add replaces the rows on every load; a null data list leaves the screen
            // empty.
            items.clear();
            if (response.data != null) {
                items.addAll(response.data);
            }
            reportViewModel.adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_report;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    /**
     * Field initialisers run at construction and read getActivity() and the enclosing items list.
     */
    public class ReportViewModel extends BaseObservable {
        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        public StatisticDetailAdapter adapter = new StatisticDetailAdapter(getActivity(), items);
    }
}
