/*
 * Connects the shipping tender layout to its view model: it maps the layout's views into numbered
 * slots, records changes as dirty bits and, on each binding pass, pushes adapters, layout
 * managers, click listeners and the return-trip visibility into those views. A new view model, or
 * a change notification from it, sets bits and schedules a pass; executeBindings takes the bits
 * under the lock and updates only the views that the set bits cover. The included sub-menu binding
 * receives the same view model and lifecycle owner, is invalidated together with this binding, and
 * runs its own pending bindings at the end of every pass here.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.dft.vanchuyen.R;

/**
 * Binding for the shipping tender screen. Dirty bits: 0x1 is a change in the included sub-menu,
 * 0x2 a new viewmodel or a whole-object change, 0x4 viewmodel field 66 (hasReturnTrip) and 0x8
 * invalidateAll.
 */
public class ActivityShippingTender2BindingImpl extends ActivityShippingTender2Binding  {

    /**
     * Describes the one included layout; its size of 20 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that are looked up by id only and have no expression
     * bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The same 20 slots are used by every constructor call, so the include's slot 12 and the
        // id slots 13 to 19 must stay below that count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at slot 2, and its own binding object is stored at slot
        // 12, which is what the constructor casts to IncludeShippingSubMenuBinding.
        sIncludes.setIncludes(2, 
            new String[] {"include_shipping_sub_menu"},
            new int[] {12},
            new int[] {R.layout.include_shipping_sub_menu});
        // Views with an id and no expression are found by id; the tagged views come first.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 19 follow the tagged views and the include slot; each index here must match
        // the cast used for that index in the private constructor.
        sViewsWithIds.put(R.id.layoutMyPlace, 13);
        sViewsWithIds.put(R.id.layoutStartScreen, 14);
        sViewsWithIds.put(R.id.layoutAnchorFirst, 15);
        sViewsWithIds.put(R.id.layoutAnchor, 16);
        sViewsWithIds.put(R.id.tvTotal, 17);
        sViewsWithIds.put(R.id.btnChangeMapType, 18);
        sViewsWithIds.put(R.id.layoutButton, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These private fields hold views that have expressions but no field in the superclass, so
     * only this class can reach them.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // listeners
    private OnClickListenerImpl mViewmodelOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first pass that has a non-null view model, then
     * reused on later passes, with setValue pointing it at the current view model.
     */
    private OnClickListenerImpl1 mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnAddProductClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnConfirmClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated view tree once and fills the array that the private
     * constructor unpacks.
     */
    public ActivityShippingTender2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot; a layout change that moves or retypes
     * a view throws ClassCastException here.
     */
    private ActivityShippingTender2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local field(s): 0 layoutSubMenu, 1 viewmodel.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (IncludeShippingSubMenuBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.dft.vanchuyen.util.AlwayShowCompleteTextview) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // The root view always occupies slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed to find the view while the slots were mapped, so it is cleared
        // once the view is held in a field.
        this.mboundView0.setTag(null);
        this.tvFirst.setTag(null);
        this.layoutLocation.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcvGoButton.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.btnPost.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is in both masks that executeBindings
                // tests, so any finer pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The include has its own dirty flags, so it must be invalidated separately, or its views
        // would keep stale values.
        layoutSubMenu.invalidateAll();
        // This schedules the pass rather than running it.
        requestRebind();
    }

    /**
     * Returns true if either this binding or the included sub-menu binding still has a pass to
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSubMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false, so a caller that sets a variable this layout lacks can detect it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
        updateRegistration(1, Viewmodel);
        // The field is set before the bit, so any pass that sees 0x2 reads the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // This ORs instead of assigning, so bits that are already pending, such as 0x4, are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's own properties learn that the viewmodel variable changed.
        notifyPropertyChanged(218);
        // The pass runs later; several setters called in a row are folded into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware data it observes follows the
        // same lifecycle as this screen.
        layoutSubMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result means a dirty bit was set and asks the base class for a rebind; an unknown
     * local field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSubMenu((IncludeShippingSubMenuBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change; every other field id is ignored and returns false.
     */
    private boolean onChangeLayoutSubMenu(IncludeShippingSubMenuBinding LayoutSubMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets the same bit as a new view model, so every view model value is read again.
     * Only field 66 has a narrower bit, so changes to other view model fields reach the views only
     * through a field-id-0 notification.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // hasReturnTrip
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change during this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single view model reference even
        // if setViewmodel runs at the same time.
        app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel viewmodel = mViewmodel;
        // The null and false defaults are what gets bound when the view model is null, which
        // clears the adapters, layout managers and listeners.
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelGoLocationAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoLocationLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelGoButtonAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoButtonLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelReturnLocationAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnLocationLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelReturnButtonAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnButtonLayoutManager = null;
        boolean viewmodelHasReturnTrip = false;
        app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter viewmodelPlaceSearchAutoCompleteAdapter = null;
        android.widget.AdapterView.OnItemClickListener viewmodelFirstTextOnItemClick = null;
        android.view.View.OnClickListener viewmodelOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnSwapLocationClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnAddProductClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 or 0x8. A change to field 66 alone sets only 0x4, and 0x4 & 0xa is 0, so
        // adapters and listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null view model the defaults above stay, and no listener holder is
                // created or updated.
                if (viewmodel != null) {
                    // read viewmodel.goLocationAdapter
                    viewmodelGoLocationAdapter = viewmodel.goLocationAdapter;
                    // read viewmodel.goLocationLayoutManager
                    viewmodelGoLocationLayoutManager = viewmodel.goLocationLayoutManager;
                    // read viewmodel.goButtonAdapter
                    viewmodelGoButtonAdapter = viewmodel.goButtonAdapter;
                    // read viewmodel.goButtonLayoutManager
                    viewmodelGoButtonLayoutManager = viewmodel.goButtonLayoutManager;
                    // read viewmodel.returnLocationAdapter
                    viewmodelReturnLocationAdapter = viewmodel.returnLocationAdapter;
                    // read viewmodel.returnLocationLayoutManager
                    viewmodelReturnLocationLayoutManager = viewmodel.returnLocationLayoutManager;
                    // read viewmodel.returnButtonAdapter
                    viewmodelReturnButtonAdapter = viewmodel.returnButtonAdapter;
                    // read viewmodel.returnButtonLayoutManager
                    viewmodelReturnButtonLayoutManager = viewmodel.returnButtonLayoutManager;
                    // read viewmodel.placeSearchAutoCompleteAdapter
                    viewmodelPlaceSearchAutoCompleteAdapter = viewmodel.placeSearchAutoCompleteAdapter;
                    // read viewmodel.firstTextOnItemClick
                    viewmodelFirstTextOnItemClick = viewmodel.firstTextOnItemClick;
                    // read viewmodel::onBackClick
                    viewmodelOnBackClickAndroidViewViewOnClickListener = (((mViewmodelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnBackClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onSwapLocationClick
                    viewmodelOnSwapLocationClickAndroidViewViewOnClickListener = (((mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onAddProductClick
                    viewmodelOnAddProductClickAndroidViewViewOnClickListener = (((mViewmodelOnAddProductClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddProductClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnAddProductClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onConfirmClick
                    viewmodelOnConfirmClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // 0xe adds 0x4 to 0xa, so a hasReturnTrip change gives 0x4 & 0xe = 4 and re-reads only
        // that value.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isHasReturnTrip()
                    viewmodelHasReturnTrip = viewmodel.isHasReturnTrip();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The four listeners go through the BindingUtils onSingleClick helper instead of a
            // plain setOnClickListener.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnBackClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView9, viewmodelOnSwapLocationClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView10, viewmodelOnAddProductClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnPost, viewmodelOnConfirmClickAndroidViewViewOnClickListener);
            // The adapter and layout manager for each RecyclerView come from the same view model,
            // so both change together in one pass.
            this.mboundView4.setAdapter(viewmodelGoLocationAdapter);
            this.mboundView4.setLayoutManager(viewmodelGoLocationLayoutManager);
            this.rcvGoButton.setAdapter(viewmodelGoButtonAdapter);
            this.rcvGoButton.setLayoutManager(viewmodelGoButtonLayoutManager);
            this.mboundView7.setAdapter(viewmodelReturnLocationAdapter);
            this.mboundView7.setLayoutManager(viewmodelReturnLocationLayoutManager);
            this.mboundView8.setAdapter(viewmodelReturnButtonAdapter);
            this.mboundView8.setLayoutManager(viewmodelReturnButtonLayoutManager);
            // The include receives the same view model on every pass that rebinds it here.
            this.layoutSubMenu.setViewmodel(viewmodel);
            // The place-search adapter and its item-click listener are set on tvFirst as one pair.
            app.dft.vanchuyen.util.BindingUtils.setPlaceSearchTextCompleteTextAdapter(this.tvFirst, viewmodelPlaceSearchAutoCompleteAdapter, viewmodelFirstTextOnItemClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs on a 0x4-only pass too, so the return-trip container can follow
            // hasReturnTrip without rebinding the adapters.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView6, viewmodelHasReturnTrip);
        }
        // This runs on every pass, whatever bits are set, so a sub-menu change (bit 0x1, which is
        // in neither mask) is applied only here.
        executeBindingsOn(layoutSubMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each full pass; holds the view model that receives the click.
         */
        private app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value;
        /**
         * Returns this holder, so the caller can store it and use it as the listener in one
         * expression.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's back-click method.
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same holder pattern as above, routing clicks to onSwapLocationClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model unchanged.
            this.value.onSwapLocationClick(arg0); 
        }
    }
    /**
     * Same holder pattern, routing clicks to onAddProductClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model unchanged.
            this.value.onAddProductClick(arg0); 
        }
    }
    /**
     * Same holder pattern, routing clicks on btnPost to onConfirmClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2.ShippingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model unchanged.
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSubMenu
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.hasReturnTrip
        flag 3 (0x8L): null
    flag mapping end*/
}
