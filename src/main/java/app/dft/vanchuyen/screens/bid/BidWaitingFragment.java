/*
 * Lists bid posts whose status is 4, with endless scrolling and a full refresh each time the
 * screen is reopened. initComponents must run first: it creates the view model, the request and
 * the bundle, and it fetches page 0. Each response is filtered by addItems into bidPostAll and
 * followed by a notifyDataSetChanged call. onLoadMore appends further pages. Tapping a row passes
 * the post as JSON to BidNewDetailFragment.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidWaitingBinding;
import app.dft.vanchuyen.model.request.BidPostAllRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;

import java.util.ArrayList;

public class BidWaitingFragment extends BaseFragment {

    private WaitingBidViewModel waitingBidViewModel;
    /**
     * Row list filled by addItems, cleared by reloadWhenOpened and indexed by onItemClick.
     */
    private ArrayList<BidPostAllResponse.OneBidPost> bidPostAll = new ArrayList<>();
    private BidPostAllRequest bidPostAllRequest;
    /**
     * Single bundle reused for all taps; each tap overwrites key_bid_detail.
     */
    private Bundle bundle;

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Unlike the other list screens, this method has no null checks, so bidPostAllRequest,
        // apiManager and waitingBidViewModel must already be set by the time it runs.
        bidPostAllRequest.setPageindex(0);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                // Cleared only once data has arrived, so rows stay on screen while the request is
                // in flight or if data comes back null.
                bidPostAll.clear();
                addItems(response.data);
                // Resets the scroll listener through reloadAll after the refill and before the
                // adapter redraw.
                waitingBidViewModel.endlessScrollListener.reloadAll();
                waitingBidViewModel.notifyRecyclerView();
            }
        });
    }

    @Override
    public boolean processBackPressed() {
        // Back press closes the whole host activity and returns true.
        getActivity().finish();
        return true;
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.waiting_bid);
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        bundle = new Bundle();
        waitingBidViewModel = new WaitingBidViewModel();
        // Built with 0 and 4; the 4 matches the status addItems keeps and the type passed to
        // BidAdapter.
        bidPostAllRequest = new BidPostAllRequest(0, 4);
        ((FragmentBidWaitingBinding) binding).setViewmodel(waitingBidViewModel);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                addItems(response.data);
                waitingBidViewModel.notifyRecyclerView();
            }
        });
    }

    /**
     * Appends only posts whose getTpkStatus() is 4. For example, a page with statuses 4, 5, 4 adds
     * two posts, and an empty page adds nothing.
     */
    private void addItems(ArrayList<BidPostAllResponse.OneBidPost> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTpkStatus() == 4)
                bidPostAll.add(data.get(i));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_waiting;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public class WaitingBidViewModel extends BaseObservable implements BidAdapter.Callback {

        public LinearLayoutManager layoutManager;
        public BidAdapter adapter;
        public EndlessScrollListener endlessScrollListener;

        public WaitingBidViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new BidAdapter(getActivity(), 4, bidPostAll, this);
            endlessScrollListener = new EndlessScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Moves the one shared request to the page the listener reports, then appends
                    // that page's status-4 posts.
                    bidPostAllRequest.setPageindex(page);
                    apiManager.getListBidPostAll(bidPostAllRequest, response -> {
                        if (response.data != null) {
                            addItems(response.data);
                            WaitingBidViewModel.this.notifyRecyclerView();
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
            // Serializes the tapped post with GsonUtils so it can be passed as a string to the
            // detail screen.
            bundle.putString("key_bid_detail", GsonUtils.toJson(bidPostAll.get(position)));
            open(BidWaitingFragment.class, BidNewDetailFragment.class, bundle);
        }
    }

}
