/*
 * Declares the typed binding for the fragment_bid_done layout. It holds only the bound
 * BidDoneFragment.DoneViewModel, with no view references, and provides static factories that
 * inflate that layout or attach to an existing view.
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
import app.dft.vanchuyen.screens.bid.BidDoneFragment;

public abstract class FragmentBidDoneBinding extends ViewDataBinding {
  protected FragmentBidDoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes _localFieldCount through, so the concrete subclass decides how many observable
    // objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected BidDoneFragment.DoneViewModel mViewmodel;

  public abstract void setViewmodel(@Nullable BidDoneFragment.DoneViewModel viewmodel);

  @Nullable
  public BidDoneFragment.DoneViewModel getViewmodel() {
    // Returns the last view model stored, or null before one is set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentBidDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component with DataBindingUtil.getDefaultComponent() and forwards to the
    // overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBidDoneBinding>inflateInternal(inflater, R.layout.fragment_bid_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached tree.
    return ViewDataBinding.<FragmentBidDoneBinding>inflateInternal(inflater, R.layout.fragment_bid_done, null, false, component);
  }

  public static FragmentBidDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_bid_done view and casts the base class result to this
    // type.
    return (FragmentBidDoneBinding)bind(component, view, R.layout.fragment_bid_done);
  }
}
