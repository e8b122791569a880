/*
 * Binds the taxi fare formula layout, R.layout.fragment_taxi_formular. It exposes the back button,
 * the toolbar and a large set of price input fields as public final fields, and holds a
 * TaxiFormulaFragment.TaxiFormularViewModel in mViewmodel. The constructor stores each view passed
 * to it. The inflate overloads build the view tree from the layout, and the bind overloads attach
 * to one already inflated; the forms without a component use
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left to an abstract setter that
 * a subclass implements.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.customviews.MoneyEdittext;
import app.dft.vanchuyen.screens.TaxiFormulaFragment;

public abstract class FragmentTaxiFormularBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so callers can read it directly for the
   * binding's lifetime, with no findViewById lookup or null check.
   */
  @NonNull
  public final AppCompatButton btnBack;

  /**
   * Typed as the app's MoneyEdittext, unlike the AppCompatEditText fields, so code using this
   * field gets that subclass's API without a cast.
   */
  @NonNull
  public final MoneyEdittext edtCityTourNextPriceFormular4;

  @NonNull
  public final MoneyEdittext edtCityTourStartPriceFormular4;

  @NonNull
  public final AppCompatEditText edtDiXaHon;

  @NonNull
  public final AppCompatEditText edtGiaCung;

  @NonNull
  public final AppCompatEditText edtHourPrice;

  @NonNull
  public final AppCompatEditText edtHourPriceFormular2;

  @NonNull
  public final AppCompatEditText edtKmPrice;

  @NonNull
  public final MoneyEdittext edtKmPriceFormular5;

  @NonNull
  public final AppCompatEditText edtMoCuaFormular4;

  @NonNull
  public final AppCompatEditText edtMocuaTaxi;

  @NonNull
  public final AppCompatEditText edtNextPriceFormular2;

  @NonNull
  public final AppCompatEditText edtPhanTramChieuDi;

  @NonNull
  public final MoneyEdittext edtPriceBridge;

  @NonNull
  public final MoneyEdittext edtPriceInvoice;

  @NonNull
  public final MoneyEdittext edtPriceYard;

  @NonNull
  public final AppCompatEditText edtReturnPrice;

  @NonNull
  public final AppCompatEditText edtStartPrice;

  @NonNull
  public final AppCompatEditText edtStartPriceFormular2;

  @NonNull
  public final MoneyEdittext edtStartPriceFormular5;

  @NonNull
  public final AppCompatEditText edtStopPrice;

  @NonNull
  public final AppCompatEditText edtStopPriceFormular2;

  @Bindable
  protected TaxiFormulaFragment.TaxiFormularViewModel mViewmodel;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbar;

  protected FragmentTaxiFormularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, MoneyEdittext edtCityTourNextPriceFormular4,
      MoneyEdittext edtCityTourStartPriceFormular4, AppCompatEditText edtDiXaHon,
      AppCompatEditText edtGiaCung, AppCompatEditText edtHourPrice,
      AppCompatEditText edtHourPriceFormular2, AppCompatEditText edtKmPrice,
      MoneyEdittext edtKmPriceFormular5, AppCompatEditText edtMoCuaFormular4,
      AppCompatEditText edtMocuaTaxi, AppCompatEditText edtNextPriceFormular2,
      AppCompatEditText edtPhanTramChieuDi, MoneyEdittext edtPriceBridge,
      MoneyEdittext edtPriceInvoice, MoneyEdittext edtPriceYard, AppCompatEditText edtReturnPrice,
      AppCompatEditText edtStartPrice, AppCompatEditText edtStartPriceFormular2,
      MoneyEdittext edtStartPriceFormular5, AppCompatEditText edtStopPrice,
      AppCompatEditText edtStopPriceFormular2, View toolbar) {
    // The super call must come first, because it records the binding component, the root view and
    // the number of watched local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are assigned by position and many share a type, so a caller passing the views in
    // the wrong order would still compile but would wire the wrong inputs.
    this.btnBack = btnBack;
    this.edtCityTourNextPriceFormular4 = edtCityTourNextPriceFormular4;
    this.edtCityTourStartPriceFormular4 = edtCityTourStartPriceFormular4;
    this.edtDiXaHon = edtDiXaHon;
    this.edtGiaCung = edtGiaCung;
    this.edtHourPrice = edtHourPrice;
    this.edtHourPriceFormular2 = edtHourPriceFormular2;
    this.edtKmPrice = edtKmPrice;
    this.edtKmPriceFormular5 = edtKmPriceFormular5;
    this.edtMoCuaFormular4 = edtMoCuaFormular4;
    this.edtMocuaTaxi = edtMocuaTaxi;
    this.edtNextPriceFormular2 = edtNextPriceFormular2;
    this.edtPhanTramChieuDi = edtPhanTramChieuDi;
    this.edtPriceBridge = edtPriceBridge;
    this.edtPriceInvoice = edtPriceInvoice;
    this.edtPriceYard = edtPriceYard;
    this.edtReturnPrice = edtReturnPrice;
    this.edtStartPrice = edtStartPrice;
    this.edtStartPriceFormular2 = edtStartPriceFormular2;
    this.edtStartPriceFormular5 = edtStartPriceFormular5;
    this.edtStopPrice = edtStopPrice;
    this.edtStopPriceFormular2 = edtStopPriceFormular2;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each concrete binding decides how the view model is stored and which views
   * refresh.
   */
  public abstract void setViewmodel(
      @Nullable TaxiFormulaFragment.TaxiFormularViewModel viewmodel);

  @Nullable
  public TaxiFormulaFragment.TaxiFormularViewModel getViewmodel() {
    // Null until a subclass has stored a view model.
    return mViewmodel;
  }

  @NonNull
  public static FragmentTaxiFormularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxiFormularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaxiFormularBinding>inflateInternal(inflater, R.layout.fragment_taxi_formular, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxiFormularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxiFormularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentTaxiFormularBinding>inflateInternal(inflater, R.layout.fragment_taxi_formular, null, false, component);
  }

  public static FragmentTaxiFormularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxiFormularBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy of this layout instead of inflating a new one.
    return (FragmentTaxiFormularBinding)bind(component, view, R.layout.fragment_taxi_formular);
  }
}
