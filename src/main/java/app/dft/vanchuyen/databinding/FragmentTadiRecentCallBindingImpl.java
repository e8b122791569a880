/*
 * Keeps the recent-call list in sync with its view model: whenever the view model is set or
 * reports a change, the RecyclerView receives the model's recentAdapter and recentLayotManager.
 * setViewModel and onChangeViewModel set bit 0x1 of mDirtyFlags and invalidateAll sets 0x2. After
 * requestRebind, executeBindings takes and clears the flags under the object's lock and then
 * writes to the views. Apart from the field initializer, each read and write of mDirtyFlags
 * happens under that same lock.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTadiRecentCallBindingImpl extends FragmentTadiRecentCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates just the two tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentTadiRecentCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array, giving the LinearLayout at index 0 and the
        // RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTadiRecentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the view model, which setViewModel registers at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings pushes the
        // current view model values, even when they are null.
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
        // Only id 217 is accepted; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (217 == variableId) {
            setViewModel((app.dft.vanchuyen.screens.videocall.recentcalls.TadiRecentCallFragment.TadiRecentCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.dft.vanchuyen.screens.videocall.recentcalls.TadiRecentCallFragment.TadiRecentCallViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one, so later
        // notifications arrive through onFieldChange with local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.dft.vanchuyen.screens.videocall.recentcalls.TadiRecentCallFragment.TadiRecentCallViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.dft.vanchuyen.screens.videocall.recentcalls.TadiRecentCallFragment.TadiRecentCallViewModel ViewModel, int fieldId) {
        // Only a notification with field id 0 marks the view model dirty; other ids return false
        // and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the views are touched, so a change reported during binding
            // sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager viewModelRecentLayotManager = null;
        app.dft.vanchuyen.screens.videocall.recentcalls.TadiRecentCallFragment.TadiRecentCallViewModel viewModel = mViewModel;
        app.dft.vanchuyen.screens.videocall.recentcalls.RecentCallAdapter viewModelRecentAdapter = null;

        // Mask 0x3 covers both bits. For example, after setViewModel alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 is 1, so both properties are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null, and the RecyclerView then receives
                // a null adapter and a null layout manager.
                if (viewModel != null) {
                    // read viewModel.recentAdapter
                    viewModelRecentAdapter = viewModel.recentAdapter;
                    // read viewModel.recentLayotManager
                    viewModelRecentLayotManager = viewModel.recentLayotManager;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(viewModelRecentAdapter);
            this.mboundView1.setLayoutManager(viewModelRecentLayotManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
