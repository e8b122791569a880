/*
 * Abstract binding for the fragment_bid_cancel layout that holds a BidCancelViewModel variable.
 * Its static inflate and bind entry points all go through ViewDataBinding, using the default
 * DataBindingUtil component unless one is passed. setViewmodel is abstract, and getViewmodel
 * returns whatever mViewmodel holds.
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
import app.dft.vanchuyen.screens.bid.BidCancelFragment;

public abstract class FragmentBidCancelBinding extends ViewDataBinding {
    @Bindable
    protected BidCancelFragment.BidCancelViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    protected FragmentBidCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount );
    }
    public abstract void setViewmodel(@Nullable BidCancelFragment.BidCancelViewModel viewmodel);

    public BidCancelFragment.BidCancelViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentBidCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBidCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBidCancelBinding>inflateInternal(inflater, R.layout.fragment_bid_cancel, root
            , attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBidCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBidCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and never attached, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentBidCancelBinding>inflateInternal(inflater, R.layout.fragment_bid_cancel
            , null , false, bindingComponent);
    }
    public static FragmentBidCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBidCancelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, casting the result to this binding type for the
        // fragment_bid_cancel layout.
        return (FragmentBidCancelBinding)bind(bindingComponent, view, R.layout.fragment_bid_cancel);
    }
}
