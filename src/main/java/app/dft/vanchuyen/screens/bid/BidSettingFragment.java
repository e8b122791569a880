/*
 * Shows the fragment_bid_setting layout and nothing more: initComponents and reloadWhenOpened are
 * empty, and BidSettingViewModel has no members.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;

public class BidSettingFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_setting;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // do nothing
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
    }

    public class BidSettingViewModel extends BaseObservable {


    }

}
