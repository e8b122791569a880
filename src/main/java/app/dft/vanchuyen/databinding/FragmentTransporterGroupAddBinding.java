/*
 * Binds R.layout.fragment_transporter_group_add to a
 * TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel. It exposes three buttons, an
 * auto-complete search field and a RecyclerView as public final fields, which the constructor
 * fills once. The inflate overloads create the view tree and the bind overloads wrap an existing
 * one, and both default to DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewmodel to store the view model that getViewmodel returns.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment;

public abstract class FragmentTransporterGroupAddBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked non-null, giving direct access to
   * the layout's buttons, search input and list.
   */
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnGetMultiContact;

  /**
   * Kept as the concrete AppCompatAutoCompleteTextView type, so its auto-complete API is usable
   * without a cast.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtMemberSearch;

  /**
   * Public and final: the reference never changes, but callers may still change its adapter and
   * contents.
   */
  @NonNull
  public final RecyclerView rcvInviteBidder;

  /**
   * Read through getViewmodel and written only through a subclass's setViewmodel.
   */
  @Bindable
  protected TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel mViewmodel;

  protected FragmentTransporterGroupAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClose, AppCompatButton btnConfirm,
      AppCompatButton btnGetMultiContact, AppCompatAutoCompleteTextView edtMemberSearch,
      RecyclerView rcvInviteBidder) {
    // Three buttons share a type, so callers must pass them in exactly this parameter order, or
    // the fields would hold the wrong buttons.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnGetMultiContact = btnGetMultiContact;
    this.edtMemberSearch = edtMemberSearch;
    this.rcvInviteBidder = rcvInviteBidder;
  }

  public abstract void setViewmodel(
      @Nullable TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel viewmodel);

  @Nullable
  public TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel getViewmodel() {
    // Returns null before any view model has been stored.
    return mViewmodel;
  }

  @NonNull
  public static FragmentTransporterGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransporterGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransporterGroupAddBinding>inflateInternal(inflater, R.layout.fragment_transporter_group_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransporterGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransporterGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so the caller must place it in a container.
    return ViewDataBinding.<FragmentTransporterGroupAddBinding>inflateInternal(inflater, R.layout.fragment_transporter_group_add, null, false, component);
  }

  public static FragmentTransporterGroupAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransporterGroupAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree of this layout instead of creating a new one.
    return (FragmentTransporterGroupAddBinding)bind(component, view, R.layout.fragment_transporter_group_add);
  }
}
