/*
 * Gives typed access to the views of the activity_porting_tender_2 layout, including a nested
 * binding for an included sub-menu. It also holds the
 * PortingTenderActivity2.PortingTender2ViewModel that the layout binds against. Every inflate and
 * bind overload reaches a ViewDataBinding call keyed by R.layout.activity_porting_tender_2, and
 * the short forms supply DataBindingUtil.getDefaultComponent(). A subclass builds the views,
 * passes them to the constructor and implements setViewmodel, which fills mViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2;

public abstract class ActivityPortingTender2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeMapType;

  @NonNull
  public final LinearLayout btnPost;

  @NonNull
  public final View layoutAnchor;

  @NonNull
  public final View layoutAnchorFirst;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutLocation;

  /**
   * A binding of the included sub-menu layout rather than a plain view; the sub-menu's own views
   * are reached through it.
   */
  @NonNull
  public final IncludePortingSubMenuBinding layoutSubMenu;

  @NonNull
  public final TextView tvTotal;

  /**
   * Null until the subclass's setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected PortingTenderActivity2.PortingTender2ViewModel mViewmodel;

  /**
   * The views are stored once and never reassigned; the nested sub-menu binding is also attached
   * to this one.
   */
  protected ActivityPortingTender2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnChangeMapType, LinearLayout btnPost, View layoutAnchor,
      View layoutAnchorFirst, LinearLayout layoutButton, LinearLayout layoutLocation,
      IncludePortingSubMenuBinding layoutSubMenu, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeMapType = btnChangeMapType;
    this.btnPost = btnPost;
    this.layoutAnchor = layoutAnchor;
    this.layoutAnchorFirst = layoutAnchorFirst;
    this.layoutButton = layoutButton;
    this.layoutLocation = layoutLocation;
    this.layoutSubMenu = layoutSubMenu;
    // Makes this binding the container of the sub-menu binding, so a rebind requested by the
    // sub-menu is routed through this binding.
    setContainedBinding(this.layoutSubMenu);
    this.tvTotal = tvTotal;
  }

  public abstract void setViewmodel(@Nullable PortingTenderActivity2.PortingTender2ViewModel viewmodel);

  @Nullable
  public PortingTenderActivity2.PortingTender2ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPortingTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityPortingTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the layout is inflated without a parent; otherwise
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityPortingTender2Binding>inflateInternal(inflater, R.layout.activity_porting_tender_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortingTender2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityPortingTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityPortingTender2Binding>inflateInternal(inflater, R.layout.activity_porting_tender_2, null, false, component);
  }

  @NonNull
  public static ActivityPortingTender2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityPortingTender2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_porting_tender_2 layout, because the lookup is
    // keyed by that layout id and its result is cast to this type.
    return (ActivityPortingTender2Binding)bind(component, view, R.layout.activity_porting_tender_2);
  }
}
