package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.profile.ChangePhoneFragment;

/**
 * Abstract binding for the change-phone layout. It exposes the two ids-tagged edit fields and the
 * viewmodel variable, and the generated implementation fills them in.
 */
public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPass;

  @NonNull
  public final AppCompatEditText edtRePass;

  @Bindable
  protected ChangePhoneFragment.ChangePhoneViewModel mViewmodel;

  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPass, AppCompatEditText edtRePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPass = edtPass;
    this.edtRePass = edtRePass;
  }

  public abstract void setViewmodel(@Nullable ChangePhoneFragment.ChangePhoneViewModel viewmodel);

  @Nullable
  public ChangePhoneFragment.ChangePhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, use the version without the bindingComponent parameter as the bindingComponent is obtained via {@link DataBindingUtil}
   */
  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout id always yields a FragmentChangePhoneBinding.
    return (FragmentChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, use the version without the bindingComponent parameter as the bindingComponent is obtained via {@link DataBindingUtil}
   */
  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, null, false, bindingComponent);
  }

  /**
   * The view must be the root of fragment_change_phone, or the binding cannot be created.
   */
  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, use the version without the bindingComponent parameter as the bindingComponent is obtained via {@link DataBindingUtil}
   */
  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentChangePhoneBinding)bind(bindingComponent, view, R.layout.fragment_change_phone);
  }
}
