/*
 * Shows the user's saved places in a list and lets them add or delete one. Each time the screen
 * resumes it fetches the places from the API, replaces the contents of the `items` list in place,
 * and notifies the adapter. The adapter was given that same list, so the list must be changed in
 * place and never reassigned. Deleting asks for confirmation, calls the delete API and then reruns
 * `onResume` to reload. Adding opens the location picker with place type 3.
 */
package app.dft.vanchuyen.screens.my_places;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.databinding.ActivityMyPlaceBinding;
import app.dft.vanchuyen.model.request.DeleteMyPlacesRequest;
import app.dft.vanchuyen.model.request.GetMyPlacesRequest;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.screens.common.PickLocationActivity;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class MyPlaceActivity extends BaseActivity {
    private MyPlaceViewModel mViewModel;
    private ActivityMyPlaceBinding mBinding;
    /**
     * Passed by reference to `MyPlacesAdapter`. Reassigning this field would leave the adapter
     * drawing the old list.
     */
    private ArrayList<GetPlaceSuggestResponse.PredictionsBean> items = new ArrayList<>();

    @Override
    protected int getMainLayout() {
        return R.layout.activity_my_place;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    @Override
    protected void initComponents() {
        mBinding = (ActivityMyPlaceBinding) getBinding();
        // The view model's field initializers build the adapter over `items` and need the activity
        // as context, so it is created here before being bound.
        mViewModel = new MyPlaceViewModel();
        mBinding.setViewmodel(mViewModel);
        TextView bar = mBinding.toolbar.findViewById(R.id.toolbarTitle);
        bar.setText(getText(R.string.my_place).toString().toUpperCase());

        mBinding.toolbar.findViewById(R.id.toolbarBack).setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, a place added or edited in `PickLocationActivity`
        // appears when the user returns, with no result handling needed.
        apiManager.getMyPlaces(new GetMyPlacesRequest(), getPlaceSuggestResponse -> {
            // Clearing before `addAll` makes a reload replace the list rather than append to it.
            items.clear();
            items.addAll(getPlaceSuggestResponse.getPredictionsBeanList());
            mViewModel.myPlacesAdapter.notifyDataSetChanged();
        });
    }

    public class MyPlaceViewModel extends BaseObservable implements MyPlacesAdapter.Callback {
        public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyPlaceActivity.this);
        public MyPlacesAdapter myPlacesAdapter = new MyPlacesAdapter(MyPlaceActivity.this, items, this);

        public void onSearchPlaceClick(View view) {
            Intent intent = new Intent(MyPlaceActivity.this, PickLocationActivity.class);
            // Type 3 is the value the adapter shows with the star icon. The current coordinates
            // are passed as 0, 0.
            intent.putExtra("key_type_place", 3);
            intent.putExtra("key_current_lat", 0);
            intent.putExtra("key_current_lon", 0);
            startActivity(intent);
        }

        @Override
        public void onMyPlaceItemDeleteClick(int position) {
            ViewUtils.showConfirmDialog(MyPlaceActivity.this, getString(R.string.my_place_4), () -> {
                // `position` is the one the adapter bound. `items.get(position)` is read only when
                // the user confirms, and its id is sent to the delete API.
                apiManager.deleteMyPlace(new DeleteMyPlacesRequest(items.get(position).getId()), baseResponse -> {
                    // Reuses `onResume` to refetch the whole list after the delete response.
                    onResume();
                });
            });
        }
    }
}
