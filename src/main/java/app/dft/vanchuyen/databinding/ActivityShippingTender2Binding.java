/*
 * Base for the shipping tender screen's binding. It exposes the map-type button, the post button,
 * anchor and location layouts, the start-screen card, a RecyclerView of go buttons, an
 * auto-complete field and a total label as public final fields. The included sub-menu is held as
 * its own IncludeShippingSubMenuBinding, linked to this binding in the constructor. The static
 * inflate and bind overloads all target R.layout.activity_shipping_tender_2, and setViewmodel is
 * left to a subclass.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2;
import app.dft.vanchuyen.util.AlwayShowCompleteTextview;

public abstract class ActivityShippingTender2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeMapType;

  @NonNull
  public final LinearLayout btnPost;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View layoutAnchor;

  @NonNull
  public final View layoutAnchorFirst;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final View layoutMyPlace;

  @NonNull
  public final CardView layoutStartScreen;

  /**
   * A full binding of the included sub-menu layout, not a single view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeShippingSubMenuBinding layoutSubMenu;

  @NonNull
  public final RecyclerView rcvGoButton;

  /**
   * Uses the custom AlwayShowCompleteTextview type rather than a stock TextView.
   */
  @NonNull
  public final AlwayShowCompleteTextview tvFirst;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written by the subclass's setViewmodel and returned unchanged by getViewmodel; null until set.
   */
  @Bindable
  protected ShippingTenderActivity2.ShippingTender2ViewModel mViewmodel;

  /**
   * Receives views and the included binding already located by the subclass. _localFieldCount is
   * the number of observable slots it tracks.
   */
  protected ActivityShippingTender2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnChangeMapType, LinearLayout btnPost, View layoutAnchor,
      View layoutAnchorFirst, LinearLayout layoutButton, LinearLayout layoutLocation,
      View layoutMyPlace, CardView layoutStartScreen, IncludeShippingSubMenuBinding layoutSubMenu,
      RecyclerView rcvGoButton, AlwayShowCompleteTextview tvFirst, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeMapType = btnChangeMapType;
    this.btnPost = btnPost;
    this.layoutAnchor = layoutAnchor;
    this.layoutAnchorFirst = layoutAnchorFirst;
    this.layoutButton = layoutButton;
    this.layoutLocation = layoutLocation;
    this.layoutMyPlace = layoutMyPlace;
    this.layoutStartScreen = layoutStartScreen;
    this.layoutSubMenu = layoutSubMenu;
    // Links the included binding to this one, so it is handled as part of this binding rather than
    // on its own.
    setContainedBinding(this.layoutSubMenu);
    this.rcvGoButton = rcvGoButton;
    this.tvFirst = tvFirst;
    this.tvTotal = tvTotal;
  }

  /**
   * Subclasses decide how setting the model marks views dirty and schedules a rebind.
   */
  public abstract void setViewmodel(
      @Nullable ShippingTenderActivity2.ShippingTender2ViewModel viewmodel);

  @Nullable
  public ShippingTenderActivity2.ShippingTender2ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityShippingTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; attachToRoot decides whether the tree is added
    // to root.
    return ViewDataBinding.<ActivityShippingTender2Binding>inflateInternal(inflater, R.layout.activity_shipping_tender_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingTender2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityShippingTender2Binding>inflateInternal(inflater, R.layout.activity_shipping_tender_2, null, false, component);
  }

  public static ActivityShippingTender2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingTender2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id maps to this binding type.
    return (ActivityShippingTender2Binding)bind(component, view, R.layout.activity_shipping_tender_2);
  }
}
