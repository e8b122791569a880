/*
 * Binds the transporter group list screen to a TransporterGroupViewModel. The viewmodel's adapter
 * and LinearLayoutManager go to a RecyclerView along with an empty-list message, and its
 * onAddGroupClick handles taps on a LinearLayout. Replacing the viewmodel or a whole-object change
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits and rebinds both
 * views on any pending bit. Only the viewmodel object as a whole is observed; its individual
 * properties are not tracked.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.util.BindingUtils;

public class FragmentTransporterGroupBindingImpl extends FragmentTransporterGroupBinding  {

    /**
     * Both tables are null because the layout has no included layouts or id-only views, so the
     * three bound views come solely from the indexed array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the list and mboundView2 the add-group tap area; both are set in
     * executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewmodelOnAddGroupClickAndroidViewViewOnClickListener;

    public FragmentTransporterGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root LinearLayout, 1 the RecyclerView,
        // and 2 the clickable LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTransporterGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot (0) for the viewmodel. No views are passed up to the
        // superclass, so all three stay private to this class.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and overwrites the all-ones start value of
                // mDirtyFlags. It falls inside 0x3, the only mask executeBindings tests.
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
        // Only variable id 218 is accepted; anything else returns false.
        boolean variableSet = true;
        // 218: viewmodel variable id
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment.TransporterGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment.TransporterGroupViewModel Viewmodel) {
        // Registering slot 0 is what lets a whole-object notification from this viewmodel reach
        // onFieldChange later.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment.TransporterGroupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; any specific property notification returns false and causes no
     * rebind. A new adapter or layout manager on the viewmodel therefore shows up only after the
     * viewmodel is set again or announced as wholly changed.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment.TransporterGroupViewModel Viewmodel, int fieldId) {
        // 0: whole object changed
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
        // The flags are read and cleared under one lock, so bits set mid-bind are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment.TransporterGroupViewModel viewmodel = mViewmodel;
        app.dft.vanchuyen.screens.transporter_group.TransporterGroupAdapter viewmodelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLinearLayoutManager = null;

        // Both blocks test 0x3, so any pending bit rereads and reapplies everything. With a null
        // viewmodel, the adapter and layout manager reach setAdapterRecyclerView as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                    // read viewmodel.linearLayoutManager
                    viewmodelLinearLayoutManager = viewmodel.linearLayoutManager;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The empty-list text is looked up from the RecyclerView's resources on each pass.
            BindingUtils.setAdapterRecyclerView(this.mboundView1, viewmodelAdapter, viewmodelLinearLayoutManager, this.mboundView1.getResources().getString(R.string.empty_transporter_group_list));
            // The listener is created once and reused. setValue yields null for a null viewmodel,
            // so onSingleClick then gets null rather than a listener with no target.
            BindingUtils.onSingleClick(this.mboundView2, (OnClickListenerImpl)(((mViewmodelOnAddGroupClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddGroupClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnAddGroupClickAndroidViewViewOnClickListener).setValue(viewmodel)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This forwards clicks to onAddGroupClick of the viewmodel last given to setValue.
         */
        private app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment.TransporterGroupViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment.TransporterGroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddGroupClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
