/*
 * Connects a SavedProductViewModel to the saved-product screen in both directions. executeBindings
 * reads the model's search text, adapter, layout manager and two click handlers and applies them
 * to the views. The inverse listener copies what the user types in edtSearch back through
 * setSearchText. Bits in mDirtyFlags decide what to refresh: 0x1 for a new or wholly changed
 * model, 0x2 for a searchText change, and 0x4 for the full refresh set by invalidateAll. Changes
 * set bits under the object lock and request a rebind, and executeBindings takes and clears them
 * in one locked step.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.saved_product.SavedProductFragment;

public class FragmentSavedProductBindingImpl extends FragmentSavedProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card gets an id entry, at index 5, so mapBindings can place it in the array
        // even though no expression writes to it.
        sViewsWithIds.put(R.id.layoutStartScreen, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index 2 of the bindings array; it receives the add-new-product click handler.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Each listener object is created once and reused; every binding pass only points it at the
     * current view model.
     */
    private OnClickListenerImpl mViewmodelOnAddNewProductClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnBackClickAndroidViewViewOnClickListener;
    /**
     * This is the inverse half of the two-way text binding: it runs when edtSearch's text changes
     * and writes the text back to the view model.
     */
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.searchText
            //         is viewmodel.setSearchText((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            SavedProductFragment.SavedProductViewModel viewmodel = mViewmodel;
            // The null check skips the write when no view model is set, so text typed before
            // setViewmodel is not stored anywhere.
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setSearchText(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Every bit is set at first, and invalidateAll in the constructor replaces the bits with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentSavedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: indices 0 to 5 hold the root, search field, add
        // image, list, back button and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSavedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the parent constructor by array index; one observable slot, slot 0, is
        // reserved for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.edtSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvSavedProduct.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs every block in executeBindings, because each mask (0x7, 0x5, 0x4)
                // contains it, and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids leave the state untouched and return false.
        boolean variableSet = true;
        // 218 is the generated id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel Viewmodel) {
        // Swaps the object observed in slot 0, so notifications from the old view model no longer
        // reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 refreshes everything tied to the view model, including the search text, since
            // 0x7 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for handled ids, so the caller schedules a rebind. A searchText
     * notification sets 0x2, which passes the 0x7 check but not 0x5, so only the text is rewritten
     * and the clicks and list are left alone.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel Viewmodel, int fieldId) {
        // Field id 0 stands for a change of every property and is treated the same as a new view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 155 is the generated id of the "searchText" property
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set during the pass schedule another
            // pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetSearchText = null;
        app.dft.vanchuyen.screens.bid.shipping2.SavedProductAdapter viewmodelSavedProductAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLinearLayoutManager = null;
        OnClickListenerImpl viewmodelOnAddNewProductClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnBackClickAndroidViewViewOnClickListener = null;

        // The search text depends on any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.searchText
                    viewmodelGetSearchText = viewmodel.getSearchText();
                }
        }
        // The adapter, layout manager and click handlers depend only on a new view model or a full
        // refresh, not on 0x2.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.savedProductAdapter
                    viewmodelSavedProductAdapter = viewmodel.savedProductAdapter;
                    // read viewmodel.linearLayoutManager
                    viewmodelLinearLayoutManager = viewmodel.linearLayoutManager;
                }


                if (viewmodel != null) {
                    if (mViewmodelOnAddNewProductClickAndroidViewViewOnClickListener == null) {
                        mViewmodelOnAddNewProductClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The view model is non-null here, so setValue returns the shared listener.
                    // With no view model both listener locals stay null, and null is passed to
                    // onSingleClick.
                    viewmodelOnAddNewProductClickAndroidViewViewOnClickListener = mViewmodelOnAddNewProductClickAndroidViewViewOnClickListener.setValue(viewmodel);
                }
                if (viewmodel != null) {
                    if (mViewmodelOnBackClickAndroidViewViewOnClickListener == null) {
                        mViewmodelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewmodelOnBackClickAndroidViewViewOnClickListener = mViewmodelOnBackClickAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The back button and the add image get listeners that forward to onBackClick and
            // onAddNewProductClick on the current view model.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnBack, viewmodelOnBackClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewmodelOnAddNewProductClickAndroidViewViewOnClickListener);
            this.rcvSavedProduct.setAdapter(viewmodelSavedProductAdapter);
            this.rcvSavedProduct.setLayoutManager(viewmodelLinearLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // echoing the user's own typing back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewmodelGetSearchText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full-refresh pass, so the watcher is attached per invalidateAll
            // rather than on every text change; the three null callbacks leave only the inverse
            // listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)edtSearchandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click forwards to; it is replaced on each binding pass that has 0x1
         * or 0x4 set.
         */
        private app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no handler instead of one
            // holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddNewProductClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onBackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.saved_product.SavedProductFragment.SavedProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.searchText
        flag 2 (0x4L): null
    flag mapping end*/
}
