/*
 * Shows another user's profile card, taken from the key_other_profile JSON argument, together with
 * that user's comments, paged as the list scrolls. Arguments are captured in setArguments and may
 * be replaced by the bundle handed to reloadWhenOpened. That method parses the profile again,
 * rebinds every property and restarts the comment list from the first page. The view model's
 * getters read straight from targetProfile, so changing that field and notifying is how the card
 * is refreshed. loadFirstPage builds a fresh request each time, and the scroll listener pages on
 * whichever request is current.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentContactDetailBinding;
import app.dft.vanchuyen.model.request.GetCommentRequest;
import app.dft.vanchuyen.model.response.GetCommentResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class ContactDetailFragment extends BaseFragment {

    private ContactDetailViewModel commentViewModel;

    private GetCommentRequest getCommentRequest;
    private String profileExtra, tpkId;
    private LoginResponse.Profile targetProfile;
    private ArrayList<GetCommentResponse.Comment> comments = new ArrayList<>();

    private String avatar = "";
    private float rating = 0;

    /**
     * Holds the latest arguments. setArguments ignores null, and reloadWhenOpened swaps in any
     * non-null bundle it receives.
     */
    private Bundle bundle;

    @Override
    public String toolBarTittle() {
        return App.getAppContext().getString(R.string.profile_title1);
    }

    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        if (args != null) {

            bundle = args;

        }

    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

        if (bundle != null) {

            this.bundle = bundle;

        }

        // If the bundle holds no profile, targetProfile keeps the previous user.
        profileExtra = this.bundle.getString("key_other_profile");

        if (profileExtra != null) {

            targetProfile = GsonUtils.fromJsonMyProfile(profileExtra);

        }

        setData();

        // setData notifies only avatar, rating and full name. notifyChange makes binding re-read
        // every property, including email, phone, birthday, address and isShowInfo.
        commentViewModel.notifyChange();

        if (profileExtra != null && targetProfile != null) {

            // The old user's comments are cleared from the screen straight away instead of staying
            // visible while the new first page is requested.
            comments.clear();
            commentViewModel.endlessScrollListener.reloadAll();
            commentViewModel.adapter.notifyDataSetChanged();

            loadFirstPage();

        }

    }

    @Override
    protected void initComponents(ViewDataBinding binding) {


        if (bundle != null) {

            profileExtra = bundle.getString("key_other_profile");

        }

        // Without a profile, the method returns before a view model is bound or any comments are
        // requested.
        if (profileExtra == null) {

            return;

        }

        targetProfile = GsonUtils.fromJsonMyProfile(profileExtra);

        // The view model is created before loadFirstPage because that method's callback uses the
        // view model's adapter and listener.
        commentViewModel = new ContactDetailViewModel();
        FragmentContactDetailBinding mBinding = (FragmentContactDetailBinding) binding;
        mBinding.setViewmodel(commentViewModel);

        loadFirstPage();

        setData();

    }

    private void loadFirstPage() {
        // A new request restarts paging at the first page and becomes the one that onLoadMore
        // updates.
        getCommentRequest = new GetCommentRequest(targetProfile.userId);

        apiManager.getCommentList(getCommentRequest, response -> {

            if (response.data != null) {

                comments.clear();
                commentViewModel.endlessScrollListener.reloadAll();
                comments.addAll(response.data);
                commentViewModel.adapter.notifyDataSetChanged();

            }

        });
    }

    private void setData() {

        // Creates the view model when initComponents returned before making one.
        if (commentViewModel == null) {

            commentViewModel = new ContactDetailViewModel();

        }

        if (targetProfile == null) {

            return;

        }

        commentViewModel.setAvatar(targetProfile.userAvata);

        commentViewModel.setRating(targetProfile.rattinguser);

        commentViewModel.setFullName(targetProfile.userFullName);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contact_detail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    // Property ids passed to notifyPropertyChanged are the generated data-binding field ids.
    public class ContactDetailViewModel extends BaseObservable {


        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        public CommentAdapter adapter = new CommentAdapter(getActivity(), comments);

        public EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                Log.e("Page", page + "");

                getCommentRequest.setPageindex(page);

                apiManager.getCommentList(getCommentRequest, response -> {

                    if (response.data != null) {

                        comments.addAll(response.data);
                        adapter.notifyDataSetChanged();

                    }


                });

            }
        };

        public String avatar = "";
        public String fullName = "";
        public float rating = 0;

        @Bindable
        public boolean isShowInfo() {
            // Reads the key_is_show_info flag from the current arguments, false when absent.
            return bundle.getBoolean("key_is_show_info", false);
        }

        @Bindable
        public String getAvatar() {

            // Avatar, rating and full name fall back to an empty string or zero when no profile
            // has been parsed.
            if (targetProfile == null) {

                return "";
            }

            return targetProfile.userAvata;
        }

        @Bindable
        public String getEmail() {

            // These getters read targetProfile without a null check, so they need a parsed profile
            // whenever binding evaluates them.
            return targetProfile.userEmail;
        }

        @Bindable
        public String getPhone() {
            return targetProfile.userTel;
        }

        @Bindable
        public String getBirthDay() {

            return targetProfile.birthDay;
        }

        @Bindable
        public String getAddress() {

            return targetProfile.address;
        }

        /**
         * Keeps the value in a field, but getAvatar reads targetProfile, so the notify only makes
         * binding re-read the profile. The same holds for setRating and setFullName.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public float getRating() {

            if (targetProfile == null) {

                return 0;
            }

            return targetProfile.rattinguser;
        }

        public void setRating(float rating) {
            this.rating = rating;
            notifyPropertyChanged(BR.rating);
        }

        @Bindable
        public String getFullName() {

            if (targetProfile == null) {

                return "";
            }

            return targetProfile.userFullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
            notifyPropertyChanged(BR.fullName);

        }

        @Bindable
        public boolean isCanAddComment() {

            // True only when the hosting activity's intent, not the fragment arguments, carries a
            // non-empty key_other_profile.
            return getActivity() != null && getActivity().getIntent() != null && !ViewUtils.isEmpty(getActivity().getIntent().getStringExtra("key_other_profile"));
        }

        /**
         * Refreshes only the avatar and rating bindings, leaving the other properties as they are.
         */
        public void reload() {

            notifyPropertyChanged(BR.avatar);
            notifyPropertyChanged(BR.rating);

        }

    }

}
