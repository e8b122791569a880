/*
 * Binds a HumanTender2ViewModel to the include_human_sub_menu layout by wiring four sub-menu rows
 * to the model's click handlers. Construction maps the layout into a twenty-slot view array, hands
 * the named views to the abstract parent, keeps three unnamed rows locally and schedules a first
 * bind. setViewmodel and model property callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later drains those bits and, when any is set, points four reusable listener
 * objects at the current model and passes them to BindingUtils.onSingleClick. Every read or write
 * of mDirtyFlags happens under the instance lock.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.util.BindingUtils;

public class IncludeHumanSubMenuBindingImpl extends IncludeHumanSubMenuBinding  {

    /**
     * This layout nests no other included layouts, so there is nothing to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots 5 through 19; slots 0 to 4 are absent from this map, and the
     * constructor reads them as the root, layoutTripPurpose and the three unnamed rows.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.icTripPurpose, 6);
        sViewsWithIds.put(R.id.icContactInfo, 7);
        sViewsWithIds.put(R.id.icInviteBidder, 8);
        sViewsWithIds.put(R.id.icAdditionNote, 9);
        sViewsWithIds.put(R.id.layoutNumberPeople, 10);
        sViewsWithIds.put(R.id.edtNumberPeople, 11);
        sViewsWithIds.put(R.id.btnAddPeople, 12);
        sViewsWithIds.put(R.id.btnMinusPeople, 13);
        sViewsWithIds.put(R.id.layoutStartTime, 14);
        sViewsWithIds.put(R.id.btnClearTime, 15);
        sViewsWithIds.put(R.id.layoutDate, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.layoutTime, 18);
        sViewsWithIds.put(R.id.tvTime, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The rows in slots 2 to 4 have no id, so they are reachable only through these fields;
     * executeBindings gives them the contact-info, invite-bidder and addition-note listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener, including the one above, is created on the first bind that has a
     * non-null model and is reused afterwards; setValue only repoints it at the current model.
     */
    @Nullable
    private app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl1 mViewmodelOnContactInfoClickAndroidViewViewOnClickListener;
    @Nullable
    private app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl2 mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener;
    @Nullable
    private app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl3 mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 20 slots, indices 0 through 19, which the
     * private constructor then unpacks.
     */
    public IncludeHumanSubMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeHumanSubMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the view model; bindings[1] becomes
        // layoutTripPurpose because that row is a named field even though it is absent from
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags of the views taken from slots 0 to 4 once they are captured; setRootTag
        // then ties the root view to this binding.
        this.layoutTripPurpose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind; if no model has been set, it hands null listeners to all four
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it drops any pending 0x1 bit, and
                // nothing is lost because executeBindings tests the mask 0x3, which treats both
                // bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the generated id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false reports that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel Viewmodel) {
        // Slot 0 is the only local field; registering the model there routes its property-change
        // callbacks to onFieldChange with localFieldId 0. notifyPropertyChanged(218) then informs
        // observers of this binding's own viewmodel property.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel Viewmodel, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this binding is dirty and should rebind.
            // Specific property ids return false because the bind pass reads no property of the
            // model, only its click handlers.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel viewmodel = mViewmodel;
        app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl2 viewmodelOnInviteBidderClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl1 viewmodelOnContactInfoClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.databinding.IncludeHumanSubMenuBindingImpl.OnClickListenerImpl3 viewmodelOnTripPurposeClickAndroidViewViewOnClickListener = null;

        // Example: after setViewmodel alone, dirtyFlags is 0x1; after invalidateAll it is 0x2.
        // Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either case rebuilds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four locals stay null and setValue is skipped, so the
                // cached listeners keep their previous model while the views receive null.
                if (viewmodel != null) {
                    // read viewmodel::onAdditionNoteClick
                    viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = ((mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel::onContactInfoClick
                    viewmodelOnContactInfoClickAndroidViewViewOnClickListener = ((mViewmodelOnContactInfoClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnContactInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnContactInfoClickAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel::onInviteBidderClick
                    viewmodelOnInviteBidderClickAndroidViewViewOnClickListener = ((mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel::onTripPurposeClick
                    viewmodelOnTripPurposeClickAndroidViewViewOnClickListener = ((mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener).setValue(viewmodel);
                }
        }
        // Uses the same mask as the block above, so the listeners just computed, or nulls, are
        // applied together. layoutTripPurpose gets trip purpose, and rows 2, 3 and 4 get contact
        // info, invite bidder and addition note.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.onSingleClick(this.layoutTripPurpose, viewmodelOnTripPurposeClickAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView2, viewmodelOnContactInfoClickAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView3, viewmodelOnInviteBidderClickAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView4, viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards each click, with the clicked view, to the model's onAdditionNoteClick;
         * executeBindings binds it to row 4.
         */
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null to the view instead of a
            // listener whose click would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAdditionNoteClick(arg0); 
        }
    }
    /**
     * Same pattern as the class above, forwarding to onContactInfoClick; bound to row 2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onContactInfoClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onInviteBidderClick; bound to row 3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onInviteBidderClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onTripPurposeClick; bound to layoutTripPurpose.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTripPurposeClick(arg0); 
        }
    }
}
