/*
 * Keeps the charge-money screen's views and its view model in step in both directions.
 * setViewmodel and the view model's property-change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * properties whose bits are set, and pushes them into the amount field, two text fields, two check
 * boxes, the spinner and the confirm button. Five inverse listeners are attached on a full
 * invalidation and copy user edits back through the view model's setters. All dirty-bit reads and
 * writes happen inside synchronized(this), so a change can be signalled from another thread while
 * bindings run.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;

/**
 * Concrete binding for the charge-money layout: it owns the dirty bits and the views that have no
 * field in the superclass.
 */
public class FragmentChargeMoneyBindingImpl extends FragmentChargeMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 are filled by view id because these two views carry no binding expression.
        // The other slots are found by the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconArrow, 8);
        sViewsWithIds.put(R.id.tvSelected, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    // listeners
    private OnClickListenerImpl mViewmodelOnChargeClickAndroidViewViewOnClickListener;

    public FragmentChargeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array. Indices 0 to 9 must agree
        // with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChargeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the view model uses it, in slot
        // 0. The typed views from slots 7, 6, 8, 2 and 9 are handed to the superclass's fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (app.dft.vanchuyen.util.NoDefaultSpinner) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each bound view's tag once it has been mapped stops the binding tags from
        // staying on the views.
        this.btnConfirm.setTag(null);
        this.edtAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Runs before any view model is set, so the first executeBindings pass leaves every view
        // at its default: null text and unchecked boxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x40 is part of every mask
                // tested in executeBindings (0x41, 0x43, 0x45, 0x49, 0x51, 0x61). For example,
                // 0x40 & 0x45 is non-zero, so the seri field is refreshed too.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding that has never executed reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the only variable id this binding accepts. Any other id returns false and nothing
        // changes. A value of the wrong type for id 218 fails on the cast.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel Viewmodel) {
        // Moves observation of slot 0 to the new model before the field is replaced, so property
        // callbacks from the old model stop marking this binding dirty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so swapping the whole model refreshes every
            // bound view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel Viewmodel, int fieldId) {
        // Field id 0 means the whole model changed and maps to 0x1. Each other id sets one
        // property bit. For example, id 161 sets 0x4, so the next pass matches only mask 0x45 and
        // rewrites the seri text field alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised field ids return false and leave the bits unchanged, so no rebind is
        // caused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCardNumber = null;
        android.widget.AdapterView.OnItemSelectedListener viewmodelOnItemSelectedListener = null;
        app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter viewmodelMySpinnerAdapter = null;
        // A local copy keeps one model for the whole pass even if setViewmodel runs at the same
        // time.
        app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAmount = null;
        boolean viewmodelPayGateWay = false;
        java.lang.String viewmodelSeri = null;
        android.view.View.OnClickListener viewmodelAndroidViewViewOnClickListener = null;
        boolean viewmodelPhoneCard = false;

        // 0x7f covers all seven flags. Any pending bit enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                // With a null model every local keeps its default: null strings, false booleans
                // and null listeners. The views are then cleared or unchecked rather than keeping
                // stale values.
                if (viewmodel != null) {
                    // read viewmodel.cardNumber
                    viewmodelCardNumber = viewmodel.getCardNumber();
                }
            }
            // The listener, the spinner adapter and the click handler depend only on the model
            // object itself. They are re-read on bit 0x1 or a full invalidation (0x40), never on a
            // single property change.
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.onItemSelectedListener
                    viewmodelOnItemSelectedListener = viewmodel.onItemSelectedListener;
                    // read viewmodel.mySpinnerAdapter
                    viewmodelMySpinnerAdapter = viewmodel.mySpinnerAdapter;
                    // read viewmodel.onChargeClick(v)
                    if (mViewmodelOnChargeClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused for each later model. setValue only points it at
                        // the current model.
                        mViewmodelOnChargeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model. This branch has already excluded
                    // null, so a listener is always returned here.
                    viewmodelAndroidViewViewOnClickListener = mViewmodelOnChargeClickAndroidViewViewOnClickListener.setValue(viewmodel);
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.amount
                    viewmodelAmount = viewmodel.getAmount();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.payGateWay
                    viewmodelPayGateWay = viewmodel.isPayGateWay();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.seri
                    viewmodelSeri = viewmodel.getSeri();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.phoneCard
                    viewmodelPhoneCard = viewmodel.isPhoneCard();
                }
            }


            if ((dirtyFlags & 0x41L) != 0) {

                // Runs before the amount text below, but the two groups depend on separate bits,
                // so their order has no effect on the result.
                app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnConfirm, viewmodelAndroidViewViewOnClickListener);
                app.dft.vanchuyen.util.BindingUtils.setMySpnAdapter(this.spinner, viewmodelMySpinnerAdapter, viewmodelOnItemSelectedListener);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // The library's setText leaves the field alone when the text is unchanged. Because
                // of that, pushing the value back after the watcher's write-back does not loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, viewmodelAmount);
            }
        // Bit 0x40 comes only from invalidateAll. The text watchers and check-change listeners are
        // therefore attached on a full invalidation and not again on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Check box 1 shows phoneCard (mask 0x43 = model, phoneCard or full invalidation). Its
            // inverse listener writes user taps back to the same property.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewmodelPhoneCard);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSeri);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCardNumber);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewmodelPayGateWay);
        }
        }
    }
    // inverse binding implementations
    private InverseBindingListener edtAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.amount
            java.lang.String viewmodelAmount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // viewmodel.amount
            java.lang.String viewmodelAmount1 = viewmodelAmount;
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // A user edit made before any model is bound is not stored anywhere; it is dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setAmount(((java.lang.String) (viewmodelAmount1)));
            }
        }
    };
    /**
     * Mirrors the amount watcher for check box 1, copying its checked state into setPhoneCard.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneCard
            boolean viewmodelPhoneCard = mboundView1.isChecked();
            // localize variables for thread safety
            // viewmodel.phoneCard
            boolean viewmodelPhoneCard1 = viewmodelPhoneCard;
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setPhoneCard(((boolean) (viewmodelPhoneCard1)));
            }
        }
    };
    /**
     * Copies the text of field 3 into setSeri on each change. Field 4 below does the same for
     * setCardNumber, and check box 5 for setPayGateWay.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.seri
            java.lang.String viewmodelSeri = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel viewmodel = mViewmodel;
            // viewmodel.seri
            java.lang.String viewmodelSeri1 = viewmodelSeri;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setSeri(((java.lang.String) (viewmodelSeri1)));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.cardNumber
            java.lang.String viewmodelCardNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel.cardNumber
            java.lang.String viewmodelCardNumber1 = viewmodelCardNumber;
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setCardNumber(((java.lang.String) (viewmodelCardNumber1)));
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.payGateWay
            boolean viewmodelPayGateWay = mboundView5.isChecked();
            // localize variables for thread safety
            // viewmodel.payGateWay
            boolean viewmodelPayGateWay1 = viewmodelPayGateWay;
            // viewmodel
            app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setPayGateWay(((boolean) (viewmodelPayGateWay1)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.phoneCard
        flag 2 (0x4L): viewmodel.seri
        flag 3 (0x8L): viewmodel.cardNumber
        flag 4 (0x10L): viewmodel.payGateWay
        flag 5 (0x20L): viewmodel.amount
        flag 6 (0x40L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks. It is set through setValue before the listener is
         * attached to the confirm button.
         */
        private app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.ChargeMoneyFragment.ChargeMoneyViewModel value) {
            this.value = value;
            // Returning null for a null model means no click handler gets installed, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the current model's onChargeClick.
            this.value.onChargeClick(view)
            ;
        }
    }
}
