/*
 * Binds the report layout to a ReportViewModel through Android data binding. Every static inflate
 * and bind factory resolves to the fragment_report layout. When no component is passed, they use
 * DataBindingUtil's default component. The concrete subclass stores the model in mViewmodel
 * through setViewmodel, and getViewmodel only reads that field back.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.profile.ReportFragment;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @Bindable
  protected ReportFragment.ReportViewModel mViewmodel;

  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(ReportFragment.ReportViewModel viewmodel);

  public ReportFragment.ReportViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  public static FragmentReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent-supplied layout
   * parameters.
   */
  public static FragmentReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_report instead of inflating a new
   * one.
   */
  public static FragmentReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(View view, Object bindingComponent) {
    return (FragmentReportBinding)bind(bindingComponent, view, R.layout.fragment_report);
  }
}
