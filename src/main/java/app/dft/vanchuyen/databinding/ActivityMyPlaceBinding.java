/*
 * Gives typed access to the more button and toolbar of the activity_my_place layout and holds the
 * MyPlaceActivity.MyPlaceViewModel that the layout binds against. All inflate and bind overloads
 * route to ViewDataBinding calls keyed by R.layout.activity_my_place, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views to the constructor and
 * implements setViewmodel, the only writer of mViewmodel.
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
import app.dft.vanchuyen.screens.my_places.MyPlaceActivity;

public abstract class ActivityMyPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final View toolbar;

  /**
   * Null until setViewmodel runs; getViewmodel returns it unchanged.
   */
  @Bindable
  protected MyPlaceActivity.MyPlaceViewModel mViewmodel;

  /**
   * Only btnMore and toolbar are stored here; other views the layout binds are held privately by
   * the subclass.
   */
  protected ActivityMyPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable MyPlaceActivity.MyPlaceViewModel viewmodel);

  @Nullable
  public MyPlaceActivity.MyPlaceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the layout gets no parent; otherwise attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<ActivityMyPlaceBinding>inflateInternal(inflater, R.layout.activity_my_place, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityMyPlaceBinding>inflateInternal(inflater, R.layout.activity_my_place, null, false, component);
  }

  @NonNull
  public static ActivityMyPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityMyPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_place layout, because the result is looked up by
    // that layout id and cast to this type.
    return (ActivityMyPlaceBinding)bind(component, view, R.layout.activity_my_place);
  }
}
