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
import app.dft.vanchuyen.screens.profile.ContactDetailFragment;

/**
 * Base type for the fragment_contact_detail layout binding. It stores the viewmodel and leaves
 * applying it to the subclass.
 */
public abstract class FragmentContactDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ContactDetailFragment.ContactDetailViewModel mViewmodel;

    /**
     * _localFieldCount sets how many observable objects the subclass may register.
     */
    protected FragmentContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Use this to get access to the bound ContactDetailFragment.ContactDetailViewModel.
     * @return the Viewmodel
     */
    @Nullable
    public ContactDetailFragment.ContactDetailViewModel getViewmodel() {
        // Null until setViewmodel has been called.
        return mViewmodel;
    }

    /**
     * Sets the variable Viewmodel.
     * @param Viewmodel the new value
     */
    public abstract void setViewmodel(@Nullable ContactDetailFragment.ContactDetailViewModel Viewmodel);

    /**
     * Inflates the fragment_contact_detail layout with the default binding component.
     */
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fragment_contact_detail layout with the given binding component.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentContactDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the fragment_contact_detail layout with the default binding component.
     */
    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fragment_contact_detail layout with the given binding component.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned unattached and its root
        // layout params are not resolved against a parent.
        return (FragmentContactDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_detail, null, false, bindingComponent);
    }
    /**
     * This method receives root control and performs view lookups to prepare binding.
     */
    @NonNull
    public static FragmentContactDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives root control and performs view lookups to prepare binding.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentContactDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_contact_detail layout.
        return (FragmentContactDetailBinding)bind(bindingComponent, view, R.layout.fragment_contact_detail);
    }
}
