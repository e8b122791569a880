/*
 * Binds a layout whose root LinearLayout contains a RecyclerView to a
 * BidInterestedFragment.BidInterestedViewModel. The view model is observed at slot 0. setViewmodel
 * and any change it reports set bit 0x1, and invalidateAll sets 0x2, each leading to a rebind
 * request. executeBindings snapshots and clears the bits, then passes the view model's endless
 * scroll listener, adapter, layout manager and the empty_tender_list string to BindingUtils for
 * the RecyclerView.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.util.BindingUtils;

public class FragmentBidInterestedBindingImpl extends FragmentBidInterestedBinding  {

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

    public FragmentBidInterestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root LinearLayout and index 1 is the RecyclerView that
        // receives the adapter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBidInterestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is where setViewmodel registers the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends construction with the refresh-all bit set, so the first pass runs even with no view
        // model, then handing nulls to BindingUtils.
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
        // Only 218 maps to the view model; every other id yields false.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel Viewmodel) {
        // Registering before storing moves observation at slot 0 to the new object, so a replaced
        // view model stops raising this binding's flags.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel Viewmodel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to signal a rebind; any other field id returns
        // false with the flags untouched.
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
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel viewmodel = mViewmodel;

        // For example, mDirtyFlags 0x1 after setViewmodel gives 0x1 & 0x3 = 0x1, so the
        // RecyclerView is rebound; 0x2 after invalidateAll passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
                app.dft.vanchuyen.util.EndlessScrollListener viewmodelEndlessScrollListener = null;
                app.dft.vanchuyen.screens.bid.adapter.BidAdapter viewmodelAdapter = null;
                // With a null view model, the listener, adapter and layout manager all stay null
                // and are still passed on.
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
