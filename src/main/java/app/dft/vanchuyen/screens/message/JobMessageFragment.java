/*
 * Shows a paged list of notifications for the request built with second argument 1, kept in one
 * list that the fragment and its adapter share. initComponents creates the request and the view
 * model, then loads the first page. reloadData sets the page index to 0 and replaces the list
 * contents, while the scroll listener's onLoadMore appends later pages to the same list.
 * reloadData runs on init, on onResume and when the fragment is reopened, and returns early until
 * the view model exists.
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
import app.dft.vanchuyen.databinding.FragmentMessageJobBinding;
import app.dft.vanchuyen.model.entity.GetListItemNotiEntity;
import app.dft.vanchuyen.model.request.GetListNotiRequest;
import app.dft.vanchuyen.screens.message.adapter.MessageAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;

import java.util.ArrayList;

public class JobMessageFragment extends BaseFragment {

    private FragmentMessageJobBinding mBinding;

    private JobMessageViewModel jobMessageViewModel;

    /**
     * The adapter is given this same instance, so clearing or adding here changes what it shows
     * once notified; reassigning the field would detach the adapter.
     */
    private ArrayList<GetListItemNotiEntity> mItemList = new ArrayList<>();

    /**
     * A mutable request whose page index is rewritten before every call; reloadData and onLoadMore
     * both use it.
     */
    private GetListNotiRequest getListRequest;

    @Override
    protected int getLayout() {
        return R.layout.fragment_message_job;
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
        // The page index starts at 0; the second argument, 1, is what sets this request apart from
        // SystemMessageFragment's, which passes 2.
        getListRequest = new GetListNotiRequest(0, 1);
        // The view model's field initializers call getActivity() and read apiManager and
        // mItemList, so it is built here, once the fragment is attached and before reloadData
        // needs it.
        jobMessageViewModel = new JobMessageViewModel();
        mBinding = (FragmentMessageJobBinding) binding;
        mBinding.setViewmodel(jobMessageViewModel);

        reloadData();

    }

    private void reloadData() {
        if (jobMessageViewModel == null) {
            return;
        }
        // The scroll listener is reset together with the page index, so paging starts over from
        // the first page.
        jobMessageViewModel.endlessScrollListener.reloadAll();
        getListRequest.setPageindex(0);
        apiManager.getListNotification(getListRequest, response -> {
            // Only a non-empty page replaces the list, so a null or empty response leaves the old
            // items on screen.
            if (response.data != null && response.data.size() > 0) {
                mItemList.clear();
                mItemList.addAll(response.data);
                jobMessageViewModel.messageAdapter.notifyDataSetChanged();
            }
        });
    }

    public class JobMessageViewModel extends BaseObservable {

        public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        public MessageAdapter messageAdapter = new MessageAdapter(apiManager, getActivity(), mItemList);

        /**
         * Each further page number the listener reports is written into the shared request, and
         * any non-empty result is appended after the items already shown.
         */
        public EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                Log.e("Page", page + "");
                getListRequest.setPageindex(page);
                apiManager.getListNotification(getListRequest, response -> {
                    if (response.data != null && response.data.size() > 0) {
                        mItemList.addAll(response.data);
                        jobMessageViewModel.messageAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

    }

}
