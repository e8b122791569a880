/*
 * Hosts the profile area in the R.id.frame container, with a footer of two tab buttons that switch
 * between ProfileFragment and CommentFragment. Intent extras choose the starting state:
 * "key_open_from_menu" hides the footer and opens PayFragment instead of the profile, and
 * "key_comment" then switches to the comment tab. Each tab handler restyles both buttons so the
 * chosen one is white with orange text and the other orange with white text, then replaces the
 * fragment in the frame.
 */
package app.dft.vanchuyen.screens.profile;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.ActivityProfileBinding;

public class ProfileActivity extends BaseActivity {
    private ActivityProfileBinding mBinding;
    private ProfileViewModel profileViewModel;

    @Override
    protected int getMainLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    @Override
    protected void initComponents() {
        mBinding = (ActivityProfileBinding) getBinding();
        profileViewModel = new ProfileViewModel();
        mBinding.setViewmodel(profileViewModel);
        // The first fragment is opened with no animation; PayFragment reads the same extra to
        // decide whether back closes this activity.
        if (getIntent().getBooleanExtra("key_open_from_menu", false)) {
            setFooterVisible(false);
            BaseFragment.openFragment(getSupportFragmentManager(), PayFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
        } else {
            BaseFragment.openFragment(getSupportFragmentManager(), ProfileFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
        }
        // Runs after the initial fragment is opened, so the comment tab replaces it; passing null
        // works because the handler never reads its view.
        if (getIntent().getBooleanExtra("key_comment", false)) {
            profileViewModel.onCommentClick(null);
        }
    }

    public void setFooterVisible(boolean visible) {
        mBinding.layoutFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public class ProfileViewModel extends BaseObservable {

        public void onProfileClick(View view) {
            mBinding.btnTab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_white_3_way_border));
            mBinding.btnTab1.setTextColor(getResources().getColor(R.color.orange));
            mBinding.btnTab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab2.setTextColor(getResources().getColor(R.color.white));
            // Returning to the profile tab uses the FULL_BACK animation, while opening comments
            // uses FULL_OPEN.
            BaseFragment.openFragment(getSupportFragmentManager(), ProfileFragment.class, AnimationSwitchScreen.FULL_BACK, null, R.id.frame);
        }

        public void onCommentClick(View view) {
            mBinding.btnTab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_white_3_way_border));
            mBinding.btnTab2.setTextColor(getResources().getColor(R.color.orange));
            mBinding.btnTab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab1.setTextColor(getResources().getColor(R.color.white));
            BaseFragment.openFragment(getSupportFragmentManager(), CommentFragment.class, AnimationSwitchScreen.FULL_OPEN, null, R.id.frame);
        }
    }

}
