/*
 * Handles the buttons of the review dialog shown before a shipping bid is posted. Posting copies
 * each reviewed middle point's remaining product list into the activity's shipping request,
 * matched by stop order, and then sends that request through the activity's API manager. On
 * success it clears the stored locations, records the new bid id and closes the activity. Back and
 * save-draft only close the dialog, and onDismiss closes any product, group or type picker that
 * exists.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.widget.Toast;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.customviews.ReviewPostDialog;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;

class ShippingTender2ViewModelReviewPostCallback implements ReviewPostDialog.Callback {
    /**
     * Gives access to the hosting activity, whose request, API manager and picker dialogs the
     * methods below use.
     */
    final ShippingTenderActivity2.ShippingTender2ViewModel model;
    final ReviewPostDialog reviewPostDialog;
    final BidPostAllResponse.OneBidPost oneBidPost;
    
    ShippingTender2ViewModelReviewPostCallback(ShippingTenderActivity2.ShippingTender2ViewModel model, ReviewPostDialog dialog, BidPostAllResponse.OneBidPost post) {
        this.model = model;
        this.reviewPostDialog = dialog;
        this.oneBidPost = post;
    }
    
    public void onClickBack() {
        this.reviewPostDialog.dismiss();
    }
    
    public void onClickPost() {
        this.reviewPostDialog.dismiss();
        // Called before the loop below, which reads each bean's remaining product list.
        this.oneBidPost.setRemainProducts();
        for (BidPostAllResponse.OneBidPost.MiddlePointsBean bean : this.oneBidPost.getMiddlePoints()) {
            for (MiddlePoint point : this.model.activity.shippingTenderRequest.middlePoints) {
                // Bean order is a string and point order an int, so a non-numeric order string
                // makes parseInt throw. Every request point whose order matches gets the bean's
                // list; with bean order "2", only points with order 2 are updated.
                if (Integer.parseInt(bean.getOrder()) == point.getOrder()) {
                    point.setRemainProductsList(bean.getRemainProductList());
                }
            }
        }
        this.model.activity.apiManager.bidPostShipping(this.model.activity, this.model.activity.shippingTenderRequest, response -> {
            if (response.isSuccess()) {
                // Stored locations are cleared only on success, so after a failed post they stay
                // as they were.
                PreferenceUtils.clearLocations();
                Toast.makeText(this.model.activity, this.model.activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
                // response data is "<...>;<bidId>"
                String[] parts = response.data.split(";");
                // With data such as "x;123", parts[1] is "123". Data with no ';' leaves both
                // deep-link fields unchanged.
                if (parts.length > 1) {
                    StaticUtils.deepLinkBidId = parts[1];
                    StaticUtils.justPostBid = true;
                }
                PreferenceUtils.getMiddleLocations().clear();
                PreferenceUtils.getReturnMiddleLocations().clear();
                this.model.activity.finish();
            } else {
                // On failure the activity stays open with its request intact, and the server's
                // message is shown.
                Toast.makeText(this.model.activity, response.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    public void onClickSaveDraft() {
        this.reviewPostDialog.dismiss();
    }
    
    public void onDismiss() {
        // Each picker is null-checked because it may not have been created yet.
        if (this.model.activity.productDialog != null) {
            this.model.activity.productDialog.dismiss();
        }
        if (this.model.activity.productGroupDialog != null) {
            this.model.activity.productGroupDialog.dismiss();
        }
        if (this.model.activity.productTypeDialog != null) {
            this.model.activity.productTypeDialog.dismiss();
        }
    }
}
