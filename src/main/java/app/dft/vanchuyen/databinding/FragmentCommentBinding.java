package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.profile.CommentFragment;

/**
 * Base type for the fragment_comment layout binding. It holds the bound viewmodel; the subclass
 * applies it to the views.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CommentFragment.CommentViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches;
     * FragmentCommentBindingImpl passes 1.
     */
    protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Use this to get access to CommentFragment.CommentViewModel.adapter, CommentFragment.CommentViewModel.layoutManager, CommentFragment.CommentViewModel.showAddComment()
     * @return the Viewmodel
     */
    @Nullable
    public CommentFragment.CommentViewModel getViewmodel() {
        // Null until setViewmodel has been called.
        return mViewmodel;
    }

    /**
     * Sets the variable Viewmodel.
     * @param Viewmodel the new value
     */
    public abstract void setViewmodel(@Nullable CommentFragment.CommentViewModel Viewmodel);

    /**
     * Inflates the fragment_comment layout with the default binding component.
     */
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fragment_comment layout with the given binding component.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the fragment_comment layout with the default binding component.
     */
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fragment_comment layout with the given binding component.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back unattached and its root
        // layout params are not resolved against a parent.
        return (FragmentCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, null, false, bindingComponent);
    }
    /**
     * This method receives root control and performs view lookups to prepare binding.
     */
    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives root control and performs view lookups to prepare binding.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_comment layout.
        return (FragmentCommentBinding)bind(bindingComponent, view, R.layout.fragment_comment);
    }
}
