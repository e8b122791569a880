/*
 * Full-screen dialog where the user picks a product group from a three-column grid loaded from the
 * server and sees and deletes the products already chosen for a route point. When porting is
 * enabled, the user also types the port from, port to and distance. initData copies the point's
 * products, requests the groups and shows the dialog, and grid taps go to the ProductSelect
 * callback. Deletes are reported by unique id through Callback, and porting text goes to the
 * PortingCallback as it is typed. executeSavedGroup applies a group by name, which works only once
 * the grid has loaded, because the lookup reads the grid's adapter.
 */
package app.dft.vanchuyen.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.model.request.PortingTenderRequest;
import app.dft.vanchuyen.model.request.VehicleGroupRequest;
import app.dft.vanchuyen.model.response.ProductGroupResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.adapter.GridProductAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.NewProductListAdapter;
import app.dft.vanchuyen.screens.saved_product.SavedProductActivity;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class SelectProductGroupDialog extends AppCompatDialog {

    /**
     * Receives deletes; onDeleteClick uses it without a null check, so it must be set before the
     * list can be edited.
     */
    private Callback callback;
    private Context context;

    private LinearLayout layoutTitleProduct;
    private LinearLayout btnAddSavedProduct;
    private RecyclerView rcvSelectedProduct;
    /**
     * The dialog's own list, refilled in initData; the adapter holds this same instance, so every
     * change must be followed by notifyDataSetChanged.
     */
    private ArrayList<NewSelectedProduct> selectedProducts = new ArrayList<>();
    private NewProductListAdapter newProductListAdapter;

    /**
     * Set in initData and reused by executeSavedGroup, so that method reports nothing before the
     * first initData.
     */
    private ViewUtils.ProductSelect productCallback;

    private LinearLayout layoutPorting;
    private AppCompatEditText edtPortFrom;
    private AppCompatEditText edtPortTo;
    private AppCompatEditText edtPortDistance;
    /**
     * Prefills the porting fields each time the dialog is shown; set by setPortingCallback.
     */
    private PortingTenderRequest portingTenderRequest;
    private ProductFillDetailDialog.PortingCallback portingCallback;

    public SelectProductGroupDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_group);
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
        layoutTitleProduct = findViewById(R.id.layoutTitleProduct);
        btnAddSavedProduct = findViewById(R.id.btnAddSavedProduct);
        rcvSelectedProduct = findViewById(R.id.rcvSelectedProduct);

        layoutPorting = findViewById(R.id.layoutPorting);
        edtPortFrom = findViewById(R.id.edtPortFrom);
        edtPortTo = findViewById(R.id.edtPortTo);
        edtPortDistance = findViewById(R.id.edtPortDistance);

        // Each change is pushed to the porting callback at once, including the text set by the
        // show listener; before setPortingCallback the edits go nowhere.
        edtPortFrom.addTextChangedListener(new MyTextWatcher(s -> {
            if (portingCallback != null) {
                portingCallback.setPortFrom(s);
            }
        }));

        edtPortTo.addTextChangedListener(new MyTextWatcher(s -> {
            if (portingCallback != null) {
                portingCallback.setPortTo(s);
            }
        }));

        edtPortDistance.addTextChangedListener(new MyTextWatcher(s -> {
            if (portingCallback != null) {
                portingCallback.setPortDistance(s);
            }
        }));

        rcvSelectedProduct.setLayoutManager(new LinearLayoutManager(context));
        newProductListAdapter = new NewProductListAdapter(context, selectedProducts);
        newProductListAdapter.setCallback(new NewProductListAdapter.Callback() {
            @Override
            public void onItemClick(NewSelectedProduct product) {

            }

            @Override
            public void onDeleteClick(int pos) {
                // The owner gets the id before removal, while pos still points at this product.
                // Example: deleting pos 1 of [A, B, C] reports B's id and then leaves [A, C].
                callback.onDeleteClick(selectedProducts.get(pos).getUniqueId());
                selectedProducts.remove(pos);
                newProductListAdapter.notifyDataSetChanged();
            }
        });
        rcvSelectedProduct.setAdapter(newProductListAdapter);

        btnAddSavedProduct.setOnClickListener(v -> {
            // The context must be an Activity or the cast throws; the result goes to that
            // Activity's onActivityResult, not to this dialog.
            Intent intent = new Intent(context, SavedProductActivity.class);
            // request code for picking a saved product
            ((Activity) context).startActivityForResult(intent, 222);
        });

        setOnShowListener(dialogInterface -> {
            if (portingTenderRequest != null) {
                edtPortFrom.setText(portingTenderRequest.from);
                edtPortTo.setText(portingTenderRequest.to);
                // A stored distance of "0" is shown as an empty field rather than a zero;
                // portingDistance must not be null here.
                edtPortDistance.setText(portingTenderRequest.portingDistance.equals("0") ? "" : portingTenderRequest.portingDistance);
            }
        });
    }

    public void initData(ApiManager apiManager, MiddlePoint middlePoint, ViewUtils.ProductSelect callback) {
        // Clearing first keeps repeated calls from stacking products; because the items are copied
        // into this list, later deletes change only this list, not the point's own.
        selectedProducts.clear();
        if(middlePoint.getSelectedProducts() != null){
            selectedProducts.addAll(middlePoint.getSelectedProducts());
        }
        // The title row is shown only when at least one product is present.
        if (selectedProducts.size() > 0) {
            layoutTitleProduct.setVisibility(View.VISIBLE);
        } else {
            layoutTitleProduct.setVisibility(View.GONE);
        }
        newProductListAdapter.notifyDataSetChanged();

        this.productCallback = callback;
        RecyclerView rcvProductGroup = findViewById(R.id.rcvProductGroup);
        // The grid is built only when the response succeeds with data; otherwise it stays empty
        // and getGroupByName falls back to an empty group.
        apiManager.getProductGroup(new VehicleGroupRequest(0), response -> {
            if (response.isSuccess() && response.data != null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                GridProductAdapter productGridAdapter = new GridProductAdapter(context, response.data, (pos, name) -> {
                    // Looks up the tapped group by position in the response list and passes its
                    // name, icon, id and hanghoa; the dialog stays open.
                    callback.onItemSelected(response.data.get(pos).getName(), response.data.get(pos).getIcon(), response.data.get(pos).getId(), response.data.get(pos).getHanghoa());
                });
                rcvProductGroup.setLayoutManager(gridLayoutManager);
                rcvProductGroup.setAdapter(productGridAdapter);
            }
        });
        // show() runs right after the request is issued, not inside its callback, so the dialog
        // can appear before the grid is filled.
        show();
    }

    private ArrayList<ProductGroupResponse.ProductGroup> getProductGroup() {
        RecyclerView rcvProductGroup = findViewById(R.id.rcvProductGroup);
        // An empty list before the grid has an adapter lets lookups fall back instead of failing.
        if (rcvProductGroup == null || rcvProductGroup.getAdapter() == null) {
            return new ArrayList<>();
        }
        GridProductAdapter productGridAdapter =
                (GridProductAdapter) rcvProductGroup.getAdapter();
        return productGridAdapter.getItems();
    }

    /**
     * Matches by exact name. With no match it returns the first group, and with no groups a new
     * empty ProductGroup, so it returns no null. Example: names [Food, Steel] and "Wood" give
     * Food.
     */
    public ProductGroupResponse.ProductGroup getGroupByName(String name) {
        ArrayList<ProductGroupResponse.ProductGroup> productGroupList = getProductGroup();
        for (ProductGroupResponse.ProductGroup group : productGroupList) {
            if (group.getName().equals(name)) {
                return group;
            }
        }
        if (productGroupList.size() > 0) {
            return productGroupList.get(0);
        }
        return new ProductGroupResponse().new ProductGroup();
    }

    public void executeSavedGroup(String name) {
        ProductGroupResponse.ProductGroup group = getGroupByName(name);
        if (productCallback != null) {
            // Passes the requested name, not the group's own, so with the fallback above "Wood" is
            // sent with Food's icon, id and hanghoa.
            productCallback.onItemSelected(name, group.getIcon(), group.getId(), group.getHanghoa());
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPortingCallback(PortingTenderRequest portingTenderRequest, ProductFillDetailDialog.PortingCallback portingCallback) {
        // Only this call makes the porting fields visible; the stored request is read by the show
        // listener, so call this before initData shows the dialog for the prefill to appear.
        layoutPorting.setVisibility(View.VISIBLE);
        this.portingTenderRequest = portingTenderRequest;
        this.portingCallback = portingCallback;
    }

    public interface Callback{
        void onDeleteClick(long id);
    }

}
