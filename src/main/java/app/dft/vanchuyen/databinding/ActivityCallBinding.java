/*
 * Exposes the call screen's layout as typed fields (two image views, a list and a name text)
 * together with the CallViewModel they display. The static inflate and bind methods create or
 * attach a binding for R.layout.activity_call, and a concrete subclass supplies setViewModel and
 * the update logic.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.videocall.apprtc.CallActivity;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ListView mAgentsView;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the model last passed to setViewModel and is returned unchanged by getViewModel, so it
   * stays null until a subclass assigns it.
   */
  @Bindable
  protected CallActivity.CallViewModel mViewModel;

  /**
   * The subclass finds these four views in the inflated hierarchy and passes them in;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgGif, ListView mAgentsView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgGif = imgGif;
    this.mAgentsView = mAgentsView;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable CallActivity.CallViewModel viewModel);

  @Nullable
  public CallActivity.CallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view of this layout that is already inflated; the cast relies on the lookup
    // for R.layout.activity_call yielding this type.
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
