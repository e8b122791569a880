/*
 * Binds a bid-cancel view model to a screen made of a root LinearLayout that holds a RecyclerView.
 * The constructor maps the two views, then calls invalidateAll to schedule a first pass.
 * setViewmodel registers the view model in observed slot 0 and sets bit 0x1, and change
 * notifications for that slot come back through onFieldChange to onChangeViewmodel. When bit 0x1
 * or 0x2 is set, executeBindings reads the adapter, layout manager and endless scroll listener
 * from the view model and hands them to BindingUtils.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.util.BindingUtils;

public class FragmentBidCancelBindingImpl extends FragmentBidCancelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    // long for tracking dirty flags
    // this is set by each call to executeBindings to determine why updates are needed
    private long mDirtyFlags = -1;
    public FragmentBidCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the bindings array: index 0 is the root LinearLayout
        // and index 1 is the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBidCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, which setViewmodel uses through
        // updateRegistration(0, ...) for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings binds the list even if no view model is ever
        // supplied; in that case nulls are passed on to BindingUtils.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 becomes 0x2; any bit inside mask 0x3
                // triggers the whole rebind in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and any bit not yet consumed by executeBindings count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218: id of the "viewmodel" variable
        if (218 == variableId) {
            // A value of another type under id 218 fails this cast with a ClassCastException; any
            // other id leaves the binding untouched and returns false.
            setViewmodel((app.dft.vanchuyen.screens.bid.BidCancelFragment.BidCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidCancelFragment.BidCancelViewModel Viewmodel) {
        // Registering slot 0 first makes change notifications from the new view model reach
        // onFieldChange, and it replaces any registration held for the previous one.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidCancelFragment.BidCancelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidCancelFragment.BidCancelViewModel Viewmodel, int fieldId) {
        // Only field id 0 dirties the binding; other field ids return false and cause no rebind.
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
            // Copying and clearing under the lock means bits set by changes that arrive during
            // this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.util.EndlessScrollListener viewmodelEndlessScrollListener = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidAdapter viewmodelAdapter = null;
        app.dft.vanchuyen.screens.bid.BidCancelFragment.BidCancelViewModel viewmodel = mViewmodel;

        // Bit 0x1 (view model set or changed) and bit 0x2 (full invalidation) both need the same
        // three values, so one mask covers them.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.layoutManager
                    viewmodelLayoutManager = viewmodel.layoutManager;
                    // read viewmodel.endlessScrollListener
                    viewmodelEndlessScrollListener = viewmodel.endlessScrollListener;
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewmodel(null), dirtyFlags is 0x1, the reads above are skipped,
            // and both BindingUtils calls get a null listener, adapter and layout manager.
            BindingUtils.setOnScrollListenerRecyclerview(this.mboundView1, viewmodelEndlessScrollListener);
            BindingUtils.setAdapterRecyclerView(this.mboundView1, viewmodelAdapter, viewmodelLayoutManager, this.mboundView1.getResources().getString(R.string.empty_tender_list));
        }
    }
}
