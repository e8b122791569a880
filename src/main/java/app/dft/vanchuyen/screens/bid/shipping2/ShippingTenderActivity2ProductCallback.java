/*
 * Keeps one route point's chosen products in step with the product dialog and with the activity's
 * combined product list. Confirm and the two add handlers write the dialog's list into allPoints
 * at position, merge it into the activity's unique products and redraw addProductAdapter. They
 * differ only in what opens next. Delete removes one entry instead. Because the activity and the
 * index are held, position must still index allPoints when the dialog answers.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.view.View;

import app.dft.vanchuyen.customviews.ProductFillDetailDialog;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;

import java.util.ArrayList;

/**
 * Callback for the product dialog opened for one point (position). Every handler first
 * replaces that point's selected products with the dialog's list.
 */
class ShippingTenderActivity2ProductCallback implements ProductFillDetailDialog.Callback {
    final ShippingTenderActivity2 activity;
    final int position;
    
    ShippingTenderActivity2ProductCallback(ShippingTenderActivity2 activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    /**
     * Only when there are at most two points does confirm close the dialog, and then btnPost shows
     * once the adapter's combined list is non-empty. With three points, for example, the dialog
     * stays open.
     */
    public void onConfirmClick(ArrayList<NewSelectedProduct> list) {
        // Clearing before addAll makes the point's list equal to the dialog's list, so confirming
        // the same point twice adds nothing twice.
        this.activity.allPoints.get(this.position).getSelectedProducts().clear();
        this.activity.allPoints.get(this.position).getSelectedProducts().addAll(list);
        this.activity.addAllUniqueProduct(list);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
        if (this.activity.allPoints.size() <= 2) {
            this.activity.productDialog.dismiss();
            if (this.activity.addProductAdapter.getFinallyAllUniqueProduct().size() > 0) {
                this.activity.mBinding.btnPost.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public void onClickAddDifferentGroup(ArrayList<NewSelectedProduct> list) {
        this.activity.allPoints.get(this.position).getSelectedProducts().clear();
        this.activity.allPoints.get(this.position).getSelectedProducts().addAll(list);
        this.activity.addAllUniqueProduct(list);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
        this.activity.productGroupDialog.show();
    }
    
    public void onClickAddSameGroup(ArrayList<NewSelectedProduct> list) {
        this.activity.allPoints.get(this.position).getSelectedProducts().clear();
        this.activity.allPoints.get(this.position).getSelectedProducts().addAll(list);
        this.activity.addAllUniqueProduct(list);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
        this.activity.productTypeDialog.show();
    }
    
    /**
     * Only the first product of this point with a matching uniqueId is removed. i advances only on
     * a miss, and break ends the loop right after the removal, so the shifted indices are never
     * read. The activity then drops the id from its combined list even when this point held no
     * match.
     */
    public void onDeleteClick(long uniqueId) {
        int i = 0;
        while(i < this.activity.allPoints.get(this.position).getSelectedProducts().size()) {
            if (this.activity.allPoints.get(this.position).getSelectedProducts().get(i).getUniqueId() == uniqueId) {
                this.activity.allPoints.get(this.position).getSelectedProducts().remove(i);
                break;
            } else {
                i = i + 1;
            }
        }
        this.activity.deleteOneUniqueProduct(uniqueId);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
    }
}
