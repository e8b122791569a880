/*
 * Declares the binding for the activity_home layout: it stores seven view references passed in by
 * a concrete subclass, holds the bindable HomeViewModel, and offers static inflate and bind
 * factories. Each factory without a component argument delegates to its deprecated twin using
 * DataBindingUtil's default component. That twin inflates or binds R.layout.activity_home through
 * ViewDataBinding and casts the result to this type.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.home.HomeActivity;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnMenu;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final NavigationView navView;
  @NonNull
  public final ImageView optionMenu;
  @NonNull
  public final RecyclerView rcvMenu;
  @NonNull
  public final TextView tvCountNotification;
  /**
   * Read back by getViewmodel, which returns null while nothing has been stored here.
   */
  @Bindable
  protected HomeActivity.HomeViewModel mViewmodel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the view arguments are stored
   * exactly as given.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMenu, DrawerLayout drawerLayout, FrameLayout frame, NavigationView navView,
      ImageView optionMenu, RecyclerView rcvMenu, TextView tvCountNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.navView = navView;
    this.optionMenu = optionMenu;
    this.rcvMenu = rcvMenu;
    this.tvCountNotification = tvCountNotification;
  }

  public abstract void setViewmodel(@Nullable HomeActivity.HomeViewModel viewModel);

  @Nullable
  public HomeActivity.HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_home instead of inflating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
