/*
 * Reacts to the buttons of a review dialog for a porting bid post. Back and save-draft only close
 * the dialog. Post closes it, copies each middle point's remaining-product list from the reviewed
 * post into the activity's pending portingTenderRequest by matching order numbers, then sends that
 * request through apiManager.bidPostPorting. On success it clears stored locations, records the
 * returned bid id and finishes the activity; on failure it toasts the server message. Dismissing
 * the dialog also closes whichever of the activity's three product dialogs exist.
 */
package app.dft.vanchuyen.screens.bid.porting2;

import android.widget.Toast;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.customviews.ReviewPostDialog;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;

class PortingTender2ViewModelReviewPostCallback implements ReviewPostDialog.Callback {
    final PortingTenderActivity2.PortingTender2ViewModel viewModel;
    final ReviewPostDialog reviewPostDialog;
    final BidPostAllResponse.OneBidPost oneBidPost;

    PortingTender2ViewModelReviewPostCallback(final PortingTenderActivity2.PortingTender2ViewModel viewModel, final ReviewPostDialog reviewPostDialog, final BidPostAllResponse.OneBidPost oneBidPost) {
        this.viewModel = viewModel;
        this.reviewPostDialog = reviewPostDialog;
        this.oneBidPost = oneBidPost;
    }

    @Override
    public void onClickBack() {
        this.reviewPostDialog.dismiss();
    }

    @Override
    public void onClickSaveDraft() {
        this.reviewPostDialog.dismiss();
    }

    @Override
    public void onClickPost() {
        this.reviewPostDialog.dismiss();
        oneBidPost.setRemainProducts();
        for (BidPostAllResponse.OneBidPost.MiddlePointsBean point : this.oneBidPost.getMiddlePoints()) {
            // Post orders are strings parsed with Integer.parseInt, so a non-numeric order throws
            // NumberFormatException. The inner loop has no break, so every request point with that
            // order is updated, while a point with no match keeps its current list.
            for (MiddlePoint usedPoint : this.viewModel.activity.portingTenderRequest.middlePoints)
                if (Integer.parseInt(point.getOrder()) == usedPoint.getOrder())
                    usedPoint.setRemainProductsList(point.getRemainProductList());
        }
        this.viewModel.activity.apiManager.bidPostPorting(this.viewModel.activity, this.viewModel.activity.portingTenderRequest, (response) -> {
            if (response.isSuccess()) {
                PreferenceUtils.clearLocations();
                Toast.makeText(this.viewModel.activity, this.viewModel.activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
                // the bid id is the second ';'-separated part of the response data
                String[] arr = response.data.split(";");
                // Example: data "12;345" splits to ["12","345"] and sets deepLinkBidId to "345".
                // Data without ';' leaves both deep-link fields untouched.
                if (arr.length > 1) {
                    StaticUtils.deepLinkBidId = arr[1];
                    StaticUtils.justPostBid = true;
                }
                // Both middle-location lists are emptied before finish(), after the success toast.
                PreferenceUtils.getMiddleLocations().clear();
                PreferenceUtils.getReturnMiddleLocations().clear();
                this.viewModel.activity.finish();
            } else {
                Toast.makeText(this.viewModel.activity, response.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDismiss() {
        // Each dialog is null-checked because the activity may not have created it yet.
        if (this.viewModel.activity.productDialog != null)
            this.viewModel.activity.productDialog.dismiss();
        if (this.viewModel.activity.productGroupDialog != null)
            this.viewModel.activity.productGroupDialog.dismiss();
        if (this.viewModel.activity.productTypeDialog != null)
            this.viewModel.activity.productTypeDialog.dismiss();
    }
}
