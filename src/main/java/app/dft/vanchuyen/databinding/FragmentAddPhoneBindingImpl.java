/*
 * Binds two text fields and a button in the add-phone layout to an AddPhoneViewModel, in both
 * directions. executeBindings copies the model's name and phone into the fields and wires the
 * button to onNextClick. The two InverseBindingListeners copy typed text back through setName and
 * setPhone. Changes are tracked in the mDirtyFlags bitmask, always guarded by synchronized(this).
 * setViewmodel, onChangeViewmodel and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the mask and refreshes only the views whose bits are set. The
 * constructor's invalidateAll makes the first pass also install the text watchers.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dft.vanchuyen.screens.login_register.AddPhoneFragment;
import app.dft.vanchuyen.util.BindingUtils;

public class FragmentAddPhoneBindingImpl extends FragmentAddPhoneBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts or id-only views, and
     * bindings[0..3] hold just the four bound views.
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
     * Bound view 1 shows viewmodel.name; view 2 shows viewmodel.phone; view 3 is the button.
     */
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    // listeners
    private OnClickListenerImpl mViewmodelOnNextClickAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in field 1; if no model is bound, the typed name is not stored
     * anywhere.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name
            //         is viewmodel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            AddPhoneFragment.AddPhoneViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the name listener, but writes field 2's text through setPhone.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone
            //         is viewmodel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            AddPhoneFragment.AddPhoneViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentAddPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings collects, matching the indices 0 to 3 read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is the view model, matching updateRegistration(0, ...) and
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each view; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so fields show the model and the watchers get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in flag 3; every refresh mask (0xb, 0xd, 0x9) contains
                // 0x8, so all views update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 218, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 218: viewmodel
        if (218 == variableId) {
            setViewmodel((AddPhoneFragment.AddPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AddPhoneFragment.AddPhoneViewModel Viewmodel) {
        // Moves the slot-0 observer from the old model to the new one, so the new model's property
        // changes reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new model refreshes name, phone and the click
            // listener together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id is ignored.
                return onChangeViewmodel((AddPhoneFragment.AddPhoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(AddPhoneFragment.AddPhoneViewModel Viewmodel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 111: name
        else if (fieldId == 111) {
            // Only the name view responds: 0x2 & 0xb = 0x2, while 0x2 & 0xd = 0.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 130: phone
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddPhoneFragment.AddPhoneViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPhone = null;
        OnClickListenerImpl viewmodelOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelName = null;

        // 0xf covers all four flags, so any dirty bit leads to reading from the model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = model (0x1) | phone (0x4) | init (0x8). With a null model, viewmodelPhone
            // stays null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::onNextClick
                    if (mViewmodelOnNextClickAndroidViewViewOnClickListener == null) {
                        mViewmodelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewmodelOnNextClickAndroidViewViewOnClickListener = mViewmodelOnNextClickAndroidViewViewOnClickListener.setValue(viewmodel);
                }
            }
            // 0xb = model (0x1) | name (0x2) | init (0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelName);
        }
        // Watchers go on only in a pass with flag 3 set, not each time the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelPhone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model, the listener stays null and null is passed for the button.
            BindingUtils.onSingleClick(this.mboundView3, viewmodelOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddPhoneFragment.AddPhoneViewModel value;
        /**
         * Returns null for a null model, so the button is not given a listener without a target.
         */
        public OnClickListenerImpl setValue(AddPhoneFragment.AddPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was non-null when setValue handed this object out.
            this.value.onNextClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.name
        flag 2 (0x4L): viewmodel.phone
        flag 3 (0x8L): null
    flag mapping end*/
}
