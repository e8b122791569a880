/*
 * Binds the taxi formula screen to a TaxiFormularViewModel in both directions. View model getters
 * and ObservableFields fill EditTexts, radio pairs, check boxes, RecyclerViews and section
 * visibility, and listeners on those views write user edits straight back. Every change source
 * sets a bit in mDirtyFlags through setViewmodel, onFieldChange or invalidateAll, and a requested
 * rebind runs executeBindings. That pass takes and clears the bits and updates only the views
 * whose masks overlap them. Local ids 0 to 11 tie each watched ObservableField, and the view model
 * itself, to one of the low bits. The three nested click classes forward taps to the current view
 * model.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.TaxiFormulaFragment;
import app.dft.vanchuyen.screens.bid.adapter.DynamicFormulaAdapter;
import app.dft.vanchuyen.screens.bid.adapter.DynamicFormulaAdapterTime;
import app.dft.vanchuyen.util.BindingUtils;

/**
 * Keeps three things: the bound views that the layout knows only by slot, as mboundViewN fields;
 * the inverse listeners that push view state into the view model; and one long of dirty bits. All
 * view updates happen in executeBindings, and all view-to-model writes happen in the listeners, so
 * the two directions never share code.
 */
public class FragmentTaxiFormularBindingImpl extends FragmentTaxiFormularBinding {

    /**
     * No included layouts are bound, so mapBindings receives a null include table and fills the
     * slots from this layout's own views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 52 to 60 of the bindings array, so mapBindings can place
        // views that are found by id and carry no binding expression. The lower slots, 0 to 51,
        // are filled by mapBindings from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 52);
        sViewsWithIds.put(R.id.edtMoCuaFormular4, 53);
        sViewsWithIds.put(R.id.edtCityTourStartPriceFormular4, 54);
        sViewsWithIds.put(R.id.edtCityTourNextPriceFormular4, 55);
        sViewsWithIds.put(R.id.edtKmPriceFormular5, 56);
        sViewsWithIds.put(R.id.edtStartPriceFormular5, 57);
        sViewsWithIds.put(R.id.edtPriceInvoice, 58);
        sViewsWithIds.put(R.id.edtPriceBridge, 59);
        sViewsWithIds.put(R.id.edtPriceYard, 60);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 form the radio pair for isDungCongThucKep. executeBindings
     * checks mboundView2 when the value is true and mboundView1 when it is false or null, and each
     * button writes its own reading back.
     */
    private final android.widget.RadioButton mboundView1;
    /**
     * Mirrors isAddDiscount and writes setAddDiscount. The same value decides whether mboundView13
     * is shown.
     */
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView11;
    private final android.widget.ImageView mboundView12;
    /**
     * mboundView13 and mboundView23 are given the same DynamicFormulaAdapter but separate layout
     * managers. mboundView37 and mboundView41 share DynamicFormulaAdapterTime in the same way.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.RadioButton mboundView2;
    private final android.widget.ImageView mboundView22;
    private final androidx.recyclerview.widget.RecyclerView mboundView23;
    private final android.widget.LinearLayout mboundView28;
    /**
     * The RadioGroup's visibility follows dungCongThucKep, together with mboundView30,
     * mboundView33, mboundView34 and mboundView8.
     */
    private final android.widget.RadioGroup mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.LinearLayout mboundView31;
    /**
     * Two-way text for cityTourTrongSoThoiGian. mboundView7 plays the same role for
     * cityTourTrongSoKm.
     */
    private final androidx.appcompat.widget.AppCompatEditText mboundView32;
    /**
     * mboundView33 and mboundView34 show formular4Kep and formular5Kep. Unlike the other radio
     * pairs, each writes its own field, so the two buttons are not inverses of one another.
     */
    private final android.widget.RadioButton mboundView33;
    private final android.widget.RadioButton mboundView34;
    private final android.widget.LinearLayout mboundView35;
    private final android.widget.ImageView mboundView36;
    private final androidx.recyclerview.widget.RecyclerView mboundView37;
    private final android.widget.LinearLayout mboundView38;
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView39;
    /**
     * mboundView4 and mboundView5 are the pair for cityTourCalculateTypeMax. mboundView4 is
     * checked when the value is true and mboundView5 when it is false or null.
     */
    private final android.widget.RadioButton mboundView4;
    private final android.widget.ImageView mboundView40;
    private final androidx.recyclerview.widget.RecyclerView mboundView41;
    /**
     * mboundView42/43, mboundView45/46 and mboundView48/49 are the pairs for includeInvoicePrice,
     * includeBridgesPrice and includeYardPrice. The second button of each pair is checked when the
     * value is false, and it shows the LinearLayout that follows it (44, 47 and 50).
     */
    private final android.widget.RadioButton mboundView42;
    private final android.widget.RadioButton mboundView43;
    private final android.widget.LinearLayout mboundView44;
    private final android.widget.RadioButton mboundView45;
    private final android.widget.RadioButton mboundView46;
    private final android.widget.LinearLayout mboundView47;
    private final android.widget.RadioButton mboundView48;
    private final android.widget.RadioButton mboundView49;
    private final android.widget.RadioButton mboundView5;
    private final android.widget.LinearLayout mboundView50;
    /**
     * mboundView6 and mboundView31 are shown or hidden together by cityTourFieldsVisible.
     */
    private final android.widget.LinearLayout mboundView6;
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * mboundView9, mboundView18 and mboundView28 follow isFormular1, isFormular2 and isFormular3.
     */
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnAddMoreDynamicFomularTimeClickAndroidViewViewOnClickListener;
    /**
     * Each click listener object is created on the first pass that has a view model, then reused.
     * On later passes setValue swaps in the current view model, so no new listener is allocated
     * per rebind.
     */
    private OnClickListenerImpl1 mViewmodelOnAddMoreDynamicFomularClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnBackClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers: write the view's state back into the view model
    private androidx.databinding.InverseBindingListener edtDiXaHonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. The adapter calls this listener after each text
            // change once executeBindings has installed it on a full rebind.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDiXaHon);
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            // With no view model bound, the edit is dropped. Nothing holds it for a view model set
            // later.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setDiXaHon(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtGiaCungandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes edtGiaCung text into setHardPrice. In the other direction, the field is
            // refreshed from getHardPrice only when the view model reports property id 54 (bit
            // 0x1000000) or the whole view model changes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtGiaCung);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setHardPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtHourPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // edtHourPrice and edtHourPriceFormular2 both feed setHourPrice, and executeBindings
            // writes getHourPrice into both. The two fields therefore show one shared value, and
            // typing in either replaces what the other held.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtHourPrice);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setHourPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtHourPriceFormular2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same target as the edtHourPrice listener: whichever of the two fields was edited
            // last decides the stored hour price.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtHourPriceFormular2);
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setHourPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtKmPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // edtKmPrice and edtNextPriceFormular2 both write setKmPrice and are both refreshed
            // from getKmPrice under bit 0x2000 (property id 93).
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtKmPrice);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setKmPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtMocuaTaxiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes setKmMoCuaTaxi. The reverse path refreshes edtMocuaTaxi only when property id
            // 92 (bit 0x100000) is reported.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMocuaTaxi);
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setKmMoCuaTaxi(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNextPriceFormular2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Shares setKmPrice with edtKmPrice, so a value typed here appears in edtKmPrice on
            // the next pass that reads getKmPrice.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNextPriceFormular2);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setKmPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhanTramChieuDiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes setChieuVeTinh. edtPhanTramChieuDi is refreshed from getChieuVeTinh under
            // property id 24 (bit 0x400000).
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhanTramChieuDi);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setChieuVeTinh(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtReturnPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes setReturnPrice. The field is refreshed from getReturnPrice under property id
            // 146 (bit 0x10000).
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtReturnPrice);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setReturnPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtStartPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // edtStartPrice and edtStartPriceFormular2 both write setStartPrice. Both are
            // refreshed together under property id 175 (bit 0x8000).
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStartPrice);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setStartPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtStartPriceFormular2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Second writer of setStartPrice. The value it stores is also shown in edtStartPrice.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStartPriceFormular2);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setStartPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtStopPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // edtStopPrice and edtStopPriceFormular2 share setStopPrice and are refreshed together
            // under property id 187 (bit 0x40000).
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStopPrice);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setStopPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtStopPriceFormular2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Second writer of setStopPrice, mirrored into edtStopPrice on the next refresh.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtStopPriceFormular2);
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setStopPrice(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView1 writes the inverse of its checked state: checking it sets
            // isDungCongThucKep to false. If both buttons report during one switch, they agree:
            // mboundView2 turning on writes true, and mboundView1 turning off writes !false, which
            // is also true.
            boolean callbackArg_0 = mboundView1.isChecked();
            boolean viewmodelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelDungCongThucKep = null;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelDungCongThucKep = viewmodel.isDungCongThucKep;

                // The same flag is reused to test the ObservableField itself, so a view model
                // whose field was never created ignores the tap.
                viewmodelJavaLangObjectNull = (viewmodelDungCongThucKep) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelDungCongThucKep.set(((boolean) !callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes setAddDiscount through a plain setter. mboundView11 and the visibility of
            // mboundView13 are refreshed only when property id 2 (bit 0x4000) is reported.
            boolean callbackArg_0 = mboundView11.isChecked();
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setAddDiscount(((boolean) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView2 writes its checked state as-is, the counterpart of the inverted write
            // from mboundView1.
            boolean callbackArg_0 = mboundView2.isChecked();
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelDungCongThucKep = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelDungCongThucKep = viewmodel.isDungCongThucKep;

                viewmodelJavaLangObjectNull = (viewmodelDungCongThucKep) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelDungCongThucKep.set((callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView32androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes into the cityTourTrongSoThoiGian field. The field's own change notice comes
            // back under local id 5 (bit 0x20) and reapplies the same text to mboundView32.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView32);
            androidx.databinding.ObservableField<java.lang.String> viewmodelCityTourTrongSoThoiGian = null;
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelCityTourTrongSoThoiGian = viewmodel.cityTourTrongSoThoiGian;

                viewmodelJavaLangObjectNull = (viewmodelCityTourTrongSoThoiGian) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelCityTourTrongSoThoiGian.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView33androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the checked state in formular4Kep. Besides mboundView33, that value can
            // change whether mboundView35 is shown while isDungCongThucKep is true.
            boolean callbackArg_0 = mboundView33.isChecked();
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelFormular4Kep = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelFormular4Kep = viewmodel.formular4Kep;

                viewmodelJavaLangObjectNull = (viewmodelFormular4Kep) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelFormular4Kep.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView34androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the checked state in formular5Kep, which feeds mboundView34 and the
            // mboundView38 decision while isDungCongThucKep is true.
            boolean callbackArg_0 = mboundView34.isChecked();
            boolean viewmodelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelFormular5Kep = null;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelFormular5Kep = viewmodel.formular5Kep;

                viewmodelJavaLangObjectNull = (viewmodelFormular5Kep) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelFormular5Kep.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView39androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes setAddDiscountTime. The check box and the visibility of mboundView41 are
            // refreshed under property id 3 (bit 0x2000000).
            boolean callbackArg_0 = mboundView39.isChecked();
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setAddDiscountTime(((boolean) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView4 writes cityTourCalculateTypeMax as-is, the counterpart of mboundView5,
            // which writes the negation.
            boolean callbackArg_0 = mboundView4.isChecked();
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCityTourCalculateTypeMax = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelCityTourCalculateTypeMax = viewmodel.cityTourCalculateTypeMax;

                viewmodelJavaLangObjectNull = (viewmodelCityTourCalculateTypeMax) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelCityTourCalculateTypeMax.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView42androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Checking mboundView42 sets includeInvoicePrice to true. mboundView43 writes the
            // negation, so both buttons agree whenever the selection moves between them.
            boolean callbackArg_0 = mboundView42.isChecked();
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeInvoicePrice = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelIncludeInvoicePrice = viewmodel.includeInvoicePrice;

                viewmodelJavaLangObjectNull = (viewmodelIncludeInvoicePrice) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIncludeInvoicePrice.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView43androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes !checked: selecting mboundView43 makes includeInvoicePrice false, which
            // executeBindings then turns into showing mboundView44.
            boolean callbackArg_0 = mboundView43.isChecked();
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeInvoicePrice = null;
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelIncludeInvoicePrice = viewmodel.includeInvoicePrice;

                viewmodelJavaLangObjectNull = (viewmodelIncludeInvoicePrice) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIncludeInvoicePrice.set(((boolean) !callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView45androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Checking mboundView45 sets includeBridgesPrice to true. mboundView46 is the inverted
            // partner.
            boolean callbackArg_0 = mboundView45.isChecked();
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeBridgesPrice = null;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelIncludeBridgesPrice = viewmodel.includeBridgesPrice;

                viewmodelJavaLangObjectNull = (viewmodelIncludeBridgesPrice) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIncludeBridgesPrice.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView46androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Selecting mboundView46 sets includeBridgesPrice to false, which shows mboundView47
            // on the next pass.
            boolean callbackArg_0 = mboundView46.isChecked();
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeBridgesPrice = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelIncludeBridgesPrice = viewmodel.includeBridgesPrice;

                viewmodelJavaLangObjectNull = (viewmodelIncludeBridgesPrice) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIncludeBridgesPrice.set(((boolean) !callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView48androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Checking mboundView48 sets includeYardPrice to true. mboundView49 is the inverted
            // partner.
            boolean callbackArg_0 = mboundView48.isChecked();
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeYardPrice = null;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelIncludeYardPrice = viewmodel.includeYardPrice;

                viewmodelJavaLangObjectNull = (viewmodelIncludeYardPrice) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIncludeYardPrice.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView49androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Selecting mboundView49 sets includeYardPrice to false, which shows mboundView50 on
            // the next pass.
            boolean callbackArg_0 = mboundView49.isChecked();
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIncludeYardPrice = null;
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelIncludeYardPrice = viewmodel.includeYardPrice;

                viewmodelJavaLangObjectNull = (viewmodelIncludeYardPrice) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIncludeYardPrice.set(((boolean) !callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes !checked, so selecting mboundView5 sets cityTourCalculateTypeMax to false.
            // That value is one of the two inputs to cityTourFieldsVisible.
            boolean callbackArg_0 = mboundView5.isChecked();
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCityTourCalculateTypeMax = null;
            boolean viewmodelJavaLangObjectNull = false;
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelCityTourCalculateTypeMax = viewmodel.cityTourCalculateTypeMax;

                viewmodelJavaLangObjectNull = (viewmodelCityTourCalculateTypeMax) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelCityTourCalculateTypeMax.set(((boolean) !callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes into cityTourTrongSoKm. Its change notice under local id 1 (bit 0x2) brings
            // the text back into mboundView7.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCityTourTrongSoKm = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelCityTourTrongSoKm = viewmodel.cityTourTrongSoKm;

                viewmodelJavaLangObjectNull = (viewmodelCityTourTrongSoKm) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelCityTourTrongSoKm.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x800 follow local ids 0 to 11, where 0x200 is the view model reference itself.
     * Bits 0x1000 to 0x2000000 follow single view model property ids, and 0x4000000 forces every
     * binding. The value starts at -1, with every bit pending, until the constructor's
     * invalidateAll replaces it. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentTaxiFormularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has 61 binding slots, indices 0 to 60. mapBindings collects the root's views
        // into an array at those positions, and the private constructor picks views out of it by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentTaxiFormularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids, 0 to 11, that the base class keeps
        // registrations for. Each cast takes a named view out of its slot, including slots 52 to
        // 60 filled through sViewsWithIds.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (app.dft.vanchuyen.customviews.MoneyEdittext) bindings[55]
            , (app.dft.vanchuyen.customviews.MoneyEdittext) bindings[54]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (app.dft.vanchuyen.customviews.MoneyEdittext) bindings[56]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[53]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (app.dft.vanchuyen.customviews.MoneyEdittext) bindings[59]
            , (app.dft.vanchuyen.customviews.MoneyEdittext) bindings[58]
            , (app.dft.vanchuyen.customviews.MoneyEdittext) bindings[60]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (app.dft.vanchuyen.customviews.MoneyEdittext) bindings[57]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (android.view.View) bindings[52]
            );
        // Each view's tag is cleared after mapBindings has located it. From then on the binding
        // uses the field reference.
        this.btnBack.setTag(null);
        this.edtDiXaHon.setTag(null);
        this.edtGiaCung.setTag(null);
        this.edtHourPrice.setTag(null);
        this.edtHourPriceFormular2.setTag(null);
        this.edtKmPrice.setTag(null);
        this.edtMocuaTaxi.setTag(null);
        this.edtNextPriceFormular2.setTag(null);
        this.edtPhanTramChieuDi.setTag(null);
        this.edtReturnPrice.setTag(null);
        this.edtStartPrice.setTag(null);
        this.edtStartPriceFormular2.setTag(null);
        this.edtStopPrice.setTag(null);
        this.edtStopPriceFormular2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.recyclerview.widget.RecyclerView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatEditText) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RadioButton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.RadioButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.recyclerview.widget.RecyclerView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.recyclerview.widget.RecyclerView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.RadioButton) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.RadioButton) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.RadioButton) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.RadioButton) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.RadioButton) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.RadioButton) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Requests the first pass with the full-rebind bit. That pass also installs every text
        // watcher and checked listener, which no other pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4000000 is part of every mask
                // that leads to a view update, so other pending bits would add nothing.
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings still has work to do. The flags are read
            // under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 218 is the only variable id handled, the same id setViewmodel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller sees the variable was
        // not accepted.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel Viewmodel) {
        // Registering under local id 9 makes the view model's own property notices arrive as
        // onFieldChange(9, ...). Passing a different view model moves that registration to the new
        // object.
        updateRegistration(9, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x200 is part of every mask that reads from the view model, so a new view model
            // refreshes all its values, adapters, listeners and visibility.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each case casts the object back
        // to the type registered under it. Returning true makes the base class request a rebind;
        // false leaves the binding as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFormular5((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCityTourTrongSoKm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIncludeBridgesPrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIncludeInvoicePrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelFormular4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelCityTourTrongSoThoiGian((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelCityTourCalculateTypeMax((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsDungCongThucKep((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelFormular4Kep((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel) object, fieldId);
            case 10 :
                return onChangeViewmodelIncludeYardPrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelFormular5Kep((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFormular5(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodelformular5, int fieldId) {
        // ObservableField reports its own value change with field id 0, and other ids are ignored.
        // Bit 0x1 (formular5) reaches only the mboundView38 decision.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCityTourTrongSoKm(androidx.databinding.ObservableField<java.lang.String> ViewmodelCityTourTrongSoKm, int fieldId) {
        // Bit 0x2 refreshes the text of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIncludeBridgesPrice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIncludeBridgesPrice, int fieldId) {
        // Bit 0x4 refreshes the mboundView45/46 pair and the visibility of mboundView47.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIncludeInvoicePrice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIncludeInvoicePrice, int fieldId) {
        // Bit 0x8 refreshes the mboundView42/43 pair and the visibility of mboundView44.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFormular4(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodelformular4, int fieldId) {
        // Bit 0x10 (formular4) reaches only the mboundView35 decision.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCityTourTrongSoThoiGian(androidx.databinding.ObservableField<java.lang.String> ViewmodelCityTourTrongSoThoiGian, int fieldId) {
        // Bit 0x20 refreshes the text of mboundView32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCityTourCalculateTypeMax(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCityTourCalculateTypeMax, int fieldId) {
        // Bit 0x40 refreshes the mboundView4/5 pair and cityTourFieldsVisible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsDungCongThucKep(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsDungCongThucKep, int fieldId) {
        // Bit 0x80 is the widest of the field bits. It refreshes the mboundView1/2 pair, the views
        // shown with dungCongThucKep, cityTourFieldsVisible, and both the mboundView35 and
        // mboundView38 decisions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFormular4Kep(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelFormular4Kep, int fieldId) {
        // Bit 0x100 refreshes mboundView33 and can change the visibility of mboundView35.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // maps the view model's bindable property ids to their dirty bits
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel Viewmodel, int fieldId) {
        // Id 0 means the whole view model changed, so 0x200 reruns everything that reads from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Id 46 maps to 0x1000, which rereads isFormular1 and updates the visibility of
            // mboundView9.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // Id 93 maps to 0x2000, which rereads getKmPrice into edtKmPrice and
            // edtNextPriceFormular2.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Id 2 maps to 0x4000, which rereads isAddDiscount for the check state of mboundView11
            // and the visibility of mboundView13.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // Id 175 maps to 0x8000, which rereads getStartPrice into both start price fields.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 146) {
            // Id 146 maps to 0x10000, which rereads getReturnPrice into edtReturnPrice.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // Id 89 maps to 0x20000, which rereads getHourPrice into both hour price fields.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // Id 187 maps to 0x40000, which rereads getStopPrice into both stop price fields.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // Id 47 maps to 0x80000, which rereads isFormular2 for the visibility of mboundView18.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // Id 92 maps to 0x100000, which rereads getKmMoCuaTaxi into edtMocuaTaxi.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // Id 31 maps to 0x200000, which rereads getDiXaHon into edtDiXaHon.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // Id 24 maps to 0x400000, which rereads getChieuVeTinh into edtPhanTramChieuDi.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // Id 48 maps to 0x800000, which rereads isFormular3 for the visibility of
            // mboundView28.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // Id 54 maps to 0x1000000, which rereads getHardPrice into edtGiaCung.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // Id 3 maps to 0x2000000, which rereads isAddDiscountTime for the check state of
            // mboundView39 and the visibility of mboundView41.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // These bindings read no other property id, so any other notice causes no rebind.
        return false;
    }
    private boolean onChangeViewmodelIncludeYardPrice(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIncludeYardPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFormular5Kep(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelFormular5Kep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass sets bits in mDirtyFlags again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is copied to a local, so the whole pass works on one instance even if
        // setViewmodel swaps the field meanwhile.
        TaxiFormulaFragment.TaxiFormularViewModel viewmodel = mViewmodel;
        LinearLayoutManager dynamicFormula3LayoutManager;
        LinearLayoutManager dynamicFormula4LayoutManager;
        LinearLayoutManager dynamicFormulaLayoutManager;
        LinearLayoutManager dynamicFormula2LayoutManager;
        DynamicFormulaAdapter dynamicFormulaAdapter;
        DynamicFormulaAdapterTime dynamicFormulaAdapterTime;
        OnClickListenerImpl addMoreDynamicFomularTimeClick;
        OnClickListenerImpl1 addMoreDynamicFomularClick;
        OnClickListenerImpl2 backClick;
        boolean notCityTourCalculateTypeMax;
        boolean notDungCongThucKep;
        Boolean dungCongThucKepValue;
        Boolean formular4KepValue;
        Boolean formular5KepValue;
        boolean notCityTourCalculateTypeMaxChecked;
        boolean notDungCongThucKepChecked;
        boolean cityTourCalculateTypeMax;
        boolean dungCongThucKep;
        boolean includeBridgesPriceChecked;
        boolean notIncludeBridgesPrice;
        boolean includeInvoicePriceChecked;
        boolean notIncludeInvoicePrice;
        boolean includeYardPriceChecked;
        boolean notIncludeYardPrice;
        boolean formular4KepChecked;
        boolean formular5KepChecked;
        boolean formular1;
        boolean formular2;
        boolean formular3;
        boolean addDiscount;
        boolean addDiscountTime;
        String cityTourTrongSoKmText;
        String cityTourTrongSoThoiGianText;
        String hardPrice;
        String returnPrice;
        String kmMoCuaTaxi;
        String chieuVeTinh;
        String diXaHon;
        String hourPrice;
        String kmPrice;
        String startPrice;
        String stopPrice;
        ObservableField<Boolean> isDungCongThucKep;
        ObservableField<Boolean> formular4Kep;
        ObservableField<Boolean> formular5Kep;

        // 0x7ffffff covers bits 0x1 to 0x4000000, every bit the handlers and invalidateAll set.
        // When none of them is set, every value takes its default and no view is touched, because
        // every later update mask depends on these bits.
        if ((dirtyFlags & 0x7ffffffL) != 0) {
            // Adapters, layout managers and click listeners depend only on the view model
            // reference. They are read only under 0x200 or the full-rebind bit.
            if (((dirtyFlags & 0x4000200L) != 0) && (viewmodel != null)) {
                dynamicFormulaAdapter = viewmodel.dynamicFormulaAdapter;
                dynamicFormula3LayoutManager = viewmodel.dynamicFormula3LayoutManager;
                OnClickListenerImpl timeClickListener = mViewmodelOnAddMoreDynamicFomularTimeClickAndroidViewViewOnClickListener;
                // Reuses the cached listener. Only the first pass with a view model creates it.
                if (timeClickListener == null) {
                    timeClickListener = new OnClickListenerImpl();
                    mViewmodelOnAddMoreDynamicFomularTimeClickAndroidViewViewOnClickListener = timeClickListener;
                }
                // For a non-null view model, which this branch guarantees, setValue returns the
                // listener itself.
                addMoreDynamicFomularTimeClick = timeClickListener.setValue(viewmodel);
                OnClickListenerImpl1 addClickListener = mViewmodelOnAddMoreDynamicFomularClickAndroidViewViewOnClickListener;
                if (addClickListener == null) {
                    addClickListener = new OnClickListenerImpl1();
                    mViewmodelOnAddMoreDynamicFomularClickAndroidViewViewOnClickListener = addClickListener;
                }
                addMoreDynamicFomularClick = addClickListener.setValue(viewmodel);
                OnClickListenerImpl2 backClickListener = mViewmodelOnBackClickAndroidViewViewOnClickListener;
                if (backClickListener == null) {
                    backClickListener = new OnClickListenerImpl2();
                    mViewmodelOnBackClickAndroidViewViewOnClickListener = backClickListener;
                }
                backClick = backClickListener.setValue(viewmodel);
                dynamicFormula4LayoutManager = viewmodel.dynamicFormula4LayoutManager;
                dynamicFormula2LayoutManager = viewmodel.dynamicFormula2LayoutManager;
                dynamicFormulaAdapterTime = viewmodel.dynamicFormulaAdapterTime;
                dynamicFormulaLayoutManager = viewmodel.dynamicFormulaLayoutManager;
            } else {
                // When the view model was set to null, this branch hands every RecyclerView a null
                // adapter and layout manager and every clickable view a null listener.
                dynamicFormulaAdapter = null;
                dynamicFormula3LayoutManager = null;
                addMoreDynamicFomularClick = null;
                addMoreDynamicFomularTimeClick = null;
                backClick = null;
                dynamicFormula4LayoutManager = null;
                dynamicFormula2LayoutManager = null;
                dynamicFormulaAdapterTime = null;
                dynamicFormulaLayoutManager = null;
            }
            // Each plain getter is read only when its own property bit, 0x200 or 0x4000000 is set.
            // Otherwise it keeps its default, and its view is not written, because the view update
            // tests the same mask.
            if (((dirtyFlags & 0x4001200L) != 0) && (viewmodel != null)) {
                formular1 = viewmodel.isFormular1();
            } else {
                formular1 = false;
            }
            // ObservableField members are fetched from the view model and registered under their
            // local id whenever their bits are dirty, so a field the view model replaced is
            // watched instead of the old one. A null view model registers null, which drops the
            // watch.
            if ((dirtyFlags & 0x4000202L) != 0) {
                ObservableField<String> cityTourTrongSoKm;
                if (viewmodel != null) {
                    cityTourTrongSoKm = viewmodel.cityTourTrongSoKm;
                } else {
                    cityTourTrongSoKm = null;
                }
                updateRegistration(1, cityTourTrongSoKm);
                if (cityTourTrongSoKm != null) {
                    cityTourTrongSoKmText = cityTourTrongSoKm.get();
                } else {
                    cityTourTrongSoKmText = null;
                }
            } else {
                cityTourTrongSoKmText = null;
            }
            if ((dirtyFlags & 0x4000204L) != 0) {
                ObservableField<Boolean> includeBridgesPrice;
                if (viewmodel != null) {
                    includeBridgesPrice = viewmodel.includeBridgesPrice;
                } else {
                    includeBridgesPrice = null;
                }
                updateRegistration(2, includeBridgesPrice);
                // safeUnbox turns a null Boolean into false. For example, an unset field gives
                // mboundView45 unchecked and mboundView46 checked, with mboundView47 shown.
                includeBridgesPriceChecked = ViewDataBinding.safeUnbox(includeBridgesPrice != null ? includeBridgesPrice.get() : null);
                notIncludeBridgesPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(!includeBridgesPriceChecked));
            } else {
                includeBridgesPriceChecked = false;
                notIncludeBridgesPrice = false;
            }
            if (((dirtyFlags & 0x4004200L) != 0) && (viewmodel != null)) {
                addDiscount = viewmodel.isAddDiscount();
            } else {
                addDiscount = false;
            }
            if (((dirtyFlags & 0x4008200L) != 0) && (viewmodel != null)) {
                startPrice = viewmodel.getStartPrice();
            } else {
                startPrice = null;
            }
            // The same pattern as the other getters, written as one expression: bit 0x1000000
            // (property id 54) or a view model change selects getHardPrice.
            hardPrice = ((dirtyFlags & 0x5000200L) != 0) && (viewmodel != null) ? viewmodel.getHardPrice() : null;
            if (((dirtyFlags & 0x4400200L) != 0) && (viewmodel != null)) {
                chieuVeTinh = viewmodel.getChieuVeTinh();
            } else {
                chieuVeTinh = null;
            }
            if ((dirtyFlags & 0x4000208L) != 0) {
                ObservableField<Boolean> includeInvoicePrice;
                if (viewmodel != null) {
                    includeInvoicePrice = viewmodel.includeInvoicePrice;
                } else {
                    includeInvoicePrice = null;
                }
                updateRegistration(3, includeInvoicePrice);
                // As with bridges, a null or false includeInvoicePrice checks mboundView43 and
                // shows mboundView44.
                includeInvoicePriceChecked = ViewDataBinding.safeUnbox(includeInvoicePrice != null ? includeInvoicePrice.get() : null);
                notIncludeInvoicePrice = ViewDataBinding.safeUnbox(Boolean.valueOf(!includeInvoicePriceChecked));
            } else {
                includeInvoicePriceChecked = false;
                notIncludeInvoicePrice = false;
            }
            if (((dirtyFlags & 0x4040200L) != 0) && (viewmodel != null)) {
                stopPrice = viewmodel.getStopPrice();
            } else {
                stopPrice = null;
            }
            if ((dirtyFlags & 0x4000220L) != 0) {
                ObservableField<String> cityTourTrongSoThoiGian;
                if (viewmodel != null) {
                    cityTourTrongSoThoiGian = viewmodel.cityTourTrongSoThoiGian;
                } else {
                    cityTourTrongSoThoiGian = null;
                }
                updateRegistration(5, cityTourTrongSoThoiGian);
                if (cityTourTrongSoThoiGian != null) {
                    cityTourTrongSoThoiGianText = cityTourTrongSoThoiGian.get();
                } else {
                    cityTourTrongSoThoiGianText = null;
                }
            } else {
                cityTourTrongSoThoiGianText = null;
            }
            if (((dirtyFlags & 0x6000200L) != 0) && (viewmodel != null)) {
                addDiscountTime = viewmodel.isAddDiscountTime();
            } else {
                addDiscountTime = false;
            }
            if (((dirtyFlags & 0x4002200L) != 0) && (viewmodel != null)) {
                kmPrice = viewmodel.getKmPrice();
            } else {
                kmPrice = null;
            }
            // Covers 0x40, 0x80, 0x200 and 0x4000000, that is, anything that feeds
            // cityTourFieldsVisible or the mboundView4/5 pair.
            long calculateTypeFlags = dirtyFlags & 0x40002c0L;
            if (calculateTypeFlags != 0) {
                ObservableField<Boolean> cityTourCalculateTypeMaxField;
                if (viewmodel != null) {
                    cityTourCalculateTypeMaxField = viewmodel.cityTourCalculateTypeMax;
                } else {
                    cityTourCalculateTypeMaxField = null;
                }
                updateRegistration(6, cityTourCalculateTypeMaxField);
                cityTourCalculateTypeMax = ViewDataBinding.safeUnbox(cityTourCalculateTypeMaxField != null ? cityTourCalculateTypeMaxField.get() : null);
                notCityTourCalculateTypeMax = !cityTourCalculateTypeMax;
                if (calculateTypeFlags != 0) {
                    // When the type is not max, bit 0x40000000 asks the second phase to read
                    // isDungCongThucKep again, because the block below loads it only when one of
                    // its own bits is dirty. When the type is max, cityTourFieldsVisible is false
                    // whatever isDungCongThucKep holds.
                    if (notCityTourCalculateTypeMax) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Only 0x40, 0x200 or 0x4000000 refresh the mboundView5 value. A change of
                // isDungCongThucKep alone (0x80) passes the outer test but leaves this value
                // false, and the matching view update at 0x4000240 is skipped as well.
                if ((dirtyFlags & 0x4000240L) != 0) {
                    notCityTourCalculateTypeMaxChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notCityTourCalculateTypeMax));
                } else {
                    notCityTourCalculateTypeMaxChecked = false;
                }
            } else {
                cityTourCalculateTypeMax = false;
                notCityTourCalculateTypeMax = false;
                notCityTourCalculateTypeMaxChecked = false;
            }
            if (((dirtyFlags & 0x4010200L) != 0) && (viewmodel != null)) {
                returnPrice = viewmodel.getReturnPrice();
            } else {
                returnPrice = null;
            }
            // 0xb91 selects formular5 (0x1), formular4 (0x10), isDungCongThucKep itself (0x80),
            // formular4Kep (0x100), the view model (0x200) and formular5Kep (0x800). Each of these
            // feeds a value that depends on dungCongThucKep.
            if ((dirtyFlags & 0x4000b91L) != 0) {
                if (viewmodel != null) {
                    isDungCongThucKep = viewmodel.isDungCongThucKep;
                } else {
                    isDungCongThucKep = null;
                }
                updateRegistration(7, isDungCongThucKep);
                if (isDungCongThucKep != null) {
                    dungCongThucKepValue = isDungCongThucKep.get();
                } else {
                    dungCongThucKepValue = null;
                }
                dungCongThucKep = ViewDataBinding.safeUnbox(dungCongThucKepValue);
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (dungCongThucKep) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (dungCongThucKep) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                notDungCongThucKep = !dungCongThucKep;
                // When isDungCongThucKep is false, bit 0x400000000 makes the second phase read
                // formular5 for the mboundView38 decision. When it is true, formular5 is skipped
                // and the section can follow formular5Kep instead.
                if ((dirtyFlags & 0x4000a81L) != 0) {
                    if (notDungCongThucKep) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x4000390L) != 0) {
                    // The same split for mboundView35: bit 0x10000000000 reads formular4 only
                    // while isDungCongThucKep is false.
                    if (notDungCongThucKep) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // The mboundView1 value is refreshed only under 0x80, 0x200 or 0x4000000, matching
                // its view update mask.
                if ((dirtyFlags & 0x4000280L) != 0) {
                    notDungCongThucKepChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notDungCongThucKep));
                } else {
                    notDungCongThucKepChecked = false;
                }
            } else {
                // With none of its bits set, dungCongThucKep defaults to false here. The second
                // phase may still load it through bit 0x40000000.
                isDungCongThucKep = null;
                dungCongThucKepValue = null;
                dungCongThucKep = false;
                notDungCongThucKep = false;
                notDungCongThucKepChecked = false;
            }
            // formular4Kep is loaded for its own button (0x100) and whenever the view model
            // changes. Its checked value also feeds the mboundView35 decision further down.
            if ((dirtyFlags & 0x4000300L) != 0) {
                if (viewmodel != null) {
                    formular4Kep = viewmodel.formular4Kep;
                } else {
                    formular4Kep = null;
                }
                updateRegistration(8, formular4Kep);
                if (formular4Kep != null) {
                    formular4KepValue = formular4Kep.get();
                } else {
                    formular4KepValue = null;
                }
                formular4KepChecked = ViewDataBinding.safeUnbox(formular4KepValue);
            } else {
                formular4Kep = null;
                formular4KepValue = null;
                formular4KepChecked = false;
            }
            if (((dirtyFlags & 0x4020200L) != 0) && (viewmodel != null)) {
                hourPrice = viewmodel.getHourPrice();
            } else {
                hourPrice = null;
            }
            // The yard pair uses local id 10 and bit 0x400, and it behaves like the bridge and
            // invoice pairs.
            if ((dirtyFlags & 0x4000600L) != 0) {
                ObservableField<Boolean> includeYardPrice;
                if (viewmodel != null) {
                    includeYardPrice = viewmodel.includeYardPrice;
                } else {
                    includeYardPrice = null;
                }
                updateRegistration(10, includeYardPrice);
                includeYardPriceChecked = ViewDataBinding.safeUnbox(includeYardPrice != null ? includeYardPrice.get() : null);
                notIncludeYardPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(!includeYardPriceChecked));
            } else {
                includeYardPriceChecked = false;
                notIncludeYardPrice = false;
            }
            if (((dirtyFlags & 0x4800200L) != 0) && (viewmodel != null)) {
                formular3 = viewmodel.isFormular3();
            } else {
                formular3 = false;
            }
            // formular5Kep is loaded under 0x800 or 0x200. Its checked value drives mboundView34
            // and the mboundView38 decision.
            if ((dirtyFlags & 0x4000a00L) != 0) {
                if (viewmodel != null) {
                    formular5Kep = viewmodel.formular5Kep;
                } else {
                    formular5Kep = null;
                }
                updateRegistration(11, formular5Kep);
                if (formular5Kep != null) {
                    formular5KepValue = formular5Kep.get();
                } else {
                    formular5KepValue = null;
                }
                formular5KepChecked = ViewDataBinding.safeUnbox(formular5KepValue);
            } else {
                formular5Kep = null;
                formular5KepValue = null;
                formular5KepChecked = false;
            }
            if (((dirtyFlags & 0x4080200L) != 0) && (viewmodel != null)) {
                formular2 = viewmodel.isFormular2();
            } else {
                formular2 = false;
            }
            if (((dirtyFlags & 0x4100200L) != 0) && (viewmodel != null)) {
                kmMoCuaTaxi = viewmodel.getKmMoCuaTaxi();
            } else {
                kmMoCuaTaxi = null;
            }
            if (((dirtyFlags & 0x4200200L) != 0) && (viewmodel != null)) {
                diXaHon = viewmodel.getDiXaHon();
            } else {
                diXaHon = null;
            }
        } else {
            // No relevant bit is set, so every value takes the default that keeps its view
            // untouched.
            hourPrice = null;
            dynamicFormulaAdapterTime = null;
            addMoreDynamicFomularClick = null;
            dynamicFormula3LayoutManager = null;
            backClick = null;
            hardPrice = null;
            addMoreDynamicFomularTimeClick = null;
            dynamicFormula4LayoutManager = null;
            dynamicFormulaAdapter = null;
            diXaHon = null;
            dynamicFormula2LayoutManager = null;
            dynamicFormulaLayoutManager = null;
            formular5Kep = null;
            formular5KepValue = null;
            formular1 = false;
            cityTourTrongSoKmText = null;
            notIncludeYardPrice = false;
            includeYardPriceChecked = false;
            notIncludeBridgesPrice = false;
            includeBridgesPriceChecked = false;
            notIncludeInvoicePrice = false;
            includeInvoicePriceChecked = false;
            cityTourCalculateTypeMax = false;
            addDiscountTime = false;
            cityTourTrongSoThoiGianText = null;
            addDiscount = false;
            startPrice = null;
            chieuVeTinh = null;
            notCityTourCalculateTypeMax = false;
            dungCongThucKep = false;
            notDungCongThucKep = false;
            kmPrice = null;
            isDungCongThucKep = null;
            dungCongThucKepValue = null;
            formular4KepChecked = false;
            formular4Kep = null;
            formular4KepValue = null;
            formular5KepChecked = false;
            stopPrice = null;
            notCityTourCalculateTypeMaxChecked = false;
            returnPrice = null;
            notDungCongThucKepChecked = false;
            formular3 = false;
            formular2 = false;
            kmMoCuaTaxi = null;
        }
        boolean formular4Checked;
        boolean formular5Checked;
        // Second phase. It reads the values whose need was decided above through high derived
        // bits, which the change handlers never set in mDirtyFlags.
        if ((dirtyFlags & 0x10440000000L) != 0) {
            if ((dirtyFlags & 0x400000000L) != 0) {
                ObservableField<Boolean> formular5;
                if (viewmodel != null) {
                    formular5 = viewmodel.formular5;
                } else {
                    formular5 = null;
                }
                // formular5 is registered under local id 0 only on passes where isDungCongThucKep
                // is false, the only case in which its value is used.
                updateRegistration(0, formular5);
                formular5Checked = ViewDataBinding.safeUnbox(formular5 != null ? formular5.get() : null);
            } else {
                formular5Checked = false;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                ObservableField<Boolean> formular4;
                if (viewmodel != null) {
                    formular4 = viewmodel.formular4;
                } else {
                    formular4 = null;
                }
                // formular4 is registered under local id 4 on the same condition, for the
                // mboundView35 decision.
                updateRegistration(4, formular4);
                formular4Checked = ViewDataBinding.safeUnbox(formular4 != null ? formular4.get() : null);
            } else {
                formular4Checked = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewmodel != null) {
                    // Reached when the type is not max. isDungCongThucKep is read here so
                    // cityTourFieldsVisible uses the real value even when only 0x40 was dirty.
                    // Example: cityTourCalculateTypeMax alone turns false; the first phase left
                    // dungCongThucKep false; this read returns true for a set field, and
                    // mboundView6 and mboundView31 become visible.
                    isDungCongThucKep = viewmodel.isDungCongThucKep;
                }
                updateRegistration(7, isDungCongThucKep);
                // Without a view model, the local keeps what the first phase left, and the result
                // falls back to dungCongThucKepValue, which is null and unboxes to false.
                dungCongThucKep = ViewDataBinding.safeUnbox(isDungCongThucKep != null ? isDungCongThucKep.get() : dungCongThucKepValue);
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (dungCongThucKep) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (dungCongThucKep) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
        } else {
            formular5Checked = false;
            formular4Checked = false;
        }
        // city tour fields show only when the calculation type is not max and the combined formula is used
        boolean cityTourFieldsVisible;
        // With cityTourCalculateTypeMax true, notCityTourCalculateTypeMax is false, and both
        // layouts get false whatever isDungCongThucKep holds. The mask equals the view update
        // mask, so the value is used only when it was computed.
        if ((dirtyFlags & 0x40002c0L) != 0) {
            cityTourFieldsVisible = notCityTourCalculateTypeMax ? dungCongThucKep : false;
        } else {
            cityTourFieldsVisible = false;
        }
        long formular5Flags = dirtyFlags & 0x4000a81L;
        if (formular5Flags != 0) {
            // In isDungCongThucKep mode the plain formular5 flag stops counting, so it is cleared
            // here.
            if (!notDungCongThucKep) {
                formular5Checked = false;
            }
            if (formular5Flags != 0) {
                // When formular5Checked is false, bit 0x800000000 lets the step below consider
                // formular5Kep instead.
                if (formular5Checked) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            formular5Checked = false;
        }
        long formular4Flags = dirtyFlags & 0x4000390L;
        if (formular4Flags != 0) {
            // Likewise, formular4 stops counting once isDungCongThucKep is true.
            if (!notDungCongThucKep) {
                formular4Checked = false;
            }
            if (formular4Flags != 0) {
                // When formular4Checked is false, bit 0x2000000000 lets kepFormular4 consider
                // formular4KepChecked.
                if (formular4Checked) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            formular4Checked = false;
        }
        if ((dirtyFlags & 0x110000000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewmodel != null) {
                    formular4Kep = viewmodel.formular4Kep;
                }
                updateRegistration(8, formular4Kep);
                formular4KepChecked = ViewDataBinding.safeUnbox(formular4Kep != null ? formular4Kep.get() : formular4KepValue);
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewmodel != null) {
                    formular5Kep = viewmodel.formular5Kep;
                }
                updateRegistration(11, formular5Kep);
                formular5KepChecked = ViewDataBinding.safeUnbox(formular5Kep != null ? formular5Kep.get() : formular5KepValue);
            }
        }
        boolean formular5SectionVisible;
        // mboundView38 is shown when formular5Checked is true, or when isDungCongThucKep and
        // formular5KepChecked are both true. On a full rebind with isDungCongThucKep true and
        // formular5Kep true, formular5Checked is false, 0x800000000 is set, and the section shows.
        // With isDungCongThucKep false and formular5 true, it shows through formular5Checked.
        if ((dirtyFlags & 0x800000000L) != 0 && dungCongThucKep) {
            formular5SectionVisible = formular5KepChecked;
        } else {
            formular5SectionVisible = false;
        }
        // For mboundView35, formular4KepChecked counts only when formular4Checked was false and
        // isDungCongThucKep is true.
        boolean kepFormular4 = (dirtyFlags & 0x2000000000L) != 0 && dungCongThucKep ? formular4KepChecked : false;
        long formular5SectionFlags = dirtyFlags & 0x4000a81L;
        if (formular5SectionFlags != 0) {
            if (formular5Checked) {
                formular5SectionVisible = true;
            }
        } else {
            formular5SectionVisible = false;
        }
        long formular4SectionFlags = dirtyFlags & 0x4000390L;
        boolean formular4SectionVisible;
        if (formular4SectionFlags != 0) {
            // Example: isDungCongThucKep false with formular4 true gives true; isDungCongThucKep
            // true with formular4Kep false gives false.
            formular4SectionVisible = formular4Checked ? true : kepFormular4;
        } else {
            formular4SectionVisible = false;
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            // Both add buttons of the fixed-formula lists share addMoreDynamicFomularClick, and
            // both of the time lists share addMoreDynamicFomularTimeClick, so either button in a
            // pair triggers the same view model method.
            BindingUtils.onSingleClick(this.btnBack, backClick);
            BindingUtils.onSingleClick(this.mboundView12, addMoreDynamicFomularClick);
            // mboundView13 and mboundView23 receive the same DynamicFormulaAdapter instance, and
            // mboundView37 and mboundView41 receive the same DynamicFormulaAdapterTime. Each list
            // gets its own layout manager.
            this.mboundView13.setAdapter(dynamicFormulaAdapter);
            this.mboundView13.setLayoutManager(dynamicFormulaLayoutManager);
            BindingUtils.onSingleClick(this.mboundView22, addMoreDynamicFomularClick);
            this.mboundView23.setAdapter(dynamicFormulaAdapter);
            this.mboundView23.setLayoutManager(dynamicFormula2LayoutManager);
            BindingUtils.onSingleClick(this.mboundView36, addMoreDynamicFomularTimeClick);
            this.mboundView37.setAdapter(dynamicFormulaAdapterTime);
            this.mboundView37.setLayoutManager(dynamicFormula3LayoutManager);
            BindingUtils.onSingleClick(this.mboundView40, addMoreDynamicFomularTimeClick);
            this.mboundView41.setAdapter(dynamicFormulaAdapterTime);
            this.mboundView41.setLayoutManager(dynamicFormula4LayoutManager);
        }
        if ((dirtyFlags & 0x4200200L) != 0) {
            // Each text update runs only under its own property bit, 0x200 or 0x4000000. The
            // adapter's setText leaves the view alone when the text already matches, so an edit
            // that came back through the inverse listener is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDiXaHon, diXaHon);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Watchers are installed only on a full rebind. The listeners read mViewmodel at the
            // moment of each change, so a later setViewmodel needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDiXaHon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDiXaHonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtGiaCung, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtGiaCungandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHourPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHourPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHourPriceFormular2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHourPriceFormular2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtKmPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtKmPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMocuaTaxi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMocuaTaxiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNextPriceFormular2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNextPriceFormular2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhanTramChieuDi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhanTramChieuDiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReturnPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReturnPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStartPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStartPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStartPriceFormular2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStartPriceFormular2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStopPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStopPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtStopPriceFormular2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStopPriceFormular2androidTextAttrChanged);
            // Each passes null as the plain OnCheckedChangeListener, so only the inverse listener
            // runs when the checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView11androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView32, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView32androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView33, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView33androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView34, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView34androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView39, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView39androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView42, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView42androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView43, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView43androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView45, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView45androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView46, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView46androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView48, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView48androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView49, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView49androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5000200L) != 0) {
            // edtGiaCung is the only view bound to hardPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtGiaCung, hardPrice);
        }
        if ((dirtyFlags & 0x4020200L) != 0) {
            // The two hour price fields always receive the same string in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHourPrice, hourPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHourPriceFormular2, hourPrice);
        }
        if ((dirtyFlags & 0x4002200L) != 0) {
            // Both km price fields receive the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtKmPrice, kmPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNextPriceFormular2, kmPrice);
        }
        if ((dirtyFlags & 0x4100200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMocuaTaxi, kmMoCuaTaxi);
        }
        if ((dirtyFlags & 0x4400200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhanTramChieuDi, chieuVeTinh);
        }
        if ((dirtyFlags & 0x4010200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReturnPrice, returnPrice);
        }
        if ((dirtyFlags & 0x4008200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStartPrice, startPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStartPriceFormular2, startPrice);
        }
        if ((dirtyFlags & 0x4040200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStopPrice, stopPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStopPriceFormular2, stopPrice);
        }
        if ((dirtyFlags & 0x4000280L) != 0) {
            // mboundView2 is checked, and mboundView3, 30, 33, 34 and 8 are visible, exactly when
            // isDungCongThucKep is true. mboundView1 is checked when it is false or null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, notDungCongThucKepChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, dungCongThucKep);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView3, dungCongThucKep);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView30, dungCongThucKep);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView33, dungCongThucKep);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView34, dungCongThucKep);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView8, dungCongThucKep);
        }
        if ((dirtyFlags & 0x4004200L) != 0) {
            // The discount check box and the visibility of its list move together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, addDiscount);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView13, addDiscount);
        }
        if ((dirtyFlags & 0x4080200L) != 0) {
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView18, formular2);
        }
        if ((dirtyFlags & 0x4800200L) != 0) {
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView28, formular3);
        }
        if ((dirtyFlags & 0x40002c0L) != 0) {
            // Both city tour layouts share one computed visibility.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView31, cityTourFieldsVisible);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView6, cityTourFieldsVisible);
        }
        if ((dirtyFlags & 0x4000220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, cityTourTrongSoThoiGianText);
        }
        if ((dirtyFlags & 0x4000300L) != 0) {
            // mboundView33 is only shown while dungCongThucKep is true, but its checked state is
            // refreshed regardless.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView33, formular4KepChecked);
        }
        if ((dirtyFlags & 0x4000a00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView34, formular5KepChecked);
        }
        if (formular4SectionFlags != 0) {
            // Written under the same mask that derived formular4SectionVisible, so an underived
            // default is never applied.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView35, formular4SectionVisible);
        }
        if (formular5SectionFlags != 0) {
            // Same rule for mboundView38 with formular5SectionFlags.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView38, formular5SectionVisible);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            // The time discount check box and the visibility of mboundView41 move together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView39, addDiscountTime);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView41, addDiscountTime);
        }
        if ((dirtyFlags & 0x4000240L) != 0) {
            // A null field unboxes to false, which checks mboundView5 and leaves mboundView4
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, cityTourCalculateTypeMax);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, notCityTourCalculateTypeMaxChecked);
        }
        if ((dirtyFlags & 0x4000208L) != 0) {
            // For example, includeInvoicePrice false checks mboundView43 and shows mboundView44;
            // true checks mboundView42 and hides it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView42, includeInvoicePriceChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView43, notIncludeInvoicePrice);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView44, notIncludeInvoicePrice);
        }
        if ((dirtyFlags & 0x4000204L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView45, includeBridgesPriceChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView46, notIncludeBridgesPrice);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView47, notIncludeBridgesPrice);
        }
        if ((dirtyFlags & 0x4000600L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView48, includeYardPriceChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView49, notIncludeYardPrice);
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView50, notIncludeYardPrice);
        }
        if ((dirtyFlags & 0x4000202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cityTourTrongSoKmText);
        }
        if ((dirtyFlags & 0x4001200L) != 0) {
            // mboundView9 follows isFormular1 under bit 0x1000 (property id 46).
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView9, formular1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that taps are forwarded to. The binding keeps one instance and
         * swaps the target on each pass with a view model.
         */
        private app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel value) {
            this.value = value;
            // Returning null for a null view model would give the view no listener. Within this
            // binding, setValue is only called with a non-null view model, so onClick has a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onAddMoreDynamicFomularTimeClick. The listener is
            // attached to mboundView36 and mboundView40.
            this.value.onAddMoreDynamicFomularTimeClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onAddMoreDynamicFomularClick for
     * mboundView12 and mboundView22.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddMoreDynamicFomularClick(arg0);
        }
    }
    /**
     * Forwards taps to onBackClick. The listener is attached to btnBack through
     * BindingUtils.onSingleClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.TaxiFormulaFragment.TaxiFormularViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
}
