package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;

/**
 * Binding for dialog_select_location. SelectLocationActivity inflates the layout plainly and
 * finds these views by id; the binding only exposes them.
 */
public abstract class DialogSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatEditText edtLocation;

  @NonNull
  public final LinearLayout layoutPickLocation;

  @NonNull
  public final RecyclerView rcvSelectLocation;

  protected DialogSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnClear, AppCompatEditText edtLocation,
      LinearLayout layoutPickLocation, RecyclerView rcvSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.edtLocation = edtLocation;
    this.layoutPickLocation = layoutPickLocation;
    this.rcvSelectLocation = rcvSelectLocation;
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, R.layout.dialog_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container.
    return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, R.layout.dialog_select_location, null, false, component);
  }

  @NonNull
  public static DialogSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated dialog_select_location.
    return (DialogSelectLocationBinding)bind(component, view, R.layout.dialog_select_location);
  }
}
