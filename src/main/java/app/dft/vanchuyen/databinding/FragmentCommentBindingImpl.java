/*
 * Binds the comment screen's view model to a header text view and a recycler view. setViewmodel
 * observes the model in slot 0 and marks bit 0x1, and a model change with field id 15 marks bit
 * 0x2. executeBindings takes and clears the bits under the lock. On a model swap or full
 * invalidation it installs the click handler, adapter, layout manager and scroll listener. On any
 * pending bit it resets the text view's visibility from canAddComment.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommentBindingImpl extends FragmentCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view here is located by its tag, with none added by
        // view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private OnClickListenerImpl mViewmodelShowAddCommentAndroidViewViewOnClickListener;

    public FragmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout, the text view and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both tested masks, 0x5 and 0x7, so a full invalidation refreshes
                // everything.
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
        // 218 is the only accepted variable id. Any other id returns false.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.profile.CommentFragment.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.profile.CommentFragment.CommentViewModel Viewmodel) {
        // Observation moves to the new model before the field is replaced, and bit 0x1 then forces
        // a full refresh.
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
                return onChangeViewmodel((app.dft.vanchuyen.screens.profile.CommentFragment.CommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.profile.CommentFragment.CommentViewModel Viewmodel, int fieldId) {
        // Field id 0 marks the whole model and id 15 marks bit 0x2. For example, id 15 makes the
        // next pass skip the 0x5 block and recompute only visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during the pass set bits for the
            // next rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewmodelShowAddCommentAndroidViewViewOnClickListener = null;
        app.dft.vanchuyen.screens.profile.CommentFragment.CommentViewModel viewmodel = mViewmodel;
        boolean viewmodelCanAddComment = false;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLayoutManager = null;
        app.dft.vanchuyen.screens.profile.CommentAdapter viewmodelAdapter = null;
        app.dft.vanchuyen.util.EndlessScrollListener viewmodelEndlessScrollListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 leaves out bit 0x2, so a canAddComment change does not reattach the adapter,
            // layout manager or scroll listener.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.layoutManager
                    viewmodelLayoutManager = viewmodel.layoutManager;
                    // read viewmodel.showAddComment(v)
                    if (mViewmodelShowAddCommentAndroidViewViewOnClickListener == null) {
                        mViewmodelShowAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewmodelShowAddCommentAndroidViewViewOnClickListener = mViewmodelShowAddCommentAndroidViewViewOnClickListener.setValue(viewmodel);
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.adapter;
                    // read viewmodel.endlessScrollListener
                    viewmodelEndlessScrollListener = viewmodel.endlessScrollListener;
                }
            }

                // Read whenever any bit is pending, not checked against its own bit. With a null
                // model it stays false.
                if (viewmodel != null) {
                    // read viewmodel.canAddComment
                    viewmodelCanAddComment = viewmodel.isCanAddComment();
                }


            if ((dirtyFlags & 0x5L) != 0) {

                app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView1, viewmodelShowAddCommentAndroidViewViewOnClickListener);
                // The adapter, layout manager and scroll listener are all taken from the same
                // model snapshot. With a null model all three are set to null.
                this.mboundView2.setAdapter(viewmodelAdapter);
                this.mboundView2.setLayoutManager(viewmodelLayoutManager);
                app.dft.vanchuyen.util.BindingUtils.setOnScrollListenerRecyclerview(this.mboundView2, viewmodelEndlessScrollListener);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // 0x7 equals the outer condition, so visibility is updated on every pass that does
                // any work.
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView1, viewmodelCanAddComment);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.canAddComment
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.profile.CommentFragment.CommentViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.profile.CommentFragment.CommentViewModel value) {
            this.value = value;
            // Returns null for a null model, so setSingleClick-style attachment receives no
            // handler and onClick never sees a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view to the current model's showAddComment.
            this.value.showAddComment(view)
            ;
        }
    }
}
