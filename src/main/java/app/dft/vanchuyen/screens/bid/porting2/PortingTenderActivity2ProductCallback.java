/*
 * Handles results of a product-detail dialog opened for one point of PortingTenderActivity2,
 * chosen by position in the activity's allPoints list. Confirm and both add-group actions replace
 * that point's selected products with the dialog's list, merge them into the activity's
 * unique-product collection and refresh addProductAdapter. The add actions then reopen the type or
 * group picker. Delete removes one product by unique id from the point and from the activity-wide
 * collection.
 */
package app.dft.vanchuyen.screens.bid.porting2;

import android.view.View;

import app.dft.vanchuyen.customviews.ProductFillDetailDialog;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;

import java.util.ArrayList;

class PortingTenderActivity2ProductCallback implements ProductFillDetailDialog.Callback {
    final PortingTenderActivity2 activity;
    /**
     * Index into activity.allPoints; it must still be valid when a callback fires, or get()
     * throws.
     */
    final int position;

    PortingTenderActivity2ProductCallback(final PortingTenderActivity2 activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirmClick(ArrayList<NewSelectedProduct> products) {
        // Clearing before addAll makes the dialog's list the whole new selection for this point
        // rather than an addition to it.
        this.activity.allPoints.get(position).getSelectedProducts().clear();
        this.activity.allPoints.get(position).getSelectedProducts().addAll(products);
        this.activity.addAllUniqueProduct(products);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
        // With more than two points the method returns here, leaving productDialog open and
        // btnPost unchanged. With two or fewer it closes the dialog and shows btnPost only if at
        // least one unique product remains.
        if (this.activity.allPoints.size() > 2) return;
        this.activity.productDialog.dismiss();
        if (this.activity.addProductAdapter.getFinallyAllUniqueProduct().size() > 0) {
            activity.mBinding.btnPost.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickAddSameGroup(ArrayList<NewSelectedProduct> products) {
        this.activity.allPoints.get(position).getSelectedProducts().clear();
        this.activity.allPoints.get(position).getSelectedProducts().addAll(products);
        this.activity.addAllUniqueProduct(products);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
        // Same-group reopens productTypeDialog, while the different-group path below reopens
        // productGroupDialog.
        this.activity.productTypeDialog.show();
    }

    @Override
    public void onClickAddDifferentGroup(ArrayList<NewSelectedProduct> products) {
        this.activity.allPoints.get(position).getSelectedProducts().clear();
        this.activity.allPoints.get(position).getSelectedProducts().addAll(products);
        this.activity.addAllUniqueProduct(products);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
        this.activity.productGroupDialog.show();
    }

    @Override
    public void onDeleteClick(long uniqueId) {
        // Only the first product with a matching id is removed before the loop stops.
        // deleteOneUniqueProduct runs even if nothing matched.
        for (int i = 0; i < this.activity.allPoints.get(position).getSelectedProducts().size(); i++) {
            if (this.activity.allPoints.get(position).getSelectedProducts().get(i).getUniqueId() == uniqueId) {
                this.activity.allPoints.get(position).getSelectedProducts().remove(i);
                break;
            }
        }
        this.activity.deleteOneUniqueProduct(uniqueId);
        this.activity.addProductAdapter.finallyAllUniqueProduct();
        this.activity.addProductAdapter.notifyDataSetChanged();
    }
}
