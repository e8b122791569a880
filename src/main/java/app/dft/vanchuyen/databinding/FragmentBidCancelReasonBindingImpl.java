/*
 * Connects a cancel-reason view model to a scrolling form made of a RecyclerView of reasons, an
 * edit text for a typed reason and a next-step button. setViewmodel and observed-field
 * notifications set dirty bits. executeBindings then reads only the properties whose bits are set
 * and pushes them to the views. Typed text flows back the other way through an inverse listener
 * that calls setReason. Button clicks reach the view model through a reused OnClickListenerImpl,
 * and bit 0x8, set by invalidateAll, is what installs the text watcher.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentBidCancelReasonBindingImpl extends FragmentBidCancelReasonBinding {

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
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelOnNextStepClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's content changes once the watcher is installed. It reads the
        // current text and writes it back through setReason only when a view model is bound, so
        // text typed while none is bound is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getReason()
            //         is viewmodel.setReason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // Reads mViewmodel at call time rather than when the listener was created, so each
            // change goes to whichever view model is bound at that moment.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setReason(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1;
    public FragmentBidCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views in this order: the scroll root, the inner LinearLayout, the
        // RecyclerView, the edit text and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBidCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask that executeBindings uses (0x9, 0xb, 0xd, 0xf).
                // A full invalidation therefore refreshes all properties, and it also installs the
                // text watcher, the one step guarded by 0x8 alone.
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
        // 218: id of the "viewmodel" variable
        if (218 == variableId) {
            // A value of another type under id 218 fails this cast with a ClassCastException; any
            // other id returns false and changes nothing.
            setViewmodel((app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel Viewmodel) {
        // Registers the new view model in observed slot 0, replacing any previous registration, so
        // its notifications reach onFieldChange.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel Viewmodel, int fieldId) {
        // Field id 0 dirties everything tied to the view model through bit 0x1. Ids 141 and 122
        // set the narrower bits 0x2 and 0x4, which executeBindings maps to the reason text (mask
        // 0xb) and to the visibility switch (mask 0xd).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        int viewmodelEdtHideGoneViewVISIBLE = 0;
        java.lang.String viewmodelReason = null;
        app.dft.vanchuyen.screens.bid.adapter.BidCancelReasonAdapter viewmodelAdapter = null;
        app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel viewmodel = mViewmodel;
        int viewmodelEdtHideGoneViewGONE = 0;
        boolean viewmodelOtherReason = false;
        OnClickListenerImpl viewmodelOnNextStepClickAndroidViewViewOnClickListener = null;

        // Mask 0xf covers every tracked bit, and the nested checks read only the properties whose
        // own mask matches. For example, a field-122 notification sets 0x4, which calls
        // isOtherReason but not getReason, since 0x4 & 0xb is 0.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isOtherReason()
                        viewmodelOtherReason = viewmodel.isOtherReason();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelOtherReason) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.isOtherReason() ? View.VISIBLE : View.GONE
                    viewmodelEdtHideGoneViewVISIBLE = ((viewmodelOtherReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.isOtherReason() ? View.VISIBLE : View.GONE
                    viewmodelEdtHideGoneViewGONE = ((viewmodelOtherReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getReason()
                        viewmodelReason = viewmodel.getReason();
                    }
            }
            // The adapter, layout manager and click listener change only with the view model
            // itself or a full invalidation, so mask 0x9 skips notifications for fields 141 and
            // 122.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.layoutManager
                        viewmodelLayoutManager = viewmodel.layoutManager;
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.adapter;
                        // read viewmodel::onNextStepClick
                        viewmodelOnNextStepClickAndroidViewViewOnClickListener = (((mViewmodelOnNextStepClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnNextStepClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnNextStepClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
        }
        // With a null view model these locals stay null, so the RecyclerView loses its adapter and
        // layout manager and onSingleClick receives a null listener.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setAdapter(viewmodelAdapter);
            this.mboundView2.setLayoutManager(viewmodelLayoutManager);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView4, viewmodelOnNextStepClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the edit text alone when it already holds an
            // equal value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelReason);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The edit text and the button get the same value: VISIBLE when isOtherReason is true,
            // otherwise GONE. They are also GONE when no view model is bound, because the flag
            // then stays false.
            this.mboundView3.setVisibility(viewmodelEdtHideGoneViewVISIBLE);
            this.mboundView4.setVisibility(viewmodelEdtHideGoneViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches the watcher only when bit 0x8 is set, that is on the first pass and after
            // each invalidateAll; with the three callbacks null, only the inverse listener reacts
            // to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    /**
     * Holds the view model whose onNextStepClick receives button clicks; executeBindings creates
     * one instance lazily and repoints it through setValue on later passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.BidCancelReasonFragment.BidCancelReasonViewModel value) {
            this.value = value;
            // Returning null for a null value leaves the caller with no listener to install, so
            // onClick only ever runs on an instance whose value was set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNextStepClick(view); 
        }
    }
}
