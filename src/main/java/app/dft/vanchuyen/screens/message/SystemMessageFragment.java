/*
 * Shows a paged list of notifications for the request built with second argument 2, kept in one
 * list shared with its adapter. initComponents creates the request and the view model and loads
 * page 0. reloadData runs again on onResume and on reopen: it sets the page index back to 0 and
 * replaces the items. The view model's scroll listener appends later pages to the same list.
 * reloadData does nothing until the view model exists.
 */
package app.dft.vanchuyen.screens.message;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentMessageSystemBinding;
import app.dft.vanchuyen.model.entity.GetListItemNotiEntity;
import app.dft.vanchuyen.model.request.GetListNotiRequest;
import app.dft.vanchuyen.screens.message.adapter.MessageAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;

import java.util.ArrayList;

public class SystemMessageFragment extends BaseFragment {

    private FragmentMessageSystemBinding mBinding;

    private SystemMessageViewModel systemMessageViewModel;

    /**
     * The adapter holds this same instance, so mutating it here and then notifying is how rows
     * change.
     */
    private ArrayList<GetListItemNotiEntity> mItemList = new ArrayList<>();

    /**
     * Page index is overwritten before each fetch; reloadData and onLoadMore share this one
     * request.
     */
    private GetListNotiRequest getListRequest;

    @Override
    protected int getLayout() {
        return R.layout.fragment_message_system;
    }

    @Override
    protected void reloadWhenOpened(Bundle args) {
        reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // The second argument 2 separates this list's request from JobMessageFragment's, which
        // uses 1.
        getListRequest = new GetListNotiRequest(0, 2);
        // Built here because its initializers need getActivity(), apiManager and mItemList, all
        // usable once the fragment is attached.
        systemMessageViewModel = new SystemMessageViewModel();
        mBinding = (FragmentMessageSystemBinding) binding;
        mBinding.setViewmodel(systemMessageViewModel);
        reloadData();
    }

    private void reloadData() {
        if (systemMessageViewModel == null) {
            return;
        }
        // Resets the listener's paging state together with the page index, so scrolling restarts
        // from the first page.
        systemMessageViewModel.endlessScrollListener.reloadAll();
        getListRequest.setPageindex(0);
        apiManager.getListNotification(getListRequest, response -> {
            // A null or empty first page keeps the previous items instead of clearing them.
            if (response.data != null && response.data.size() > 0) {
                mItemList.clear();
                mItemList.addAll(response.data);
                systemMessageViewModel.messageAdapter.notifyDataSetChanged();
            }
        });
    }

    public class SystemMessageViewModel extends BaseObservable {

        public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        public MessageAdapter messageAdapter = new MessageAdapter(apiManager, getActivity(), mItemList);

        public EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                Log.e("Page", page + "");
                // The listener's page number goes into the shared request; a later reloadData sets
                // it back to 0.
                getListRequest.setPageindex(page);
                apiManager.getListNotification(getListRequest, response -> {
                    if (response.data != null && response.data.size() > 0) {
                        mItemList.addAll(response.data);
                        messageAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

    }

}
