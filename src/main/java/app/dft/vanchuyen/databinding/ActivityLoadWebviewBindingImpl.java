/*
 * Binds the web view screen. The constructor collects three views, keeps the root privately and
 * passes the toolbar and web view to the base class. Setting the view model, or a change it
 * reports, sets a bit in mDirtyFlags. executeBindings then reads the view model's web content and
 * passes it to BindingUtils.setWebViewContent. Every dirty bit leads to that same single update.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

public class ActivityLoadWebviewBindingImpl extends ActivityLoadWebviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the toolbar is found by id, in slot 2; the root in
        // slot 0 and the web view in slot 1 are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLoadWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoadWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means one observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar's tag is left as is because it was found by id.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside the 0x7 mask.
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
        boolean variableSet = true;
        // 218: id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.common.LoadWebViewActivity.LoadWebviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.common.LoadWebViewActivity.LoadWebviewViewModel Viewmodel) {
        // Points observation slot 0 at the new view model. Bit 0x1 then forces the content to be
        // re-read; a null view model yields null content.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.common.LoadWebViewActivity.LoadWebviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.common.LoadWebViewActivity.LoadWebviewViewModel Viewmodel, int fieldId) {
        // Field id 0, meaning the whole object, sets 0x1, and field 222 sets 0x2. Any other field
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        // Copies and clears the bits under the lock, so a change made during the update causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dft.vanchuyen.screens.common.LoadWebViewActivity.LoadWebviewViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelWebViewContent = null;

        // 0x7 = 0x1 | 0x2 | 0x4, so any set bit causes a re-read. For example, a field 222 change
        // gives 0x2 & 0x7 = 0x2, and the new content is applied.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.webViewContent
                    viewmodelWebViewContent = viewmodel.getWebViewContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model.
            app.dft.vanchuyen.util.BindingUtils.setWebViewContent(this.webView, viewmodelWebViewContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
