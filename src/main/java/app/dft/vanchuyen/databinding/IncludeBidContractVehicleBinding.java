/*
 * Declares the binding type for the include_bid_contract_vehicle layout. It exposes eight views as
 * fields and holds a bindable BidContractViewModel, the same viewmodel type used by
 * include_bid_contract_location. A concrete subclass supplies the views positionally through the
 * protected constructor and implements setViewmodel. The static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.include_bid_contract_vehicle, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class IncludeBidContractVehicleBinding extends ViewDataBinding {
    /**
     * The eight view fields are final and set once by the constructor, so they hold whatever views
     * the subclass passed and cannot be replaced later.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRcv;
    @NonNull
    public final android.widget.LinearLayout layoutSucCho;
    @NonNull
    public final android.widget.LinearLayout layoutSucChua;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvListImage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvSucCho;
    @NonNull
    public final android.widget.TextView tvSucChua;

    /**
     * Views arrive by position, and several parameters share a type: three LinearLayouts and four
     * TextViews. Swapping two of the same type would still compile but wire the wrong view to the
     * wrong field.
     */
    protected IncludeBidContractVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRcv
        , android.widget.LinearLayout layoutSucCho
        , android.widget.LinearLayout layoutSucChua
        , androidx.recyclerview.widget.RecyclerView rcvListImage
        , android.widget.TextView tvName
        , android.widget.TextView tvNote
        , android.widget.TextView tvSucCho
        , android.widget.TextView tvSucChua) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRcv = layoutRcv;
        this.layoutSucCho = layoutSucCho;
        this.layoutSucChua = layoutSucChua;
        this.rcvListImage = rcvListImage;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvSucCho = tvSucCho;
        this.tvSucChua = tvSucChua;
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
    public static IncludeBidContractVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBidContractVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This inflates into root, attaching only when attachToRoot is true, and returns the
        // binding for the new views.
        return ViewDataBinding.<IncludeBidContractVehicleBinding>inflateInternal(inflater, R.layout.include_bid_contract_vehicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeBidContractVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBidContractVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent, so the result is not attached to any container.
        return ViewDataBinding.<IncludeBidContractVehicleBinding>inflateInternal(inflater, R.layout.include_bid_contract_vehicle, null, false, bindingComponent);
    }
    @NonNull
    public static IncludeBidContractVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBidContractVehicleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds an existing view; the cast assumes it was inflated from
        // include_bid_contract_vehicle.
        return (IncludeBidContractVehicleBinding)bind(bindingComponent, view, R.layout.include_bid_contract_vehicle);
    }
}
