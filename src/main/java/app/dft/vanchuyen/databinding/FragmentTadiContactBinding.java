/*
 * Declares the binding type for the fragment_tadi_contact layout. It exposes the search field, the
 * two radio buttons and the multi-select list as fields, holds the bindable view model, and leaves
 * setViewModel to its implementation. Every inflate overload ends in inflateInternal with that
 * layout id. The overloads without a component argument pass DataBindingUtil's default component,
 * and the overloads that take an explicit component are marked deprecated.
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

public abstract class FragmentTadiContactBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioTypeAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioTypeTadi;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvMultiSelect;
    /**
     * Assigned by the implementation's setViewModel; getViewModel returns it as is, which is null
     * until one is set.
     */
    @Bindable
    protected app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel mViewModel;

    protected FragmentTadiContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText edtSearch, androidx.appcompat.widget.AppCompatRadioButton radioTypeAll, androidx.appcompat.widget.AppCompatRadioButton radioTypeTadi, androidx.recyclerview.widget.RecyclerView rcvMultiSelect) {
        // _localFieldCount tells the base class how many observable slots to reserve for the
        // implementation.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.radioTypeAll = radioTypeAll;
        this.radioTypeTadi = radioTypeTadi;
        this.rcvMultiSelect = rcvMultiSelect;
    }

    public abstract void setViewModel(@Nullable app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel viewModel);

    @Nullable
    public app.dft.vanchuyen.screens.videocall.contacts.TadiContactFragment.TadiContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTadiContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTadiContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, LayoutInflater adds the inflated hierarchy
        // to that parent.
        return ViewDataBinding.<FragmentTadiContactBinding>inflateInternal(inflater, R.layout.fragment_tadi_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTadiContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTadiContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<FragmentTadiContactBinding>inflateInternal(inflater, R.layout.fragment_tadi_contact, null, false, component);
    }

    public static FragmentTadiContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTadiContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view of this layout id; the cast relies on
        // the view coming from fragment_tadi_contact.
        return (FragmentTadiContactBinding)bind(component, view, R.layout.fragment_tadi_contact);
    }
}
