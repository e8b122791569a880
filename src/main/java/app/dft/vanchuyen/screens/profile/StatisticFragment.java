/*
 * Shows money totals per statistic entry for a date range, which starts on January 1 of the
 * current year and ends today, plus formatted main and bonus totals. One date picker dialog serves
 * both ends of the range: its tag records which end is being picked, onDateSet formats the choice
 * as dd/MM/yyyy, and the view model stores it and fetches again. Tapping a row or the report-all
 * action writes the range and two integer filters into a shared bundle. It then opens
 * ReportFragment or ReportAllFragment, which read those keys.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentStatisticBinding;
import app.dft.vanchuyen.model.request.GetMoneyStatisticRequest;
import app.dft.vanchuyen.model.response.GetMoneyStatisticResponse;
import app.dft.vanchuyen.screens.profile.adapter.StatisticAdapter;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.StringUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class StatisticFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    private ArrayList<GetMoneyStatisticResponse.MoneyStatistic> statistics = new ArrayList<>();

    private FragmentStatisticBinding mBinding;
    private StatisticViewModel statisticViewModel;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    private GetMoneyStatisticRequest request;
    /**
     * One bundle is reused for every navigation; each click rewrites all four keys, so values from
     * an earlier tap do not persist.
     */
    private Bundle bundle = new Bundle();

    @Override
    public String toolBarTittle() {
        return getString(R.string.statistic);
    }

    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The tag set in onDateSelectClick is parsed back to tell start from stop, and monthOfYear
        // is zero-based, so day 5 with monthOfYear 2 gives "05/03/" followed by the year.
        statisticViewModel.onDateSelected(Integer.parseInt(view.getTag()), String.format("%02d", dayOfMonth) + "/" + String.format("%02d", monthOfYear + 1) + "/" + year);
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        calendar = Calendar.getInstance();
        // Opens on today's date; the same dialog instance is reused for both the start and the
        // stop pick.
        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        statisticViewModel = new StatisticViewModel();
        mBinding = (FragmentStatisticBinding) binding;
        mBinding.setViewmodel(statisticViewModel);
        // These setters override the view model's field defaults of today for both ends before the
        // first fetch.
        String startDate = "01/01/" + Calendar.getInstance().get(Calendar.YEAR);
        String stopDate = DateTimeUtils.getCurrentDate();
        statisticViewModel.setStartDate(startDate);
        statisticViewModel.setStopDate(stopDate);
        // Must follow the binding setup, because the response callback uses
        // statisticViewModel.adapter.
        initData(startDate, stopDate);
    }

    private void initData(String startDate, String stopDate) {
        // The request is reused; only its dates are set here, and the type id and AD value are
        // never touched.
        if (request == null) {
            request = new GetMoneyStatisticRequest();
        }
        request.setStartDate(startDate);
        request.setEndDate(stopDate);
        apiManager.getMoneyStatistic(request, response -> {
            statistics.clear();
            if (response.data != null) {
                statistics.addAll(response.data);
            }
            statisticViewModel.adapter.notifyDataSetChanged();
            // The totals are cast to long, dropping any fraction, then formatted without a
            // currency unit.
            statisticViewModel.setMainMoney(StringUtils.formatMoneyWithoutUnit("" + (long) response.getTotalMainMoney()));
            statisticViewModel.setBonusMoney(StringUtils.formatMoneyWithoutUnit("" + (long) response.getTotalBonusMoney()));
        });
    }

    /**
     * Left empty, so reopening this screen through this hook triggers no fetch and keeps the last
     * data shown.
     */
    @Override
    protected void reloadWhenOpened(Bundle bundle) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_statistic;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    /**
     * Implements the adapter callback so row taps reach onStatisticClick with the tapped position.
     */
    public class StatisticViewModel extends BaseObservable implements StatisticAdapter.Callback {
        private String startDate = DateTimeUtils.getCurrentDate();
        private String stopDate = DateTimeUtils.getCurrentDate();
        private String mainMoney;
        private String bonusMoney;
        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        public StatisticAdapter adapter = new StatisticAdapter(getActivity(), statistics, this);

        public void onDateSelectClick(int selectedType) {
            // The tag is the string form of selectedType, which onDateSet parses back.
            datePickerDialog.show(getFragmentManager(), String.valueOf(selectedType));
        }

        @Bindable
        public String getStartDate() {
            return startDate;
        }

        @Bindable
        public String getStopDate() {
            return stopDate;
        }


        @Bindable
        public String getMainMoney() {
            return mainMoney;
        }

        @Bindable
        public String getBonusMoney() {
            return bonusMoney;
        }

        public void setMainMoney(String mainMoney) {
            this.mainMoney = mainMoney;
            notifyPropertyChanged(BR.mainMoney);
        }

        public void setBonusMoney(String bonusMoney) {
            this.bonusMoney = bonusMoney;
            notifyPropertyChanged(BR.bonusMoney);
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
            notifyPropertyChanged(BR.startDate);
        }

        public void setStopDate(String stopDate) {
            this.stopDate = stopDate;
            notifyPropertyChanged(BR.stopDate);
        }

        // selectedType is the picker tag: -1 for the start date, -2 for the stop date
        void onDateSelected(int selectedType, String date) {
            switch (selectedType) {
                case -1:
                    setStartDate(date);
                    break;
                case -2:
                    setStopDate(date);
                    break;
            }
            // Any other tag changes no date but still refetches with the current range.
            initData(this.startDate, this.stopDate);
        }

        @Override
        public void onStatisticClick(int position) {
            bundle.putString("key_start_date", startDate);
            bundle.putString("key_stop_date", stopDate);
            // position indexes the same statistics list the adapter displays.
            bundle.putInt("key_ad_value", statistics.get(position).getAD_Value());
            bundle.putInt("key_type_id", statistics.get(position).getTypeId());
            open(StatisticFragment.class, ReportFragment.class, bundle);
        }

        public void onReportAllClick(View view) {
            bundle.putString("key_start_date", startDate);
            bundle.putString("key_stop_date", stopDate);
            // Zero for both filters, together with a different target screen and endpoint,
            // requests every detail row in the range.
            bundle.putInt("key_ad_value", 0);
            bundle.putInt("key_type_id", 0);
            open(StatisticFragment.class, ReportAllFragment.class, bundle);
        }

    }
}
