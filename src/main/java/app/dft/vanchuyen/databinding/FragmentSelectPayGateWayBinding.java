/*
 * Binds the pay-gateway screen, a layout holding a WebView, to a SelectPayViewModel. Every static
 * inflate and bind factory targets the fragment_select_pay_gate_way layout. Unless a component is
 * passed, they use DataBindingUtil's default component. The concrete subclass passes the WebView
 * into the public webView field, stores the model via setViewmodel, and hands the model's web
 * content to the view on each binding pass.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.profile.SelectPayGateWayFrgment;

public abstract class FragmentSelectPayGateWayBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument.
   */
  @NonNull
  public final WebView webView;

  /**
   * Returned by getViewmodel and written only through the subclass's setViewmodel; null until
   * then.
   */
  @Bindable
  protected SelectPayGateWayFrgment.SelectPayViewModel mViewmodel;

  protected FragmentSelectPayGateWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewmodel(SelectPayGateWayFrgment.SelectPayViewModel viewmodel);

  public SelectPayGateWayFrgment.SelectPayViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters.
   */
  public static FragmentSelectPayGateWayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPayGateWayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentSelectPayGateWayBinding>inflateInternal(inflater, R.layout.fragment_select_pay_gate_way, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates unattached, with no parent layout parameters.
   */
  public static FragmentSelectPayGateWayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPayGateWayBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentSelectPayGateWayBinding>inflateInternal(inflater, R.layout.fragment_select_pay_gate_way, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSelectPayGateWayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPayGateWayBinding bind(View view, Object bindingComponent) {
    return (FragmentSelectPayGateWayBinding)bind(bindingComponent, view, R.layout.fragment_select_pay_gate_way);
  }
}
