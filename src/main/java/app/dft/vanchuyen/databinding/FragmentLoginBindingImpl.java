/*
 * Keeps the login screen and its view model in step. Account and password text flow both ways:
 * executeBindings writes the view model's values into the two inputs, and inverse listeners push
 * edits back through setAccount and setPassword. When the view-model bit is set, a pass also reads
 * four public fields of the view model (the radio-group listener, the callback manager, the login
 * callback and the fragment) and hands them to the radio group and the Facebook login button. Five
 * reusable click stubs forward clicks to the bound view model's handlers. Dirty bits set by
 * setViewmodel and onFieldChange decide which parts each pass refreshes.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Binds the login screen: the two-way account and password inputs, the language radio group,
 * the Facebook login button callback and the click targets of the view model.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression are found by id; the tagged views come first.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 follow the tagged slots 0 to 9. No expression in this class writes to
        // these two radio buttons.
        sViewsWithIds.put(R.id.radioEnglish, 10);
        sViewsWithIds.put(R.id.radioVietnam, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Account input, two-way with viewmodel.account.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Password input, two-way with viewmodel.password.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    /**
     * Forgot-password text, clickable through onForgotPassClick.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Login button, forwarded to onLoginClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Register button, forwarded to onRegisterClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * Container that is clicked for Google login, forwarded to onLoginGoogleClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnForgotPassClickAndroidViewViewOnClickListener;
    /**
     * Each of the five stubs is created on the first pass that has a view model and is afterwards
     * only re-pointed to the current one.
     */
    private OnClickListenerImpl1 mViewmodelOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnRegisterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnLoginFacebookClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnLoginGoogleClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the account field, once the watcher from the full-rebind
        // pass is attached.
        @Override
        public void onChange() {
            // Inverse of viewmodel.account
            //         is viewmodel.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // Text changes that arrive while no view model is bound are dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // If the setter notifies the account property, bit 0x2 is set and the next pass
                // writes the same text back to the field.
                viewmodel.setAccount((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same round trip for the password field and viewmodel.password.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setPassword((java.lang.String) (callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 7, 8 and 1 and the id-mapped radio buttons in slots 10 and 11 go to the parent
     * constructor in its parameter order. The code here reaches three of them as radioGroup,
     * facebookLogin and fbLoginButton.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): 0 viewmodel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.login.widget.LoginButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            );
        // Slot 0 is the ScrollView root. Slots 2 to 6 and 9 are the views that only this class
        // holds.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag that was used to locate each view during mapping frees it for other
        // use; this is done for parent-held views too.
        this.radioGroup.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.facebookLogin.setTag(null);
        this.fbLoginButton.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is this layout's full-rebind bit. Every mask in executeBindings includes
                // it, so the next pass refreshes all views and attaches both text watchers.
                mDirtyFlags = 0x8L;
        }
        // Asks for a later executeBindings pass; bits set before it runs are handled together in
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date. The check takes the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, meaning this layout does not declare that variable.
        boolean variableSet = true;
        // 218 is the id of the "viewmodel" variable
        if (218 == variableId) {
            // The cast throws ClassCastException if another type is passed under the view-model
            // id.
            setViewmodel((app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask below, so a new or null view model refreshes texts,
            // listeners and the Facebook callback registration.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewmodel property.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewmodel and is the only observed
        // object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel Viewmodel, int fieldId) {
        // Field id 0 marks every property as changed, so only the view-model bit is needed, since
        // every mask includes it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // account
            synchronized(this) {
                    // An account change sets 0x2, which only the 0xb masks read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // password
            synchronized(this) {
                    // A password change sets 0x4, which only the 0xd masks read.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property, including the four public fields read below, triggers no rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change during this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            // Flags are copied out under the lock so this pass works on a fixed snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every read in this pass uses the same instance.
        app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel viewmodel = mViewmodel;
        // These defaults stand when the view model is null: both inputs get null text and every
        // listener and Facebook argument is null.
        java.lang.String viewmodelAccount = null;
        java.lang.String viewmodelPassword = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewmodelRadioGroupCheckChangeListener = null;
        com.facebook.CallbackManager viewmodelCallbackManager = null;
        com.facebook.FacebookCallback<com.facebook.login.LoginResult> viewmodelLoginCallback = null;
        androidx.fragment.app.Fragment viewmodelFragment = null;
        android.view.View.OnClickListener viewmodelOnForgotPassClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnRegisterClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnLoginFacebookClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnLoginGoogleClickAndroidViewViewOnClickListener = null;

        // 0xb is full rebind 0x8, account 0x2 and view model 0x1. After only a password change the
        // bits are 0x4, and 0x4 & 0xb is zero, so the account field is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getAccount()
                    viewmodelAccount = viewmodel.getAccount();
                }
        }
        // 0xd is full rebind 0x8, password 0x4 and view model 0x1.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getPassword()
                    viewmodelPassword = viewmodel.getPassword();
                }
        }
        // These reads have no bit of their own, so reassigning one of these fields on the same
        // view model is seen only after setViewmodel or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.radioGroupCheckChangeListener
                    viewmodelRadioGroupCheckChangeListener = viewmodel.radioGroupCheckChangeListener;
                    // read viewmodel.callbackManager
                    viewmodelCallbackManager = viewmodel.callbackManager;
                    // read viewmodel.loginCallback
                    viewmodelLoginCallback = viewmodel.loginCallback;
                    // read viewmodel.fragment
                    viewmodelFragment = viewmodel.fragment;
                    // read viewmodel::onForgotPassClick
                    viewmodelOnForgotPassClickAndroidViewViewOnClickListener = (((mViewmodelOnForgotPassClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnForgotPassClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnForgotPassClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onLoginClick
                    viewmodelOnLoginClickAndroidViewViewOnClickListener = (((mViewmodelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnLoginClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onRegisterClick
                    viewmodelOnRegisterClickAndroidViewViewOnClickListener = (((mViewmodelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnRegisterClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onLoginFacebookClick
                    viewmodelOnLoginFacebookClickAndroidViewViewOnClickListener = (((mViewmodelOnLoginFacebookClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLoginFacebookClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnLoginFacebookClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onLoginGoogleClick
                    viewmodelOnLoginGoogleClickAndroidViewViewOnClickListener = (((mViewmodelOnLoginGoogleClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLoginGoogleClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnLoginGoogleClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Each write uses the same mask as its read, so a default value is written only when
            // that mask's bit or the view-model bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAccount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelPassword);
        }
        // Watchers are attached only on a full rebind, first through the constructor's
        // invalidateAll, not on each text change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener passed last is what carries account edits to setAccount, and on
            // the next line password edits to setPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null view model the radio group receives a null listener.
            app.dft.vanchuyen.util.BindingUtils.setOnCheckedChangeListener(this.radioGroup, viewmodelRadioGroupCheckChangeListener);
            // The callback manager, login callback and fragment all come from the same view model
            // in this pass, and all three are null when none is bound.
            app.dft.vanchuyen.util.BindingUtils.faceookRegisterCallback(this.fbLoginButton, viewmodelCallbackManager, viewmodelLoginCallback, viewmodelFragment);
            // Each of the five click targets receives the stub re-pointed above, or null when no
            // view model is bound.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView4, viewmodelOnForgotPassClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView5, viewmodelOnLoginClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView6, viewmodelOnRegisterClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.facebookLogin, viewmodelOnLoginFacebookClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView9, viewmodelOnLoginGoogleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value;
        /**
         * Re-points the stub on each pass that has bit 0x1 or 0x8, and returns it so the caller
         * can cache and hand it on in one expression.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model was last passed to setValue, so binding a new view model
            // needs no new listener object.
            this.value.onForgotPassClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLoginClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onRegisterClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the facebookLogin view's clicks to onLoginFacebookClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginFacebookClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the Google login container to onLoginGoogleClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.login_register.LoginFragment.LoginViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginGoogleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.account
        flag 2 (0x4L): viewmodel.password
        flag 3 (0x8L): null
    flag mapping end*/
}
