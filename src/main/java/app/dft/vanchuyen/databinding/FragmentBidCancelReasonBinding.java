/*
 * Declares the typed binding for the fragment_bid_cancel_reason layout. It keeps the bound
 * BidCancelReasonViewModel in a protected bindable field and offers static factories that either
 * inflate that layout or attach to an existing view. FragmentBidCancelReasonBindingImpl implements
 * setViewmodel, storing the model and scheduling a rebind.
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
import app.dft.vanchuyen.screens.bid.BidCancelReasonFragment;

public abstract class FragmentBidCancelReasonBinding extends ViewDataBinding {
  protected FragmentBidCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable objects the concrete binding
    // tracks; FragmentBidCancelReasonBindingImpl passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected BidCancelReasonFragment.BidCancelReasonViewModel mViewmodel;

  public abstract void setViewmodel(@Nullable BidCancelReasonFragment.BidCancelReasonViewModel viewmodel);

  @Nullable
  public BidCancelReasonFragment.BidCancelReasonViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, or null before the first call.
    return mViewmodel;
  }

  @NonNull
  public static FragmentBidCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component with DataBindingUtil.getDefaultComponent() and forwards to the
    // overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBidCancelReasonBinding>inflateInternal(inflater, R.layout.fragment_bid_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached from
    // any parent.
    return ViewDataBinding.<FragmentBidCancelReasonBinding>inflateInternal(inflater, R.layout.fragment_bid_cancel_reason, null, false, component);
  }

  public static FragmentBidCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_bid_cancel_reason, and casts the base
    // class result to this type.
    return (FragmentBidCancelReasonBinding)bind(component, view, R.layout.fragment_bid_cancel_reason);
  }
}
