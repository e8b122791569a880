/*
 * Binds the four entries of the hire-driver sub-menu to click handlers on a HireDriverViewModel.
 * setViewmodel stores the model, registers it in observable slot 0 and marks bit 0x1.
 * executeBindings then fills one cached listener object per entry with that model and passes each
 * to BindingUtils.onSingleClick for its row, mboundView1 to mboundView4. The four listener classes
 * differ only in which model method they call. Shared state is the dirty-bit field guarded by the
 * object's lock, the cached listeners and the model reference. The constructor ends with
 * invalidateAll so that a first pass runs even before any model is set.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;

public class IncludeHireDriverSubMenuBindingImpl extends IncludeHireDriverSubMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views take slots 5 to 13, after the five LinearLayouts in slots 0 to 4
        // that are kept as fields below, giving 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.icTripPurpose, 6);
        sViewsWithIds.put(R.id.icContactInfo, 7);
        sViewsWithIds.put(R.id.icInviteBidder, 8);
        sViewsWithIds.put(R.id.icAdditionNote, 9);
        sViewsWithIds.put(R.id.layoutNumberPeople, 10);
        sViewsWithIds.put(R.id.edtNumberPeople, 11);
        sViewsWithIds.put(R.id.btnAddPeople, 12);
        sViewsWithIds.put(R.id.btnMinusPeople, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewmodelOnContactInfoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener;

    public IncludeHireDriverSubMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 14-slot array, indices 0 to 13, for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeHireDriverSubMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base class in its parameter order, which matches the id map. For
        // example, slot 12 becomes btnAddPeople and slot 13 becomes btnMinusPeople, as registered
        // in sViewsWithIds.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (AppCompatEditText) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll comes last so that all five row fields are set before a rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and falls inside mask 0x3, so the first pass
                // runs even with a null model and hands null listeners to all four rows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is routed to setViewmodel; any other id returns false to show the
        // value was not taken.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel Viewmodel) {
        // The model takes observable slot 0, so its change events arrive in onFieldChange with
        // localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, a change of the whole model, sets a bit, because the bindings use method
        // references rather than individual properties; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps bits set during this pass for the next
            // pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel viewmodel = mViewmodel;
        OnClickListenerImpl2 viewmodelOnInviteBidderClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnContactInfoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelOnTripPurposeClickAndroidViewViewOnClickListener = null;

        // Either bit 0x1 (model set or changed) or bit 0x2 (full refresh) sends the rows fresh
        // listeners; with both clear, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the cached listeners are neither created nor updated, and all
                // four rows are given null.
                if (viewmodel != null) {
                    // read (viewmodel)::onAdditionNoteClick
                    viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = (((mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnAdditionNoteClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read (viewmodel)::onContactInfoClick
                    viewmodelOnContactInfoClickAndroidViewViewOnClickListener = (((mViewmodelOnContactInfoClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnContactInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnContactInfoClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read (viewmodel)::onInviteBidderClick
                    viewmodelOnInviteBidderClickAndroidViewViewOnClickListener = (((mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnInviteBidderClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read (viewmodel)::onTripPurposeClick
                    viewmodelOnTripPurposeClickAndroidViewViewOnClickListener = (((mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnTripPurposeClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: after setViewmodel(m), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
            // Each row then gets its cached listener now holding m, so a click on mboundView1
            // calls m.onTripPurposeClick(view).
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView1, viewmodelOnTripPurposeClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelOnContactInfoClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnInviteBidderClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView4, viewmodelOnAdditionNoteClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose handler runs on click; replaced on every pass that has a non-null model.
         */
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            // Returns null for a null model, so callers get null instead of a listener holding
            // null; the field is overwritten either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is never null here, because executeBindings calls setValue only with a
            // non-null model before handing this instance out.
            value.onAdditionNoteClick(view); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, but the click calls onContactInfoClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onContactInfoClick(view); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, but the click calls onInviteBidderClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onInviteBidderClick(view); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, but the click calls onTripPurposeClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onTripPurposeClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
