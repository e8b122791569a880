/*
 * Hosts the message screen: a toolbar with a title and a back button, three tab buttons, and a
 * frame that holds one message fragment at a time. initComponents binds MessageViewModel to the
 * layout and opens JobMessageFragment with no animation as the first content. Each tab handler
 * restyles all three buttons, giving the clicked one a white bordered background with orange text
 * and the other two an orange background with white text. It then swaps a fragment into the same
 * frame: tab 1 opens JobMessageFragment, and tabs 2 and 3 both open SystemMessageFragment.
 */
package app.dft.vanchuyen.screens.message;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.ActivityMessageBinding;

public class MessageActivity extends BaseActivity {

    private ActivityMessageBinding mBinding;

    private MessageViewModel messageViewModel;

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initComponents() {
        messageViewModel = new MessageViewModel();
        mBinding = (ActivityMessageBinding) getBinding();
        mBinding.setViewmodel(messageViewModel);

        // The title and back views are looked up by id inside the toolbar view rather than through
        // generated binding fields.
        TextView toolbarTitle = mBinding.toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.message_1));
        // The toolbar's back arrow behaves like the system back key.
        mBinding.toolbar.findViewById(R.id.toolbarBack).setOnClickListener(view -> {
            onBackPressed();
        });

        // Sets the initial content with AnimationSwitchScreen.EMPTY, so the first fragment appears
        // without the transitions the tab handlers use. R.id.frame is the container that every tab
        // replaces.
        BaseFragment.openFragment(getSupportFragmentManager(), JobMessageFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);

    }

    /**
     * Bound as the layout's viewmodel; each handler takes a View so the layout can use it as a
     * click handler.
     */
    public class MessageViewModel extends BaseObservable {

        /**
         * Selects tab 1 and opens JobMessageFragment with FULL_BACK, whereas tabs 2 and 3 use
         * FULL_OPEN.
         */
        public void onTab1Click(View view) {
            mBinding.btnTab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_white_3_way_border));
            mBinding.btnTab1.setTextColor(getResources().getColor(R.color.orange));
            mBinding.btnTab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab2.setTextColor(getResources().getColor(R.color.white));
            mBinding.btnTab3.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab3.setTextColor(getResources().getColor(R.color.white));

            BaseFragment.openFragment(getSupportFragmentManager(), JobMessageFragment.class, AnimationSwitchScreen.FULL_BACK, null, R.id.frame);

        }

        /**
         * Same restyling with tab 2 selected and tabs 1 and 3 reset, then SystemMessageFragment is
         * opened.
         */
        public void onTab2Click(View view) {
            mBinding.btnTab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_white_3_way_border));
            mBinding.btnTab2.setTextColor(getResources().getColor(R.color.orange));
            mBinding.btnTab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab1.setTextColor(getResources().getColor(R.color.white));
            mBinding.btnTab3.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab3.setTextColor(getResources().getColor(R.color.white));
            BaseFragment.openFragment(getSupportFragmentManager(), SystemMessageFragment.class, AnimationSwitchScreen.FULL_OPEN, null, R.id.frame);

        }

        /**
         * Tab 3 opens SystemMessageFragment, the same class and animation as tab 2, so it shows
         * the same list.
         */
        public void onTab3Click(View view) {
            mBinding.btnTab3.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_white_3_way_border));
            mBinding.btnTab3.setTextColor(getResources().getColor(R.color.orange));
            mBinding.btnTab1.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab1.setTextColor(getResources().getColor(R.color.white));
            mBinding.btnTab2.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_btn_orange_no_border));
            mBinding.btnTab2.setTextColor(getResources().getColor(R.color.white));
            BaseFragment.openFragment(getSupportFragmentManager(), SystemMessageFragment.class, AnimationSwitchScreen.FULL_OPEN, null, R.id.frame);

        }

    }

}
