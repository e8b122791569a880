/*
 * Sets up a screen with a toolbar whose layout is bound to a view model that holds no state and
 * has no behaviour. Nothing is fetched when the screen is created, and reopening it does nothing.
 * Back closes the hosting activity.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidDraftBinding;

public class BidDraftFragment extends BaseFragment {

    private BidDraftViewModel bidDraftViewModel;

    @Override
    public String toolBarTittle() {
        return getString(R.string.bid_draft);
    }

    @Override
    public boolean processBackPressed() {
        // Finishes the activity rather than returning to an earlier fragment.
        getActivity().finish();
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding viewDataBinding) {
        FragmentBidDraftBinding binding = (FragmentBidDraftBinding) viewDataBinding;
        bidDraftViewModel = new BidDraftViewModel();
        binding.setViewmodel(bidDraftViewModel);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_draft;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Left empty, so returning to this screen changes nothing.
     */
    @Override
    protected void reloadWhenOpened(Bundle bundle) {

    }

    /**
     * Only gives the layout a binding target; it has no fields or methods.
     */
    public class BidDraftViewModel extends BaseObservable {

        public BidDraftViewModel() {

        }

    }
}
