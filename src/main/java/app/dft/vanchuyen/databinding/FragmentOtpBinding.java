/*
 * Declares the binding type for the OTP layout. It holds the bound OTPViewModel and offers static
 * inflate and bind factories that all resolve to R.layout.fragment_otp through ViewDataBinding. A
 * subclass supplies setViewmodel, which must store the value in mViewmodel for getViewmodel to
 * return it. The overloads that take no component pass DataBindingUtil's default component.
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
import app.dft.vanchuyen.screens.login_register.OTPFragment;

public abstract class FragmentOtpBinding extends ViewDataBinding {

  @Nullable
  @Bindable
  protected OTPFragment.OTPViewModel mViewmodel;

  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable OTPFragment.OTPViewModel viewmodel);

  @Nullable
  public OTPFragment.OTPViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters and, only when attachToRoot is true, also receives the
    // inflated view as a child; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the views are inflated detached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for an already-inflated view; the
    // result is cast to this type.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
