/*
 * Connects a BidMarkFragment.BidMarkViewModel to the bid-mark screen's views. Values flow from the
 * model into the views, and the checked state of three checkboxes flows back into the model.
 * setViewmodel and the observable callbacks only set bits in mDirtyFlags under a lock and then ask
 * for a rebind. executeBindings later copies and clears those bits, reads only the model getters
 * whose masks match, and then writes the results to the views in a second pass. Observable slots 0
 * to 3 hold the viewmodel's four ObservableFields and slot 4 holds the viewmodel itself. Five
 * small listener classes forward clicks to the model, and the flag mapping at the end names every
 * bit.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.BidMarkFragment;
import app.dft.vanchuyen.screens.bid.adapter.BidMarkImageAdapter;
import app.dft.vanchuyen.screens.bid.adapter.DriverListAdapter;
import app.dft.vanchuyen.util.BindingUtils;
import app.dft.vanchuyen.util.ScrollTopBottomEvenListener;

/**
 * Views that have an id are exposed as fields of FragmentBidMarkBinding and are passed to its
 * constructor; every other bound view is kept here as an mboundViewN field, where N is its slot in
 * the bindings array.
 */
public class FragmentBidMarkBindingImpl extends FragmentBidMarkBinding  {

    /**
     * Null because the layout pulls in no included layouts; mapBindings receives it unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 35, 36 and 37 are views that mapBindings finds by id alone; they appear in no
        // binding expression, so nothing below ever updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 35);
        sViewsWithIds.put(R.id.childFrame, 36);
        sViewsWithIds.put(R.id.tvInclude, 37);
    }
    // listeners
    private OnClickListenerImpl selectClickListener;
    /**
     * Each click listener field starts null and is created on the first executeBindings pass that
     * has a non-null viewmodel; later passes reuse the same object and only call setValue with the
     * current model.
     */
    private OnClickListenerImpl1 markVehicleClickListener;
    private OnClickListenerImpl2 doneMarkClickListener;
    private OnClickListenerImpl3 markDriverClickListener;
    private OnClickListenerImpl4 bidderInfoClickListener;
    /**
     * Two-way path for cbBridge: when the checkbox changes, this copies isChecked() into
     * viewmodel.includeBridgeFilter. It is attached in executeBindings only on a pass that carries
     * the invalidate-all bit.
     */
    private androidx.databinding.InverseBindingListener bridgeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.includeBridgeFilter.get()
            //         is viewmodel.includeBridgeFilter.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbBridge.isChecked();
            // Reads mViewmodel into a local once, so a setViewmodel call made during the callback
            // cannot change which model receives the value between the null check and the set.
            app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.includeBridgeFilter != null
            boolean viewmodelIncludeBridgeFilterJavaLangObjectNull = false;
            // viewmodel.includeBridgeFilter
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeBridgeFilter = null;

            // When there is no viewmodel or its includeBridgeFilter field is null, the new checked
            // state is dropped and nothing is written anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIncludeBridgeFilter = viewmodel.includeBridgeFilter;

                viewmodelIncludeBridgeFilterJavaLangObjectNull = (viewmodelIncludeBridgeFilter) != (null);
                if (viewmodelIncludeBridgeFilterJavaLangObjectNull) {

                    // Setting the field notifies observable slot 1, which sets dirty bit 0x2 and
                    // schedules a rebind; that rebind calls setChecked on cbBridge with the value
                    // just written.
                    viewmodelIncludeBridgeFilter.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as bridgeCheckedListener, but from cbInvoice into
     * viewmodel.includeInvoiceFilter, whose changes come back through observable slot 0 and dirty
     * bit 0x1.
     */
    private androidx.databinding.InverseBindingListener invoiceCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.includeInvoiceFilter.get()
            //         is viewmodel.includeInvoiceFilter.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbInvoice.isChecked();
            app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.includeInvoiceFilter != null
            boolean viewmodelIncludeInvoiceFilterJavaLangObjectNull = false;
            // viewmodel.includeInvoiceFilter
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeInvoiceFilter = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIncludeInvoiceFilter = viewmodel.includeInvoiceFilter;

                viewmodelIncludeInvoiceFilterJavaLangObjectNull = (viewmodelIncludeInvoiceFilter) != (null);
                if (viewmodelIncludeInvoiceFilterJavaLangObjectNull) {

                    viewmodelIncludeInvoiceFilter.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back again, from cbYard into viewmodel.includeYardFilter, which is watched
     * through observable slot 3 and dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener yardCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.includeYardFilter.get()
            //         is viewmodel.includeYardFilter.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbYard.isChecked();
            app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel viewmodel = mViewmodel;
            // viewmodel.includeYardFilter != null
            boolean viewmodelIncludeYardFilterJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.includeYardFilter
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeYardFilter = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIncludeYardFilter = viewmodel.includeYardFilter;

                viewmodelIncludeYardFilterJavaLangObjectNull = (viewmodelIncludeYardFilter) != (null);
                if (viewmodelIncludeYardFilterJavaLangObjectNull) {

                    viewmodelIncludeYardFilter.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per model property or state, as listed in the flag mapping. It starts with every bit
     * set, but the constructor's invalidateAll call replaces this with the single invalidate-all
     * bit 0x4000000. All reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 is the root LinearLayout. The other mboundViewN fields take the same N as their index
     * into the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView15;
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final androidx.recyclerview.widget.RecyclerView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.LinearLayout mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView30;
    private final android.widget.TextView mboundView31;
    private final android.widget.LinearLayout mboundView32;
    private final androidx.appcompat.widget.AppCompatButton mboundView33;
    private final androidx.appcompat.widget.AppCompatButton mboundView34;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 38-entry array. Tagged views land at their
     * binding index, and the id-only views land at the slots given in sViewsWithIds.
     */
    public FragmentBidMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and casts each entry to the view type its layout slot must
     * hold; a view of another type would throw ClassCastException here.
     */
    private FragmentBidMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the parent to reserve five observable slots, which match the cases 0 to 4
        // handled in onFieldChange. The array entries that follow become the parent's public view
        // fields, in the order its constructor declares them.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tag property
        // is free for other use and a second scan would not pick them up again.
        this.cbBridge.setTag(null);
        this.cbInvoice.setTag(null);
        this.cbYard.setTag(null);
        this.icRightArrow.setTag(null);
        this.layoutCongThucGia.setTag(null);
        this.layoutMoney.setTag(null);
        this.layoutSucCho.setTag(null);
        this.layoutSucChua.setTag(null);
        // The root LinearLayout, which is not one of the parent's public fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatButton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSucCho.setTag(null);
        this.tvSucChua.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true and no
        // view shows model data.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 26 instead of adding to them. Every mask tested in
     * executeBindings includes 0x4000000, so the next pass recomputes every value. This bit is
     * also the only one that attaches the three checkbox listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, including the bits left by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 218. Any other id leaves the binding untouched and returns false,
     * so a caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218: viewmodel
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only the viewmodel id reaches this line with true.
            return variableSet;
    }

    /**
     * Swaps the bound model. Passing null is allowed: the next pass then leaves every text null,
     * every flag false and every listener null.
     */
    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel Viewmodel) {
        // Puts the new model in observable slot 4, replacing any earlier one, so that its property
        // notifications arrive through onFieldChange case 4.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 appears in almost every mask in executeBindings, so one new model refreshes
            // nearly all views. It does not reattach the checkbox listeners, because that step
            // needs bit 0x4000000.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 218 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Routes a change notification by observable slot: 0 is includeInvoiceFilter, 1 is
     * includeBridgeFilter, 2 is cityTourChiTietGia, 3 is includeYardFilter and 4 is the viewmodel.
     * The same numbers are passed to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIncludeInvoiceFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIncludeBridgeFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCityTourChiTietGia((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIncludeYardFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel) object, fieldId);
        }
        // A slot outside 0 to 4 is not one this binding registered, so nothing is marked dirty.
        return false;
    }
    /**
     * An ObservableField reports a new value with field id 0, and only that id marks bit 0x1. The
     * return value tells the caller whether a rebind is needed.
     */
    private boolean onChangeViewmodelIncludeInvoiceFilter(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bridge filter, marking bit 0x2.
     */
    private boolean onChangeViewmodelIncludeBridgeFilter(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the string field cityTourChiTietGia, marking bit 0x4. That bit drives only the
     * fromHtml call on mboundView26.
     */
    private boolean onChangeViewmodelCityTourChiTietGia(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the yard filter, marking bit 0x8.
     */
    private boolean onChangeViewmodelIncludeYardFilter(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each property id the viewmodel reports into its own dirty bit, so that only the
     * dependent views are recomputed. For example, id 14 sets 0x80000, which matches only the
     * 0x4080010 mask, so just isCallTaxi is read again and just layoutCongThucGia and layoutMoney
     * are updated.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel Viewmodel, int fieldId) {
        // Id 0 means the whole model changed, so bit 0x10 is set and every value that depends on
        // the model is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // Ids with no branch here are ignored and return false, so that property changes nothing
        // on screen.
        return false;
    }

    /**
     * Runs in two phases. The first phase reads values from the model for each mask that matches
     * the dirty bits, and the second phase writes those values to the views under the same masks.
     * A value that was not read keeps its default below, but the view that would show it is also
     * skipped, so no view receives a default by accident.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while this method
        // runs sets fresh bits in mDirtyFlags and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; every getter call below uses this local.
        BidMarkFragment.BidMarkViewModel viewmodel = mViewmodel;
        // Defaults used whenever no viewmodel is bound: false flags, null strings and listeners, a
        // rating of 0.0 and visibility 0.
        boolean includeInvoiceChecked = false;
        boolean includeBridgeChecked = false;
        boolean includeYardChecked = false;
        String vehicleSucCho = null;
        boolean hasVehicleSucCho = false;
        String vehicleSucChua = null;
        boolean hasVehicleSucChua = false;
        String vehicleNote = null;
        boolean hasVehicleNote = false;
        String mainNote = null;
        boolean hasMainNote = false;
        String transporterAvatar = null;
        String transporterName = null;
        String bidSecurityMoney = null;
        String driverMark = null;
        String mainVehiclePlate = null;
        String vehicleMark = null;
        String mainPrice = null;
        String cityTourChiTietGia = null;
        String vatText = null;
        boolean hasVehicle = false;
        boolean hasDriverList = false;
        boolean callTaxi = false;
        boolean notCallTaxi = false;
        boolean cityTour = false;
        float rating = 0.0F;
        int securityMoneyVisibility = 0;
        int scrollBottomVisibility = 0;
        int scrollTopVisibility = 0;
        int reviewVisibility = 0;
        OnClickListenerImpl selectClick = null;
        OnClickListenerImpl1 markVehicleClick = null;
        OnClickListenerImpl2 doneMarkClick = null;
        OnClickListenerImpl3 markDriverClick = null;
        OnClickListenerImpl4 bidderInfoClick = null;
        LinearLayoutManager driverLayoutManager = null;
        LinearLayoutManager mainImageLayoutManager = null;
        DriverListAdapter driverListAdapter = null;
        BidMarkImageAdapter mainImageAdapter = null;
        ScrollTopBottomEvenListener scrollTopBottomEvenListener = null;

        // 0x7ffffff covers bits 0 to 26, every bit that mDirtyFlags can hold. Every write mask
        // below also falls inside it, so when none of these bits is set, neither phase does
        // anything.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // The mask is bit 26, bit 4 and bit 0. A new includeInvoiceFilter value, a new model
            // or an invalidate-all therefore reads the field again.
            if ((dirtyFlags & 0x4000011L) != 0) {
                ObservableField<Boolean> includeInvoiceFilter = null;
                if (viewmodel != null) {
                    includeInvoiceFilter = viewmodel.includeInvoiceFilter;
                }
                // Registers again on every matching pass so that the binding watches whichever
                // ObservableField instance the model now holds. If the field is null, slot 0 is
                // left with no observed object.
                updateRegistration(0, includeInvoiceFilter);
                // safeUnbox turns a null Boolean into false. An unset field or a missing model
                // therefore shows the checkbox unchecked.
                includeInvoiceChecked = ViewDataBinding.safeUnbox(includeInvoiceFilter != null ? includeInvoiceFilter.get() : null);
            }
            if ((dirtyFlags & 0x4000410L) != 0) {
                if (viewmodel != null) {
                    vehicleSucCho = viewmodel.getVehicleSucCho();
                }
                // A null or empty string counts as absent. For example, "" gives length 0 and
                // false, and "5" gives 1 and true; this flag sets the visibility of layoutSucCho.
                hasVehicleSucCho = (vehicleSucCho != null ? vehicleSucCho.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x4004010L) != 0 && viewmodel != null) {
                transporterAvatar = viewmodel.getTransporterAvatar();
            }
            if ((dirtyFlags & 0x4000012L) != 0) {
                ObservableField<Boolean> includeBridgeFilter = null;
                if (viewmodel != null) {
                    includeBridgeFilter = viewmodel.includeBridgeFilter;
                }
                updateRegistration(1, includeBridgeFilter);
                // Same read and registration step for the bridge filter, using slot 1.
                includeBridgeChecked = ViewDataBinding.safeUnbox(includeBridgeFilter != null ? includeBridgeFilter.get() : null);
            }
            if ((dirtyFlags & 0x4000030L) != 0 && viewmodel != null) {
                hasVehicle = viewmodel.isHasVehicle();
            }
            if ((dirtyFlags & 0x4000210L) != 0) {
                if (viewmodel != null) {
                    vehicleSucChua = viewmodel.getVehicleSucChua();
                }
                // The same null-or-empty rule as vehicleSucCho, applied to vehicleSucChua, which
                // decides whether layoutSucChua is visible.
                hasVehicleSucChua = (vehicleSucChua != null ? vehicleSucChua.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x4020010L) != 0 && viewmodel != null) {
                hasDriverList = viewmodel.isHasDriverList();
            }
            // 0x5000010 is bit 26, bit 24 and bit 4, so a bidSecurityMoney notification (id 9)
            // refreshes only the mboundView29 text.
            if ((dirtyFlags & 0x5000010L) != 0 && viewmodel != null) {
                bidSecurityMoney = viewmodel.getBidSecurityMoney();
            }
            if ((dirtyFlags & 0x4008010L) != 0 && viewmodel != null) {
                transporterName = viewmodel.getTransporterName();
            }
            // Listeners, adapters and layout managers depend only on the model object, so they are
            // refreshed only for a new model or an invalidate-all, and only when the model is not
            // null.
            if ((dirtyFlags & 0x4000010L) != 0 && viewmodel != null) {
                if (selectClickListener == null) {
                    selectClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself only for a non-null model; here the model
                // is never null, so selectClick is never null.
                selectClick = selectClickListener.setValue(viewmodel);
                if (markVehicleClickListener == null) {
                    markVehicleClickListener = new OnClickListenerImpl1();
                }
                markVehicleClick = markVehicleClickListener.setValue(viewmodel);
                if (doneMarkClickListener == null) {
                    doneMarkClickListener = new OnClickListenerImpl2();
                }
                doneMarkClick = doneMarkClickListener.setValue(viewmodel);
                driverLayoutManager = viewmodel.driverLayoutManager;
                if (markDriverClickListener == null) {
                    markDriverClickListener = new OnClickListenerImpl3();
                }
                markDriverClick = markDriverClickListener.setValue(viewmodel);
                scrollTopBottomEvenListener = viewmodel.scrollTopBottomEvenListener;
                if (bidderInfoClickListener == null) {
                    bidderInfoClickListener = new OnClickListenerImpl4();
                }
                bidderInfoClick = bidderInfoClickListener.setValue(viewmodel);
                mainImageAdapter = viewmodel.mainImageAdapter;
                mainImageLayoutManager = viewmodel.mainImageLayoutManager;
                driverListAdapter = viewmodel.driverListAdapter;
            }
            // hasSecurityMoney only decides whether mboundView28 is VISIBLE or GONE.
            if ((dirtyFlags & 0x4800010L) != 0) {
                boolean hasSecurityMoney = false;
                if (viewmodel != null) {
                    hasSecurityMoney = viewmodel.isHasSecurityMoney();
                }
                if ((dirtyFlags & 0x4800010L) != 0) {
                    dirtyFlags |= hasSecurityMoney ? 0x100000000L : 0x80000000L;
                }
                securityMoneyVisibility = hasSecurityMoney ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4040010L) != 0 && viewmodel != null) {
                driverMark = viewmodel.getDriverMark();
            }
            // callTaxi and notCallTaxi are always opposites, so exactly one of layoutCongThucGia
            // and layoutMoney receives true.
            if ((dirtyFlags & 0x4080010L) != 0) {
                if (viewmodel != null) {
                    callTaxi = viewmodel.isCallTaxi();
                }
                notCallTaxi = !callTaxi;
            }
            // Slot 2 watches cityTourChiTietGia. A null field leaves the string null, and that
            // null is still passed to fromHtml.
            if ((dirtyFlags & 0x4000014L) != 0) {
                ObservableField<String> cityTourChiTietGiaField = null;
                if (viewmodel != null) {
                    cityTourChiTietGiaField = viewmodel.cityTourChiTietGia;
                }
                updateRegistration(2, cityTourChiTietGiaField);
                if (cityTourChiTietGiaField != null) {
                    cityTourChiTietGia = cityTourChiTietGiaField.get();
                }
            }
            // The mask is bit 26, bit 25 and bit 4. An empty or null mainNote gives false and
            // hides mboundView30, while any non-empty note shows it, with its text in
            // mboundView31.
            if ((dirtyFlags & 0x6000010L) != 0) {
                if (viewmodel != null) {
                    mainNote = viewmodel.getMainNote();
                }
                hasMainNote = (mainNote != null ? mainNote.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x4000050L) != 0 && viewmodel != null) {
                mainVehiclePlate = viewmodel.getMainVehiclePlate();
            }
            if ((dirtyFlags & 0x4000810L) != 0) {
                if (viewmodel != null) {
                    vehicleNote = viewmodel.getVehicleNote();
                }
                // The note text and its visibility flag are computed together, so mboundView8 is
                // visible only when mboundView9 has text to show.
                hasVehicleNote = (vehicleNote != null ? vehicleNote.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x4002010L) != 0) {
                boolean mainScrollBottom = false;
                if (viewmodel != null) {
                    mainScrollBottom = viewmodel.isMainScrollBottom();
                }
                if ((dirtyFlags & 0x4002010L) != 0) {
                    dirtyFlags |= mainScrollBottom ? 0x10000000L : 0x8000000L;
                }
                // The visibility is the inverse of the flag: when mainScrollBottom is true,
                // icRightArrow is GONE, and otherwise it is VISIBLE.
                scrollBottomVisibility = mainScrollBottom ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4200010L) != 0 && viewmodel != null) {
                cityTour = viewmodel.isCityTour();
            }
            if ((dirtyFlags & 0x4000018L) != 0) {
                ObservableField<Boolean> includeYardFilter = null;
                if (viewmodel != null) {
                    includeYardFilter = viewmodel.includeYardFilter;
                }
                updateRegistration(3, includeYardFilter);
                // Same read and registration step for the yard filter, using slot 3; a null value
                // again means unchecked.
                includeYardChecked = ViewDataBinding.safeUnbox(includeYardFilter != null ? includeYardFilter.get() : null);
            }
            if ((dirtyFlags & 0x4100010L) != 0 && viewmodel != null) {
                mainPrice = viewmodel.getMainPrice();
            }
            if ((dirtyFlags & 0x4000090L) != 0 && viewmodel != null) {
                vehicleMark = viewmodel.getVehicleMark();
            }
            if ((dirtyFlags & 0x4001010L) != 0) {
                boolean mainScrollTop = false;
                if (viewmodel != null) {
                    mainScrollTop = viewmodel.isMainScrollTop();
                }
                if ((dirtyFlags & 0x4001010L) != 0) {
                    dirtyFlags |= mainScrollTop ? 0x1000000000L : 0x800000000L;
                }
                // Same inverse rule as for the bottom arrow: when mainScrollTop is true,
                // mboundView11 is hidden.
                scrollTopVisibility = mainScrollTop ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4400010L) != 0) {
                boolean hasVat = false;
                if (viewmodel != null) {
                    hasVat = viewmodel.isHasVAT();
                }
                if ((dirtyFlags & 0x4400010L) != 0) {
                    dirtyFlags |= hasVat ? 0x400000000L : 0x200000000L;
                }
                // Chooses one of two string resources depending on hasVat. The text is read from
                // mboundView27's resources, so the current locale and configuration decide the
                // wording.
                vatText = mboundView27.getResources().getString(hasVat ? R.string.bid_mark_6 : R.string.bid_mark_20);
            }
            if ((dirtyFlags & 0x4010010L) != 0 && viewmodel != null) {
                rating = viewmodel.getRating();
            }
            if ((dirtyFlags & 0x4000110L) != 0) {
                boolean review = false;
                if (viewmodel != null) {
                    review = viewmodel.isReview();
                }
                if ((dirtyFlags & 0x4000110L) != 0) {
                    dirtyFlags |= review ? 0x40000000L : 0x20000000L;
                }
                // When review is true, this single value hides mboundView18, mboundView3 and
                // mboundView32 together.
                reviewVisibility = review ? View.GONE : View.VISIBLE;
            }
        }
        // Second phase: each block applies a value from the first phase under the same mask, so a
        // view is written only when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x4000012L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbBridge, includeBridgeChecked);
        }
        // The inverse listeners are attached only on a pass that carries bit 26, which the
        // constructor's invalidateAll guarantees at least once. A new model does not reattach
        // them; the listeners always read mViewmodel at the moment they fire.
        if ((dirtyFlags & 0x4000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbBridge, (null), bridgeCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.cbInvoice, (null), invoiceCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.cbYard, (null), yardCheckedListener);
        }
        if ((dirtyFlags & 0x4000011L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbInvoice, includeInvoiceChecked);
        }
        if ((dirtyFlags & 0x4000018L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbYard, includeYardChecked);
        }
        if ((dirtyFlags & 0x4002010L) != 0) {
            this.icRightArrow.setVisibility(scrollBottomVisibility);
        }
        // The two layouts share one mask, so they always change state together as a pair.
        if ((dirtyFlags & 0x4080010L) != 0) {
            BindingUtils.setMyVisible(this.layoutCongThucGia, callTaxi);
            BindingUtils.setMyVisible(this.layoutMoney, notCallTaxi);
        }
        // The flag and the text are written together, so layoutSucCho is visible exactly when
        // tvSucCho has non-empty text.
        if ((dirtyFlags & 0x4000410L) != 0) {
            BindingUtils.setMyVisible(this.layoutSucCho, hasVehicleSucCho);
            TextViewBindingAdapter.setText(this.tvSucCho, vehicleSucCho);
        }
        if ((dirtyFlags & 0x4000210L) != 0) {
            BindingUtils.setMyVisible(this.layoutSucChua, hasVehicleSucChua);
            TextViewBindingAdapter.setText(this.tvSucChua, vehicleSucChua);
        }
        // Only a hasVehicle notification (bit 0x20), a new model or an invalidate-all changes the
        // visibility of mboundView1.
        if ((dirtyFlags & 0x4000030L) != 0) {
            BindingUtils.setMyVisible(this.mboundView1, hasVehicle);
        }
        // With a null model every value here is null, so both RecyclerViews lose their adapter and
        // layout manager and every click handler passes through BindingUtils as null.
        if ((dirtyFlags & 0x4000010L) != 0) {
            this.mboundView10.setAdapter(mainImageAdapter);
            this.mboundView10.setLayoutManager(mainImageLayoutManager);
            // mboundView10 receives the model's image adapter, its layout manager and its scroll
            // listener together in one pass.
            BindingUtils.setOnScrollListenerRecyclerview(this.mboundView10, scrollTopBottomEvenListener);
            // Click handling goes through BindingUtils.onSingleClick rather than
            // setOnClickListener, for mboundView13, mboundView18, mboundView3, mboundView33 and
            // mboundView34.
            BindingUtils.onSingleClick(this.mboundView13, bidderInfoClick);
            BindingUtils.onSingleClick(this.mboundView18, markDriverClick);
            this.mboundView19.setAdapter(driverListAdapter);
            this.mboundView19.setLayoutManager(driverLayoutManager);
            BindingUtils.onSingleClick(this.mboundView3, markVehicleClick);
            BindingUtils.onSingleClick(this.mboundView33, doneMarkClick);
            BindingUtils.onSingleClick(this.mboundView34, selectClick);
        }
        // Top arrow visibility from the first phase; it is GONE while mainScrollTop is true.
        if ((dirtyFlags & 0x4001010L) != 0) {
            this.mboundView11.setVisibility(scrollTopVisibility);
        }
        // The avatar string, which may be null, goes to BindingUtils.setCircleImagePicasso for
        // mboundView14.
        if ((dirtyFlags & 0x4004010L) != 0) {
            BindingUtils.setCircleImagePicasso(this.mboundView14, transporterAvatar);
        }
        if ((dirtyFlags & 0x4008010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, transporterName);
        }
        if ((dirtyFlags & 0x4010010L) != 0) {
            RatingBarBindingAdapter.setRating(this.mboundView16, rating);
        }
        // Only a hasDriverList notification (id 62, bit 0x20000), a new model or an invalidate-all
        // changes the visibility of mboundView17.
        if ((dirtyFlags & 0x4020010L) != 0) {
            BindingUtils.setMyVisible(this.mboundView17, hasDriverList);
        }
        if ((dirtyFlags & 0x4040010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, driverMark);
        }
        // mboundView18 and mboundView3 also get text and click handlers elsewhere in this method,
        // but this visibility decides whether either one can be seen at all.
        if ((dirtyFlags & 0x4000110L) != 0) {
            this.mboundView18.setVisibility(reviewVisibility);
            this.mboundView3.setVisibility(reviewVisibility);
            this.mboundView32.setVisibility(reviewVisibility);
        }
        if ((dirtyFlags & 0x4000050L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mainVehiclePlate);
        }
        if ((dirtyFlags & 0x4100010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, mainPrice);
        }
        // mboundView26 is written under two separate masks: its HTML text follows the
        // cityTourChiTietGia field, and its visibility follows isCityTour. A change to one does
        // not recompute the other.
        if ((dirtyFlags & 0x4000014L) != 0) {
            BindingUtils.fromHtml(this.mboundView26, cityTourChiTietGia);
        }
        if ((dirtyFlags & 0x4200010L) != 0) {
            BindingUtils.setMyVisible(this.mboundView26, cityTour);
        }
        // vatText is already resolved to a string, so nothing is looked up again here.
        if ((dirtyFlags & 0x4400010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, vatText);
        }
        // Uses VISIBLE or GONE directly, unlike the boolean flags that go through
        // BindingUtils.setMyVisible.
        if ((dirtyFlags & 0x4800010L) != 0) {
            this.mboundView28.setVisibility(securityMoneyVisibility);
        }
        // The security money text updates separately from its container mboundView28, whose
        // visibility follows hasSecurityMoney under a different mask.
        if ((dirtyFlags & 0x5000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, bidSecurityMoney);
        }
        if ((dirtyFlags & 0x4000090L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vehicleMark);
        }
        // The visibility of the mboundView30 container and the text in mboundView31 come from the
        // same mainNote read.
        if ((dirtyFlags & 0x6000010L) != 0) {
            BindingUtils.setMyVisible(this.mboundView30, hasMainNote);
            TextViewBindingAdapter.setText(this.mboundView31, mainNote);
        }
        // Same pairing as for the main note: mboundView8 is the container and mboundView9 holds
        // the vehicle note text.
        if ((dirtyFlags & 0x4000810L) != 0) {
            BindingUtils.setMyVisible(this.mboundView8, hasVehicleNote);
            TextViewBindingAdapter.setText(this.mboundView9, vehicleNote);
        }
    }
    // Listener Stub Impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; it is replaced on each executeBindings pass that
         * refreshes listeners.
         */
        private app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value;
        /**
         * Returns null for a null model, so callers either get a listener with a model behind it
         * or no listener at all.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click and the clicked view to onSelectClick. executeBindings hands
                // this object to a view only after setValue received a non-null model.
                value.onSelectClick(arg0); 
        }
    }

    // Listener Stub Impl
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the model for the mboundView3 click handler.
         */
        private app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards to onMarkVehicleClick; it is reached only through setValue with a
                // non-null model.
                value.onMarkVehicleClick(arg0); 
        }
    }

    // Listener Stub Impl
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the model for the mboundView33 click handler.
         */
        private app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards to onDoneMarkClick with the clicked view.
                value.onDoneMarkClick(arg0); 
        }
    }

    // Listener Stub Impl
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the model for the mboundView18 click handler, the view that also shows driverMark.
         */
        private app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards to onMarkDriverClick with the clicked view.
                value.onMarkDriverClick(arg0); 
        }
    }

    // Listener Stub Impl
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the model for the mboundView13 click handler.
         */
        private app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards to onBidderInfoClick with the clicked view.
                value.onBidderInfoClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.includeInvoiceFilter
        flag 1 (0x2L): viewmodel.includeBridgeFilter
        flag 2 (0x4L): viewmodel.cityTourChiTietGia
        flag 3 (0x8L): viewmodel.includeYardFilter
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): viewmodel.hasVehicle
        flag 6 (0x40L): viewmodel.mainVehiclePlate
        flag 7 (0x80L): viewmodel.vehicleMark
        flag 8 (0x100L): viewmodel.review
        flag 9 (0x200L): viewmodel.vehicleSucChua
        flag 10 (0x400L): viewmodel.vehicleSucCho
        flag 11 (0x800L): viewmodel.vehicleNote
        flag 12 (0x1000L): viewmodel.mainScrollTop
        flag 13 (0x2000L): viewmodel.mainScrollBottom
        flag 14 (0x4000L): viewmodel.transporterAvatar
        flag 15 (0x8000L): viewmodel.transporterName
        flag 16 (0x10000L): viewmodel.rating
        flag 17 (0x20000L): viewmodel.hasDriverList
        flag 18 (0x40000L): viewmodel.driverMark
        flag 19 (0x80000L): viewmodel.callTaxi
        flag 20 (0x100000L): viewmodel.mainPrice
        flag 21 (0x200000L): viewmodel.cityTour
        flag 22 (0x400000L): viewmodel.hasVAT
        flag 23 (0x800000L): viewmodel.hasSecurityMoney
        flag 24 (0x1000000L): viewmodel.bidSecurityMoney
        flag 25 (0x2000000L): viewmodel.mainNote
        flag 26 (0x4000000L): invalidate all
        flag 27 (0x8000000L): viewmodel.mainScrollBottom is false
        flag 28 (0x10000000L): viewmodel.mainScrollBottom is true
        flag 29 (0x20000000L): viewmodel.review is false
        flag 30 (0x40000000L): viewmodel.review is true
        flag 31 (0x80000000L): viewmodel.hasSecurityMoney is false
        flag 32 (0x100000000L): viewmodel.hasSecurityMoney is true
        flag 33 (0x200000000L): viewmodel.hasVAT is false
        flag 34 (0x400000000L): viewmodel.hasVAT is true
        flag 35 (0x800000000L): viewmodel.mainScrollTop is false
        flag 36 (0x1000000000L): viewmodel.mainScrollTop is true
    flag mapping end*/
}
