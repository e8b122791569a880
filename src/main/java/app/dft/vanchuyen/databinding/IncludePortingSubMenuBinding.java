/*
 * Exposes the four sub-menu icons of the include_porting_sub_menu layout as typed fields and holds
 * the PortingTender2ViewModel bound to it. Instances come from the static inflate overloads, which
 * inflate that layout, or from bind, which attaches to a view already inflated from it. Overloads
 * without a component argument forward DataBindingUtil's default component to the ones that take
 * it. setViewmodel is left to a concrete subclass, which also fills the icon fields through the
 * protected constructor.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2;

public abstract class IncludePortingSubMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icAdditionNote;

  @NonNull
  public final ImageView icContactInfo;

  @NonNull
  public final ImageView icInviteBidder;

  @NonNull
  public final ImageView icTripPurpose;

  /**
   * Null until setViewmodel stores a model; getViewmodel returns it as it is.
   */
  @Bindable
  protected PortingTenderActivity2.PortingTender2ViewModel mViewmodel;

  /**
   * Keeps the icons the subclass has located; _localFieldCount goes to the base class as the
   * number of observable objects the binding may watch.
   */
  protected IncludePortingSubMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icAdditionNote, ImageView icContactInfo,
      ImageView icInviteBidder, ImageView icTripPurpose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAdditionNote = icAdditionNote;
    this.icContactInfo = icContactInfo;
    this.icInviteBidder = icInviteBidder;
    this.icTripPurpose = icTripPurpose;
  }

  public abstract void setViewmodel(@Nullable PortingTenderActivity2.PortingTender2ViewModel viewmodel);

  @Nullable
  public PortingTenderActivity2.PortingTender2ViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static IncludePortingSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static IncludePortingSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePortingSubMenuBinding>inflateInternal(inflater, R.layout.include_porting_sub_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static IncludePortingSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static IncludePortingSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePortingSubMenuBinding>inflateInternal(inflater, R.layout.include_porting_sub_menu, null, false, component);
  }

  /**
   * The view must come from include_porting_sub_menu, because that layout id picks the binding and
   * the result is cast to this type.
   */
  @NonNull
  public static IncludePortingSubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludePortingSubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePortingSubMenuBinding)bind(component, view, R.layout.include_porting_sub_menu);
  }
}
