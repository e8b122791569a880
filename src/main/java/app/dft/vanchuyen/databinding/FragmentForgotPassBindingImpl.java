/*
 * Keeps the forgot-password screen and its view model in step in both directions. A dirty-flag
 * word records what has changed: setViewmodel and the property callbacks routed through
 * onFieldChange set bits and ask for a rebind. executeBindings later copies and clears that word,
 * calls only the getters whose bits are set, and writes the results to the views. Edits in the
 * phone, OTP and new-password fields flow back through three inverse listeners into the view
 * model's setters. Two reusable click stubs forward the confirm and change-password buttons to
 * whichever view model is currently bound.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Binds the two steps of the forgot-password screen: the phone step is shown until the OTP has
 * been sent, then the OTP and new-password step. The three inputs are two-way.
 */
public class FragmentForgotPassBindingImpl extends FragmentForgotPassBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone, so all nine slots are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container of the phone step; it receives the negation of haveSentOTP through setMyVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Phone input, two-way with viewmodel.phone.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Confirm button of the phone step, forwarded to onConfirmClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    /**
     * Container of the OTP step; it receives haveSentOTP itself through setMyVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows viewmodel.phoneTitle, one-way only.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * OTP input, two-way with viewmodel.otp.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    /**
     * New-password input, two-way with viewmodel.newPass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    /**
     * Change-password button, forwarded to onChangePassClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private OnClickListenerImpl mViewmodelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Each stub is created on the first pass that has a view model and is later only re-pointed,
     * so a button keeps the same listener object across rebinds.
     */
    private OnClickListenerImpl1 mViewmodelOnChangePassClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the phone field, once the watcher from the full-rebind pass
        // is attached.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone
            //         is viewmodel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // Text changes that arrive before a view model is set, or after it is set to null, are
            // dropped rather than stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // If this setter notifies the phone property, onChangeViewmodel sets bit 0x2 and
                // the next pass writes the same text back to this field.
                viewmodel.setPhone((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * The same round trip for the OTP field and viewmodel.otp.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp
            //         is viewmodel.setOtp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setOtp((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * The same round trip for the new-password field and viewmodel.newPass.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPass
            //         is viewmodel.setNewPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setNewPass((java.lang.String) (callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The array holds the views that mapBindings found, indexed by the slot numbers in their tags.
     */
    private FragmentForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): 0 viewmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag that was used to locate this view frees it for other use; the same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40, the full-rebind bit, is set, and this replaces the initial
                // all-ones value. Every mask in executeBindings includes 0x40, so the next pass
                // refreshes every view and attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        // Asks for a later executeBindings pass; bits set before that pass runs are handled
        // together in it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is out of date. The word is read under the same
            // lock its writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller learns that this layout does not declare
        // that variable.
        boolean variableSet = true;
        // 218 is the id of the "viewmodel" variable
        if (218 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // view-model id.
            setViewmodel((app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so binding a new or null view
            // model refreshes all views and both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewmodel property.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewmodel; this binding observes no
        // other object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel) object, fieldId);
        }
        // Returning false tells the caller that the change needs no rebind.
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel Viewmodel, int fieldId) {
        // Field id 0 marks every property of the view model as changed, so only the view-model bit
        // is set, and every mask below includes it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // phone
            synchronized(this) {
                    // Each named property has its own bit. For example, a phone change sets 0x2,
                    // which the 0x43 masks in executeBindings pick up.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // haveSentOTP
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // phoneTitle
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // otp
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // newPass
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A change to any other property of the view model triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change during this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            // Flags are copied out under the lock so the reads below work on a fixed snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every getter in this pass uses the same instance.
        app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel viewmodel = mViewmodel;
        // These defaults stand when the view model is null: both inputs and the title get null
        // text, haveSentOTP reads as false, and both buttons get null listeners.
        java.lang.String viewmodelPhone = null;
        boolean viewmodelHaveSentOTP = false;
        java.lang.String viewmodelPhoneTitle = null;
        java.lang.String viewmodelOtp = null;
        java.lang.String viewmodelNewPass = null;
        android.view.View.OnClickListener viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnChangePassClickAndroidViewViewOnClickListener = null;

        // 0x43 combines full rebind 0x40, phone 0x2 and view model 0x1. After a phone change only
        // 0x2 is set, and 0x2 & 0x43 is non-zero, so the phone is read and written while reads
        // guarded by masks without 0x2 are skipped.
        if ((dirtyFlags & 0x43L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getPhone()
                    viewmodelPhone = viewmodel.getPhone();
                }
        }
        // 0x45 adds haveSentOTP (0x4) to the view-model and full-rebind bits.
        if ((dirtyFlags & 0x45L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isHaveSentOTP()
                    viewmodelHaveSentOTP = viewmodel.isHaveSentOTP();
                }
        }
        // 0x49 adds phoneTitle (0x8).
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getPhoneTitle()
                    viewmodelPhoneTitle = viewmodel.getPhoneTitle();
                }
        }
        // 0x51 adds otp (0x10).
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getOtp()
                    viewmodelOtp = viewmodel.getOtp();
                }
        }
        // 0x61 adds newPass (0x20).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getNewPass()
                    viewmodelNewPass = viewmodel.getNewPass();
                }
        }
        // The listeners depend only on which view model is bound, so they are refreshed on 0x41
        // and on no property change.
        if ((dirtyFlags & 0x41L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onConfirmClick
                    viewmodelOnConfirmClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onChangePassClick
                    viewmodelOnChangePassClickAndroidViewViewOnClickListener = (((mViewmodelOnChangePassClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnChangePassClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnChangePassClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // The phone container gets the negation and the OTP container gets the value itself,
            // so the two steps switch together when haveSentOTP flips.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView1, !viewmodelHaveSentOTP);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView4, viewmodelHaveSentOTP);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Each write uses the same mask as its read, so a value left at its default is written
            // only when its bit or the view-model bit asked for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPhone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelPhoneTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelOtp);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelNewPass);
        }
        // Watchers are attached only on a full rebind, first through the constructor's
        // invalidateAll, not on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The inverse listener passed last is what carries edits in the phone field to
            // setPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // With a null view model both buttons receive null listeners.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnConfirmClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView8, viewmodelOnChangePassClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that the confirm button forwards to; it is re-pointed on each pass that
         * has bit 0x1 or 0x40.
         */
        private app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel value;
        /**
         * Returns the stub itself so the caller can create, cache and hand it on in one
         * expression.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model was last passed to setValue, so binding a new view model
            // needs no new listener object.
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Same pattern as the confirm stub, forwarding to onChangePassClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.login_register.ForgotPassFragment.ForgotPassViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePassClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.phone
        flag 2 (0x4L): viewmodel.haveSentOTP
        flag 3 (0x8L): viewmodel.phoneTitle
        flag 4 (0x10L): viewmodel.otp
        flag 5 (0x20L): viewmodel.newPass
        flag 6 (0x40L): null
    flag mapping end*/
}
