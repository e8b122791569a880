/*
 * Connects the porting tender layout to its view model: the constructor maps the inflated views
 * into slots, setViewmodel and change callbacks from the two observed objects set dirty bits, and
 * executeBindings later applies only the parts those bits select. One pass hands the view model's
 * four adapter and layout manager pairs to four lists, wires three click listeners, shows or hides
 * the return-trip section, and passes the view model on to the included sub-menu binding. The
 * sub-menu binding is driven from here: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * each pass reach it as well.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.dft.vanchuyen.R;

/**
 * Binding for the porting tender screen. Dirty bits: 0x1 is a change in the included sub-menu,
 * 0x2 a new viewmodel or a whole-object change, 0x4 viewmodel field 66 (hasReturnTrip) and 0x8
 * invalidateAll.
 */
public class ActivityPortingTender2BindingImpl extends ActivityPortingTender2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 16 binding slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 holds one include, the sub-menu layout, whose binding object lands in
        // slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"include_porting_sub_menu"},
            new int[] {10},
            new int[] {R.layout.include_porting_sub_menu});
        // Views with an id and no expression are found by id; the tagged views come first.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 11 to 15, after the tagged views (1 to 9) and the include (10).
        sViewsWithIds.put(R.id.layoutAnchorFirst, 11);
        sViewsWithIds.put(R.id.layoutAnchor, 12);
        sViewsWithIds.put(R.id.tvTotal, 13);
        sViewsWithIds.put(R.id.btnChangeMapType, 14);
        sViewsWithIds.put(R.id.layoutButton, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Gets the back-click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows goLocationAdapter with goLocationLayoutManager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Shows goButtonAdapter with goButtonLayoutManager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Its visibility follows hasReturnTrip.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows returnLocationAdapter with returnLocationLayoutManager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * Shows returnButtonAdapter with returnButtonLayoutManager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    /**
     * Gets the add-product click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mViewmodelOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass with a view model and then reused; later
     * passes only swap the view model it calls into.
     */
    private OnClickListenerImpl1 mViewmodelOnAddProductClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnConfirmClickAndroidViewViewOnClickListener;

    public ActivityPortingTender2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type and hands the named views to the parent in its
     * constructor's parameter order.
     */
    private ActivityPortingTender2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local field(s): 0 layoutSubMenu, 1 viewmodel.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (IncludePortingSubMenuBinding) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.layoutLocation.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.btnPost.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-rebind bit covers every other bit, so they are
                // dropped.
                mDirtyFlags = 0x8L;
        }
        // The included binding is rebound fully as well, so the whole screen refreshes together.
        layoutSubMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either this binding or the included one has work queued.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 218, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 218 is the id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 selects both blocks of executeBindings: 0x2 & 0xa and 0x2 & 0xe are both
            // non-zero.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewmodel property changed.
        notifyPropertyChanged(218);
        // Schedules a pass instead of binding at once, so several changes in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner on keeps the included binding in step with this one's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSubMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration; 1 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSubMenu((IncludePortingSubMenuBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSubMenu(IncludePortingSubMenuBinding LayoutSubMenu, int fieldId) {
        // Field 0 means the whole included binding changed; other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects neither block of executeBindings; the included binding is
                    // brought up to date by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel Viewmodel, int fieldId) {
        // Field 0 means every property of the view model may have changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // hasReturnTrip
            synchronized(this) {
                    // Only 0x4 is set, so the next pass recomputes the visibility but leaves
                    // adapters and listeners alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false means no rebind is requested for this change.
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
        // Read once so the whole pass works on one view model even if setViewmodel runs meanwhile.
        app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel viewmodel = mViewmodel;
        // These defaults are what the views receive when the view model is null: no adapter, no
        // layout manager, no listener and hidden return section.
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelGoLocationAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoLocationLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelGoButtonAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoButtonLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelReturnLocationAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnLocationLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelReturnButtonAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnButtonLayoutManager = null;
        boolean viewmodelHasReturnTrip = false;
        android.view.View.OnClickListener viewmodelOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnAddProductClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 or 0x8. Example: after a hasReturnTrip notification the bits are 0x4, and 0x4
        // & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null view model leaves the defaults above in place.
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
                    // read viewmodel::onBackClick
                    viewmodelOnBackClickAndroidViewViewOnClickListener = (((mViewmodelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnBackClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onAddProductClick
                    viewmodelOnAddProductClickAndroidViewViewOnClickListener = (((mViewmodelOnAddProductClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddProductClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnAddProductClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onConfirmClick
                    viewmodelOnConfirmClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // 0xe is 0x2, 0x4 or 0x8: with bits 0x4, 0x4 & 0xe gives 0x4 and the flag is read again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isHasReturnTrip()
                    viewmodelHasReturnTrip = viewmodel.isHasReturnTrip();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here comes from a null view model or from setValue(null).
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelOnBackClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView8, viewmodelOnAddProductClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnPost, viewmodelOnConfirmClickAndroidViewViewOnClickListener);
            // Each list gets its adapter and layout manager in the same pass, both taken from the
            // same view model.
            this.mboundView3.setAdapter(viewmodelGoLocationAdapter);
            this.mboundView3.setLayoutManager(viewmodelGoLocationLayoutManager);
            this.mboundView4.setAdapter(viewmodelGoButtonAdapter);
            this.mboundView4.setLayoutManager(viewmodelGoButtonLayoutManager);
            this.mboundView6.setAdapter(viewmodelReturnLocationAdapter);
            this.mboundView6.setLayoutManager(viewmodelReturnLocationLayoutManager);
            this.mboundView7.setAdapter(viewmodelReturnButtonAdapter);
            this.mboundView7.setLayoutManager(viewmodelReturnButtonLayoutManager);
            // Hands the same view model to the included binding, which queues its own rebind.
            this.layoutSubMenu.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewmodelHasReturnTrip is false when the view model is null, which drives the hidden
            // case.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView5, viewmodelHasReturnTrip);
        }
        // Runs regardless of the bits, so a sub-menu change (0x1) is bound here along with
        // anything the view model passed to it.
        executeBindingsOn(layoutSubMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each pass; onClick calls into it.
         */
        private app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value;
        /**
         * Returning this lets the caller set the view model and get the listener in one
         * expression.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, since a null value made setValue return null and no view got
            // this listener.
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onAddProductClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // As in OnClickListenerImpl, value is not null when a view holds this listener.
            this.value.onAddProductClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onConfirmClick for the post button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // As in OnClickListenerImpl, value is not null when a view holds this listener.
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
