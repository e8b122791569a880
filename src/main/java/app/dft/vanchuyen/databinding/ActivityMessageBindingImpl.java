/*
 * Wires the three tab buttons of activity_message to click handlers on the MessageViewModel.
 * setViewmodel and whole-object change notifications from the viewmodel set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under a lock. When any
 * bit is set, it gives each button a listener through BindingUtils.onSingleClick. Bit 0x1 marks a
 * viewmodel change and 0x2 a full invalidation, which the constructor requests. The three listener
 * stubs are created once and re-pointed at the current viewmodel on each pass.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: toolbar to 4, frame to 5 and layoutFooter
        // to 6; slots 0 to 3 (root and the tab buttons) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.layoutFooter, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Stub instances are kept across rebinds, so each pass re-targets the same object with
     * setValue instead of allocating a new listener.
     */
    private OnClickListenerImpl2 mTab1ClickListener;
    private OnClickListenerImpl1 mTab2ClickListener;
    private OnClickListenerImpl mTab3ClickListener;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 gives slots 0 to 6, one for the root and one for each view the binding
        // references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the viewmodel observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The bound views' tags are cleared once the views have been mapped into the bindings
        // array.
        this.btnTab1.setTag(null);
        this.btnTab2.setTag(null);
        this.btnTab3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; if no viewmodel has been set by then, the buttons are
        // bound with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are dropped, and 0x2 alone passes the
                // 0x3 test in executeBindings.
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
        // 218 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set here.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel Viewmodel) {
        // Registers the new viewmodel as local field 0, replacing any previous one, so its change
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under id 218, then requests the pass that rebinds
        // the listeners.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel Viewmodel, int fieldId) {
        // Only field id 0 marks the viewmodel dirty and returns true; any other field id returns
        // false and leaves the flags alone, because the bindings here read only the click methods.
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
            // Snapshot and reset happen together under the lock, so a change that lands during
            // this pass sets fresh bits for the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab3ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab2ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab1ClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the work; for example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, which is nonzero, so the listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null viewmodel, all three locals stay null and each button is bound with
                // a null listener.
                if (viewmodel != null) {
                    // read viewmodel::onTab3Click
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab3ClickAndroidViewViewOnClickListener = (((mTab3ClickListener == null) ? (mTab3ClickListener = new OnClickListenerImpl()) : mTab3ClickListener).setValue(viewmodel));
                    // read viewmodel::onTab2Click
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab2ClickAndroidViewViewOnClickListener = (((mTab2ClickListener == null) ? (mTab2ClickListener = new OnClickListenerImpl1()) : mTab2ClickListener).setValue(viewmodel));
                    // read viewmodel::onTab1Click
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab1ClickAndroidViewViewOnClickListener = (((mTab1ClickListener == null) ? (mTab1ClickListener = new OnClickListenerImpl2()) : mTab1ClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each button is paired with the stub that forwards to its matching onTab1Click,
            // onTab2Click or onTab3Click.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnTab1, androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab1ClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnTab2, androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab2ClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnTab3, androidxDatabindingViewDataBindingSafeUnboxViewmodelOnTab3ClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel value) {
            this.value = value;
            // A null value yields a null listener, so the caller binds nothing instead of a
            // listener that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the viewmodel stored by the last
            // setValue.
            this.value.onTab1Click(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl2 but forwards to onTab2Click, and is used
     * for btnTab2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTab2Click(arg0); 
        }
    }
    /**
     * Follows the same pattern but forwards to onTab3Click, and is used for btnTab3.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.message.MessageActivity.MessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTab3Click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
