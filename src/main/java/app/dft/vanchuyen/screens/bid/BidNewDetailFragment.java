/*
 * Shows one transport tender post as a data-bound detail screen with a map, after parsing the post
 * from the JSON string under key_bid_detail in setArguments or reloadWhenOpened. initComponents
 * creates the inner view model that the layout binds to and requests the map. onMapReady then
 * fills the shared PreferenceUtils middle point lists and their markers and calls initMarker,
 * which either centres on the start point or fetches road routes through drawPath, outbound in
 * blue and then return in red. The fragment and its view model share oneBidPost, the markers, the
 * polylines and one Bundle, and the view model's click handlers call ApiManager and open further
 * screens.
 */
package app.dft.vanchuyen.screens.bid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidDetailBinding;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyBidDetailProduct;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.model.request.BidCancelRequest;
import app.dft.vanchuyen.model.request.CityTourPriceDetailRequest;
import app.dft.vanchuyen.model.request.ConfirmDoneRequest;
import app.dft.vanchuyen.model.request.GetAllUserInfoRequest;
import app.dft.vanchuyen.model.request.GetFormulaRequest;
import app.dft.vanchuyen.model.request.GetMemberListGPSRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.GetRoutePointResponse;
import app.dft.vanchuyen.model.response.MemberListGPSResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.TaxiFormulaFragment;
import app.dft.vanchuyen.screens.bid.adapter.ContactInfoListAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MiddlePointReviewAdapter;
import app.dft.vanchuyen.screens.bid.adapter.ProductListAdapter;
import app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter;
import app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2;
import app.dft.vanchuyen.screens.common.TrackingLocationActivity;
import app.dft.vanchuyen.screens.common.TrackingTaxiLocationActivity;
import app.dft.vanchuyen.screens.profile.ContactDetailFragment;
import app.dft.vanchuyen.screens.profile.ProfileActivity;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.DrawPathUtils;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BidNewDetailFragment extends BaseFragment implements OnMapReadyCallback {
    /**
     * Created in initComponents once oneBidPost is known, because the view model's fields read
     * oneBidPost while they are built. It is null before that, which reloadWhenOpened checks.
     */
    private BidNewDetailViewModel bidNewDetailViewModel;
    private FragmentBidDetailBinding mBinding;
    /**
     * Set only in onMapReady. convertList, initMarker and the drawing methods all add to it, so
     * they must run after the map is ready.
     */
    private GoogleMap mMap;
    /**
     * Outbound route, drawn in blue. Each new drawing replaces it, and reloadData removes it and
     * sets it to null so the next drawing starts from an empty map.
     */
    private Polyline mainRoute;
    /**
     * Return route, drawn in red only when the post has a non-zero finish latitude or taxi GPS
     * return points; it is handled the same way as mainRoute.
     */
    private Polyline returnRoute;
    /**
     * Created once by initMarker and only moved afterwards, so repeated reloads reuse the same
     * marker instead of stacking new ones.
     */
    private Marker startMarker;
    /**
     * Flag at the stop point. reloadData hides it, initMarker shows it again only for posts that
     * have a stop point, and drawHistoryPath moves it to the last recorded GPS point.
     */
    private Marker stopMarker;
    /**
     * Flag at the finish point of a round trip; it is created and shown only when
     * getFinishPointLat is non-zero.
     */
    private Marker returnMarker;
    /**
     * Markers that convertList adds for middle points of type 0. reloadData removes them from the
     * map before convertList adds the new set.
     */
    private ArrayList<Marker> middleMarkers = new ArrayList<>();
    /**
     * Same as middleMarkers, for middle points of type 1, which feed the return list.
     */
    private ArrayList<Marker> returnMiddleMarkers = new ArrayList<>();
    /**
     * The post being shown. setArguments and reloadWhenOpened replace it, and the view model
     * changes it in place: tender type, total km and cancel type.
     */
    private BidPostAllResponse.OneBidPost oneBidPost;
    /**
     * Empty Bidder that getBidder builds lazily when there is no winning bidder. It is kept so
     * that the bindings and drawHistoryPath all work on one object.
     */
    private BidPostAllResponse.Bidder defaultBidder;
    private ArrayList<MyBidDetailProduct> myBidDetailProducts = new ArrayList<>();
    /**
     * One Bundle shared by every navigation from this screen. Each click adds its keys to it, so
     * keys put by an earlier click are still present when a later screen opens.
     */
    private Bundle bundle = new Bundle();
    /**
     * Backing list of inviteMembersAdapter. onMapReady and reloadData clear and refill it in
     * place, so the adapter keeps seeing the same list.
     */
    private ArrayList<TagItem> inviteMembers = new ArrayList<>();
    /**
     * Backing list of contactInfoListAdapter, filled from getSortedMiddlePoints in the same
     * in-place way.
     */
    private ArrayList<BidPostAllResponse.OneBidPost.MiddlePointsBean> contactListInfo = new ArrayList<>();
    /**
     * Derived from the post each time it is parsed. isCallTaxi and isCityTour together select the
     * taxi map flow in initMarker and the taxi tracking screen.
     */
    private boolean isCallTaxi = false, isShareVehicle = false, isCityTour = false;
    private ArrayList<Polyline> pausePaths = new ArrayList<>();
    /**
     * Markers for the pause and continue events of a taxi trip; each drawHistoryPath call replaces
     * the whole set.
     */
    private ArrayList<Marker> pauseContinueMarkers = new ArrayList<>();
    /**
     * Straight-line kilometres that drawCurvedLine sums over neighbouring point pairs. The post's
     * total km is set to the outbound value alone when there is no finish point, and to the sum of
     * both otherwise.
     */
    private double flyGoDistance = 0, flyReturnDistance = 0;
    /**
     * Seconds of driving that drawPath sums over the legs of the best route. getTotalDistance uses
     * it only when the post carries no positive totalDuration of its own.
     */
    private long totalDuration;
    /**
     * Static, so a callback set through setReviewDialogCallback outlives any one fragment and is
     * shared by all instances. processBackPressed calls it only inside the two tender activities.
     */
    private static ReviewDialogCallback mReviewDialogCallback;

    /**
     * Parses the post when arguments are attached. A tender type of 6 is turned into 1 here, so
     * every later check for type 1 also covers it, and setRemainProducts runs before any binding
     * reads the products.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        if (args != null) {
            oneBidPost = GsonUtils.fromJsonOneBidPost(args.getString("key_bid_detail", ""));
            if (oneBidPost.getTpkType() == 6) {
                oneBidPost.setTpkType(1);
            }
            oneBidPost.setRemainProducts();
            isCallTaxi = oneBidPost.getTPK_TaxiStatus() == 1;  // 0: là kg gọi taxi, 1: là có gọi taxi
            isShareVehicle = oneBidPost.getTPK_IsShareVehicle() == 1; // 1: là có share xe, 0: kg share xe
            isCityTour = oneBidPost.isCityTour == 1; // 1: là tour, 0: kg phải là tour
        }
    }

    /**
     * Runs when the screen is opened again with new data. It parses the post the same way as
     * setArguments but skips that part when parsing gives null. It then rebuilds the view model's
     * lists and map objects through reloadData and scrolls back to the top. The null checks cover
     * a reload that arrives before initComponents has run.
     */
    @Override
    protected void reloadWhenOpened(Bundle data) {
        // The shared distance total is reset here and in initComponents, before anything new is
        // drawn.
        StaticUtils.totalDistances = 0;
        if (data != null) {
            oneBidPost = GsonUtils.fromJsonOneBidPost(data.getString("key_bid_detail", ""));
            if (oneBidPost != null) {
                if (oneBidPost.getTpkType() == 6) {
                    oneBidPost.setTpkType(1);
                }
                oneBidPost.setRemainProducts();
                isCallTaxi = oneBidPost.getTPK_TaxiStatus() == 1;  // 0: là kg gọi taxi, 1: là có gọi taxi
                isShareVehicle = oneBidPost.getTPK_IsShareVehicle() == 1; // 1: là có share xe, 0: kg share xe
                isCityTour = oneBidPost.isCityTour == 1; // 1: là tour, 0: kg phải là tour
            }

            if (bidNewDetailViewModel != null) {
                bidNewDetailViewModel.reloadData();
            }

            if (mBinding != null) {
                mBinding.mScrollView.scrollTo(0, 0);
            }
        }
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.bid_detail);
    }

    @Override
    protected int getLayout() {
        return app.dft.vanchuyen.R.layout.fragment_bid_detail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * The shared middle point lists are cleared first, so the next screen that uses them does not
     * inherit this post's points. Inside the two tender activities the back action goes to the
     * static callback, and nothing happens when that callback is unset. Elsewhere the fragment
     * goes back. Returning true reports the press as handled.
     */
    @Override
    public boolean processBackPressed() {
        PreferenceUtils.getMiddleLocations().clear();
        PreferenceUtils.getReturnMiddleLocations().clear();
        if (getActivity() instanceof HumanTenderActivity2
            || getActivity() instanceof ShippingTenderActivity2) {
            if (mReviewDialogCallback != null) {
                mReviewDialogCallback.onBackToolbarClick();
            }
        } else {
            goBack(null);
        }
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding viewDataBinding) {
        // initComponents needs oneBidPost. When it is missing, the activity is finished and the
        // lines below are skipped.
        StaticUtils.totalDistances = 0;

        if (oneBidPost == null) {
            Objects.requireNonNull(getActivity()).finish();
            return;
        }

        // Order matters here. The view model's fields read oneBidPost, and initProductRecyclerview
        // and initCityTour use the view model, so it is created before both.
        bidNewDetailViewModel = new BidNewDetailViewModel();
        mBinding = (FragmentBidDetailBinding) viewDataBinding;
        mBinding.setViewmodel(bidNewDetailViewModel);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(app.dft.vanchuyen.R.id.map);
        // The map arrives asynchronously in onMapReady. Everything that needs mMap, including the
        // middle point lists and their markers, waits for that call.
        mapFragment.getMapAsync(this);
        initProductRecyclerview();
        bidNewDetailViewModel.initCityTour();
    }

    /**
     * Runs once the map work finishes: from initMarker for posts without a stop point, or from the
     * last drawPath call. When StaticUtils.justPostBid is set and the post already has at least
     * one bid, it opens the attendance list through onMarkBidClick. The flag is then cleared; if
     * getNumberBids does not parse as an integer, the exception skips that reset.
     */
    private void checkIfJustPostBid() {
        try {
            if (StaticUtils.justPostBid) {
                if (Integer.parseInt(oneBidPost.getNumberBids()) > 0) {
                    bidNewDetailViewModel.onMarkBidClick(null);
                }
            }
            StaticUtils.justPostBid = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Data-binding model for the layout. Every getter reads the fragment's current oneBidPost, so
     * notifyChange or notifyPropertyChanged refreshes the views after the post or its derived
     * lists change. Click handlers call ApiManager and open further screens through the shared
     * bundle.
     */
    public class BidNewDetailViewModel extends BaseObservable {
        public GridLayoutManager inviteMemberLayoutManager = new GridLayoutManager(getActivity(), 2);
        public TagViewAdapter inviteMembersAdapter = new TagViewAdapter(getActivity(), inviteMembers, true);
        public LinearLayoutManager contactListLayoutManager = new LinearLayoutManager(getActivity());
        /**
         * The adapters are built once with the tender type at construction time; reloadData later
         * updates that type through setters instead of rebuilding them.
         */
        public ContactInfoListAdapter contactInfoListAdapter = new ContactInfoListAdapter(getActivity(), contactListInfo, oneBidPost.getTpkType());
        /**
         * Filled asynchronously by initCityTour with the price detail text of a city tour.
         */
        public ObservableField<String> cityTourChiTietGia = new ObservableField<>("");
        /**
         * initCityTour sets this to true only when the winner's TBP_UnpaidStatus is the string
         * "1". It is left unchanged when that status is null.
         */
        public ObservableField<Boolean> isUnpaid = new ObservableField<>(false);

        public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        public LinearLayoutManager linearLayoutManagerReturn = new LinearLayoutManager(getActivity());
        /**
         * Both review adapters receive the PreferenceUtils middle lists, which onMapReady and
         * reloadData clear and refill before notifying them.
         */
        public MiddlePointReviewAdapter middlePointReviewAdapter = new MiddlePointReviewAdapter(
                oneBidPost.getTpkType(), PreferenceUtils.getMiddleLocations());
        public MiddlePointReviewAdapter middlePointReturnReviewAdapter = new MiddlePointReviewAdapter(
                oneBidPost.getTpkType(), PreferenceUtils.getReturnMiddleLocations());

        public LinearLayoutManager productListLayoutManager = new LinearLayoutManager(getActivity());
        public ProductListAdapter productListAdapter = new ProductListAdapter(getActivity(), myBidDetailProducts);


        /**
         * For a city tour with a winner, fetches the price detail text. It uses the done-status
         * endpoint once the post is done (status 6) and the regular endpoint otherwise.
         * Independently of the tour flag, it copies the winner's unpaid status into isUnpaid.
         */
        private void initCityTour() {
            if (isCityTour && oneBidPost.getWinBidder() != null) {
                if (isDoneBid()) {
                    apiManager.getCityTourPriceDetailDoneStatus(new CityTourPriceDetailRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()),
                            response -> cityTourChiTietGia.set(response.getPriceDetail()));
                } else {
                    apiManager.getCityTourPriceDetail(new CityTourPriceDetailRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()),
                            response -> cityTourChiTietGia.set(response.getPriceDetail()));
                }
            }

            if (oneBidPost.getWinBidder() != null && oneBidPost.getWinBidder().TBP_UnpaidStatus != null) {
                isUnpaid.set(oneBidPost.getWinBidder().TBP_UnpaidStatus.equals("1"));
            }
        }

        /**
         * Rebuilds everything derived from a newly parsed post. Old middle markers are removed
         * before convertList adds new ones, and both routes are removed and nulled, so nothing
         * from the previous post stays on the map. Stop and return markers are only hidden, and
         * initMarker shows them again only when the new post needs them. convertList touches mMap,
         * so this method needs the map to be ready.
         */
        private void reloadData() {
            inviteMembers.clear();
            inviteMembers.addAll(oneBidPost.getInviteTagItems());
            inviteMembersAdapter.notifyDataSetChanged();

            contactListInfo.clear();
            contactListInfo.addAll(oneBidPost.getSortedMiddlePoints());
            contactInfoListAdapter.setTpkType(oneBidPost.getTpkType());
            contactInfoListAdapter.notifyDataSetChanged();

            middlePointReviewAdapter.setType(oneBidPost.getTpkType());
            middlePointReturnReviewAdapter.setType(oneBidPost.getTpkType());

            for (int i = 0; i < middleMarkers.size(); i++) {
                middleMarkers.get(i).remove();
            }
            middleMarkers.clear();

            for (int i = 0; i < returnMiddleMarkers.size(); i++) {
                returnMiddleMarkers.get(i).remove();
            }
            returnMiddleMarkers.clear();

            PreferenceUtils.getMiddleLocations().clear();
            PreferenceUtils.getReturnMiddleLocations().clear();
            // Type 0 points feed the outbound list and type 1 points the return list; convertList
            // also adds their markers to the map.
            PreferenceUtils.getMiddleLocations().addAll(convertList(oneBidPost.getMiddlePoints(), 0));
            PreferenceUtils.getReturnMiddleLocations().addAll(convertList(oneBidPost.getMiddlePoints(), 1));
            middlePointReviewAdapter.notifyDataSetChanged();
            middlePointReturnReviewAdapter.notifyDataSetChanged();

            // notifyChange re-reads all bindings. notifyShippingAtoB must follow the refill above
            // because isShippingAtoB counts the middle point adapter's items.
            notifyChange();
            initProductRecyclerview();
            notifyShippingAtoB();

            if (mainRoute != null) {
                mainRoute.remove();
                mainRoute = null;
            }

            if (returnRoute != null) {
                returnRoute.remove();
                returnRoute = null;
            }

            if (stopMarker != null) {
                stopMarker.setVisible(false);
            }

            if (returnMarker != null) {
                returnMarker.setVisible(false);
            }

            initMarker();
            initCityTour();
        }

        /**
         * For shipping from A to B
         */
        private void notifyShippingAtoB() {
            // Each line of the start-up product text is expected to hold a name followed by a
            // colon. The part before the first colon is compared case-insensitively with each
            // product name, and a match stores the whole line as that product's sum: the line
            // "Rice: 10 kg" sets the sum of a product named "rice". A line without a colon makes
            // substring throw, which leaves productName null, and the line is skipped.
            String[] productNames = getStartUpProduct().split("\n");
            if (isShippingAtoB()) {
                for (int mb_index = 0; mb_index < myBidDetailProducts.size(); mb_index++) {
                    MyBidDetailProduct mb = myBidDetailProducts.get(mb_index);
                    for (int pn_index = 0; pn_index < productNames.length; pn_index++) {
                        String productName = null;
                        try {
                            productName = productNames[pn_index].substring(0, productNames[pn_index].indexOf(":"));
                        } catch (Exception ignored) {
                        }
                        if (productName != null && productName.toLowerCase().equals(mb.getName().toLowerCase())) {
                            mb.setSum(productNames[pn_index]);
                        }
                    }
                }
                productListAdapter.notifyDataSetChanged();
            }

            // These product flags are refreshed on every call, including when the post is not A to
            // B, because they themselves depend on isShippingAtoB.
            notifyPropertyChanged(BR.hasStartUpProduct);
            notifyPropertyChanged(BR.hasStopDownProduct);
            notifyPropertyChanged(BR.hasTotalWeightText);
            notifyPropertyChanged(BR.totalWeightText);
        }

        @Bindable
        public BidPostAllResponse.OneBidPost getOneBidPost() {
            return oneBidPost;
        }

        /**
         * Shows a total only for type 1 posts that carry passengers and have no arriving or
         * leaving guests at type 0 or 1 middle points.
         */
        @Bindable
        public boolean isHasTotalPeople() {
            return oneBidPost.getTpkType() == 1
                    && oneBidPost.getNumberPeople() > 0 && !isPickingUp();
        }

        @Bindable
        public boolean isHasStartUpProple() {
            return oneBidPost.getTpkType() == 1
                    && oneBidPost.getNumberPeople() > 0;
        }

        /**
         * getReturnStartUpPeople always returns String.valueOf of an int, so parseInt cannot throw
         * here.
         */
        @Bindable
        public boolean isHasStartReturnUpProple() {
            return oneBidPost.getTpkType() == 1
                    && Integer.parseInt(getReturnStartUpPeople()) > 0;
        }

        /**
         * True when any type 3 middle point drops off at least one guest.
         */
        @Bindable
        public boolean isHasStopDownProple() {
            boolean hasIntermediateStop = false;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 3 && b.getLeavingGuest() > 0) {
                    hasIntermediateStop = true;
                }
            }

            return oneBidPost.getTpkType() == 1
                    && hasIntermediateStop;
        }

        /**
         * Same test as isHasStopDownProple, applied to type 4 middle points.
         */
        @Bindable
        public boolean isHasReturnStopDownProple() {
            boolean hasIntermediateStop = false;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 4 && b.getLeavingGuest() > 0) {
                    hasIntermediateStop = true;
                }
            }

            return oneBidPost.getTpkType() == 1
                    && hasIntermediateStop;
        }

        /**
         * True as soon as a type 0 or 1 middle point has arriving or leaving guests; false for a
         * post without middle points.
         */
        @Bindable
        public boolean isPickingUp() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if ((b.getType() == 0 || b.getType() == 1)
                        && (b.getCommingGuest() > 0 || b.getLeavingGuest() > 0)) {
                    return true;
                }
            }

            return false;
        }

        @Bindable
        public boolean isHasVehicleRequirement() {
            return getVehicleRequirements().length() > 0;
        }

        /**
         * Hire-driver posts pass purpose 6 instead of their tender type. Runs of whitespace in the
         * joined title and code are collapsed to single spaces, so "Title  ABC" becomes "Title
         * ABC".
         */
        @Bindable
        public String getTenderName() {
            String title = StringUtils.getTitleFromPurpose(oneBidPost.isHireDriver() ? 6 : oneBidPost.getTpkType(),
                    oneBidPost.isBooking(), oneBidPost.isRoundTrip(), oneBidPost.getTPK_TaxiStatus() == 1, oneBidPost.isCityTour == 1);
            if (oneBidPost == null) return "";
            return (title + " " + oneBidPost.getTpk_code()).replaceAll("\\s+", " ");
        }

        @Bindable
        public int getTpkStatus() {
            return oneBidPost.getTpkStatus();
        }

        /**
         * Types other than 1, 2 and 3 give an empty string.
         */
        @Bindable
        public String getTenderType() {
            String tenderType = "";
            switch (oneBidPost.getTpkType()) {
                case 1:
                    tenderType = getString(R.string.bid_di_chuyen);
                    break;
                case 2:
                    tenderType = getString(R.string.bid_chuyen_hang);
                    break;
                case 3:
                    tenderType = getString(R.string.bid_boc_do);
                    break;
            }
            return tenderType;
        }

        /**
         * Type 1 uses human_step2_57 for taxi or city tour posts and human_step2_10 otherwise.
         * Types outside 1 to 3 give an empty title.
         */
        @Bindable
        public String getStartPointTitle() {
            String title = "";

            switch (oneBidPost.getTpkType()) {
                case 1:
                    if (isCallTaxi || isCityTour)
                        title = getString(R.string.human_step2_57);
                    else
                        title = getString(R.string.human_step2_10);
                    break;
                case 2:
                    title = getString(R.string.human_step2_10);
                    break;
                case 3:
                    title = getString(R.string.porting_tender_11);
                    break;
            }

            return title;
        }

        /**
         * A round trip takes human_second_39 whatever its type. Otherwise types 1 and 2 share
         * select_location_8, type 3 uses porting_tender_11, and any other type uses bid_detail_10.
         */
        @Bindable
        public String getTitleStopAddress() {
            if (oneBidPost == null) return "";

            String title = "";
            if (oneBidPost.isRoundTrip()) {
                title = getString(R.string.human_second_39);
            } else {
                switch (oneBidPost.getTpkType()) {
                    case 1:
                        title = getString(R.string.select_location_8);
                        break;
                    case 2:
                        title = getString(R.string.select_location_8);
                        break;
                    case 3:
                        title = getString(R.string.porting_tender_11);
                        break;

                    default:
                        title = getString(R.string.bid_detail_10);
                }

            }

            return title;
        }

        @Bindable
        public String getHireDriverInfo() {
            return "Xe: " + oneBidPost.getIdVehicleHireString() + "\n"
                    + "Tình trạng: " + oneBidPost.getIdTrangThaiString();
        }

        @Bindable
        public boolean isHireDriver() {
            return oneBidPost.isHireDriver();
        }

        @Bindable
        public boolean isTravel() {
            return oneBidPost.getTpkType() == 1;
        }

        @Bindable
        public boolean isShipping() {
            return oneBidPost.getTpkType() == 2;
        }

        @Bindable
        public boolean isPorting() {
            return oneBidPost.getTpkType() == 3;
        }

        /**
         * The bound flag is true for city tours as well as taxi calls, matching how initMarker and
         * onTrackingLocationClick pick the taxi flow.
         */
        @Bindable
        public boolean isCallTaxi() {
            return isCallTaxi || isCityTour;
        }

        @Bindable
        public boolean isCityTour() {
            return isCityTour;
        }

        /**
         * True when either porting end is filled, or when a porting distance is given that is not
         * the string "0".
         */
        @Bindable
        public boolean isHasPortingFromTo() {
            return !ViewUtils.isEmpty(oneBidPost.getPortFrom()) || !ViewUtils.isEmpty(oneBidPost.getPortTo())
                    || (!ViewUtils.isEmpty(oneBidPost.getPortingDistance()) && !oneBidPost.getPortingDistance().equals("0"));
        }

        /**
         * Adds the start passengers to the arriving guests of every middle point, whatever the
         * point's type. For example, 3 at the start plus 2 and 1 at two points gives "6".
         */
        @Bindable
        public String getTotalPeopleNumber() {
            int total = oneBidPost.getNumberPeople();
            for (int i = 0; i < oneBidPost.getMiddlePoints().size(); i++) {
                total += oneBidPost.getMiddlePoints().get(i).getCommingGuest();
            }
            return String.valueOf(total);
        }

        /**
         * Porting posts never show the distance. Taxi and city tour posts show it only once done
         * (status 6). Other posts show it when the total km parses to a non-zero number;
         * parseFloat throws if the text is not a number.
         */
        @Bindable
        public boolean isShowTotalDistance() {
            if (isPorting()) return false;

            if (isCallTaxi || isCityTour) return isDoneBid();

            return Float.parseFloat(oneBidPost.getTotalKm()) != 0;
        }

        /**
         * Prefers the post's own duration and falls back to the one summed by drawPath. For 5400
         * seconds, hour is 1 and minute is 30, giving "1 giờ 30 phút"; for 900 seconds the result
         * is only "15 phút". A total km of 12.3 is printed as "12.30" with the device locale's
         * decimal separator.
         */
        @Bindable
        public String getTotalDistance() {
            long duration = oneBidPost.totalDuration > 0 ? oneBidPost.totalDuration : totalDuration;
            long hour = (duration / 3600);
            long minute = (duration % 3600) / 60;
            String d = "";
            if (hour > 0) {
                d = hour + " giờ " + minute + " phút";
            } else {
                d = minute + " phút";
            }

            return "Quãng đường " + String.format(Locale.getDefault(), "%.2f", Float.parseFloat(oneBidPost.getTotalKm())) + " Km - " + d;
        }

        @Bindable
        public String getGoDistance() {
            return String.format(Locale.getDefault(), "%.2f", Float.parseFloat(oneBidPost.getGoTotalKm())) + " Km";
        }

        @Bindable
        public String getReturnDistance() {
            return String.format(Locale.getDefault(), "%.2f", Float.parseFloat(oneBidPost.getReturnTotalKm())) + " Km";
        }

        /**
         * Porting posts show only the vehicle type name. Other posts return the type name when it
         * is present. Otherwise group, type, brand and production date are joined, the text "null"
         * left by missing parts and the literal "vehicleProductionDate" are removed, and the
         * result is trimmed. A group of "Truck" with every other part null therefore ends up as
         * "Truck".
         */
        @Bindable
        public String getVehicleRequirements() {
            if (isPorting()) {
                if (!ViewUtils.isEmpty(oneBidPost.getVehicleTypeName())) {
                    return oneBidPost.getVehicleTypeName();
                }

                return "";

            } else {
                if (!ViewUtils.isEmpty(oneBidPost.getVehicleTypeName())) {
                    return oneBidPost.getVehicleTypeName();
                }

                String s = (oneBidPost.getVehicleGroupName() + " " +
                        oneBidPost.getVehicleTypeName() + "\n" +
                        oneBidPost.getVehicleBrandName() + " " +
                        oneBidPost.getVehicleProductionDate())
                        .replace("null", "").replace("vehicleProductionDate", "");

                return (s.trim().equals("") ? "" : s).trim();
            }
        }

        @Bindable
        public String getVehicleAmount() {
            return String.valueOf(oneBidPost.getVehicleAmount());
        }

        /**
         * Strips the time_left prefix from the countdown text. The rest is coloured red when it
         * equals the bid_interested_4 text and black otherwise. Any exception gives an empty span.
         */
        @Bindable
        public Spannable getClosedTime() {
            try {
                String s = DateTimeUtils.countTimeLeft(oneBidPost.getCloseTime()).replace(getString(R.string.time_left) + ": ", "");
                ForegroundColorSpan colorSpanBlack = new ForegroundColorSpan(getResources().getColor(app.dft.vanchuyen.R.color.colorTextPrimary));
                ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(getResources().getColor(app.dft.vanchuyen.R.color.red_text));
                Spannable spannable = new SpannableString(s);
                spannable.setSpan(
                        s.equals(getString(R.string.bid_interested_4)) ? colorSpanRed : colorSpanBlack,
                        0,
                        s.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            } catch (Exception e) {
                return new SpannableString("");
            }
        }

        @Bindable
        public String getCreatedTime() {
            return DateTimeUtils.formatDateFromSever(oneBidPost.getCreatedDate(), "HH:mm dd/MM/yyyy");
        }

        @Bindable
        public String getTrueStartTime() {
            return ViewUtils.isEmpty(oneBidPost.getTrueStartTime()) ? "" :
                    DateTimeUtils.formatDateFromSever(oneBidPost.getTrueStartTime(), "HH:mm dd/MM/yyyy");
        }

        @Bindable
        public String getTrueFinishTime() {
            return ViewUtils.isEmpty(oneBidPost.getTrueFinishTime()) ? "" :
                    DateTimeUtils.formatDateFromSever(oneBidPost.getTrueFinishTime(), "HH:mm dd/MM/yyyy");
        }

        @Bindable
        public boolean isReview() {
            return oneBidPost.getTpkStatus() == 100;
        }

        @Bindable
        public String getNote() {
            return ViewUtils.isEmpty(oneBidPost.getRequirement()) ? "" : oneBidPost.getRequirement();
        }

        /**
         * Besides returning the address, each evaluation passes the start coordinates to
         * BiddingActivity when that activity is the host, so binding refreshes also update its
         * current location.
         */
        @Bindable
        public String getStartAddress() {
            if (getActivity() instanceof BiddingActivity) {
                ((BiddingActivity) getActivity()).setCurrentLocation(
                        new LatLng(oneBidPost.getStartPointLat(), oneBidPost.getStartPointLng()));
            }
            return oneBidPost.getStartPointAddress();
        }

        @Bindable
        public String getStartTime() {
            return ViewUtils.isEmpty(oneBidPost.getStartTime()) ? "" :
                    DateTimeUtils.formatDateFromSever(oneBidPost.getStartTime(), "HH:mm dd/MM/yyyy");
        }

        @Bindable
        public boolean isStartAndEndSameTime() {
            return oneBidPost.getStartTime().equals(oneBidPost.getEndTime());
        }

        @Bindable
        public String getStartUpPeople() {
            return String.valueOf(oneBidPost.getNumberPeople());
        }

        /**
         * Takes the arriving guests of the first type 3 middle point that has any, rather than a
         * sum; the result is "0" when there is no such point.
         */
        @Bindable
        public String getReturnStartUpPeople() {
            int total = 0;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 3 && b.getCommingGuest() > 0) {
                    total = b.getCommingGuest();
                    break;
                }
            }
            return String.valueOf(total);
        }

        /**
         * Starts from the start passengers and applies each type 0 point's arrivals minus
         * departures. For example, 4 at the start and one point with 2 arriving and 1 leaving give
         * "5".
         */
        @Bindable
        public String getStopDownPeople() {
            int total = Integer.parseInt(getStartUpPeople());

            for (int i = 0; i < oneBidPost.getMiddlePoints().size(); i++) {
                if (oneBidPost.getMiddlePoints().get(i).getType() == 0) {
                    total = total + oneBidPost.getMiddlePoints().get(i).getCommingGuest() -
                            oneBidPost.getMiddlePoints().get(i).getLeavingGuest();
                }
            }

            return String.valueOf(total);
        }

        /**
         * Same walk as getStopDownPeople for the return trip: it starts from
         * getReturnStartUpPeople and applies the type 1 points.
         */
        @Bindable
        public String getReturnStopDownPeople() {
            int total = Integer.parseInt(getReturnStartUpPeople());

            for (int i = 0; i < oneBidPost.getMiddlePoints().size(); i++) {
                if (oneBidPost.getMiddlePoints().get(i).getType() == 1) {
                    total = total + oneBidPost.getMiddlePoints().get(i).getCommingGuest() -
                            oneBidPost.getMiddlePoints().get(i).getLeavingGuest();
                }
            }

            return String.valueOf(total);
        }

        @Bindable
        public String getStopAddress() {
            return oneBidPost.getStopPointAddress();
        }

        @Bindable
        public String getReturnAddress() {
            return oneBidPost.getFinishPointAddress();
        }

        @Bindable
        public String getStopTime() {
            return ViewUtils.isEmpty(oneBidPost.getEndTime()) ? "" :
                    DateTimeUtils.formatDateFromSever(oneBidPost.getEndTime(), "HH:mm dd/MM/yyyy");
        }

        /**
         * Remaining products of the first type 3 middle point, or an empty string when there is
         * none.
         */
        @Bindable
        public String getReturnStartPointRemainProduct() {
            String s = "";
            for (int i = 0; i < oneBidPost.getMiddlePoints().size(); i++) {
                BidPostAllResponse.OneBidPost.MiddlePointsBean b = oneBidPost.getMiddlePoints().get(i);
                if (b.getType() == 3) {
                    s = b.getRemainProduct();
                    break;
                }
            }

            return s;
        }

        @Bindable
        public String getStartReturnTime() {
            return ViewUtils.isEmpty(oneBidPost.getStartTimeBack()) ? "" :
                    DateTimeUtils.formatDateFromSever(oneBidPost.getStartTimeBack(), "HH:mm dd/MM/yyyy");
        }

        @Bindable
        public String getReturnTime() {
            return ViewUtils.isEmpty(oneBidPost.getFinishTimeBack()) ? "" :
                    DateTimeUtils.formatDateFromSever(oneBidPost.getFinishTimeBack(), "HH:mm dd/MM/yyyy");
        }

        @Bindable
        public boolean isRoundTrip() {
            return oneBidPost.isRoundTrip();
        }

        @Bindable
        public String getTotalBidNumber() {
            return getString(R.string.bid_detail_13) + " " + oneBidPost.getNumberBids();
        }

        @Bindable
        public boolean isHasBidSecurity() {
            return oneBidPost.isHasBidSecurity();
        }

        public void onLinkPhone2Click(View view) {
            ViewUtils.doCall(getActivity(), oneBidPost.getContactPhone());
        }

        public void onLinkMessage2Click(View view) {
            ViewUtils.doSendSms(getActivity(), oneBidPost.getContactPhone());
        }

        /**
         * Sends a plain-text link built from the tender code through the system chooser. The
         * chooser is started whether or not an app resolves the intent.
         */
        public void onShareBidClick(View view) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Bid/BidDetail/" + oneBidPost.getTpk_code());
            sendIntent.setType("text/plain");

            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } else {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        }

        /**
         * Does nothing without a winning bidder. City tours show the price detail as HTML in a
         * dialog, using the done-status endpoint once the post is done. Other posts in the waiting
         * state (status 4) open the formula in TaxiFormulaFragment. Otherwise the dialog combines
         * the formula with trip figures. These come from the GPS JSON stored on the post when
         * present; if not, a getMemberListGPS call runs first, and its result drives a second
         * getFormulaWithLoading call.
         */
        public void onPriceDetailClick(View view) {
            if (oneBidPost.getWinBidder() == null) {
                return;
            }

            if (isCityTour) {
                if (isDoneBid()) {
                    apiManager.getCityTourPriceDetailDoneStatus(
                            new CityTourPriceDetailRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()),
                            response ->
                                    ViewUtils.showTextDialog(getActivity(), "Carrier", Html.fromHtml(response.getPriceDetail()), () -> {
                                    }));
                } else {
                    apiManager.getCityTourPriceDetail(
                            new CityTourPriceDetailRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()),
                            response ->
                                    ViewUtils.showTextDialog(getActivity(), "Carrier", Html.fromHtml(response.getPriceDetail()), () -> {
                                    }));
                }
            } else {
                if (isWaitingBid()) {
                    apiManager.getFormulaWithLoading(new GetFormulaRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()),
                            response -> {
                                if (response.data != null && response.data.size() > 0) {
                                    bundle.putString("key_taxi_formula", GsonUtils.toJson(response.data.get(0)));
                                    open(BidNewDetailFragment.class, TaxiFormulaFragment.class, bundle);
                                }
                            });
                } else {
                    if (oneBidPost.getTPK_JsonTaxiGPS() != null) {
                        apiManager.getFormulaWithLoading(new GetFormulaRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()),
                                response -> {
                                    if (response.data != null && response.data.size() > 0) {
                                        ViewUtils.showPriceDetailDialog(getActivity(),
                                                response.data.get(0),
                                                oneBidPost.getTPK_JsonTaxiGPS().getGoKmDouble(),
                                                oneBidPost.getTPK_JsonTaxiGPS().getReturnKmDouble(),
                                                oneBidPost.getTPK_JsonTaxiGPS().Totalmoney,
                                                oneBidPost.getTPK_JsonTaxiGPS().getBacGia(),
                                                oneBidPost.getTPK_JsonTaxiGPS().getGiaChieuVe(),
                                                oneBidPost.getTPK_JsonTaxiGPS().getGiaChieuVeTitle(),
                                                oneBidPost.getTPK_JsonTaxiGPS().getCongCho(),
                                                oneBidPost.getTPK_JsonTaxiGPS().getDungDo()
                                        );
                                    }

                                });
                    } else {
                        apiManager.getMemberListGPS(
                                new GetMemberListGPSRequest(
                                        oneBidPost.getWinBidder().getId(),
                                        oneBidPost.getId(),
                                        DateTimeUtils.formatDateFromSever(oneBidPost.getTrueFinishTime(), "yyyy-MM-dd HH:mm:ss"),
                                        oneBidPost.getWinBidder().getIdHoSoDuThau()),
                                response -> {
                                    if (response.data != null) {
                                        apiManager.getFormulaWithLoading(new GetFormulaRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()),
                                                response1 -> {
                                                    if (response1.data != null && response1.data.size() > 0) {
                                                        ViewUtils.showPriceDetailDialog(getActivity(),
                                                                response1.data.get(0),
                                                                response.data.getGoKmDouble(),
                                                                response.data.getReturnKmDouble(),
                                                                response.data.Totalmoney,
                                                                response.data.getBacGia(),
                                                                response.data.getGiaChieuVe(),
                                                                response.data.getGiaChieuVeTitle(),
                                                                response.data.getCongCho(),
                                                                response.data.getDungDo()
                                                        );
                                                    }

                                                });
                                    }
                                }
                        );
                    }
                }
            }
        }

        /**
         * Marks the cancel as coming from the transporter (cancel type 1) and passes the whole
         * post, serialised, to the reason screen.
         */
        public void onBidCancelTransporterClick(View view) {
            oneBidPost.setCancelType(1);
            bundle.putString("key_bid_detail", GsonUtils.toJson(oneBidPost));
            open(BidNewDetailFragment.class, BidCancelReasonFragment.class, bundle);
        }

        /**
         * A new post (status 1) is cancelled directly after confirmation, sending an empty bidder
         * id when there is no winner, and the activity finishes on success. Any other status goes
         * to the reason screen with cancel type 0.
         */
        public void onBidCancelClick(View view) {
            if (isNewBid()) {
                String id = oneBidPost.getWinBidder() == null ? "" : oneBidPost.getWinBidder().getIdHoSoDuThau();
                ViewUtils.showConfirmDialog(getActivity(), () -> apiManager.bidCancel(getActivity(), new BidCancelRequest(oneBidPost.getId(), id),
                        response -> {
                            if (response.isSuccess()) {
                                getActivity().finish();
                            }
                        }));
            } else {
                oneBidPost.setCancelType(0);
                bundle.putString("key_bid_detail", GsonUtils.toJson(oneBidPost));
                open(BidNewDetailFragment.class, BidCancelReasonFragment.class, bundle);
            }
        }

        /**
         * Passes the identifiers and flags the attendance list needs through the shared bundle.
         * checkIfJustPostBid also calls this, with a null view.
         */
        public void onMarkBidClick(View view) {
            try {
                bundle.putString("key_id", oneBidPost.getId());
                bundle.putInt("key_tpk_type", oneBidPost.getTpkType());
                bundle.putString("key_tpk_code", oneBidPost.getTpk_code());
                bundle.putBoolean("key_is_booking", oneBidPost.isBooking());
                bundle.putString("key_phone", oneBidPost.getContactPhone());
                bundle.putInt("KEY_NUMBER_PEOPLE", oneBidPost.getNumberPeople());
                bundle.putBoolean("key_is_taxi", oneBidPost.getTPK_TaxiStatus() == 1);
                bundle.putBoolean("key_is_citytour", oneBidPost.isCityTour == 1);
                bundle.putBoolean("key_is_share_vehicle", oneBidPost.getTPK_IsShareVehicle() == 1);
                open(BidNewDetailFragment.class, BidAttendanceListFragment.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shown for shipping and porting posts that have a positive volume and no loads or unloads
         * at type 0 or 1 points.
         */
        @Bindable
        public boolean isHasTotalVolume() {
            return (oneBidPost.getTpkType() == 2 || oneBidPost.getTpkType() == 3)
                    && !isPickingUpProduct() && totalVolume() > 0;
        }

        @Bindable
        public boolean isHasTotalWeight() {
            return false;
        }

        /**
         * Sums, in grams, the weight loaded at type 2 middle points. For each product with a
         * positive up value, the first weight property found is converted by its unit name: gam
         * times 1, kg times 1000, tạ or ta times 100000, tấn or ton times 1000000, and any other
         * unit gives 0. Each product adds its up value times its unit weight, so 2 units of a 5 kg
         * product add 2 × 5000 = 10000 grams.
         */
        public double totalWeight() {
            double result = 0;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 2 && b.getMiddleProduct() != null) {
                    for (BidPostAllResponse.MiddleProduct middleProduct : b.getMiddleProduct()) {
                        if (Double.parseDouble(middleProduct.getTMLP_ValueUp()) > 0
                                && middleProduct.getProperty() != null) {
                            double weight = 0;
                            for (BidPostAllResponse.PPUPropotiesBean ppub : middleProduct.getProperty()) {
                                if (StringUtils.isTrongLuong(ppub.getPUP_DisPlayName())) {
                                    // Weight is converted to grams
                                    float multiplier = 0;
                                    switch (ppub.getTUI_Name().toLowerCase()) {
                                        case "gam":
                                            multiplier = 1;
                                            break;
                                        case "kg":
                                            multiplier = 1000;
                                            break;
                                        case "tạ":
                                        case "ta":
                                            multiplier = 100000;
                                            break;
                                        case "tấn":
                                        case "ton":
                                            multiplier = 1000000;
                                            break;
                                    }
                                    weight = multiplier * Double.parseDouble(ppub.getPPV_Value());
                                    break;
                                }
                            }
                            result += Double.parseDouble(middleProduct.getTMLP_ValueUp()) * weight;
                        }
                    }
                }

            }

            return result;
        }

        /**
         * Same walk as totalWeight, but for volume. Only the first volume property counts, and
         * only a unit of mét khối or m3 gives a value, taken as cubic metres; other units count as
         * 0. For example, 3 units of 0.5 m3 add 1.5.
         */
        public double totalVolume() {
            double result = 0;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 2 && b.getMiddleProduct() != null) {
                    for (BidPostAllResponse.MiddleProduct middleProduct : b.getMiddleProduct()) {
                        if (Double.parseDouble(middleProduct.getTMLP_ValueUp()) > 0
                                && middleProduct.getProperty() != null) {
                            double volume = 0;
                            for (BidPostAllResponse.PPUPropotiesBean ppub : middleProduct.getProperty()) {
                                if (StringUtils.isTheTich(ppub.getPUP_DisPlayName())) {
                                    switch (ppub.getTUI_Name().toLowerCase()) {
                                        case "mét khối":
                                        case "m3":
                                            volume = Double.parseDouble(ppub.getPPV_Value());
                                            break;
                                    }
                                    break;
                                }
                            }
                            result += Double.parseDouble(middleProduct.getTMLP_ValueUp()) * volume;
                        }
                    }
                }

            }

            return result;

        }

        /**
         * True when any type 0 or 1 middle point loads or unloads a positive quantity of some
         * product.
         */
        @Bindable
        public boolean isPickingUpProduct() {
            List<BidPostAllResponse.OneBidPost.MiddlePointsBean> middlePoint = oneBidPost.getMiddlePoints();
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : middlePoint) {
                if (b.getType() != 0 && b.getType() != 1) continue;

                for (BidPostAllResponse.MiddleProduct middleProduct : b.getMiddleProduct()) {
                    if (Double.parseDouble(middleProduct.getTMLP_ValueUp()) > 0 ||
                            Double.parseDouble(middleProduct.getTMLP_ValueDown()) > 0) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * True when the post's contact name, email or phone differs from the signed-in profile;
         * false when any of the three is null on the post.
         */
        @Bindable
        public boolean isHasChangeContactInfo() {
            if (oneBidPost.getContactName() != null && oneBidPost.getContactEmail() != null
                    && oneBidPost.getContactPhone() != null) {
                return !oneBidPost.getContactName().equals(ApiManager.getMyProfile().userFullName)
                        || !oneBidPost.getContactEmail().equals(ApiManager.getMyProfile().userEmail)
                        || !oneBidPost.getContactPhone().equals(ApiManager.getMyProfile().userTel);
            }

            return false;
        }

        /**
         * Picks the unit by size. Values of at least 1000000 grams are divided by 1000000 and
         * shown with the ton text, values of at least 1000 are divided by 1000 and shown with the
         * kg text, and smaller values stay in gam. For example, 10000 grams become 10 with the kg
         * text.
         */
        @Bindable
        public String getTotalWeight() {
            if (totalWeight() >= 1000000) {
                return StringUtils.formatWeightVolume(totalWeight() / 1000000) + " " + getString(R.string.ton);
            } else if (totalWeight() >= 1000) {
                return StringUtils.formatWeightVolume(totalWeight() / 1000) + " " + getString(R.string.kg);
            }

            return (StringUtils.formatWeightVolume(totalWeight()) + " " + getString(R.string.gam)).trim();
        }

        @Bindable
        public String getTotalVolume() {
            // Prints the raw double, so 1.5 cubic metres become "1.5 mét khối".
            return totalVolume() + " mét khối";
        }

        /**
         * Products loaded at the start point (middle point of type 2).
         *
         * @return string list product
         */
        @Bindable
        public String getStartUpProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 2) {
                    return b.getUpProduct();
                }
            }

            return "";
        }

        @Bindable
        public boolean isShippingAtoB() {
            // A post counts as A to B when the review adapter holds no outbound middle points and
            // the post is not a round trip. That count is only right after the PreferenceUtils
            // list has been refilled.
            return middlePointReviewAdapter.getItemCount() == 0 && !isRoundTrip();
        }

        @Bindable
        public boolean isHasTotalWeightText() {
            // The total line is shown only for A-to-B shipping or porting posts with more than one
            // product.
            return (isShipping() || isPorting()) && isShippingAtoB() && myBidDetailProducts.size() > 1;
        }

        @Bindable
        public String getTotalWeightText() {
            if (productListAdapter == null) {
                return "";
            }

            return productListAdapter.getTotalProductWeightAndVolume();
        }

        @Bindable
        public String getReturnStartUpProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 3) {
                    return b.getUpProduct();
                }
            }
            return "";
        }

        @Bindable
        public String getStopDownProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 3) {
                    return b.getDownProduct();
                }
            }
            return "";
        }

        @Bindable
        public String getReturnStopDownProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean b : oneBidPost.getMiddlePoints()) {
                if (b.getType() == 4) {
                    return b.getDownProduct();
                }
            }
            return "";
        }

        /**
         * Trạng thái tender: mới tạo
         *
         * @return newBid
         */
        @Bindable
        public boolean isNewBid() {
            return oneBidPost.getTpkStatus() == 1;
        }

        /**
         * Trạng thái tender: chờ xe
         *
         * @return waitingBid
         */
        @Bindable
        public boolean isWaitingBid() {
            return oneBidPost.getTpkStatus() == 4;
        }


        /**
         * Reads the winner's bid security as a double. The result is false without a winner, and
         * parseDouble throws if the value is not numeric.
         */
        @Bindable
        public boolean isHasBidSecurityMoney() {
            BidPostAllResponse.Bidder p = oneBidPost.getWinBidder();
            if (p == null) return false;
            if (Double.parseDouble(oneBidPost.getWinBidder().getBidSecurity()) > 0) {
                return true;
            }
            return false;
        }

        @Bindable
        public boolean isHasStartUpProduct() {
            return ((isShipping() || isPorting()) && getStartUpProduct().length() > 0)
                    && !isShippingAtoB();
        }

        @Bindable
        public boolean isHasStopDownProduct() {
            return isShipping() && getStopDownProduct().length() > 0
                    && !isShippingAtoB();
        }

        /**
         * Returns a placeholder Bidder when no one has won, so bindings never receive null. Bidder
         * is an inner class of BidPostAllResponse, so an outer response instance is created only
         * to construct it. The placeholder is cached in defaultBidder.
         */
        @Bindable
        public BidPostAllResponse.Bidder getBidder() {
            if (oneBidPost.getWinBidder() == null) {
                if (defaultBidder == null) {
                    BidPostAllResponse response = new BidPostAllResponse();
                    defaultBidder = response.new Bidder();
                }
                return defaultBidder;
            }

            return oneBidPost.getWinBidder();
        }

        /**
         * Without a winner the text is "0 vnd". When TBP_Secure is "1", the bid_detail_51 template
         * receives the secure rate and the formatted security money; otherwise only the formatted
         * money is shown.
         */
        @Bindable
        public String getSoTiemDamBaoPhanTram() {
            if (oneBidPost.getWinBidder() == null) {
                return "0 vnd";
            } else {
                if (oneBidPost.getWinBidder().getTBP_Secure().equals("1")) {
                    return getString(R.string.bid_detail_51, oneBidPost.getWinBidder().getTBP_SecureRate(),
                            StringUtils.formatMoney(Objects.requireNonNull(getActivity()), oneBidPost.getWinBidder().getBidSecurity()));
                }

                return StringUtils.formatMoney(Objects.requireNonNull(getActivity()), oneBidPost.getWinBidder().getBidSecurity());
            }
        }

        public void onClickCall(View view) {
            if (oneBidPost.getWinBidder() != null) {
                ViewUtils.doCall(getActivity(), oneBidPost.getWinBidder().getPhone());
            }
        }

        public void onClickSendSms(View view) {
            if (oneBidPost.getWinBidder() != null) {
                ViewUtils.doSendSms(getActivity(), oneBidPost.getWinBidder().getPhone());
            }
        }

        public void onShowContractClick(View view) {
            bundle.putString("key_bid_detail", GsonUtils.toJson(oneBidPost));
            open(BidNewDetailFragment.class, BidContractFragment.class, bundle);
        }

        /**
         * Asks the server to mark the post done. The activity finishes on success, and the failed
         * text is shown otherwise.
         */
        public void onConfirmDoneClick(View view) {
            apiManager.confirmDone(new ConfirmDoneRequest(oneBidPost.getId()), response -> {
                if (response.isSuccess()) {
                    showText(getString(R.string.success));
                    Objects.requireNonNull(getActivity()).finish();
                } else {
                    showText(getString(R.string.failed));
                }
            });
        }

        /**
         * Fetches the winner's full profile and opens it only when the response has at least one
         * entry.
         */
        public void onBiddlerInfoClick(View view) {
            if (oneBidPost.getWinBidder() == null) return;
            apiManager.getBidderInfo(new GetAllUserInfoRequest(oneBidPost.getWinBidder().getId()),
                    response -> {
                        if (response.data != null && response.data.size() > 0) {
                            bundle.putString("key_other_profile",
                                    GsonUtils.toJson(response.data.get(0).getUserProfile()));
                            open(BidNewDetailFragment.class, ContactDetailFragment.class, bundle);
                        }

                    });
        }

        @Bindable
        public boolean isProcessingBid() {
            return oneBidPost.getTpkStatus() == 5;
        }

        @Bindable
        public boolean isHasSecurityMoneyAmount() {
            // Security money is shown only in the waiting (4), processing (5) or done (6) states,
            // and only when the winner's security is positive.
            return (isWaitingBid() || isProcessingBid() || isDoneBid())
                    && isHasBidSecurityMoney();
        }

        @Bindable
        public boolean isCancelBid() {
            return oneBidPost.getTpkStatus() == 7;
        }

        @Bindable
        public boolean isDoneBid() {
            return oneBidPost.getTpkStatus() == 6;
        }

        /**
         * Starts the profile screen in comment mode once the bidder info call returns. The tender
         * id and the profile are added only when the response has data, but the screen is started
         * in either case.
         */
        public void onCommentBidderClick(View view) {
            Intent in = new Intent(getActivity(), ProfileActivity.class);
            if (oneBidPost.getWinBidder() == null) return;
            apiManager.getBidderInfo(new GetAllUserInfoRequest(oneBidPost.getWinBidder().getId()),
                    response -> {
                        if (response.data != null && response.data.size() > 0) {
                            in.putExtra("key_tpk_id", oneBidPost.getId());
                            in.putExtra("key_other_profile",
                                    GsonUtils.toJson(response.data.get(0).getUserProfile()));
                        }
                        in.putExtra("key_comment", true);
                        startActivity(in);
                    }
            );
        }

        /**
         * Chooses the taxi tracking screen for taxi calls and city tours. The current route
         * polylines are handed over through static fields in StaticUtils rather than through the
         * intent. The winner's ids, name and real start time are added only when there is a
         * winner.
         */
        public void onTrackingLocationClick(View view) {
            Intent in = new Intent(getActivity(), (isCallTaxi || isCityTour) ?
                    TrackingTaxiLocationActivity.class : TrackingLocationActivity.class);
            StaticUtils.mainRoute = mainRoute;
            StaticUtils.returnRoute = returnRoute;
            in.putExtra("key_id", oneBidPost.getId());

            if (oneBidPost.getWinBidder() != null) {
                in.putExtra("key_tbp_id", oneBidPost.getWinBidder().getIdHoSoDuThau());
                in.putExtra("key_true_start_time", DateTimeUtils
                        .formatDateFromSever(oneBidPost.getTrueStartTime(), "yyyy-MM-dd HH:mm:ss"));
                in.putExtra("key_transporter_id", oneBidPost.getWinBidder().getId());
                in.putExtra("key_name", oneBidPost.getWinBidder().getName());
            }
            in.putExtra("key_is_citytour", oneBidPost.isCityTour);

            startActivity(in);
        }
    }

    /**
     * addAllProductProperty runs first, so the product list built from the post includes the
     * properties. The list is refilled in place, so productListAdapter, which holds it, only needs
     * notifying. The view model must already exist when this runs.
     */
    private void initProductRecyclerview() {
        oneBidPost.addAllProductProperty();
        myBidDetailProducts.clear();
        myBidDetailProducts.addAll(oneBidPost.getMyBidDetailProductList());
        bidNewDetailViewModel.productListAdapter.notifyDataSetChanged();
    }

    /**
     * Holds the setup that depends on the map. The middle lists are rebuilt here because
     * convertList adds markers to mMap. notifyShippingAtoB comes after the refill because
     * isShippingAtoB counts those items. initMarker comes last to place the end markers and start
     * drawing routes.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        PreferenceUtils.getMiddleLocations().clear();
        PreferenceUtils.getReturnMiddleLocations().clear();
        PreferenceUtils.getMiddleLocations().addAll(convertList(oneBidPost.getMiddlePoints(), 0));
        PreferenceUtils.getReturnMiddleLocations().addAll(convertList(oneBidPost.getMiddlePoints(), 1));
        bidNewDetailViewModel.middlePointReviewAdapter.notifyDataSetChanged();
        bidNewDetailViewModel.middlePointReturnReviewAdapter.notifyDataSetChanged();
        bidNewDetailViewModel.notifyShippingAtoB();

        inviteMembers.clear();
        inviteMembers.addAll(oneBidPost.getInviteTagItems());
        bidNewDetailViewModel.inviteMembersAdapter.notifyDataSetChanged();
        contactListInfo.clear();
        contactListInfo.addAll(oneBidPost.getSortedMiddlePoints());
        bidNewDetailViewModel.contactInfoListAdapter.notifyDataSetChanged();
        initMarker();
    }

    /**
     * Copies the middle points of one type (0 for outbound, 1 for return) into MiddlePoint
     * objects. For each point with a non-zero longitude it also adds a green marker, stores it on
     * the point, and records it in middleMarkers or returnMiddleMarkers. getOrder must parse as an
     * integer.
     */
    private ArrayList<MiddlePoint> convertList(List<BidPostAllResponse.OneBidPost.MiddlePointsBean> middlePoints, final int type) {
        final int iconSize = (int) getResources().getDimension(app.dft.vanchuyen.R.dimen._10sdp);
        ArrayList<MiddlePoint> converted = new ArrayList<>();
        for (int i = 0; i < middlePoints.size(); i++) {
            BidPostAllResponse.OneBidPost.MiddlePointsBean b = middlePoints.get(i);
            if (b.getType() == type) {
                MiddlePoint m = new MiddlePoint();
                m.setMyLocation(new MyLocation(b.getAddress(),
                        b.getLat(), b.getLng()));
                m.setContactName(b.getContactname());
                m.setContactEmail(b.getContactemail());
                m.setContactPhone(b.getContactphone());
                m.setCommingGuest(String.valueOf(b.getCommingGuest()));
                m.setLeavingGuest(String.valueOf(b.getLeavingGuest()));
                m.setRestTime(String.valueOf(b.getRestTime()));
                m.setMiddleTime(b.getMiddleTime());
                m.setNote(b.getNote());
                m.setDistance(b.getDistance());
                m.setOrder(Integer.parseInt(b.getOrder()));

                if (m.getMyLocation() != null) {
                    if (m.getMyLocation().getLng() != 0) {
                        Marker mk = mMap.addMarker(new MarkerOptions()
                                .anchor(0.5f, 0.5f)
                                .position(m.getMyLocation().getLatLng())
                                .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(iconSize, iconSize,
                                        app.dft.vanchuyen.R.mipmap.ic_big_green_middle_marker)))
                                .title(m.getMyLocation().getAddress()));
                        m.setMarker(mk);
                        if (type == 0) {
                            middleMarkers.add(mk);
                        } else {
                            returnMiddleMarkers.add(mk);
                        }
                    }
                }

                m.setUpProducts(b.getUpProduct());
                m.setDownProducts(b.getDownProduct());
                m.setRemainProducts(b.getRemainProduct());

                converted.add(m);
            }
        }

        // Sort the points by their order
        for (int i = 0; i < converted.size() - 1; i++) {
            // Selection sort: after each swap, middlePoint moves to the new smallest item so that
            // later comparisons use it. Orders 3, 1, 2 become 1, 2, 3: at i=0 the 3 and 1 swap,
            // giving 1, 3, 2; at i=1 the 3 and 2 swap.
            MiddlePoint middlePoint = converted.get(i);
            for (int j = i + 1; j < converted.size(); j++) {
                MiddlePoint middlePoint1 = converted.get(j);
                if (middlePoint.getOrder() > middlePoint1.getOrder()) {
                    Collections.swap(converted, i, j);
                    middlePoint = middlePoint1;
                }
            }
        }

        return converted;
    }

    /**
     * Places or moves the start marker, then splits by post kind. Type 3, taxi and city tour posts
     * have no stop point: the camera centres on the start at zoom 15, checkIfJustPostBid runs, and
     * taxi or tour posts add their GPS history. Other posts get the stop flag, and the return flag
     * when the finish latitude is non-zero, then request the road route. Passing true there makes
     * drawPath chain the return leg, which works because returnMarker exists in exactly that case.
     */
    private void initMarker() {
        final int iconSize = (int) getResources().getDimension(app.dft.vanchuyen.R.dimen._14sdp);

        if (startMarker == null) {
            startMarker = mMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(new LatLng(oneBidPost.getStartPointLat(),
                            oneBidPost.getStartPointLng()))
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(iconSize, iconSize,
                            app.dft.vanchuyen.R.mipmap.ic_big_red_marker)))
                    .title(getString(R.string.select_location_3)));
        } else {
            startMarker.setPosition(new LatLng(oneBidPost.getStartPointLat(), oneBidPost.getStartPointLng()));
        }

        if (oneBidPost.getTpkType() == 3 || isCallTaxi || isCityTour) {
            // Don't have stop point
            mMap.moveCamera(CameraUpdateFactory.newLatLng(startMarker.getPosition()));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(startMarker.getPosition(), 15));
            checkIfJustPostBid();
            if (isCallTaxi || isCityTour) {
                drawHistoryPath();
            }
            return;
        }

        if (stopMarker == null) {
            stopMarker = mMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(new LatLng(oneBidPost.getStopPointLat(), oneBidPost.getStopPointLng()))
                    .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(iconSize, iconSize,
                            app.dft.vanchuyen.R.mipmap.ic_big_flag)))
                    .title(getString(R.string.select_location_4)));
        } else {
            stopMarker.setPosition(new LatLng(oneBidPost.getStopPointLat(), oneBidPost.getStopPointLng()));
        }
        stopMarker.setVisible(true);

        if (oneBidPost.getFinishPointLat() != 0) {
            if (returnMarker == null) {
                returnMarker = mMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(new LatLng(oneBidPost.getFinishPointLat(), oneBidPost.getFinishPointLng()))
                        .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(iconSize, iconSize,
                                app.dft.vanchuyen.R.mipmap.ic_big_flag)))
                        .title(getString(R.string.select_location_5)));
            } else {
                returnMarker.setPosition(new LatLng(oneBidPost.getFinishPointLat(), oneBidPost.getFinishPointLng()));
            }
            returnMarker.setVisible(true);
        }

        drawPath(startMarker.getPosition(), stopMarker.getPosition(), Color.BLUE,  oneBidPost.getFinishPointLat() != 0);
    }

    // Create Curved line
    private void drawCurvedLine(final LatLng startPointLatLng,
                                final LatLng endPointLatLng,
                                final ArrayList<MiddlePoint> middlePoints,
                                int color) {

        // Draws a dashed geodesic line from the start, through each middle point with both
        // coordinates non-zero, to the end. The colour picks the slot: blue replaces mainRoute and
        // recomputes flyGoDistance, red replaces returnRoute and recomputes flyReturnDistance. The
        // total written to the post includes the return only when there is a finish point, and the
        // camera is then fitted to both routes.
        ArrayList<LatLng> positions = new ArrayList<>();
        positions.add(startPointLatLng);
        for (MiddlePoint m : middlePoints) {
            if (m.getMyLocation().getLat() == 0 || m.getMyLocation().getLng() == 0) {
                continue;
            }
            positions.add(new LatLng(m.getMyLocation().getLat(), m.getMyLocation().getLng()));
        }
        positions.add(endPointLatLng);

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(positions);
        polylineOptions.width(12);
        polylineOptions.color(color);
        polylineOptions.geodesic(true);
        polylineOptions.pattern(Arrays.asList(new Dash(30), new Gap(20)));
        switch (color) {
            case Color.BLUE:
                if (mainRoute != null) {
                    mainRoute.remove();
                    mainRoute.setGeodesic(true);
                }
                mainRoute = mMap.addPolyline(polylineOptions);
                flyGoDistance = 0;
                // Adds the distance of each consecutive pair, so n positions give n − 1 segments.
                for (int i = 0; i < positions.size(); i++) {
                    if ((i + 1) < positions.size()) {
                        flyGoDistance += ViewUtils.distanceFrom_in_Km(positions.get(i), positions.get(i + 1));
                    }
                }
                break;
            case Color.RED:
                if (returnRoute != null) {
                    returnRoute.remove();
                    returnRoute.setGeodesic(true);
                }
                returnRoute = mMap.addPolyline(polylineOptions);
                flyReturnDistance = 0;
                for (int i = 0; i < positions.size(); i++) {
                    if ((i + 1) < positions.size()) {
                        flyReturnDistance += ViewUtils.distanceFrom_in_Km(positions.get(i), positions.get(i + 1));
                    }
                }
                break;
        }

        double total = oneBidPost.getFinishPointLat() == 0 ? flyGoDistance : flyGoDistance + flyReturnDistance;
        oneBidPost.setTotalKm(String.valueOf(total));
        bidNewDetailViewModel.notifyPropertyChanged(BR.totalDistance);
        bidNewDetailViewModel.notifyPropertyChanged(BR.showTotalDistance);

        List<LatLng> polyList = new ArrayList<>();
        if (mainRoute != null) {
            polyList.addAll(mainRoute.getPoints());
        }

        if (returnRoute != null) {
            polyList.addAll(returnRoute.getPoints());
        }

        zoomRoute(mMap, polyList);
    }

    /**
     * Asks the directions service for a road route between two points and draws it in the given
     * colour, replacing the previous polyline of that colour. An empty or missing response only
     * closes the progress dialog, so the return leg and checkIfJustPostBid are then skipped. After
     * drawing, the camera fits both routes. A blue call with isFromGoToReturn chains a red call
     * from the stop marker to the return marker, and the last call in the chain runs
     * checkIfJustPostBid.
     */
    private void drawPath(final LatLng start, final LatLng end, int color, boolean isFromGoToReturn) {
        progressDialog.setMessage(getString(app.dft.vanchuyen.R.string.loading_2));
        progressDialog.show();

        try {
            apiManager.getRoutPoint(DrawPathUtils.getDirectionsUrl(start, end, color), response -> {
                PolylineOptions lineOptions = new PolylineOptions();
                ArrayList<LatLng> points = new ArrayList<>();
                if (response == null || response.getRoutes() == null || response.getRoutes().size() == 0) {
                    progressDialog.cancel();
                    return;
                }

                if (response.getRoutes().size() > 0) {
                    // getBestRoute picks the route used. Its step polylines are decoded and
                    // joined, in leg order, into one line.
                    GetRoutePointResponse.RoutesBean routesBean = response.getBestRoute();
                    // Reset on the outbound call and then summed over the legs of the best route.
                    // After a round trip, this field holds the seconds of both legs.
                    if (color == Color.BLUE) totalDuration = 0;
                    for (int i = 0; i < routesBean.getLegs().size(); i++) {
                        GetRoutePointResponse.RoutesBean.LegsBean legsBean = routesBean.getLegs().get(i);
                        for (int j = 0; j < legsBean.getSteps().size(); j++) {
                            GetRoutePointResponse.RoutesBean.LegsBean.StepsBean stepsBean = legsBean.getSteps().get(j);
                            List<LatLng> decodePoly = StringUtils.decodePoly(stepsBean.getPolyline().getPoints());
                            for (int k = 0; k < decodePoly.size(); k++) {
                                points.add(decodePoly.get(k));
                            }
                        }

                        // Every leg adds its seconds, so two legs of 600 and 900 seconds add 1500.
                        totalDuration = totalDuration + legsBean.getDuration().getValue();
                    }

                    lineOptions.addAll(points);
                    lineOptions.width(12);
                    lineOptions.color(color);
                    lineOptions.geodesic(true);
                }

                try {
                    progressDialog.setMessage(getString(app.dft.vanchuyen.R.string.loading));
                    progressDialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                switch (color) {
                    case Color.BLUE:
                        if (mainRoute != null) {
                            mainRoute.remove();
                        }
                        mainRoute = mMap.addPolyline(lineOptions);
                        break;
                    case Color.RED:
                        if (returnRoute != null) {
                            returnRoute.remove();
                        }
                        returnRoute = mMap.addPolyline(lineOptions);
                        break;
                }
                List<LatLng> polyList = new ArrayList<>();
                if (mainRoute != null) {
                    polyList.addAll(mainRoute.getPoints());
                }

                if (returnRoute != null) {
                    polyList.addAll(returnRoute.getPoints());
                }

                zoomRoute(mMap, polyList);
                bidNewDetailViewModel.notifyPropertyChanged(BR.totalDistance);

                if (isFromGoToReturn) {
                    drawPath(stopMarker.getPosition(), returnMarker.getPosition(), Color.RED, false);
                } else {
                    checkIfJustPostBid();
                }
            });
        } catch (Exception e) {
            Log.e("KAD", "De phong loi crash 1");
        }
    }

    /**
     * Used for taxi and city tour posts. A done (6) or cancelled (7) post with stored GPS JSON
     * gets its recorded trip: the outbound line runs from the start marker through ListGo in blue,
     * ListReturn is drawn in red, and the stop flag goes to the last recorded point. The stored
     * total km, fresh pause and continue markers, and the winner's money are also applied. In any
     * other state, a post with a winner fetches the GPS data only to update the money. A done or
     * cancelled post without stored GPS is left unchanged.
     */
    public void drawHistoryPath() {
        if (bidNewDetailViewModel.isDoneBid() || bidNewDetailViewModel.isCancelBid()) {
            if (oneBidPost.getTPK_JsonTaxiGPS() != null) {
                PolylineOptions lineOptions = new PolylineOptions();
                PolylineOptions lineOptionsReturn = new PolylineOptions();
                MemberListGPSResponse.MemberGPS lastPoint = null;
                lineOptions.width(10);
                lineOptions.color(Color.BLUE);
                lineOptions.geodesic(true);
                lineOptionsReturn.width(10);
                lineOptionsReturn.color(Color.RED);
                lineOptionsReturn.geodesic(true);

                if (oneBidPost.getTPK_JsonTaxiGPS().ListGo != null && oneBidPost.getTPK_JsonTaxiGPS().ListGo.size() > 0) {
                    lineOptions.add(startMarker.getPosition());
                    for (MemberListGPSResponse.MemberGPS memberGPS : oneBidPost.getTPK_JsonTaxiGPS().ListGo) {
                        double lat = memberGPS.getLat();
                        double lng = memberGPS.getLng();

                        lineOptions.add(new LatLng(lat, lng));
                    }
                    if (mainRoute != null) {
                        mainRoute.remove();
                    }

                    mainRoute = mMap.addPolyline(lineOptions);

                    // lastPoint is the end of ListGo here, but when ListReturn has points it is
                    // overwritten below by the end of that list. The flag therefore marks where
                    // the trip finished.
                    lastPoint = oneBidPost.getTPK_JsonTaxiGPS().ListGo.get(oneBidPost.getTPK_JsonTaxiGPS().ListGo.size() - 1);
                }

                if (oneBidPost.getTPK_JsonTaxiGPS().ListReturn != null && oneBidPost.getTPK_JsonTaxiGPS().ListReturn.size() > 0) {
                    for (MemberListGPSResponse.MemberGPS memberGPS : oneBidPost.getTPK_JsonTaxiGPS().ListReturn) {
                        double lat = memberGPS.getLat();
                        double lng = memberGPS.getLng();

                        lineOptionsReturn.add(new LatLng(lat, lng));
                    }
                    if (returnRoute != null) {
                        returnRoute.remove();
                    }

                    returnRoute = mMap.addPolyline(lineOptionsReturn);
                    lastPoint = oneBidPost.getTPK_JsonTaxiGPS().ListReturn.get(oneBidPost.getTPK_JsonTaxiGPS().ListReturn.size() - 1);
                }

                List<LatLng> polyList = new ArrayList<>();
                if (mainRoute != null) {
                    polyList.addAll(mainRoute.getPoints());
                }

                if (returnRoute != null) {
                    polyList.addAll(returnRoute.getPoints());
                }
                zoomRoute(mMap, polyList);

                if (lastPoint != null) {
                    LatLng point = new LatLng(lastPoint.getLat(), lastPoint.getLng());

                    if (stopMarker == null) {
                        final int iconSize = (int) getResources().getDimension(app.dft.vanchuyen.R.dimen._14sdp);
                        stopMarker = mMap.addMarker(new MarkerOptions()
                                .anchor(0.5f, 0.5f)
                                .position(point)
                                .icon(BitmapDescriptorFactory.fromBitmap(smallerIcon(iconSize, iconSize,
                                        app.dft.vanchuyen.R.mipmap.ic_big_flag)))
                                .title(getString(R.string.select_location_4)));
                    } else {
                        stopMarker.setPosition(point);
                    }

                    stopMarker.setVisible(true);
                }

                oneBidPost.setTotalKm(oneBidPost.getTPK_JsonTaxiGPS().getTotalKm());
                bidNewDetailViewModel.notifyPropertyChanged(BR.totalDistance);

                for (Marker m: pauseContinueMarkers) {
                    m.remove();
                }
                pauseContinueMarkers.clear();
                ArrayList<MarkerOptions> pauseMarker = oneBidPost.getTPK_JsonTaxiGPS().getPauseMarker();
                ArrayList<MarkerOptions> continueMarker = oneBidPost.getTPK_JsonTaxiGPS().getContinueMarker();
                for (MarkerOptions m: pauseMarker) {
                    pauseContinueMarkers.add(mMap.addMarker(m));
                }

                for (MarkerOptions m: continueMarker) {
                    pauseContinueMarkers.add(mMap.addMarker(m));
                }

                BidPostAllResponse.Bidder bidder = bidNewDetailViewModel.getBidder();

                // Money is truncated to a whole number before it is shown, so 125000.75 becomes
                // "125000".
                long d = (long) oneBidPost.getTPK_JsonTaxiGPS().Totalmoney;
                bidder.setMoney(d + "");

                bidNewDetailViewModel.notifyChange();
            }
        }

        if (!bidNewDetailViewModel.isDoneBid() && !bidNewDetailViewModel.isCancelBid()) {
            if (oneBidPost.getWinBidder() != null) {
                apiManager.getMemberListGPS(new GetMemberListGPSRequest(oneBidPost.getWinBidder().getId(),
                                oneBidPost.getId(),
                                DateTimeUtils.formatDateFromSever(oneBidPost.getTrueFinishTime(), "yyyy-MM-dd HH:mm:ss"),
                                oneBidPost.getWinBidder().getIdHoSoDuThau()),
                        response -> {
                            if (response.data != null) {
                                BidPostAllResponse.Bidder bidder = bidNewDetailViewModel.getBidder();
                                long d = (long) response.data.Totalmoney;
                                bidder.setMoney(d + "");
                                bidNewDetailViewModel.notifyChange();
                            }
                        });
            }
        }
    }


    /**
     * Fits the camera to all given points with 100 pixels of padding. It returns early for a
     * missing map or an empty list, because a bounds builder with no points cannot build.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {

        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute)
            boundsBuilder.include(latLngPoint);

        int routePadding = 100;
        LatLngBounds latLngBounds = boundsBuilder.build();

        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
    }

    /**
     * Scales a bitmap resource to the given size without filtering. The cast requires the resource
     * to be a BitmapDrawable.
     */
    private Bitmap smallerIcon(int width, int height, int resId) {
        Bitmap b = ((BitmapDrawable) getResources().getDrawable(resId)).getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }

    /**
     * Stores the callback in the static field that processBackPressed reads.
     */
    public static void setReviewDialogCallback(ReviewDialogCallback callback) {
        mReviewDialogCallback = callback;
    }

    /**
     * Lets the hosting tender activity handle the toolbar back action in place of this fragment.
     */
    public interface ReviewDialogCallback {
        void onBackToolbarClick();
    }
}
