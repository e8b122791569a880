/*
 * Declares the typed binding for the fragment_report_all layout: it holds the bound
 * ReportAllViewModel and offers inflate and bind entry points. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.fragment_report_all to the library, which creates the matching binding.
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
import app.dft.vanchuyen.screens.profile.ReportAllFragment;

public abstract class FragmentReportAllBinding extends ViewDataBinding {
    @Bindable
    protected ReportAllFragment.ReportAllViewModel mViewmodel;

    protected FragmentReportAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each concrete binding implements this so it can register the view model for change
     * notifications as well as store it.
     */
    public abstract void setViewmodel(@Nullable ReportAllFragment.ReportAllViewModel viewmodel);

    public ReportAllFragment.ReportAllViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentReportAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the caller's parent and attach flag through unchanged, so the parent can supply
        // layout parameters even when the view is not attached.
        return (FragmentReportAllBinding)ViewDataBinding.<FragmentReportAllBinding>inflateInternal(inflater, R.layout.fragment_report_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReportAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentReportAllBinding)ViewDataBinding.<FragmentReportAllBinding>inflateInternal(inflater, R.layout.fragment_report_all, null, false, bindingComponent);
    }
    public static FragmentReportAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportAllBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from fragment_report_all, using the given
        // component.
        return (FragmentReportAllBinding)bind(bindingComponent, view, R.layout.fragment_report_all);
    }
}
