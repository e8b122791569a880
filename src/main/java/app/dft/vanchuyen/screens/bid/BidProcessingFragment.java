/*
 * Lists bid posts whose status is 5, paging more in on scroll and refreshing from the first page
 * whenever the screen is reopened. initComponents creates the view model, binds it and fetches
 * page 0. Every response is filtered through addItems into bidPostAll before the adapter is
 * notified. onLoadMore appends later pages. reloadWhenOpened clears the list and restarts from
 * page 0. A row tap serializes the post and opens BidNewDetailFragment.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidProcessingBinding;
import app.dft.vanchuyen.model.request.BidPostAllRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;

import java.util.ArrayList;

public class BidProcessingFragment extends BaseFragment {

    private BidProcessViewModel bidProcessViewModel;
    /**
     * Rows shown by the adapter. They are appended by addItems, cleared only in reloadWhenOpened,
     * and read by index in onItemClick.
     */
    private ArrayList<BidPostAllResponse.OneBidPost> bidPostAll = new ArrayList<>();
    private BidPostAllRequest bidPostAllRequest;
    /**
     * Shared across taps; each tap replaces key_bid_detail in this one bundle.
     */
    private Bundle bundle;

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Recreates the request with 0 and 5 if it is missing. Unlike the interested screen, this
        // method does not recreate apiManager, so it depends on apiManager already being set.
        if(bidPostAllRequest==null)
            bidPostAllRequest = new BidPostAllRequest(0, 5);
        // A reopen always restarts from page 0, whatever page scrolling had reached.
        bidPostAllRequest.setPageindex(0);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                // Clearing happens inside the callback, so the old rows stay visible until fresh
                // data arrives, and they are kept if data is null.
                bidPostAll.clear();
                addItems(response.data);
                // The listener's reloadAll runs after the refill and before the adapter is told to
                // redraw.
                bidProcessViewModel.endlessScrollListener.reloadAll();
                bidProcessViewModel.notifyRecyclerView();
            }
        });
    }

    @Override
    public boolean processBackPressed() {
        // Back press finishes the whole host activity and reports true.
        getActivity().finish();
        return true;
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.processing_bid);
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        bundle = new Bundle();
        bidProcessViewModel = new BidProcessViewModel();
        // Built with 0 and 5; the 5 is the same status that addItems keeps and that BidAdapter
        // receives.
        bidPostAllRequest = new BidPostAllRequest(0, 5);
        ((FragmentBidProcessingBinding) binding).setViewmodel(bidProcessViewModel);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                addItems(response.data);
                bidProcessViewModel.notifyRecyclerView();
            }
        });
    }

    /**
     * Appends posts whose getTpkStatus() equals 5 and skips the rest. For example, statuses 5, 1,
     * 5, 5 add three posts. It never clears the list.
     */
    private void addItems(ArrayList<BidPostAllResponse.OneBidPost> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTpkStatus() == 5)
                bidPostAll.add(data.get(i));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_processing;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public class BidProcessViewModel extends BaseObservable implements BidAdapter.Callback {

        public LinearLayoutManager layoutManager;
        public BidAdapter adapter;
        public EndlessScrollListener endlessScrollListener;

        public BidProcessViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new BidAdapter(getActivity(), 5, bidPostAll, this);
            endlessScrollListener = new EndlessScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Points the shared request at the page the listener asks for; its results are
                    // added after the existing rows.
                    bidPostAllRequest.setPageindex(page);
                    apiManager.getListBidPostAll(bidPostAllRequest, response -> {
                        if (response.data != null) {
                            addItems(response.data);
                            BidProcessViewModel.this.notifyRecyclerView();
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
            // Serializes the tapped post to JSON under key_bid_detail before opening the detail
            // fragment.
            bundle.putString("key_bid_detail", GsonUtils.toJson(bidPostAll.get(position)));
            open(BidProcessingFragment.class, BidNewDetailFragment.class,bundle);
        }
    }

}
