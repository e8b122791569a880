/*
 * Declares the view fields and the view-model slot for the hire-driver sub-menu layout, plus
 * static factories that inflate or bind that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and every bind overload reaches the base class bind, always
 * with R.layout.include_hire_driver_sub_menu. DataBindingUtil's default component is used when no
 * component is given. setViewmodel is abstract, so a concrete subclass supplies it together with
 * the rebinding logic.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;

public abstract class IncludeHireDriverSubMenuBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout background;
  @NonNull
  public final ImageView btnAddPeople;
  @NonNull
  public final ImageView btnMinusPeople;
  @NonNull
  public final AppCompatEditText edtNumberPeople;
  @NonNull
  public final ImageView icAdditionNote;
  @NonNull
  public final ImageView icContactInfo;
  @NonNull
  public final ImageView icInviteBidder;
  @NonNull
  public final ImageView icTripPurpose;
  @NonNull
  public final LinearLayout layoutNumberPeople;
  /**
   * Set by subclasses and returned unchanged by getViewmodel; it is null until a model is set.
   */
  @Bindable
  protected app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel mViewmodel;

  protected IncludeHireDriverSubMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout background, ImageView btnAddPeople,
      ImageView btnMinusPeople, AppCompatEditText edtNumberPeople, ImageView icAdditionNote,
      ImageView icContactInfo, ImageView icInviteBidder, ImageView icTripPurpose,
      LinearLayout layoutNumberPeople) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnAddPeople = btnAddPeople;
    this.btnMinusPeople = btnMinusPeople;
    this.edtNumberPeople = edtNumberPeople;
    this.icAdditionNote = icAdditionNote;
    this.icContactInfo = icContactInfo;
    this.icInviteBidder = icInviteBidder;
    this.icTripPurpose = icTripPurpose;
    this.layoutNumberPeople = layoutNumberPeople;
  }

  public abstract void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel Viewmodel);

  @Nullable
  public app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeHireDriverSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHireDriverSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHireDriverSubMenuBinding>inflateInternal(inflater, R.layout.include_hire_driver_sub_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHireDriverSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHireDriverSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHireDriverSubMenuBinding>inflateInternal(inflater, R.layout.include_hire_driver_sub_menu, null, false, component);
  }

  public static IncludeHireDriverSubMenuBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one, again using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHireDriverSubMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the lookup resolves the binding for include_hire_driver_sub_menu;
    // the result is then cast to this type.
    return (IncludeHireDriverSubMenuBinding)bind(component, view, R.layout.include_hire_driver_sub_menu);
  }
}
