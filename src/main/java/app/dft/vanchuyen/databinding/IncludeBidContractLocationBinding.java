/*
 * Declares the binding type for the include_bid_contract_location layout. It exposes five views as
 * fields, holds a bindable BidContractViewModel, and offers static inflate and bind factories. A
 * concrete subclass passes the views into the protected constructor and implements setViewmodel.
 * The factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.include_bid_contract_location, supplying DataBindingUtil.getDefaultComponent() where no
 * component is given.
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

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.bid.BidContractFragment;

public abstract class IncludeBidContractLocationBinding extends ViewDataBinding {
    /**
     * The five view fields are final and assigned once by the constructor. Callers reach them
     * directly instead of looking views up by id.
     */
    @NonNull
    public final android.widget.LinearLayout layoutFinishTime;
    @NonNull
    public final android.widget.LinearLayout layoutRemain;
    @NonNull
    public final android.widget.LinearLayout layoutStartReturnTime;
    @NonNull
    public final android.widget.LinearLayout layoutStopTime;
    @NonNull
    public final android.widget.TextView tvRemain;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
     * as given, in parameter order, with no null checks, so the subclass must pass them in exactly
     * this order.
     */
    protected IncludeBidContractLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFinishTime
        , android.widget.LinearLayout layoutRemain
        , android.widget.LinearLayout layoutStartReturnTime
        , android.widget.LinearLayout layoutStopTime
        , android.widget.TextView tvRemain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFinishTime = layoutFinishTime;
        this.layoutRemain = layoutRemain;
        this.layoutStartReturnTime = layoutStartReturnTime;
        this.layoutStopTime = layoutStopTime;
        this.tvRemain = tvRemain;
    }

    /**
     * The concrete binding implements this and stores the value in mViewmodel, which getViewmodel
     * returns.
     */
    public abstract void setViewmodel(@Nullable BidContractFragment.BidContractViewModel viewmodel);
    @Nullable
    public BidContractFragment.BidContractViewModel getViewmodel() {
        return mViewmodel;
    }
    @Bindable
    protected BidContractFragment.BidContractViewModel mViewmodel;

    @NonNull
    public static IncludeBidContractLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBidContractLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This inflates into root, attaching only when attachToRoot is true, and returns the
        // binding for the new views.
        return ViewDataBinding.<IncludeBidContractLocationBinding>inflateInternal(inflater, R.layout.include_bid_contract_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeBidContractLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBidContractLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent, so the result is not attached to any container.
        return ViewDataBinding.<IncludeBidContractLocationBinding>inflateInternal(inflater, R.layout.include_bid_contract_location, null, false, bindingComponent);
    }
    @NonNull
    public static IncludeBidContractLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBidContractLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds an existing view; the cast assumes it was inflated from
        // include_bid_contract_location.
        return (IncludeBidContractLocationBinding)bind(bindingComponent, view, R.layout.include_bid_contract_location);
    }
}
