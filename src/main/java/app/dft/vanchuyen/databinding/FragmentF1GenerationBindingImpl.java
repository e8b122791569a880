/*
 * Binds the promotion F1 layout, which has a RecyclerView and two buttons, to a
 * PromotionF1ViewModel. setViewmodel registers the viewmodel as observed slot 0 and sets dirty bit
 * 0; executeBindings then re-reads the adapter, the layout manager and two click handlers and
 * applies them all at once. The click handlers are small listener objects that are cached in
 * fields and re-pointed at the current viewmodel on each pass, so no new listener is allocated
 * after the first bind. Only a whole-object change notification (fieldId 0) causes a rebind; no
 * single property has its own bit.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentF1GenerationBindingImpl extends FragmentF1GenerationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private OnClickListenerImpl mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnShareClickAndroidViewViewOnClickListener;

    public FragmentF1GenerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the bound views at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentF1GenerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; the mask 0x3 in executeBindings includes it, so one
            // pass rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 218 is accepted; any other id returns false.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel Viewmodel) {
        // Slot 0 must be registered before the bit is set, so that change notifications from the
        // new viewmodel reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 (the whole object) sets a bit; any other property id returns false and causes
     * no rebind, so changes to individual fields reach the views only after a full refresh or
     * setViewmodel.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel ViewmodelObj, int fieldId) {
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
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        app.dft.vanchuyen.screens.promotion.PromotionF1Adapter viewmodelPromotionF1Adapter = null;
        app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnSharePolicyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnShareClickAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 or 0x2, triggers the same work, since this layout tracks no
        // finer-grained properties.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the viewmodel is null, all four values stay null, so both buttons get null
                // listeners and the list gets a null adapter and layout manager.
                if (viewmodel != null) {
                    // read viewmodel.layoutManager
                    viewmodelLayoutManager = viewmodel.layoutManager;
                    // read viewmodel::onSharePolicyClick
                    viewmodelOnSharePolicyClickAndroidViewViewOnClickListener = (((mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.promotionF1Adapter
                    viewmodelPromotionF1Adapter = viewmodel.promotionF1Adapter;
                    // read viewmodel::onShareClick
                    viewmodelOnShareClickAndroidViewViewOnClickListener = (((mViewmodelOnShareClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnShareClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter and layout manager are set together from the same read, so they never
            // come from different viewmodels.
            this.mboundView1.setAdapter(viewmodelPromotionF1Adapter);
            this.mboundView1.setLayoutManager(viewmodelLayoutManager);
            // The share button (index 2) gets onShareClick and the policy button (index 3) gets
            // onSharePolicyClick; swapping the listener fields would swap the actions.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelOnShareClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnSharePolicyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel value;
        /**
         * Stores the viewmodel and returns this listener, or null when the viewmodel is null, so
         * the button receives no listener instead of one that points at null.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the viewmodel's onSharePolicyClick.
            this.value.onSharePolicyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel value;
        /**
         * Same null-to-null rule as OnClickListenerImpl.setValue, so a missing viewmodel leaves
         * the share button without a listener.
         */
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.promotion.PromotionF1Fragment.PromotionF1ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the viewmodel's onShareClick.
            this.value.onShareClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): Viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
