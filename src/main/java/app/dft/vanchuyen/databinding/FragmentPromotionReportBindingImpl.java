/*
 * Keeps a scroll view of four text views and two clickable views in step with a
 * PromotionReportViewModel. Changes come in through setViewmodel, or through onFieldChange when
 * the observed model reports a property change; either path sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes those bits and reads only the getters that are flagged,
 * along with any listeners whose bits are set. It then pushes the values to the views. The two
 * listener stubs are created once and reused, with the current model swapped into them on each
 * pass.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Binds the month's fee texts and rate of the promotion report tab, and the two share buttons.
 * Each text follows its own property id (101, 102, 103, 139).
 */
public class FragmentPromotionReportBindingImpl extends FragmentPromotionReportBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings fills the seven slots only from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 to mboundView4 receive the bulletin, tender, total and rate texts, in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 and mboundView6 are the click targets for the share and share-policy handlers.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mViewmodelOnShareClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created lazily in executeBindings; later passes
     * reuse the same object and only replace the model it holds.
     */
    private OnClickListenerImpl1 mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener;

    public FragmentPromotionReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): 0 viewmodel.
        super(bindingComponent, root, 1
            );
        // Each slot index matches the tag mapBindings read from the view, and setTag(null) clears
        // that marker once the view has been found.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Storing the binding on the root lets bind(view) on the same root return this instance
        // instead of creating a second one.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, since the full-rebind bit 0x20 is part of every
                // mask in executeBindings and so refreshes all six views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from a model swap, a property change
            // or invalidateAll.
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
            setViewmodel((app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel) variable);
        }
        else {
            // Ids other than 218 are not variables of this layout, and the false result reports
            // that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls before the pass are batched into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the one registered in setViewmodel; other ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel Viewmodel, int fieldId) {
        // Field id 0 is the observable's signal that all properties changed, so it sets the same
        // bit as swapping the model and refreshes every text and listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // moneyBulletin
            synchronized(this) {
                    // Each property id sets its own bit so only its view is redrawn: a change with
                    // id 102 sets 0x4, which only the 0x25 mask matches, so only mboundView2 is
                    // updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            // moneyTender
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // moneyTotal
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 139) {
            // rate
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id sets no bit, and returning false tells the framework that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change during this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local means every getter in this pass is called on the
        // same object, even if setViewmodel runs meanwhile.
        app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel viewmodel = mViewmodel;
        // These locals stay null when the model is null, so the views are then given null texts
        // and null listeners.
        java.lang.String viewmodelMoneyBulletin = null;
        java.lang.String viewmodelMoneyTender = null;
        java.lang.String viewmodelMoneyTotal = null;
        java.lang.String viewmodelRate = null;
        android.view.View.OnClickListener viewmodelOnShareClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnSharePolicyClickAndroidViewViewOnClickListener = null;

        // Each mask combines a property bit with the model bit 0x1 and the full-rebind bit 0x20:
        // 0x20 + 0x02 + 0x01 = 0x23 for the bulletin text.
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getMoneyBulletin()
                    viewmodelMoneyBulletin = viewmodel.getMoneyBulletin();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getMoneyTender()
                    viewmodelMoneyTender = viewmodel.getMoneyTender();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getMoneyTotal()
                    viewmodelMoneyTotal = viewmodel.getMoneyTotal();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getRate()
                    viewmodelRate = viewmodel.getRate();
                }
        }
        // The listeners depend only on which model is set, not on any property, so their mask 0x21
        // has just the model and full-rebind bits.
        if ((dirtyFlags & 0x21L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onShareClick
                    viewmodelOnShareClickAndroidViewViewOnClickListener = (((mViewmodelOnShareClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnShareClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onSharePolicyClick
                    viewmodelOnSharePolicyClickAndroidViewViewOnClickListener = (((mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnSharePolicyClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // The views are written only after all getters have run, and each write uses the same
            // mask as its read, so a view is never set from an unread null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelMoneyBulletin);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelMoneyTender);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelMoneyTotal);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelRate);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // When the model is null, setValue is never reached, so both views receive a null
            // listener here.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView5, viewmodelOnShareClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView6, viewmodelOnSharePolicyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's share handler; the view only holds this
            // stub while value is non-null, because setValue returns null otherwise.
            this.value.onShareClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.promotion.PromotionReportFragment.PromotionReportViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but it calls the model's share-policy handler.
            this.value.onSharePolicyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.moneyBulletin
        flag 2 (0x4L): viewmodel.moneyTender
        flag 3 (0x8L): viewmodel.moneyTotal
        flag 4 (0x10L): viewmodel.rate
        flag 5 (0x20L): null
    flag mapping end*/
}
