/*
 * Declares the binding type for the fragment_f1_generation layout, which holds a
 * PromotionF1ViewModel in mViewmodel and offers static inflate and bind entry points. The short
 * overloads fill in the default binding component and fall through to the deprecated ones, which
 * pass the layout id to the base class's inflateInternal or bind; the concrete subclass supplies
 * setViewmodel.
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
import app.dft.vanchuyen.screens.promotion.PromotionF1Fragment;

public abstract class FragmentF1GenerationBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setViewmodel; getViewmodel returns null until that is
   * called.
   */
  @Bindable
  protected PromotionF1Fragment.PromotionF1ViewModel mViewmodel;

  protected FragmentF1GenerationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable PromotionF1Fragment.PromotionF1ViewModel viewmodel);

  @Nullable
  public PromotionF1Fragment.PromotionF1ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentF1GenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and attachToRoot false, so
    // the caller has to add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentF1GenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF1GenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through; the parent can still be null.
    return ViewDataBinding.<FragmentF1GenerationBinding>inflateInternal(inflater, R.layout.fragment_f1_generation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentF1GenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentF1GenerationBinding>inflateInternal(inflater, R.layout.fragment_f1_generation, null, false, component);
  }

  @NonNull
  public static FragmentF1GenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF1GenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_f1_generation, which is the
    // layout id passed in.
    return (FragmentF1GenerationBinding)bind(component, view, R.layout.fragment_f1_generation);
  }
}
