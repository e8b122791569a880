/*
 * Runs a full-screen dialog, anchored to the bottom, where the user describes products for one
 * route point: name, unit, size type, property values, amount, note and image. The constructor
 * binds views and the listeners that need no product data. initData loads the units, builds the
 * adapters, wires the buttons and shows the dialog. Picking a unit refills unitDetails, and the
 * size-type callback refills unitDetailPropertiesUnits. Property or amount edits recompute the
 * totals shown in tvTotalWeight and tvTotalVolume, which addProductToList reads back when it
 * appends a product to selectedProducts; the callbacks then receive that list.
 */
package app.dft.vanchuyen.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyProductUnit;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.model.request.GetProductRequest;
import app.dft.vanchuyen.model.request.PortingTenderRequest;
import app.dft.vanchuyen.model.request.SaveProductRequest;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.adapter.ShippingAddNoteAutocompleteAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.FillProductDetailSpinnerAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.NewProductListAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.ProductPropertyAdapter;
import app.dft.vanchuyen.screens.bid.shipping2.SizeTypeAdapter;
import app.dft.vanchuyen.screens.saved_product.SavedProductActivity;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

public class ProductFillDetailDialog extends AppCompatDialog {

    /**
     * Receives deletions from the product list and the final list when the user confirms or picks
     * one of the add-group buttons.
     */
    private Callback callback;
    private EditCallback editCallback;
    private PortingCallback portingCallback;
    /**
     * When set, its from, to and distance values fill the porting fields each time the dialog is
     * shown.
     */
    private PortingTenderRequest portingTenderRequest;
    private MiddlePoint middlePoint;
    /**
     * Index of the route point, passed to the constructor of each NewSelectedProduct built here.
     */
    private int middlePointNumber;
    private FillProductDetailSpinnerAdapter fillProductDetailSpinnerAdapter;
    private ProductPropertyAdapter productPropertyAdapter;
    private SizeTypeAdapter sizeTypeAdapter;
    /**
     * Size types of the unit picked in the spinner. The list is cleared and refilled in place, so
     * the list object handed to sizeTypeAdapter stays the same.
     */
    private ArrayList<MyProductUnit.UnitDetail> unitDetails = new ArrayList<>();
    /**
     * Property rows of the chosen size type, refilled in place by the size-type callback and given
     * to productPropertyAdapter.
     */
    private ArrayList<MyProductUnit.UnitDetailPropertiesUnits> unitDetailPropertiesUnits = new ArrayList<>();
    /**
     * Products collected for the route point. initData seeds it with the point's existing
     * products, and this same list object is passed to the Callback methods.
     */
    private ArrayList<NewSelectedProduct> selectedProducts = new ArrayList<>();
    // The products gathered in this dialog (the same list as selectedProducts), for callers that merge them into their unique products.
    public ArrayList<NewSelectedProduct> allUniqueProduct = selectedProducts;
    private NewProductListAdapter newProductListAdapter;
    private ShippingAddNoteAutocompleteAdapter shippingAddNoteAutocompleteAdapter;
    private Context context;
    private ApiManager apiManager;
    /**
     * imageUrl is the image the next product will carry; defaultImage and defaultName hold the
     * initData values the form returns to after each add.
     */
    private String imageUrl, defaultImage, defaultName, defaultId, groupName;
    private AppCompatEditText edtProductName, edtAmount;
    private AppCompatAutoCompleteTextView edtRequirement;
    private AppCompatSpinner spnProductUnit;
    private RecyclerView rcvSizeType, rcvProperty;
    private ImageView imgDefault;
    private TextView btnUploadImage, tvProductUnit, tvTitle, tvTitleProduct, tvTotalWeight, tvTotalVolume, tvGroupType;
    private ImageView icMainIcon;
    private View dividerProduct;
    private LinearLayout btnAddSameGroup, btnAddDifferentGroup, btnAddSavedProduct, btnAddSameType;
    private RecyclerView rcvSelectedProduct;
    private LinearLayout layoutWeight, layoutVolume, layoutAmount;
    private AppCompatButton btnBack, btnNext, btnSave;
    private AppCompatCheckBox cbSaveThis;
    private LinearLayout layoutPorting;
    private AppCompatEditText edtPortFrom, edtPortTo, edtPortDistance;
    /**
     * Kept so that a repeated initData can remove the previous amount watcher before adding a new
     * one; otherwise every call would stack another total update on each keystroke.
     */
    private MyTextWatcher amountWatcher;

    public ProductFillDetailDialog(Context context, ApiManager apiManager) {
        // The no-title black theme, together with MATCH_PARENT width and height below, makes the
        // dialog fill the screen.
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        this.apiManager = apiManager;

        // requestFeature must run before setContentView, which is why it comes first; Android
        // throws if a window feature is requested after content is set.
        Objects.requireNonNull(getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fill_droduct_detail);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParamss = window.getAttributes();
        layoutParamss.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParamss.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParamss.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParamss);
        // Setting the status bar colour needs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        edtProductName = findViewById(R.id.edtProductName);
        edtAmount = findViewById(R.id.edtAmount);
        edtRequirement = findViewById(R.id.edtRequirement);
        spnProductUnit = findViewById(R.id.spnProductUnit);
        rcvSizeType = findViewById(R.id.rcvSizeType);
        rcvProperty = findViewById(R.id.rcvProperty);
        imgDefault = findViewById(R.id.imgDefault);
        btnUploadImage = findViewById(R.id.btnUploadImage);
        tvProductUnit = findViewById(R.id.tvProductUnit);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitleProduct = findViewById(R.id.tvTitleProduct);
        tvTotalWeight = findViewById(R.id.tvTotalWeight);
        tvTotalVolume = findViewById(R.id.tvTotalVolume);
        tvGroupType = findViewById(R.id.tvGroupType);
        icMainIcon = findViewById(R.id.icMainIcon);
        dividerProduct = findViewById(R.id.dividerProduct);
        btnAddSameGroup = findViewById(R.id.btnAddSameGroup);
        btnAddDifferentGroup = findViewById(R.id.btnAddDifferentGroup);
        btnAddSavedProduct = findViewById(R.id.btnAddSavedProduct);
        btnAddSameType = findViewById(R.id.btnAddSameType);
        rcvSelectedProduct = findViewById(R.id.rcvSelectedProduct);
        layoutWeight = findViewById(R.id.layoutWeight);
        layoutVolume = findViewById(R.id.layoutVolume);
        layoutAmount = findViewById(R.id.layoutAmount);
        btnBack = findViewById(R.id.btnBack);
        btnNext = findViewById(R.id.btnNext);
        btnSave = findViewById(R.id.btnSave);
        cbSaveThis = findViewById(R.id.cbSaveThis);
        layoutPorting = findViewById(R.id.layoutPorting);
        edtPortFrom = findViewById(R.id.edtPortFrom);
        edtPortTo = findViewById(R.id.edtPortTo);
        edtPortDistance = findViewById(R.id.edtPortDistance);

        // Each edit of a port field is forwarded at once. Until setPortingCallback has been
        // called, the text only stays in the field.
        edtPortFrom.addTextChangedListener(new MyTextWatcher(x -> {
            if (portingCallback != null) {
                portingCallback.setPortFrom(x);
            }
        }));

        edtPortTo.addTextChangedListener(new MyTextWatcher(x -> {
            if (portingCallback != null) {
                portingCallback.setPortTo(x);
            }
        }));

        edtPortDistance.addTextChangedListener(new MyTextWatcher(x -> {
            if (portingCallback != null) {
                portingCallback.setPortDistance(x);
            }
        }));

        rcvSelectedProduct.setLayoutManager(new LinearLayoutManager(context));
        newProductListAdapter = new NewProductListAdapter(context, selectedProducts);
        newProductListAdapter.setCallback(new NewProductListAdapter.Callback() {
            @Override
            public void onItemClick(NewSelectedProduct product) {

            }

            // The unique id is read before the remove, because afterwards the position would point
            // at the next product or past the end of the list.
            @Override
            public void onDeleteClick(int position) {
                if (callback != null)
                    callback.onDeleteClick(selectedProducts.get(position).getUniqueId());
                selectedProducts.remove(position);
                newProductListAdapter.notifyDataSetChanged();
            }
        });
        rcvSelectedProduct.setAdapter(newProductListAdapter);
        shippingAddNoteAutocompleteAdapter = new ShippingAddNoteAutocompleteAdapter(context, apiManager);
        edtRequirement.setAdapter(shippingAddNoteAutocompleteAdapter);
        // Choosing a suggestion replaces the note with that suggestion's description, taken from
        // the adapter's resultList at the clicked index.
        edtRequirement.setOnItemClickListener((adapterView, view, i, l) ->
                edtRequirement.setText(shippingAddNoteAutocompleteAdapter.resultList.get(i).getTER_MOTA()));
        edtRequirement.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtils.hideKeyboard(context);
            }
            // Returning false leaves the IME action to its default handling after the keyboard is
            // hidden.
            return false;
        });
        btnBack.setOnClickListener(view -> dismiss());
        btnNext.setOnClickListener(this::onConfirmClick);
        btnSave.setOnClickListener(this::onSaveProductClick);
        // Shows an uploaded image full-size when there is one; otherwise it shows the default
        // image from initData.
        imgDefault.setOnClickListener(view -> ViewUtils.showFullImageDialog(context, ViewUtils.isEmpty(imageUrl) ? defaultImage : imageUrl));
        // On each show, the amount loses focus and the porting fields are refilled from the
        // request. A distance of "0" is shown as an empty field, so the user sees a blank rather
        // than a zero.
        setOnShowListener(dialogInterface -> {
            edtAmount.clearFocus();
            if (portingTenderRequest != null) {
                edtPortFrom.setText(portingTenderRequest.from);
                edtPortTo.setText(portingTenderRequest.to);
                edtPortDistance.setText(portingTenderRequest.portingDistance.equals("0") ? "" : portingTenderRequest.portingDistance);
            }
        });
        // Gaining focus moves the caret to the end of the text, as in the amount field below.
        edtProductName.setOnFocusChangeListener((view, isFocus) -> {
            if(isFocus) {
                ViewUtils.trySelectEndText(edtProductName);
            }
        });

        edtAmount.setOnFocusChangeListener((v, isFocus) -> {
            if(isFocus) {
                ViewUtils.trySelectEndText(edtAmount);
            }
        });
    }

    public void setMiddlePoint(MiddlePoint middlePoint) {
        this.middlePoint = middlePoint;
    }

    /**
     * Resets the form and binds it to one product type and route point, then shows the dialog.
     * middlePoint must be non-null because its products, location and type are read.
     * fillSavedProduct calls this again, so every adapter and listener is rebuilt on each call.
     */
    public void initData(String groupName, String productName, String defaultId, String imageUrl, ArrayList<MyProductUnit> myProductUnits,
                         MiddlePoint middlePoint, int indexPointMiddlePoint) {

        edtAmount.clearFocus();
        edtAmount.setText("");
        edtRequirement.setText("");
        tvGroupType.setText(context.getString(R.string.group_2, groupName + " - " + productName));
        tvTitleProduct.setVisibility(View.GONE);
        dividerProduct.setVisibility(View.GONE);
        this.middlePoint = middlePoint;
        this.middlePointNumber = indexPointMiddlePoint;
        // The list is cleared and then refilled from the point, so the products shown match what
        // the point already holds and nothing stays from a previous call.
        selectedProducts.clear();

        if (middlePoint.getSelectedProducts() != null) {
            selectedProducts.addAll(middlePoint.getSelectedProducts());
            if (middlePoint.getSelectedProducts().size() > 0) {
                tvTitleProduct.setVisibility(View.VISIBLE);
                dividerProduct.setVisibility(View.VISIBLE);
            } else {
                tvTitleProduct.setVisibility(View.GONE);
                dividerProduct.setVisibility(View.GONE);
            }
        }
        newProductListAdapter.notifyDataSetChanged();
        // New adapters are made on each call, so any size type or property values chosen earlier
        // are dropped.
        fillProductDetailSpinnerAdapter = new FillProductDetailSpinnerAdapter(context, R.layout.item_my_spinner, myProductUnits);
        productPropertyAdapter = new ProductPropertyAdapter(context, unitDetailPropertiesUnits);
        sizeTypeAdapter = new SizeTypeAdapter(context, unitDetails);
        // When a size type is chosen, its property rows replace the current ones, and the property
        // adapter is given that type's calculation type and the unit label shown right now.
        sizeTypeAdapter.setCallback((position, unitDetailPropertiesUnits) -> {
            this.unitDetailPropertiesUnits.clear();
            this.unitDetailPropertiesUnits.addAll(unitDetailPropertiesUnits);
            productPropertyAdapter.setCalculateType(unitDetails.get(position).getCaculateType());
            productPropertyAdapter.setProductUnit(tvProductUnit.getText().toString());
            productPropertyAdapter.notifyDataSetChanged();
        });

        rcvSizeType.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rcvSizeType.setAdapter(sizeTypeAdapter);
        rcvProperty.setLayoutManager(new LinearLayoutManager(context));
        rcvProperty.setAdapter(productPropertyAdapter);
        ViewUtils.loadImage(context, imgDefault, imageUrl);
        this.imageUrl = imageUrl;
        this.defaultImage = imageUrl;
        this.defaultName = productName;
        this.defaultId = defaultId;
        this.groupName = groupName;
        edtProductName.setText(productName);
        ViewUtils.trySelectEndText(edtProductName);

        spnProductUnit.setAdapter(fillProductDetailSpinnerAdapter);
        btnUploadImage.setOnClickListener(view -> ViewUtils.showPopUpPictureMenu(context, btnUploadImage));
        // Picking unit i clears the amount, shows the unit's name and loads its size types. The
        // size-type row is hidden when there are zero or one types, since there is nothing to
        // choose; reSelectType then applies the selection again to the new list.
        spnProductUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                edtAmount.setText("");
                tvProductUnit.setText(myProductUnits.get(i).getName());
                unitDetails.clear();
                unitDetails.addAll(myProductUnits.get(i).getUnitDetail());
                if (unitDetails.size() <= 1) {
                    rcvSizeType.setVisibility(View.GONE);
                } else {
                    rcvSizeType.setVisibility(View.VISIBLE);
                    edtAmount.setText("");
                }
                sizeTypeAdapter.reSelectType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        show();

        // Totals are recomputed when a property value changes (through the adapter callback) and
        // on every change to the amount text.
        productPropertyAdapter.setCallback(this::updateTotalWeightAndVolume);
        if (amountWatcher != null) {
            edtAmount.removeTextChangedListener(amountWatcher);
        }
        amountWatcher = new MyTextWatcher(s -> updateTotalWeightAndVolume());
        edtAmount.addTextChangedListener(amountWatcher);
        // If the current form fails validation, a toast is shown and the dialog stays open;
        // otherwise it closes and the whole list goes to the callback.
        btnAddSameGroup.setOnClickListener(v -> {
            if (addProductToList()) {
                dismiss();
                if (callback != null)
                    callback.onClickAddSameGroup(selectedProducts);
            }
        });
        btnAddDifferentGroup.setOnClickListener(v -> {
            if (addProductToList()) {
                dismiss();
                if (callback != null)
                    callback.onClickAddDifferentGroup(selectedProducts);
            }
        });
        btnAddSavedProduct.setOnClickListener(v -> {
            Intent intent = new Intent(context, SavedProductActivity.class);
            // The host activity handles the picked saved product under request code 222
            ((Activity) context).startActivityForResult(intent, 222);
        });
        // Appends the current product and keeps the dialog open with a reset form, so another
        // product of the same type can be entered.
        btnAddSameType.setOnClickListener(v -> addProductToList());
        tvTitle.setText(middlePoint.getMyLocation().getAddress());
        // Point types 2 and 4 show the red marker and type 3 shows the flag; any other type keeps
        // the icon the layout already has.
        switch (middlePoint.getType()) {
            case 2:
                icMainIcon.setImageResource(R.mipmap.ic_big_red_marker);
                break;
            case 3:
                icMainIcon.setImageResource(R.mipmap.ic_big_flag);
                break;
            case 4:
                icMainIcon.setImageResource(R.mipmap.ic_big_red_marker);
                break;
        }
    }

    /**
     * Totals are the one-item weight and volume from the property adapter times the amount. For
     * example, 2.5 per item with amount "4" shows 10 as the weight and makes its row visible; an
     * amount that parses to 0 gives zero totals and hides both rows.
     */
    private void updateTotalWeightAndVolume() {
        double totalAmount = StringUtils.myParseDouble(edtAmount.getText().toString());
        double totalWeight = productPropertyAdapter.getTotalWeight() * totalAmount;
        double totalVolume = productPropertyAdapter.getTotalVolume() * totalAmount;
        tvTotalWeight.setText(StringUtils.formatWeightVolume(totalWeight));
        tvTotalVolume.setText(StringUtils.formatWeightVolume(totalVolume));
        if (totalWeight > 0) {
            layoutWeight.setVisibility(View.VISIBLE);
        } else {
            layoutWeight.setVisibility(View.GONE);
        }
        if (totalVolume > 0) {
            layoutVolume.setVisibility(View.VISIBLE);
        } else {
            layoutVolume.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the new image and records it as the image for the next added product. defaultImage is
     * not changed, so the form goes back to the default image after that add.
     */
    public void loadUpoadImage(String imgUrl) {
        ViewUtils.loadImage(context, imgDefault, imgUrl);
        this.imageUrl = imgUrl;
    }

    /**
     * Validates in a fixed order (name, all properties filled, amount) and stops at the first
     * failure with a toast, returning false. On success it builds the product from the form,
     * appends it, resets the form and returns true.
     */
    private boolean addProductToList() {
        edtAmount.clearFocus();
        if (edtProductName.getText().toString().equals("")) {
            Toast.makeText(context, context.getString(R.string.shipping_second_15), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!productPropertyAdapter.isFillAll()) {
            Toast.makeText(context, context.getString(R.string.shipping_second_17), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edtAmount.getText().toString().equals("")) {
            Toast.makeText(context, context.getString(R.string.shipping_second_16), Toast.LENGTH_SHORT).show();
            return false;
        }
        NewSelectedProduct selectedProduct = new NewSelectedProduct(middlePointNumber);
        selectedProduct.setProductName(edtProductName.getText().toString());
        selectedProduct.setProductId(defaultId);
        // The spinner's selected item is cast to MyProductUnit, the type of the values held by the
        // spinner adapter.
        selectedProduct.setProductUnitName(((MyProductUnit) spnProductUnit.getSelectedItem()).getName());
        selectedProduct.setProductUnitId(((MyProductUnit) spnProductUnit.getSelectedItem()).getId());
        selectedProduct.setFormulaName(sizeTypeAdapter.getSelectedUnitDetail().getPTUD_NAME());
        selectedProduct.setFormularId(sizeTypeAdapter.getSelectedUnitDetail().getId());
        selectedProduct.setAmountUp(StringUtils.myParseDouble(edtAmount.getText().toString()));
        selectedProduct.setRequirement(edtRequirement.getText().toString());
        selectedProduct.setProductImage(imageUrl);
        // Totals are read back from the text set by updateTotalWeightAndVolume. An empty field
        // counts as 0, and a comma is turned into a point before parsing, so "12,5" becomes 12.5.
        double totalWeigh = tvTotalWeight.getText().toString().equals("") ? 0 : Double.parseDouble(tvTotalWeight.getText().toString().replace(",", "."));
        double totalVolume = tvTotalVolume.getText().toString().equals("") ? 0 : Double.parseDouble(tvTotalVolume.getText().toString().replace(",", "."));
        selectedProduct.setTotalWeight(totalWeigh);
        selectedProduct.setTotalVolume(totalVolume);
        // One-item values are stored next to the totals, so the per-item figures can be used
        // without dividing by the amount.
        selectedProduct.setOneProductWeight(productPropertyAdapter.getTotalWeight());
        selectedProduct.setOneProductVolume(productPropertyAdapter.getTotalVolume());
        selectedProduct.setUnitDetailPropertiesUnits(sizeTypeAdapter.getSelectedUnitDetail().getUnitDetailPropertiesUnits());
        selectedProduct.setProductGroupName(groupName);
        selectedProduct.setProductTypeName(defaultName);

        // The product is added to the list whether or not the save succeeds. Only the saved
        // products screen sets editCallback: it is told of a save once the save succeeded.
        if (cbSaveThis.isChecked()) {
            apiManager.saveProduct(new SaveProductRequest(selectedProduct.getProductName(), GsonUtils.toJson(selectedProduct)), response -> {
                if (editCallback == null) return;
                if (response.isSuccess()) editCallback.onEditSuccess();
                else Toast.makeText(context, context.getString(R.string.failed), Toast.LENGTH_SHORT).show();
            });
        }

        // After the add, property values, amount and note are cleared and the name and image
        // return to their defaults, ready for the next product.
        selectedProducts.add(selectedProduct);
        productPropertyAdapter.clearAll();
        newProductListAdapter.notifyDataSetChanged();
        // The list holds at least the product just added, so the header and divider are made
        // visible here.
        if (selectedProducts.size() > 0) {
            tvTitleProduct.setVisibility(View.VISIBLE);
            dividerProduct.setVisibility(View.VISIBLE);
        }

        edtAmount.setText("");
        edtRequirement.setText("");
        edtProductName.setText(defaultName);
        ViewUtils.trySelectEndText(edtProductName);

        ViewUtils.loadImage(context, imgDefault, defaultImage);
        imageUrl = defaultImage;
        edtAmount.clearFocus();
        return true;
    }

    /**
     * Switches the dialog to creating a saved product. The amount, save checkbox, extra-product
     * sections and default buttons are hidden, and only the save button remains.
     */
    public void addNewSavedProduct() {
        cbSaveThis.setVisibility(View.GONE);
        layoutAmount.setVisibility(View.GONE);
        findViewById(R.id.divider1).setVisibility(View.GONE);
        findViewById(R.id.layoutMoreProduct1).setVisibility(View.GONE);
        findViewById(R.id.layoutMoreProduct2).setVisibility(View.GONE);
        findViewById(R.id.layoutDefaultButton).setVisibility(View.GONE);
        btnSave.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the asynchronous fill first, then applies the same layout as addNewSavedProduct, so
     * the hidden sections stay hidden when the data arrives.
     */
    public void fillSavedProductToEdit(NewSelectedProduct item) {
        fillSavedProduct(item);
        cbSaveThis.setVisibility(View.GONE);
        layoutAmount.setVisibility(View.GONE);
        findViewById(R.id.divider1).setVisibility(View.GONE);
        findViewById(R.id.layoutMoreProduct1).setVisibility(View.GONE);
        findViewById(R.id.layoutMoreProduct2).setVisibility(View.GONE);
        findViewById(R.id.layoutDefaultButton).setVisibility(View.GONE);
        btnSave.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the units for the saved product's id. When data arrives, it runs initData again with
     * the stored group name, route point and index, so the point must already be set. It then
     * restores the name and selects the unit whose id matches.
     */
    public void fillSavedProduct(NewSelectedProduct item) {
        apiManager.getProductUnit(new GetProductRequest(item.getProductId()), response -> {
            if (response.data != null) {
                initData(groupName, item.getProductTypeName(), item.getProductId(), item.getProductImage(), response.data, middlePoint, middlePointNumber);
                edtProductName.setText(item.getProductName());
                ArrayList<MyProductUnit> myProductUnits = fillProductDetailSpinnerAdapter.getValues();
                for (int i = 0; i < myProductUnits.size(); i++) {
                    if (item.getProductUnitId().equals(myProductUnits.get(i).getId())) {
                        spnProductUnit.setSelection(i);
                        break;
                    }
                }
                // Delayed so the spinner selection has refilled unitDetails first
                new Handler().postDelayed(() -> {
                    // Every size type whose id matches the saved formula id is selected and given
                    // the saved property values, and the size-type callback is invoked so the
                    // property list shows them. The loop does not stop at the first match.
                    for (int i = 0; i < unitDetails.size(); i++) {
                        if (item.getFormularId().equals(unitDetails.get(i).getId())) {
                            sizeTypeAdapter.setSelectedPosition(i);
                            unitDetails.get(i).setUnitDetailPropertiesUnits(item.getUnitDetailPropertiesUnits());
                            sizeTypeAdapter.getCallback().onItemSelect(i, item.getUnitDetailPropertiesUnits());
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Adds the current form as one more product; only if that succeeds does the dialog close and
     * hand over the whole list.
     */
    public void onConfirmClick(View view) {
        if (addProductToList()) {
            dismiss();
            if (callback != null)
                callback.onConfirmClick(selectedProducts);
        }
    }

    /**
     * Forces the save checkbox on and sets the amount to "1", so the amount check in
     * addProductToList passes even though the amount field is hidden in saved-product modes. The
     * dialog closes only when the add succeeds, and editCallback hears of the save later, when the
     * response arrives.
     */
    public void onSaveProductClick(View view) {
        cbSaveThis.setChecked(true);
        edtAmount.setText("1");
        if (addProductToList()) {
            dismiss();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows the porting section. The request's values appear in the fields on the next show, so
     * its portingDistance must not be null when that happens.
     */
    public void setPortingCallback(PortingTenderRequest portingTenderRequest, PortingCallback portingCallback) {
        layoutPorting.setVisibility(View.VISIBLE);
        this.portingTenderRequest = portingTenderRequest;
        this.portingCallback = portingCallback;
    }

    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    /**
     * Each product list passed here is the dialog's own selectedProducts.
     */
    public interface Callback {
        void onConfirmClick(ArrayList<NewSelectedProduct> products);

        /**
         * Gives the unique id of the product removed from the list.
         */
        void onDeleteClick(long uniqueId);

        void onClickAddSameGroup(ArrayList<NewSelectedProduct> products);

        void onClickAddDifferentGroup(ArrayList<NewSelectedProduct> products);
    }

    public interface EditCallback {
        void onEditSuccess();
    }

    /**
     * Receives the raw text of one porting field on every change, including empty text.
     */
    public interface PortingCallback {
        void setPortFrom(String from);
        void setPortTo(String to);
        void setPortDistance(String distance);
    }
}
