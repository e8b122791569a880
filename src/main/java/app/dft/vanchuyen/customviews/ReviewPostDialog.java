/*
 * Shows a bid post in a full-screen dialog by hosting BidNewDetailFragment in the layout's frame,
 * with back, save-draft and post buttons around it. newInstance turns the post into JSON in the
 * arguments. onCreateView copies that JSON into a bundle for the child fragment and wires the
 * buttons. onCreateDialog builds the full-screen window the view is placed in. Button presses and
 * dismissal go to the Callback given through setCallback, and without one they do nothing.
 */
package app.dft.vanchuyen.customviews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.screens.bid.BidNewDetailFragment;
import app.dft.vanchuyen.util.GsonUtils;

import java.util.Objects;

public class ReviewPostDialog extends AppCompatDialogFragment {

    /**
     * Static, so it holds the post from the most recent newInstance call for every instance;
     * onCreateView reads it only when the arguments are missing.
     */
    private static BidPostAllResponse.OneBidPost myOneBidPost;
    private Callback callback;
    /**
     * Arguments for the child detail fragment, filled in onCreateView under the same key that
     * newInstance uses.
     */
    private Bundle bundle = new Bundle();

    /**
     * The post is kept as JSON in the fragment arguments, so each instance shows its own post,
     * also after the system recreates it.
     */
    public static ReviewPostDialog newInstance(BidPostAllResponse.OneBidPost oneBidPost) {
        myOneBidPost = oneBidPost;
        ReviewPostDialog dialog = new ReviewPostDialog();
        Bundle args = new Bundle();
        args.putString("key_bid_detail", GsonUtils.toJson(oneBidPost));
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_review_post, container, false);
        // Falls back to the static post only when the arguments are null, which happens when the
        // dialog was built with the constructor instead of newInstance.
        bundle.putString("key_bid_detail", getArguments() != null
                ? getArguments().getString("key_bid_detail") : GsonUtils.toJson(myOneBidPost));
        // Gives the detail fragment this dialog's dismiss so it can close the dialog from inside;
        // it is handed over before the child fragment is opened.
        BidNewDetailFragment.setReviewDialogCallback(this::dismiss);
        BaseFragment.openFragment(getChildFragmentManager(), BidNewDetailFragment.class, AnimationSwitchScreen.EMPTY, bundle, R.id.frame);

        view.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickBack();
            }
        });

        view.findViewById(R.id.btnSaveDraft).setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickSaveDraft();
            }
        });

        view.findViewById(R.id.btnPost).setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickPost();
            }
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Empty placeholder content; the fragment later puts the view returned by onCreateView
        // into this dialog.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog alertDialog = new Dialog(Objects.requireNonNull(getActivity()), android.R.style.Theme_Black_NoTitleBar);
        // Window features must be requested before setContentView, or Android throws.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(root);
        Objects.requireNonNull(alertDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setStatusBarColor exists only from API 21, and the flag is what makes the window draw a
        // status bar background in that colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            alertDialog.getWindow().setStatusBarColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.colorPrimaryDark));
        }
        return alertDialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The owner is notified only if setCallback has been called.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    public interface Callback {
        void onClickBack();

        void onClickSaveDraft();

        void onClickPost();

        void onDismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
