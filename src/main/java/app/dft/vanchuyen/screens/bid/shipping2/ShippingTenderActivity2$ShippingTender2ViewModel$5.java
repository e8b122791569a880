package app.dft.vanchuyen.screens.bid.shipping2;

import android.widget.Toast;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.customviews.ReviewPostDialog;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.response.BidPostAllResponse;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;

/**
 * Callback for the review dialog. Only onClickPost sends the request.
 */
class ShippingTenderActivity2$ShippingTender2ViewModel$5 implements ReviewPostDialog.Callback {
    final ShippingTenderActivity2.ShippingTender2ViewModel this$1;
    final ReviewPostDialog val$reviewPostDialog;
    final BidPostAllResponse.OneBidPost val$oneBidPost;
    
    ShippingTenderActivity2$ShippingTender2ViewModel$5(ShippingTenderActivity2.ShippingTender2ViewModel model, ReviewPostDialog dialog, BidPostAllResponse.OneBidPost post) {
        this.this$1 = model;
        this.val$reviewPostDialog = dialog;
        this.val$oneBidPost = post;
    }
    
    public void onClickBack() {
        this.val$reviewPostDialog.dismiss();
    }
    
    public void onClickPost() {
        this.val$reviewPostDialog.dismiss();
        // Remaining products must be computed before they are copied into the request's middle
        // points.
        this.val$oneBidPost.setRemainProducts();
        for (BidPostAllResponse.OneBidPost.MiddlePointsBean bean : this.val$oneBidPost.getMiddlePoints()) {
            for (MiddlePoint point : this.this$1.this$0.shippingTenderRequest.middlePoints) {
                // Bean order is a string, so a non-numeric value throws NumberFormatException.
                // Every point with the same order gets the list. Points with no matching bean keep
                // their earlier list.
                if (Integer.parseInt(bean.getOrder()) == point.getOrder()) {
                    point.setRemainProductsList(bean.getRemainProductList());
                }
            }
        }
        this.this$1.this$0.shippingTenderRequest.allLocation.size();
        this.this$1.this$0.apiManager.bidPostShipping(this.this$1.this$0, this.this$1.this$0.shippingTenderRequest, response -> {
            if (response.isSuccess()) {
                PreferenceUtils.clearLocations();
                Toast.makeText(this.this$1.this$0, this.this$1.this$0.getString(R.string.success), Toast.LENGTH_SHORT).show();
                // response data is "<...>;<bidId>"
                String[] parts = response.data.split(";");
                // The bid id is stored only when the data holds a ';'. For example, "x;42" gives
                // deepLinkBidId "42". Without a ';' both flags are left unchanged.
                if (parts.length > 1) {
                    StaticUtils.deepLinkBidId = parts[1];
                    StaticUtils.justPostBid = true;
                }
                // Saved middle locations are cleared only after a successful post. On failure they
                // stay, so the user can retry.
                PreferenceUtils.getMiddleLocations().clear();
                PreferenceUtils.getReturnMiddleLocations().clear();
                this.this$1.this$0.finish();
            } else {
                Toast.makeText(this.this$1.this$0, response.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    public void onClickSaveDraft() {
        this.val$reviewPostDialog.dismiss();
    }
    
    /**
     * Each product dialog is null-checked because it may never have been created.
     */
    public void onDismiss() {
        if (this.this$1.this$0.productDialog != null) {
            this.this$1.this$0.productDialog.dismiss();
        }
        if (this.this$1.this$0.productGroupDialog != null) {
            this.this$1.this$0.productGroupDialog.dismiss();
        }
        if (this.this$1.this$0.productTypeDialog != null) {
            this.this$1.this$0.productTypeDialog.dismiss();
        }
    }
}
