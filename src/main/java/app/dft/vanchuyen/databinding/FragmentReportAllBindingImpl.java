/*
 * Binds a ReportAllViewModel to the report screen's RecyclerView by handing it the view model's
 * adapter and layoutManager fields. Setting the view model, or a whole-object change notification
 * from it, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the bits under the lock and, if either bit is set, reapplies both fields.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.screens.profile.ReportAllFragment;

public class FragmentReportAllBindingImpl extends FragmentReportAllBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two view slots: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReportAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the view model in setViewmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, because any set bit already causes a full
                // reapply.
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
        // 218 is the only variable id accepted. Any other id returns false, so the caller knows it
        // was not applied.
        if (218 == variableId) {
            setViewmodel((ReportAllFragment.ReportAllViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewmodel(@Nullable ReportAllFragment.ReportAllViewModel Viewmodel) {
        // Registers the view model in slot 0 so its notifications arrive through onFieldChange.
        // Then bit 0x1 is set and a rebind is requested.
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
                return onChangeViewmodel((ReportAllFragment.ReportAllViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ReportAllFragment.ReportAllViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, triggers a rebind. Notifications for
        // individual properties return false and leave the RecyclerView as it is.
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
        // The bits are copied and cleared in one synchronized step, so a change arriving during
        // the bind schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        app.dft.vanchuyen.screens.profile.adapter.StatisticDetailAdapter viewmodelAdapter = null;
        ReportAllFragment.ReportAllViewModel viewmodel = mViewmodel;

        // 0x3 accepts either the view model bit 0x1 or the full-refresh bit 0x2. With no view
        // model, both values are null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read viewmodel.layoutManager
                    viewmodelLayoutManager = ((viewmodel != null) ? viewmodel.layoutManager : null);
                    // read viewmodel.adapter
                    viewmodelAdapter = ((viewmodel != null) ? viewmodel.adapter : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is applied before the layout manager, and each is replaced even when its
            // value is null.
            this.mboundView1.setAdapter(viewmodelAdapter);
            this.mboundView1.setLayoutManager(viewmodelLayoutManager);
        }
    }
}
