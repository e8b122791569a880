/*
 * Lists bid posts whose status is 1 and loads more pages as the user scrolls. initComponents
 * builds and binds the view model, then fetches the first page. Every response goes through
 * addItems, which keeps only status-1 posts in bidPostAll, and then the adapter is notified.
 * reloadWhenOpened clears the list and refills it from page 0, the scroll listener's onLoadMore
 * appends later pages, and tapping a row sends that post as JSON to BidNewDetailFragment.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidInterestedBinding;
import app.dft.vanchuyen.model.request.BidPostAllRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;

import java.util.ArrayList;

public class BidInterestedFragment extends BaseFragment {

    private BidInterestedViewModel bidInterestedViewModel;
    /**
     * Row data for this screen. addItems appends to it, reloadWhenOpened clears it, and
     * onItemClick reads it by position; it is the same list handed to BidAdapter.
     */
    private ArrayList<BidPostAllResponse.OneBidPost> bidPostAll = new ArrayList<>();
    private BidPostAllRequest bidPostAllRequest;
    /**
     * One bundle reused for every row tap, so each tap overwrites the same key_bid_detail entry.
     */
    private Bundle bundle;

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Creates the request and the api manager here if they are still null, so this path does
        // not rely on initComponents for those two.
        if (bidPostAllRequest == null)
            bidPostAllRequest = new BidPostAllRequest(0, 1);
        // Restarts paging at page 0 each time the screen is reopened.
        bidPostAllRequest.setPageindex(0);
        if (apiManager == null)
            apiManager = new ApiManager(getActivity());
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                // The list is cleared only after new data arrives, so a response with null data
                // leaves the old rows on screen.
                bidPostAll.clear();
                addItems(response.data);
                // The scroll listener's reloadAll runs after the list is refilled and before the
                // adapter is told to redraw.
                bidInterestedViewModel.endlessScrollListener.reloadAll();
                bidInterestedViewModel.notifyRecyclerView();
            }
        });
    }

    @Override
    public boolean processBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.interested_bid);
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        bundle = new Bundle();
        bidInterestedViewModel = new BidInterestedViewModel();
        // Built with 0 and 1; the 1 matches the status addItems keeps and the type passed to
        // BidAdapter.
        bidPostAllRequest = new BidPostAllRequest(0, 1);
        ((FragmentBidInterestedBinding) binding).setViewmodel(bidInterestedViewModel);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                addItems(response.data);
                bidInterestedViewModel.notifyRecyclerView();
            }
        });
    }

    /**
     * Appends only posts whose getTpkStatus() is 1, in server order; for example, a page with
     * statuses 1, 5, 1 adds two posts. It never clears, so callers that want a fresh list must
     * clear first.
     */
    private void addItems(ArrayList<BidPostAllResponse.OneBidPost> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTpkStatus() == 1)
                bidPostAll.add(data.get(i));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_interested;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public class BidInterestedViewModel extends BaseObservable implements BidAdapter.Callback {

        public LinearLayoutManager layoutManager;
        public BidAdapter adapter;
        public EndlessScrollListener endlessScrollListener;

        public BidInterestedViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new BidAdapter(getActivity(), 1, bidPostAll, this);
            endlessScrollListener = new EndlessScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Logs each requested page number at error level.
                    Log.e("Page", "" + page);
                    // Sets the shared request to the page the listener reports; the results are
                    // appended below the rows already shown.
                    bidPostAllRequest.setPageindex(page);
                    apiManager.getListBidPostAll(bidPostAllRequest, response -> {
                        if (response.data != null) {
                            addItems(response.data);
                            BidInterestedViewModel.this.notifyRecyclerView();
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
            // Serializes the tapped post with GsonUtils so the detail screen receives it as a
            // string under key_bid_detail.
            bundle.putString("key_bid_detail", GsonUtils.toJson(bidPostAll.get(position)));
            open(BidInterestedFragment.class, BidNewDetailFragment.class, bundle);
        }
    }

}
