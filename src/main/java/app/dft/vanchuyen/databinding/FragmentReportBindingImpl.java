/*
 * Pushes the view model's adapter and layout manager into the layout's RecyclerView. Changes are
 * tracked as bits in mDirtyFlags. setViewmodel and change notifications set bits and request a
 * rebind, and executeBindings takes and clears the bits under the object lock before touching
 * views. Bit 0x2 marks the full refresh requested by invalidateAll, so the first pass after
 * construction runs even if no view model has been set.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Starts with every bit set so everything counts as pending until invalidateAll narrows it in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 2 views into an array: index 0 is the
        // root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setViewmodel uses for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate the views; clearing them leaves the
        // view tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding so bind and DataBindingUtil can find it again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops stale bits; 0x2 alone still satisfies the 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock makes a flag set on another thread visible here.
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
            setViewmodel((app.dft.vanchuyen.screens.profile.ReportFragment.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.ReportFragment.ReportViewModel Viewmodel) {
        // Moves the change listener from any previous view model to this one, so onFieldChange
        // hears only about the new object; null leaves nothing observed.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.ReportFragment.ReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.ReportFragment.ReportViewModel Viewmodel, int fieldId) {
        // Field id 0 means every property changed; only that id is handled, so a single-property
        // notification returns false and leaves the RecyclerView as is.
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
            // Snapshotting and clearing in one locked step means a change arriving mid-pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the pass consistent if setViewmodel runs meanwhile.
        app.dft.vanchuyen.screens.profile.ReportFragment.ReportViewModel viewmodel = mViewmodel;
        app.dft.vanchuyen.screens.profile.adapter.StatisticDetailAdapter viewmodelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;

        // 0x3 covers the view model bit and the full-refresh bit; after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model both locals stay null, and the RecyclerView is given a
                // null adapter and layout manager.
                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                    // read viewmodel.layoutManager
                    viewmodelLayoutManager = viewmodel.layoutManager;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(viewmodelAdapter);
            this.mboundView1.setLayoutManager(viewmodelLayoutManager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
