/*
 * Binds a layout whose root LinearLayout holds a RecyclerView to a BidDoneFragment.DoneViewModel.
 * Setting the view model, a change reported by it, or invalidateAll raises a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and, if either bit was set, hands the view model's scroll listener, adapter and layout manager
 * to the RecyclerView through BindingUtils.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.util.BindingUtils;

public class FragmentBidDoneBindingImpl extends FragmentBidDoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentBidDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: index 0 is the root LinearLayout and index 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBidDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the refresh-all bit set, so the first pass fills the RecyclerView even if no view
        // model is ever set, passing nulls in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 218 is the only variable id accepted here, as the view model; any other id returns false
        // so the caller knows it was not taken.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.BidDoneFragment.DoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidDoneFragment.DoneViewModel Viewmodel) {
        // Registering first moves observation at slot 0 to the new view model, so an earlier one
        // no longer reports into this binding.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidDoneFragment.DoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidDoneFragment.DoneViewModel Viewmodel, int fieldId) {
        // Only field id 0 raises the view-model bit; any other field id returns false and leaves
        // the views unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that lands mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.bid.BidDoneFragment.DoneViewModel viewmodel = mViewmodel;

        // Mask 0x3 covers both bits: after setViewmodel the flags hold 0x1, and 0x1 & 0x3 = 0x1
        // runs the block; after invalidateAll, 0x2 & 0x3 = 0x2 runs it too.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
                app.dft.vanchuyen.util.EndlessScrollListener viewmodelEndlessScrollListener = null;
                app.dft.vanchuyen.screens.bid.adapter.BidAdapter viewmodelAdapter = null;
                if (viewmodel != null) {
                    // read viewmodel.layoutManager
                    viewmodelLayoutManager = viewmodel.layoutManager;
                    // read viewmodel.endlessScrollListener
                    viewmodelEndlessScrollListener = viewmodel.endlessScrollListener;
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                }

                BindingUtils.setOnScrollListenerRecyclerview(this.mboundView1, viewmodelEndlessScrollListener);
                BindingUtils.setAdapterRecyclerView(this.mboundView1, viewmodelAdapter, viewmodelLayoutManager, this.mboundView1.getResources().getString(R.string.empty_tender_list));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
