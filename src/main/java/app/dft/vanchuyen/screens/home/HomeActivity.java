/*
 * Runs the app's home screen: it builds the left-menu entries, binds a nested observable view
 * model to the layout and sends menu and header taps to other screens. initComponents fills
 * menuEntities before it constructs HomeViewModel, whose adapter wraps that same list, and only
 * then opens GuestFragment as the starting content. onResume refreshes the bound profile fields,
 * the unread count and the launcher badge. It also retries any pending deep-linked bid, registers
 * the push token for a stored profile and fires reference-data requests whose callbacks are empty
 * here. A static field keeps the most recently set-up instance so other code can reach it and its
 * popup dialog.
 */
package app.dft.vanchuyen.screens.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.ActivityHomeBinding;
import app.dft.vanchuyen.model.entity.MenuEntity;
import app.dft.vanchuyen.model.request.ClickNotificationRequest;
import app.dft.vanchuyen.model.request.CountNotificationsRequest;
import app.dft.vanchuyen.model.request.GetCountryRequest;
import app.dft.vanchuyen.model.request.GetOneBidRequest;
import app.dft.vanchuyen.model.request.InsertGCMRequest;
import app.dft.vanchuyen.model.request.PackagePurposeRequest;
import app.dft.vanchuyen.model.request.VehicleGroupRequest;
import app.dft.vanchuyen.model.response.ClickNotficationResponse;
import app.dft.vanchuyen.model.response.ListCountryResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.screens.common.LoadWebViewActivity;
import app.dft.vanchuyen.screens.home.adapter.LeftMenuAdapter;
import app.dft.vanchuyen.screens.message.MessageActivity;
import app.dft.vanchuyen.screens.my_places.MyPlaceActivity;
import app.dft.vanchuyen.screens.profile.ProfileActivity;
import app.dft.vanchuyen.screens.promotion.PromotionActivity;
import app.dft.vanchuyen.screens.promotion.PromotionReportAtivity;
import app.dft.vanchuyen.screens.saved_product.SavedProductActivity;
import app.dft.vanchuyen.screens.transporter_group.TransporterGroupActivity;
import app.dft.vanchuyen.screens.videocall.contacts.TadiContactActivity;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in initComponents and not cleared anywhere in this class; volatile makes the latest
     * write visible to reads on other threads.
     */
    public static volatile HomeActivity mHomeActivity;
    /**
     * Returns the instance that last ran initComponents, or null before any has.
     */
    public static HomeActivity getInstance() {
        return mHomeActivity;
    }
    private static void setHomeActitity(HomeActivity mHomeActivity) {
        HomeActivity.mHomeActivity = mHomeActivity;
    }
  /**
   * The menu rows in display order; onItemClick maps positions 0 to 9 by this order, so adding or
   * moving an entry needs a matching change to its switch cases.
   */
  private ArrayList<MenuEntity> menuEntities = new ArrayList<>();
    private Bundle bundle = new Bundle();

    @Override
    protected int getMainLayout() {
        return R.layout.activity_home;
    }
    @Override
    public boolean hasDataBinding() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initComponents() {
        // Registered first, so getInstance returns this activity from here on.
        setHomeActitity(this);
        // Guarded so that a failure while filling the menu or starting the deep-link request does
        // not stop the binding and fragment setup below.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created after initData because its constructor passes the already-filled menuEntities
        // list to LeftMenuAdapter.
        homeViewModel = new HomeViewModel();
        //set viewModel to binding
        mBinding = (ActivityHomeBinding) getBinding();
        mBinding.setViewmodel(homeViewModel);
        // Shows GuestFragment in the frame container as the first content, with no switch
        // animation and no arguments.
        BaseFragment.openFragment(getSupportFragmentManager(), GuestFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
        Intent intent = getIntent();
        // Builds the shared popup that getDialog and the public dialog field hand out.
        initDialog();
        // Only a launch intent that carries the notification extra goes on to the message screen;
        // a normal launch stays on the home content.
        if (intent != null && intent.getSerializableExtra("key_sending_notification") != null) {
            handleIntent(intent);
        }
    }

    private void initData() {
        menuEntities.add(new MenuEntity(R.mipmap.ic_map_home_white, getString(R.string.my_place)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_transporter_group, getString(R.string.my_place_8)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_shipping_new, getString(R.string.product)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_pay, getString(R.string.left_menu_6)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_gift, getString(R.string.left_menu_11)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_share, getString(R.string.left_menu_7)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_help, getString(R.string.left_menu_8)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_law, getString(R.string.left_menu_9)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_call_out, getString(R.string.left_menu_12)));
        menuEntities.add(new MenuEntity(R.mipmap.ic_porting , getString(R.string.profile_22)));
        // The deep-link check runs here once at creation and again on every onResume.
        handleDeepLink();
    }

    /**
     * Acts only when StaticUtils holds a pending bid id: it fetches that bid and opens
     * BiddingActivity in screen type 1, passing the first result as JSON.
     */
    private void handleDeepLink() {
        try {
            if (StaticUtils.deepLinkBidId != null) {
                apiManager.getOneBid(new GetOneBidRequest(StaticUtils.deepLinkBidId), response -> {
                    // The id is checked again inside the callback because creation and resume can
                    // both start a request. The first successful response clears the id, so any
                    // later response opens nothing.
                    if (StaticUtils.deepLinkBidId != null && response.isSuccess() && response.data != null && response.data.size() > 0) {
                        Intent intent = new Intent(this, BiddingActivity.class);
                        intent.putExtra("key_type_screen", 1);
                        intent.putExtra("key_bid_detail", GsonUtils.toJson(response.data.get(0)));
                        StaticUtils.deepLinkBidId = null;
                        // Empties BaseFragment's last-fragment collection before leaving; the
                        // isEmpty test only skips clearing one that is already empty.
                        if (!BaseFragment.getLastFragment().isEmpty()) {
                            BaseFragment.getLastFragment().clear();
                        }
                        startActivity(intent);
                    }
                });

            }
        } catch (Exception e) {
            // Failures while starting the request are logged, so a bad pending id does not crash
            // the screen.
            Log.e("KAD","Loi handleDeepLink",e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three getters read ApiManager.getMyProfile on every call, so these notifications
        // make the layout pick up profile edits made while this screen was hidden.
        homeViewModel.notifyPropertyChanged(BR.avatar);
        homeViewModel.notifyPropertyChanged(BR.myName);
        homeViewModel.notifyPropertyChanged(BR.myEmail);
        apiManager.countNotification(new CountNotificationsRequest(), response -> {
            if (response.isSuccess() && response.data != null && response.data.size() > 0) {
                // A total of 0 hides the counter and any other value shows it; for example, 3
                // displays "3".
                if (response.data.get(0).totalNotification == 0) {
                    mBinding.tvCountNotification.setVisibility(View.GONE);
                } else {
                    mBinding.tvCountNotification.setVisibility(View.VISIBLE);
                }
                mBinding.tvCountNotification.setText(String.valueOf(response.data.get(0).totalNotification));
                try {
                    // The launcher badge is set only where ShortcutBadger reports support, and the
                    // same count is saved to preferences. Badge errors are logged so the rest of
                    // onResume still runs.
                    if (ShortcutBadger.isBadgeCounterSupported(App.getAppContext())) {
                        int badgeCount = response.data.get(0).totalNotification;
                        ShortcutBadger.applyCount(App.getAppContext(), badgeCount);
                        PreferenceUtils.saveBadgeCount(badgeCount);
                    }
                } catch (Exception e) {
                    showLog("Loi show badge", e);
                }
            }
        });
        handleDeepLink();
        try {
            // Push-token registration happens only for a stored user profile.
            if (PreferenceUtils.getUserProfile() != null) {
                    FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
                        // The token is saved first because the insertRegId request below reads it
                        // back through PreferenceUtils.getRegId.
                        PreferenceUtils.saveRegId(instanceIdResult.getToken());
                        apiManager.insertRegId(new InsertGCMRequest(PreferenceUtils.getUserProfile().userId,PreferenceUtils.getRegId()), response -> {
                            if (response.isSuccess()) {
                                // Once the server accepts the token, isJustLogin is reset to false
                                // 5000 ms (5 seconds) later.
                                new Handler().postDelayed(() -> StaticUtils.isJustLogin = false, 5000);
                                Log.e("KAD DCM Home","User id: "+PreferenceUtils.getUserProfile().userId);
                            }
                        });
                    });

            }
            // Reference-data requests whose results this class does not use; the three callbacks
            // are empty.
            apiManager.getPackagePurposes(new PackagePurposeRequest(),false,response -> {

            });
            apiManager.getProductGroup(new VehicleGroupRequest(0),response -> {

            });
            apiManager.getCountryList(new GetCountryRequest(),(ListCountryResponse r) -> {

            });
            // The returned Google key is stored through StringUtils for use elsewhere.
            apiManager.getGoogleKey( r -> StringUtils.setGoogleKey(r.data));
        }catch (Exception e){
            showLog(e.getMessage());
        }
    }

    public Dialog dialog;

    /**
     * A title-less dialog with the popup message layout, as wide as the screen and as tall as its
     * content. It is created once per activity and shown by whoever holds it.
     */
    private void initDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_message_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public Dialog getDialog() {
        return dialog;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the fragment now shown, so a fragment that started an activity
        // through this host gets its result; with no current fragment, the result goes nowhere.
        Fragment currentFragment = BaseFragment.getCurrentFragment(getSupportFragmentManager());
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * The intent's extras are not read: any notification launch simply opens MessageActivity.
     */
    private void handleIntent(Intent intent) {
        Intent intentMessage = new Intent(this, MessageActivity.class);
        startActivity(intentMessage);
    }
    /**
     * A non-static inner class, so it can start activities, call finish and read menuEntities on
     * the enclosing activity. It is bound to the layout as viewmodel and also serves as the menu
     * adapter's click callback.
     */
    public class HomeViewModel extends BaseObservable implements LeftMenuAdapter.Callback {

        /**
         * The layout observes this flag for the drawer state. Because it is a plain field, every
         * change must be followed by notifyPropertyChanged, or the layout will not react.
         */
        @Bindable
        public boolean isLeftMenuOpen;
        public LinearLayoutManager linearLayoutManager;
        public LeftMenuAdapter adapter;

        public HomeViewModel() {
            this.linearLayoutManager = new LinearLayoutManager(HomeActivity.this);
            this.adapter = new LeftMenuAdapter(menuEntities, this);
        }
        @Bindable
        public String getMyName() {
            // Reads the current profile on each call with no caching; onResume triggers a re-read
            // of all three values.
            return ApiManager.getMyProfile().userFullName;
        }
        @Bindable
        public String getMyEmail() {
            return ApiManager.getMyProfile().userEmail;
        }
        @Bindable
        public String getAvatar(){
            return ApiManager.getMyProfile().userAvata;
        }

        public void onMenuClick(View view) {
            isLeftMenuOpen = true;
            notifyPropertyChanged(BR.isLeftMenuOpen);
        }

        /**
         * The notification-click request ignores its result, and the message screen opens at once
         * without waiting for the response.
         */
        public void onMessageClick(View view) {
            apiManager.clickNotification(new ClickNotificationRequest(), (ClickNotficationResponse r) -> {

            });
            startActivity(new Intent(HomeActivity.this, MessageActivity.class));
        }

        public void onGiftBoxClick(View view) {
            // With no stored profile or a checkevent of 0 this opens PromotionActivity, otherwise
            // the promotion report. Menu position 4 applies the same rule.
            if (PreferenceUtils.getUserProfile() == null || PreferenceUtils.getUserProfile().checkevent == 0){
                Intent intent = new Intent(HomeActivity.this, PromotionActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(HomeActivity.this, PromotionReportAtivity.class);
                startActivity(intent);
            }
        }

        /**
         * Opens the profile screen flagged as opened from the menu and then finishes this
         * activity. Menu position 3 opens the same screen but keeps this activity.
         */
        public void onPaymentClick(View view) {
            Intent intent = new Intent(getApplicationContext(),ProfileActivity.class);
            intent.putExtra("key_open_from_menu",true);
            startActivity(intent);
            finish();
        }

        public void onAvatarClick(View view) {
            startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
            // The drawer is closed after the profile screen has been started.
            isLeftMenuOpen = false;
            notifyPropertyChanged(BR.isLeftMenuOpen);
        }

        @Override
        public void onItemClick(int position) {
            // Every position closes the drawer first, including an unmatched position, which then
            // opens nothing.
            isLeftMenuOpen = false;
            notifyPropertyChanged(BR.isLeftMenuOpen);
            switch (position) {
                case 0:
                    Intent intentMyPlace = new Intent(HomeActivity.this, MyPlaceActivity.class);
                    startActivity(intentMyPlace);
                    break;
                case 1:
                    Intent intentTransporter = new Intent(HomeActivity.this, TransporterGroupActivity.class);
                    startActivity(intentTransporter);
                    break;
                case 2:
                    Intent intentFavorites = new Intent(HomeActivity.this, SavedProductActivity.class);
                    intentFavorites.putExtra("key_open_from_menu", true);
                    startActivity(intentFavorites);
                    break;
                case 3: // Payment
                    Intent intent = new Intent(HomeActivity.this,ProfileActivity.class);
                    intent.putExtra("key_open_from_menu",true);
                    startActivity(intent);
                    break;
                case 4:
                    if (PreferenceUtils.getUserProfile() == null || PreferenceUtils.getUserProfile().checkevent == 0){
                        Intent intent1 = new Intent(HomeActivity.this, PromotionActivity.class);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(HomeActivity.this, PromotionReportAtivity.class);
                        startActivity(intent1);
                    }
                    break;
                case 5:
                    // Builds a plain-text share of ViewUtils.getShareText and always shows it
                    // through a chooser titled "Share".
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,  ViewUtils.getShareText());
                    sendIntent.setType("text/plain");

                    // Verify that the intent will resolve to an activity
                    if (sendIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(sendIntent, "Share"));
                    }else {
                        startActivity(Intent.createChooser(sendIntent, "Share"));
                    }
                    break;
                case 6:
                    // Positions 6 and 7 open LoadWebViewActivity and pass the page address under
                    // the key_pay_url extra.
                    String urlUse = "https://transport.example/informationFooter/UseGuide";
                    Intent intent2 = new Intent(HomeActivity.this, LoadWebViewActivity.class);
                    intent2.putExtra("key_pay_url", urlUse);
                    startActivity(intent2);
                    break;
                case 7:
                    String regulation = "https://transport.example/InformationFooter/Regulation";
                    Intent intent3 = new Intent(HomeActivity.this, LoadWebViewActivity.class);
                    intent3.putExtra("key_pay_url", regulation);
                    startActivity(intent3);
                    break;
                case 8:
                    // Asks for contacts access at runtime. If it is granted the contacts screen
                    // opens, and if it is refused a long toast explains why.
                    new RxPermissions(Objects.requireNonNull(HomeActivity.this))
                            .request(Manifest.permission.READ_CONTACTS)
                            .subscribe(granted -> {
                                if (granted) {
                                    startActivity(new Intent(HomeActivity.this, TadiContactActivity.class));
                                } else {
                                    Toast.makeText(HomeActivity.this, getString(R.string.permission_grant_5), Toast.LENGTH_LONG).show();
                                }
                            });
                    break;
                case 9:
                   try {
                       // getPackageInfo throws NameNotFoundException when the other app is not
                       // installed, and that leads to the catch, which opens its store listing.
                       PackageManager pm = getPackageManager();
                       pm.getPackageInfo("vn.transtender.nhavanchuyen", 0);

                       Intent intent4 = pm.getLaunchIntentForPackage("vn.transtender.nhavanchuyen");
                       // An installed app with no launch intent also falls back to the store
                       // listing through a market URI.
                       if (intent4 != null) {
                           startActivity(intent4);
                       } else {
                           intent4 = new Intent(Intent.ACTION_VIEW);
                           intent4.setData(Uri.parse("market://details?id=vn.transtender.nhavanchuyen"));
                           startActivity(intent4);
                       }

                   }catch (PackageManager.NameNotFoundException e){
                       Intent intent4 = new Intent(Intent.ACTION_VIEW);
                       intent4.setData(Uri.parse("market://details?id=vn.transtender.nhavanchuyen"));
                       startActivity(intent4);
                   }
                    break;
            }

        }
    }
    /**
     * Assigned in initComponents and used by onResume and the callbacks, so they rely on
     * initComponents having run first.
     */
    private HomeViewModel homeViewModel;
    private ActivityHomeBinding mBinding;
    /**
     * Drawer navigation items are not handled here; returning false leaves the tapped item
     * unselected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
