/*
 * Shows the transport contract for one bid post, which arrives as JSON under key_bid_detail in the
 * fragment arguments. The inner BidContractViewModel derives every bound value (article titles,
 * parties, sign times, people counts, product texts, security-money state) from that post and its
 * winning bidder. initData copies the post's products and its type-0 and type-1 middle points into
 * lists that the view model's adapters already hold, then notifies them. When a winner exists, it
 * also starts requests for the vehicle, the taxi formula and the city-tour price, whose callbacks
 * fill the view model later. setArguments must run before initComponents, because the view model's
 * constructor reads oneBidPost.
 */
package app.dft.vanchuyen.screens.bid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidContractBinding;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyBidDetailProduct;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.request.CityTourPriceDetailRequest;
import app.dft.vanchuyen.model.request.ConfirmCancelRequest;
import app.dft.vanchuyen.model.request.GetAllUserInfoRequest;
import app.dft.vanchuyen.model.request.GetBidPlansRequestWithTransporterId;
import app.dft.vanchuyen.model.request.GetFormulaRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.GetBidPlansResponse;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.TaxiFormulaFragment;
import app.dft.vanchuyen.screens.bid.adapter.BidMarkImageAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MiddlePointReviewAdapter;
import app.dft.vanchuyen.screens.bid.adapter.ProductListAdapter;
import app.dft.vanchuyen.screens.profile.ProfileActivity;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BidContractFragment extends BaseFragment {
    /**
     * Created in initComponents and bound to the layout; initData and reloadWhenOpened call into
     * it, so it must exist before either runs.
     */
    private BidContractViewModel bidContractViewModel;
    /**
     * Parsed from the key_bid_detail argument; almost every getter in the view model dereferences
     * it without a null check.
     */
    private BidPostAllResponse.OneBidPost oneBidPost;
    /**
     * The same list instance is handed to ProductListAdapter, so initData refills it in place
     * instead of replacing it.
     */
    private ArrayList<MyBidDetailProduct> myBidDetailProducts = new ArrayList<>();
    /**
     * First formula returned by getFormula; it is marked show-only before being serialized into
     * the bundle for TaxiFormulaFragment.
     */
    private GetListBidAttendanceResponse.BidAttendFormular formular;
    /**
     * Argument bundle kept so extra keys can be added to it and passed on to the child formula
     * fragment or HandleGuaranteeMoneyFragment.
     */
    private Bundle bundle;
    private FragmentBidContractBinding mBinding;
    /**
     * Shared with mainImageAdapter; it holds the non-empty img1 to img5 of the winner's first
     * vehicle, in that order.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * True when the post's TPK_TaxiStatus equals 1; it shifts the numbering of article 5, changes
     * the start point title and triggers the formula request.
     */
    private boolean isCallTaxi = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_contract;
    }

    /**
     * A booking post gets the first contract title; any other post, or a missing post, gets the
     * second.
     */
    @Override
    public String toolBarTittle() {
        if (oneBidPost != null && oneBidPost.isBooking()) {
            return getString(R.string.bid_contract) ;
        } else {
            return getString(R.string.bid_contract_title_2);
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * The following lines call a method on the parsed post, so the arguments are expected to carry
     * a parseable key_bid_detail string.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        bundle = args;
        oneBidPost = GsonUtils.fromJsonOneBidPost(args.getString("key_bid_detail"));
        isCallTaxi = oneBidPost.getTPK_TaxiStatus() == 1;
    }

    /**
     * Used when the screen is shown again with new arguments. Null arguments keep the current
     * contract. The first notifyChange makes bindings re-read the new post. The second re-reads
     * them after initData has refilled the lists. The toolbar title is set by hand because it is
     * looked up by id and not bound.
     */
    @Override
    protected void reloadWhenOpened(Bundle args) {
        if (args != null) {
            bundle = args;
            oneBidPost = GsonUtils.fromJsonOneBidPost(args.getString("key_bid_detail"));
            isCallTaxi = oneBidPost.getTPK_TaxiStatus() == 1;
            bidContractViewModel.notifyChange();
            initData();
            bidContractViewModel.notifyChange();
            TextView toolbarTitle = mBinding.getRoot().findViewById(R.id.toolbarTitle);
            toolbarTitle.setText(toolBarTittle());
        }
    }

    /**
     * The view model is built before initData because initData notifies the view model's adapters
     * and calls notifyShippingAtoB on it.
     */
    @Override
    protected void initComponents(ViewDataBinding binding) {
        bidContractViewModel = new BidContractViewModel();
        mBinding = (FragmentBidContractBinding) binding;
        mBinding.setViewmodel(bidContractViewModel);
        initData();
    }

    /**
     * Refills the shared lists from oneBidPost and, when a winner exists, starts the requests
     * whose callbacks update the view model.
     */
    private void initData() {
        // Called before getMyBidDetailProductList is read below.
        oneBidPost.addAllProductProperty();
        // Clear then addAll keeps the list instance productListAdapter already references;
        // assigning a new list would leave the adapter showing stale items.
        myBidDetailProducts.clear();
        myBidDetailProducts.addAll(oneBidPost.getMyBidDetailProductList());
        bidContractViewModel.productListAdapter.notifyDataSetChanged();
        // These PreferenceUtils lists are the ones the two MiddlePointReviewAdapters were built
        // with, so clearing first stops points from a previously shown post from piling up.
        PreferenceUtils.getMiddleLocations().clear();
        PreferenceUtils.getReturnMiddleLocations().clear();
        // Type 0 middle points fill the outbound list and type 1 points fill the return list, each
        // sorted by order in convertList.
        PreferenceUtils.getMiddleLocations().addAll(convertList(oneBidPost.getMiddlePoints(), 0));
        PreferenceUtils.getReturnMiddleLocations().addAll(convertList(oneBidPost.getMiddlePoints(), 1));
        bidContractViewModel.middlePointReviewAdapter.notifyDataSetChanged();
        bidContractViewModel.middlePointReturnReviewAdapter.notifyDataSetChanged();
        // isShippingAtoB reads middlePointReviewAdapter's item count, so this call must come after
        // the middle lists are refilled and notified.
        bidContractViewModel.notifyShippingAtoB();
        // Returns to the top so a reloaded contract does not open at the previous scroll position.
        mBinding.mScrollView.scrollTo(0,0);
        // The vehicle, formula and city-tour requests all need the winner's ids; with no winner
        // none of them is sent and those fields stay empty.
        if (oneBidPost.getWinBidder() != null) {
            // Only the first plan and the first vehicle of that plan are shown; an empty result
            // leaves the previous vehicle values in place.
            apiManager.getBidPlansWithTransporterId(new GetBidPlansRequestWithTransporterId(oneBidPost.getId(), oneBidPost.getWinBidder().getId()), response -> {
                if (response.data != null && response.data.size() > 0) {
                    GetBidPlansResponse.BidPlan item = response.data.get(0);
                    if (item.getVehicles() != null && item.getVehicles().size() > 0) {
                        GetBidPlansResponse.BidPlan.VehiclesBean vehicle = item.getVehicles().get(0);
                        bidContractViewModel.setVehicleName(item.getVehicles().get(0).getName());
                        bidContractViewModel.setVehicleNote(item.getVehicles().get(0).getNoteVehicle());
                        bidContractViewModel.setVehicleSucChua(vehicle.getSucChua());
                        bidContractViewModel.setVehicleSucCho(vehicle.getSucCho());
                        // Cleared before refilling so repeated loads do not duplicate images;
                        // empty fields are skipped, so a vehicle with only img1 and img3 set
                        // yields two images in that order.
                        imageList.clear();
                        if (!ViewUtils.isEmpty(vehicle.getImg1())) {
                            imageList.add(vehicle.getImg1());
                        }
                        if (!ViewUtils.isEmpty(vehicle.getImg2())) {
                            imageList.add(vehicle.getImg2());
                        }
                        if (!ViewUtils.isEmpty(vehicle.getImg3())) {
                            imageList.add(vehicle.getImg3());
                        }
                        if (!ViewUtils.isEmpty(vehicle.getImg4())) {
                            imageList.add(vehicle.getImg4());
                        }
                        if (!ViewUtils.isEmpty(vehicle.getImg5())) {
                            imageList.add(vehicle.getImg5());
                        }
                        bidContractViewModel.mainImageAdapter.notifyDataSetChanged();
                    }
                }
            });
            // In taxi mode the first formula is stored in the shared bundle as key_taxi_formula,
            // and TaxiFormulaFragment is opened into childFrame with that bundle.
            if (isCallTaxi) {
                apiManager.getFormula(new GetFormulaRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()), response -> {
                    if (response.data != null && response.data.size() > 0) {
                        formular = response.data.get(0);
                        formular.setShowOnly(true);
                        bundle.putString("key_taxi_formula", GsonUtils.toJson(formular));
                        openFragment(
                                getChildFragmentManager(),
                                TaxiFormulaFragment.class,
                                AnimationSwitchScreen.EMPTY,
                                bundle,
                                R.id.childFrame);
                    }
                });
            }
            // City-tour posts with tpkStatus 6 use the done-status price endpoint and all other
            // statuses use the regular one; both callbacks write the price detail into
            // cityTourChiTietGia, which the binding observes.
            if (oneBidPost.isCityTour == 1) {
                if (oneBidPost.getWinBidder() != null &&  oneBidPost.isCityTour == 1) {
                    if (oneBidPost.getTpkStatus() == 6) {
                        apiManager.getCityTourPriceDetailDoneStatus(new CityTourPriceDetailRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()), response -> {
                            bidContractViewModel.cityTourChiTietGia.set(response.getPriceDetail());
                        });
                    } else {
                        apiManager.getCityTourPriceDetail(new CityTourPriceDetailRequest(oneBidPost.getWinBidder().getIdHoSoDuThau()), response -> {
                            bidContractViewModel.cityTourChiTietGia.set(response.getPriceDetail());
                        });
                    }
                }
            }
        }
    }

    /**
     * Always consumes the back press and leaves through goBack(null).
     */
    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    /**
     * Keeps only the middle points whose type equals the given type and copies each into a
     * MiddlePoint. Guest counts and rest time are stored as strings, and order goes through
     * Integer.parseInt, so a non-numeric order throws NumberFormatException. The result is then
     * sorted ascending by order.
     */
    private ArrayList<MiddlePoint> convertList(List<BidPostAllResponse.OneBidPost.MiddlePointsBean> list, int type){
        ArrayList<MiddlePoint> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BidPostAllResponse.OneBidPost.MiddlePointsBean m = list.get(i);
            if (m.getType() == type) {
                MiddlePoint mp = new MiddlePoint();
                mp.setMyLocation(new MyLocation(m.getAddress(), m.getLat(), m.getLng()));
                mp.setContactName(m.getContactname());
                mp.setContactEmail(m.getContactemail());
                mp.setContactPhone(m.getContactphone());
                mp.setCommingGuest(String.valueOf(m.getCommingGuest()));
                mp.setLeavingGuest(String.valueOf(m.getLeavingGuest()));
                mp.setRestTime(String.valueOf(m.getRestTime()));
                mp.setMiddleTime(m.getMiddleTime());
                mp.setNote(m.getNote());
                mp.setDistance(m.getDistance());
                mp.setOrder(Integer.parseInt(m.getOrder()));
                mp.setUpProducts(m.getUpProduct());
                mp.setDownProducts(m.getDownProduct());
                mp.setRemainProducts(m.getRemainProduct());
                result.add(mp);
            }
        }
        // Sort the points by their order
        for (int i = 0; i < result.size() - 1; i++) {
            // For each position i, every later element j with a smaller order is swapped into i,
            // which yields ascending order. Example orders [3,1,2]: with i=0, 3>1 swaps to
            // [1,3,2], and 1>2 is false. With i=1, 3>2 swaps to [1,2,3]. Equal orders are never
            // swapped.
            MiddlePoint middlePoint1 = result.get(i);
            for (int j = i + 1; j < result.size(); j++) {
                MiddlePoint middlePoint2 = result.get(j);
                if (middlePoint1.getOrder() > middlePoint2.getOrder()) {
                    Collections.swap(result, i, j);
                    // Re-reads the element now at i; without this the later comparisons would
                    // still use the element that was just moved to j.
                    middlePoint1 = result.get(i);
                }
            }
        }
        return result;
    }

    /**
     * Inner binding source that reads the fragment's fields directly. It is constructed in
     * initComponents, when getActivity is available for the layout managers and adapters.
     */
    public class BidContractViewModel extends BaseObservable {
        public LinearLayoutManager productListLayoutManager = new LinearLayoutManager(getActivity());
        public ProductListAdapter productListAdapter = new ProductListAdapter(getActivity(), myBidDetailProducts);
        public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        public LinearLayoutManager linearLayoutManagerReturn = new LinearLayoutManager(getActivity());
        /**
         * Both adapters get the post's type at construction and share the PreferenceUtils
         * middle-location lists that initData refills.
         */
        public MiddlePointReviewAdapter middlePointReviewAdapter = new MiddlePointReviewAdapter(oneBidPost.getTpkType(), PreferenceUtils.getMiddleLocations());
        public MiddlePointReviewAdapter middlePointReturnReviewAdapter = new MiddlePointReviewAdapter(oneBidPost.getTpkType(), PreferenceUtils.getReturnMiddleLocations());

        public LinearLayoutManager mainImageLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        public BidMarkImageAdapter mainImageAdapter = new BidMarkImageAdapter(getActivity(), imageList);
        /**
         * Starts empty and is set asynchronously by either city-tour price request in initData.
         */
        public ObservableField<String> cityTourChiTietGia = new ObservableField<>("");

        private String vehicleName;
        private String vehicleNote;
        private String vehicleSucChua;
        private String vehicleSucCho;

        /**
         * Shipping and porting contracts number their articles from 1. Other types have no article
         * 1 (empty title) and number the remaining articles one lower, using different string
         * resources.
         */
        @Bindable
        public String getDieu1Title() {
            if (isShipping() || isPorting()) {
                return getString(R.string.bid_contract_34, "1");
            } else {
                return "";
            }
        }

        @Bindable
        public String getDieu2Title() {
            if (isShipping() || isPorting()) {
                return getString(R.string.bid_contract_35, "2");
            } else {
                return getString(R.string.bid_contract_43, "1");
            }
        }

        @Bindable
        public String getDieu3Title() {
            if (isShipping() || isPorting()) {
                return getString(R.string.bid_contract_36, "3");
            } else {
                return getString(R.string.bid_contract_44, "2");
            }
        }

        @Bindable
        public String getDieu4Title() {
            if (isShipping() || isPorting()) {
                return getString(R.string.bid_contract_37, "4");
            } else {
                return getString(R.string.bid_contract_45, "3");
            }
        }

        @Bindable
        public String getDieu5Title() {
            if (isShipping() || isPorting()) {
                // Article 5's number depends on both the type and taxi mode: shipping or porting
                // gives 5, or 4 in taxi mode; other types give 4, or 3 in taxi mode.
                return getString(R.string.bid_contract_37_1, isCallTaxi ? "4" : "5");
            } else {
                return getString(R.string.bid_contract_37_1, isCallTaxi ? "3" : "4");
            }
        }

        /**
         * Builds HTML text. Party A is the logged-in profile's name followed by the post note, or
         * the requirement when the note is empty. Party B is the bidder's name and note, with an
         * empty string when the note is empty.
         */
        @Bindable
        public String getDieu5Content() {
            return "<b>Bên A - " + getMyProfile().userFullName + ":</b><br>" + (ViewUtils.isEmpty(oneBidPost.getNote()) ? oneBidPost.getRequirement() : oneBidPost.getNote()) +
                    "<br><br>" +
                    "<b>Bên B - " + getBidder().getName() + ":</b><br>" + (ViewUtils.isEmpty(getBidder().getNote()) ? "" : getBidder().getNote());
        }

        @Bindable
        public String getVehicleName() {
            return vehicleName;
        }

        /**
         * Notifies hasVehicleName as well so the visibility bound to it updates along with the
         * text.
         */
        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
            notifyPropertyChanged(BR.vehicleName);
            notifyPropertyChanged(BR.hasVehicleName);
        }

        @Bindable
        public String getVehicleNote() {
            return vehicleNote;
        }

        @Bindable
        public String getVehicleSucCho() {
            return vehicleSucCho;
        }

        @Bindable
        public String getVehicleSucChua() {
            return vehicleSucChua;
        }

        public void setVehicleSucChua(String vehicleSucChua) {
            this.vehicleSucChua = vehicleSucChua;
            notifyPropertyChanged(BR.vehicleSucChua);
        }

        public void setVehicleSucCho(String vehicleSucCho) {
            this.vehicleSucCho = vehicleSucCho;
            notifyPropertyChanged(BR.vehicleSucCho);
        }

        /**
         * Notifies hasVehicleNote too, for the same reason as setVehicleName.
         */
        public void setVehicleNote(String vehicleNote) {
            this.vehicleNote = vehicleNote;
            notifyPropertyChanged(BR.vehicleNote);
            notifyPropertyChanged(BR.hasVehicleNote);
        }

        /**
         * Both null and empty names count as absent.
         */
        @Bindable
        public boolean isHasVehicleName() {
            return getVehicleName() != null && getVehicleName().length() > 0;
        }

        @Bindable
        public boolean isHasVehicleNote() {
            return getVehicleNote() != null && getVehicleNote().length() > 0;
        }

        /**
         * Without a winner the current date is shown; otherwise the winner's TrueTimeSelect,
         * formatted as day, month name and year.
         */
        @Bindable
        public String getContractSignDate() {
            if (oneBidPost.getWinBidder() == null) {
                return getString(R.string.bid_contract_30, DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "dd MMMM yyyy"));
            }
            return getString(R.string.bid_contract_30, DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getTrueTimeSelect(), "dd MMMM yyyy"));
        }

        /**
         * Party A's time comes from the winner's TrueTimeSelect, or from the current time without
         * a winner. It is formatted five times (HH, mm, dd, MM, yyyy) to fill the five
         * placeholders of bid_contract_42.
         */
        @Bindable
        public String getContractASignTime() {
            if (oneBidPost.getWinBidder() == null) {
                return getString(R.string.bid_contract_42,
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "HH"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "mm"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "dd"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "MM"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "yyyy"));
            }
            return getString(R.string.bid_contract_42,
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getTrueTimeSelect(), "HH"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getTrueTimeSelect(), "mm"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getTrueTimeSelect(), "dd"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getTrueTimeSelect(), "MM"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getTrueTimeSelect(), "yyyy")
            );
        }

        /**
         * Same layout as party A's time, but it is taken from the winner's CreatedDate.
         */
        @Bindable
        public String getContractBSignTime() {
            if (oneBidPost.getWinBidder() == null) {
                return getString(R.string.bid_contract_42,
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "HH"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "mm"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "dd"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "MM"),
                        DateTimeUtils.formatDateFromSever(DateTimeUtils.getCurrentFormatDateTime(), "yyyy"));
            }
            return getString(R.string.bid_contract_42,
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getCreatedDate(), "HH"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getCreatedDate(), "mm"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getCreatedDate(), "dd"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getCreatedDate(), "MM"),
                    DateTimeUtils.formatDateFromSever(oneBidPost.getWinBidder().getCreatedDate(), "yyyy")
            );
        }

        /**
         * Needs the post's security flag, a winner and a bid security that parses above zero; a
         * non-numeric bid security makes parseDouble throw.
         */
        @Bindable
        public boolean isHasBidSecurity() {
            return oneBidPost.isHasBidSecurity() &&
                    oneBidPost.getWinBidder() != null && Double.parseDouble(oneBidPost.getWinBidder().getBidSecurity()) > 0;
        }

        /**
         * Money, with empty treated as "0", minus bid security. For example, money "5000000" and
         * security "1000000" give 4000000.0, which is passed to formatMoney as "4000000.0".
         */
        @Bindable
        public String getRemainMoneyNeedToPay() {
            double remainMoney = Double.parseDouble(ViewUtils.isEmpty(getBidder().getMoney()) ? "0" : getBidder().getMoney())
                    - Double.parseDouble(getBidder().getBidSecurity());
            return StringUtils.formatMoney(Objects.requireNonNull(getActivity()), String.valueOf(remainMoney));
        }

        public void onDefinitionClick(View view) {
            ViewUtils.showDefinitionBidSecurityMoney(getActivity());
        }

        /**
         * Hire-driver posts use purpose 6 in place of their tpkType. When TPK_CodeOrder parses
         * above zero it is appended after the code: title, newline, "ABC 2" for code ABC and order
         * 2. Otherwise only the code follows the newline.
         */
        @Bindable
        public String getTenderName() {
            String typeName = StringUtils.getTitleFromPurpose(oneBidPost.isHireDriver() ? 6 : oneBidPost.getTpkType(), oneBidPost.isBooking(), oneBidPost.isRoundTrip(), oneBidPost.getTPK_TaxiStatus() == 1, oneBidPost.isCityTour == 1);
            if (oneBidPost == null) {
                return "";
            } else {
                if(StringUtils.myParseDouble(oneBidPost.getTPK_CodeOrder()) > 0) {
                    return (typeName + "\n" + oneBidPost.getTpk_code() + " " + oneBidPost.getTPK_CodeOrder()).trim();
                } else {
                    return (typeName + "\n" + oneBidPost.getTpk_code()).trim();
                }
            }
        }

        @Bindable
        public String getTitleIDNumber() {
            // Member type "2" selects the first label; every other value, including a fresh empty
            // bidder's, selects the second.
            return getBidder().getMembertype().equals("2") ? "Mã số thuế" : "CMND";
        }

        /**
         * For type 1, plain trips share type 2's label, while taxi or city-tour trips get their
         * own. Type 3 uses the porting label, and unknown types show nothing.
         */
        @Bindable
        public String getStartPointTitle() {
            switch (oneBidPost.getTpkType()) {
                case 1:
                    if (!isCallTaxi && oneBidPost.isCityTour != 1) {
                        return getString(R.string.human_step2_10);
                    } else {
                        return getString(R.string.human_step2_57);
                    }
                case 2:
                    return getString(R.string.human_step2_10);
                case 3:
                    return getString(R.string.porting_tender_11);
                default:
                    return "";
            }
        }

        /**
         * A round trip overrides the per-type stop title; unknown types fall back to the
         * bid-detail label.
         */
        @Bindable
        public String getTitleStopAddress() {
            if (oneBidPost == null) {
                return "";
            } else {
                if (oneBidPost.isRoundTrip()) {
                    return getString(R.string.human_second_39);
                }
                switch (oneBidPost.getTpkType()) {
                    case 1:
                        return getString(R.string.select_location_8);
                    case 2:
                        return getString(R.string.select_location_8);
                    case 3:
                        return getString(R.string.porting_tender_11);
                    default:
                        return getString(R.string.bid_detail_10);
                }
            }
        }

        @Bindable
        public String getStartAddress() {
            return oneBidPost.getStartPointAddress();
        }

        @Bindable
        public boolean isStartAndEndSameTime() {
            return oneBidPost.getStartTime().equals(oneBidPost.getEndTime());
        }

        @Bindable
        public String getStartTime() {
            return ViewUtils.isEmpty(oneBidPost.getStartTime()) ? "" :
                    DateTimeUtils.formatDateFromSever(oneBidPost.getStartTime(), "HH:mm dd/MM/yyyy");
        }

        /**
         * Only travel posts (type 1) with at least one passenger show the boarding count.
         */
        @Bindable
        public boolean isHasStartUpProple() {
            return oneBidPost.getTpkType() == 1 && oneBidPost.getNumberPeople() > 0;
        }

        /**
         * Parses the count built by getReturnStartUpPeople, which always returns a decimal integer
         * string.
         */
        @Bindable
        public boolean isHasStartReturnUpProple() {
            return oneBidPost.getTpkType() == 1 && Integer.parseInt(getReturnStartUpPeople()) > 0;
        }

        /**
         * True for travel posts when any type-3 middle point has leaving guests above zero.
         */
        @Bindable
        public boolean isHasStopDownProple() {
            boolean has = false;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean l : oneBidPost.getMiddlePoints()) {
                if (l.getType() == 3 && l.getLeavingGuest() > 0) {
                    has = true;
                }
            }
            return oneBidPost.getTpkType() == 1 && has;
        }

        /**
         * Same check as isHasStopDownProple, but over type-4 points.
         */
        @Bindable
        public boolean isHasReturnStopDownProple() {
            boolean has = false;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean l : oneBidPost.getMiddlePoints()) {
                if (l.getType() == 4 && l.getLeavingGuest() > 0) {
                    has = true;
                }
            }
            return oneBidPost.getTpkType() == 1 && has;
        }

        @Bindable
        public String getStartUpPeople() {
            return String.valueOf(oneBidPost.getNumberPeople());
        }

        @Bindable
        public BidPostAllResponse.OneBidPost getOneBidPost() {
            return oneBidPost;
        }

        /**
         * Takes the comming-guest count of the first type-3 point that has a positive count, or 0
         * when none does.
         */
        @Bindable
        public String getReturnStartUpPeople() {
            int returnStartUpPeople = 0;
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean l : oneBidPost.getMiddlePoints()) {
                if (l.getType() == 3 && l.getCommingGuest() > 0) {
                    returnStartUpPeople = l.getCommingGuest();
                    break;
                }
            }
            return String.valueOf(returnStartUpPeople);
        }

        /**
         * Running passenger count: the start count plus comming minus leaving guests over every
         * type-0 point. For example, 10 at start, then (+3,-2) and (0,-4), gives 7.
         */
        @Bindable
        public String getStopDownPeople() {
            int stopDownPeople = Integer.parseInt(getStartUpPeople());
            for (int i = 0; i < oneBidPost.getMiddlePoints().size(); i++) {
                if (oneBidPost.getMiddlePoints().get(i).getType() == 0) {
                    stopDownPeople = stopDownPeople + oneBidPost.getMiddlePoints().get(i).getCommingGuest() - oneBidPost.getMiddlePoints().get(i).getLeavingGuest();
                }
            }
            return String.valueOf(stopDownPeople);
        }

        /**
         * Same running count for the return leg, starting from getReturnStartUpPeople and summing
         * over type-1 points.
         */
        @Bindable
        public String getReturnStopDownPeople() {
            int returnStopDownPeople = Integer.parseInt(getReturnStartUpPeople());
            for (int i = 0; i < oneBidPost.getMiddlePoints().size(); i++) {
                if (oneBidPost.getMiddlePoints().get(i).getType() == 1) {
                    returnStopDownPeople = returnStopDownPeople + oneBidPost.getMiddlePoints().get(i).getCommingGuest() - oneBidPost.getMiddlePoints().get(i).getLeavingGuest();
                }
            }
            return String.valueOf(returnStopDownPeople);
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
         * Remaining products of the first type-3 point, or empty when there is none.
         */
        @Bindable
        public String getReturnStartPointRemainProduct() {
            String remainProduct = "";
            for (int i = 0; i < oneBidPost.getMiddlePoints().size(); i++) {
                if (oneBidPost.getMiddlePoints().get(i).getType() == 3) {
                    remainProduct = oneBidPost.getMiddlePoints().get(i).getRemainProduct();
                    break;
                }
            }
            return remainProduct;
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

        @Bindable
        public boolean isCallTaxi() {
            return isCallTaxi;
        }

        @Bindable
        public boolean isCityTour() {
            return oneBidPost.isCityTour == 1;
        }

        @Bindable
        public String getBidderName() {
            if (oneBidPost.getWinBidder() == null) {
                return "";
            } else {
                return oneBidPost.getWinBidder().getName();
            }
        }

        @Bindable
        public boolean isRoundTrip() {
            return oneBidPost.isRoundTrip();
        }

        @Bindable
        public LoginResponse.Profile getMyProfile() {
            return ApiManager.getMyProfile();
        }

        /**
         * Without a winner this returns a new empty Bidder, so callers such as getDieu5Content can
         * call its getters without a null check.
         */
        @Bindable
        public BidPostAllResponse.Bidder getBidder() {
            if (oneBidPost.getWinBidder() == null) {
                return new BidPostAllResponse().new Bidder();
            }
            return oneBidPost.getWinBidder();
        }

        /**
         * Up products of the first type-2 point; notifyShippingAtoB splits this text line by line.
         */
        @Bindable
        public String getStartUpProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean l : oneBidPost.getMiddlePoints()) {
                if (l.getType() == 2) {
                    return l.getUpProduct();
                }
            }
            return "";
        }

        /**
         * A direct A-to-B trip means no outbound middle points in the adapter and not a round
         * trip.
         */
        @Bindable
        public boolean isShippingAtoB() {
            return middlePointReviewAdapter.getItemCount() == 0 && !isRoundTrip();
        }

        /**
         * The combined weight line is only shown for shipping or porting A-to-B trips with more
         * than one product.
         */
        @Bindable
        public boolean isHasTotalWeightText() {
            return (isShipping() || isPorting()) && isShippingAtoB() && myBidDetailProducts.size() > 1;
        }

        @Bindable
        public String getTotalWeightText() {
            if (productListAdapter == null) {
                return "";
            } else {
                return productListAdapter.getTotalProductWeightAndVolume();
            }
        }

        /**
         * For A-to-B trips, each "name:..." line of the start product text is matched
         * case-insensitively against product names, and a match stores the whole line as that
         * product's sum. For example, "Rice: 10 kg" matches a product named "rice". A line without
         * a colon makes substring throw; the exception is ignored and the line is skipped. The
         * product-related flags are notified in every case.
         */
        private void notifyShippingAtoB() {
            String[] startAtoBProducts = getStartUpProduct().split("\n");
            if (isShippingAtoB()) {
                for (int i = 0; i < myBidDetailProducts.size(); i++) {
                    MyBidDetailProduct productProperty = myBidDetailProducts.get(i);
                    for (int j = 0; j < startAtoBProducts.length; j++) {
                        String name = null;
                        try {
                            name = startAtoBProducts[j].substring(0, startAtoBProducts[j].indexOf(":"));
                        } catch (Exception ignored) {

                        }
                        if (name != null && name.toLowerCase().equals(productProperty.getName().toLowerCase())) {
                            productProperty.setSum(startAtoBProducts[j]);
                        }
                    }
                }
                productListAdapter.notifyDataSetChanged();
            }
            notifyPropertyChanged(BR.hasStartUpProduct);
            notifyPropertyChanged(BR.hasStopDownProduct);
            notifyPropertyChanged(BR.hasTotalWeightText);
            notifyPropertyChanged(BR.totalWeightText);
        }

        /**
         * Up products of the first type-3 point, or empty when there is none.
         */
        @Bindable
        public String getReturnStartUpProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean l : oneBidPost.getMiddlePoints()) {
                if (l.getType() == 3) {
                    return l.getUpProduct();
                }
            }
            return "";
        }

        /**
         * Down products of the first type-3 point; getReturnStopDownProduct reads type-4 points
         * instead.
         */
        @Bindable
        public String getStopDownProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean l : oneBidPost.getMiddlePoints()) {
                if (l.getType() == 3) {
                    return l.getDownProduct();
                }
            }
            return "";
        }

        @Bindable
        public String getReturnStopDownProduct() {
            for (BidPostAllResponse.OneBidPost.MiddlePointsBean l : oneBidPost.getMiddlePoints()) {
                if (l.getType() == 4) {
                    return l.getDownProduct();
                }
            }
            return "";
        }

        /**
         * Hidden for A-to-B trips because there the quantities are attached to each product by
         * notifyShippingAtoB.
         */
        @Bindable
        public boolean isHasStartUpProduct() {
            return (isShipping() || isPorting()) && getStartUpProduct().length() > 0 && !isShippingAtoB();
        }

        @Bindable
        public boolean isHasStopDownProduct() {
            return isShipping() && getStopDownProduct().length() > 0 && !isShippingAtoB();
        }

        public void onMyProfileClick(View view) {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            startActivity(intent);
        }

        /**
         * Does nothing without a winner. Otherwise it fetches the winner's info, and
         * ProfileActivity is started even when the response is empty, just without the tpk id and
         * profile extras.
         */
        public void onBidderProfileClick(View view) {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            if (oneBidPost.getWinBidder() == null) {
                return;
            }
            apiManager.getBidderInfo(new GetAllUserInfoRequest(oneBidPost.getWinBidder().getId()), response -> {
                if (response.data != null && response.data.size() > 0) {
                    intent.putExtra("key_tpk_id", oneBidPost.getId());
                    intent.putExtra("key_other_profile", GsonUtils.toJson(response.data.get(0).getUserProfile()));
                }
                startActivity(intent);
            });
        }

        @Bindable
        public String getCancelTime() {
            return DateTimeUtils.formatDateFromSever(oneBidPost.getUpdatedDate(), "HH:mm dd/MM/yyyy");
        }

        /**
         * Status 5 shows the in-process text; status 4 and every other value show the waiting
         * text.
         */
        @Bindable
        public String getCancelPeriod() {
            if (oneBidPost.getCancel_BidStatusInt() == 4) {
                return getString(R.string.status_wait);
            } else if (oneBidPost.getCancel_BidStatusInt() == 5) {
                return getString(R.string.status_inprocess);
            } else {
                return getString(R.string.status_wait);
            }
        }

        /**
         * When the customer flag is 1 the logged-in user's name from preferences is shown,
         * otherwise the winner's name; with no winner it is empty.
         */
        @Bindable
        public String getCancelPersonName() {
            if (oneBidPost.getWinBidder() == null) {
                return "";
            } else if (oneBidPost.getCancel_isCustomerInt() == 1) {
                return PreferenceUtils.getUserProfile().userFullName;
            } else {
                return oneBidPost.getWinBidder().getName();
            }
        }

        /**
         * Follows the same choice as getCancelPersonName, but returns avatars.
         */
        @Bindable
        public String getCancelPersonAvatar() {
            if (oneBidPost.getWinBidder() == null) {
                return "";
            } else if (oneBidPost.getCancel_isCustomerInt() == 1) {
                return PreferenceUtils.getUserProfile().userAvata;
            } else {
                return oneBidPost.getWinBidder().getAvata();
            }
        }

        /**
         * Wait-confirmation status 1 means the winner is waiting for a confirmation of the
         * security money.
         */
        @Bindable
        public boolean isWaitingConfirmSecureMoney() {
            return oneBidPost.getWinBidder() != null &&  oneBidPost.getWinBidder().getTBP_WaitConfStatus() == 1;
        }

        /**
         * Confirmed means TBP_Secure "1" with wait-confirmation status 2; editable (below) means
         * TBP_Secure "1" with any status other than 3.
         */
        @Bindable
        public boolean isHasConfirmSecureMoney() {
            return oneBidPost.getWinBidder() != null &&
                    oneBidPost.getWinBidder().getTBP_Secure().equals("1") &&
                    oneBidPost.getWinBidder().getTBP_WaitConfStatus() == 2;
        }

        @Bindable
        public boolean isHasEditSecureMoney() {
            return oneBidPost.getWinBidder() != null && oneBidPost.getWinBidder().getTBP_Secure().equals("1") &&
                    oneBidPost.getWinBidder().getTBP_WaitConfStatus() != 3;
        }

        /**
         * Shown only when secured and getXuLyTienDamBao produces non-empty text, which excludes
         * unknown secure types.
         */
        @Bindable
        public boolean isHasXuLyTienDamBao() {
            return oneBidPost.getWinBidder() != null && oneBidPost.getWinBidder().getTBP_Secure().equals("1") &&
                    !getXuLyTienDamBao().toString().equals("");
        }

        /**
         * Article 5 appears when any of the post note, the post requirement or the bidder note is
         * non-empty.
         */
        @Bindable
        public boolean isHasDieu5() {
            return !ViewUtils.isEmpty(oneBidPost.getNote()) ||
                    !ViewUtils.isEmpty(oneBidPost.getRequirement()) ||
                    !ViewUtils.isEmpty(getBidder().getNote());
        }

        /**
         * The compensation is bid security times the compensation rate divided by 100; for
         * example, 2000000 at 30 gives 600000.0 before formatting. Secure type 1 puts the winner's
         * name before the user's, type 2 reverses that order, type 3 uses fixed text, and other
         * types give empty text.
         */
        @Bindable
        public Spanned getXuLyTienDamBao() {
            if (oneBidPost.getWinBidder() == null) {
                return Html.fromHtml("");
            }
            String money = "<font color=\"#59dd59\">" + StringUtils.formatMoney(Objects.requireNonNull(getActivity()), oneBidPost.getWinBidder().getBidSecurityDouble() * oneBidPost.getWinBidder().getTBP_CompensationRateInt() / 100 + "") + "</font>";
            if (oneBidPost.getWinBidder().getTBP_SecureType().equals("1")) {
                String aName = " <font color=\"#fc6b21\">" + oneBidPost.getWinBidder().getName() + "</font>";
                String bName = " <font color=\"#00aef0\">" + PreferenceUtils.getUserProfile().userFullName + "</font>";
                String percent = "<font color=\"#59dd59\">" + oneBidPost.getWinBidder().getTBP_CompensationRate() + "%</font>";
                return Html.fromHtml(getString(R.string.bid_handle_gm_8, aName, bName, percent, money));
            } else if (oneBidPost.getWinBidder().getTBP_SecureType().equals("2")) {
                String aName = " <font color=\"#fc6b21\">" + oneBidPost.getWinBidder().getName() + "</font>";
                String bName = " <font color=\"#00aef0\">" + PreferenceUtils.getUserProfile().userFullName + "</font>";
                String percent = "<font color=\"#59dd59\">" + oneBidPost.getWinBidder().getTBP_CompensationRate() + "%</font>";
                return Html.fromHtml(getString(R.string.bid_handle_gm_9, bName, aName, percent, money));
            } else if (oneBidPost.getWinBidder().getTBP_SecureType().equals("3")) {
                return Html.fromHtml(getString(R.string.bid_handle_gm_5));
            } else {
                return Html.fromHtml("");
            }
        }

        /**
         * Writes the tpk id, an empty cancel reason, the security amount and the post JSON into
         * the shared bundle, then opens HandleGuaranteeMoneyFragment. It reads the winner
         * directly, so a winner must exist.
         */
        public void onEditSecureRateClick(View view) {
            bundle.putString("key_tpk_id", oneBidPost.getId());
            bundle.putString("key_cancel_reason", "");
            bundle.putDouble("key_security_money", oneBidPost.getWinBidder().getBidSecurityDouble());
            bundle.putString("key_bid_detail", GsonUtils.toJson(oneBidPost));
            open(BidContractFragment.class, HandleGuaranteeMoneyFragment.class, bundle);
        }

        /**
         * Without a winner an empty id is sent. On success the screen closes; otherwise a failure
         * toast is shown.
         */
        public void onConfirmCancelClick(View view) {
            String idHoSoDauThau = oneBidPost.getWinBidder() != null ? oneBidPost.getWinBidder().getIdHoSoDuThau() : "";
            apiManager.confirmCancel(new ConfirmCancelRequest(idHoSoDauThau), response -> {
                if (response.isSuccess()) {
                    BidContractFragment.this.goBack(null);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * The subject uses the code, plus " - order" when TPK_CodeOrder parses above zero. The
         * body lists the tender name, both parties' names and phones, and a contract link built
         * from tpk_code.
         */
        public void onSendEmailClick(View view) {
            String url = "https://api.contract-host.example/Bidding/HopDong/" + oneBidPost.getTpk_code();
            String idContract = StringUtils.myParseDouble(oneBidPost.getTPK_CodeOrder()) > 0 ? (oneBidPost.getTpk_code() + " - " + oneBidPost.getTPK_CodeOrder()) : oneBidPost.getTpk_code();
            String subject = ("Hợp đồng vận tải điện tử " + idContract).trim();
            String body = "Hợp đồng vận tải điện tử\n" +
                    this.getTenderName() + "\n" +
                    "Khách vận chuyển" + " - " + this.getMyProfile().userFullName + "\n" +
                    "Số điện thoại: " + this.getMyProfile().userTel + "\n" +
                    "Nhà vận chuyển" + " - " + this.getBidder().getName() + "\n" +
                    "Số điện thoại: " + this.getBidder().getPhone() + "\n" +
                    "Chi tiết xem tại: " + url;
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no app can handle the chooser, a toast is shown instead of letting
            // ActivityNotFoundException escape.
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getActivity(), "Không có ứng dụng mail phù hợp", Toast.LENGTH_LONG).show();
            }
        }
    }
}
