/*
 * Shows the F1 member list for the month chosen in the host activity, plus share actions. The
 * members list exists from construction and is handed to the adapter when initComponents builds
 * the view model. initData later refills that same list and notifies the adapter. initData
 * therefore only works after initComponents has run.
 */
package app.dft.vanchuyen.screens.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentF1GenerationBinding;
import app.dft.vanchuyen.model.response.PromotionDetailResponse;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class PromotionF1Fragment extends BaseFragment {
    private FragmentF1GenerationBinding mBinding;
    private PromotionF1ViewModel mViewModel;

    /**
     * Only the contents of this list may change. The adapter holds this same object, so assigning
     * a new list here would leave the adapter showing the old one.
     */
    private ArrayList<PromotionDetailResponse.PromotionDetail.ListChildBean> members = new ArrayList<>();

    @Override
    protected void initComponents(ViewDataBinding binding) {
        mBinding = (FragmentF1GenerationBinding) binding;
        mBinding.setViewmodel(mViewModel = new PromotionF1ViewModel());

    }

    /**
     * PromotionReportAtivity calls this after each month's detail loads. A null child list leaves
     * the table empty instead of throwing.
     */
    public void initData(PromotionDetailResponse.PromotionDetail detail) {
        members.clear();
        if (detail.getListChild() != null) members.addAll(detail.getListChild());
        mViewModel.promotionF1Adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_f1_generation;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

    }

    public class PromotionF1ViewModel extends BaseObservable {
        /**
         * Both fields are built when initComponents creates the view model, so getActivity() must
         * already return the host at that point.
         */
        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        public PromotionF1Adapter promotionF1Adapter = new PromotionF1Adapter(getActivity(), members);

        public void onShareClick(View view) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, ViewUtils.getShareText());
            sendIntent.setType("text/plain");

            // A chooser is shown in both cases; it also copes when no app can handle ACTION_SEND.
            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } else {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        }

        public void onSharePolicyClick(View view) {
            // Opens the policy document in a web view dialog. The other promotion screens use the
            // same address.
            ViewUtils.showWebviewDialog(getActivity(), "https://drive.google.com/file/d/1-EbUP3YVQoxCeBmJptycblpt5g9-iEd9/view");
        }
    }
}
