/*
 * Drives a three-step phone-change screen from its view model. It shows or hides groups of views
 * from step1, step2 and step3, puts three text properties into edit fields, wires three buttons to
 * view-model click handlers, and copies typed text back into the view model. Changes arrive
 * through setViewmodel or onFieldChange, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * depend on the set bits. The click stubs and the inverse text listeners all act on the same
 * mViewmodel, and each one skips its work or is left unset when that view model is null.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dft.vanchuyen.screens.profile.ChangePhoneFragment;
import app.dft.vanchuyen.util.BindingUtils;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding {

    /**
     * Both lookups are null, so mapBindings collects no included layouts and no id-only views; the
     * bindings array holds just the 11 views the layout marks for binding, indexed 0 to 10.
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
    private final android.widget.ScrollView mboundView0;
    /**
     * Shown only while step1 is true.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Button whose clicks go to onConfirmClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * Shown only while step1 is true, and two-way bound to oldPhoneActiveCode.
     */
    @NonNull
    private final AppCompatEditText mboundView2;
    /**
     * Shown only while step2 is true.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shown only while step3 is true.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shown only while step2 is true, and its clicks go to onConfirmPhoneClick.
     */
    @NonNull
    private final AppCompatButton mboundView7;
    /**
     * Shown when step1 or step3 is true.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Button whose clicks go to onResendClick.
     */
    @NonNull
    private final AppCompatButton mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Each stub is created once and then reused on every rebind; only the view model it targets is
     * replaced.
     */
    private OnClickListenerImpl1 mViewmodelOnResendClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnConfirmPhoneClickAndroidViewViewOnClickListener;

    public FragmentChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 11 bound views as an array,
        // indexed as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, held in slot 0.
        // edtPass comes from index 4 and edtRePass from index 6.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            );
        // Clearing the binding tags keeps them from staying on the views as tag values.
        this.edtPass.setTag(null);
        this.edtRePass.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass sets all views and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every mask that executeBindings tests includes
                // it, so all values are read again and all views are refreshed. Assigning it,
                // rather than OR-ing it in, drops other pending bits, but they are covered anyway.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a derived one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the id of the viewmodel variable. Any other id leaves this binding unchanged and
        // returns false.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel Viewmodel) {
        // Observes the new view model in slot 0, so its change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask except the watcher-only 0x80 and the derived 0x100. So
            // a new view model refreshes every value, visibility and listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewmodel property has changed.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel Viewmodel, int fieldId) {
        // Field 0 means the whole object changed. The other ids map to bits as listed in the flag
        // mapping: 180 step1, 120 oldPhoneActiveCode, 181 step2, 116 newPhoneNumber, 182 step3,
        // 115 newPhoneActiveCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and is handled by a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOldPhoneActiveCode = null;
        boolean viewmodelStep3 = false;
        java.lang.String viewmodelNewPhoneActiveCode = null;
        java.lang.String viewmodelNewPhoneNumber = null;
        boolean viewmodelStep2 = false;
        boolean viewmodelStep1 = false;
        boolean viewmodelStep1ViewmodelStep3 = false;
        // mViewmodel is read once here, so every lookup in this pass uses the same reference.
        app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnConfirmPhoneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnResendClickAndroidViewViewOnClickListener = null;

        // 0xff covers bits 0 to 7, meaning any observed property changed or all were invalidated.
        if ((dirtyFlags & 0xffL) != 0) {

            // The listeners depend only on which view model is bound (0x1) or on invalidate-all
            // (0x80).
            if ((dirtyFlags & 0x81L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onConfirmClick
                    viewmodelOnConfirmClickAndroidViewViewOnClickListener = ((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel::onResendClick
                    viewmodelOnResendClickAndroidViewViewOnClickListener = ((mViewmodelOnResendClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnResendClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnResendClickAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel::onConfirmPhoneClick
                    viewmodelOnConfirmPhoneClickAndroidViewViewOnClickListener = ((mViewmodelOnConfirmPhoneClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnConfirmPhoneClickAndroidViewViewOnClickListener).setValue(viewmodel);
                }
            }
            // 0xa3 is viewmodel, step1, step3 and invalidate-all. step1 is read for any of these
            // because the combined visibility of mboundView8 depends on both step1 and step3.
            if ((dirtyFlags & 0xa3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.step1
                    viewmodelStep1 = viewmodel.isStep1();
                }
                // Records which branch of "step1 ? true : step3" applies. 0x200 is set when step1
                // is true and 0x100 when it is false, and only the 0x100 case needs step3.
                if(viewmodelStep1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xc1 is viewmodel, newPhoneActiveCode and invalidate-all.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.newPhoneActiveCode
                    viewmodelNewPhoneActiveCode = viewmodel.getNewPhoneActiveCode();
                }
            }
            // 0x89 is viewmodel, step2 and invalidate-all.
            if ((dirtyFlags & 0x89L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.step2
                    viewmodelStep2 = viewmodel.isStep2();
                }
            }
            // 0x85 is viewmodel, oldPhoneActiveCode and invalidate-all.
            if ((dirtyFlags & 0x85L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.oldPhoneActiveCode
                    viewmodelOldPhoneActiveCode = viewmodel.getOldPhoneActiveCode();
                }
            }
            // 0xa1 is viewmodel, step3 and invalidate-all.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.step3
                    viewmodelStep3 = viewmodel.isStep3();
                }
            }
            // 0x91 is viewmodel, newPhoneNumber and invalidate-all.
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.newPhoneNumber
                    viewmodelNewPhoneNumber = viewmodel.getNewPhoneNumber();
                }
            }
        }
        // Example: only step1 changed (0x2) and became false. 0xa3 matched but 0xa1 did not, so
        // step3 was never read above. This branch reads it so the combined value is correct.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.step3
                    viewmodelStep3 = viewmodel.isStep3();
                }
        }
        // With step1 true the result is true without consulting step3. With step1 false and step3
        // true it is also true, and with both false it is false.
        if ((dirtyFlags & 0xa3L) != 0) {

                // read viewmodel.step1 ? true : viewmodel.step3
                viewmodelStep1ViewmodelStep3 = ((viewmodelStep1) ? (true) : (viewmodelStep3));
        }
        // step2 controls the visibility of edtPass, mboundView3 and mboundView7 together.
        if ((dirtyFlags & 0x89L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.edtPass, viewmodelStep2);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView3, viewmodelStep2);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView7, viewmodelStep2);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // edtPass displays newPhoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPass, viewmodelNewPhoneNumber);
        }
        // The watchers are attached only when the invalidate-all bit is set, as after construction
        // or invalidateAll; other passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRePass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRePassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // step3 controls the visibility of edtRePass and mboundView5.
        if ((dirtyFlags & 0xa1L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.edtRePass, viewmodelStep3);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView5, viewmodelStep3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // edtRePass displays newPhoneActiveCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRePass, viewmodelNewPhoneActiveCode);
        }
        // 0x83 is viewmodel, step1 and invalidate-all; the step1 value for this block was read
        // under 0xa3, which covers it.
        if ((dirtyFlags & 0x83L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView1, viewmodelStep1);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView2, viewmodelStep1);
        }
        // Each listener is null here when no view model is bound, because setValue returns null
        // for a null view model.
        if ((dirtyFlags & 0x81L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView10, viewmodelOnConfirmClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView7, viewmodelOnConfirmPhoneClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView9, viewmodelOnResendClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // mboundView2 displays oldPhoneActiveCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelOldPhoneActiveCode);
        }
        // mboundView8 uses the value combined above, so it is visible when either step1 or step3
        // is true.
        if ((dirtyFlags & 0xa3L) != 0) {

            BindingUtils.setMyVisible(this.mboundView8, viewmodelStep1ViewmodelStep3);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel value;
        /**
         * Returning null for a null view model means the view gets no listener, instead of a stub
         * that would call into null.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onConfirmClick, with the clicked view, on the view model last given to
            // setValue.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onResendClick, with the clicked view, on the view model last given to
            // setValue.
            this.value.onResendClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.profile.ChangePhoneFragment.ChangePhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onConfirmPhoneClick, with the clicked view, on the view model last given to
            // setValue.
            this.value.onConfirmPhoneClick(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPhoneNumber
            java.lang.String edtPassText = TextViewBindingAdapter.getTextString(edtPass);
            // mViewmodel is read when the text changes, so typed text is dropped while no view
            // model is bound.
            ChangePhoneFragment.ChangePhoneViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                // Stores the typed text in newPhoneNumber. If the view model then reports field
                // 116, the next pass writes this value back into edtPass.
                viewmodel.setNewPhoneNumber(edtPassText);
            }
        }
    };
    private InverseBindingListener edtRePassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPhoneActiveCode
            java.lang.String edtRePassText = TextViewBindingAdapter.getTextString(edtRePass);
            ChangePhoneFragment.ChangePhoneViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                // Stores the typed text in newPhoneActiveCode. A report of field 115 from the view
                // model brings the value back into edtRePass.
                viewmodel.setNewPhoneActiveCode(edtRePassText);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPhoneActiveCode
            java.lang.String mboundView2Text = TextViewBindingAdapter.getTextString(mboundView2);
            ChangePhoneFragment.ChangePhoneViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                // Stores the typed text in oldPhoneActiveCode. A report of field 120 from the view
                // model brings the value back into mboundView2.
                viewmodel.setOldPhoneActiveCode(mboundView2Text);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.step1
        flag 2 (0x4L): viewmodel.oldPhoneActiveCode
        flag 3 (0x8L): viewmodel.step2
        flag 4 (0x10L): viewmodel.newPhoneNumber
        flag 5 (0x20L): viewmodel.step3
        flag 6 (0x40L): viewmodel.newPhoneActiveCode
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewmodel.step1 ? true : viewmodel.step3 (step1 false)
        flag 9 (0x200L): viewmodel.step1 ? true : viewmodel.step3 (step1 true)
    flag mapping end*/
}
