/*
 * Connects the bid attendance list layout to a BidAttendanceViewModel. Four checkboxes are two-way
 * bound to Boolean ObservableFields. Tab layouts get their visibility and click handlers from the
 * view model, a text view shows a count, and a RecyclerView receives the view model's adapter and
 * layout manager. Change notices arrive through onFieldChange, from the six ObservableFields and
 * from the view model itself, and set bits in mDirtyFlags; setViewmodel and invalidateAll also set
 * bits and request a rebind. executeBindings then takes and clears those bits in one locked step
 * and refreshes only the views whose masks intersect them. Checkbox taps travel the other way
 * through the InverseBindingListeners, which write into the matching field, and that write marks
 * the field dirty again.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.BidAttendanceListFragment;
import app.dft.vanchuyen.screens.bid.adapter.BidAttendanceAdapter;

public class FragmentBidAttendanceListBindingImpl extends FragmentBidAttendanceListBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions: mapBindings puts tvTab1 at index 12 and
        // tvTab3 at index 13 of the bindings array, and the constructor hands those entries to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTab1, 12);
        sViewsWithIds.put(R.id.tvTab3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views reached only by binding expressions, named by their index in the bindings array: 1, 2
     * and 3 are the invoice, bridge and yard filter checkboxes, 10 shows numberPeople, and 11 is
     * the list.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    // variables
    private OnClickListenerImpl mViewmodelOnAllowShareVehicleClickAndroidViewViewOnClickListener;
    /**
     * Click stubs are cached here, created on the first pass that has a non-null view model and
     * afterwards only re-pointed through setValue, so switching view models allocates no new
     * listeners.
     */
    private OnClickListenerImpl1 mViewmodelOnHireVehicleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnShareVehicleClickAndroidViewViewOnClickListener;
    /**
     * Pushes cbSaveThis's checked state into includeGuaranteeFilter; if the view model or that
     * field is null the tap changes only the view, so a tap before setViewmodel is not recorded
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener cbSaveThisandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.includeGuaranteeFilter.get()
            //         is viewmodel.includeGuaranteeFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbSaveThis.isChecked();
            // localize variables for thread safety
            app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel viewmodel = mViewmodel;
            // viewmodel.includeGuaranteeFilter != null
            boolean viewmodelIncludeGuaranteeFilterJavaLangObjectNull = false;
            // viewmodel.includeGuaranteeFilter
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeGuaranteeFilter = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIncludeGuaranteeFilter = viewmodel.includeGuaranteeFilter;

                viewmodelIncludeGuaranteeFilterJavaLangObjectNull = (viewmodelIncludeGuaranteeFilter) != (null);
                if (viewmodelIncludeGuaranteeFilterJavaLangObjectNull) {

                    // set notifies the field's callbacks, which reach this binding through slot 4
                    // and set dirty bit 0x10; the resulting setChecked leaves the box untouched
                    // because its state already matches.
                    viewmodelIncludeGuaranteeFilter.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path for the invoice checkbox: its state goes into includeInvoiceFilter,
     * observed in slot 0 with dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.includeInvoiceFilter.get()
            //         is viewmodel.includeInvoiceFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewmodel.includeInvoiceFilter != null
            boolean viewmodelIncludeInvoiceFilterJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel viewmodel = mViewmodel;
            // viewmodel.includeInvoiceFilter
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeInvoiceFilter = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIncludeInvoiceFilter = viewmodel.includeInvoiceFilter;

                viewmodelIncludeInvoiceFilterJavaLangObjectNull = (viewmodelIncludeInvoiceFilter) != (null);
                if (viewmodelIncludeInvoiceFilterJavaLangObjectNull) {

                    viewmodelIncludeInvoiceFilter.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path for the bridge checkbox: its state goes into includeBridgeFilter, observed
     * in slot 1 with dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.includeBridgeFilter.get()
            //         is viewmodel.includeBridgeFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel viewmodel = mViewmodel;
            // viewmodel.includeBridgeFilter != null
            boolean viewmodelIncludeBridgeFilterJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.includeBridgeFilter
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeBridgeFilter = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIncludeBridgeFilter = viewmodel.includeBridgeFilter;

                viewmodelIncludeBridgeFilterJavaLangObjectNull = (viewmodelIncludeBridgeFilter) != (null);
                if (viewmodelIncludeBridgeFilterJavaLangObjectNull) {

                    viewmodelIncludeBridgeFilter.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path for the yard checkbox: its state goes into includeYardFilter, observed in
     * slot 5 with dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.includeYardFilter.get()
            //         is viewmodel.includeYardFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel viewmodel = mViewmodel;
            // viewmodel.includeYardFilter != null
            boolean viewmodelIncludeYardFilterJavaLangObjectNull = false;
            // viewmodel.includeYardFilter
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeYardFilter = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelIncludeYardFilter = viewmodel.includeYardFilter;

                viewmodelIncludeYardFilterJavaLangObjectNull = (viewmodelIncludeYardFilter) != (null);
                if (viewmodelIncludeYardFilterJavaLangObjectNull) {

                    viewmodelIncludeYardFilter.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 are the observed slots, as the table after the class lists; 0x80 to 0x400
     * are view model property notices and 0x800 is a full rebind. The all-ones start value is
     * replaced with 0x800 by the constructor's invalidateAll. Bits 0x1000 to 0x8000 exist only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 14 views into an array indexed the way the layout
     * numbers them, then the private constructor unpacks that array.
     */
    public FragmentBidAttendanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBidAttendanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) passed to updateRegistration; the cast
        // array entries fill the superclass's view fields.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared on every mapped view, while setRootTag marks the root so the binding
        // can be found from its root view.
        this.cbSaveThis.setTag(null);
        this.layoutTab.setTag(null);
        this.layoutTab1.setTag(null);
        this.layoutTab2.setTag(null);
        this.layoutTab3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTab2.setTag(null);
        setRootTag(root);
        // The first pass is scheduled right away, so every view is set once even before a view
        // model arrives; with a null view model the values fall back to false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, and every mask in executeBindings contains 0x800, so each
                // block runs, including the one-time listener setup.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the same id setViewmodel notifies; any other id returns false, telling the caller
        // this layout has no such variable.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel Viewmodel) {
        // Observes the new view model in slot 6 and replaces any earlier registration there, so
        // its property notices come back through onFieldChange case 6.
        updateRegistration(6, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read every view model value and re-register each
            // field against the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts to the
        // type registered in that slot; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIncludeInvoiceFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIncludeBridgeFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelHaveDiGhep((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelHaveDiNho((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIncludeGuaranteeFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIncludeYardFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIncludeInvoiceFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIncludeInvoiceFilter, int fieldId) {
        // ObservableField.set reports fieldId 0, the whole-object change, so every set lands here;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIncludeBridgeFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIncludeBridgeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHaveDiGhep(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHaveDiGhep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHaveDiNho(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHaveDiNho, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIncludeGuaranteeFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIncludeGuaranteeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIncludeYardFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIncludeYardFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 dirties everything that depends on the view model. Ids 162, 163, 208 and 118 set 0x80,
     * 0x100, 0x200 and 0x400. Their blocks in executeBindings re-read isShareVehicle,
     * shareVehicleTitle, isTypeTravel (through mboundView10's visibility) and numberPeople. Any
     * other id returns false with no rebind.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BidAttendanceListFragment.BidAttendanceViewModel viewmodel = mViewmodel;
        // numberPeople
        java.lang.String viewmodelNumberPeople = null;
        // isTypeTravel
        boolean viewmodelTypeTravel = false;
        // shareVehicleTitle
        java.lang.String viewmodelShareVehicleTitle = null;
        // isShareVehicle
        boolean viewmodelIsShareVehicle = false;
        boolean viewmodelHaveDiGhep = false;
        OnClickListenerImpl2 viewmodelOnShareVehicleClickAndroidViewViewOnClickListener = null;
        boolean viewmodelIncludeGuaranteeFilter = false;
        BidAttendanceAdapter viewmodelBidAttendanceAdapter = null;
        OnClickListenerImpl1 viewmodelOnHireVehicleClickAndroidViewViewOnClickListener = null;
        boolean viewmodelHaveDiNho = false;
        boolean viewmodelIncludeInvoiceFilter = false;
        ObservableField<java.lang.Boolean> viewmodelIncludeInvoiceFilter1 = null;
        LinearLayoutManager viewmodelLayoutManager = null;
        OnClickListenerImpl viewmodelOnAllowShareVehicleClickAndroidViewViewOnClickListener = null;
        boolean viewmodelIncludeBridgeFilter = false;
        ObservableField<java.lang.Boolean> viewmodelIncludeGuaranteeFilter1 = null;
        ObservableField<java.lang.Boolean> viewmodelIncludeYardFilter1 = null;
        ObservableField<java.lang.Boolean> viewmodelIncludeBridgeFilter1 = null;
        ObservableField<java.lang.Boolean> viewmodelHaveDiGhep1 = null;
        boolean viewmodelIncludeYardFilter = false;
        ObservableField<java.lang.Boolean> viewmodelHaveDiNho1 = null;
        // isShareVehicle ? true : haveDiGhep
        boolean viewmodelIsShareVehicleBooleanTrueViewmodelHaveDiGhep = false;
        // isShareVehicle ? isTypeTravel : false
        boolean viewmodelIsShareVehicleViewmodelTypeTravelBooleanFalse = false;

        // 0xfff covers every bit that onFieldChange, setViewmodel and invalidateAll can set; the
        // branch bits 0x1000 and up, chosen inside, are handled after this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x841 is full pass, new view model or invoice field change. Re-registering slot 0
            // keeps watching the current view model's field; with a null view model the slot holds
            // null and safeUnbox turns the missing value into false. For example, setting
            // includeBridgeFilter to true sets only 0x2, so only the 0x842 blocks run and only the
            // bridge checkbox is updated.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.includeInvoiceFilter
                        viewmodelIncludeInvoiceFilter1 = viewmodel.includeInvoiceFilter;
                    }
                    updateRegistration(0, viewmodelIncludeInvoiceFilter1);

                    // read viewmodel.includeInvoiceFilter.get()
                    viewmodelIncludeInvoiceFilter = ViewDataBinding.safeUnbox(viewmodelIncludeInvoiceFilter1 != null ? viewmodelIncludeInvoiceFilter1.get() : null);
            }
            // 0xac4 joins 0x800, 0x200, 0x80, 0x40 and 0x4: any input to either ternary below
            // forces a fresh read of isShareVehicle.
            if ((dirtyFlags & 0xac4L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isShareVehicle
                        viewmodelIsShareVehicle = viewmodel.isShareVehicle();
                    }
                // This picks the operand the layoutTab ternary needs. 0x2000 means sharing, so the
                // result is true and haveDiGhep is not needed. 0x1000 means haveDiGhep must be
                // read. For example, with isShareVehicle false, a change to haveDiGhep (0x4) sets
                // 0x1000, the field is read, and layoutTab's visibility becomes its value.
                if((dirtyFlags & 0x8c4L) != 0) {
                    if(viewmodelIsShareVehicle) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Same choice for mboundView10's ternary: 0x8000 means isTypeTravel must be read,
                // and 0x4000 means the result is simply false.
                if((dirtyFlags & 0xac0L) != 0) {
                    if(viewmodelIsShareVehicle) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.includeBridgeFilter
                        viewmodelIncludeBridgeFilter1 = viewmodel.includeBridgeFilter;
                    }
                    updateRegistration(1, viewmodelIncludeBridgeFilter1);

                    // read viewmodel.includeBridgeFilter.get()
                    viewmodelIncludeBridgeFilter = ViewDataBinding.safeUnbox(viewmodelIncludeBridgeFilter1 != null ? viewmodelIncludeBridgeFilter1.get() : null);
            }
            if ((dirtyFlags & 0x848L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.haveDiNho
                        viewmodelHaveDiNho1 = viewmodel.haveDiNho;
                    }
                    updateRegistration(3, viewmodelHaveDiNho1);

                    // read viewmodel.haveDiNho.get()
                    viewmodelHaveDiNho = ViewDataBinding.safeUnbox(viewmodelHaveDiNho1 != null ? viewmodelHaveDiNho1.get() : null);
            }
            // Runs only on a full pass or a new view model: the layout manager, adapter and click
            // stubs have no change bits of their own, so property notices never refresh them.
            if ((dirtyFlags & 0x840L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.layoutManager
                        viewmodelLayoutManager = viewmodel.layoutManager;
                    }

                    // When the view model is null these locals stay null, and the tabs and list
                    // below are handed null listeners, adapter and layout manager.
                    if (viewmodel != null) {
                        // read viewmodel::onAllowShareVehicleClick
                        viewmodelOnAllowShareVehicleClickAndroidViewViewOnClickListener = (((mViewmodelOnAllowShareVehicleClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAllowShareVehicleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewmodelOnAllowShareVehicleClickAndroidViewViewOnClickListener)).setValue(viewmodel));
                        // read viewmodel::onHireVehicleClick
                        viewmodelOnHireVehicleClickAndroidViewViewOnClickListener = (((mViewmodelOnHireVehicleClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnHireVehicleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewmodelOnHireVehicleClickAndroidViewViewOnClickListener)).setValue(viewmodel));
                        // read viewmodel.bidAttendanceAdapter
                        viewmodelBidAttendanceAdapter = viewmodel.bidAttendanceAdapter;
                        // read viewmodel::onShareVehicleClick
                        viewmodelOnShareVehicleClickAndroidViewViewOnClickListener = (((mViewmodelOnShareVehicleClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShareVehicleClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewmodelOnShareVehicleClickAndroidViewViewOnClickListener)).setValue(viewmodel));
                    }
            }
            // 0xc40 adds 0x400, the bit for property id 118, to the full and view model bits.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.numberPeople
                        viewmodelNumberPeople = viewmodel.getNumberPeople();
                    }
            }
            if ((dirtyFlags & 0x850L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.includeGuaranteeFilter
                        viewmodelIncludeGuaranteeFilter1 = viewmodel.includeGuaranteeFilter;
                    }
                    updateRegistration(4, viewmodelIncludeGuaranteeFilter1);

                    // read viewmodel.includeGuaranteeFilter.get()
                    viewmodelIncludeGuaranteeFilter = ViewDataBinding.safeUnbox(viewmodelIncludeGuaranteeFilter1 != null ? viewmodelIncludeGuaranteeFilter1.get() : null);
            }
            if ((dirtyFlags & 0x860L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.includeYardFilter
                        viewmodelIncludeYardFilter1 = viewmodel.includeYardFilter;
                    }
                    updateRegistration(5, viewmodelIncludeYardFilter1);

                    // read viewmodel.includeYardFilter.get()
                    viewmodelIncludeYardFilter = ViewDataBinding.safeUnbox(viewmodelIncludeYardFilter1 != null ? viewmodelIncludeYardFilter1.get() : null);
            }
            // 0x940 adds 0x100, the bit for property id 163, to the full and view model bits.
            if ((dirtyFlags & 0x940L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.shareVehicleTitle
                        viewmodelShareVehicleTitle = viewmodel.getShareVehicleTitle();
                    }
            }
        }
        // Reached only when the branch above set 0x1000, meaning isShareVehicle is false, so
        // haveDiGhep is read and registered in slot 2 only on such passes.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.haveDiGhep
                    viewmodelHaveDiGhep1 = viewmodel.haveDiGhep;
                }
                updateRegistration(2, viewmodelHaveDiGhep1);

                // read viewmodel.haveDiGhep.get()
                viewmodelHaveDiGhep = ViewDataBinding.safeUnbox(viewmodelHaveDiGhep1 != null ? viewmodelHaveDiGhep1.get() : null);
        }
        // Reached only when isShareVehicle is true; otherwise isTypeTravel is never called and
        // viewmodelTypeTravel stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isTypeTravel()
                    viewmodelTypeTravel = viewmodel.isTypeTravel();
                }
        }

        if ((dirtyFlags & 0x8c4L) != 0) {

                viewmodelIsShareVehicleBooleanTrueViewmodelHaveDiGhep = ((viewmodelIsShareVehicle) ? (true) : (viewmodelHaveDiGhep));
        }
        if ((dirtyFlags & 0xac0L) != 0) {

                viewmodelIsShareVehicleViewmodelTypeTravelBooleanFalse = ((viewmodelIsShareVehicle) ? (viewmodelTypeTravel) : (false));
        }
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs,
        // which stops a value just written by an inverse listener from echoing back.
        if ((dirtyFlags & 0x850L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSaveThis, viewmodelIncludeGuaranteeFilter);
        }
        // Listeners are installed only on 0x800 passes. The inverse listeners read mViewmodel at
        // tap time, so they keep working after a view model swap without being reinstalled; the
        // null argument means no extra OnCheckedChangeListener.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSaveThis, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSaveThisandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x8c4L) != 0) {

            // layoutTab's visibility is true whenever sharing, otherwise haveDiGhep.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutTab, viewmodelIsShareVehicleBooleanTrueViewmodelHaveDiGhep);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutTab1, viewmodelOnHireVehicleClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutTab2, viewmodelOnShareVehicleClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutTab3, viewmodelOnAllowShareVehicleClickAndroidViewViewOnClickListener);
            // The list gets the adapter, the layout manager and the empty_attend_list string
            // together, and only on full or view model passes.
            app.dft.vanchuyen.util.BindingUtils.setAdapterRecyclerView(this.mboundView11, viewmodelBidAttendanceAdapter, viewmodelLayoutManager, mboundView11.getResources().getString(R.string.empty_attend_list));
        }
        if ((dirtyFlags & 0x848L) != 0) {

            // layoutTab2's visibility follows haveDiNho from slot 3, bit 0x8.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutTab2, viewmodelHaveDiNho);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewmodelIncludeInvoiceFilter);
        }
        if ((dirtyFlags & 0xac0L) != 0) {

            // mboundView10's visibility (0xac0) and its text (0xc40) have separate masks, so a
            // numberPeople notice updates the text without touching visibility.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView10, viewmodelIsShareVehicleViewmodelTypeTravelBooleanFalse);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelNumberPeople);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewmodelIncludeBridgeFilter);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewmodelIncludeYardFilter);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab2, viewmodelShareVehicleTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the view model held in value. setValue re-points the single cached
         * instance, and returning null for a null view model yields no listener rather than a stub
         * with no target.
         */
        private app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to layoutTab3.
            this.value.onAllowShareVehicleClick(arg0);
        }
    }
    /**
     * Same stub pattern, forwarding to onHireVehicleClick; bound to layoutTab1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHireVehicleClick(arg0);
        }
    }
    /**
     * Same stub pattern, forwarding to onShareVehicleClick; bound to layoutTab2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.BidAttendanceListFragment.BidAttendanceViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareVehicleClick(arg0);
        }
    }
}
// Flag mapping
// mDirtyFlags 0x1 includeInvoiceFilter
// mDirtyFlags 0x2 includeBridgeFilter
// mDirtyFlags 0x4 haveDiGhep
// mDirtyFlags 0x8 haveDiNho
// mDirtyFlags 0x10 includeGuaranteeFilter
// mDirtyFlags 0x20 includeYardFilter
// mDirtyFlags 0x40 viewmodel
