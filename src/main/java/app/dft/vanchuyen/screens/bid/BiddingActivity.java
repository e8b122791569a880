/*
 * Hosts the bid screens and picks which fragment to open in R.id.frame from the key_type_screen
 * intent extra, which defaults to 1. The values 1, 4, 5 and 90 open the list screens that filter
 * on those same statuses. Type 1 opens the detail screen directly when the extras carry a bid. The
 * activity also holds a current location that other code can set and read.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;

public class BiddingActivity extends BaseActivity {

    /**
     * Stored only through the accessors below; nothing in this class reads or sets it.
     */
    private LatLng currentLocation;

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    /**
     * Carries a copy of key_bid_detail into BidNewDetailFragment for type 1.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected int getMainLayout() {
        return R.layout.activity_biding;
    }

    @Override
    protected void initComponents() {
        // A missing extra counts as 1. For example, an intent with key_type_screen 5 opens
        // BidProcessingFragment.
        int typeScreen = getIntent().getIntExtra("key_type_screen", 1);
        switch (typeScreen) {
            case 1:
                // This local bundle holds the intent extras and shadows the field; the field is
                // written through this.bundle.
                Bundle bundle = getIntent().getExtras();
                // The detail screen opens only when extras exist and ViewUtils.isEmpty reports the
                // bid string as non-empty; otherwise the interested list opens.
                if (bundle != null&&!ViewUtils.isEmpty(bundle.getString("key_bid_detail"))) {
                    this.bundle.putString("key_bid_detail", bundle.getString("key_bid_detail"));
                    BaseFragment.openFragment(getSupportFragmentManager(), BidNewDetailFragment.class, AnimationSwitchScreen.EMPTY, this.bundle, R.id.frame);
                } else
                    BaseFragment.openFragment(getSupportFragmentManager(), BidInterestedFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
                break;
            case 4:
                BaseFragment.openFragment(getSupportFragmentManager(), BidWaitingFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
                break;
            case 5:
                BaseFragment.openFragment(getSupportFragmentManager(), BidProcessingFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
                break;
            case 6:
                BaseFragment.openFragment(getSupportFragmentManager(), BidDoneFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
                break;
            case 7:
                BaseFragment.openFragment(getSupportFragmentManager(), BidCancelFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
                break;
            case 8:
                BaseFragment.openFragment(getSupportFragmentManager(), BidDraftFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
                break;
            // Types 7 and 9 both open BidCancelFragment. Type 9 passes an empty Bundle, while type
            // 7 passes null.
            case 9:
                BaseFragment.openFragment(getSupportFragmentManager(), BidCancelFragment.class, AnimationSwitchScreen.EMPTY, new Bundle(), R.id.frame);
                break;
            case 90:
                BaseFragment.openFragment(getSupportFragmentManager(), BidNegotiationFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
                break;
            // Any unlisted type opens no fragment, so the frame stays empty.
            default:
                break;
        }
    }
}
