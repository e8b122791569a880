/*
 * Shows a paged list of bid posts from getListBidPostAll and opens a detail screen for the tapped
 * post. Whether arguments were supplied picks the request filter, the toolbar title and the click
 * destination. initComponents builds the view model, creates the request and fetches page 0. The
 * view model's scroll listener fetches later pages and appends them to bidPostAll, which the
 * adapter shares. reloadWhenOpened rewinds to page 0 and replaces the list. The flag is read when
 * the request is built, so it has to be set before initComponents runs.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidCancelBinding;
import app.dft.vanchuyen.model.request.BidPostAllRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;

import java.util.ArrayList;

public class BidCancelFragment extends BaseFragment {

    private BidCancelViewModel bidCancelViewModel;
    /**
     * Backing list handed to the adapter as the same instance, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<BidPostAllResponse.OneBidPost> bidPostAll = new ArrayList<>();

    /**
     * One request object serves the first load, paging and reloads, and only its page index
     * changes after creation, so onLoadMore leaves a later index behind until something rewinds
     * it.
     */
    private BidPostAllRequest bidPostAllRequest;

    /**
     * Reused for every click; each click overwrites the same key before opening the next screen.
     */
    private Bundle bundle;
    private boolean isHopDongHuy = false;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Any arguments switch the screen to the cancelled-contract list
        isHopDongHuy = args != null;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Rewinds to the first page because onLoadMore may have left a later index on the shared
        // request.
        bidPostAllRequest.setPageindex(0);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                // The clear happens inside the callback and only on non-null data, so a response
                // without data leaves the previous list on screen.
                bidPostAll.clear();
                addItems(response.data);
                // Reset in the same success branch as the clear, so the listener and the list are
                // refreshed together.
                bidCancelViewModel.endlessScrollListener.reloadAll();
                bidCancelViewModel.notifyRecyclerView();
            }
        });
    }

    @Override
    public String toolBarTittle() {
        return isHopDongHuy ? getString(R.string.guest_14) : getString(R.string.bid_cancel);
    }

    @Override
    public boolean processBackPressed() {
        // Back closes the hosting activity instead of returning to an earlier fragment.
        getActivity().finish();
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding viewDataBinding) {
        bundle = new Bundle();
        FragmentBidCancelBinding binding = (FragmentBidCancelBinding) viewDataBinding;
        bidCancelViewModel = new BidCancelViewModel();
        // The filter is 9 when arguments were given and 7 otherwise; with no arguments this builds
        // BidPostAllRequest(0, 7), starting at page index 0.
        bidPostAllRequest = new BidPostAllRequest(0, isHopDongHuy ? 9 : 7);
        binding.setViewmodel(bidCancelViewModel);
        // The first load only appends, since the list is still empty here.
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                addItems(response.data);
                bidCancelViewModel.notifyRecyclerView();
            }
        });
    }

    /**
     * Appends the page unchanged, with no filtering and no duplicate check.
     */
    private void addItems(ArrayList<BidPostAllResponse.OneBidPost> data) {
        bidPostAll.addAll(data);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_cancel;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Inner class, so it reads the fragment's list, request and apiManager directly; the layout
     * reaches the layout manager, adapter and scroll listener through its public fields.
     */
    public class BidCancelViewModel extends BaseObservable implements BidAdapter.Callback {

        public LinearLayoutManager layoutManager;
        public BidAdapter adapter;
        public EndlessScrollListener endlessScrollListener;

        public BidCancelViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            // The adapter receives bidPostAll itself, so appended items appear once
            // notifyRecyclerView is called.
            adapter = new BidAdapter(getActivity(), 7, bidPostAll, this);
            endlessScrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The listener's page number is written to the shared request, and that page's
                    // results are appended to the end of the list.
                    bidPostAllRequest.setPageindex(page);
                    apiManager.getListBidPostAll(bidPostAllRequest, response -> {
                        if (response.data != null) {
                            addItems(response.data);
                            notifyRecyclerView();
                        }
                    });
                }
            };
        }

        public void notifyRecyclerView() {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemClick(int position) {
            // Both branches put the clicked post as JSON under the same key; only the destination
            // differs. The position indexes bidPostAll directly, so it relies on the adapter
            // showing that list in order.
            if (isHopDongHuy) {
                bundle.putString("key_bid_detail", GsonUtils.toJson(bidPostAll.get(position)));
                open(BidCancelFragment.class, BidContractFragment.class, bundle);
            } else {
                bundle.putString("key_bid_detail", GsonUtils.toJson(bidPostAll.get(position)));
                open(BidCancelFragment.class, BidNewDetailFragment.class, bundle);
            }
        }
    }
}
