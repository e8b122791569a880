/*
 * Declares the binding type for the pay layout. It exposes the layout's RecyclerView
 * rcvGuarenteeBid as a public field and holds the PayViewModel. All of its static inflate and bind
 * factories resolve to R.layout.fragment_pay through ViewDataBinding, using DataBindingUtil's
 * default component when none is given. A subclass supplies setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.profile.PayFragment;

public abstract class FragmentPayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps, so callers can reach the
   * list directly without looking it up.
   */
  @NonNull
  public final RecyclerView rcvGuarenteeBid;

  @Nullable
  @Bindable
  protected PayFragment.PayViewModel mViewmodel;

  /**
   * The subclass passes in the RecyclerView after mapping the layout's views; _localFieldCount is
   * how many observables it tracks.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvGuarenteeBid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvGuarenteeBid = rcvGuarenteeBid;
  }

  /**
   * Implementations store the value in mViewmodel, which getViewmodel returns.
   */
  public abstract void setViewmodel(@Nullable PayFragment.PayViewModel viewmodel);

  @Nullable
  public PayFragment.PayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the others call them with the
    // default component.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no container layout parameters, and the caller must attach
    // it.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding for an already-inflated view; the result
    // is cast to this type.
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
