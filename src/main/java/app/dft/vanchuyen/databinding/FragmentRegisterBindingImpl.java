/*
 * Keeps the registration form's views and a RegisterViewModel in step in both directions. Setting
 * the view model, or a change notification from it, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * properties whose bits are set, and pushes them into the edit texts, the check box, the click
 * handlers and view visibility. In the other direction, inverse listeners attached on a full
 * refresh copy each text edit or check-box toggle back through the view model's setter. Bit 0x200
 * marks a full refresh, and every mask tested in executeBindings includes it, so invalidateAll
 * rewrites every view.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dft.vanchuyen.screens.login_register.RegisterFragment;
import app.dft.vanchuyen.util.BindingUtils;

/**
 * Uses two observable slots: slot 0 watches the view model's isHaveCertificate field and slot 1
 * watches the view model itself, and the two slots feed separate dirty bits.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the password field's text changes: it reads the current text and hands it to
     * setPassword. If no view model is bound, the edit stays in the view only and is not stored
     * anywhere.
     */
    private InverseBindingListener edtPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getPassword()
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPass);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RegisterFragment.RegisterViewModel viewmodel = mViewmodel;

            // mViewmodel is read once into a local, so a view model swapped in during this
            // callback cannot make the null check and the setter call see different objects.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the password listener, but for the second password field, feeding
     * setRematchPassword.
     */
    private InverseBindingListener edtRePassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getRematchPassword()
            //         is viewmodel.setRematchPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtRePass);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RegisterFragment.RegisterViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setRematchPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mboundView10 is the field whose text is copied into setEmail, matching the setText call that
     * fills it from getEmail.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEmail()
            //         is viewmodel.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RegisterFragment.RegisterViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mboundView1 is the account field; each user edit flows into setAccount.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getAccount()
            //         is viewmodel.setAccount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RegisterFragment.RegisterViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setAccount(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mboundView2 is the phone field; each user edit flows into setPhone.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getPhone()
            //         is viewmodel.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RegisterFragment.RegisterViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mboundView5 is the presenter phone field; each user edit flows into setPresenterPhone.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getPresenterPhone()
            //         is viewmodel.setPresenterPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RegisterFragment.RegisterViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPresenterPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Reads the check box's checked state rather than text, and stores it through setShowPass. The
     * next rebind then flips both password fields' input type.
     */
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.isShowPass()
            //         is viewmodel.setShowPass((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            RegisterFragment.RegisterViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setShowPass((callbackArg_0));
            }
        }
    };

    static {
        // With no included layouts and no views registered only by id, mapBindings finds all 12
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnShowContactClickAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created lazily and then kept, so a rebind only points them
     * at the current view model instead of allocating new ones.
     */
    private OnClickListenerImpl1 mViewmodelOnRegisterButtonClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots mapBindings fills. Indices 7 and 8 are passed up as the
        // two password fields, and the remaining slots are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the observable slot count that the updateRegistration calls for slots 0
        // and 1 rely on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each view, so the tag property is free
        // again once the views are mapped.
        this.edtPass.setTag(null);
        this.edtRePass.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until executeBindings runs, the views show their layout
        // defaults, not view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. No refresh is lost,
                // because every check in executeBindings also accepts 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the only variable id this binding accepts. Any other id returns false, telling
        // the caller the variable was not applied here.
        if (218 == variableId) {
            setViewmodel((RegisterFragment.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable RegisterFragment.RegisterViewModel Viewmodel) {
        // Registers the new view model in slot 1, replacing any earlier one. Its property
        // notifications then reach onFieldChange case 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask tested in executeBindings except the 0x200-only block. So a
            // new view model refreshes all values and click listeners, but the text watchers are
            // not reattached. That is not needed, because they read mViewmodel each time they
            // fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the isHaveCertificate field,
        // 1 for the view model. A change from any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsHaveCertificate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodel((RegisterFragment.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsHaveCertificate(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsHaveCertificate, int fieldId) {
        // Only fieldId 0, the whole value of the ObservableField, marks bit 0x1. Any other id
        // returns false, and no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id the view model reports to its own dirty bit: account 0x4, phone 0x8,
     * presenterPhone 0x10, showPass 0x20, password 0x40, rematchPassword 0x80, email 0x100.
     * fieldId 0, meaning every property may have changed, sets 0x2, which every later mask
     * includes. Unknown ids return false, so no rebind happens.
     */
    private boolean onChangeViewmodel(RegisterFragment.RegisterViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // account
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // phone
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // presenterPhone
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showPass
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // password
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // rematchPassword
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // email
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one synchronized step. A notification that arrives
        // while views are being updated then sets fresh bits for the next pass, not bits that are
        // about to be discarded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhone = null;
        java.lang.String viewmodelEmail = null;
        java.lang.String viewmodelRematchPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsHaveCertificate = null;
        java.lang.String viewmodelAccount = null;
        android.view.View.OnClickListener viewmodelOnShowContactClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelPresenterPhone = null;
        java.lang.Boolean viewmodelIsShowPass = null;
        int viewmodelIsShowPassInputType = 0;
        boolean viewmodelIsShowPassJavaLangBooleanFalse = false;
        android.view.View.OnClickListener viewmodelOnRegisterButtonClickAndroidViewViewOnClickListener = null;
        RegisterFragment.RegisterViewModel viewmodel = mViewmodel;
        boolean viewmodelIsHaveCertificateBooleanFalseJavaLangObjectNull = false;

        // 0x3ff covers bits 0x1 through 0x200, so the reading phase is skipped entirely when none
        // of the tracked sources changed.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: a phone notification sets 0x8, and 0x20a = 0x200 | 0x8 | 0x2, so phone is
            // re-read. An email-only change (0x100) does not match here and leaves the phone field
            // untouched.
            if ((dirtyFlags & 0x20aL) != 0) {

                    // read viewmodel.phone
                    viewmodelPhone = ((viewmodel != null) ? viewmodel.getPhone() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewmodel.email
                    viewmodelEmail = ((viewmodel != null) ? viewmodel.getEmail() : null);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    // read viewmodel.rematchPassword
                    viewmodelRematchPassword = ((viewmodel != null) ? viewmodel.getRematchPassword() : null);
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    // read viewmodel.account
                    viewmodelAccount = ((viewmodel != null) ? viewmodel.getAccount() : null);
            }
            // Any non-null view model yields the cached listener, now bound to it. A null view
            // model yields null, because setValue returns null for a null value, and the buttons
            // get no view model handler.
            if ((dirtyFlags & 0x202L) != 0) {

                    // read viewmodel != null ? viewmodel::onShowContactClick : null
                    viewmodelOnShowContactClickAndroidViewViewOnClickListener = ((viewmodel != null) ? (((mViewmodelOnShowContactClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShowContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnShowContactClickAndroidViewViewOnClickListener).setValue(viewmodel)) : (null));
                    // read viewmodel != null ? viewmodel::onRegisterButtonClick : null
                    viewmodelOnRegisterButtonClickAndroidViewViewOnClickListener = ((viewmodel != null) ? (((mViewmodelOnRegisterButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnRegisterButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnRegisterButtonClickAndroidViewViewOnClickListener).setValue(viewmodel)) : (null));
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    // read viewmodel.password
                    viewmodelPassword = ((viewmodel != null) ? viewmodel.getPassword() : null);
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    // read viewmodel.presenterPhone
                    viewmodelPresenterPhone = ((viewmodel != null) ? viewmodel.getPresenterPhone() : null);
            }
            // Re-registering slot 0 every time the view model or the field changes keeps the
            // binding watching whichever ObservableField object the current view model holds. When
            // there is no view model, null is registered.
            if ((dirtyFlags & 0x203L) != 0) {

                    // read viewmodel.isHaveCertificate
                    viewmodelIsHaveCertificate = ((viewmodel != null) ? viewmodel.isHaveCertificate : null);
                    updateRegistration(0, viewmodelIsHaveCertificate);

                    // read !viewmodel.isHaveCertificate.get()
                    viewmodelIsHaveCertificateBooleanFalseJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsHaveCertificate != null ? viewmodelIsHaveCertificate.get() : null);
            }
            // showPass is unboxed with safeUnbox, so a null result is treated as false and the
            // password fields stay masked.
            if ((dirtyFlags & 0x222L) != 0) {

                    // read viewmodel.isShowPass
                    viewmodelIsShowPass = ((viewmodel != null) ? viewmodel.isShowPass() : null);

                    // read viewmodel.isShowPass
                    viewmodelIsShowPassJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPass);

                if((dirtyFlags & 0x222L) != 0) {
                    if(viewmodelIsShowPassJavaLangBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewmodel.isShowPass ? plain text : password text
                viewmodelIsShowPassInputType = ((viewmodelIsShowPassJavaLangBooleanFalse) ? (android.text.InputType.TYPE_CLASS_TEXT) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
            }
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // Input type is only changed when the build SDK reported by getBuildSdkInt is 3 or
            // higher. The check box state below is set either way.
            if (getBuildSdkInt() >= 3) {
                this.edtPass.setInputType(viewmodelIsShowPassInputType);
                edtRePass.setInputType(viewmodelIsShowPassInputType);
            }
            // Writes the same unboxed showPass value back to the check box, so the box and the
            // fields' masking follow one value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewmodelIsShowPassJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPass, viewmodelPassword);
        }
        // 0x200 is set only by invalidateAll, which the constructor calls. So the text watchers
        // and the check-box listener are attached on that full refresh, not on every view model
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRePass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRePassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        // Each of these setText blocks runs only for its own bit, the view model bit 0x2, or a
        // full refresh. Editing one field does not rewrite the others.
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRePass, viewmodelRematchPassword);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelAccount);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelEmail);
        }
        // Passes the current click listeners, or null when there is no view model, to
        // BindingUtils.onSingleClick for the register button and the contact image.
        if ((dirtyFlags & 0x202L) != 0) {

            BindingUtils.onSingleClick(this.mboundView11, viewmodelOnRegisterButtonClickAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView6, viewmodelOnShowContactClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPhone);
        }
        // mboundView3 and mboundView4 receive the negated certificate flag, so both follow the
        // same true or false value computed above.
        if ((dirtyFlags & 0x203L) != 0) {

            BindingUtils.setMyVisible(this.mboundView3, viewmodelIsHaveCertificateBooleanFalseJavaLangObjectNull);
            BindingUtils.setMyVisible(this.mboundView4, viewmodelIsHaveCertificateBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelPresenterPhone);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterFragment.RegisterViewModel value;
        /**
         * Returns null when given null, which lets the caller use the result directly as the
         * listener to install or clear.
         */
        public OnClickListenerImpl setValue(RegisterFragment.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onShowContactClick.
            this.value.onShowContactClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterFragment.RegisterViewModel value;
        public OnClickListenerImpl1 setValue(RegisterFragment.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onRegisterButtonClick.
            this.value.onRegisterButtonClick(arg0);
        }
    }
}
