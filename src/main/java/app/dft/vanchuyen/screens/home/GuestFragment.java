/*
 * Shows the guest home screen: a list of bid-status rows, plus buttons that open tender forms, a
 * contacts screen or the bidding list. Each tender button records its action in typeClick and then
 * checks the GPS provider. If GPS is off, it calls ViewUtils.turnOnGps and stops, and
 * onActivityResult replays the recorded action when request 90 comes back with RESULT_OK.
 * initComponents builds the rows, binds GuestViewModel to the layout and fetches bid counts, and
 * onResume fetches the counts again.
 */
package app.dft.vanchuyen.screens.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentGuestBinding;
import app.dft.vanchuyen.model.entity.HomeMenu;
import app.dft.vanchuyen.model.request.BidCountRequest;
import app.dft.vanchuyen.model.request.GetMyPlacesRequest;
import app.dft.vanchuyen.model.response.BidCountResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity;
import app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2;
import app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2;
import app.dft.vanchuyen.screens.home.adapter.HomeAdapter;
import app.dft.vanchuyen.screens.videocall.contacts.TadiContactActivity;
import app.dft.vanchuyen.util.ViewUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Objects;

public class GuestFragment extends BaseFragment {

    /**
     * Rows shown by the home adapter, in a fixed order that the position switch in onItemClick
     * depends on. The adapter holds this same list, so count changes made here only appear after
     * notifyDataSetChanged.
     */
    private ArrayList<HomeMenu> menus = new ArrayList<>();
    /**
     * Set in initComponents; the count callbacks dereference it, so it must be assigned before
     * either of them runs.
     */
    private GuestViewModel guestViewModel;
    /**
     * Bound to the layout as its view model, so its public fields feed the list and its click
     * methods serve both the buttons and the adapter's item callback.
     */
    public class GuestViewModel extends BaseObservable implements HomeAdapter.Callback {

        /**
         * Created when the view model is constructed, using getActivity() at that moment, so the
         * view model has to be built while the fragment is attached.
         */
        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        public HomeAdapter homeAdapter = new HomeAdapter(menus, this);

        /**
         * Stores 1 before the GPS check so that, if GPS must be turned on first, onActivityResult
         * can reopen the human tender form.
         */
        public void onHumanTenderClick(View view) {
            typeClick = 1;
            LocationManager manager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked; having network location on does not let the user
            // through.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ViewUtils.turnOnGps(getActivity());
                return;
            }
            startActivity(HumanTenderActivity2.class, 0);
        }

        public void onShippingTenderClick(View view) {
            typeClick = 2;
            LocationManager manager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ViewUtils.turnOnGps(getActivity());
                return;
            }
            startActivity(ShippingTenderActivity2.class, 0);
        }

        public void onPortingTenderClick(View view) {
            typeClick = 3;
            LocationManager manager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ViewUtils.turnOnGps(getActivity());
                return;
            }
            startActivity(PortingTenderActivity2.class, 0);
        }

        /**
         * Uses code 6 because codes 4 and 5 already belong to the shared-vehicle buttons below.
         */
        public void onHireDriverTenderClick(View view) {
            typeClick = 6;
            LocationManager manager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ViewUtils.turnOnGps(getActivity());
                return;
            }
            startActivity(HireDriverTenderActivity.class, 0);
        }

        @Override
        public void onItemClick(int position) {
            // This path clears typeClick. Only the tender buttons record an action to
            // replay after GPS is enabled.
            typeClick = 0;
            LocationManager manager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ViewUtils.turnOnGps(getActivity());
                return;
            }
            // Position 0 opens BiddingActivity with 1, position 1 with 4, 2 with 5, 3 with 6, 5
            // with 7 and 6 with 9. Position 4 is the title row added in initData, so tapping it
            // starts nothing.
            switch (position) {
                case 0:
                    startActivity(BiddingActivity.class, 1);
                    break;
                case 1:
                    startActivity(BiddingActivity.class, 4);
                    break;
                case 2:
                    startActivity(BiddingActivity.class, 5);
                    break;
                case 3:
                    startActivity(BiddingActivity.class, 6);
                    break;
                case 4:
                    // Section title row, not clickable
                    break;
                case 5:
                    startActivity(BiddingActivity.class, 7);
                    break;
                case 6:
                    startActivity(BiddingActivity.class, 9);
                    break;
                default:
                    break;
            }
        }

        /**
         * Builds its own intent with the key_is_share_vehicle extra set to true instead of using
         * the startActivity helper. It stores code 4 so that onActivityResult can rebuild the same
         * intent.
         */
        public void onShareVehicleHumanClick(View view) {
            typeClick = 4;
            LocationManager manager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ViewUtils.turnOnGps(getActivity());
                return;
            } else {
                Intent intent = new Intent(getActivity(), HumanTenderActivity2.class);
                intent.putExtra("key_is_share_vehicle", true);
                getActivity().startActivity(intent);
            }
        }

        /**
         * Same flow as the human shared-vehicle button but for the shipping form, stored as code
         * 5.
         */
        public void onShareVehicleShippingClick(View view) {
            typeClick = 5;
            LocationManager manager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ViewUtils.turnOnGps(getActivity());
                return;
            } else {
                Intent intent = new Intent(getActivity(), ShippingTenderActivity2.class);
                intent.putExtra("key_is_share_vehicle", true);
                getActivity().startActivity(intent);
            }
        }

        /**
         * Asks for READ_CONTACTS when tapped, with the answer arriving through the subscription
         * rather than onActivityResult. The contacts screen opens only if the permission is
         * granted; otherwise a long toast shows the permission_grant_5 text.
         */
        public void onCallClick(View view) {
            new RxPermissions(Objects.requireNonNull(getActivity()))
                    .request(Manifest.permission.READ_CONTACTS)
                    .subscribe(granted -> {
                        if (granted) {
                            startActivity(new Intent(getActivity(), TadiContactActivity.class));
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.permission_grant_5),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guest;
    }

    /**
     * initData fills the menus list before binding, so the adapter that wraps that list has all
     * seven rows for its first layout.
     */
    @Override
    protected void initComponents(ViewDataBinding viewBinding) {
        initData();
        guestViewModel = new GuestViewModel();
        ((FragmentGuestBinding) viewBinding).setViewmodel(guestViewModel);
        // Only the first three rows get live counts (opening, waiting and processing tenders); the
        // done and cancelled rows keep the 0 set in initData. For example, a response with
        // openingTender 3, waitingTender 0 and processingTender 2 sets rows 0 to 2 to 3, 0 and 2,
        // then redraws the whole list.
        apiManager.bidCount(new BidCountRequest(ApiManager.getMyProfile().userId), (BidCountResponse response) -> {
            response.getNumber();
            menus.get(0).setCount(response.openingTender);
            menus.get(1).setCount(response.waitingTender);
            menus.get(2).setCount(response.processingTender);
            guestViewModel.homeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Appends seven rows, each starting with a count of 0. Their positions 0 to 6 are exactly the
     * positions onItemClick switches on, so inserting or reordering a row shifts every case after
     * it.
     */
    private void initData() {
        menus.add(new HomeMenu(getString(R.string.guest_4), R.mipmap.ic_interested_in, 0));
        menus.add(new HomeMenu(getString(R.string.guest_8), R.mipmap.ic_waiting, 0));
        menus.add(new HomeMenu(getString(R.string.guest_5), R.mipmap.ic_in_process, 0));
        menus.add(new HomeMenu(getString(R.string.guest_6), R.mipmap.ic_done_tender, 0));
        // Position 4 is a section title with no icon, and onItemClick ignores taps on it.
        menus.add(new HomeMenu("Cancel Title", 0, 0));
        menus.add(new HomeMenu(getString(R.string.guest_13), R.mipmap.ic_huy_thau, 0));
        menus.add(new HomeMenu(getString(R.string.guest_14), R.mipmap.ic_contract_cancel, 0));
    }
    /**
     * 0 means no pending action. Values 1 to 6 identify the tender button pressed last, and
     * onActivityResult reads this to resume that action.
     */
    private int typeClick = 0;
    /**
     * Repeats the count request from initComponents each time the fragment resumes, so counts
     * changed on the screens it opened are shown on return. The getMyPlaces response is not used
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        apiManager.getMyPlaces(new GetMyPlacesRequest(), response -> {
        });
        apiManager.bidCount(new BidCountRequest(ApiManager.getMyProfile().userId), (BidCountResponse response) -> {
            response.getNumber();
            menus.get(0).setCount(response.openingTender);
            menus.get(1).setCount(response.waitingTender);
            menus.get(2).setCount(response.processingTender);
            guestViewModel.homeAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

    }


    /**
     * Handles only request code 90, and only with RESULT_OK. Any other code, or a cancelled
     * result, leaves the screen unchanged without opening anything.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 90: {
                if (resultCode == Activity.RESULT_OK) {
                    // Resume the action that was interrupted to turn on GPS
                    switch (typeClick) {

                        // These cases mirror the click handlers. Codes 1 to 3 and 6 go through the
                        // startActivity helper with 0, while codes 4 and 5 build intents with
                        // key_is_share_vehicle set to true.
                        case 1:
                            startActivity(HumanTenderActivity2.class, 0);
                            break;
                        case 2:
                            startActivity(ShippingTenderActivity2.class, 0);
                            break;
                        case 3:
                            startActivity(PortingTenderActivity2.class, 0);
                            break;
                        case 4:
                            Intent intent = new Intent(getActivity(), HumanTenderActivity2.class);
                            intent.putExtra("key_is_share_vehicle", true);
                            Objects.requireNonNull(getActivity()).startActivity(intent);
                            break;
                        case 5:
                            Intent intent2 = new Intent(getActivity(), ShippingTenderActivity2.class);
                            intent2.putExtra("key_is_share_vehicle", true);
                            Objects.requireNonNull(getActivity()).startActivity(intent2);
                            break;
                        case 6:
                            startActivity(HireDriverTenderActivity.class, 0);
                            break;
                        default:
                            break;
                    }

                }
                break;
            }
        }
    }
}
