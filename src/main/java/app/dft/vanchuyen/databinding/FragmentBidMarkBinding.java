/*
 * Declares the binding for the fragment_bid_mark layout: a BidMarkFragment.BidMarkViewModel
 * reference plus public final references to thirteen views. These include three
 * AppCompatCheckBoxes, a FrameLayout, an ImageView, a NestedScrollView, four LinearLayouts and
 * three TextViews. The protected constructor takes those views and stores each in its field, so
 * fragment code reaches them directly instead of looking them up. The static inflate and bind
 * factories all use the same layout id and cast the result to this type.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBidMarkBinding extends ViewDataBinding {
    /**
     * Protected and null until a subclass setter assigns it; getViewmodel returns it as is.
     */
    @Bindable
    protected app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel mViewmodel;

    /**
     * Public and final: each view is set once in the constructor and never reassigned, so callers
     * may keep these references for the binding's lifetime.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox cbBridge;
    public final androidx.appcompat.widget.AppCompatCheckBox cbInvoice;
    public final androidx.appcompat.widget.AppCompatCheckBox cbYard;
    public final android.widget.FrameLayout childFrame;
    public final android.widget.ImageView icRightArrow;
    public final android.widget.LinearLayout layoutCongThucGia;
    public final android.widget.LinearLayout layoutMoney;
    public final android.widget.LinearLayout layoutSucCho;
    public final android.widget.LinearLayout layoutSucChua;
    public final androidx.core.widget.NestedScrollView mScrollView;
    public final android.widget.TextView tvInclude;
    public final android.widget.TextView tvSucCho;
    public final android.widget.TextView tvSucChua;

    /**
     * The view arguments come in the same order as the fields; the local field count goes straight
     * to ViewDataBinding.
     */
    protected FragmentBidMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbBridge, androidx.appcompat.widget.AppCompatCheckBox cbInvoice, androidx.appcompat.widget.AppCompatCheckBox cbYard
        , android.widget.FrameLayout childFrame, android.widget.ImageView icRightArrow, android.widget.LinearLayout layoutCongThucGia
        , android.widget.LinearLayout layoutMoney, android.widget.LinearLayout layoutSucCho, android.widget.LinearLayout layoutSucChua
        , androidx.core.widget.NestedScrollView mScrollView, android.widget.TextView tvInclude, android.widget.TextView tvSucCho
        , android.widget.TextView tvSucChua
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The superclass is built first, then each view reference is copied into its field.
        this.cbBridge = cbBridge;
        this.cbInvoice = cbInvoice;
        this.cbYard = cbYard;
        this.childFrame = childFrame;
        this.icRightArrow = icRightArrow;
        this.layoutCongThucGia = layoutCongThucGia;
        this.layoutMoney = layoutMoney;
        this.layoutSucCho = layoutSucCho;
        this.layoutSucChua = layoutSucChua;
        this.mScrollView = mScrollView;
        this.tvInclude = tvInclude;
        this.tvSucCho = tvSucCho;
        this.tvSucChua = tvSucChua;
    }
    public abstract void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel Viewmodel);

    @Nullable
    public app.dft.vanchuyen.screens.bid.BidMarkFragment.BidMarkViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentBidMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBidMarkBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_mark, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBidMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBidMarkBinding) ViewDataBinding.inflateInternal(inflater, app.dft.vanchuyen.R.layout.fragment_bid_mark, null, false, component);
    }
    @NonNull
    public static FragmentBidMarkBinding bind(@NonNull View view) {
        // Convenience form that uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBidMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding bind returns for this layout id; the view passed in should be
        // inflated from fragment_bid_mark.
        return (FragmentBidMarkBinding)bind(component, view, app.dft.vanchuyen.R.layout.fragment_bid_mark);
    }
}
