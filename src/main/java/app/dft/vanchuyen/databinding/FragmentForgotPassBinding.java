/*
 * Declares the binding type for the fragment_forgot_pass layout, which holds a ForgotPassViewModel
 * in mViewmodel and provides static inflate and bind helpers. The two-argument-free overloads add
 * the default binding component and delegate to the deprecated ones, which hand the layout id to
 * the base class's inflateInternal or bind; setViewmodel is left to the concrete subclass.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.login_register.ForgotPassFragment;

public abstract class FragmentForgotPassBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected ForgotPassFragment.ForgotPassViewModel mViewmodel;

  protected FragmentForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ForgotPassFragment.ForgotPassViewModel viewmodel);

  @Nullable
  public ForgotPassFragment.ForgotPassViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged, together with the
    // fragment_forgot_pass layout id.
    return ViewDataBinding.<FragmentForgotPassBinding>inflateInternal(inflater, R.layout.fragment_forgot_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPassBinding>inflateInternal(inflater, R.layout.fragment_forgot_pass, null, false, component);
  }

  @NonNull
  public static FragmentForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from fragment_forgot_pass, whose id is passed along
    // here.
    return (FragmentForgotPassBinding)bind(component, view, R.layout.fragment_forgot_pass);
  }
}
