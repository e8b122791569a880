/*
 * Declares the typed binding for the fragment_bid_detail layout, bound to
 * BidNewDetailFragment.BidNewDetailViewModel through a protected bindable field. The protected
 * constructor stores eight view references as public final fields: four LinearLayout sections, a
 * NestedScrollView and three TextViews. Static factories either inflate that layout or attach to
 * an existing view, using DataBindingUtil's default component when none is supplied.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.BidNewDetailFragment;

public abstract class FragmentBidDetailBinding extends ViewDataBinding {
  protected FragmentBidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFinishTime, LinearLayout layoutRemain, LinearLayout layoutStartReturnTime,
      LinearLayout layoutStopTime, NestedScrollView mScrollView, TextView tvRemain,
      TextView tvSumProduct, TextView tvUnpaid) {
    // super must run first, as Java requires; the eight final view fields are then assigned once
    // each, in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFinishTime = layoutFinishTime;
    this.layoutRemain = layoutRemain;
    this.layoutStartReturnTime = layoutStartReturnTime;
    this.layoutStopTime = layoutStopTime;
    this.mScrollView = mScrollView;
    this.tvRemain = tvRemain;
    this.tvSumProduct = tvSumProduct;
    this.tvUnpaid = tvUnpaid;
  }

  /**
   * Holds the current view model; getViewmodel returns it, and it is null until setViewmodel
   * stores one.
   */
  @Bindable
  protected BidNewDetailFragment.BidNewDetailViewModel mViewmodel;

  /**
   * Left to the implementing subclass, which decides how a new view model leads to a rebind.
   */
  public abstract void setViewmodel(@Nullable BidNewDetailFragment.BidNewDetailViewModel viewmodel);

  @Nullable
  public BidNewDetailFragment.BidNewDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * View references are fixed at construction, so any caller reading them gets the same views for
   * the life of this binding.
   */
  public final LinearLayout layoutFinishTime;

  public final LinearLayout layoutRemain;

  public final LinearLayout layoutStartReturnTime;

  public final LinearLayout layoutStopTime;

  public final NestedScrollView mScrollView;

  public final TextView tvRemain;

  public final TextView tvSumProduct;

  public final TextView tvUnpaid;

  @NonNull
  public static FragmentBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component with DataBindingUtil.getDefaultComponent() and forwards to the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_bid_detail; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<FragmentBidDetailBinding>inflateInternal(inflater, R.layout.fragment_bid_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached.
    return ViewDataBinding.<FragmentBidDetailBinding>inflateInternal(inflater, R.layout.fragment_bid_detail, null, false, component);
  }

  public static FragmentBidDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_bid_detail and casts the base class result to
    // this type.
    return (FragmentBidDetailBinding)bind(component, view, R.layout.fragment_bid_detail);
  }
}
