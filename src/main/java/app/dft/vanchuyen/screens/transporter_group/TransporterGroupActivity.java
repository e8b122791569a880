/*
 * Hosts the transporter group screens. On setup it opens TransporterGroupFragment into the frame
 * container with no animation and no arguments, using the activity_biding layout.
 */
package app.dft.vanchuyen.screens.transporter_group;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;

public class TransporterGroupActivity extends BaseActivity {
    public TransporterGroupActivity() {
    }

    protected void initComponents() {
        BaseFragment.openFragment(this.getSupportFragmentManager(), TransporterGroupFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
    }

    protected int getMainLayout() {
        return R.layout.activity_biding;
    }
}
