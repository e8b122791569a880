/*
 * Lists bid posts whose status is 90, loading the first page in initComponents and appending later
 * pages from the scroll listener. Each response passes through addItems, which keeps only
 * status-90 posts in bidPostAll, and then the adapter is notified to redraw. reloadWhenOpened is
 * empty, so returning to this screen keeps the rows already loaded. Tapping a row sends that post
 * as JSON to BidNewDetailFragment.
 */
package app.dft.vanchuyen.screens.bid;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentBidNegotitionBinding;
import app.dft.vanchuyen.model.request.BidPostAllRequest;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;

import java.util.ArrayList;

public class BidNegotiationFragment extends BaseFragment {

    private BidNegitiationViewModel bidNegitiationViewModel;
    /**
     * Row list that addItems appends to and onItemClick reads by position. Nothing in this class
     * ever clears it.
     */
    private ArrayList<BidPostAllResponse.OneBidPost> bidPostAll = new ArrayList<>();
    private BidPostAllRequest bidPostAllRequest;
    /**
     * One bundle reused for every tap, so each tap overwrites key_bid_detail.
     */
    private Bundle bundle;

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // do nothing
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.guest_12);
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        bundle = new Bundle();
        bidNegitiationViewModel = new BidNegitiationViewModel();
        // Built with 0 and 90; the 90 matches the status addItems keeps and the type given to
        // BidAdapter.
        bidPostAllRequest = new BidPostAllRequest(0, 90);
        ((FragmentBidNegotitionBinding) binding).setViewmodel(bidNegitiationViewModel);
        apiManager.getListBidPostAll(bidPostAllRequest, response -> {
            // A response with null data is ignored, and the list stays as it was.
            if (response.data != null) {
                addItems(response.data);
                bidNegitiationViewModel.notifyRecyclerView();
            }
        });
    }

    /**
     * Keeps posts whose getTpkStatus() is exactly 90. For example, a page with statuses 90, 4, 90
     * adds two posts, and an empty page adds none.
     */
    private void addItems(ArrayList<BidPostAllResponse.OneBidPost> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTpkStatus() == 90)
                bidPostAll.add(data.get(i));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid_negotition;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    public class BidNegitiationViewModel extends BaseObservable implements BidAdapter.Callback {

        public LinearLayoutManager layoutManager;
        public BidAdapter adapter;
        public EndlessScrollListener endlessScrollListener;

        public BidNegitiationViewModel() {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new BidAdapter(getActivity(), 90, bidPostAll, this);
            endlessScrollListener = new EndlessScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Reuses the single request object, changing only its page index before asking
                    // for the next page.
                    bidPostAllRequest.setPageindex(page);
                    apiManager.getListBidPostAll(bidPostAllRequest, response -> {
                        if (response.data != null) {
                            addItems(response.data);
                            BidNegitiationViewModel.this.notifyRecyclerView();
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
            // Turns the tapped post into JSON so it can travel in the bundle to the detail screen.
            bundle.putString("key_bid_detail", GsonUtils.toJson(bidPostAll.get(position)));
            open(BidProcessingFragment.class, BidNewDetailFragment.class, bundle);
        }
    }

}
