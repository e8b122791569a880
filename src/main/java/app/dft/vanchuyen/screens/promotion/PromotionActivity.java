/*
 * Hosts the promotion flow. It binds an empty view model to the layout and places
 * PromotionPolicyFragment in the frame container as the first screen, with no switch animation.
 */
package app.dft.vanchuyen.screens.promotion;

import androidx.databinding.BaseObservable;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.ActivityPromotionBinding;

public class PromotionActivity extends BaseActivity {
    private ActivityPromotionBinding mBinding;
    private PromotionViewModel mViewModel;

    @Override
    protected void initComponents() {
        mBinding = (ActivityPromotionBinding) getBinding();
        mBinding.setViewmodel(mViewModel = new PromotionViewModel());
        // R.id.frame has to exist in activity_promotion, because it is the container every
        // fragment of this flow is opened into.
        BaseFragment.openFragment(getSupportFragmentManager(), PromotionPolicyFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_promotion;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    public class PromotionViewModel extends BaseObservable {

    }
}
