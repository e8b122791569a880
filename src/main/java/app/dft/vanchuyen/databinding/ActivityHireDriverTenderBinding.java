/*
 * Exposes the hire-driver tender layout as typed fields, together with the HireDriverViewModel it
 * shows. The fields are buttons, spinners, a note field, a recycler view, anchor views, layout
 * groups and the binding of an included sub-menu layout. The static inflate and bind methods
 * create or attach a binding for R.layout.activity_hire_driver_tender. A concrete subclass
 * supplies setViewmodel and the update logic, while this class only stores the references and the
 * model field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity;
import app.dft.vanchuyen.util.AlwayShowCompleteTextview;

public abstract class ActivityHireDriverTenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddVehicleRequest;

  @NonNull
  public final AppCompatButton btnCallNow;

  @NonNull
  public final ImageView btnChangeMapType;

  @NonNull
  public final AppCompatEditText edtNote;

  @NonNull
  public final View layoutAnchor;

  @NonNull
  public final View layoutAnchorFirst;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutHireDriver;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final View layoutMyPlace;

  @NonNull
  public final CardView layoutStartScreen;

  /**
   * A binding of an included layout rather than a view; it owns its own views and is linked to
   * this binding in the constructor.
   */
  @NonNull
  public final IncludeHireDriverSubMenuBinding layoutSubMenu;

  @NonNull
  public final RecyclerView rcvGoButton;

  @NonNull
  public final AppCompatSpinner spinnerYourStatus;

  @NonNull
  public final AppCompatSpinner spinnerYourVehicle;

  @NonNull
  public final AlwayShowCompleteTextview tvFirst;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stays null until the subclass's setViewmodel assigns it; getViewmodel returns it as is.
   */
  @Bindable
  protected HireDriverTenderActivity.HireDriverViewModel mViewmodel;

  /**
   * All seventeen view and include references are passed in by the subclass after it maps the
   * inflated hierarchy; _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityHireDriverTenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddVehicleRequest, AppCompatButton btnCallNow,
      ImageView btnChangeMapType, AppCompatEditText edtNote, View layoutAnchor,
      View layoutAnchorFirst, LinearLayout layoutButton, LinearLayout layoutHireDriver,
      LinearLayout layoutLocation, View layoutMyPlace, CardView layoutStartScreen,
      IncludeHireDriverSubMenuBinding layoutSubMenu, RecyclerView rcvGoButton,
      AppCompatSpinner spinnerYourStatus, AppCompatSpinner spinnerYourVehicle,
      AlwayShowCompleteTextview tvFirst, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVehicleRequest = btnAddVehicleRequest;
    this.btnCallNow = btnCallNow;
    this.btnChangeMapType = btnChangeMapType;
    this.edtNote = edtNote;
    this.layoutAnchor = layoutAnchor;
    this.layoutAnchorFirst = layoutAnchorFirst;
    this.layoutButton = layoutButton;
    this.layoutHireDriver = layoutHireDriver;
    this.layoutLocation = layoutLocation;
    this.layoutMyPlace = layoutMyPlace;
    this.layoutStartScreen = layoutStartScreen;
    this.layoutSubMenu = layoutSubMenu;
    // Marks this binding as the container of the sub-menu binding, so the child's rebind requests
    // go through this one. This must follow the assignment because it reads the field.
    setContainedBinding(this.layoutSubMenu);
    this.rcvGoButton = rcvGoButton;
    this.spinnerYourStatus = spinnerYourStatus;
    this.spinnerYourVehicle = spinnerYourVehicle;
    this.tvFirst = tvFirst;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewmodel(@Nullable HireDriverTenderActivity.HireDriverViewModel viewmodel);

  @Nullable
  public HireDriverTenderActivity.HireDriverViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHireDriverTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHireDriverTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHireDriverTenderBinding>inflateInternal(inflater, R.layout.activity_hire_driver_tender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHireDriverTenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHireDriverTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityHireDriverTenderBinding>inflateInternal(inflater, R.layout.activity_hire_driver_tender, null, false, component);
  }

  public static ActivityHireDriverTenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHireDriverTenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated; the cast assumes the lookup for
    // this layout id yields this type.
    return (ActivityHireDriverTenderBinding)bind(component, view, R.layout.activity_hire_driver_tender);
  }
}
