/*
 * Feeds the view model's webViewContent string into the layout's WebView through
 * BindingUtils.setWebViewContent. mDirtyFlags holds 0x1 for a new or wholly changed view model,
 * 0x2 for a webViewContent change, and 0x4 for the full refresh from invalidateAll. Any one of
 * these bits reruns the single block in executeBindings. Setters and change callbacks mark bits
 * under the object lock and request a rebind, and executeBindings takes and clears the bits before
 * reading the model.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectPayGateWayBindingImpl extends FragmentSelectPayGateWayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentSelectPayGateWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 entries: index 0 is the root LinearLayout and index 1 the
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPayGateWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for the view model.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        // The root tag points back to this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 check, so the first pass after construction pushes content
                // even with no view model.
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
        // Returns false for any variable id other than the view model's.
        boolean variableSet = true;
        // 218 is the generated id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.SelectPayGateWayFrgment.SelectPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.SelectPayGateWayFrgment.SelectPayViewModel Viewmodel) {
        // Moves the change listener to the new view model; a null argument leaves nothing
        // observed.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.SelectPayGateWayFrgment.SelectPayViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when the id is handled, which tells the caller to schedule a rebind; both
     * handled ids feed the same 0x7 check.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.SelectPayGateWayFrgment.SelectPayViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 222 is the generated id of the "webViewContent" property
        else if (fieldId == 222) {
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
            // Snapshot and reset happen in one locked step, so concurrent changes start a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.profile.SelectPayGateWayFrgment.SelectPayViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetWebViewContent = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model the content stays null, and null is handed to
                // setWebViewContent.
                if (viewmodel != null) {
                    // read viewmodel.webViewContent
                    viewmodelGetWebViewContent = viewmodel.getWebViewContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set. For a webViewContent change the flags are 0x2, 0x2 &
            // 0x7 = 2, so the latest string is passed to setWebViewContent.
            app.dft.vanchuyen.util.BindingUtils.setWebViewContent(this.webView, viewmodelGetWebViewContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.webViewContent
        flag 2 (0x4L): null
    flag mapping end*/
}
