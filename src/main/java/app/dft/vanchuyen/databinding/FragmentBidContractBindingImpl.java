/*
 * Binds the bid contract screen's views to a BidContractFragment.BidContractViewModel. Values flow
 * one way from viewmodel getters and fields into text, visibility, images, click handlers and a
 * product list, while eight edit fields write typed text back into the viewmodel's profile or
 * bidder object. Changes arrive through two observable slots, the viewmodel itself (slot 1) and
 * its cityTourChiTietGia field (slot 0), and are recorded as bits in mDirtyFlags. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks match. The two
 * included layouts share this binding's viewmodel, lifecycle owner and invalidation, and their
 * bindings run at the end of each pass.
 */
package app.dft.vanchuyen.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.screens.bid.BidContractFragment;
import app.dft.vanchuyen.screens.bid.adapter.ProductListAdapter;

import me.grantland.widget.AutofitTextView;

public class FragmentBidContractBindingImpl extends FragmentBidContractBinding {

    /**
     * Describes the layouts nested through include tags: which parent slot holds them and which
     * slots their own bindings occupy in the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id instead of by binding tag; these
     * three land in slots 69 to 71 and are handed straight to the base class constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 72 is the size of the bindings array, slots 0 to 71, and matches the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // Both includes sit inside the view in slot 1. Their include tags are listed by layout
        // name, their bindings land in slots 67 and 68, and the layout resources tell mapBindings
        // which binding class to create for each. The three arrays are parallel, so an entry added
        // to one must be added at the same position in the others.
        sIncludes.setIncludes(1
            , new String[] {"include_bid_contract_location", "include_bid_contract_vehicle"}
            , new int[] {67, 68}
            , new int[] {R.layout.include_bid_contract_location, R.layout.include_bid_contract_vehicle});
        // Slots 69 to 71 follow the include slots 67 and 68, so all 72 slots stay distinct.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 69);
        sViewsWithIds.put(R.id.tvTitleMain, 70);
        sViewsWithIds.put(R.id.childFrame, 71);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * First of eight edit fields bound both ways: executeBindings pushes viewmodel text into it,
     * and the matching InverseBindingListener below writes user edits back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    /**
     * Binding for the included location layout from slot 67. It receives the same viewmodel in
     * executeBindings and is invalidated, checked for pending work and given the lifecycle owner
     * together with this binding.
     */
    @NonNull
    private final IncludeBidContractLocationBinding mboundView110;
    /**
     * Binding for the included vehicle layout from slot 68, handled in lockstep with
     * mboundView110.
     */
    @NonNull
    private final IncludeBidContractVehicleBinding mboundView111;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final AutofitTextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView27;
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    /**
     * List whose adapter and layout manager come from the viewmodel, and whose visibility flag is
     * true when either shipping or porting applies.
     */
    @NonNull
    private final RecyclerView mboundView30;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final LinearLayout mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final LinearLayout mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView44;
    @NonNull
    private final LinearLayout mboundView45;
    @NonNull
    private final TextView mboundView46;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final LinearLayout mboundView48;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final AutofitTextView mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final LinearLayout mboundView52;
    @NonNull
    private final ImageView mboundView53;
    @NonNull
    private final AutofitTextView mboundView54;
    @NonNull
    private final TextView mboundView55;
    @NonNull
    private final LinearLayout mboundView56;
    @NonNull
    private final AutofitTextView mboundView57;
    @NonNull
    private final AutofitTextView mboundView58;
    @NonNull
    private final ImageView mboundView59;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final AutofitTextView mboundView60;
    @NonNull
    private final AutofitTextView mboundView61;
    @NonNull
    private final LinearLayout mboundView62;
    @NonNull
    private final AutofitTextView mboundView63;
    @NonNull
    private final TextView mboundView64;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnDefinitionClickAndroidViewViewOnClickListener;
    /**
     * Click listener wrappers are created on first need in executeBindings and then reused. Each
     * pass only swaps the viewmodel inside them through setValue, so while the viewmodel stays
     * non-null the views keep the same listener objects across rebinds.
     */
    private OnClickListenerImpl1 mViewmodelOnMyProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnSendEmailClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnBidderProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnEditSecureRateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewmodelOnConfirmCancelClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        // Called after the text in mboundView11 changes, through the TextWatcher attached in
        // executeBindings. It reads the current text and stores it in the profile's userTel field.
        // When either the viewmodel or its profile is null, the edit is dropped with no error.
        @Override
        public void onChange() {
            // Inverse of viewmodel.myProfile.userTel
            //         is viewmodel.getMyProfile().userTel = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.myProfile
            LoginResponse.Profile viewmodelMyProfile = null;
            // viewmodel.myProfile != null
            boolean viewmodelMyProfileJavaLangObjectNull = false;



            // The checks run in order; if mViewmodel is null the profile is never read. Since the
            // first pass attaches the watchers even before setViewmodel, keystrokes made before a
            // viewmodel is set are simply lost.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // getMyProfile is called on every change rather than cached, so the write always
                // targets the profile the viewmodel holds at that moment.
                viewmodelMyProfile = viewmodel.getMyProfile();

                viewmodelMyProfileJavaLangObjectNull = (viewmodelMyProfile) != (null);
                if (viewmodelMyProfileJavaLangObjectNull) {




                    // A plain field assignment raises no property-change event, so neither this
                    // binding nor other observers of the viewmodel hear of the new value; the edit
                    // field already shows it.
                    viewmodelMyProfile.userTel = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back pattern as the phone field, copying mboundView13 into the profile's
     * userEmail field.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.myProfile.userEmail
            //         is viewmodel.getMyProfile().userEmail = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.myProfile
            LoginResponse.Profile viewmodelMyProfile = null;
            // viewmodel.myProfile != null
            boolean viewmodelMyProfileJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMyProfile = viewmodel.getMyProfile();

                viewmodelMyProfileJavaLangObjectNull = (viewmodelMyProfile) != (null);
                if (viewmodelMyProfileJavaLangObjectNull) {




                    viewmodelMyProfile.userEmail = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView15 into the profile's address field. Its locals are declared in a different
     * order from the two listeners above, which has no effect on the result.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.myProfile.address
            //         is viewmodel.getMyProfile().address = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewmodel.myProfile
            LoginResponse.Profile viewmodelMyProfile = null;
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.myProfile != null
            boolean viewmodelMyProfileJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMyProfile = viewmodel.getMyProfile();

                viewmodelMyProfileJavaLangObjectNull = (viewmodelMyProfile) != (null);
                if (viewmodelMyProfileJavaLangObjectNull) {




                    viewmodelMyProfile.address = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mboundView21 into the bidder through setCmnd rather than a field, so any change
     * notification is left to that setter. A null viewmodel or null bidder drops the edit.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.bidder.cmnd
            //         is viewmodel.getBidder().setCmnd((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.bidder
            BidPostAllResponse.Bidder viewmodelBidder = null;
            // viewmodel.bidder != null
            boolean viewmodelBidderJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // The bidder is fetched afresh on each keystroke, so if the viewmodel replaces its
                // bidder object, the next edit goes to the new one.
                viewmodelBidder = viewmodel.getBidder();

                viewmodelBidderJavaLangObjectNull = (viewmodelBidder) != (null);
                if (viewmodelBidderJavaLangObjectNull) {




                    viewmodelBidder.setCmnd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bidder phone from mboundView23 through setPhone, with the same two null guards.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.bidder.phone
            //         is viewmodel.getBidder().setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewmodel.bidder
            BidPostAllResponse.Bidder viewmodelBidder = null;
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.bidder != null
            boolean viewmodelBidderJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelBidder = viewmodel.getBidder();

                viewmodelBidderJavaLangObjectNull = (viewmodelBidder) != (null);
                if (viewmodelBidderJavaLangObjectNull) {




                    viewmodelBidder.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bidder email from mboundView25 through setEmail, with the same two null guards.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.bidder.email
            //         is viewmodel.getBidder().setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewmodel.bidder
            BidPostAllResponse.Bidder viewmodelBidder = null;
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel.bidder != null
            boolean viewmodelBidderJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelBidder = viewmodel.getBidder();

                viewmodelBidderJavaLangObjectNull = (viewmodelBidder) != (null);
                if (viewmodelBidderJavaLangObjectNull) {




                    viewmodelBidder.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bidder address from mboundView27 through setAddress, with the same two null guards.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.bidder.address
            //         is viewmodel.getBidder().setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // viewmodel.bidder
            BidPostAllResponse.Bidder viewmodelBidder = null;
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.bidder != null
            boolean viewmodelBidderJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelBidder = viewmodel.getBidder();

                viewmodelBidderJavaLangObjectNull = (viewmodelBidder) != (null);
                if (viewmodelBidderJavaLangObjectNull) {




                    viewmodelBidder.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9 into the profile's idNumber field by direct assignment, like the other
     * profile fields.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.myProfile.idNumber
            //         is viewmodel.getMyProfile().idNumber = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewmodel.myProfile != null
            boolean viewmodelMyProfileJavaLangObjectNull = false;
            // viewmodel
            BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
            // viewmodel.myProfile
            LoginResponse.Profile viewmodelMyProfile = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMyProfile = viewmodel.getMyProfile();

                viewmodelMyProfileJavaLangObjectNull = (viewmodelMyProfile) != (null);
                if (viewmodelMyProfileJavaLangObjectNull) {




                    viewmodelMyProfile.idNumber = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };

    /**
     * One bit per observed input. Bit 0 is the cityTourChiTietGia field, bit 1 the viewmodel
     * itself, bits 2 to 32 individual viewmodel properties as mapped in onChangeViewmodel, and bit
     * 33 a full rebind. The value starts as all ones, but the constructor's invalidateAll replaces
     * it with bit 33 alone before any pass runs. Reads and writes happen under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into a 72-slot array using the include and id tables
     * above. The private constructor then takes each view out of that array.
     */
    public FragmentBidContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot read here must match the layout's view types; a slot holding a different view
     * type fails with a ClassCastException at construction.
     */
    private FragmentBidContractBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: slot 0 for cityTourChiTietGia
        // and slot 1 for the viewmodel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatButton) bindings[65]
            , (FrameLayout) bindings[71]
            , (ImageView) bindings[49]
            , (LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[69]
            , (AutofitTextView) bindings[7]
            , (TextView) bindings[31]
            , (AutofitTextView) bindings[70]
            );
        // Clearing the tag that mapBindings used to find each view leaves that view's tag free for
        // other code. The views found by id in slots 69 to 71 are not touched.
        this.btnConfirm.setTag(null);
        this.btnEdit.setTag(null);
        this.imgAvatarMain.setTag(null);
        this.layoutCongThucGia.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        // setContainedBinding links the include to this binding, so pending-work checks and rebind
        // scheduling for the include go through this parent.
        this.mboundView110 = (IncludeBidContractLocationBinding) bindings[67];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (IncludeBidContractVehicleBinding) bindings[68];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AutofitTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (RecyclerView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (AutofitTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (ImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (AutofitTextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (LinearLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (AutofitTextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (AutofitTextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (ImageView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (AutofitTextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (AutofitTextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (LinearLayout) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (AutofitTextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMainName.setTag(null);
        this.tvSumProduct.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Every field must be assigned before
        // this point, because that pass reads them all.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 33 is part of every mask in executeBindings, so the next pass
     * reads every property, refreshes every view and attaches the text watchers. For example, with
     * mDirtyFlags = 0x200000000 the guard 0x3ffffffff matches, and a mask such as 0x202000002 for
     * cancelPeriod matches through bit 33 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 33 already covers any bits
                // that were pending.
                mDirtyFlags = 0x200000000L;
        }
        // The included bindings are invalidated too, so their own views are refreshed when
        // executeBindingsOn runs them at the end of the pass.
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include does. The binding's
     * own flags are checked under the lock, and the includes through their own methods.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewmodel variable is accepted. Any other id is ignored, and false is returned so
     * the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218: viewmodel
        if (218 == variableId) {
            setViewmodel((BidContractFragment.BidContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound viewmodel and schedules a pass that refreshes every viewmodel-derived
     * view through bit 1. Null is allowed: the pass then feeds nulls, false values and null
     * listeners into the views.
     */
    @Override
    public void setViewmodel(@Nullable BidContractFragment.BidContractViewModel Viewmodel) {
        // Registration comes first so the listener leaves the old viewmodel and attaches to the
        // new one in slot 1. From then on, property changes on the new viewmodel reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 1 appears in every mask except the text-watcher and porting masks, so this
            // single bit refreshes all viewmodel-derived views without re-attaching the watchers.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that its viewmodel variable has changed.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Forwarded to both includes so anything they bind follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point for change notifications from registered observables: slot 0 is the
     * cityTourChiTietGia field and slot 1 the viewmodel. Returning true marks a rebind as needed,
     * and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCityTourChiTietGia((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((BidContractFragment.BidContractViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled. ObservableField.set notifies with that id, so each set marks bit 0,
     * and the next pass re-reads the value and refreshes mboundView41.
     */
    private boolean onChangeViewmodelCityTourChiTietGia(ObservableField<String> ViewmodelCityTourChiTietGia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Translates a property id sent by the viewmodel into one dirty bit; BR._all, as sent by
     * notifyChange, marks bit 1 and so refreshes everything viewmodel-derived. Example: a change
     * to tenderName sets bit 2 (0x4). In executeBindings only masks containing 0x4 match, namely
     * 0x200000006, so getTenderName alone is read and only mboundView3 is updated.
     */
    private boolean onChangeViewmodel(BidContractFragment.BidContractViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 189) { // tenderName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) { // contractSignDate
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 110) { // myProfile
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) { // bidder
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 192) { // titleIDNumber
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) { // dieu1Title
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 164) { // shipping
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 136) { // porting
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 78) { // hasTotalWeightText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 201) { // totalWeightText
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 33) { // dieu2Title
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 34) { // dieu3Title
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 14) { // callTaxi
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 35) { // dieu4Title
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 25) { // cityTour
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 142) { // remainMoneyNeedToPay
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 61) { // hasDieu5
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 37) { // dieu5Title
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 36) { // dieu5Content
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 27) { // contractASignTime
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 28) { // contractBSignTime
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 121) { // oneBidPost
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 21) { // cancelTime
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 18) { // cancelPeriod
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 19) { // cancelPersonAvatar
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 20) { // cancelPersonName
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 84) { // hasXuLyTienDamBao
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 223) { // xuLyTienDamBao
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 221) { // waitingConfirmSecureMoney
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 63) { // hasEditSecureMoney
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 60) { // hasConfirmSecureMoney
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // An unmapped property id is ignored and reported as no change, so no pass is scheduled
        // for it.
        return false;
    }

    /**
     * One pass: take and clear the dirty bits, read each viewmodel value whose mask matches, then
     * push values into the views whose masks match, and finally run the two includes. Every read
     * guards against a null viewmodel or null nested object and leaves the default of null, false
     * or 0 in place.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change flagged while this pass
        // runs therefore stays in mDirtyFlags and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null, false or 0 defaults whenever their mask is not set. Views are
        // written only under the same masks that read their values, so a default never reaches a
        // view that was not due for refresh.
        java.lang.String viewmodelCityTourChiTietGiaGet = null;
        ObservableField<java.lang.String> viewmodelCityTourChiTietGia = null;
        android.view.View.OnClickListener viewmodelDefinitionclickAndroidViewViewOnClickListener = null;
        boolean viewmodelIsCallTaxi = false;
        boolean viewmodelIsCallTaxi1 = false;
        ProductListAdapter viewmodelProductListAdapter = null;
        java.lang.String viewmodelDieu3Title = null;
        java.lang.String viewmodelRemainMoneyNeedToPay = null;
        boolean viewmodelWaitingConfirmSecureMoney = false;
        java.lang.String viewmodelContractSignDate = null;
        boolean viewmodelHasTotalWeightText = false;
        java.lang.String viewmodelDieu2Title = null;
        LoginResponse.Profile viewmodelMyProfile = null;
        boolean viewmodelPorting = false;
        java.lang.String viewmodelContractASignTime = null;
        BidPostAllResponse.Bidder viewmodelBidder = null;
        boolean viewmodelIsCityTour = false;
        java.lang.String viewmodelDieu4Title = null;
        BidPostAllResponse.OneBidPost viewmodelOneBidPost = null;
        java.lang.String viewmodelDieu5Content = null;
        java.lang.String viewmodelCancelPeriod = null;
        java.lang.String viewmodelTenderName = null;
        android.view.View.OnClickListener viewmodelSendEmailclickAndroidViewViewOnClickListener = null;
        boolean viewmodelHasDieu5 = false;
        java.lang.String viewmodelDieu5Title = null;
        java.lang.String viewmodelTotalWeightText = null;
        android.view.View.OnClickListener viewmodelConfirmCancelonConfirmCancelClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelCancelPersonName = null;
        boolean viewmodelShipping = false;
        boolean viewmodelShippingTrueViewmodelPorting = false;
        android.view.View.OnClickListener viewmodelEditSecureRateonEditSecureRateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelMyProfileclickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelBidderProfileclickAndroidViewViewOnClickListener = null;
        LinearLayoutManager viewmodelProductListLayoutManager = null;
        boolean viewmodelHasEditSecureMoney = false;
        java.lang.String viewmodelTitleIDNumber = null;
        boolean viewmodelHasXuLyTienDamBao = false;
        java.lang.String viewmodelContractBSignTime = null;
        // Read once, so the whole pass works on one viewmodel even if setViewmodel runs in the
        // meantime.
        BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
        boolean viewmodelHasConfirmSecureMoney = false;
        java.lang.String viewmodelCancelTime = null;
        java.lang.String viewmodelCancelPersonAvatar = null;
        java.lang.String viewmodelDieu1Title = null;
        int viewmodelDieu1TitleLength = 0;
        boolean viewmodelDieu1TitleLengthGe = false;
        Spanned viewmodelXuLyTienDamBao = null;
        java.lang.String viewmodelCancelReason = null;
        int viewmodelCancelReasonLength = 0;
        boolean viewmodelCancelReasonLengthGe = false;
        // viewmodel.bidder values
        java.lang.String viewmodelBidderName = null;
        boolean viewmodelBidderHasAddress = false;
        java.lang.String viewmodelBidderPhone = null;
        java.lang.String viewmodelBidderCmnd = null;
        java.lang.String viewmodelBidderAddress = null;
        java.lang.String viewmodelBidderAvata = null;
        java.lang.String viewmodelBidderMoney = null;
        java.lang.String viewmodelBidSecurity = null;
        boolean viewmodelBidderHasIdNumber = false;
        boolean viewmodelBidderHasEmail = false;
        java.lang.String viewmodelBidderEmail = null;
        boolean viewmodelBidderHasPhone = false;
        java.lang.String viewmodelBidderMoneyIncludedStatus = null;
        // viewmodel.myProfile values
        java.lang.String viewmodelUserEmail = null;
        boolean viewmodelHasPhone = false;
        java.lang.String viewmodelMyProfileAddress = null;
        java.lang.String viewmodelUserAvata = null;
        java.lang.String viewmodelIdNumber = null;
        boolean viewmodelHasAddress = false;
        boolean viewmodelHasEmail = false;
        java.lang.String viewmodelUserFullName = null;
        boolean viewmodelHasIdNumber = false;
        java.lang.String viewmodelUserTel = null;

        // 0x3ffffffff covers bits 0 to 33, every bit mDirtyFlags can hold. When none is set, no
        // value is read.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Each read block pairs the property's own bit with bit 1 (viewmodel replaced) and bit
            // 33 (full rebind). Here 0x202000002 is bit 25 for cancelPeriod plus those two.
            if ((dirtyFlags & 0x202000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.cancelPeriod
                            viewmodelCancelPeriod = viewmodel.getCancelPeriod();
                        }
            }
            // With no viewmodel, isCallTaxi falls back to false and the negated value is true, so
            // layoutCongThucGia gets false while mboundView35 and mboundView38 get true.
            if ((dirtyFlags & 0x200004002L) != 0) {

                        // read viewmodel.isCallTaxi
                        viewmodelIsCallTaxi = viewmodel != null ? viewmodel.isCallTaxi() : false;
                    // read !viewmodel.isCallTaxi
                    viewmodelIsCallTaxi1 = !viewmodelIsCallTaxi;
            }
            // Mask 0x200000003 adds bit 0, so both a new viewmodel and a set on the field itself
            // cause a re-read.
            if ((dirtyFlags & 0x200000003L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.cityTourChiTietGia
                            viewmodelCityTourChiTietGia = viewmodel.cityTourChiTietGia;
                        }
                        // Slot 0 is re-registered on every read, so when the viewmodel object
                        // changes the listener moves from the old field to the new one. With a
                        // null viewmodel the value is null and the registration is cleared.
                        updateRegistration(0, viewmodelCityTourChiTietGia);


                        if (viewmodelCityTourChiTietGia != null) {
                            // read viewmodel.cityTourChiTietGia.get()
                            viewmodelCityTourChiTietGiaGet = viewmodelCityTourChiTietGia.get();
                        }
            }
            // Listeners, the product list adapter and its layout manager depend only on which
            // viewmodel is bound. They are read under bits 1 and 33 alone and are not refreshed
            // when individual properties change.
            if ((dirtyFlags & 0x200000002L) != 0) {

                        // Inside this null check setValue always gets a non-null viewmodel and
                        // returns the reused wrapper. With no viewmodel the local stays null and
                        // the view is given a null listener. The same pattern repeats for the
                        // other five click handlers.
                        if (viewmodel != null) {
                            // read viewmodel::onDefinitionClick
                            viewmodelDefinitionclickAndroidViewViewOnClickListener = (((mViewmodelOnDefinitionClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnDefinitionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnDefinitionClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                        if (viewmodel != null) {
                            // read viewmodel::onMyProfileClick
                            viewmodelMyProfileclickAndroidViewViewOnClickListener = (((mViewmodelOnMyProfileClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnMyProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnMyProfileClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                        if (viewmodel != null) {
                            // read viewmodel.productListAdapter
                            viewmodelProductListAdapter = viewmodel.productListAdapter;
                        }
                        if (viewmodel != null) {
                            // read viewmodel::onSendEmailClick
                            viewmodelSendEmailclickAndroidViewViewOnClickListener = (((mViewmodelOnSendEmailClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnSendEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnSendEmailClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                        if (viewmodel != null) {
                            // read viewmodel::onBidderProfileClick
                            viewmodelBidderProfileclickAndroidViewViewOnClickListener = (((mViewmodelOnBidderProfileClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBidderProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnBidderProfileClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                        if (viewmodel != null) {
                            // read viewmodel.productListLayoutManager
                            viewmodelProductListLayoutManager = viewmodel.productListLayoutManager;
                        }
                        if (viewmodel != null) {
                            // read viewmodel::onEditSecureRateClick
                            viewmodelEditSecureRateonEditSecureRateClickAndroidViewViewOnClickListener = (((mViewmodelOnEditSecureRateClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnEditSecureRateClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnEditSecureRateClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                        if (viewmodel != null) {
                            // read viewmodel::onConfirmCancelClick
                            viewmodelConfirmCancelonConfirmCancelClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmCancelClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnConfirmCancelClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
            }
            // isCityTour is re-read on bit 16, which onChangeViewmodel sets for the cityTour
            // property.
            if ((dirtyFlags & 0x200010002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isCityTour()
                            viewmodelIsCityTour = viewmodel.isCityTour();
                        }
            }
            if ((dirtyFlags & 0x200002002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.dieu3Title
                            viewmodelDieu3Title = viewmodel.getDieu3Title();
                        }
            }
            // Bit 5 marks a bidder change. All thirteen bidder values are read together, so a
            // change to any one of them reaches the views only when it is signalled as the bidder
            // property or as BR._all.
            if ((dirtyFlags & 0x200000022L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.bidder
                            viewmodelBidder = viewmodel.getBidder();
                        }


                        // With a null bidder every value stays null or false, so all bidder text
                        // is cleared and false is passed to each setMyVisible call.
                        if (viewmodelBidder != null) {
                            // read viewmodel.bidder.name
                            viewmodelBidderName = viewmodelBidder.getName();
                            // read viewmodel.bidder.hasAddress
                            viewmodelBidderHasAddress = viewmodelBidder.isHasAddress();
                            // read viewmodel.bidder.phone
                            viewmodelBidderPhone = viewmodelBidder.getPhone();
                            // read viewmodel.bidder.cmnd
                            viewmodelBidderCmnd = viewmodelBidder.getCmnd();
                            // read viewmodel.bidder.address
                            viewmodelBidderAddress = viewmodelBidder.getAddress();
                            // read viewmodel.bidder.avata
                            viewmodelBidderAvata = viewmodelBidder.getAvata();
                            // read viewmodel.bidder.money
                            viewmodelBidderMoney = viewmodelBidder.getMoney();
                            // read viewmodel.bidder.bidSecurity
                            viewmodelBidSecurity = viewmodelBidder.getBidSecurity();
                            // read viewmodel.bidder.hasIdNumber
                            viewmodelBidderHasIdNumber = viewmodelBidder.isHasIdNumber();
                            // read viewmodel.bidder.hasEmail
                            viewmodelBidderHasEmail = viewmodelBidder.isHasEmail();
                            // read viewmodel.bidder.email
                            viewmodelBidderEmail = viewmodelBidder.getEmail();
                            // read viewmodel.bidder.hasPhone
                            viewmodelBidderHasPhone = viewmodelBidder.isHasPhone();
                            // read viewmodel.bidder.moneyIncludedStatus
                            viewmodelBidderMoneyIncludedStatus = viewmodelBidder.getMoneyIncludedStatus();
                        }
            }
            if ((dirtyFlags & 0x200001002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.dieu2Title
                            viewmodelDieu2Title = viewmodel.getDieu2Title();
                        }
            }
            if ((dirtyFlags & 0x208000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.cancelPersonName
                            viewmodelCancelPersonName = viewmodel.getCancelPersonName();
                        }
            }
            if ((dirtyFlags & 0x200000402L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hasTotalWeightText
                            viewmodelHasTotalWeightText = viewmodel.isHasTotalWeightText();
                        }
            }
            // Only cancel_Reason is taken from the one-bid-post object, and its length decides the
            // flag for mboundView56. Worked values: null gives length 0 and false, an empty string
            // gives 0 and false, and a five-character reason gives 5 and true.
            if ((dirtyFlags & 0x200800002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.oneBidPost
                            viewmodelOneBidPost = viewmodel.getOneBidPost();
                        }


                        if (viewmodelOneBidPost != null) {
                            // read viewmodel.oneBidPost.cancel_Reason
                            viewmodelCancelReason = viewmodelOneBidPost.getCancel_Reason();
                        }


                        // read viewmodel.oneBidPost.cancel_Reason.length()
                        viewmodelCancelReasonLength = ((viewmodelCancelReason) != null) ? (viewmodelCancelReason.length()) : (0);


                        // read (viewmodel.oneBidPost.cancel_Reason.length()) > (0)
                        viewmodelCancelReasonLengthGe = (viewmodelCancelReasonLength) > (0);


            }
            if ((dirtyFlags & 0x201000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.cancelTime
                            viewmodelCancelTime = viewmodel.getCancelTime();
                        }
            }
            if ((dirtyFlags & 0x200100002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.dieu5Content
                            viewmodelDieu5Content = viewmodel.getDieu5Content();
                        }
            }
            if ((dirtyFlags & 0x200200002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.contractASignTime
                            viewmodelContractASignTime = viewmodel.getContractASignTime();
                        }
            }
            if ((dirtyFlags & 0x240000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.waitingConfirmSecureMoney
                            viewmodelWaitingConfirmSecureMoney = viewmodel.isWaitingConfirmSecureMoney();
                        }
            }
            if ((dirtyFlags & 0x200000042L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.titleIDNumber
                            viewmodelTitleIDNumber = viewmodel.getTitleIDNumber();
                        }
            }
            if ((dirtyFlags & 0x200040002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hasDieu5
                            viewmodelHasDieu5 = viewmodel.isHasDieu5();
                        }
            }
            // Mask 0x20000000a is bit 3 (contractSignDate) plus bits 1 and 33.
            if ((dirtyFlags & 0x20000000aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.contractSignDate
                            viewmodelContractSignDate = viewmodel.getContractSignDate();
                        }
            }
            // Bits 8 (shipping) and 9 (porting) share one mask because the list flag combines both
            // values.
            if ((dirtyFlags & 0x200000302L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isShipping()
                            viewmodelShipping = viewmodel.isShipping();
                        }


                    // porting is only read when not shipping
                    if((dirtyFlags & 0x200000302L) != 0) {
                        // The extra bits 34 and 35 live only in the local copy. Bit 35 records
                        // that shipping already decides the result, and bit 34 that porting must
                        // still be read after the main section. Example: shipping false sets
                        // 0x400000000, porting is then read, and a porting value of true gives the
                        // list a true flag.
                        if(viewmodelShipping) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
            }
            // Profile values come straight from fields, except the four has-flags, which come from
            // methods. A null profile leaves all ten values at null or false.
            if ((dirtyFlags & 0x200000012L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.myProfile
                            viewmodelMyProfile = viewmodel.getMyProfile();
                        }


                        if (viewmodelMyProfile != null) {
                            // read viewmodel.myProfile.userEmail
                            viewmodelUserEmail = viewmodelMyProfile.userEmail;
                            // read viewmodel.myProfile.hasPhone
                            viewmodelHasPhone = viewmodelMyProfile.isHasPhone();
                            // read viewmodel.myProfile.address
                            viewmodelMyProfileAddress = viewmodelMyProfile.address;
                            // read viewmodel.myProfile.userAvata
                            viewmodelUserAvata = viewmodelMyProfile.userAvata;
                            // read viewmodel.myProfile.idNumber
                            viewmodelIdNumber = viewmodelMyProfile.idNumber;
                            // read viewmodel.myProfile.hasAddress
                            viewmodelHasAddress = viewmodelMyProfile.isHasAddress();
                            // read viewmodel.myProfile.hasEmail
                            viewmodelHasEmail = viewmodelMyProfile.isHasEmail();
                            // read viewmodel.myProfile.userFullName
                            viewmodelUserFullName = viewmodelMyProfile.userFullName;
                            // read viewmodel.myProfile.hasIdNumber
                            viewmodelHasIdNumber = viewmodelMyProfile.isHasIdNumber();
                            // read viewmodel.myProfile.userTel
                            viewmodelUserTel = viewmodelMyProfile.userTel;
                        }
            }
            if ((dirtyFlags & 0x200000802L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.totalWeightText
                            viewmodelTotalWeightText = viewmodel.getTotalWeightText();
                        }
            }
            if ((dirtyFlags & 0x200008002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.dieu4Title
                            viewmodelDieu4Title = viewmodel.getDieu4Title();
                        }
            }
            if ((dirtyFlags & 0x200080002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.dieu5Title
                            viewmodelDieu5Title = viewmodel.getDieu5Title();
                        }
            }
            if ((dirtyFlags & 0x200020002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.remainMoneyNeedToPay
                            viewmodelRemainMoneyNeedToPay = viewmodel.getRemainMoneyNeedToPay();
                        }
            }
            // Same length test as the cancel reason: a null or empty dieu1Title gives false for
            // mboundView28, and any non-empty title gives true.
            if ((dirtyFlags & 0x200000082L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.dieu1Title
                            viewmodelDieu1Title = viewmodel.getDieu1Title();
                        }


                        // read viewmodel.dieu1Title.length()
                        viewmodelDieu1TitleLength = ((viewmodelDieu1Title) != null) ? (viewmodelDieu1Title.length()) : (0);


                        // read (viewmodel.dieu1Title.length()) > (0)
                        viewmodelDieu1TitleLengthGe = (viewmodelDieu1TitleLength) > (0);


            }
            // hasEditSecureMoney uses bit 31, and the next flag below, hasXuLyTienDamBao, uses bit
            // 28.
            if ((dirtyFlags & 0x280000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hasEditSecureMoney
                            viewmodelHasEditSecureMoney = viewmodel.isHasEditSecureMoney();
                        }
            }
            if ((dirtyFlags & 0x210000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hasXuLyTienDamBao
                            viewmodelHasXuLyTienDamBao = viewmodel.isHasXuLyTienDamBao();
                        }
            }
            if ((dirtyFlags & 0x200000006L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tenderName
                            viewmodelTenderName = viewmodel.getTenderName();
                        }
            }
            if ((dirtyFlags & 0x204000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.cancelPersonAvatar
                            viewmodelCancelPersonAvatar = viewmodel.getCancelPersonAvatar();
                        }
            }
            // xuLyTienDamBao arrives as Spanned, so mboundView63 receives styled text through
            // setText rather than a plain string.
            if ((dirtyFlags & 0x220000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.xuLyTienDamBao
                            viewmodelXuLyTienDamBao = viewmodel.getXuLyTienDamBao();
                        }
            }
            // hasConfirmSecureMoney uses bit 32, the highest property bit, which is why this mask
            // reads 0x300000002.
            if ((dirtyFlags & 0x300000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hasConfirmSecureMoney
                            viewmodelHasConfirmSecureMoney = viewmodel.isHasConfirmSecureMoney();
                        }
            }
            if ((dirtyFlags & 0x200400002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.contractBSignTime
                            viewmodelContractBSignTime = viewmodel.getContractBSignTime();
                        }
            }
        }


        // Runs only when the shipping block found shipping false in this pass. With shipping true,
        // bit 34 is clear and viewmodelPorting stays false, which the next step ignores anyway.
        if ((dirtyFlags & 0x400000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPorting()
                        viewmodelPorting = viewmodel.isPorting();
                    }
        }

        // Worked values: shipping true gives true without using porting, shipping false with
        // porting true gives true, and both false gives false.
        if ((dirtyFlags & 0x200000302L) != 0) {

                // read viewmodel.isShipping() ? true : viewmodel.isPorting()
                viewmodelShippingTrueViewmodelPorting = ((viewmodelShipping) ? (true) : (viewmodelPorting));
        }

        // From here on the same masks as above decide which views are written, so each view is
        // updated only when one of its inputs was flagged.
        if ((dirtyFlags & 0x300000002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.btnConfirm, viewmodelHasConfirmSecureMoney);
        }
        // Click handlers, the includes' viewmodel and the list's adapter and layout manager are
        // set only when the viewmodel itself is replaced or on a full rebind.
        if ((dirtyFlags & 0x200000002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnConfirm, viewmodelConfirmCancelonConfirmCancelClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnEdit, viewmodelEditSecureRateonEditSecureRateClickAndroidViewViewOnClickListener);
            // The includes receive the same viewmodel here; their pending work runs through
            // executeBindingsOn at the end of this pass.
            this.mboundView110.setViewmodel(viewmodel);
            this.mboundView111.setViewmodel(viewmodel);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView16, viewmodelBidderProfileclickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelSendEmailclickAndroidViewViewOnClickListener);
            // Adapter and layout manager come straight from viewmodel fields, so a null viewmodel
            // sets both to null on the list.
            this.mboundView30.setAdapter(viewmodelProductListAdapter);
            this.mboundView30.setLayoutManager(viewmodelProductListLayoutManager);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView43, viewmodelDefinitionclickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView48, viewmodelMyProfileclickAndroidViewViewOnClickListener);
            // mboundView5 and mboundView48 share the profile listener, just as mboundView16 and
            // mboundView52 share the bidder one.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView5, viewmodelMyProfileclickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView52, viewmodelBidderProfileclickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x280000002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.btnEdit, viewmodelHasEditSecureMoney);
        }
        // The user's avatar goes to both imgAvatarMain and mboundView6, and the full name goes to
        // both mboundView50 and tvMainName.
        if ((dirtyFlags & 0x200000012L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.imgAvatarMain, viewmodelUserAvata);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView10, viewmodelHasPhone);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows. A value just written back by an inverse listener therefore does
            // not reset the field while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelUserTel);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView12, viewmodelHasEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelUserEmail);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView14, viewmodelHasAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelMyProfileAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, viewmodelUserFullName);
            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.mboundView6, viewmodelUserAvata);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView8, viewmodelHasIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainName, viewmodelUserFullName);
        }
        // One isCallTaxi read drives three views: layoutCongThucGia gets the value, and
        // mboundView35 and mboundView38 get its negation.
        if ((dirtyFlags & 0x200004002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutCongThucGia, viewmodelIsCallTaxi);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView35, viewmodelIsCallTaxi1);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView38, viewmodelIsCallTaxi1);
        }
        // Watchers are attached only on a full rebind, so each edit field gets its watcher after
        // invalidateAll rather than on every viewmodel change. The adapter tracks the previous
        // watcher on the view, so a later attach replaces it instead of adding a second one.
        if ((dirtyFlags & 0x200000000L) != 0) {

            // Only the after-change path is wired: the three callbacks are null, and the
            // InverseBindingListener runs for each text change to copy the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // mboundView17 and mboundView18, and again mboundView53 and mboundView54, both show the
        // bidder's avatar and name, so both pairs change together.
        if ((dirtyFlags & 0x200000022L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.mboundView17, viewmodelBidderAvata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewmodelBidderName);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView19, viewmodelBidderHasIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewmodelBidderCmnd);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView22, viewmodelBidderHasPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewmodelBidderPhone);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView24, viewmodelBidderHasEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewmodelBidderEmail);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView26, viewmodelBidderHasAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewmodelBidderAddress);
            // Money amounts go through BindingUtils.setTextMoney instead of setText, while the
            // included-status text beside them is set as plain text.
            app.dft.vanchuyen.util.BindingUtils.setTextMoney(this.mboundView37, viewmodelBidderMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewmodelBidderMoneyIncludedStatus);
            app.dft.vanchuyen.util.BindingUtils.setTextMoney(this.mboundView42, viewmodelBidSecurity);
            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.mboundView53, viewmodelBidderAvata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView54, viewmodelBidderName);
        }
        // The ID-number caption is driven by titleIDNumber on bit 6, separately from the bidder's
        // own cmnd value.
        if ((dirtyFlags & 0x200000042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelTitleIDNumber);
        }
        // mboundView28 takes the length-based flag and mboundView29 the title itself, both from
        // the same dieu1Title read.
        if ((dirtyFlags & 0x200000082L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView28, viewmodelDieu1TitleLengthGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewmodelDieu1Title);
        }
        if ((dirtyFlags & 0x200000006L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTenderName);
        }
        // The list's flag is the shipping-or-porting result computed above, not either value
        // alone.
        if ((dirtyFlags & 0x200000302L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView30, viewmodelShippingTrueViewmodelPorting);
        }
        if ((dirtyFlags & 0x200001002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewmodelDieu2Title);
        }
        if ((dirtyFlags & 0x200002002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewmodelDieu3Title);
        }
        if ((dirtyFlags & 0x200008002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewmodelDieu4Title);
        }
        if ((dirtyFlags & 0x20000000aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelContractSignDate);
        }
        if ((dirtyFlags & 0x200010002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView40, viewmodelIsCityTour);
        }
        // The cityTourChiTietGia value is passed as a string to BindingUtils.fromHtml; this is the
        // only view refreshed by bit 0.
        if ((dirtyFlags & 0x200000003L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.fromHtml(this.mboundView41, viewmodelCityTourChiTietGiaGet);
        }
        if ((dirtyFlags & 0x200020002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, viewmodelRemainMoneyNeedToPay);
        }
        // mboundView47 gets its flag from hasDieu5 here and its content from dieu5Content below,
        // under separate bits 18 and 20, so either can change without the other.
        if ((dirtyFlags & 0x200040002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView45, viewmodelHasDieu5);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView47, viewmodelHasDieu5);
        }
        if ((dirtyFlags & 0x200080002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, viewmodelDieu5Title);
        }
        if ((dirtyFlags & 0x200100002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.fromHtml(this.mboundView47, viewmodelDieu5Content);
        }
        if ((dirtyFlags & 0x200200002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, viewmodelContractASignTime);
        }
        if ((dirtyFlags & 0x200400002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, viewmodelContractBSignTime);
        }
        // Both the cancel-reason view and its container come from the same oneBidPost read, so
        // they always change together.
        if ((dirtyFlags & 0x200800002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView56, viewmodelCancelReasonLengthGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView61, viewmodelCancelReason);
        }
        if ((dirtyFlags & 0x201000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, viewmodelCancelTime);
        }
        if ((dirtyFlags & 0x202000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView58, viewmodelCancelPeriod);
        }
        if ((dirtyFlags & 0x204000002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.mboundView59, viewmodelCancelPersonAvatar);
        }
        if ((dirtyFlags & 0x208000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView60, viewmodelCancelPersonName);
        }
        if ((dirtyFlags & 0x210000002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView62, viewmodelHasXuLyTienDamBao);
        }
        if ((dirtyFlags & 0x220000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView63, viewmodelXuLyTienDamBao);
        }
        if ((dirtyFlags & 0x240000002L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView64, viewmodelWaitingConfirmSecureMoney);
        }
        // tvSumProduct takes its flag from bit 10 and its text from bit 11, so the two can change
        // independently.
        if ((dirtyFlags & 0x200000402L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.tvSumProduct, viewmodelHasTotalWeightText);
        }
        if ((dirtyFlags & 0x200000802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumProduct, viewmodelTotalWeightText);
        }
        // The includes run last, after this binding has handed them the viewmodel in the same
        // pass.
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Viewmodel that receives the clicks; it is replaced through setValue on each pass that
         * re-reads the listeners.
         */
        private app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value;
        /**
         * Returns this wrapper when given a viewmodel and null otherwise, so the caller can pass
         * the result straight to the view.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored viewmodel's onDefinitionClick;
            // executeBindings attaches this wrapper to mboundView43.
            this.value.onDefinitionClick(arg0); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks to onMyProfileClick; executeBindings attaches it to
     * mboundView5 and mboundView48.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyProfileClick(arg0); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks to onSendEmailClick; attached to the button in
     * mboundView2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendEmailClick(arg0); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks to onBidderProfileClick; attached to mboundView16 and
     * mboundView52.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBidderProfileClick(arg0); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks to onEditSecureRateClick; attached to btnEdit.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditSecureRateClick(arg0); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks to onConfirmCancelClick; attached to btnConfirm.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value;
        public OnClickListenerImpl5 setValue(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmCancelClick(arg0); 
        }
    }
}
