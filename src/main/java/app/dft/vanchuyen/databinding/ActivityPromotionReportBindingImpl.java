/*
 * Keeps the promotion report screen in step with a PromotionReportViewModel. It shows the referrer
 * row, which is hidden when the name is empty, the overall and monthly totals, a month spinner,
 * and tab and call buttons. setViewmodel registers the model in observable slot 1 and sets bit
 * 0x2. Property changes arrive through onFieldChange, which turns each field id into one bit of
 * mDirtyFlags. executeBindings takes and clears those bits, calls only the getters whose masks
 * overlap them, then writes the matching views. Three cached click stubs are re-pointed at the
 * current model on each pass that touches listeners.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

public class ActivityPromotionReportBindingImpl extends ActivityPromotionReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views have ids and take slots 13–16; the other views fill slots 0–12.
        sViewsWithIds.put(R.id.layoutTab, 13);
        sViewsWithIds.put(R.id.tvTab1, 14);
        sViewsWithIds.put(R.id.tvTab2, 15);
        sViewsWithIds.put(R.id.frame, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewmodelOnTab1ClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewmodelOnTab2ClickAndroidViewViewOnClickListener;

    public ActivityPromotionReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the bound views at 0–12, the id views at 13–16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the nguoiGioiThieuName ObservableField, 1 for the view model
        // itself.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The tab containers get click listeners, so their mapping tags are cleared like those of
        // the other bound views.
        this.layoutTab1.setTag(null);
        this.layoutTab2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatSpinner) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every view mask in executeBindings includes it, so one
                // invalidate rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the id of viewmodel; other ids return false so the caller can tell the variable
        // does not belong to this layout.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel Viewmodel) {
        // Moves the slot-1 observer from the old model to the new one; a null model leaves the
        // slot unregistered.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces that this binding's viewmodel property changed, then schedules the pass that
        // applies bit 0x2.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ObservableField is registered in slot 0 inside executeBindings, so its
                // changes route here.
                return onChangeViewmodelNguoiGioiThieuName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNguoiGioiThieuName(androidx.databinding.ObservableField<java.lang.String> ViewmodelNguoiGioiThieuName, int fieldId) {
        // Field id 0 means the whole value changed; it sets bit 0x1, which only the 0x103 mask
        // checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel Viewmodel, int fieldId) {
        // Field id 0 marks the whole model as changed (0x2); every mask includes 0x2, so every
        // view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewmodelNguoiGioiThieuNameGet = null;
        java.lang.String viewmodelMonthTotalMoney = null;
        int viewmodelNguoiGioiThieuNameGetLength = 0;
        boolean viewmodelNguoiGioiThieuNameGetViewmodelNguoiGioiThieuNameGetLengthInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelNguoiGioiThieuName = null;
        java.lang.String viewmodelTotalMoney = null;
        java.lang.String viewmodelTotalMember = null;
        java.lang.String viewmodelMonthTotalMember = null;
        androidx.appcompat.widget.AppCompatSpinner.OnItemSelectedListener viewmodelOnItemSelectedListener = null;
        java.lang.String viewmodelMonthTotalDirect = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerCast = null;
        OnClickListenerImpl1 viewmodelOnTab1ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOnTab2ClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelMonthTotalBonus = null;
        app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter2 viewmodelMonthsAdapter = null;
        // The model is read once, so the whole pass works on one model even if setViewmodel runs
        // meanwhile.
        app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel viewmodel = mViewmodel;

        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1ff covers all nine flags; with none set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the property's own bit plus 0x2 (model replaced) and 0x100 (full
            // refresh). For example, 0x112 is 0x10, 0x2 and 0x100.
            if ((dirtyFlags & 0x112L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.monthTotalMoney
                        viewmodelMonthTotalMoney = viewmodel.getMonthTotalMoney();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.totalMoney
                        viewmodelTotalMoney = viewmodel.getTotalMoney();
                    }
            }
            // The adapter, item listener and click targets are plain fields, not observed, so they
            // are read again only when the model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x102L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.monthsAdapter
                        viewmodelMonthsAdapter = viewmodel.monthsAdapter;
                        // read viewmodel.onCallNguoiGioiThieuClick(null)
                        OnClickListenerImpl viewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener = mViewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener;
                        viewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener = (viewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener;
                        // setValue returns null for a null model, so the views lose their listener
                        // rather than get one with no target.
                        androidViewViewOnClickListenerCast = viewmodelOnCallNguoiGioiThieuClickAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel.onItemSelectedListener
                        viewmodelOnItemSelectedListener = viewmodel.onItemSelectedListener;
                        // read viewmodel.onTab1Click(null)
                        viewmodelOnTab1ClickAndroidViewViewOnClickListener = mViewmodelOnTab1ClickAndroidViewViewOnClickListener;
                        viewmodelOnTab1ClickAndroidViewViewOnClickListener = (viewmodelOnTab1ClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnTab1ClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnTab1ClickAndroidViewViewOnClickListener;
                        viewmodelOnTab1ClickAndroidViewViewOnClickListener = viewmodelOnTab1ClickAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel.onTab2Click(null)
                        viewmodelOnTab2ClickAndroidViewViewOnClickListener = mViewmodelOnTab2ClickAndroidViewViewOnClickListener;
                        viewmodelOnTab2ClickAndroidViewViewOnClickListener = (viewmodelOnTab2ClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnTab2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnTab2ClickAndroidViewViewOnClickListener;
                        viewmodelOnTab2ClickAndroidViewViewOnClickListener = viewmodelOnTab2ClickAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.monthTotalDirect
                        viewmodelMonthTotalDirect = viewmodel.getMonthTotalDirect();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.totalMember
                        viewmodelTotalMember = viewmodel.getTotalMember();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.monthTotalMember
                        viewmodelMonthTotalMember = viewmodel.getMonthTotalMember();
                    }
            }
            // 0x103 adds bit 0x1 so the name row updates when the ObservableField changes without
            // a model change.
            if ((dirtyFlags & 0x103L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.nguoiGioiThieuName
                        viewmodelNguoiGioiThieuName = viewmodel.nguoiGioiThieuName;
                    }
                    // Re-registers slot 0 on every pass. A new model's field replaces the old one;
                    // a null field drops the observer.
                    updateRegistration(0, viewmodelNguoiGioiThieuName);


                    if (viewmodelNguoiGioiThieuName != null) {
                        // read viewmodel.nguoiGioiThieuName.get()
                        viewmodelNguoiGioiThieuNameGet = viewmodelNguoiGioiThieuName.get();
                    }


                    // read viewmodel.nguoiGioiThieuName.get().length()
                    viewmodelNguoiGioiThieuNameGetLength = (viewmodelNguoiGioiThieuNameGet != null) ? viewmodelNguoiGioiThieuNameGet.length() : 0;


                    // read viewmodel.nguoiGioiThieuName.get().length() > 0
                    viewmodelNguoiGioiThieuNameGetViewmodelNguoiGioiThieuNameGetLengthInt0 = (viewmodelNguoiGioiThieuNameGetLength) > (0);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.monthTotalBonus
                        viewmodelMonthTotalBonus = viewmodel.getMonthTotalBonus();
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The row visibility and the name text share one mask, so they always change together.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView1, viewmodelNguoiGioiThieuNameGetViewmodelNguoiGioiThieuNameGetLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNguoiGioiThieuNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelMonthTotalMember);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTotalMoney);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelTotalMember);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Runs only when listeners or the model were reassigned, not on value-only changes.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutTab1, (android.view.View.OnClickListener) viewmodelOnTab1ClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutTab2, (android.view.View.OnClickListener) viewmodelOnTab2ClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, androidViewViewOnClickListenerCast);
            // The spinner gets its adapter and selection listener together from the same model
            // read.
            app.dft.vanchuyen.util.BindingUtils.setSpnAdapter(this.mboundView6, viewmodelMonthsAdapter, viewmodelOnItemSelectedListener);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelMonthTotalMoney);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelMonthTotalDirect);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelMonthTotalBonus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * Target of the tab-2 click; set by setValue on each pass that binds listeners.
         */
        private app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is called only inside a non-null check in executeBindings, so an attached
            // stub has a model to call.
            this.value.onTab2Click(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view unchanged to the model's tab-1 handler.
            this.value.onTab1Click(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.promotion.PromotionReportAtivity.PromotionReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the image view mboundView3 to the model's call handler.
            this.value.onCallNguoiGioiThieuClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nguoiGioiThieuName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.totalMoney
        flag 3 (0x8L): viewmodel.totalMember
        flag 4 (0x10L): viewmodel.monthTotalMoney
        flag 5 (0x20L): viewmodel.monthTotalDirect
        flag 6 (0x40L): viewmodel.monthTotalBonus
        flag 7 (0x80L): viewmodel.monthTotalMember
        flag 8 (0x100L): null
    flag mapping end*/
}
