/*
 * Connects the OTP layout to an OTPViewModel in both directions. The phone number is shown in a
 * TextView, the OTP is shown in an edit field whose typed text is written back through setOtp, and
 * two buttons send clicks to the view model's resend and confirm handlers. Changes are kept as
 * four dirty bits: view model, phone number, otp and a first-bind bit, set by setViewmodel,
 * onFieldChange and invalidateAll under the instance lock. executeBindings copies and clears them,
 * reads only what the bits call for and updates only the matching views.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.screens.login_register.OTPFragment;

public class FragmentOtpBindingImpl extends FragmentOtpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private OnClickListenerImpl mViewmodelOnConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnResendClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp
            //         is viewmodel.setOtp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewmodel
            OTPFragment.OTPViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // Without this check, typing before a view model is set would throw
            // NullPointerException.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setOtp(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentOtpBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots are mapped: the root ScrollView, the phone-number TextView, the OTP edit
        // field and the two buttons, indices 0 to 4 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the view model in slot 0; phone number and OTP changes
        // arrive as field ids on that same registration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-bind bit; the outer mask 0xf and each inner mask (0x9, 0xb,
                // 0xd) include it, so every view is set and the text watcher is installed.
                mDirtyFlags = 0x8L;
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
            setViewmodel((OTPFragment.OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OTPFragment.OTPViewModel Viewmodel) {
        // The new view model replaces whatever was observed in slot 0, so its property changes
        // come back through onFieldChange.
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
                // Any other local id reports no change.
                return onChangeViewmodel((OTPFragment.OTPViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(OTPFragment.OTPViewModel Viewmodel, int fieldId) {
        // Each property has its own bit so that only its view is updated; an OTP change sets 0x4,
        // and 0x4 & 0xd is nonzero while 0x4 & 0xb and 0x4 & 0x9 are zero, so only the edit field
        // text is set.
        switch (fieldId) {
            // any property of the view model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // the phone number property changed
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // the otp property changed
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OTPFragment.OTPViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelPhoneNumber = null;
        OnClickListenerImpl1 viewmodelOnResendClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelOtp = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0x9 is the view-model or first-bind bit; the click listeners depend on the view
                // model object itself, not its properties, so property bits never rebuild them.
                if ((dirtyFlags & 0x9L) != 0 && viewmodel != null) {
                    // read Viewmodel::onConfirmClick
                    viewmodelOnConfirmClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read Viewmodel::onResendClick
                    viewmodelOnResendClickAndroidViewViewOnClickListener = (((mViewmodelOnResendClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnResendClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnResendClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            // 0xb covers the view-model, phone-number and first-bind bits.
            if ((dirtyFlags & 0xbL) != 0 && viewmodel != null) {
                    // read Viewmodel.phoneNumber
                    viewmodelPhoneNumber = viewmodel.getPhoneNumber();
            }
            // 0xd covers the view-model, otp and first-bind bits.
            if ((dirtyFlags & 0xdL) != 0 && viewmodel != null) {
                    // read Viewmodel.otp
                    viewmodelOtp = viewmodel.getOtp();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelPhoneNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the value written back through setOtp does not rewrite the field in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelOtp);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the first-bind bit, so the watcher is attached once; the three text
            // callbacks are null and only the inverse listener is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // With a null view model both listeners are still null here, so onSingleClick receives
        // null for both buttons.
        if ((dirtyFlags & 0x9L) != 0) {

            // The first button triggers resend and the second triggers confirm.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnResendClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView4, viewmodelOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OTPFragment.OTPViewModel value;
        /**
         * Returns null for a null view model, so this listener is never returned without a target;
         * onClick would otherwise fail on the null value.
         */
        public OnClickListenerImpl setValue(OTPFragment.OTPViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards clicks to onResendClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OTPFragment.OTPViewModel value;
        public OnClickListenerImpl1 setValue(OTPFragment.OTPViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.phoneNumber
        flag 2 (0x4L): viewmodel.otp
        flag 3 (0x8L): null
    flag mapping end*/
}
