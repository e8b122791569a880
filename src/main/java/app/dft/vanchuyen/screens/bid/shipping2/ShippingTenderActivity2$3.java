package app.dft.vanchuyen.screens.bid.shipping2;

import app.dft.vanchuyen.customviews.ProductFillDetailDialog;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;

import java.util.ArrayList;

/**
 * Callback for the product dialog opened for one point (val$position). Every handler first
 * replaces that point's selected products with the dialog's list.
 */
class ShippingTenderActivity2$3 implements ProductFillDetailDialog.Callback {
    final ShippingTenderActivity2 this$0;
    final int val$position;
    
    ShippingTenderActivity2$3(ShippingTenderActivity2 activity, int position) {
        this.this$0 = activity;
        this.val$position = position;
    }
    
    public void onConfirmClick(ArrayList<NewSelectedProduct> list) {
        ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().clear();
        ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().addAll(list);
        // Merges the point's new products into the activity-wide unique product set.
        this.this$0.addAllUniqueProduct(list);
        // Rebuilds the adapter's merged list before notifying, so the rows reflect the new set.
        this.this$0.addProductAdapter.finallyAllUniqueProduct();
        this.this$0.addProductAdapter.notifyDataSetChanged();
        // With two or fewer points, confirming closes the dialog. The post button is shown only if
        // at least one unique product exists.
        if (this.this$0.allPoints.size() <= 2) {
            this.this$0.productDialog.dismiss();
            if (this.this$0.addProductAdapter.getFinallyAllUniqueProduct().size() > 0) {
                android.view.View btnPost = this.this$0.mBinding.btnPost;
                btnPost.setVisibility(0);
            }
        }
    }
    
    public void onClickAddDifferentGroup(ArrayList<NewSelectedProduct> list) {
        ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().clear();
        ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().addAll(list);
        this.this$0.addAllUniqueProduct(list);
        this.this$0.addProductAdapter.notifyDataSetChanged();
        this.this$0.productGroupDialog.show();
    }
    
    public void onClickAddSameGroup(ArrayList<NewSelectedProduct> list) {
        ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().clear();
        ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().addAll(list);
        this.this$0.addAllUniqueProduct(list);
        this.this$0.addProductAdapter.notifyDataSetChanged();
        this.this$0.productTypeDialog.show();
    }
    
    public void onDeleteClick(long uniqueId) {
        int i = 0;
        // Removes only the first entry with this uniqueId at this point, then stops.
        while(i < ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().size()) {
            if (((NewSelectedProduct)((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().get(i)).getUniqueId() == uniqueId) {
                ((MiddlePoint)this.this$0.allPoints.get(this.val$position)).getSelectedProducts().remove(i);
                break;
            } else {
                i = i + 1;
            }
        }
        // Runs even when no entry at this point matched.
        this.this$0.deleteOneUniqueProduct(uniqueId);
        this.this$0.addProductAdapter.finallyAllUniqueProduct();
        this.this$0.addProductAdapter.notifyDataSetChanged();
    }
}
