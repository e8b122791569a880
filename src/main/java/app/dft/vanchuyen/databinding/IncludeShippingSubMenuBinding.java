package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2;

/**
 * Binding for include_shipping_sub_menu: the four sub-menu items of the tender screen (vehicle, contact info,
 * invite bidders, addition note), their icons and the view model they call.
 */
public abstract class IncludeShippingSubMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView icAdditionNote;

  @NonNull
  public final ImageView icContactInfo;

  @NonNull
  public final ImageView icInviteBidder;

  @NonNull
  public final ImageView icTripPurpose;

  @Bindable
  protected ShippingTenderActivity2.ShippingTender2ViewModel mViewmodel;

  protected IncludeShippingSubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, ImageView icAdditionNote, ImageView icContactInfo,
      ImageView icInviteBidder, ImageView icTripPurpose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icAdditionNote = icAdditionNote;
    this.icContactInfo = icContactInfo;
    this.icInviteBidder = icInviteBidder;
    this.icTripPurpose = icTripPurpose;
  }

  public abstract void setViewmodel(@Nullable ShippingTenderActivity2.ShippingTender2ViewModel viewmodel);

  @Nullable
  public ShippingTenderActivity2.ShippingTender2ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeShippingSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static IncludeShippingSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeShippingSubMenuBinding>inflateInternal(inflater, R.layout.include_shipping_sub_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShippingSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static IncludeShippingSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container.
    return ViewDataBinding.<IncludeShippingSubMenuBinding>inflateInternal(inflater, R.layout.include_shipping_sub_menu, null, false, component);
  }

  @NonNull
  public static IncludeShippingSubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static IncludeShippingSubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated include_shipping_sub_menu.
    return (IncludeShippingSubMenuBinding)bind(component, view, R.layout.include_shipping_sub_menu);
  }
}
