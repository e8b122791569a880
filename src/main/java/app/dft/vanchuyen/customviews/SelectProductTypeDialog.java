/*
 * Full-screen dialog showing a given list of product types in a three-column grid; tapping one
 * reports it through ViewUtils.ProductSelect and closes the dialog. initData sets the adapter and
 * shows the dialog, and the add-saved-product button starts SavedProductActivity. executeSavedType
 * resolves a type by id from the grid's adapter and reports it through the same callback, so it
 * needs initData to have run first.
 */
package app.dft.vanchuyen.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.ProductGroupResponse;
import app.dft.vanchuyen.screens.bid.adapter.GridProductAdapter;
import app.dft.vanchuyen.screens.saved_product.SavedProductActivity;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class SelectProductTypeDialog extends AppCompatDialog {

    private Context context;
    private LinearLayout btnAddSavedProduct;
    private RecyclerView rcvProductType;
    private GridLayoutManager gridLayoutManager;

    private ViewUtils.ProductSelect productCallback;

    public SelectProductTypeDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_type);
        Window window = getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowAttributes.gravity = Gravity.BOTTOM;
        window.setAttributes(windowAttributes);
        // Status bar colouring exists only from API 21; the flag lets the window paint the status
        // bar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }
        btnAddSavedProduct = findViewById(R.id.btnAddSavedProduct);
        rcvProductType = findViewById(R.id.rcvProductType);
        // The layout manager is set once here, so initData only has to swap in a new adapter.
        gridLayoutManager = new GridLayoutManager(context, 3);
        rcvProductType.setLayoutManager(gridLayoutManager);
        btnAddSavedProduct.setOnClickListener(v -> {
            // The context must be an Activity for the cast; the picked product comes back to that
            // Activity's onActivityResult under the same request code as in
            // SelectProductGroupDialog.
            Intent intent = new Intent(context, SavedProductActivity.class);
            // request code for picking a saved product
            ((Activity) context).startActivityForResult(intent, 222);
        });
    }

    public void initData(ArrayList<ProductGroupResponse.ProductGroup> productGroupList, ViewUtils.ProductSelect callback) {
        // Kept so executeSavedType can report through the same callback as grid taps.
        this.productCallback = callback;

        GridProductAdapter productGridAdapter = new GridProductAdapter(context, productGroupList, (pos, name) -> {
            // With a null list a tap neither reports nor dismisses.
            if (productGroupList != null) {
                callback.onItemSelected(productGroupList.get(pos).getName(),
                        productGroupList.get(pos).getIcon(),
                        productGroupList.get(pos).getId(),
                        null);
                SelectProductTypeDialog.this.dismiss();
            }
        });
        rcvProductType.setAdapter(productGridAdapter);
        show();
    }

    private ArrayList<ProductGroupResponse.ProductGroup> getProductTypes() {
        // rcvProductType is assigned in the constructor, so the adapter set by initData decides
        // the result.
        if (rcvProductType == null) {
            return new ArrayList<>();
        }
        GridProductAdapter productGridAdapter =
                (GridProductAdapter) rcvProductType.getAdapter();
        return productGridAdapter.getItems();
    }

    /**
     * Compares ids as strings. With no match it returns the first type, and with an empty list a
     * new empty ProductGroup. Example: ids ["3", "7"] and "9" give the type with id "3".
     */
    public ProductGroupResponse.ProductGroup getTypeById(String id) {
        ArrayList<ProductGroupResponse.ProductGroup> productTypeList = getProductTypes();
        for (ProductGroupResponse.ProductGroup type : productTypeList) {
            if (type.getId().equals(id)) {
                return type;
            }
        }
        if (productTypeList.size() > 0) {
            return productTypeList.get(0);
        }
        return new ProductGroupResponse().new ProductGroup();
    }

    public void executeSavedType(String id) {
        ProductGroupResponse.ProductGroup type = getTypeById(id);
        // The name sent is the resolved type's own, so a fallback sends a matching name, icon and
        // id.
        if (productCallback != null) {
            productCallback.onItemSelected(type.getName(), type.getIcon(), type.getId(), type.getHanghoa());
        }
    }
}
