/*
 * Binds an eight-view layout to a TadiContactViewModel: a search text field, a recent-calls list
 * with a show-all view, a radio group holding two type buttons, and the contact list. Two
 * observable slots are kept: slot 0 for the view model's isShowAllContact field and slot 1 for the
 * view model itself. A change in either sets bits in mDirtyFlags that executeBindings consumes.
 * The two radio buttons mirror one Boolean: the all button shows its value and the Tadi button its
 * negation. The inverse listeners write user selections back into that field.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTadiContactBindingImpl extends FragmentTadiContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.RadioGroup mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnShowAllRecentCallClickAndroidViewViewOnClickListener;
    /**
     * Runs when radioTypeAll's checked state changes and stores that state in isShowAllContact;
     * nothing happens if the view model or its field is null.
     */
    private androidx.databinding.InverseBindingListener radioTypeAllandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isShowAllContact
            //         is isShowAllContact.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioTypeAll.isChecked();
            // localize variables for thread safety
            // viewModel.isShowAllContact != null
            boolean viewModelIsShowAllContactJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel viewModel = mViewModel;
            // viewModel.isShowAllContact
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAllContact = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsShowAllContact = viewModel.isShowAllContact;

                viewModelIsShowAllContactJavaLangObjectNull = (viewModelIsShowAllContact) != (null);
                if (viewModelIsShowAllContactJavaLangObjectNull) {




                    viewModelIsShowAllContact.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for radioTypeTadi: it stores the negated checked state, so
     * checking this button sets isShowAllContact to false.
     */
    private androidx.databinding.InverseBindingListener radioTypeTadiandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isShowAllContact
            //         is isShowAllContact.set((boolean) !callbackArg_0)
            boolean callbackArg_0 = radioTypeTadi.isChecked();
            // localize variables for thread safety
            // viewModel.isShowAllContact != null
            boolean viewModelIsShowAllContactJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isShowAllContact
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAllContact = null;
            // viewModel
            app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsShowAllContact = viewModel.isShowAllContact;

                viewModelIsShowAllContactJavaLangObjectNull = (viewModelIsShowAllContact) != (null);
                if (viewModelIsShowAllContactJavaLangObjectNull) {




                    viewModelIsShowAllContact.set(((boolean) (!callbackArg_0)));
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // old state
    private long mDirtyFlags = -1L;

    public FragmentTadiContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped by index. The constructor below passes indices 1, 6, 5 and 7 to
        // the base class as the search field, radioTypeAll, radioTypeTadi and the contact list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTadiContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for isShowAllContact and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.edtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.radioTypeAll.setTag(null);
        this.radioTypeTadi.setTag(null);
        this.rcvMultiSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It lies inside both value masks (0x6 and 0x7) and alone
            // guards attaching the radio write-back listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (217 == variableId) {
            setViewModel((app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel ViewModel) {
        // The view model occupies slot 1, so its notifications reach onFieldChange as localFieldId
        // 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model reference; it lies in both value masks, so lists,
            // listeners and radio states are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the isShowAllContact field and slot 1 the view model; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAllContact((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowAllContact(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAllContact, int fieldId) {
        // A change of the field's value sets 0x1, which only the radio button block tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) on the view model schedules a rebind; named
        // property changes return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAllContact = null;
        boolean viewModelGetIsShowAllContact = false;
        app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel viewModel = mViewModel;
        boolean java_lang_BooleanViewModelIsShowAllContactInverseNot = false;
        java.lang.Boolean java_lang_BooleanViewModelIsShowAllContactGet = null;
        app.dft.vanchuyen.screens.videocall.recentcalls.RecentCallAdapter viewModelRecentAdapter = null;
        app.dft.vanchuyen.model.entity.MyTextWatcher viewModelOnSearchTextChange = null;
        app.dft.vanchuyen.screens.videocall.contacts.TadiContactAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelRecentLayotManager = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        OnClickListenerImpl viewModelOnShowAllRecentCallClickAndroidViewViewOnClickListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOnRadioTypeCheckChange = null;

        // The view model's plain fields (adapters, layout managers, search watcher, radio group
        // listener, show-all click) have no change bit of their own, so they are re-read only on a
        // new reference (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recentAdapter
                    viewModelRecentAdapter = viewModel.recentAdapter;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onRadioTypeCheckChange
                    viewModelOnRadioTypeCheckChange = viewModel.onRadioTypeCheckChange;
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager;
                    // read viewModel.onSearchTextChange
                    viewModelOnSearchTextChange = viewModel.onSearchTextChange;
                    // read viewModel::onShowAllRecentCallClick
                    viewModelOnShowAllRecentCallClickAndroidViewViewOnClickListener = ((mViewModelOnShowAllRecentCallClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShowAllRecentCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnShowAllRecentCallClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel.recentLayotManager
                    viewModelRecentLayotManager = viewModel.recentLayotManager;
                }
        }

        // 0x7 adds the field's own bit 0x1, so a set() on isShowAllContact refreshes just the two
        // radio buttons without touching the lists.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowAllContact
                    viewModelIsShowAllContact = viewModel.isShowAllContact;
                }
            // Re-registers slot 0 on every pass through this block, so observation follows the
            // current view model's field after a replacement, and a null view model ends it.
            updateRegistration(0, viewModelIsShowAllContact);


            if (viewModelIsShowAllContact != null) {
                // read viewModel.isShowAllContact.get()
                java_lang_BooleanViewModelIsShowAllContactGet = viewModelIsShowAllContact.get();
            }

            // read viewModel.isShowAllContact.get().booleanValue()
            viewModelGetIsShowAllContact = ViewDataBinding.safeUnbox(java_lang_BooleanViewModelIsShowAllContactGet);
            // read !viewModel.isShowAllContact.get().booleanValue()
            java_lang_BooleanViewModelIsShowAllContactInverseNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelGetIsShowAllContact));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All seven assignments come from the same view model read above; with a null view
            // model each view receives null.
            app.dft.vanchuyen.util.BindingUtils.setAutoCompleteEdtTextWatcher(this.edtSearch, viewModelOnSearchTextChange);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView2, viewModelOnShowAllRecentCallClickAndroidViewViewOnClickListener);
            this.mboundView3.setAdapter(viewModelRecentAdapter);
            this.mboundView3.setLayoutManager(viewModelRecentLayotManager);
            app.dft.vanchuyen.util.BindingUtils.setOnCheckedChangeListener(this.mboundView4, viewModelOnRadioTypeCheckChange);
            this.rcvMultiSelect.setAdapter(viewModelAdapter);
            this.rcvMultiSelect.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTypeAll, viewModelGetIsShowAllContact);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTypeTadi, java_lang_BooleanViewModelIsShowAllContactInverseNot);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The write-back listeners are attached only on a full refresh. They read mViewModel
            // when they fire, so a later view model change needs no re-attaching.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioTypeAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioTypeAllandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioTypeTadi, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioTypeTadiandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * View model that the show-all click goes to, swapped on each rebind through setValue.
         */
        private app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel value) {
            this.value = value;
            // Null in gives null out, so the show-all view is handed no forwarding listener when
            // no view model is bound.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowAllRecentCallClick(arg0); 
        }
    }
}
