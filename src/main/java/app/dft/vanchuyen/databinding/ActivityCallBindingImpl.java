/*
 * Binds a CallViewModel to the call screen. It shows the avatar, a calling GIF and the caller's
 * name, switches two accept buttons by the isGetCalled value, and wires four buttons to the view
 * model's reject, accept-video, accept-voice and test handlers. Pending changes are kept as bits
 * in mDirtyFlags, which are set by setViewModel, invalidateAll or onFieldChange when an observed
 * field fires. After requestRebind, executeBindings takes and clears those bits under a lock. For
 * each view whose field bit, the model bit or the full-refresh bit is set, it rereads the field,
 * registers it again for observation and pushes the value into the view.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.videocall.apprtc.CallActivity;
import app.dft.vanchuyen.util.BindingUtils;

public class ActivityCallBindingImpl extends ActivityCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only mAgentsView is located by its id, landing in slot 8 of the bindings array; slots 0
        // to 7 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAgentsView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without public fields: slot 1 is the test button, and slots 5, 6 and 7 are the
     * reject, accept-video and accept-voice images, as wired in executeBindings.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelOnRejectCallAndroidViewViewOnClickListener;
    /**
     * One cached listener per handler, created the first time a non-null model is bound and then
     * reused; each rebind only swaps in the current model.
     */
    private OnClickListenerImpl1 mViewModelOnAcceptVoiveCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnAcceptVideoCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnCallTestClickAndroidViewViewOnClickListener;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCallBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a nine-slot array, indices 0 to 8, with
        // this layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, are the observed objects that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags that located the views are cleared once each view is found; setRootTag then stores
        // this binding on the root so a later lookup on that view returns it.
        this.imgAvatar.setTag(null);
        this.imgGif.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with just the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x20 is part of every mask tested in
                // executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date, including a bit set while a bind is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is handled, and it is routed to setViewModel; any other id returns
        // false. A value of the wrong type fails at the cast.
        if (217 == variableId) {
            setViewModel((CallActivity.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CallActivity.CallViewModel ViewModel) {
        // Registering under slot 3 routes change notifications from the model itself to
        // onChangeViewModel; registering null drops the previous model's registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask in executeBindings, so a new model causes all fields
            // to be reread and every view to be refreshed.
            mDirtyFlags |= 0x8L;
        }
        // Announces the variable change to this binding's own observers before scheduling the
        // refresh.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings or setViewModel.
        // Returning true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGetCalled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((CallActivity.CallViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelGifCalling((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGetCalled(ObservableField<Boolean> ViewModelIsGetCalled, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CallActivity.CallViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (id 0) counts; a single property reported under its own
        // id returns false and does not refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGifCalling(ObservableField<String> ViewModelGifCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change arriving while views
        // are updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGifCalling = null;
        java.lang.String viewModelGifCallingGet = null;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGetCalled = null;
        // Every read below goes through this local copy; with a null model all values stay null,
        // so text and images get null and buttons get null listeners.
        app.dft.vanchuyen.screens.videocall.apprtc.CallActivity.CallViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsGetCalledGet = null;
        boolean safeUnboxViewModelIsGetCalledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelNameGet = null;
        OnClickListenerImpl viewModelOnRejectCallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnAcceptVoiveCallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnAcceptVideoCallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnCallTestClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; with none set nothing is read, and every apply step below is
        // skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only name changed, the flags are 0x4, so this block and the others are
            // skipped except the 0x2c one, and only tvName is refreshed.
            if ((dirtyFlags & 0x28L) != 0) {

                    // Listeners are only built for a non-null model; otherwise the locals stay
                    // null and the buttons receive null below.
                    if (viewModel != null) {
                        // listeners are cached and reused across rebinds
                        viewModelOnRejectCallAndroidViewViewOnClickListener = (((mViewModelOnRejectCallAndroidViewViewOnClickListener == null) ? (mViewModelOnRejectCallAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRejectCallAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelOnAcceptVoiveCallAndroidViewViewOnClickListener = (((mViewModelOnAcceptVoiveCallAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptVoiveCallAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAcceptVoiveCallAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelOnAcceptVideoCallAndroidViewViewOnClickListener = (((mViewModelOnAcceptVideoCallAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptVideoCallAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnAcceptVideoCallAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelOnCallTestClickAndroidViewViewOnClickListener = (((mViewModelOnCallTestClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCallTestClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnCallTestClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGetCalled
                        viewModelIsGetCalled = viewModel.isGetCalled;
                    }
                    // Called even when the field is null, so the isGetCalled field of a replaced
                    // model stops triggering this binding; avatar, name and gifCalling repeat this
                    // in slots 1, 2 and 4.
                    updateRegistration(0, viewModelIsGetCalled);


                    if (viewModelIsGetCalled != null) {
                        // read viewModel.isGetCalled.get()
                        viewModelIsGetCalledGet = viewModelIsGetCalled.get();
                    }
                    // safeUnbox turns a null Boolean into false, so with no model or no value set
                    // the accept buttons receive false.
                    safeUnboxViewModelIsGetCalledGet = ViewDataBinding.safeUnbox(viewModelIsGetCalledGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gifCalling
                        viewModelGifCalling = viewModel.gifCalling;
                    }
                    // gifCalling has its own bit 0x10, so setting it rereads and reapplies only
                    // the GIF view.
                    updateRegistration(4, viewModelGifCalling);


                    if (viewModelGifCalling != null) {
                        // read viewModel.gifCalling.get()
                        viewModelGifCallingGet = viewModelGifCalling.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs for bits 0x2, 0x8 or 0x20; a null avatar string is passed through to the helper
            // unchanged.
            BindingUtils.setCircleImagePicasso(this.imgAvatar, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingUtils.srcGif(this.imgGif, viewModelGifCallingGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // All four buttons go through onSingleClick, and each gets null when the model is
            // null.
            BindingUtils.onSingleClick(this.mboundView1, viewModelOnCallTestClickAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView5, viewModelOnRejectCallAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView6, viewModelOnAcceptVideoCallAndroidViewViewOnClickListener);
            BindingUtils.onSingleClick(this.mboundView7, viewModelOnAcceptVoiveCallAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both accept buttons share the one isGetCalled value, and so are switched together.
            BindingUtils.setMyVisible(this.mboundView6, safeUnboxViewModelIsGetCalledGet);
            BindingUtils.setMyVisible(this.mboundView7, safeUnboxViewModelIsGetCalledGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs for bits 0x4, 0x8 or 0x20; a null model passes a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        /**
         * The model that receives clicks. setValue returns this listener, or null for a null
         * model, so its result can go straight to the click binding.
         */
        private CallActivity.CallViewModel value;
        public OnClickListenerImpl3 setValue(CallActivity.CallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onCallTestClick on the stored model.
            this.value.onCallTestClick(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding clicks to onAcceptVideoCall.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CallActivity.CallViewModel value;
        public OnClickListenerImpl2 setValue(CallActivity.CallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAcceptVideoCall(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onAcceptVoiveCall.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CallActivity.CallViewModel value;
        public OnClickListenerImpl1 setValue(CallActivity.CallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAcceptVoiveCall(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onRejectCall.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CallActivity.CallViewModel value;
        public OnClickListenerImpl setValue(CallActivity.CallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRejectCall(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isGetCalled
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.gifCalling
        flag 5 (0x20L): null
    flag mapping end*/
}
