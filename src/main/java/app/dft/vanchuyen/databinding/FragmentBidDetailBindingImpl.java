/*
 * Keeps a tender detail layout in step with a view model through deferred dirty bits. setViewmodel
 * and the change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, reads the view model into locals and writes them into the
 * views. Bit 0x200 forces a full pass, 0x1 marks a replaced view model, 0x2 and 0x4 mark the two
 * ObservableFields, and 0x8 to 0x100 each mark one notified property, so a single property change
 * repaints only its own views. Clicks go through fourteen small listener classes, each cached in a
 * field and re-pointed at the current view model when the view-model or full-rebind bit is set.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Binds the tender detail screen to a BidNewDetailViewModel: the header texts, the route block
 * (start, middle points, stop, return trip), distance, products, contacts, the winning bidder
 * and the action buttons, which are shown by tender status. The product, weight and distance
 * views follow property ids 70, 72, 78, 201, 195 and 169; the city-tour price and the unpaid
 * notice follow their ObservableFields.
 */
public class FragmentBidDetailBindingImpl extends FragmentBidDetailBinding  {

    /**
     * Null because this layout pulls in no included binding layouts, so mapBindings creates no
     * child bindings and each slot it fills holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still place them in the array after the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression are found by id; the tagged views come first.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 71 is the last of the 72 slots the public constructor asks for. The private
        // constructor passes bindings[71] up to the base class cast to a NestedScrollView, so the
        // view with this id must be one.
        sViewsWithIds.put(R.id.mScrollView, 71);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 5 are the header texts. executeBindings fills them from the tender name, type,
     * created time, closed time and bid count, and does so only in the full-pass group (mask
     * 0x201).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slots 6, 8 and 10 are rows whose visibility flag comes from isHireDriver, isHasTotalPeople
     * and isHasVehicleRequirement. The text view just after each row holds the detail for that
     * row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Outbound middle-point list. Its adapter and layout manager are both read from view model
     * fields in the full-pass group, so replacing the view model swaps both together.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Return-trip middle-point list, fed the same way as mboundView22 but from
     * middlePointReturnReviewAdapter and linearLayoutManagerReturn.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Total distance text. Like tvSumProduct, it takes its text and its visibility from two
     * separately notified properties (bits 0x80 and 0x100), so either can be refreshed without
     * re-reading the other.
     */
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView45;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView47;
    @NonNull
    private final android.widget.ImageView mboundView48;
    @NonNull
    private final android.widget.ImageView mboundView49;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView50;
    /**
     * Winning-bidder block, next to the avatar, name, money, call and SMS views. It takes the
     * bidder-info click listener and gets a true visibility flag for waiting, processing or done
     * bids.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    @NonNull
    private final android.widget.ImageView mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.ImageView mboundView55;
    @NonNull
    private final android.widget.ImageView mboundView56;
    @NonNull
    private final android.widget.LinearLayout mboundView57;
    @NonNull
    private final android.widget.TextView mboundView58;
    @NonNull
    private final android.widget.LinearLayout mboundView59;
    @NonNull
    private final android.widget.TextView mboundView60;
    /**
     * Slots 62 to 70 are the action buttons. Each receives a click listener and a visibility flag
     * computed from the tender status booleans in the full-pass group.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView62;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView63;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView64;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView65;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView66;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView67;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView68;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView69;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView70;
    // listeners
    private OnClickListenerImpl mViewmodelOnLinkPhone2ClickAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and gets a new listener on the first full pass that has a
     * view model. Later passes reuse the same object and only change the view model it calls.
     */
    private OnClickListenerImpl1 mViewmodelOnLinkMessage2ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnBiddlerInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnClickCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnClickSendSmsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewmodelOnPriceDetailClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewmodelOnMarkBidClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewmodelOnShowContractClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewmodelOnTrackingLocationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewmodelOnConfirmDoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewmodelOnCommentBidderClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewmodelOnBidCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewmodelOnBidCancelTransporterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mViewmodelOnShareBidClickAndroidViewViewOnClickListener;

    /**
     * Used when binding an existing root view. mapBindings walks the root once and returns the
     * slot array that the private constructor unpacks, so the size passed here must cover the
     * highest slot index read below.
     */
    public FragmentBidDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot read below is cast to a concrete view type. The layout must therefore hold the
     * matching view class at each slot, or construction fails with a ClassCastException.
     */
    private FragmentBidDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local field(s): 0 viewmodel, 1 cityTourChiTietGia, 2 isUnpaid.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[71]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[61]
            );
        // Views that carry a binding expression are kept in mboundView fields named after their
        // slot. Clearing each tag afterwards removes the marker mapBindings used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        // layoutStopTime and the other id-named views are base-class fields set by the super call
        // above, so here only their tags are cleared.
        this.layoutStopTime.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.layoutStartReturnTime.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        // layoutRemain and tvRemain belong together: the container's visibility flag and the text
        // both come from getReturnStartPointRemainProduct.
        this.layoutRemain.setTag(null);
        this.tvRemain.setTag(null);
        this.mboundView38 = (androidx.recyclerview.widget.RecyclerView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.layoutFinishTime.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.recyclerview.widget.RecyclerView) bindings[45];
        this.mboundView45.setTag(null);
        this.tvSumProduct.setTag(null);
        this.mboundView47 = (androidx.recyclerview.widget.RecyclerView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.ImageView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (androidx.recyclerview.widget.RecyclerView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.ImageView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.ImageView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.ImageView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.LinearLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        // tvUnpaid is the only view driven by the isUnpaid ObservableField. Its visibility is set
        // in the 0x205 group of executeBindings.
        this.tvUnpaid.setTag(null);
        this.mboundView62 = (androidx.appcompat.widget.AppCompatButton) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (androidx.appcompat.widget.AppCompatButton) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (androidx.appcompat.widget.AppCompatButton) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (androidx.appcompat.widget.AppCompatButton) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (androidx.appcompat.widget.AppCompatButton) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatButton) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (androidx.appcompat.widget.AppCompatButton) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (androidx.appcompat.widget.AppCompatButton) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatButton) bindings[70];
        this.mboundView70.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so pending bits are dropped. Nothing is lost, because 0x200 is in
     * every mask that executeBindings tests and the next pass recomputes every group. The field
     * itself starts with every bit set, and the constructor's call replaces that with 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations made
        // before the next pass are served by that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including a bit set while a pass is running. The
        // read shares the lock with every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id-based setter for callers that only know a variable id. It returns false for every id
        // except 218, so the caller can tell the variable is not part of this layout. A value of
        // another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 218 is the id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in every group mask, so a new view model refreshes every view on the next pass.
     * With null, texts receive null, adapters and layout managers are cleared, listeners become
     * null, and the plain boolean locals fall back to false.
     */
    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable; this tells its own listeners that variable 218
        // changed.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * The base class calls this when an object registered under a local id reports a change. The
     * local id selects the handler, and a true result makes the base class schedule a rebind. Any
     * local id other than 0, 1 and 2 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelCityTourChiTietGia((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsUnpaid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns view model property ids into single dirty bits. Id 0 means the whole object reported a
     * change and marks 0x1, which refreshes everything. Ids 70, 72, 78, 201, 195 and 169 each mark
     * one bit that only their own group tests. For example, 201 sets 0x40, and of the masks only
     * 0x241 contains it, so only tvSumProduct's text is reset. Any other id returns false and
     * schedules nothing. Values read in the full-pass group therefore change on screen only after
     * a whole-object notification, a new view model or invalidateAll.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // hasStartUpProduct
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // hasStopDownProduct
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // hasTotalWeightText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // totalWeightText
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // totalDistance
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // showTotalDistance
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-field change matters here: id 0, which ObservableField reports on set. It marks
     * 0x2, so the 0x203 group re-reads the price string and passes it to fromHtml again.
     */
    private boolean onChangeViewmodelCityTourChiTietGia(androidx.databinding.ObservableField<java.lang.String> ViewmodelCityTourChiTietGia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the unpaid flag: id 0 marks 0x4, which drives only the 0x205 group and so
     * only tvUnpaid's visibility.
     */
    private boolean onChangeViewmodelIsUnpaid(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsUnpaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads from the view model into locals group by group, then writes
     * into the views under the same masks. Each mask is 0x200 plus 0x1 plus one group's own bits,
     * so a full rebind or a new view model refreshes all groups while a single property touches
     * one. Example: after totalDistance notifies, dirtyFlags is 0x80. Mask 0x281 matches and 0x301
     * does not, so mboundView44 gets new text and its visibility is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change during this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on this one reference. A setViewmodel that lands after the flags were
        // cleared sets 0x1 again, so the newer view model gets its own pass.
        app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel viewmodel = mViewmodel;
        // Each local keeps this default (false or null) unless its group is dirty and the view
        // model is non-null. Those defaults are exactly what the views receive when the view model
        // is null.
        boolean viewmodelNewBid = false;
        boolean viewmodelWaitingBid = false;
        boolean viewmodelProcessingBid = false;
        boolean viewmodelDoneBid = false;
        boolean viewmodelReview = false;
        boolean viewmodelPorting = false;
        boolean viewmodelStartAndEndSameTime = false;
        java.lang.String viewmodelTenderName = null;
        java.lang.String viewmodelTenderType = null;
        java.lang.String viewmodelCreatedTime = null;
        android.text.Spannable viewmodelClosedTime = null;
        java.lang.String viewmodelTotalBidNumber = null;
        boolean viewmodelHireDriver = false;
        java.lang.String viewmodelHireDriverInfo = null;
        boolean viewmodelHasTotalPeople = false;
        java.lang.String viewmodelTotalPeopleNumber = null;
        boolean viewmodelHasVehicleRequirement = false;
        java.lang.String viewmodelVehicleRequirements = null;
        java.lang.String viewmodelVehicleAmount = null;
        java.lang.String viewmodelNote = null;
        java.lang.String viewmodelStartPointTitle = null;
        java.lang.String viewmodelStartAddress = null;
        java.lang.String viewmodelStartTime = null;
        boolean viewmodelHasStartUpProple = false;
        java.lang.String viewmodelStartUpPeople = null;
        boolean viewmodelHasStartUpProduct = false;
        java.lang.String viewmodelStartUpProduct = null;
        app.dft.vanchuyen.screens.bid.adapter.MiddlePointReviewAdapter viewmodelMiddlePointReviewAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLinearLayoutManager = null;
        java.lang.String viewmodelTitleStopAddress = null;
        java.lang.String viewmodelStopAddress = null;
        java.lang.String viewmodelStopTime = null;
        boolean viewmodelHasStopDownProple = false;
        java.lang.String viewmodelStopDownPeople = null;
        boolean viewmodelHasStopDownProduct = false;
        java.lang.String viewmodelStopDownProduct = null;
        boolean viewmodelRoundTrip = false;
        java.lang.String viewmodelStartReturnTime = null;
        boolean viewmodelHasStartReturnUpProple = false;
        java.lang.String viewmodelReturnStartUpPeople = null;
        java.lang.String viewmodelReturnStartPointRemainProduct = null;
        app.dft.vanchuyen.screens.bid.adapter.MiddlePointReviewAdapter viewmodelMiddlePointReturnReviewAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLinearLayoutManagerReturn = null;
        java.lang.String viewmodelReturnAddress = null;
        java.lang.String viewmodelReturnTime = null;
        boolean viewmodelHasReturnStopDownProple = false;
        java.lang.String viewmodelReturnStopDownPeople = null;
        java.lang.String viewmodelTotalDistance = null;
        boolean viewmodelShowTotalDistance = false;
        app.dft.vanchuyen.screens.bid.adapter.ProductListAdapter viewmodelProductListAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelProductListLayoutManager = null;
        java.lang.String viewmodelTotalWeightText = null;
        boolean viewmodelHasTotalWeightText = false;
        app.dft.vanchuyen.screens.bid.adapter.ContactInfoListAdapter viewmodelContactInfoListAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelContactListLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter viewmodelInviteMembersAdapter = null;
        androidx.recyclerview.widget.GridLayoutManager viewmodelInviteMemberLayoutManager = null;
        java.lang.String viewmodelBidderAvata = null;
        java.lang.String viewmodelBidderName = null;
        java.lang.String viewmodelBidderMoney = null;
        boolean viewmodelHasSecurityMoneyAmount = false;
        java.lang.String viewmodelSoTiemDamBaoPhanTram = null;
        boolean viewmodelCityTour = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCityTourChiTietGia = null;
        java.lang.String viewmodelCityTourChiTietGiaGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsUnpaid = null;
        java.lang.Boolean viewmodelIsUnpaidGet = null;
        android.view.View.OnClickListener viewmodelOnLinkPhone2ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnLinkMessage2ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnBiddlerInfoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickCallAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickSendSmsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnPriceDetailClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnMarkBidClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnShowContractClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnTrackingLocationClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnConfirmDoneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnCommentBidderClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnBidCancelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnBidCancelTransporterClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnShareBidClickAndroidViewViewOnClickListener = null;

        // Full-pass group. The view model's plain getters, its public adapter and layout-manager
        // fields, the bidder values and all fourteen listeners are read only here, when 0x200 or
        // 0x1 is set.
        if ((dirtyFlags & 0x201L) != 0) {

                // With a null view model this whole block is skipped and the locals keep their
                // defaults. getBidder() is called again for each bidder value, three times per
                // pass. Each listener is built on first use and then re-pointed at this view model
                // by setValue.
                if (viewmodel != null) {
                    // read viewmodel.isNewBid()
                    viewmodelNewBid = viewmodel.isNewBid();
                    // read viewmodel.isWaitingBid()
                    viewmodelWaitingBid = viewmodel.isWaitingBid();
                    // read viewmodel.isProcessingBid()
                    viewmodelProcessingBid = viewmodel.isProcessingBid();
                    // read viewmodel.isDoneBid()
                    viewmodelDoneBid = viewmodel.isDoneBid();
                    // read viewmodel.isReview()
                    viewmodelReview = viewmodel.isReview();
                    // read viewmodel.isPorting()
                    viewmodelPorting = viewmodel.isPorting();
                    // read viewmodel.isStartAndEndSameTime()
                    viewmodelStartAndEndSameTime = viewmodel.isStartAndEndSameTime();
                    // read viewmodel.getTenderName()
                    viewmodelTenderName = viewmodel.getTenderName();
                    // read viewmodel.getTenderType()
                    viewmodelTenderType = viewmodel.getTenderType();
                    // read viewmodel.getCreatedTime()
                    viewmodelCreatedTime = viewmodel.getCreatedTime();
                    // read viewmodel.getClosedTime()
                    viewmodelClosedTime = viewmodel.getClosedTime();
                    // read viewmodel.getTotalBidNumber()
                    viewmodelTotalBidNumber = viewmodel.getTotalBidNumber();
                    // read viewmodel.isHireDriver()
                    viewmodelHireDriver = viewmodel.isHireDriver();
                    // read viewmodel.getHireDriverInfo()
                    viewmodelHireDriverInfo = viewmodel.getHireDriverInfo();
                    // read viewmodel.isHasTotalPeople()
                    viewmodelHasTotalPeople = viewmodel.isHasTotalPeople();
                    // read viewmodel.getTotalPeopleNumber()
                    viewmodelTotalPeopleNumber = viewmodel.getTotalPeopleNumber();
                    // read viewmodel.isHasVehicleRequirement()
                    viewmodelHasVehicleRequirement = viewmodel.isHasVehicleRequirement();
                    // read viewmodel.getVehicleRequirements()
                    viewmodelVehicleRequirements = viewmodel.getVehicleRequirements();
                    // read viewmodel.getVehicleAmount()
                    viewmodelVehicleAmount = viewmodel.getVehicleAmount();
                    // read viewmodel.getNote()
                    viewmodelNote = viewmodel.getNote();
                    // read viewmodel.getStartPointTitle()
                    viewmodelStartPointTitle = viewmodel.getStartPointTitle();
                    // read viewmodel.getStartAddress()
                    viewmodelStartAddress = viewmodel.getStartAddress();
                    // read viewmodel.getStartTime()
                    viewmodelStartTime = viewmodel.getStartTime();
                    // read viewmodel.isHasStartUpProple()
                    viewmodelHasStartUpProple = viewmodel.isHasStartUpProple();
                    // read viewmodel.getStartUpPeople()
                    viewmodelStartUpPeople = viewmodel.getStartUpPeople();
                    // read viewmodel.getStartUpProduct()
                    viewmodelStartUpProduct = viewmodel.getStartUpProduct();
                    // read viewmodel.middlePointReviewAdapter
                    viewmodelMiddlePointReviewAdapter = viewmodel.middlePointReviewAdapter;
                    // read viewmodel.linearLayoutManager
                    viewmodelLinearLayoutManager = viewmodel.linearLayoutManager;
                    // read viewmodel.getTitleStopAddress()
                    viewmodelTitleStopAddress = viewmodel.getTitleStopAddress();
                    // read viewmodel.getStopAddress()
                    viewmodelStopAddress = viewmodel.getStopAddress();
                    // read viewmodel.getStopTime()
                    viewmodelStopTime = viewmodel.getStopTime();
                    // read viewmodel.isHasStopDownProple()
                    viewmodelHasStopDownProple = viewmodel.isHasStopDownProple();
                    // read viewmodel.getStopDownPeople()
                    viewmodelStopDownPeople = viewmodel.getStopDownPeople();
                    // read viewmodel.getStopDownProduct()
                    viewmodelStopDownProduct = viewmodel.getStopDownProduct();
                    // read viewmodel.isRoundTrip()
                    viewmodelRoundTrip = viewmodel.isRoundTrip();
                    // read viewmodel.getStartReturnTime()
                    viewmodelStartReturnTime = viewmodel.getStartReturnTime();
                    // read viewmodel.isHasStartReturnUpProple()
                    viewmodelHasStartReturnUpProple = viewmodel.isHasStartReturnUpProple();
                    // read viewmodel.getReturnStartUpPeople()
                    viewmodelReturnStartUpPeople = viewmodel.getReturnStartUpPeople();
                    // read viewmodel.getReturnStartPointRemainProduct()
                    viewmodelReturnStartPointRemainProduct = viewmodel.getReturnStartPointRemainProduct();
                    // read viewmodel.middlePointReturnReviewAdapter
                    viewmodelMiddlePointReturnReviewAdapter = viewmodel.middlePointReturnReviewAdapter;
                    // read viewmodel.linearLayoutManagerReturn
                    viewmodelLinearLayoutManagerReturn = viewmodel.linearLayoutManagerReturn;
                    // read viewmodel.getReturnAddress()
                    viewmodelReturnAddress = viewmodel.getReturnAddress();
                    // read viewmodel.getReturnTime()
                    viewmodelReturnTime = viewmodel.getReturnTime();
                    // read viewmodel.isHasReturnStopDownProple()
                    viewmodelHasReturnStopDownProple = viewmodel.isHasReturnStopDownProple();
                    // read viewmodel.getReturnStopDownPeople()
                    viewmodelReturnStopDownPeople = viewmodel.getReturnStopDownPeople();
                    // read viewmodel.productListAdapter
                    viewmodelProductListAdapter = viewmodel.productListAdapter;
                    // read viewmodel.productListLayoutManager
                    viewmodelProductListLayoutManager = viewmodel.productListLayoutManager;
                    // read viewmodel.contactInfoListAdapter
                    viewmodelContactInfoListAdapter = viewmodel.contactInfoListAdapter;
                    // read viewmodel.contactListLayoutManager
                    viewmodelContactListLayoutManager = viewmodel.contactListLayoutManager;
                    // read viewmodel.inviteMembersAdapter
                    viewmodelInviteMembersAdapter = viewmodel.inviteMembersAdapter;
                    // read viewmodel.inviteMemberLayoutManager
                    viewmodelInviteMemberLayoutManager = viewmodel.inviteMemberLayoutManager;
                    // read viewmodel.getBidder().getAvata()
                    viewmodelBidderAvata = viewmodel.getBidder().getAvata();
                    // read viewmodel.getBidder().getName()
                    viewmodelBidderName = viewmodel.getBidder().getName();
                    // read viewmodel.getBidder().getMoney()
                    viewmodelBidderMoney = viewmodel.getBidder().getMoney();
                    // read viewmodel.isHasSecurityMoneyAmount()
                    viewmodelHasSecurityMoneyAmount = viewmodel.isHasSecurityMoneyAmount();
                    // read viewmodel.getSoTiemDamBaoPhanTram()
                    viewmodelSoTiemDamBaoPhanTram = viewmodel.getSoTiemDamBaoPhanTram();
                    // read viewmodel.isCityTour()
                    viewmodelCityTour = viewmodel.isCityTour();
                    // read viewmodel::onLinkPhone2Click
                    viewmodelOnLinkPhone2ClickAndroidViewViewOnClickListener = (((mViewmodelOnLinkPhone2ClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLinkPhone2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnLinkPhone2ClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onLinkMessage2Click
                    viewmodelOnLinkMessage2ClickAndroidViewViewOnClickListener = (((mViewmodelOnLinkMessage2ClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLinkMessage2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnLinkMessage2ClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onBiddlerInfoClick
                    viewmodelOnBiddlerInfoClickAndroidViewViewOnClickListener = (((mViewmodelOnBiddlerInfoClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBiddlerInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnBiddlerInfoClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickCall
                    viewmodelOnClickCallAndroidViewViewOnClickListener = (((mViewmodelOnClickCallAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickCallAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnClickCallAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClickSendSms
                    viewmodelOnClickSendSmsAndroidViewViewOnClickListener = (((mViewmodelOnClickSendSmsAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickSendSmsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnClickSendSmsAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onPriceDetailClick
                    viewmodelOnPriceDetailClickAndroidViewViewOnClickListener = (((mViewmodelOnPriceDetailClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnPriceDetailClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnPriceDetailClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onMarkBidClick
                    viewmodelOnMarkBidClickAndroidViewViewOnClickListener = (((mViewmodelOnMarkBidClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnMarkBidClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewmodelOnMarkBidClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onShowContractClick
                    viewmodelOnShowContractClickAndroidViewViewOnClickListener = (((mViewmodelOnShowContractClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShowContractClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewmodelOnShowContractClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onTrackingLocationClick
                    viewmodelOnTrackingLocationClickAndroidViewViewOnClickListener = (((mViewmodelOnTrackingLocationClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnTrackingLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewmodelOnTrackingLocationClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onConfirmDoneClick
                    viewmodelOnConfirmDoneClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmDoneClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmDoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewmodelOnConfirmDoneClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onCommentBidderClick
                    viewmodelOnCommentBidderClickAndroidViewViewOnClickListener = (((mViewmodelOnCommentBidderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnCommentBidderClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewmodelOnCommentBidderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onBidCancelClick
                    viewmodelOnBidCancelClickAndroidViewViewOnClickListener = (((mViewmodelOnBidCancelClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBidCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewmodelOnBidCancelClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onBidCancelTransporterClick
                    viewmodelOnBidCancelTransporterClickAndroidViewViewOnClickListener = (((mViewmodelOnBidCancelTransporterClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBidCancelTransporterClickAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewmodelOnBidCancelTransporterClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onShareBidClick
                    viewmodelOnShareBidClickAndroidViewViewOnClickListener = (((mViewmodelOnShareBidClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShareBidClickAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewmodelOnShareBidClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // Start-product visibility alone has bit 0x8 (hasStartUpProduct). Mask 0x209 re-reads it
        // after that notification, a new view model or a full rebind, and the write to
        // mboundView20 below uses the same mask.
        if ((dirtyFlags & 0x209L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isHasStartUpProduct()
                    viewmodelHasStartUpProduct = viewmodel.isHasStartUpProduct();
                }
        }
        // Stop-product visibility, bit 0x10 (hasStopDownProduct), is written to mboundView29 under
        // the same 0x211 mask.
        if ((dirtyFlags & 0x211L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isHasStopDownProduct()
                    viewmodelHasStopDownProduct = viewmodel.isHasStopDownProduct();
                }
        }
        // Distance text, bit 0x80, is paired with the 0x281 write to mboundView44.
        if ((dirtyFlags & 0x281L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTotalDistance()
                    viewmodelTotalDistance = viewmodel.getTotalDistance();
                }
        }
        // Distance visibility, bit 0x100, is paired with the 0x301 write, which targets the same
        // view as the distance text.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isShowTotalDistance()
                    viewmodelShowTotalDistance = viewmodel.isShowTotalDistance();
                }
        }
        // Weight text, bit 0x40, is written to tvSumProduct under 0x241.
        if ((dirtyFlags & 0x241L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTotalWeightText()
                    viewmodelTotalWeightText = viewmodel.getTotalWeightText();
                }
        }
        // Weight visibility, bit 0x20, is also written to tvSumProduct, under 0x221.
        if ((dirtyFlags & 0x221L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isHasTotalWeightText()
                    viewmodelHasTotalWeightText = viewmodel.isHasTotalWeightText();
                }
        }
        // The ObservableField object is re-read whenever the view model changes, not only its
        // value, so observation follows the field object that the current view model holds.
        if ((dirtyFlags & 0x203L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.cityTourChiTietGia
                    viewmodelCityTourChiTietGia = viewmodel.cityTourChiTietGia;
                }
                // Re-registers local id 1 to the field just read, dropping the previous one. With
                // a null view model the field is null, the registration is removed and fromHtml
                // receives null.
                updateRegistration(1, viewmodelCityTourChiTietGia);

                // The value is read only after registering, so a set that comes after this pass is
                // heard and triggers another pass.
                if (viewmodelCityTourChiTietGia != null) {
                    // read viewmodel.cityTourChiTietGia.get()
                    viewmodelCityTourChiTietGiaGet = viewmodelCityTourChiTietGia.get();
                }
        }
        // Same as the price field, but for isUnpaid under local id 2 and bit 0x4.
        if ((dirtyFlags & 0x205L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isUnpaid
                    viewmodelIsUnpaid = viewmodel.isUnpaid;
                }
                updateRegistration(2, viewmodelIsUnpaid);

                // get() may yield a null Boolean. It stays boxed here and is unboxed with a
                // null-to-false rule when it is written.
                if (viewmodelIsUnpaid != null) {
                    // read viewmodel.isUnpaid.get()
                    viewmodelIsUnpaidGet = viewmodelIsUnpaid.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and skips the call
            // when nothing changed, so repeated full passes do not reset unchanged texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTenderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCreatedTime);
            // Closed time is a Spannable, so any spans it carries reach the view through the
            // CharSequence setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelClosedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelTotalBidNumber);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView6, viewmodelHireDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelHireDriverInfo);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView8, viewmodelHasTotalPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelTotalPeopleNumber);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView10, viewmodelHasVehicleRequirement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelVehicleRequirements);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelVehicleAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelStartPointTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelStartAddress);
            // Negated flag: the start-time row gets true when start and end are not at the same
            // time. With a null view model the flag defaults to false, so this row gets true.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView16, !viewmodelStartAndEndSameTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelStartTime);
            // The start people row follows isHasStartUpProple here, while the start product row
            // (mboundView20) is handled in its own 0x209 group.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView18, viewmodelHasStartUpProple);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewmodelStartUpPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewmodelStartUpProduct);
            // Adapter and layout manager are set together from the same view model; with a null
            // view model both become null.
            this.mboundView22.setAdapter(viewmodelMiddlePointReviewAdapter);
            this.mboundView22.setLayoutManager(viewmodelLinearLayoutManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewmodelTitleStopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewmodelStopAddress);
            // Equivalent to !(porting || sameTime): the stop-time block gets true only when the
            // tender is neither porting nor start-and-end-same-time. Example: porting false and
            // same time true gives !(true), so false; both false gives true.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutStopTime, !((viewmodelPorting) ? (true) : (viewmodelStartAndEndSameTime)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewmodelStopTime);
            // The stop people row follows isHasStopDownProple here; the stop product row
            // (mboundView29) is handled in its own 0x211 group.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView27, viewmodelHasStopDownProple);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewmodelStopDownPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewmodelStopDownProduct);
            // The return-trip row gets isRoundTrip. The return-time, remain and finish views that
            // follow get their own flags from string lengths.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView31, viewmodelRoundTrip);
            // The flag is true only for a non-empty string. Null and "" both give length 0 and
            // false, while a five-character time gives 5 and true.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutStartReturnTime, ((viewmodelStartReturnTime != null) ? viewmodelStartReturnTime.length() : 0) > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewmodelStartReturnTime);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView34, viewmodelHasStartReturnUpProple);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewmodelReturnStartUpPeople);
            // Same length rule for the remain product text. tvRemain still gets setText even when
            // its container gets false.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutRemain, ((viewmodelReturnStartPointRemainProduct != null) ? viewmodelReturnStartPointRemainProduct.length() : 0) > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemain, viewmodelReturnStartPointRemainProduct);
            this.mboundView38.setAdapter(viewmodelMiddlePointReturnReviewAdapter);
            this.mboundView38.setLayoutManager(viewmodelLinearLayoutManagerReturn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewmodelReturnAddress);
            // Same length rule for the return finish time, applied to layoutFinishTime.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutFinishTime, ((viewmodelReturnTime != null) ? viewmodelReturnTime.length() : 0) > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, viewmodelReturnTime);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView42, viewmodelHasReturnStopDownProple);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewmodelReturnStopDownPeople);
            // The product list takes its adapter and manager here, while the weight total below it
            // is refreshed in separate groups.
            this.mboundView45.setAdapter(viewmodelProductListAdapter);
            this.mboundView45.setLayoutManager(viewmodelProductListLayoutManager);
            // The contact list is fed the same way, from contactInfoListAdapter and
            // contactListLayoutManager.
            this.mboundView47.setAdapter(viewmodelContactInfoListAdapter);
            this.mboundView47.setLayoutManager(viewmodelContactListLayoutManager);
            // The phone and message icons use onSingleClick rather than setOnClickListener; with a
            // null view model the listener passed is null.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView48, viewmodelOnLinkPhone2ClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView49, viewmodelOnLinkMessage2ClickAndroidViewViewOnClickListener);
            // Invite members use a GridLayoutManager from the view model, unlike the other lists,
            // which use LinearLayoutManager.
            this.mboundView50.setAdapter(viewmodelInviteMembersAdapter);
            this.mboundView50.setLayoutManager(viewmodelInviteMemberLayoutManager);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView51, viewmodelOnBiddlerInfoClickAndroidViewViewOnClickListener);
            // The nested ternaries amount to waiting || processing || done. Example: a new bid
            // with none of these set gives false, and a done bid gives true.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView51, ((viewmodelWaitingBid) ? (true) : ((viewmodelProcessingBid) ? (true) : (viewmodelDoneBid))));
            // The avatar string goes to setCircleImagePicasso, the name to plain setText, and the
            // money to setTextMoney instead of setText.
            app.dft.vanchuyen.util.BindingUtils.setCircleImagePicasso(this.mboundView52, viewmodelBidderAvata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, viewmodelBidderName);
            app.dft.vanchuyen.util.BindingUtils.setTextMoney(this.mboundView54, viewmodelBidderMoney);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView55, viewmodelOnClickCallAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView56, viewmodelOnClickSendSmsAndroidViewViewOnClickListener);
            // The security deposit row follows isHasSecurityMoneyAmount, and its text in
            // mboundView58 is set regardless of that flag.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView57, viewmodelHasSecurityMoneyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView58, viewmodelSoTiemDamBaoPhanTram);
            // The city-tour row follows isCityTour here. The price text mboundView60 is written in
            // the 0x203 group from the ObservableField.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView59, viewmodelCityTour);
            // The status flags pick the buttons. For a waiting bid not in review: price detail
            // (62) true, mark (63) false, contract (64) and tracking (65) false, confirm done (66)
            // false, comment (67) false, cancel (68) true, transporter cancel (69) true, and share
            // (70) true. For a processing bid, 64, 65, 66 and 69 get true while 68 gets false.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView62, viewmodelOnPriceDetailClickAndroidViewViewOnClickListener);
            // Price detail gets false for new bids and for review, via !(new || review).
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView62, !((viewmodelNewBid) ? (true) : (viewmodelReview)));
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView63, viewmodelOnMarkBidClickAndroidViewViewOnClickListener);
            // The mark-bid button gets true only for new bids.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView63, viewmodelNewBid);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView64, viewmodelOnShowContractClickAndroidViewViewOnClickListener);
            // Contract here and tracking (65) share the condition processing || done.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView64, ((viewmodelProcessingBid) ? (true) : (viewmodelDoneBid)));
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView65, viewmodelOnTrackingLocationClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView65, ((viewmodelProcessingBid) ? (true) : (viewmodelDoneBid)));
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView66, viewmodelOnConfirmDoneClickAndroidViewViewOnClickListener);
            // Confirm done gets true only while processing, and comment bidder (67) only when
            // done.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView66, viewmodelProcessingBid);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView67, viewmodelOnCommentBidderClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView67, viewmodelDoneBid);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView68, viewmodelOnBidCancelClickAndroidViewViewOnClickListener);
            // Cancel gets true for new or waiting, and transporter cancel (69) for waiting or
            // processing, so a waiting bid gives both true.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView68, ((viewmodelNewBid) ? (true) : (viewmodelWaitingBid)));
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView69, viewmodelOnBidCancelTransporterClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView69, ((viewmodelWaitingBid) ? (true) : (viewmodelProcessingBid)));
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView70, viewmodelOnShareBidClickAndroidViewViewOnClickListener);
            // Share gets false only in review.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView70, !viewmodelReview);
        }
        // The groups below write the views tied to the single-property bits, each under the same
        // mask as its read above.
        if ((dirtyFlags & 0x209L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView20, viewmodelHasStartUpProduct);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView29, viewmodelHasStopDownProduct);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // mboundView44 gets its text here and its visibility in the next group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, viewmodelTotalDistance);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView44, viewmodelShowTotalDistance);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumProduct, viewmodelTotalWeightText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // tvSumProduct visibility; its text is set just above under its own mask.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.tvSumProduct, viewmodelHasTotalWeightText);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // fromHtml receives the price string, which is null when the view model or its field
            // is null.
            app.dft.vanchuyen.util.BindingUtils.fromHtml(this.mboundView60, viewmodelCityTourChiTietGiaGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing field or an unset value
            // gives tvUnpaid false.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.tvUnpaid, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsUnpaidGet));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click. setValue writes it on each full pass that has a view
         * model, so a new view model takes effect without a new listener.
         */
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        /**
         * Returns this, so executeBindings can assign the result straight to the local it passes
         * to onSingleClick.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to onLinkPhone2Click; the phone icon mboundView48
         * uses this listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkPhone2Click(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onLinkMessage2Click; the message icon
     * mboundView49 uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkMessage2Click(arg0); 
        }
    }
    /**
     * Forwards to onBiddlerInfoClick; the bidder block mboundView51 uses it, which gets true for
     * waiting, processing or done bids.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBiddlerInfoClick(arg0); 
        }
    }
    /**
     * Forwards to onClickCall; the call icon mboundView55 uses it.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCall(arg0); 
        }
    }
    /**
     * Forwards to onClickSendSms; the SMS icon mboundView56 uses it.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSendSms(arg0); 
        }
    }
    /**
     * Forwards to onPriceDetailClick; button mboundView62 uses it, which gets false for new bids
     * and in review.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl5 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPriceDetailClick(arg0); 
        }
    }
    /**
     * Forwards to onMarkBidClick; button mboundView63 uses it, which gets true only for new bids.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl6 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMarkBidClick(arg0); 
        }
    }
    /**
     * Forwards to onShowContractClick; button mboundView64 uses it, which gets true for processing
     * or done bids.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl7 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowContractClick(arg0); 
        }
    }
    /**
     * Forwards to onTrackingLocationClick; button mboundView65 uses it, under the same condition
     * as the contract button.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl8 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTrackingLocationClick(arg0); 
        }
    }
    /**
     * Forwards to onConfirmDoneClick; button mboundView66 uses it, which gets true only while
     * processing.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl9 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmDoneClick(arg0); 
        }
    }
    /**
     * Forwards to onCommentBidderClick; button mboundView67 uses it, which gets true only for done
     * bids.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl10 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommentBidderClick(arg0); 
        }
    }
    /**
     * Forwards to onBidCancelClick; button mboundView68 uses it, which gets true for new or
     * waiting bids.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl11 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBidCancelClick(arg0); 
        }
    }
    /**
     * Forwards to onBidCancelTransporterClick; button mboundView69 uses it, which gets true for
     * waiting or processing bids.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl12 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBidCancelTransporterClick(arg0); 
        }
    }
    /**
     * Forwards to onShareBidClick; button mboundView70 uses it, which gets true unless the view
     * model is in review.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value;
        public OnClickListenerImpl13 setValue(app.dft.vanchuyen.screens.bid.BidNewDetailFragment.BidNewDetailViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareBidClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): cityTourChiTietGia
        flag 2 (0x4L): isUnpaid
        flag 3 (0x8L): viewmodel.hasStartUpProduct
        flag 4 (0x10L): viewmodel.hasStopDownProduct
        flag 5 (0x20L): viewmodel.hasTotalWeightText
        flag 6 (0x40L): viewmodel.totalWeightText
        flag 7 (0x80L): viewmodel.totalDistance
        flag 8 (0x100L): viewmodel.showTotalDistance
        flag 9 (0x200L): null
    flag mapping end*/
}
