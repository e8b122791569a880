/*
 * Declares the data-binding type for the fragment_add_phone layout, which holds an
 * AddPhoneFragment.AddPhoneViewModel. Every public inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_add_phone. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses supply setViewmodel, which
 * stores the model that getViewmodel returns.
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
import app.dft.vanchuyen.screens.login_register.AddPhoneFragment;

public abstract class FragmentAddPhoneBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setViewmodel; it stays null until a model is set.
   */
  @Bindable
  protected AddPhoneFragment.AddPhoneViewModel mViewmodel;

  protected FragmentAddPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AddPhoneFragment.AddPhoneViewModel viewmodel);

  @Nullable
  public AddPhoneFragment.AddPhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling the component with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as they are created.
    return ViewDataBinding.<FragmentAddPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no layout params from a container, and nothing
    // is attached.
    return ViewDataBinding.<FragmentAddPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_phone, null, false, component);
  }

  @NonNull
  public static FragmentAddPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast gives callers this layout's type.
    return (FragmentAddPhoneBinding)bind(component, view, R.layout.fragment_add_phone);
  }
}
