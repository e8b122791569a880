/*
 * Hosts the contact list screen: on setup it opens TadiContactFragment into the R.id.frame
 * container of the activity_biding layout, with no transition animation.
 */
package app.dft.vanchuyen.screens.videocall.contacts;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;

public class TadiContactActivity extends BaseActivity {

    @Override
    protected void initComponents() {
        BaseFragment.openFragment(getSupportFragmentManager(), TadiContactFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_biding;
    }
}
