/*
 * Binds a screen whose LinearLayout root holds one RecyclerView to a SystemMessageViewModel.
 * Setting the view model, or any change it reports, sets a dirty bit and requests a rebind.
 * executeBindings then reads the adapter, scroll listener and layout manager from the view model
 * and passes them, with an empty-list string resource, to BindingUtils helpers on the
 * RecyclerView. Every dirty-bit read and write happens while synchronized on the instance. The
 * constructor ends with invalidateAll, so the list is configured once even before any view model
 * is set.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

public class FragmentMessageSystemBindingImpl extends FragmentMessageSystemBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views looked up by
     * id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentMessageSystemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills 2 slots: index 0 is the root LinearLayout and index 1 the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model registered in
        // setViewmodel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are held in fields, their tags are cleared so the binding markers are not
        // left on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with the
                // invalidate bit; because executeBindings tests the mask 0x3, that bit alone still
                // forces a full pass with no view model set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, either the view-model bit 0x1 or the invalidate bit
            // 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the id of the "viewmodel" variable
        if (218 == variableId) {
            // A variable of the wrong type throws ClassCastException here; false is returned only
            // for an unknown id.
            setViewmodel((app.dft.vanchuyen.screens.message.SystemMessageFragment.SystemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.message.SystemMessageFragment.SystemMessageViewModel Viewmodel) {
        // updateRegistration puts the new view model in observed slot 0, replacing whatever was
        // observed there, so its later change callbacks reach onFieldChange.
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
                // Slot 0 is the only observed field, so any other local id reports no change.
                return onChangeViewmodel((app.dft.vanchuyen.screens.message.SystemMessageFragment.SystemMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.message.SystemMessageFragment.SystemMessageViewModel Viewmodel, int fieldId) {
        // Only field id 0 marks the view dirty; any other id returns false and causes no rebind,
        // because this layout reads only the view model's plain fields.
        switch (fieldId) {
            // any property of the view model changed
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
        // The flags are copied and cleared together under the lock, so a change arriving during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.message.SystemMessageFragment.SystemMessageViewModel viewmodel = mViewmodel;
        app.dft.vanchuyen.screens.message.adapter.MessageAdapter viewmodelMessageAdapter = null;
        app.dft.vanchuyen.util.EndlessScrollListener viewmodelEndlessScrollListener = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLinearLayoutManager = null;
        java.lang.String viewmodelMessageAdapterEmptyListMessageViewmodelGetString = null;

        // The mask 0x3 covers the view-model bit and the invalidate bit; after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the three values stay null and are still passed on below.
                if (viewmodel != null) {
                    // read Viewmodel.messageAdapter
                    viewmodelMessageAdapter = viewmodel.messageAdapter;
                    // read Viewmodel.endlessScrollListener
                    viewmodelEndlessScrollListener = viewmodel.endlessScrollListener;
                    // read Viewmodel.linearLayoutManager
                    viewmodelLinearLayoutManager = viewmodel.linearLayoutManager;
                }
                // The empty-list text is read from resources on every pass, whether or not a view
                // model is present.
                viewmodelMessageAdapterEmptyListMessageViewmodelGetString = this.mboundView1.getResources().getString(R.string.empty_notification_list);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setOnScrollListenerRecyclerview(this.mboundView1, viewmodelEndlessScrollListener);
            app.dft.vanchuyen.util.BindingUtils.setAdapterRecyclerView(this.mboundView1, viewmodelMessageAdapter, viewmodelLinearLayoutManager, viewmodelMessageAdapterEmptyListMessageViewmodelGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
