/*
 * Declares the typed binding for the fragment_bid_contract layout. It holds the bound
 * BidContractViewModel in a protected bindable field and exposes nine view references as public
 * final fields. The protected constructor receives each view and stores it once, so code holding
 * the binding reaches the buttons, frame, image, layout, scroll view and text views without
 * lookups. The static factories either inflate that layout or attach to an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.BidContractFragment;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentBidContractBinding extends ViewDataBinding {
  protected FragmentBidContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatButton btnEdit, FrameLayout childFrame,
      ImageView imgAvatarMain, LinearLayout layoutCongThucGia, NestedScrollView mScrollView,
      AutofitTextView tvMainName, TextView tvSumProduct, AutofitTextView tvTitleMain) {
    // Java requires super to run first, before the final view fields can be assigned; each field
    // is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnEdit = btnEdit;
    this.childFrame = childFrame;
    this.imgAvatarMain = imgAvatarMain;
    this.layoutCongThucGia = layoutCongThucGia;
    this.mScrollView = mScrollView;
    this.tvMainName = tvMainName;
    this.tvSumProduct = tvSumProduct;
    this.tvTitleMain = tvTitleMain;
  }

  @Bindable
  protected BidContractFragment.BidContractViewModel mViewmodel;

  /**
   * Left to the implementing subclass, which decides how storing a new view model schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable BidContractFragment.BidContractViewModel viewmodel);

  @Nullable
  public BidContractFragment.BidContractViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Each view reference is fixed at construction and never reassigned, so a reference taken from
   * this binding keeps pointing at the same view.
   */
  public final AppCompatButton btnConfirm;

  public final AppCompatButton btnEdit;

  public final FrameLayout childFrame;

  public final ImageView imgAvatarMain;

  public final LinearLayout layoutCongThucGia;

  public final NestedScrollView mScrollView;

  public final AutofitTextView tvMainName;

  public final TextView tvSumProduct;

  public final AutofitTextView tvTitleMain;

  @NonNull
  public static FragmentBidContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component with DataBindingUtil.getDefaultComponent() and forwards to the
    // overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal, always with
    // R.layout.fragment_bid_contract.
    return ViewDataBinding.<FragmentBidContractBinding>inflateInternal(inflater, R.layout.fragment_bid_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached.
    return ViewDataBinding.<FragmentBidContractBinding>inflateInternal(inflater, R.layout.fragment_bid_contract, null, false, component);
  }

  public static FragmentBidContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout instead of inflating, and casts the base
    // class result to this type.
    return (FragmentBidContractBinding)bind(component, view, R.layout.fragment_bid_contract);
  }
}
