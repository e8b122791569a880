/*
 * Report screen for an enrolled user. It shows lifetime totals from getPromotionTotal, a month
 * spinner, and two tabs that swap PromotionF1Fragment and PromotionReportFragment in the frame
 * container. Choosing a month requests that month's detail and writes the month totals into the
 * view model. It then forwards the detail to each tab fragment it can find, either the current one
 * or one looked up by class-name tag. The months list is filled in initComponents after the view
 * model, and so the spinner adapter, has already received it.
 */
package app.dft.vanchuyen.screens.promotion;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.ActivityPromotionReportBinding;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.request.PromotionTotalRequest;
import app.dft.vanchuyen.model.response.PromotionDetailResponse;
import app.dft.vanchuyen.model.response.PromotionTotalResponse;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter2;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class PromotionReportAtivity extends BaseActivity {
    private ActivityPromotionReportBinding mBinding;
    private PromotionReportViewModel mViewModel;

    /**
     * Holds the last loaded month detail. Each spinner selection overwrites it, and it is what a
     * fragment found by tag receives.
     */
    private PromotionDetailResponse.PromotionDetail detail;

    /**
     * Spinner items, newest first. Each CommonData carries the month number as its id, a display
     * label, and the year in its third slot. onItemSelected reads these back with getIDInt and
     * getIconInt.
     */
    private ArrayList<CommonData> months = new ArrayList<>();

    @Override
    protected void initComponents() {
        mBinding = (ActivityPromotionReportBinding) getBinding();
        mBinding.setViewmodel(mViewModel = new PromotionReportViewModel());

        //open both tabs once, tab 1 ends up selected
        mViewModel.onTab2Click(null);
        mViewModel.onTab1Click(null);

        //months from the current one back to January 2017
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        for (int y = year; y > 2016; y--) {
            // Example: in March of year Y this adds months 3, 2 and 1 of Y, then 12 down to 1 for
            // each earlier year. The current month is always the first entry.
            for (int m = y == year ? month : 12; m > 0; m--) {
                months.add(new CommonData("" + m, "Tháng " + m + "/" + y, "" + y));
            }
        }

        apiManager.getPromotionTotal(new PromotionTotalRequest(), promotionTotal -> {
            if (promotionTotal.isSuccess()) {
                // On success, the first element of data supplies the name, phone, total money and
                // member count.
                PromotionTotalResponse.PromotionTotal total = promotionTotal.data.get(0);
                mViewModel.nguoiGioiThieuName.set(total.getFullname());
                mViewModel.nguoiGioiThieuPhone.set(total.getPhone());
                mViewModel.setTotalMoney(StringUtils.formatMoney(this, "" + total.getTotalMoney()));
                mViewModel.setTotalMember(getString(R.string.promotion_policy_6, "" + total.getCountChild()));
            } else {
                mViewModel.setTotalMoney(StringUtils.formatMoney(this, "" + 0));
                mViewModel.setTotalMember(getString(R.string.promotion_policy_6, "" + 0));
            }
        });
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_promotion_report;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    public class PromotionReportViewModel extends BaseObservable {
        /**
         * Name and phone from the totals response, empty until it succeeds. The phone is what
         * onCallNguoiGioiThieuClick dials.
         */
        public ObservableField<String> nguoiGioiThieuName = new ObservableField<>("");
        public ObservableField<String> nguoiGioiThieuPhone = new ObservableField<>("");
        private String totalMoney;
        private String totalMember;
        private String monthTotalMoney;
        private String monthTotalBonus;
        private String monthTotalDirect;
        private String monthTotalMember;
        /**
         * The adapter receives months while the list is still empty. initComponents adds the
         * entries to that same list afterwards.
         */
        public MySpinnerAdapter2 monthsAdapter = new MySpinnerAdapter2(PromotionReportAtivity.this, R.layout.item_my_spinner, months);
        /**
         * Every selection sends a new detail request for that month and year. The response updates
         * both the month header and the tab fragments.
         */
        public AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CommonData item = months.get(position);
                int month = item.getIDInt();
                int year = item.getIconInt();
                PromotionTotalRequest request = new PromotionTotalRequest();
                request.setMonth(month);
                request.setYear(year);
                apiManager.getPromotionDetail(request, promotionDetailResponse -> {
                    // The current fragment is read inside the callback. It reflects the tab shown
                    // when the response arrives, not when the month was picked.
                    Fragment frag = BaseFragment.getCurrentFragment(getSupportFragmentManager());
                    detail = promotionDetailResponse.getData();
                    setMonthTotalMoney(StringUtils.formatMoney(getOuterActivity(), "" + detail.getMonthTotalMoney()));
                    // The long cast drops any fraction, so 1500.75 is formatted as 1500. Month
                    // total money is formatted as returned.
                    setMonthTotalBonus(StringUtils.formatMoney(getOuterActivity(), "" + (long) detail.getSumBouns()));
                    setMonthTotalDirect(StringUtils.formatMoney(getOuterActivity(), "" + (long) detail.getDirectsales()));
                    setMonthTotalMember("" + detail.getCountChild());
                    // If the visible tab is the F1 list, it gets the detail directly. Otherwise
                    // the F1 fragment is looked up by its class-name tag, so it still receives the
                    // data when it is not on top.
                    if (frag instanceof PromotionF1Fragment) {
                        ((PromotionF1Fragment) frag).initData(promotionDetailResponse.getData());
                    } else {
                        frag = getSupportFragmentManager().findFragmentByTag(PromotionF1Fragment.class.getName());
                        if (frag instanceof PromotionF1Fragment && detail != null) {
                            ((PromotionF1Fragment) frag).initData(detail);
                        }
                    }

                    // frag may have been reassigned by the F1 lookup above. If that lookup found
                    // the F1 fragment, this check fails, and the report fragment is then looked up
                    // by its tag.
                    if (frag instanceof PromotionReportFragment) {
                        ((PromotionReportFragment) frag).initData(promotionDetailResponse.getData());
                    } else {
                        frag = getSupportFragmentManager().findFragmentByTag(PromotionReportFragment.class.getName());
                        if (frag instanceof PromotionReportFragment && detail != null) {
                            ((PromotionReportFragment) frag).initData(detail);
                        }
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        @Bindable
        public String getTotalMoney() {
            return totalMoney;
        }

        /**
         * Each setter stores its value and fires notifyPropertyChanged with the matching BR id so
         * the bound views refresh. A mismatched id would leave the view showing the old text.
         */
        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
            notifyPropertyChanged(BR.totalMoney);
        }

        @Bindable
        public String getTotalMember() {
            return totalMember;
        }

        public void setTotalMember(String totalMember) {
            this.totalMember = totalMember;
            notifyPropertyChanged(BR.totalMember);
        }

        @Bindable
        public String getMonthTotalMoney() {
            return monthTotalMoney;
        }

        public void setMonthTotalMoney(String monthTotalMoney) {
            this.monthTotalMoney = monthTotalMoney;
            notifyPropertyChanged(BR.monthTotalMoney);
        }

        @Bindable
        public String getMonthTotalBonus() {
            return monthTotalBonus;
        }

        public void setMonthTotalBonus(String monthTotalBonus) {
            this.monthTotalBonus = monthTotalBonus;
            notifyPropertyChanged(BR.monthTotalBonus);
        }

        @Bindable
        public String getMonthTotalDirect() {
            return monthTotalDirect;
        }

        public void setMonthTotalDirect(String monthTotalDirect) {
            this.monthTotalDirect = monthTotalDirect;
            notifyPropertyChanged(BR.monthTotalDirect);
        }

        @Bindable
        public String getMonthTotalMember() {
            return monthTotalMember;
        }

        public void setMonthTotalMember(String monthTotalMember) {
            this.monthTotalMember = monthTotalMember;
            notifyPropertyChanged(BR.monthTotalMember);
        }

        /**
         * Highlights tab 1, dims tab 2 and swaps PromotionF1Fragment into the frame with the back
         * animation. onTab2Click mirrors this for the report tab with the open animation.
         */
        public void onTab1Click(View view) {
            mBinding.layoutTab1.setBackgroundResource(R.drawable.selector_top_tab_selected);
            mBinding.tvTab1.setTextColor(getResources().getColor(R.color.orange));
            mBinding.layoutTab2.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab2.setTextColor(getResources().getColor(R.color.white));

            BaseFragment.openFragment(getSupportFragmentManager(), PromotionF1Fragment.class, AnimationSwitchScreen.FULL_BACK, null, R.id.frame);
        }

        public void onTab2Click(View view) {
            mBinding.layoutTab2.setBackgroundResource(R.drawable.selector_top_tab_selected);
            mBinding.tvTab2.setTextColor(getResources().getColor(R.color.orange));
            mBinding.layoutTab1.setBackgroundResource(R.drawable.selector_top_tab_unselected);
            mBinding.tvTab1.setTextColor(getResources().getColor(R.color.white));

            BaseFragment.openFragment(getSupportFragmentManager(), PromotionReportFragment.class, AnimationSwitchScreen.FULL_OPEN, null, R.id.frame);
        }

        public void onCallNguoiGioiThieuClick(View view) {
            // Dials whatever the phone field holds, which is empty if the totals request failed.
            ViewUtils.doCall(PromotionReportAtivity.this, nguoiGioiThieuPhone.get());
        }

        /**
         * Lets code inside the anonymous listener reach the activity as a Context, because this
         * refers to the listener there.
         */
        final PromotionReportAtivity getOuterActivity() {
            return PromotionReportAtivity.this;
        }
    }
}
