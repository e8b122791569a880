/*
 * Connects a guest home screen layout to a GuestViewModel. It caches the layout's views, observes
 * one viewmodel and, on each rebind, pushes the viewmodel's adapter, its layout manager and seven
 * click handlers into those views. A bit mask records what has changed: setViewmodel,
 * invalidateAll and field-change callbacks set bits under a lock and request a rebind, and
 * executeBindings later reads and clears the mask and applies the values. Each click handler is a
 * small cached listener object that holds the current viewmodel and forwards clicks to one of its
 * methods. The constructor calls invalidateAll, so a first rebind is scheduled even before any
 * viewmodel is set.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;

public class FragmentGuestBindingImpl extends FragmentGuestBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * the scroll view lands at index 9, which the constructor hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 to 8 of the bindings array fill these fields. Slots 1 to 4 and 6 to 8 get click
     * handlers, slot 5 gets the list adapter and layout manager, and slot 0, the root, gets
     * nothing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl mViewmodelOnShareVehicleShippingClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind that has a non-null viewmodel and is
     * reused afterwards; later rebinds only swap the viewmodel it holds through setValue.
     */
    private app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl1 mViewmodelOnHumanTenderClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl2 mViewmodelOnHireDriverTenderClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl3 mViewmodelOnShareVehicleHumanClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl4 mViewmodelOnCallClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl5 mViewmodelOnShippingTenderClickAndroidViewViewOnClickListener;
    private app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl6 mViewmodelOnPortingTenderClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 10-slot array from the tagged views plus the id
     * map above.
     */
    public FragmentGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the base class is the number of observable local fields, matching the single
     * registration slot 0 used by setViewmodel.
     */
    private FragmentGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Without this call the views would get no adapter or handlers until a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Because 0x2
                // still falls inside the 0x3 mask that executeBindings tests, a full rebind
                // results either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the initial all-ones value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 218 is accepted. Any other id returns false and the value is ignored,
        // which tells the caller that this layout has no such variable.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel Viewmodel) {
        // Registers the new viewmodel as observed local field 0, replacing the previous
        // registration; its change callbacks arrive at onFieldChange case 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the viewmodel as changed. Observers of this binding are then told
            // about property 218, and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only slot 0 is ever
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel Viewmodel, int fieldId) {
        // Only a whole-object change notification marks the binding dirty; a notification for any
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setViewmodel call during
        // binding sets a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.home.adapter.HomeAdapter viewmodelHomeAdapterHomeAdapter = null;
        // The field is read once, so every value bound below comes from the same viewmodel even if
        // it is replaced mid-bind.
        app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel viewmodel = mViewmodel;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManagerLayoutManager = null;
        app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl viewmodelOnShareVehicleShippingClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl1 viewmodelOnHumanTenderClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl2 viewmodelOnHireDriverTenderClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl3 viewmodelOnShareVehicleHumanClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl4 viewmodelOnCallClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl5 viewmodelOnShippingTenderClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl6 viewmodelOnPortingTenderClickAndroidViewViewOnClickListener = null;

        // For example, after construction the flags are 0x2, and after setViewmodel they are 0x2 |
        // 0x1 = 0x3. Either bit passes this test, and the flags drop back to 0 once read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel every local stays null, so the block below binds a null
                // adapter, a null layout manager and null listeners, replacing whatever was bound
                // before.
                if (viewmodel != null) {
                    // read viewmodel::onShareVehicleShippingClick(android.view.View)
                    viewmodelOnShareVehicleShippingClickAndroidViewViewOnClickListener = (((mViewmodelOnShareVehicleShippingClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShareVehicleShippingClickAndroidViewViewOnClickListener = new app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl()) : mViewmodelOnShareVehicleShippingClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onHumanTenderClick(android.view.View)
                    viewmodelOnHumanTenderClickAndroidViewViewOnClickListener = (((mViewmodelOnHumanTenderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnHumanTenderClickAndroidViewViewOnClickListener = new app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl1()) : mViewmodelOnHumanTenderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onHireDriverTenderClick(android.view.View)
                    viewmodelOnHireDriverTenderClickAndroidViewViewOnClickListener = (((mViewmodelOnHireDriverTenderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnHireDriverTenderClickAndroidViewViewOnClickListener = new app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl2()) : mViewmodelOnHireDriverTenderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.layoutManager
                    viewmodelLayoutManagerLayoutManager = viewmodel.layoutManager;
                    // read viewmodel::onShareVehicleHumanClick(android.view.View)
                    viewmodelOnShareVehicleHumanClickAndroidViewViewOnClickListener = (((mViewmodelOnShareVehicleHumanClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShareVehicleHumanClickAndroidViewViewOnClickListener = new app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl3()) : mViewmodelOnShareVehicleHumanClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.homeAdapter
                    viewmodelHomeAdapterHomeAdapter = viewmodel.homeAdapter;
                    // read viewmodel::onCallClick(android.view.View)
                    viewmodelOnCallClickAndroidViewViewOnClickListener = (((mViewmodelOnCallClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnCallClickAndroidViewViewOnClickListener = new app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl4()) : mViewmodelOnCallClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onShippingTenderClick(android.view.View)
                    viewmodelOnShippingTenderClickAndroidViewViewOnClickListener = (((mViewmodelOnShippingTenderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShippingTenderClickAndroidViewViewOnClickListener = new app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl5()) : mViewmodelOnShippingTenderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onPortingTenderClick(android.view.View)
                    viewmodelOnPortingTenderClickAndroidViewViewOnClickListener = (((mViewmodelOnPortingTenderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnPortingTenderClickAndroidViewViewOnClickListener = new app.dft.vanchuyen.databinding.FragmentGuestBindingImpl.OnClickListenerImpl6()) : mViewmodelOnPortingTenderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // This uses the same mask as the block above, so views are touched only when the values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The four option rows and the three buttons below all receive their handler through
            // BindingUtils.onSingleClick.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView1, viewmodelOnHumanTenderClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelOnShippingTenderClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnPortingTenderClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView4, viewmodelOnHireDriverTenderClickAndroidViewViewOnClickListener);
            // The adapter is set before the layout manager, and either may be null here.
            this.mboundView5.setAdapter(viewmodelHomeAdapterHomeAdapter);
            this.mboundView5.setLayoutManager(viewmodelLayoutManagerLayoutManager);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView6, viewmodelOnShareVehicleHumanClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView7, viewmodelOnCallClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView8, viewmodelOnShareVehicleShippingClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the viewmodel that clicks are forwarded to; each rebind with a non-null
         * viewmodel overwrites it.
         */
        private app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value;
        /**
         * Returning null for a null viewmodel makes executeBindings install no listener at all,
         * rather than one holding nothing.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the viewmodel's handler.
            this.value.onShareVehicleShippingClick(view); 
        }
    }
    /**
     * Uses the same holder-and-forward pattern as OnClickListenerImpl, calling onHumanTenderClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHumanTenderClick(view); 
        }
    }
    /**
     * Uses the same pattern, calling onHireDriverTenderClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHireDriverTenderClick(view); 
        }
    }
    /**
     * Uses the same pattern, calling onShareVehicleHumanClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShareVehicleHumanClick(view); 
        }
    }
    /**
     * Uses the same pattern, calling onCallClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCallClick(view); 
        }
    }
    /**
     * Uses the same pattern, calling onShippingTenderClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value;
        public OnClickListenerImpl5 setValue(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShippingTenderClick(view); 
        }
    }
    /**
     * Uses the same pattern, calling onPortingTenderClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value;
        public OnClickListenerImpl6 setValue(app.dft.vanchuyen.screens.home.GuestFragment.GuestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPortingTenderClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
