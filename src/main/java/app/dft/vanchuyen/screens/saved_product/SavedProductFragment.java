/*
 * Shows the user's saved products from the server, filters them by name as the search text
 * changes, and lets the user delete, edit, add or pick one. allSavedProducts holds every product
 * parsed on the last load. savedProducts is the filtered subset that the adapter displays.
 * initData refills both lists, then resets the search, which rebuilds the subset. The intent flag
 * key_open_from_menu chooses the mode: from the menu a tap opens the edit dialog and delete stays
 * visible; otherwise a tap returns the product as JSON to the calling activity. Images returned by
 * pick or camera are uploaded and passed to the fill-detail dialog.
 */
package app.dft.vanchuyen.screens.saved_product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.customviews.ProductFillDetailDialog;
import app.dft.vanchuyen.customviews.SelectProductGroupDialog;
import app.dft.vanchuyen.customviews.SelectProductTypeDialog;
import app.dft.vanchuyen.databinding.FragmentSavedProductBinding;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.model.request.DeleteSavedProductRequest;
import app.dft.vanchuyen.model.request.GetListSavedProductRequest;
import app.dft.vanchuyen.model.request.GetProductRequest;
import app.dft.vanchuyen.model.request.UploadImageRequest2;
import app.dft.vanchuyen.model.response.GetListSavedProductResponse;
import app.dft.vanchuyen.screens.bid.shipping2.SavedProductAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2;
import app.dft.vanchuyen.util.CameraUtil;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

public class SavedProductFragment extends BaseFragment {
    private SavedProductViewModel mModel;
    private FragmentSavedProductBinding mBinding;
    /**
     * The adapter is built on this same list object, so it is only changed in place with clear and
     * add, never reassigned.
     */
    private ArrayList<NewSelectedProduct> savedProducts = new ArrayList<>();
    /**
     * Unfiltered products from the last load; every search filters from here.
     */
    private ArrayList<NewSelectedProduct> allSavedProducts = new ArrayList<>();
    private ProductFillDetailDialog productFillDetailDialog;
    SelectProductGroupDialog productGroupDialog;
    SelectProductTypeDialog productTypeDialog;

    /**
     * True when the hosting intent carries key_open_from_menu. It decides whether a tap edits the
     * product or returns it, and whether delete is shown.
     */
    private boolean isOpenFromMenu = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_saved_product;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.product).toUpperCase();
    }

    /**
     * Reloads the list each time the fragment is reopened, so edits made elsewhere show up.
     */
    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        initData();
    }

    @Override
    public boolean processBackPressed() {
        goBack(null);
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        // Read first because hiding the delete button below depends on it.
        if (getActivity() != null && getActivity().getIntent() != null) {
            isOpenFromMenu = getActivity().getIntent().getBooleanExtra("key_open_from_menu", false);
        }

        mBinding = (FragmentSavedProductBinding) binding;
        // Created before initData because initData's callback uses mModel.savedProductAdapter. The
        // adapter and layout manager field initializers also call getActivity(), so this must run
        // while the fragment is attached.
        mModel = new SavedProductViewModel();
        mBinding.setViewmodel(mModel);

        mBinding.rcvSavedProduct.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL));

        productGroupDialog = new SelectProductGroupDialog(getActivity());
        productTypeDialog = new SelectProductTypeDialog(getActivity());

        productFillDetailDialog = new ProductFillDetailDialog(getActivity(), apiManager);
        // After a saved product is edited, the list is fetched again.
        productFillDetailDialog.setEditCallback(this::initData);

        initData();

        if (!isOpenFromMenu) {
            // In picker mode the user can only choose a product, not delete one.
            mModel.savedProductAdapter.hideDeleteButton();
        }

        mModel.savedProductAdapter.setCallback(new SavedProductAdapter.Callback() {
            @Override
            public void onDeleteClick(int position) {
                // position indexes savedProducts, the filtered list, so the id comes from the row
                // as it is currently shown. A successful delete triggers a full reload.
                ViewUtils.showConfirmDialog(getActivity(), getString(R.string.confirm_delete_product), () ->
                        apiManager.deleteSavedProduct(new DeleteSavedProductRequest(String.valueOf(savedProducts.get(position).getSP_Id())), response -> {
                            if (response.isSuccess()) {
                                initData();
                            }
                        }));
            }

            @Override
            public void onItemClick(NewSelectedProduct nsp) {
                if (isOpenFromMenu) {
                    // Fetches the units for the product id, then opens the dialog and fills it
                    // with the saved values for editing.
                    apiManager.getProductUnit(new GetProductRequest(nsp.getProductId()), response -> {
                        productFillDetailDialog.initData(nsp.getProductGroupName(), nsp.getProductTypeName(), nsp.getProductId(), nsp.getProductImage(), response.data, new MiddlePoint(), 0);
                        productFillDetailDialog.fillSavedProductToEdit(nsp);
                    });
                } else {
                    // Picker mode: the product is serialized under key_saved_product, RESULT_OK is
                    // set and the activity closes, so the caller receives the choice.
                    Intent intent = new Intent(getActivity(), ShippingTenderActivity2.class);
                    intent.putExtra("key_saved_product", GsonUtils.toJson(nsp));
                    Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        // Any dismissal of the detail dialog also reloads, so the list refreshes after add or edit
        // even without the edit callback.
        productFillDetailDialog.setOnDismissListener(dialog -> initData());
    }

    /**
     * Fetches the saved list and parses each entry's SP_Json into a NewSelectedProduct. Entries
     * that parse to null or have an empty product name are skipped. For example, three entries
     * where one has an empty name leave two rows.
     */
    private void initData() {
        apiManager.getListSavedProduct(new GetListSavedProductRequest(), response -> {
            savedProducts.clear();
            allSavedProducts.clear();
            if (response.getData() != null) {
                for (GetListSavedProductResponse.SavedProduct e : response.getData()) {
                    NewSelectedProduct nsp = GsonUtils.fromJson(NewSelectedProduct.class, e.getSP_Json());
                    if (nsp != null && !ViewUtils.isEmpty(nsp.getProductName())) {
                        // The server id sits on the wrapper, not inside the JSON, so it is copied
                        // onto the parsed object. Delete later sends it.
                        nsp.setSP_Id(e.getSP_Id());
                        savedProducts.add(nsp);
                        allSavedProducts.add(nsp);
                    }
                }
            }
            mModel.savedProductAdapter.notifyDataSetChanged();
            // Setting "" copies allSavedProducts into savedProducts and clears the search field,
            // so any active filter is dropped after every reload.
            mModel.setSearchText("");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. For any other request code bmp stays null and
        // nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bmp = null;
            switch (requestCode) {
                // Picked image: read it from the returned content URI
                case 60:
                    Uri selectedImage = data.getData();
                    // The stream is closed automatically. On IOException bmp stays null and the
                    // upload is skipped.
                    try (InputStream is = getActivity().getContentResolver().openInputStream(selectedImage)) {
                        bmp = BitmapFactory.decodeStream(is);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Camera capture: save the temp file and load the latest picture
                case CameraUtil.TAKE_PICTURE:
                    CameraUtil.saveProfilePicture(App.getAppContext(), CameraUtil.tempProfileImageFile);
                    bmp = CameraUtil.getLastestPicture();
                    break;
            }
            if (bmp != null) {
                // The bitmap is encoded to a string and sent with type "jpeg". The server's
                // returned data goes to the open fill-detail dialog.
                UploadImageRequest2 request = new UploadImageRequest2(StringUtils.bitMapToString(bmp), "jpeg");
                apiManager.uploadImage2(request, response -> {
                    productFillDetailDialog.loadUpoadImage(response.getData());
                });
            }
        }
    }

    /**
     * An inner class so that data binding can reach the fragment's lists, dialogs and apiManager
     * directly.
     */
    public class SavedProductViewModel extends BaseObservable {
        private String searchText = "";
        public SavedProductAdapter savedProductAdapter = new SavedProductAdapter(getActivity(), savedProducts);
        public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        @Bindable
        public String getSearchText() {
            return searchText;
        }

        /**
         * Empty text restores every product. Otherwise a product is kept when its name contains
         * the text, ignoring case; "ga" keeps both "Gas can" and "Mega box".
         */
        public void setSearchText(String searchText) {
            this.searchText = searchText;
            if (searchText.equals("")) {
                savedProducts.clear();
                savedProducts.addAll(allSavedProducts);
            } else {
                savedProducts.clear();
                for (NewSelectedProduct nsp : allSavedProducts) {
                    if (nsp.getProductName().toLowerCase().contains(searchText.toLowerCase())) {
                        savedProducts.add(nsp);
                    }
                }
            }
            savedProductAdapter.notifyDataSetChanged();
            // Tells the binding that searchText changed, so the bound view shows values set from
            // code, such as the reset after a reload.
            notifyPropertyChanged(BR.searchText);
        }

        /**
         * Chains the dialogs: the product group is chosen, then the type within that group, then
         * the type's units are fetched, and finally the fill-detail dialog opens in add mode.
         */
        public void onAddNewProductClick(View v) {
            productGroupDialog.initData(apiManager, new MiddlePoint(), (groupName, groupID, groupImage, response) -> {
                productTypeDialog.initData(response, (typeName, typeImage, typeID, units) -> {
                    // Once a type is chosen, the group dialog is closed if it is still open,
                    // leaving only the detail dialog.
                    if (productGroupDialog.isShowing()) {
                        productGroupDialog.dismiss();
                    }

                    apiManager.getProductUnit(new GetProductRequest(typeID), responseLitst -> {
                        // The detail dialog opens only when the unit request succeeded and
                        // returned data.
                        if (responseLitst.isSuccess() && responseLitst.data != null) {
                            productFillDetailDialog.initData(groupName, typeName, typeID, typeImage, responseLitst.data, new MiddlePoint(), 0);
                            productFillDetailDialog.addNewSavedProduct();
                            // "Add same group" reopens the type dialog with the group already
                            // chosen. "Add different group" restarts from group selection.
                            productFillDetailDialog.setCallback(new ProductFillDetailDialog.Callback() {
                                @Override
                                public void onClickAddSameGroup(ArrayList<NewSelectedProduct> list) {
                                    productTypeDialog.show();
                                }

                                @Override
                                public void onClickAddDifferentGroup(ArrayList<NewSelectedProduct> list) {
                                    productGroupDialog.show();
                                }

                                @Override
                                public void onConfirmClick(ArrayList<NewSelectedProduct> list) {
                                }

                                @Override
                                public void onDeleteClick(long nspId) {
                                }
                            });
                        }
                    });
                });
            });
        }

        /**
         * Sends the toolbar back button down the same path as the hardware back key.
         */
        public void onBackClick(View v) {
            processBackPressed();
        }
    }
}
