/*
 * Binds a nine-view statistics layout to a StatisticViewModel: two date text fields inside
 * clickable rows, a list, two money labels and a report button. Setting the view model, or a
 * change the view model reports, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and copies only the affected values into the views. Text edits
 * in the two date fields flow back through the inverse listeners into setStartDate and
 * setStopDate. Clicks on the date rows and the button are forwarded to the view model.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStatisticBindingImpl extends FragmentStatisticBinding implements app.dft.vanchuyen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached click adapter reused across rebinds: executeBindings creates it on first need and
     * afterwards only swaps the view model it forwards to.
     */
    private OnClickListenerImpl mViewmodelOnReportAllClickAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the start date view's text changes and passes the current text to
        // setStartDate, so user edits reach the view model; with no view model bound the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.startDate
            //         is viewmodel.setStartDate((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setStartDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path as the start date listener, but reading the stop date view and
        // feeding setStopDate.
        @Override
        public void onChange() {
            // Inverse of viewmodel.stopDate
            //         is viewmodel.setStopDate((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setStopDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // old state
    private long mDirtyFlags = -1L;

    public FragmentStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the nine bound views by index; with
        // no included layouts and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, which setViewmodel fills with the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once found, and the root then receives the
        // binding's own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.dft.vanchuyen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new app.dft.vanchuyen.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit: it lies inside every mask tested in executeBindings
            // (0x3f, 0x23, 0x21, 0x25, 0x29, 0x31 and 0x20), so all values are re-read and the
            // listeners re-attached. Assignment replaces any pending bits, whose work 0x20 already
            // includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 218 is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel Viewmodel) {
        // Moves the observation in slot 0 to the new view model, or drops it on null, so the view
        // model's change notifications arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 marks the view model reference as changed. Every value mask includes it, so
            // all derived views refresh, while the listener attachment guarded by 0x20 alone does
            // not rerun.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so only that slot is dispatched; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel Viewmodel, int fieldId) {
        // fieldId 0 means the whole object changed. Each other accepted id sets one bit that
        // executeBindings tests for one view: 173 sets 0x2 (start date text), 184 sets 0x4 (stop
        // date), 94 sets 0x8 (main money) and 13 sets 0x10 (bonus money). Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStartDate = null;
        java.lang.String viewmodelStopDate = null;
        // The view model is read once into a local, so every value in this pass comes from the
        // same object.
        app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel viewmodel = mViewmodel;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        app.dft.vanchuyen.screens.profile.adapter.StatisticAdapter viewmodelAdapter = null;
        java.lang.String viewmodelMainMoney = null;
        OnClickListenerImpl viewmodelOnReportAllClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelBonusMoney = null;

        // 0x3f is the union of all bits. For example, a stop date change leaves dirtyFlags at 0x4:
        // only the 0x25 branch calls getStopDate, and below only the stop date view's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // With a null view model every value stays null, and the views below receive
                    // null rather than keeping their old content.
                    if (viewmodel != null) {
                        // read viewmodel.startDate
                        viewmodelStartDate = viewmodel.getStartDate();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onReportAllClick
                        viewmodelOnReportAllClickAndroidViewViewOnClickListener = ((mViewmodelOnReportAllClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnReportAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnReportAllClickAndroidViewViewOnClickListener).setValue(viewmodel);
                        // read viewmodel.layoutManager
                        viewmodelLayoutManager = viewmodel.layoutManager;
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.adapter;
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.stopDate
                        viewmodelStopDate = viewmodel.getStopDate();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mainMoney
                        viewmodelMainMoney = viewmodel.getMainMoney();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bonusMoney
                        viewmodelBonusMoney = viewmodel.getBonusMoney();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // These four attachments run only on a full refresh. The date row callbacks read
            // mViewmodel at click time, so they need no re-attaching when the view model is
            // replaced.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView1, mCallback1);
            // The inverse listener is passed as the text-attribute hook, so each text change in
            // the start date view is written back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelStartDate);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelStopDate);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The list's adapter and layout manager are set together from the same view model, and
            // the report button gets the cached adapter or null.
            this.mboundView5.setAdapter(viewmodelAdapter);
            this.mboundView5.setLayoutManager(viewmodelLayoutManager);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView8, viewmodelOnReportAllClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelMainMoney);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelBonusMoney);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1, the first date row, calls onDateSelectClick(-1); source 2, the second date
        // row, calls onDateSelectClick(-2). mViewmodel is read at click time, and a click with no
        // view model bound does nothing.
        boolean viewmodelJavaLangObjectNull = false;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel viewmodel = mViewmodel;
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onDateSelectClick(-2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel viewmodel = mViewmodel;
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onDateSelectClick(-1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * View model that the report click goes to, replaced on each rebind through setValue.
         */
        private app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.StatisticFragment.StatisticViewModel value) {
            this.value = value;
            // Returning null for a null view model hands the button null instead of a listener
            // that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportAllClick(arg0); 
        }
    }
}
