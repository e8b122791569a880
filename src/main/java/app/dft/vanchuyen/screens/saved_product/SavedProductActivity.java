/*
 * Hosts the saved-product screen. It places SavedProductFragment into R.id.frame with no
 * transition animation. It then passes every activity result on to the current fragment, so image
 * picks and camera captures started from that fragment reach the fragment's own onActivityResult.
 */
package app.dft.vanchuyen.screens.saved_product;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;

public class SavedProductActivity extends BaseActivity {
    @Override
    protected void initComponents() {
        BaseFragment.openFragment(getSupportFragmentManager(), SavedProductFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity gets the result first. Without this hand-off the fragment would never see
        // it.
        Fragment fragment = BaseFragment.getCurrentFragment(getSupportFragmentManager());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_biding;
    }
}
