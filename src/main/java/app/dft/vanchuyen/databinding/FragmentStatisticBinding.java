/*
 * Binds the statistic layout to a StatisticViewModel. It exposes no view fields; its only state is
 * the view model in mViewmodel, which the concrete subclass's setViewmodel writes and getViewmodel
 * reads back. The static inflate and bind factories all use the fragment_statistic layout, with
 * DataBindingUtil's default component when none is given. The overloads that take a component are
 * kept but marked deprecated.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.profile.StatisticFragment;

public abstract class FragmentStatisticBinding extends ViewDataBinding {
  @Bindable
  protected StatisticFragment.StatisticViewModel mViewmodel;

  protected FragmentStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(StatisticFragment.StatisticViewModel viewmodel);

  public StatisticFragment.StatisticViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Root lends layout parameters, and when attachToRoot is true the inflated view is also added to
   * it.
   */
  public static FragmentStatisticBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is left unattached.
   */
  public static FragmentStatisticBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, null, false, bindingComponent);
  }

  /**
   * Returns the binding for a view already inflated from fragment_statistic.
   */
  public static FragmentStatisticBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding bind(View view, Object bindingComponent) {
    return (FragmentStatisticBinding)bind(bindingComponent, view, R.layout.fragment_statistic);
  }
}
