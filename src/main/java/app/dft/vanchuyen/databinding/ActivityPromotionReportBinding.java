/*
 * Base for the promotion report screen's binding. It exposes the content frame, the tab strip, its
 * two tab containers and their labels as public final fields. It also holds the bindable
 * PromotionReportViewModel that a subclass sets through setViewmodel. Each static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_promotion_report, so callers get
 * a typed binding for that one layout.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.promotion.PromotionReportAtivity;

public abstract class ActivityPromotionReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Written by the subclass's setViewmodel and returned unchanged by getViewmodel; null until a
   * model is set.
   */
  @Bindable
  protected PromotionReportAtivity.PromotionReportViewModel mViewmodel;

  /**
   * Receives views the subclass has already pulled out of the mapped array. _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ActivityPromotionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, LinearLayout layoutTab, LinearLayout layoutTab1, LinearLayout layoutTab2,
      TextView tvTab1, TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.layoutTab = layoutTab;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  /**
   * The implementation is expected to store the model in mViewmodel and schedule a rebind.
   */
  public abstract void setViewmodel(
      @Nullable PromotionReportAtivity.PromotionReportViewModel viewmodel);

  @Nullable
  public PromotionReportAtivity.PromotionReportViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component set through DataBindingUtil; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityPromotionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityPromotionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionReportBinding>inflateInternal(inflater, R.layout.activity_promotion_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: the root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionReportBinding>inflateInternal(inflater, R.layout.activity_promotion_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityPromotionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id resolves to this binding type.
    return (ActivityPromotionReportBinding)bind(component, view, R.layout.activity_promotion_report);
  }
}
