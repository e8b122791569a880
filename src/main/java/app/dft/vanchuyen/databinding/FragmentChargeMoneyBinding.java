/*
 * Declares the binding type for the charge-money layout. It exposes the layout's five bound views
 * as public final fields and keeps the bound ChargeMoneyViewModel in mViewmodel, which a subclass
 * fills through setViewmodel. Its static inflate and bind factories all resolve to
 * R.layout.fragment_charge_money. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take a component object
 * directly.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.profile.ChargeMoneyFragment;
import app.dft.vanchuyen.util.NoDefaultSpinner;

public abstract class FragmentChargeMoneyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final AppCompatEditText edtAmount;
    @NonNull
    public final ImageView iconArrow;
    @NonNull
    public final NoDefaultSpinner spinner;
    @NonNull
    public final TextView tvSelected;
    /**
     * Protected so the concrete subclass can assign it in setViewmodel. It stays null until a view
     * model is set.
     */
    @Bindable
    protected ChargeMoneyFragment.ChargeMoneyViewModel mViewmodel;

    protected FragmentChargeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnConfirm, AppCompatEditText edtAmount, ImageView iconArrow,
        NoDefaultSpinner spinner, TextView tvSelected) {
        // _localFieldCount tells the base class how many observed objects the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edtAmount = edtAmount;
        this.iconArrow = iconArrow;
        this.spinner = spinner;
        this.tvSelected = tvSelected;
    }

    /**
     * Each subclass decides how setting a view model registers it and marks the views for refresh.
     */
    public abstract void setViewmodel(@Nullable ChargeMoneyFragment.ChargeMoneyViewModel viewmodel);

    @Nullable
    public ChargeMoneyFragment.ChargeMoneyViewModel getViewmodel() {
        // Returns null until setViewmodel has been called with a non-null view model.
        return mViewmodel;
    }

    @NonNull
    public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it there only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentChargeMoneyBinding>inflateInternal(inflater, R.layout.fragment_charge_money, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.<FragmentChargeMoneyBinding>inflateInternal(inflater, R.layout.fragment_charge_money, null, false, component);
    }
    @NonNull
    public static FragmentChargeMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from fragment_charge_money.
        return (FragmentChargeMoneyBinding)bind(component, view, R.layout.fragment_charge_money);
    }
}
