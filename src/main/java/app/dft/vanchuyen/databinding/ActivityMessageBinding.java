/*
 * Gives typed access to the views of the activity_message layout and holds the
 * MessageActivity.MessageViewModel that the layout binds against. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.activity_message. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the longer ones. A concrete subclass finds
 * the views, hands them to the constructor here and implements setViewmodel, which is the only
 * place mViewmodel is written.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.message.MessageActivity;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final View toolbar;

  /**
   * Stays null until the subclass's setViewmodel stores a value, so getViewmodel can return null.
   */
  @Bindable
  protected MessageActivity.MessageViewModel mViewmodel;

  /**
   * The six views are stored once as final fields and never reassigned; _localFieldCount tells the
   * base class how many observed objects the binding tracks.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTab1, AppCompatButton btnTab2, AppCompatButton btnTab3,
      FrameLayout frame, LinearLayout layoutFooter, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.frame = frame;
    this.layoutFooter = layoutFooter;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable MessageActivity.MessageViewModel viewmodel);

  @Nullable
  public MessageActivity.MessageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so a caller needs no DataBindingComponent of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the layout is inflated without a parent; otherwise
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_message layout, because the
    // lookup is keyed by that layout id and its result is cast to this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
