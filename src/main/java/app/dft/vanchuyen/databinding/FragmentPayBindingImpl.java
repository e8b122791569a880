/*
 * Connects a PayViewModel to a wallet layout of three text views, four clickable views and one
 * RecyclerView. setViewmodel and the view model's change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose masks overlap them. Bit 0 (view model replaced, or field id 0
 * reported) and bit 4 (invalidateAll) reach every view, while bits 1 to 3 each reach one money
 * text. Clicks go through four reusable listener objects that forward to whichever view model they
 * last received.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

/**
 * Binds the wallet screen: main, bonus and frozen money texts follow their property ids (100,
 * 13, 49); the four actions and the guarantee-money list come from the view model.
 */
public class FragmentPayBindingImpl extends FragmentPayBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills slots only from binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 2 and 3 show money, bonus money and frozen money in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 and mboundView5 take the charge and send-money clicks; mboundView6 and
     * mboundView7 take the statistic and price-list clicks.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl mViewmodelOnChargeClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first bind with a non-null view model and then kept, so
     * later rebinds re-point the same object through setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnSendMoneyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnStatisticClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnPriceListClickAndroidViewViewOnClickListener;

    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, then the tagged views, the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 8 of the mapped array is cast to RecyclerView and handed to the superclass constructor.
     */
    private FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): 0 viewmodel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // rcvGuarenteeBid is inherited from FragmentPayBinding and has its tag cleared in the same
        // way.
        this.rcvGuarenteeBid.setTag(null);
        // Lets a later bind call on the root view find this binding.
        setRootTag(root);
        // The first pass binds everything through the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x10 lies inside every mask in
                // executeBindings (0x13, 0x15, 0x19 and 0x11), so the next pass rewrites all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change has not yet been consumed by executeBindings.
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
            // A value of another type throws ClassCastException here, while null passes and clears
            // the view model.
            setViewmodel((app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel Viewmodel) {
        // Registering first moves change observation from the old view model to the new one.
        updateRegistration(0, Viewmodel);
        // Stored only after registration, so change callbacks and executeBindings see the same
        // object.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0 lies inside all four masks, so a new view model refreshes texts, listeners and
            // the list together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewmodel property.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, matching the count of 1 passed to the
                // superclass.
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel Viewmodel, int fieldId) {
        // Field id 0 marks the whole view model dirty, just as replacing it does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // money
            synchronized(this) {
                    // Example: a money change sets 0x2. Then 0x2 & 0x13 is non-zero, so only
                    // mboundView1 is rewritten, while 0x2 & 0x15, 0x2 & 0x19 and 0x2 & 0x11 are
                    // all 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // bonusMoney
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // freezedMoney
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids are not read by this layout, so they return false and mark nothing
        // dirty.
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
        // Read once, so the whole pass uses one view model even if setViewmodel runs meanwhile.
        app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMoney = null;
        java.lang.String viewmodelBonusMoney = null;
        java.lang.String viewmodelFreezedMoney = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        app.dft.vanchuyen.screens.profile.adapter.GuaranteeBidAdapter viewmodelAdapter = null;
        android.view.View.OnClickListener viewmodelOnChargeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnSendMoneyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnStatisticClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnPriceListClickAndroidViewViewOnClickListener = null;

        // 0x13 covers bits 0, 1 and 4: a new view model, a money change or a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null view model the text stays null, and setText leaves the view empty.
                if (viewmodel != null) {
                    // read viewmodel.getMoney()
                    viewmodelMoney = viewmodel.getMoney();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getBonusMoney()
                    viewmodelBonusMoney = viewmodel.getBonusMoney();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getFreezedMoney()
                    viewmodelFreezedMoney = viewmodel.getFreezedMoney();
                }
        }
        // 0x11 holds only bits 0 and 4, so money property changes never rebind the listeners,
        // adapter or layout manager.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null view model every value here stays null, so the views lose their
                // listeners and the list loses its adapter.
                if (viewmodel != null) {
                    // read viewmodel.layoutManager
                    viewmodelLayoutManager = viewmodel.layoutManager;
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                    // read viewmodel::onChargeClick
                    viewmodelOnChargeClickAndroidViewViewOnClickListener = (((mViewmodelOnChargeClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnChargeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnChargeClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onSendMoneyClick
                    viewmodelOnSendMoneyClickAndroidViewViewOnClickListener = (((mViewmodelOnSendMoneyClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnSendMoneyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnSendMoneyClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onStatisticClick
                    viewmodelOnStatisticClickAndroidViewViewOnClickListener = (((mViewmodelOnStatisticClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnStatisticClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnStatisticClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onPriceListClick
                    viewmodelOnPriceListClickAndroidViewViewOnClickListener = (((mViewmodelOnPriceListClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnPriceListClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnPriceListClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Views are written only after every value has been read, using the same dirty bits as
            // the reads.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelMoney);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelBonusMoney);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelFreezedMoney);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Each click view is wired through BindingUtils.onSingleClick, and a null listener is
            // passed through unchanged.
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView4, viewmodelOnChargeClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView5, viewmodelOnSendMoneyClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView6, viewmodelOnStatisticClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView7, viewmodelOnPriceListClickAndroidViewViewOnClickListener);
            // The adapter is set before the layout manager, and both come from the same view
            // model.
            this.rcvGuarenteeBid.setAdapter(viewmodelAdapter);
            this.rcvGuarenteeBid.setLayoutManager(viewmodelLayoutManager);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick reads this at click time, so it uses whichever view model setValue received
         * last.
         */
        private app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's charge handler.
            this.value.onChargeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's send-money handler.
            this.value.onSendMoneyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's statistic handler.
            this.value.onStatisticClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.profile.PayFragment.PayViewModel value) {
            this.value = value;
            // A null view model gives the view no listener rather than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's price-list handler.
            this.value.onPriceListClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.money
        flag 2 (0x4L): viewmodel.bonusMoney
        flag 3 (0x8L): viewmodel.freezedMoney
        flag 4 (0x10L): null
    flag mapping end*/
}
