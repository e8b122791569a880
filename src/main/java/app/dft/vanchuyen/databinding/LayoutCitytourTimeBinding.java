package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;

/**
 * Abstract binding for R.layout.layout_citytour_time, the city-tour start/stop time and hire
 * duration block included by activity_human_tender_2.
 */
public abstract class LayoutCitytourTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatEditText edtCityTourHireHour;

  @NonNull
  public final AppCompatEditText edtCityTourHireMinute;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopTime;

  protected LayoutCitytourTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, AppCompatEditText edtCityTourHireHour,
      AppCompatEditText edtCityTourHireMinute, TextView tvStartTime, TextView tvStopTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.edtCityTourHireHour = edtCityTourHireHour;
    this.edtCityTourHireMinute = edtCityTourHireMinute;
    this.tvStartTime = tvStartTime;
    this.tvStopTime = tvStopTime;
  }

  @NonNull
  public static LayoutCitytourTimeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutCitytourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCitytourTimeBinding>inflateInternal(inflater, R.layout.layout_citytour_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCitytourTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutCitytourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container.
    return ViewDataBinding.<LayoutCitytourTimeBinding>inflateInternal(inflater, R.layout.layout_citytour_time, null, false, component);
  }

  @NonNull
  public static LayoutCitytourTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutCitytourTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated layout_citytour_time.
    return (LayoutCitytourTimeBinding)bind(component, view, R.layout.layout_citytour_time);
  }
}
