/*
 * Ties the recent-call fragment layout to a TadiRecentCallViewModel through the AndroidX data
 * binding library. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_tadi_recent_call. The overloads differ only in parent, attach
 * flag and binding component, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The view model is held in mViewModel, which only a
 * subclass's setViewModel changes.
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
import app.dft.vanchuyen.screens.videocall.recentcalls.TadiRecentCallFragment;

public abstract class FragmentTadiRecentCallBinding extends ViewDataBinding {
  @Bindable
  protected TadiRecentCallFragment.TadiRecentCallViewModel mViewModel;

  protected FragmentTadiRecentCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TadiRecentCallFragment.TadiRecentCallViewModel viewModel);

  @Nullable
  public TadiRecentCallFragment.TadiRecentCallViewModel getViewModel() {
    // Returns the stored reference with no lookup, so it is null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentTadiRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTadiRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTadiRecentCallBinding>inflateInternal(inflater, R.layout.fragment_tadi_recent_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTadiRecentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTadiRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentTadiRecentCallBinding>inflateInternal(inflater, R.layout.fragment_tadi_recent_call, null, false, component);
  }

  public static FragmentTadiRecentCallBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTadiRecentCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTadiRecentCallBinding)bind(component, view, R.layout.fragment_tadi_recent_call);
  }
}
