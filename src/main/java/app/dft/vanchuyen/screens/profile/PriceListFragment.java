/*
 * Displays the price list screen from its layout alone: the bound view model has no fields or
 * handlers, and reloadWhenOpened does nothing, so nothing is fetched or refreshed when the screen
 * is shown again.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentPriceListBinding;

public class PriceListFragment extends BaseFragment {
    private PriceListViewModel priceListViewModel;
    private FragmentPriceListBinding mBinding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_price_list;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        priceListViewModel = new PriceListViewModel();
        mBinding = (FragmentPriceListBinding) binding;
        mBinding.setViewmodel(priceListViewModel);
    }

    @Override
    protected void reloadWhenOpened(Bundle arguments) {

    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.price_list);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean processBackPressed() {
        // Back always returns through goBack, unlike PayFragment, which may close the activity.
        goBack(null);
        return true;
    }

    public class PriceListViewModel extends BaseObservable {

    }
}
