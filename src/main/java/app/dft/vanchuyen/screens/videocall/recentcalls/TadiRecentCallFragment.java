/*
 * Lists the stored recent calls through RecentCallAdapter with the three-row cap turned off. The
 * fragment owns one list, hands it to the adapter once, and then refills it in place from
 * PreferenceUtils at setup, on open and on resume. Each refill reverses the stored order. Because
 * the adapter keeps the same list reference, a refill only needs notifyDataSetChanged.
 */
package app.dft.vanchuyen.screens.videocall.recentcalls;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentTadiRecentCallBinding;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;

public class TadiRecentCallFragment extends BaseFragment {
    private FragmentTadiRecentCallBinding mBinding;
    private TadiRecentCallViewModel mViewModel;
    /**
     * Shared with the adapter by reference, so never reassign it, or the adapter keeps showing the
     * old list.
     */
    private ArrayList<MemberSearchResponse.MemberSearch> recentCalls = new ArrayList<>();
    @Override
    protected void reloadWhenOpened(Bundle savedInstanceState) {
        reloadRecentCalls();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadRecentCalls();
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        mBinding = (FragmentTadiRecentCallBinding) binding;
        mViewModel = new TadiRecentCallViewModel();
        mBinding.setViewModel(mViewModel);
        reloadRecentCalls();
        // Turns off the adapter's three-row cap, so this screen shows every stored call.
        mViewModel.recentAdapter.setShowAll(true);
    }
    private void reloadRecentCalls(){
        recentCalls.clear();
        recentCalls.addAll(PreferenceUtils.getRecentCalls());
        Collections.reverse(recentCalls);
        // The notify step is skipped when this runs before initComponents has built the view
        // model, but the list is still refilled, so the adapter sees it once it exists.
        if (mViewModel != null && mViewModel.recentAdapter != null)
            mViewModel.recentAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tadi_recent_call;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String toolBarTittle() {
        return "Cuộc gọi gần đây";
    }

    /**
     * As an inner class, its field initializers read the fragment's recentCalls, getActivity() and
     * apiManager at construction. It must therefore be created while the fragment is attached to
     * an activity.
     */
    public class TadiRecentCallViewModel extends BaseObservable {
        public LinearLayoutManager recentLayotManager = new LinearLayoutManager(App.getAppContext());
        public RecentCallAdapter recentAdapter = new RecentCallAdapter(getActivity(), recentCalls, apiManager);

    }
}
