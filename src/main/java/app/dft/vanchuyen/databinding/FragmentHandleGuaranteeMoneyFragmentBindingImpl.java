/*
 * Keeps the guarantee-money screen's views in step with a HandleGuaranteeMoneyViewHolder. The
 * constructor pulls the inflated views out of the bindings array, and invalidateAll schedules a
 * first full pass. setViewmodel and onChangeViewmodel record what changed as bits in mDirtyFlags.
 * executeBindings takes those bits and refreshes only the views whose masks match. Going the other
 * way, three inverse listeners copy each radio button's checked state back into the holder's
 * selectOne, selectTwo and selectThree. Every write to mDirtyFlags after construction happens
 * inside synchronized(this), so a flag set while a bind is running is kept for the next pass
 * rather than lost.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Binds one variable, the viewmodel, which is also the only object observed for property changes.
 */
public class FragmentHandleGuaranteeMoneyFragmentBindingImpl extends FragmentHandleGuaranteeMoneyFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 11–15 of the
        // bindings array, so mapBindings stores them where the constructor expects to find them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: bgSpinner ends up in bindings[11], which the constructor casts to
        // RelativeLayout and passes to the superclass.
        sViewsWithIds.put(R.id.bgSpinner, 11);
        sViewsWithIds.put(R.id.iconArrow1, 12);
        sViewsWithIds.put(R.id.tvSelected1, 13);
        sViewsWithIds.put(R.id.iconArrow2, 14);
        sViewsWithIds.put(R.id.tvSelected2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * First radio button: its checked state is bound to selectOne and its label to firstPlanText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView8;
    /**
     * Back-step button; mboundView10 is the next-step button.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // variables
    private OnClickListenerImpl1 mViewmodelOnNextStepClickAndroidViewViewOnClickListener;
    /**
     * These listener wrappers are created on the first bind that has a holder and reused
     * afterwards; each pass only re-points them through setValue.
     */
    private OnClickListenerImpl mViewmodelOnBackStepClickAndroidViewViewOnClickListener;
    /**
     * Runs when the user toggles the first radio button and writes the new state into the holder.
     * Toggles made while no holder is set are dropped. executeBindings attaches it only on a full
     * pass (flag 0x200).
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.isSelectOne
            //         is viewmodel.setSelectOne(viewmodelSelectOne)
            boolean viewmodelSelectOne = mboundView2.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder viewmodel = mViewmodel;



            // Without this guard, a toggle made before setViewmodel would throw a
            // NullPointerException.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setSelectOne(viewmodelSelectOne);
            }
        }
    };
    /**
     * Same as the listener above, for the second radio button and selectTwo.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.isSelectTwo
            //         is viewmodel.setSelectTwo(viewmodelSelectTwo)
            boolean viewmodelSelectTwo = mboundView5.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setSelectTwo(viewmodelSelectTwo);
            }
        }
    };
    /**
     * Same as the listener above, for the third radio button and selectThree.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.isSelectThree
            //         is viewmodel.setSelectThree(viewmodelSelectThree)
            boolean viewmodelSelectThree = mboundView8.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setSelectThree(viewmodelSelectThree);
            }
        }
    };

    public FragmentHandleGuaranteeMoneyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, because the highest index used, both here and in sViewsWithIds, is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHandleGuaranteeMoneyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setViewmodel uses to watch the
        // holder.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view during mapping, so the tag does not remain as
        // view state.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // The spinners are superclass fields taken from bindings[3] and bindings[6]; their tags
        // are cleared the same way.
        this.spinner1.setTag(null);
        this.spinner2.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules the bind that reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 (flag 9) is part of every mask in
                // executeBindings, so it alone refreshes all views and also attaches the inverse
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 218 (viewmodel) is accepted; any other id returns false so the caller
        // knows this binding ignored it. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 218: viewmodel
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder Viewmodel) {
        // Observes the new holder under local field 0 and swaps out the old registration, so the
        // holder's property events come back through onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0 appears in every mask except the bare 0x200, so a new holder refreshes every
            // bound view but does not re-attach the checked listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the holder) is registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder Viewmodel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selectOne
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // firstPlanText
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // firstMoneyAmount
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // selectTwo
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // secondPlanText
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // secondMoneyAmount
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // selectThree
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // thirdPlanText
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown property ids leave the flags alone and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelSelectOne = false;
        // Read once for the whole pass. When it is null, every local keeps its default, so buttons
        // are unchecked, texts and adapters are set to null, and click listeners are removed.
        app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder viewmodel = mViewmodel;
        android.text.Spanned secondMoneyAmount = null;
        app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter mySpinnerAdapter = null;
        android.text.Spanned viewmodelFirstMoneyAmount = null;
        java.lang.String viewmodelThirdPlanText = null;
        android.text.Spanned viewmodelSecondPlanText = null;
        boolean viewmodelSelectThree = false;
        android.widget.AdapterView.OnItemSelectedListener viewmodelOnItemSelectedListener = null;
        OnClickListenerImpl viewmodelOnBackStepClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnNextStepClickAndroidViewViewOnClickListener = null;
        android.text.Spanned viewmodelFirstPlanText = null;
        boolean viewmodelSelectTwo = false;

        // 0x3ff covers flags 0–9. With no bits set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x241 is flag 6 (secondMoneyAmount), flag 0 (holder) and flag 9 (full pass); any one
            // of them reloads this value.
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.secondMoneyAmount
                        secondMoneyAmount = viewmodel.getSecondMoneyAmount();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectOne
                        viewmodelSelectOne = viewmodel.isSelectOne();
                    }
            }
            // The adapter, item listener and click targets are plain fields with no property bit.
            // They are reloaded only when the holder is replaced or on a full pass, so reassigning
            // them on the same holder does not reach the views.
            if (((dirtyFlags & 0x201L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel::onBackStepClick
                        viewmodelOnBackStepClickAndroidViewViewOnClickListener = (((mViewmodelOnBackStepClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackStepClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnBackStepClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.mySpinnerAdapter
                        mySpinnerAdapter = viewmodel.mySpinnerAdapter;
                        // read viewmodel::onNextStepClick
                        viewmodelOnNextStepClickAndroidViewViewOnClickListener = (((mViewmodelOnNextStepClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnNextStepClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnNextStepClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.onItemSelectedListener
                        viewmodelOnItemSelectedListener = viewmodel.onItemSelectedListener;
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.secondPlanText
                        viewmodelSecondPlanText = viewmodel.getSecondPlanText();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.firstPlanText
                        viewmodelFirstPlanText = viewmodel.getFirstPlanText();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.firstMoneyAmount
                        viewmodelFirstMoneyAmount = viewmodel.getFirstMoneyAmount();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectThree
                        viewmodelSelectThree = viewmodel.isSelectThree();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.thirdPlanText
                        viewmodelThirdPlanText = viewmodel.getThirdPlanText();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectTwo
                        viewmodelSelectTwo = viewmodel.isSelectTwo();
                    }
            }
        }
        // Both spinners get the same adapter and item-selected listener.
        if ((dirtyFlags & 0x201L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView10, viewmodelOnNextStepClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView9, viewmodelOnBackStepClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.setMySpnAdapter(this.spinner1, mySpinnerAdapter, viewmodelOnItemSelectedListener);
            app.dft.vanchuyen.util.BindingUtils.setMySpnAdapter(this.spinner2, mySpinnerAdapter, viewmodelOnItemSelectedListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // mboundView2's checked state and its text are set separately, driven by flags 1 and
            // 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewmodelSelectOne);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelFirstPlanText);
        }
        // Only on a full pass. The null argument means no extra OnCheckedChangeListener is added;
        // only the inverse listener is attached.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (null), mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (null), mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (null), mboundView8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelFirstMoneyAmount);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewmodelSelectTwo);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The second radio button's label comes from secondPlanText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSecondPlanText);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // mboundView7 shows the second money amount, just as mboundView4 shows the first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, secondMoneyAmount);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewmodelSelectThree);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The third radio button's label is a plain String, unlike the other two labels, which
            // are Spanned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelThirdPlanText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The holder that clicks are forwarded to, replaced on each bind through setValue.
         */
        private app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the binding installs no listener that has nothing
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's onNextStepClick.
            this.value.onNextStepClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's onBackStepClick.
            this.value.onBackStepClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.selectOne
        flag 2 (0x4L): viewmodel.firstPlanText
        flag 3 (0x8L): viewmodel.firstMoneyAmount
        flag 4 (0x10L): viewmodel.selectTwo
        flag 5 (0x20L): viewmodel.secondPlanText
        flag 6 (0x40L): viewmodel.secondMoneyAmount
        flag 7 (0x80L): viewmodel.selectThree
        flag 8 (0x100L): viewmodel.thirdPlanText
        flag 9 (0x200L): null
    flag mapping end*/
}
