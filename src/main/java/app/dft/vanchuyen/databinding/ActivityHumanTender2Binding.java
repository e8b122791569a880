/*
 * Declares the view fields and factory methods for the activity_human_tender_2 layout, bound to a
 * HumanTender2ViewModel. A subclass passes views it has already mapped into the constructor and
 * implements setViewmodel. The static inflate overloads build the view tree from the layout
 * resource, while bind attaches to a tree that already exists. The layoutCityTourTime and
 * layoutSubMenu includes are exposed as their own binding objects and linked as children so they
 * rebind with this one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2;
import app.dft.vanchuyen.util.AlwayShowCompleteTextview;

public abstract class ActivityHumanTender2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddVehicleRequest;

  @NonNull
  public final AppCompatButton btnCallNow;

  @NonNull
  public final ImageView btnChangeMapType;

  @NonNull
  public final AppCompatButton btnCityTour;

  @NonNull
  public final ImageView btnSwapDirection;

  @NonNull
  public final View layoutAnchor;

  @NonNull
  public final View layoutAnchorFirst;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutButtonCallTaxi;

  /**
   * Holds the binding of an included layout rather than a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutCitytourTimeBinding layoutCityTourTime;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final View layoutMyPlace;

  @NonNull
  public final CardView layoutStartScreen;

  @NonNull
  public final IncludeHumanSubMenuBinding layoutSubMenu;

  @NonNull
  public final RecyclerView rcvGoButton;

  @NonNull
  public final AlwayShowCompleteTextview tvFirst;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written only by the subclass's setViewmodel and read by getViewmodel; it stays null until set.
   */
  @Bindable
  protected HumanTenderActivity2.HumanTender2ViewModel mViewmodel;

  protected ActivityHumanTender2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddVehicleRequest, AppCompatButton btnCallNow, ImageView btnChangeMapType,
      AppCompatButton btnCityTour, ImageView btnSwapDirection, View layoutAnchor,
      View layoutAnchorFirst, LinearLayout layoutButton, LinearLayout layoutButtonCallTaxi,
      LayoutCitytourTimeBinding layoutCityTourTime, LinearLayout layoutLocation, View layoutMyPlace,
      CardView layoutStartScreen, IncludeHumanSubMenuBinding layoutSubMenu,
      RecyclerView rcvGoButton, AlwayShowCompleteTextview tvFirst, TextView tvTotal) {
    // _localFieldCount is the number of observable objects the subclass will register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVehicleRequest = btnAddVehicleRequest;
    this.btnCallNow = btnCallNow;
    this.btnChangeMapType = btnChangeMapType;
    this.btnCityTour = btnCityTour;
    this.btnSwapDirection = btnSwapDirection;
    this.layoutAnchor = layoutAnchor;
    this.layoutAnchorFirst = layoutAnchorFirst;
    this.layoutButton = layoutButton;
    this.layoutButtonCallTaxi = layoutButtonCallTaxi;
    this.layoutCityTourTime = layoutCityTourTime;
    // Links the included binding to this one, so pending bindings inside it are executed together
    // with this binding's.
    setContainedBinding(this.layoutCityTourTime);
    this.layoutLocation = layoutLocation;
    this.layoutMyPlace = layoutMyPlace;
    this.layoutStartScreen = layoutStartScreen;
    this.layoutSubMenu = layoutSubMenu;
    // Links the sub-menu include in the same way.
    setContainedBinding(this.layoutSubMenu);
    this.rcvGoButton = rcvGoButton;
    this.tvFirst = tvFirst;
    this.tvTotal = tvTotal;
  }

  /**
   * Left to the concrete binding, which decides how the view model is observed and when views
   * refresh.
   */
  public abstract void setViewmodel(@Nullable HumanTenderActivity2.HumanTender2ViewModel viewmodel);

  @Nullable
  public HumanTenderActivity2.HumanTender2ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHumanTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; root supplies layout parameters and becomes
    // the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_human_tender_2 and returns its binding, typed by
    // the explicit generic argument.
    return ViewDataBinding.<ActivityHumanTender2Binding>inflateInternal(inflater, R.layout.activity_human_tender_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHumanTender2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanTender2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityHumanTender2Binding>inflateInternal(inflater, R.layout.activity_human_tender_2, null, false, component);
  }

  public static ActivityHumanTender2Binding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_human_tender_2; this overload uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHumanTender2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the existing view tree against the layout id, and its result is cast to
    // this type.
    return (ActivityHumanTender2Binding)bind(component, view, R.layout.activity_human_tender_2);
  }
}
