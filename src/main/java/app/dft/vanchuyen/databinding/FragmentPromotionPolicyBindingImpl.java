package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Routes the two buttons of the policy screen to the view model: "see more" and "join".
 */
public class FragmentPromotionPolicyBindingImpl extends FragmentPromotionPolicyBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private OnClickListenerImpl mViewmodelOnSeeMoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnJoinClickAndroidViewViewOnClickListener;

    public FragmentPromotionPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): 0 viewmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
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
        // 218 is the id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel Viewmodel, int fieldId) {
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
        // Flags are copied and cleared under the lock; a change during this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnSeeMoreClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnJoinClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onSeeMoreClick
                    viewmodelOnSeeMoreClickAndroidViewViewOnClickListener = (((mViewmodelOnSeeMoreClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnSeeMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnSeeMoreClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onJoinClick
                    viewmodelOnJoinClickAndroidViewViewOnClickListener = (((mViewmodelOnJoinClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnJoinClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnJoinClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView1, viewmodelOnSeeMoreClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelOnJoinClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSeeMoreClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.promotion.PromotionPolicyFragment.PromotionPolicyViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
