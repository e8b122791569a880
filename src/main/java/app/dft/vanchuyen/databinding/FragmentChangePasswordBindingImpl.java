/*
 * Connects the change-password screen's views to a ChangePasswordViewModel in both directions:
 * property changes on the view model set bits in a dirty mask, and executeBindings later reads the
 * mask and updates only the affected views. The three password fields, the show-password check box
 * and the confirm button each map to view-model getters; user edits flow back through inverse
 * listeners that call the matching setters. A new view model is registered as observable field 0,
 * so its property notifications reach onFieldChange and then onChangeViewmodel. All reads and
 * writes of mDirtyFlags happen inside synchronized blocks, so a notification arriving during a
 * rebind is not lost.
 */
package app.dft.vanchuyen.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.util.BindingUtils;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views that
     * are tracked only by id.
     */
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
    private final ScrollView mboundView0;
    /**
     * Old-password field at binding index 1; its text follows viewmodel.oldPass.
     */
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatCheckBox mboundView4;
    /**
     * Confirm button; it gets the click listener only when the view-model bit (0x1) or the
     * full-refresh bit (0x20) is set.
     */
    @NonNull
    private final AppCompatButton mboundView5;
    // variables
    private FragmentChangePasswordBindingImpl.OnClickListenerImpl mViewmodelOnConfirmClickAndroidViewViewOnClickListener;
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed 0 to 5, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, used only for the view model at slot 0;
        // bindings[2] and bindings[3] become the inherited edtPass and edtRePass.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Clearing the tags drops the layout markers that were only needed to find the views
        // during mapping.
        this.edtPass.setTag(null);
        this.edtRePass.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after the field initializers have set mDirtyFlags to all ones, and replaces that
        // with 0x20 so the first executeBindings does a full refresh, including installing the
        // text watchers.
        invalidateAll();
    }

    /**
     * Sets only the 0x20 bit, which every mask in executeBindings includes, so each view is
     * refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * The id 218 selects the viewmodel variable; any other id is ignored and reported as not set
     * by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel Viewmodel) {
        // Moves the property-change registration at slot 0 from the previous view model to this
        // one, so later notifications arrive through onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewmodel property see the swap before the rebind
        // is scheduled.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit, following the flag mapping at the end: 0 means the
     * whole object changed (0x1), 168 is showPass (0x2), 119 oldPass (0x4), 114 newPass (0x8), 143
     * rematchPassword (0x10). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String newPassGet = null;
        java.lang.String oldPassGet = null;
        boolean showPassGet = false;
        java.lang.String rematchPasswordGet = null;
        int boxShowPass = 0;
        FragmentChangePasswordBindingImpl.OnClickListenerImpl viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel viewmodel = mViewmodel;

        // 0x3f covers bits 0 to 5. Each later mask is the bit for one property plus 0x1 and 0x20,
        // so a new view model or a full refresh rereads every property. Example: a newPass
        // notification alone gives 0x8, which matches only 0x29, so only edtPass text is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::onConfirmClick
                    viewmodelOnConfirmClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new FragmentChangePasswordBindingImpl.OnClickListenerImpl()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    rematchPasswordGet = viewmodel.getRematchPassword();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    newPassGet = viewmodel.getNewPass();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    oldPassGet = viewmodel.getOldPass();
                }
            }
            // The show-password state drives both the check box and the input type of all three
            // password fields. When the view model is null, showPassGet stays false, so the fields
            // fall back to masked input.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowPass()
                    showPassGet = viewmodel.isShowPass();
                }
                if (showPassGet) {
                    dirtyFlags |= 0x80L;
                    // plain text input
                    boxShowPass = InputType.TYPE_CLASS_TEXT;
                }
                else {
                    dirtyFlags |= 0x40L;
                    // masked password input
                    boxShowPass = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Input types are applied only when the build SDK level is at least 3; the check box
            // state is set regardless.
            if (getBuildSdkInt() >= 3) {

                this.edtPass.setInputType(boxShowPass);
                this.edtRePass.setInputType(boxShowPass);
                this.mboundView1.setInputType(boxShowPass);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, showPassGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPass, newPassGet);
        }
        // Watchers and the check-box listener are installed only on a full refresh (0x20), not on
        // every property change. They read mViewmodel at event time, so they keep working after a
        // later setViewmodel without being reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRePass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRePassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRePass, rematchPasswordGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, oldPassGet);
        }
        // When the view model is null, a null listener is passed here because the listener
        // variable is only filled for a non-null view model.
        if ((dirtyFlags & 0x21L) != 0) {

            BindingUtils.onSingleClick(this.mboundView5, (android.view.View.OnClickListener)viewmodelOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel value;
        /**
         * Returns null for a null view model so a caller can pass the result straight through as
         * "no listener"; otherwise returns this same instance.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Calls onConfirmClick on whichever view model was set most recently through setValue.
            this.value.onConfirmClick(view);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the user's typed text from edtPass into viewmodel.newPass. It does nothing while
        // no view model is bound, so edits made before binding are not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPass
            //         is viewmodel.setNewPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPass);
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setNewPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtRePassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for edtRePass into viewmodel.rematchPassword.
        @Override
        public void onChange() {
            // Inverse of viewmodel.rematchPassword
            //         is viewmodel.setRematchPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRePass);
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setRematchPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the old-password field (index 1) into viewmodel.oldPass.
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPass
            //         is viewmodel.setOldPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setOldPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the check box state into viewmodel.showPass. The view model's notification for
        // that property then sets bit 0x2, and the next pass switches the input type of all three
        // fields.
        @Override
        public void onChange() {
            // Inverse of viewmodel.showPass
            //         is viewmodel.setShowPass((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChangePasswordFragment.ChangePasswordViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setShowPass(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.showPass
        flag 2 (0x4L): viewmodel.oldPass
        flag 3 (0x8L): viewmodel.newPass
        flag 4 (0x10L): viewmodel.rematchPassword
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.showPass is false
        flag 7 (0x80L): viewmodel.showPass is true
    flag mapping end*/
}
