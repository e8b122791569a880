/*
 * Binds the promotion screen's layout, a root LinearLayout holding a FrameLayout with id frame, to
 * a PromotionViewModel. The public constructor maps the view tree into a two-slot array. The
 * private constructor hands the frame to the base class, clears the mapping tags and marks the
 * binding dirty. No view here reads from the view model, so executeBindings only clears the dirty
 * bits.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dft.vanchuyen.R;

public class ActivityPromotionBindingImpl extends ActivityPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the frame needs an id entry, at slot 1; slot 0 is taken by the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 matches the two slots the private constructor reads: root at 0 and
        // frame at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, a refresh bit tied to no variable. Plain
                // assignment replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the id of viewmodel; any other id returns false.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.promotion.PromotionActivity.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.promotion.PromotionActivity.PromotionViewModel Viewmodel) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.promotion.PromotionActivity.PromotionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.promotion.PromotionActivity.PromotionViewModel Viewmodel, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 0x1, and returning true reports
        // the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the model, so a bind pass just empties the pending
            // bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
