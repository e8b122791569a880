/*
 * Declares the data-binding type for the fragment_bid_attendance_list layout. It exposes a
 * checkbox, a tab container, three tab layouts and three text views as public final fields, along
 * with a BidAttendanceListFragment.BidAttendanceViewModel. A subclass passes the views into the
 * constructor. Subclasses also supply setViewmodel, which fills mViewmodel for getViewmodel. The
 * static inflate and bind factories resolve to inflateInternal or bind with
 * R.layout.fragment_bid_attendance_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.BidAttendanceListFragment;

public abstract class FragmentBidAttendanceListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers can use it without null
   * checks.
   */
  @NonNull
  public final AppCompatCheckBox cbSaveThis;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * The three tab layouts pair in order with tvTab1 to tvTab3.
   */
  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final LinearLayout layoutTab3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Null until a subclass's setViewmodel stores a model.
   */
  @Bindable
  protected BidAttendanceListFragment.BidAttendanceViewModel mViewmodel;

  protected FragmentBidAttendanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSaveThis, LinearLayout layoutTab,
      LinearLayout layoutTab1, LinearLayout layoutTab2, LinearLayout layoutTab3, TextView tvTab1,
      TextView tvTab2, TextView tvTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is stored once, and the final fields cannot be reassigned afterwards.
    this.cbSaveThis = cbSaveThis;
    this.layoutTab = layoutTab;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  /**
   * Subclasses must store the model in mViewmodel, or getViewmodel will keep returning null.
   */
  public abstract void setViewmodel(
      @Nullable BidAttendanceListFragment.BidAttendanceViewModel viewmodel);

  @Nullable
  public BidAttendanceListFragment.BidAttendanceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBidAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the views are added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBidAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_bid_attendance_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBidAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_bid_attendance_list, null, false, component);
  }

  @NonNull
  public static FragmentBidAttendanceListBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBidAttendanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's type.
    return (FragmentBidAttendanceListBinding)bind(component, view, R.layout.fragment_bid_attendance_list);
  }
}
