/*
 * Connects four clickable LinearLayout rows to click handlers on a PortingTender2ViewModel. The
 * constructor turns the inflated view tree into a slot array through mapBindings, keeps the rows
 * and icon views, and asks for a full first bind. setViewmodel, or setVariable with the viewmodel
 * id, stores the view model, registers it for change notifications and sets a dirty bit;
 * onFieldChange sets the same bit when the registered view model reports a whole-object change.
 * executeBindings later takes the dirty bits, loads four reusable listener objects with the
 * current view model and hands each to BindingUtils.onSingleClick for its row. Every read and
 * write of mDirtyFlags is done under synchronized(this), so a bit set while a pass runs is not
 * lost.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Routes the four sub-menu items to the view model.
 */
public class IncludePortingSubMenuBindingImpl extends IncludePortingSubMenuBinding  {

    /**
     * Null because no nested include bindings are mapped, so mapBindings works from the id table
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. The four icon ids take slots 5 to 8, after
     * the root at 0 and the tagged rows at 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression are found by id; the tagged views come first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icTripPurpose, 5);
        sViewsWithIds.put(R.id.icContactInfo, 6);
        sViewsWithIds.put(R.id.icInviteBidder, 7);
        sViewsWithIds.put(R.id.icAdditionNote, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 4 are the click targets. executeBindings gives mboundView1 onAddVehicleNoteClick,
     * mboundView2 onContactInfoClick, mboundView3 onInviteBidderClick and mboundView4
     * onAdditionNoteClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first pass that has a non-null view model. It is
     * then created once and reused, and later passes only swap the view model it holds.
     */
    private OnClickListenerImpl1 mViewmodelOnContactInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the tree once and returns an array whose indices match the casts in the
     * private constructor; a different slot order would make those casts fail.
     */
    public IncludePortingSubMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The ImageViews passed to the superclass come from slots 8, 6, 7 and 5. sViewsWithIds filled
     * those slots from icAdditionNote, icContactInfo, icInviteBidder and icTripPurpose.
     */
    private IncludePortingSubMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): 0 viewmodel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag was only needed so mapBindings could find this view; it is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found from the root again, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them. Bit 0x2 alone already makes
     * executeBindings redo every binding, because its checks mask with 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a bind pass instead of binding at once, so several changes can be handled in
        // one executeBindings.
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. There are no nested bindings whose state would also
     * count.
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
     * Lets generic code set the view model by variable id. Any other id changes nothing and
     * returns false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. On the next pass 0x1 & 0x3 is nonzero, so
            // all four listeners are rebuilt for the new object, or cleared if it is null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewmodel property changed; the view update
        // itself comes from the rebind requested next.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Local field 0 is the view model registered in setViewmodel, and it is the only slot, because
     * the superclass was given a count of 1. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, a notification for the whole object, marks the bindings dirty. A change
        // to one named property returns false, since no expression here reads a property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for this change.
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
        // Read once into a local so the whole pass works with a single view model, even if
        // setViewmodel runs before the pass ends.
        app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel viewmodel = mViewmodel;
        // All four start null and stay null when the view model is null; that null is then passed
        // to onSingleClick for each row.
        android.view.View.OnClickListener viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnContactInfoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnInviteBidderClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = null;

        // Worked case: after setViewmodel the flags are 0x1, and 0x1 & 0x3 = 0x1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Both rebuild, while a pass with flags 0
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onAddVehicleNoteClick
                    viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = (((mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onContactInfoClick
                    viewmodelOnContactInfoClickAndroidViewViewOnClickListener = (((mViewmodelOnContactInfoClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnContactInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnContactInfoClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onInviteBidderClick
                    viewmodelOnInviteBidderClickAndroidViewViewOnClickListener = (((mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onAdditionNoteClick
                    viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = (((mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that passes the mask, with null listeners too, so each row is
            // handed its current listener whenever the view model or a full rebind is flagged.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView1, viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelOnContactInfoClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnInviteBidderClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView4, viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value;
        /**
         * Returns this so the caller can store and fetch the listener in one expression; the same
         * instance is reused from pass to pass.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so once setValue has swapped view models, a click goes
            // to the newer one.
            this.value.onAddVehicleNoteClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding the clicked view to
            // onContactInfoClick.
            this.value.onContactInfoClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onInviteBidderClick on whichever view model setValue stored last.
            this.value.onInviteBidderClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2.PortingTender2ViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onAdditionNoteClick. This listener is attached to mboundView4, the last
            // row.
            this.value.onAdditionNoteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
