/*
 * Declares the binding for the fragment_bid_negotition layout, holding a
 * BidNegotiationFragment.BidNegitiationViewModel reference and static factories. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the
 * result to this class. The concrete subclass implements setViewmodel.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBidNegotitionBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it; getViewmodel returns it, and it is null until
     * set.
     */
    @Bindable
    protected app.dft.vanchuyen.screens.bid.BidNegotiationFragment.BidNegitiationViewModel mViewmodel;


    protected FragmentBidNegotitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidNegotiationFragment.BidNegitiationViewModel Viewmodel);

    @Nullable
    public app.dft.vanchuyen.screens.bid.BidNegotiationFragment.BidNegitiationViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentBidNegotitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; attachToRoot controls whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidNegotitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBidNegotitionBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_negotition, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBidNegotitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters have no
        // container to resolve against.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidNegotitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBidNegotitionBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_negotition, null, false, component);
    }
    @NonNull
    public static FragmentBidNegotitionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_bid_negotition, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidNegotitionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBidNegotitionBinding)bind(component, view, app.dft.vanchuyen.R.layout.fragment_bid_negotition);
    }
}
