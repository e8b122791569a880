/*
 * Holds the view handles and the viewmodel slot for the guarantee money layout, together with the
 * static ways to obtain a binding for it. A concrete subclass supplies setViewmodel and the rebind
 * logic; this class only stores the views passed to its constructor. Every inflate and bind
 * overload ends in ViewDataBinding with the same layout resource, and the shorter overloads fill
 * in DataBindingUtil's default component.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment;

public abstract class FragmentHandleGuaranteeMoneyFragmentBinding extends ViewDataBinding {
  public final RelativeLayout bgSpinner;

  public final ImageView iconArrow1;

  public final ImageView iconArrow2;

  public final AppCompatSpinner spinner1;

  public final AppCompatSpinner spinner2;

  public final TextView tvSelected1;

  public final TextView tvSelected2;

  /**
   * The subclass's setViewmodel writes this field; getViewmodel returns it as is and gives null
   * until one is set.
   */
  @Bindable
  protected HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder mViewmodel;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the subclass
   * may register.
   */
  protected FragmentHandleGuaranteeMoneyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bgSpinner, ImageView iconArrow1, ImageView iconArrow2,
      AppCompatSpinner spinner1, AppCompatSpinner spinner2, TextView tvSelected1,
      TextView tvSelected2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpinner = bgSpinner;
    this.iconArrow1 = iconArrow1;
    this.iconArrow2 = iconArrow2;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.tvSelected1 = tvSelected1;
    this.tvSelected2 = tvSelected2;
  }

  /**
   * Implementations are expected to store the value in mViewmodel and schedule a rebind.
   */
  public abstract void setViewmodel(
      @Nullable HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder viewmodel);

  @Nullable
  public HandleGuaranteeMoneyFragment.HandleGuaranteeMoneyViewHolder getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentHandleGuaranteeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleGuaranteeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root only supplies layout parameters when attachToRoot is
    // false; when it is true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentHandleGuaranteeMoneyFragmentBinding>inflateInternal(inflater, R.layout.fragment_handle_guarantee_money_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandleGuaranteeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleGuaranteeMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHandleGuaranteeMoneyFragmentBinding>inflateInternal(inflater, R.layout.fragment_handle_guarantee_money_fragment, null, false, component);
  }

  public static FragmentHandleGuaranteeMoneyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandleGuaranteeMoneyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class for this layout id, and the result is cast to this
    // type.
    return (FragmentHandleGuaranteeMoneyFragmentBinding)bind(component, view, R.layout.fragment_handle_guarantee_money_fragment);
  }
}
