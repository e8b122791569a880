/*
 * Exposes the views of the include_human_sub_menu layout as typed, non-null fields and holds the
 * HumanTender2ViewModel bound to it. Callers get an instance from the static inflate overloads,
 * which inflate that layout, or from bind, which attaches to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil's default component to the
 * overload that takes one. A concrete subclass fills the view fields through the protected
 * constructor and implements setViewmodel, so callers only need this abstract type.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2;

public abstract class IncludeHumanSubMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView btnAddPeople;

  @NonNull
  public final ImageView btnClearTime;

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
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutNumberPeople;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTripPurpose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until setViewmodel stores a model; getViewmodel returns it unchanged, so it can be
   * null before the first set.
   */
  @Bindable
  protected HumanTenderActivity2.HumanTender2ViewModel mViewmodel;

  /**
   * Keeps each view the subclass has already located in a final field; _localFieldCount is the
   * number of observable objects the binding may watch, and it goes straight to the base class.
   */
  protected IncludeHumanSubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, ImageView btnAddPeople, ImageView btnClearTime,
      ImageView btnMinusPeople, AppCompatEditText edtNumberPeople, ImageView icAdditionNote,
      ImageView icContactInfo, ImageView icInviteBidder, ImageView icTripPurpose,
      LinearLayout layoutDate, LinearLayout layoutNumberPeople, LinearLayout layoutStartTime,
      LinearLayout layoutTime, LinearLayout layoutTripPurpose, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnAddPeople = btnAddPeople;
    this.btnClearTime = btnClearTime;
    this.btnMinusPeople = btnMinusPeople;
    this.edtNumberPeople = edtNumberPeople;
    this.icAdditionNote = icAdditionNote;
    this.icContactInfo = icContactInfo;
    this.icInviteBidder = icInviteBidder;
    this.icTripPurpose = icTripPurpose;
    this.layoutDate = layoutDate;
    this.layoutNumberPeople = layoutNumberPeople;
    this.layoutStartTime = layoutStartTime;
    this.layoutTime = layoutTime;
    this.layoutTripPurpose = layoutTripPurpose;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * The subclass registers the model for change callbacks and schedules a rebind; passing null
   * makes the next bind hand null listeners to the sub-menu rows.
   */
  public abstract void setViewmodel(@Nullable HumanTenderActivity2.HumanTender2ViewModel viewmodel);

  @Nullable
  public HumanTenderActivity2.HumanTender2ViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static IncludeHumanSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static IncludeHumanSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHumanSubMenuBinding>inflateInternal(inflater, R.layout.include_human_sub_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static IncludeHumanSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static IncludeHumanSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHumanSubMenuBinding>inflateInternal(inflater, R.layout.include_human_sub_menu, null, false, component);
  }

  /**
   * The view must come from include_human_sub_menu, because that layout id selects which binding
   * is created and the result is cast to this type.
   */
  @NonNull
  public static IncludeHumanSubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeHumanSubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHumanSubMenuBinding)bind(component, view, R.layout.include_human_sub_menu);
  }
}
