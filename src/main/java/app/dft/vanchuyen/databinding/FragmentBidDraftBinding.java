/*
 * Declares the binding for the fragment_bid_draft layout, holding a
 * BidDraftFragment.BidDraftViewModel reference and offering static inflate and bind factories.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the
 * result to this type. The concrete subclass supplies setViewmodel.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBidDraftBinding extends ViewDataBinding {
    /**
     * Protected, so the subclass setter writes it and getViewmodel reads it; it stays null until a
     * view model is set.
     */
    @Bindable
    protected app.dft.vanchuyen.screens.bid.BidDraftFragment.BidDraftViewModel mViewmodel;


    protected FragmentBidDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidDraftFragment.BidDraftViewModel Viewmodel);

    @Nullable
    public app.dft.vanchuyen.screens.bid.BidDraftFragment.BidDraftViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentBidDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBidDraftBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_draft, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBidDraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root has no parent to
        // resolve its layout parameters against.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBidDraftBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_draft, null, false, component);
    }
    @NonNull
    public static FragmentBidDraftBinding bind(@NonNull View view) {
        // Takes a view already inflated from fragment_bid_draft and wraps it using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidDraftBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBidDraftBinding)bind(component, view, app.dft.vanchuyen.R.layout.fragment_bid_draft);
    }
}
