package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Concrete binding for activity_profile. It routes the two footer tabs to the view model.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression are found by id; the tagged views come first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.layoutFooter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelOnProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnCommentClickAndroidViewViewOnClickListener;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): 0 viewmodel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnTab1.setTag(null);
        this.btnTab2.setTag(null);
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
            setViewmodel((app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel Viewmodel) {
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel Viewmodel, int fieldId) {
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
        app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnProfileClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnCommentClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onProfileClick
                    viewmodelOnProfileClickAndroidViewViewOnClickListener = (((mViewmodelOnProfileClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnProfileClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onCommentClick
                    viewmodelOnCommentClickAndroidViewViewOnClickListener = (((mViewmodelOnCommentClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnCommentClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnTab1, viewmodelOnProfileClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnTab2, viewmodelOnCommentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.profile.ProfileActivity.ProfileViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommentClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
