/*
 * Base binding for the login layout. It holds the Facebook login container and button and the
 * language radio buttons and group as final view fields, which the constructor sets. It also keeps
 * the bindable LoginViewModel, whose setter a subclass must supply. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_login.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.login_register.LoginFragment;

import com.facebook.login.widget.LoginButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout facebookLogin;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final AppCompatRadioButton radioEnglish;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioVietnam;

  /**
   * Protected so the concrete subclass's setViewmodel can assign it; getViewmodel returns it and
   * is null until it is set.
   */
  @Bindable
  protected LoginFragment.LoginViewModel mViewmodel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the subclass's observer
   * slots.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout facebookLogin, LoginButton fbLoginButton, AppCompatRadioButton radioEnglish,
      RadioGroup radioGroup, AppCompatRadioButton radioVietnam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLogin = facebookLogin;
    this.fbLoginButton = fbLoginButton;
    this.radioEnglish = radioEnglish;
    this.radioGroup = radioGroup;
    this.radioVietnam = radioVietnam;
  }

  public abstract void setViewmodel(@Nullable LoginFragment.LoginViewModel viewmodel);

  @Nullable
  public LoginFragment.LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to their deprecated
    // counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
