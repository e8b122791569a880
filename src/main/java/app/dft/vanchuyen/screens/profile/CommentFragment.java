/*
 * Shows the comments left on a user profile and lets the viewer add one. The profile comes from
 * the hosting activity's intent: a JSON extra names another user, and without it the signed-in
 * user's own profile is used. The first page is fetched when the view is set up, and the view
 * model's scroll listener appends further pages through the shared request. Posting a comment
 * reloads the first page into the same list the adapter reads. Adding a comment is offered only
 * when another user's profile is shown.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentCommentBinding;
import app.dft.vanchuyen.model.request.GetCommentRequest;
import app.dft.vanchuyen.model.request.InsertCommentRequest;
import app.dft.vanchuyen.model.response.GetCommentResponse;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.EndlessScrollListener;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class CommentFragment extends BaseFragment {

    private CommentViewModel commentViewModel;

    private GetCommentRequest getCommentRequest;
    private String profileExtra, tpkId;
    private LoginResponse.Profile targetProfile;
    private ArrayList<GetCommentResponse.Comment> comments = new ArrayList<>();
    /**
     * Taken from the key_comment extra; when true, the comment dialog opens as soon as the screen
     * is set up.
     */
    private boolean clickComment = false;


    @Override
    public String toolBarTittle() {
        return getString(R.string.profile);
    }

    @Override
    public boolean processBackPressed() {
        // Back closes the whole hosting activity rather than popping a fragment.
        getActivity().finish();
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {

        // Without extras, profileExtra stays null, which leads to the signed-in user's profile
        // below.
        if (getActivity() != null
                && getActivity().getIntent() != null
                && getActivity().getIntent().getExtras() != null) {

            profileExtra = getActivity().getIntent().getStringExtra("key_other_profile");
            tpkId = getActivity().getIntent().getExtras().getString("key_tpk_id");
            clickComment = getActivity().getIntent().getExtras().getBoolean("key_comment", false);

        }

        if (ViewUtils.isEmpty(profileExtra)) {

            targetProfile = ApiManager.getMyProfile();

        } else {

            targetProfile = GsonUtils.fromJsonMyProfile(profileExtra);

        }

        commentViewModel = new CommentViewModel();
        FragmentCommentBinding mBinding = (FragmentCommentBinding) binding;
        mBinding.setViewmodel(commentViewModel);

        // One request object is shared by the first load and load-more; the reload after posting
        // uses a fresh one.
        // The page index set in onLoadMore stays on it.
        getCommentRequest = new GetCommentRequest(targetProfile.userId);

        // The list is cleared before refilling, so the first page replaces what is shown instead
        // of adding to it. The scroll listener is reset with reloadAll in the same step.
        apiManager.getCommentList(getCommentRequest, response -> {

            if (response.data != null) {

                comments.clear();
                commentViewModel.endlessScrollListener.reloadAll();
                comments.addAll(response.data);
                commentViewModel.adapter.notifyDataSetChanged();

            }

        });

        // Runs after the view model exists, since showAddComment belongs to it and its callbacks
        // use the adapter and the listener.
        if (clickComment) {

            commentViewModel.showAddComment(null);

        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_comment;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {

    }

    public class CommentViewModel extends BaseObservable {

        public LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        /**
         * Wraps the fragment's comments list itself, so the callbacks below change that list and
         * then notify this adapter.
         */
        public CommentAdapter adapter = new CommentAdapter(getActivity(), comments);

        public EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                Log.e("Page", page + "");

                // The page is set on the shared request object, so the value stays on it for any
                // later use of that object.
                getCommentRequest.setPageindex(page);

                apiManager.getCommentList(getCommentRequest, response -> {

                    if (response.data != null) {

                        // Further pages are appended after the rows already shown.
                        comments.addAll(response.data);
                        adapter.notifyDataSetChanged();

                    }


                });

            }
        };

        @Bindable
        public boolean isCanAddComment() {

            // True only when the intent carries a non-empty key_other_profile, that is, when the
            // profile shown belongs to another user.
            return getActivity() != null && getActivity().getIntent() != null && !ViewUtils.isEmpty(getActivity().getIntent().getStringExtra("key_other_profile"));
        }

        public void showAddComment(View v) {

            // The dialog shows the signed-in user's full name, whoever's profile is open.
            ViewUtils.showCommentDialog(getActivity(), ApiManager.getMyProfile().userFullName, new ViewUtils.CommentClick() {
                @Override
                public void onConfirmClick(float rating, String comment) {

                    // The comment goes to the shown profile's userId together with the tpk id from
                    // the intent. The list is reloaded whatever the insert response holds.
                    apiManager.insertComment(new InsertCommentRequest(targetProfile.userId, tpkId, comment, rating), response -> {

                        // A new request starts again at the first page and leaves the page index
                        // on the shared request as it was.
                        apiManager.getCommentList(new GetCommentRequest(targetProfile.userId), listResponse -> {

                            if (listResponse.data != null) {

                                comments.clear();
                                endlessScrollListener.reloadAll();
                                comments.addAll(listResponse.data);
                                adapter.notifyDataSetChanged();

                            }

                        });

                    });

                }

                @Override
                public void onBackClick() {

                }
            });

        }

    }

}
