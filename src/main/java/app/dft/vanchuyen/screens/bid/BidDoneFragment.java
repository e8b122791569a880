/*
 * Shows a paged list of bid posts requested with filter value 6 and opens BidNewDetailFragment for
 * the tapped post. initComponents builds the view model and the request and loads page 0. The view
 * model's scroll listener appends later pages, and reloadWhenOpened rewinds to page 0 and rebuilds
 * the list. Unlike BidCancelFragment, addItems keeps only posts whose getTpkStatus() is 6, so a
 * page can add fewer items than the server returned.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidDoneBinding;
import app.dft.vanchuyen.model.request.BidPostAllRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;

import java.util.ArrayList;

public class BidDoneFragment extends BaseFragment {

    private DoneViewModel doneViewModel;
    /**
     * Backing list shared with the adapter; it is mutated in place, never replaced.
     */
    private ArrayList<BidPostAllResponse.OneBidPost> bidPostAll = new ArrayList<>();

    private BidPostAllRequest bidPostAllRequest;

    /**
     * Reused for every click; the detail key is overwritten each time.
     */
    private Bundle bundle;

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // Rewinds the shared request, since paging may have moved its page index forward.
        bidPostAllRequest.setPageindex(0);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                // Cleared only when the response has data, so a failed reload keeps the old items.
                bidPostAll.clear();
                addItems(response.data);
                doneViewModel.endlessScrollListener.reloadAll();
                doneViewModel.notifyRecyclerView();
            }
        });
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.done_bid);
    }

    @Override
    public boolean processBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding viewDataBinding) {
        bundle = new Bundle();
        FragmentBidDoneBinding binding = (FragmentBidDoneBinding) viewDataBinding;
        doneViewModel = new DoneViewModel();
        // Page 0 with filter 6; the same value is checked again in addItems.
        bidPostAllRequest = new BidPostAllRequest(0, 6);
        binding.setViewmodel(doneViewModel);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            if (response.data != null) {
                addItems(response.data);
                doneViewModel.notifyRecyclerView();
            }
        });
    }

    /**
     * Filters each page by status; if a page of 10 holds 7 posts with status 6, only those 7 are
     * appended.
     */
    private void addItems(ArrayList<BidPostAllResponse.OneBidPost> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTpkStatus() == 6) {
                bidPostAll.add(data.get(i));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_done;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public class DoneViewModel extends BaseObservable implements BidAdapter.Callback{

        public LinearLayoutManager layoutManager;
        public BidAdapter adapter;
        public EndlessScrollListener endlessScrollListener;

        public DoneViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            // The adapter holds bidPostAll itself, so filtered appends show after
            // notifyRecyclerView.
            adapter = new BidAdapter(getActivity(), 6, bidPostAll, this);
            endlessScrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Writes the listener's page number into the shared request before fetching,
                    // and the filtered results are appended.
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
            // Serializes the clicked post by its index in bidPostAll; the adapter must show that
            // list in the same order.
            bundle.putString("key_bid_detail", GsonUtils.toJson(bidPostAll.get(position)));
            open(BidDoneFragment.class, BidNewDetailFragment.class, bundle);
        }
    }
}
