/*
 * Lists the user's transporter groups and routes to the add/edit form. initData fetches the groups
 * and refills the shared items list in place, which the adapter reads directly. It runs on
 * creation and again whenever the screen is reopened. The view model is the adapter callback: edit
 * serializes the tapped group into a bundle for TransporterGroupAddEditFragment, and add opens the
 * form with no bundle. Delete asks for confirmation, calls the API and then reloads the list.
 */
package app.dft.vanchuyen.screens.transporter_group;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentTransporterGroupBinding;
import app.dft.vanchuyen.model.request.TransporterGroupDeleteRequest;
import app.dft.vanchuyen.model.request.TransporterGroupListRequest;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class TransporterGroupFragment extends BaseFragment {
    private FragmentTransporterGroupBinding mBinding;
    private TransporterGroupViewModel mViewModel;
    /**
     * One bundle is reused for every edit, and each edit overwrites its key_pass_data entry.
     */
    private Bundle bundle = new Bundle();
    private ArrayList<TransporterGroupListResponse.DataBean> items = new ArrayList<>();

    /**
     * A successful response clears items and refills them; null data leaves the list empty. A
     * failed response keeps the current list on screen.
     */
    private void initData() {
        apiManager.getListTransporterGroup(new TransporterGroupListRequest(), (response) -> {
            if (response.isSuccess()) {
                items.clear();
                if (response.getData() != null) {
                    items.addAll(response.getData());
                }
                mViewModel.adapter.notifyDataSetChanged();
            }
        });
    }

    public TransporterGroupFragment() {
    }

    public String toolBarTittle() {
        return this.getString(R.string.my_place_8).toUpperCase();
    }

    /**
     * Fetches the list again when the screen is shown again, so changes saved in the form appear.
     */
    protected void reloadWhenOpened(Bundle bundle) {
        initData();
    }

    protected int getLayout() {
        return R.layout.fragment_transporter_group;
    }

    protected void initComponents(ViewDataBinding viewDataBinding) {
        this.mBinding = (FragmentTransporterGroupBinding)viewDataBinding;
        this.mViewModel = new TransporterGroupViewModel();
        this.mBinding.setViewmodel(this.mViewModel);

        initData();
    }

    public boolean processBackPressed() {
        this.goBack(null);
        return true;
    }

    public boolean hasToolbar() {
        return true;
    }

    public class TransporterGroupViewModel extends BaseObservable implements TransporterGroupAdapter.Callback {
        public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TransporterGroupFragment.this.getActivity());
        public TransporterGroupAdapter adapter = new TransporterGroupAdapter(TransporterGroupFragment.this.getActivity(),
                items, this);

        public TransporterGroupViewModel() {
        }

        public void onAddGroupClick(View view) {
            // A null bundle makes the form start in add mode.
            TransporterGroupFragment.this.open(TransporterGroupFragment.class, TransporterGroupAddEditFragment.class, null);
        }

        @Override
        public void onItemDelete(int position) {
            ViewUtils.showConfirmDialog(getActivity(), getString(R.string.toast_delete_canceled_bid_question), () -> {
                // The list is reloaded after the delete call returns, whatever the response says.
                apiManager.deleteTransporterGroup(new TransporterGroupDeleteRequest(items.get(position).getCG_Id()),
                        response -> initData());
            });
        }

        @Override
        public void onItemEdit(int position) {
            // The group is passed as JSON, which the form parses back under the same key.
            bundle.putString("key_pass_data", GsonUtils.toJson(items.get(position)));
            TransporterGroupFragment.this.open(TransporterGroupFragment.class, TransporterGroupAddEditFragment.class, bundle);
        }
    }
}
