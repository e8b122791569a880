/*
 * Binds the saved-product screen to a SavedProductViewModel. It exposes the layout's back button,
 * search field, start-screen card and list as public final fields. The static inflate and bind
 * factories all target the fragment_saved_product layout and fall back to DataBindingUtil's
 * default component when none is passed. The concrete subclass fills the view fields through this
 * constructor, stores the model via setViewmodel, and drives text, clicks and the list from it.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.saved_product.SavedProductFragment;

public abstract class FragmentSavedProductBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views mapBindings found, and are
   * marked non-null for the binding's lifetime.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final CardView layoutStartScreen;

  @NonNull
  public final RecyclerView rcvSavedProduct;

  /**
   * Read by getViewmodel and written only by the subclass's setViewmodel; null until one is set.
   */
  @Bindable
  protected SavedProductFragment.SavedProductViewModel mViewmodel;

  protected FragmentSavedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatEditText edtSearch, CardView layoutStartScreen,
      RecyclerView rcvSavedProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.layoutStartScreen = layoutStartScreen;
    this.rcvSavedProduct = rcvSavedProduct;
  }

  public abstract void setViewmodel(SavedProductFragment.SavedProductViewModel viewmodel);

  public SavedProductFragment.SavedProductViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller attaches the
   * returned view.
   */
  public static FragmentSavedProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentSavedProductBinding>inflateInternal(inflater, R.layout.fragment_saved_product, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root is inflated unattached and without parent layout parameters.
   */
  public static FragmentSavedProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedProductBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentSavedProductBinding>inflateInternal(inflater, R.layout.fragment_saved_product, null, false, bindingComponent);
  }

  /**
   * Use this on a view already inflated from fragment_saved_product to obtain its binding.
   */
  public static FragmentSavedProductBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedProductBinding bind(View view, Object bindingComponent) {
    return (FragmentSavedProductBinding)bind(bindingComponent, view, R.layout.fragment_saved_product);
  }
}
