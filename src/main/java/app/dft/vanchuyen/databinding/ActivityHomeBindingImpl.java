/*
 * Connects the home screen layout to a HomeViewModel. It caches the layout's views, watches the
 * view model for property changes, and pushes the avatar, name, email, drawer state, menu list and
 * click handlers into those views. Changes arrive through setViewmodel or onFieldChange, and both
 * only set bits in mDirtyFlags. executeBindings later takes and clears those bits and refreshes
 * only the views whose masks match. One listener object per click action is created once and then
 * re-pointed at the current view model, so views receive the same instance on every rebind.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.util.BindingUtils;

/**
 * Bits of mDirtyFlags as used below: 0x1 is view model replaced, 0x2 is isLeftMenuOpen, 0x4 is
 * avatar, 0x8 is myName, 0x10 is myEmail and 0x20 is full invalidation; 0x3f covers all six.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their slots in the bindings array;
     * slots 9 to 11 are handed to the base class and never refreshed in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.tvCountNotification, 10);
        sViewsWithIds.put(R.id.nav_view, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Together with mboundView2 just above, these id-less views are reachable only through these
     * fields: executeBindings wires click actions to slots 2, 3 and 5, shows the avatar in slot 5,
     * and writes name and email text to slots 6 and 7.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelOnMenuClickAndroidViewViewOnClickListener;
    /**
     * Like the menu listener above, each holder stays null until the first rebind with a non-null
     * view model and is reused after that; each forwards clicks to one HomeViewModel method.
     */
    @Nullable
    private OnClickListenerImpl1 mViewmodelOnGiftBoxClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewmodelOnAvatarClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewmodelOnMessageClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewmodelOnPaymentClickAndroidViewViewOnClickListener;
    /**
     * Every bit is set here until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 12-slot array, one slot per view index 0 to 11,
     * using sViewsWithIds for the id-only views and no included layouts.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; slots 1, 0, 9, 11, 4, 8 and 10 go to base class fields and
     * the rest to local fields. The 1 passed to super is the number of observed objects: the view
     * model at local field 0.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding; invalidateAll schedules the first full bind.
        this.btnMenu.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.optionMenu.setTag(null);
        this.rcvMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x20 alone is enough because every mask in executeBindings includes 0x20, so all
        // views refresh, using null or false values if no view model is set.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, because it has no included layouts; any
        // non-zero bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 218, the view model according to the comment below, and returns
     * false for any other id so the caller knows the value was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters. updateRegistration moves the change listener from the previous view model to
     * the new one, or drops it on null, before the field is replaced. Bit 0x1 then marks every
     * view for refresh.
     */
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own bindable property 218 learn that the view model
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id is ignored and returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to one dirty bit and returns true so the base class
     * requests a rebind; unknown ids return false and change nothing.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLeftMenuOpen
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // avatar
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // myName
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // myEmail
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: views get null text, image, adapter, layout
        // manager and listeners, and false for the drawer flag.
        java.lang.String viewmodelAvatar = null;
        java.lang.String viewmodelMyName = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLinearLayoutManager = null;
        app.dft.vanchuyen.screens.home.adapter.LeftMenuAdapter viewmodelAdapter = null;
        boolean viewmodelIsLeftMenuOpen = false;
        app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnPaymentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnGiftBoxAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnAvatarAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnMessageAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelMyEmail = null;
        android.view.View.OnClickListener viewmodelOnMenuAndroidViewViewOnClickListener = null;

        // Example: if only myName changed, dirtyFlags is 0x8. 0x8 & 0x29 is non-zero, so getMyName
        // is read and mboundView6 is updated, while 0x8 masked with 0x25, 0x21, 0x31 and 0x23 is 0
        // and nothing else is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x25 is avatar (0x4) plus view model replaced (0x1) plus full invalidation
            // (0x20); each mask below is built the same way from its own property bit.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.avatar
                        viewmodelAvatar = viewmodel.getAvatar();
                    }
            }
            // 0x21 has no property bit, so listeners, adapter and layout manager are re-read only
            // when the whole view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                    // Each holder is created on first use and then re-pointed at the current view
                    // model by setValue.
                    if (viewmodel != null) {
                        // read viewmodel::onMenuClick
                        viewmodelOnMenuAndroidViewViewOnClickListener = (((mViewmodelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnMenuClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onGiftBoxClick
                        viewmodelOnGiftBoxAndroidViewViewOnClickListener = (((mViewmodelOnGiftBoxClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnGiftBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnGiftBoxClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onAvatarClick
                        viewmodelOnAvatarAndroidViewViewOnClickListener = (((mViewmodelOnAvatarClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAvatarClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnAvatarClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onMessageClick
                        viewmodelOnMessageAndroidViewViewOnClickListener = (((mViewmodelOnMessageClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnMessageClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnMessageClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onPaymentClick
                        viewmodelOnPaymentAndroidViewViewOnClickListener = (((mViewmodelOnPaymentClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnPaymentClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnPaymentClickAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.adapter;
                        // read viewmodel.linearLayoutManager
                        viewmodelLinearLayoutManager = viewmodel.linearLayoutManager;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.myName
                        viewmodelMyName = viewmodel.getMyName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.myEmail
                        viewmodelMyEmail = viewmodel.getMyEmail();
                    }
            }
            // isLeftMenuOpen is read as a plain field, but its change is still signalled through
            // property id 91, which sets bit 0x2.
            if ((dirtyFlags & 0x23L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isLeftMenuOpen
                        viewmodelIsLeftMenuOpen = viewmodel.isLeftMenuOpen;
                    }
            }
        }
        // Views are written only after all reads and under the same masks; the avatar image goes
        // to both btnMenu and mboundView5.
        if ((dirtyFlags & 0x25L) != 0) {
            BindingUtils.setCircleImagePicasso(this.btnMenu, viewmodelAvatar);
            BindingUtils.setCircleImagePicasso(this.mboundView5, viewmodelAvatar);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // btnMenu both shows the avatar and opens the menu, and the message action is wired to
            // optionMenu.
            BindingUtils.onSingleClick(this.btnMenu, viewmodelOnMenuAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView2, viewmodelOnPaymentAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView3, viewmodelOnGiftBoxAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView5, viewmodelOnAvatarAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.optionMenu, viewmodelOnMessageAndroidViewViewOnClickListener);
            // The adapter is set before the layout manager, and both are null when no view model
            // is bound.
            this.rcvMenu.setAdapter(viewmodelAdapter);
            this.rcvMenu.setLayoutManager(viewmodelLinearLayoutManager);
        }
        // 0x23 means the drawer state follows isLeftMenuOpen (0x2), a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x23L) != 0) {
            BindingUtils.setDrawerLayoutOpen(this.drawerLayout, viewmodelIsLeftMenuOpen);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelMyName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelMyEmail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value;
        /**
         * Returns null instead of this when value is null, so a missing view model yields no
         * listener at all.
         */
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model captured by the last setValue; this
            // listener is attached to btnMenu.
            this.value.onMenuClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding to onGiftBoxClick; Impl2 to
     * Impl4 below follow it too.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fired by mboundView3, as wired in executeBindings.
            this.value.onGiftBoxClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fired by mboundView5, the view that also shows the avatar.
            this.value.onAvatarClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fired by optionMenu, as wired in executeBindings.
            this.value.onMessageClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.home.HomeActivity.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fired by mboundView2, as wired in executeBindings.
            this.value.onPaymentClick(arg0);
        }
    }
}
