/*
 * Declares the binding type for the transporter group list layout. It holds the bindable viewmodel
 * field that a concrete subclass fills through setViewmodel, and offers static inflate and bind
 * factories for R.layout.fragment_transporter_group. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work.
 */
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
import app.dft.vanchuyen.screens.transporter_group.TransporterGroupFragment;

public abstract class FragmentTransporterGroupBinding extends ViewDataBinding {

    protected FragmentTransporterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding implements this and stores the value in mViewmodel, the field
     * getViewmodel returns.
     */
    public abstract void setViewmodel(@Nullable TransporterGroupFragment.TransporterGroupViewModel viewmodel);
    @Nullable
    public TransporterGroupFragment.TransporterGroupViewModel getViewmodel() {
        return mViewmodel;
    }
    @Bindable
    protected TransporterGroupFragment.TransporterGroupViewModel mViewmodel;

    @NonNull
    public static FragmentTransporterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransporterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for the new views.
        return ViewDataBinding.<FragmentTransporterGroupBinding>inflateInternal(inflater, R.layout.fragment_transporter_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransporterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransporterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and no attach, so the returned view tree is not placed in
        // any container.
        return ViewDataBinding.<FragmentTransporterGroupBinding>inflateInternal(inflater, R.layout.fragment_transporter_group, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTransporterGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransporterGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view that is already inflated; the cast assumes the view came from
        // fragment_transporter_group.
        return (FragmentTransporterGroupBinding)bind(bindingComponent, view, R.layout.fragment_transporter_group);
    }
}
