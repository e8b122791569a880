/*
 * Declares the binding for the fragment_bid_interested layout, with a
 * BidInterestedFragment.BidInterestedViewModel reference and static factories to create it. Each
 * factory resolves to inflateInternal or bind with that single layout id and casts the result to
 * this class. The concrete subclass implements setViewmodel.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBidInterestedBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can assign it; getViewmodel returns it, and it is null
     * until set.
     */
    @Bindable
    protected app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel mViewmodel;


    protected FragmentBidInterestedBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel Viewmodel);

    @Nullable
    public app.dft.vanchuyen.screens.bid.BidInterestedFragment.BidInterestedViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentBidInterestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; when attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidInterestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBidInterestedBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_interested, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBidInterestedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidInterestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBidInterestedBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_interested, null, false, component);
    }
    @NonNull
    public static FragmentBidInterestedBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_bid_interested, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidInterestedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBidInterestedBinding)bind(component, view, app.dft.vanchuyen.R.layout.fragment_bid_interested);
    }
}
