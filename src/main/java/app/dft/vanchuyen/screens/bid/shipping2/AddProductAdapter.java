package app.dft.vanchuyen.screens.bid.shipping2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.util.NoDefaultSpinner;
import app.dft.vanchuyen.util.StringUtils;

import java.util.ArrayList;

/**
 * Adapter for one route: position 0 is the start, the last position is the stop, and every row
 * between is a middle point. Products are matched by uniqueId everywhere. allUniqueProduct holds
 * each product once, tagged with the point where it was added. finallyAllUniqueProduct holds each
 * product's summed up and down amounts.
 */
public class AddProductAdapter extends RecyclerView.Adapter {

    private final int TYPE_START = 0;
    private final int TYPE_MIDDLE = 1;
    private final int TYPE_STOP = 2;
    private Context context;
    private ArrayList<MiddlePoint> items;
    private Callback callback;
    // -1: khong co diem quay dau
    private int diemQuayDau = -1;
    /**
     * Kept by reference from the setter. This adapter removes entries from it (zero amounts,
     * deleted points, deletes from the start row), so the caller's list changes too.
     */
    private ArrayList<NewSelectedProduct> allUniqueProduct;
    /**
     * Rebuilt only by finallyAllUniqueProduct(). The stop row reads it when it binds, so it must
     * be recomputed after any amount changes.
     */
    private ArrayList<NewSelectedProduct> finallyAllUniqueProduct = new ArrayList<>();

    public AddProductAdapter(Context context, ArrayList<MiddlePoint> items) {
        this.context = context;
        this.items = items;
    }

    // Cap nhat diem quay dau (tham so la stt cua diem quay dau)
    public void setDiemQuayDau(int diemQuayDau) {
        this.diemQuayDau = diemQuayDau;
    }

    /**
     * Danh sach nay chua hang dam bao la khong trung lap
     */
    public void setAllUniqueProduct(ArrayList<NewSelectedProduct> allUniqueProduct) {
        this.allUniqueProduct = allUniqueProduct;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public ArrayList<NewSelectedProduct> getFinallyAllUniqueProduct() {
        return finallyAllUniqueProduct;
    }

    /**
     * False as soon as one product has unloaded more than it loaded, e.g. up 10 and down 12 gives
     * -2. An empty list gives true. The result only reflects the last recompute.
     */
    public boolean isValidAmountUpDown() {
        for (NewSelectedProduct product : finallyAllUniqueProduct) {
            if (product.getAmountUp() - product.getAmountDown() < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list is a start row with no stop row. Two
        // items give a start and a stop with no middle.
        if (position == 0) {
            return TYPE_START;
        }
        if (position == items.size() - 1) {
            return TYPE_STOP;
        }
        return TYPE_MIDDLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_START:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_product_list_start, parent, false);
                return new ViewHolderStart(view1);
            case TYPE_MIDDLE:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_product_list_middle, parent, false);
                return new ViewHolderMiddle(view2);
            case TYPE_STOP:
                View view3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_product_list_stop, parent, false);
                return new ViewHolderStop(view3);
            default:
                return new ViewHolderStart(null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MiddlePoint item = items.get(position);

        switch (getItemViewType(position)) {
            case TYPE_START: {
                ViewHolderStart holderStart = (ViewHolderStart) holder;

                holderStart.tvTitle.setText(item.getMyLocation().getAddress());
                // The listener keeps the position from bind time. The full refresh lets every row
                // rebind with the new products.
                holderStart.btnAdd.setOnClickListener(view -> {  // add product
                    if (callback != null) {
                        callback.onItemClick(position);
                        notifyDataSetChanged();
                    }
                });

                // Shows the products created at this point, using the same objects held in
                // allUniqueProduct. Clones go into the point's own list only if that uniqueId is
                // not there yet, so rebinding does not add duplicates.
                ArrayList<NewSelectedProduct> newProducts = new ArrayList<>();
                // Tim danh sach hang moi khi hien thi
                if (allUniqueProduct != null) {
                    for (NewSelectedProduct product : allUniqueProduct) { // Product originally
                        if (position == product.getMiddlePointNumber()) {
                            newProducts.add(product);
                            addOneUniqueProduct(product.clone(), item.getSelectedProducts());
                        }
                    }
                    // Do phia duoi eachPointProductAdapter dang dung list nay => phai tinh lai het finallyAllUniqueProduct
                    finallyAllUniqueProduct();
                }

                holderStart.rcvEachProductList.setLayoutManager(new LinearLayoutManager(context));
                // A delete here removes the uniqueId from allUniqueProduct and from this point's
                // list. Totals are then recomputed so the middle and stop rows stop showing it.
                EachPointProductAdater eachPointProductAdater = new EachPointProductAdater(newProducts,
                        uniqueId -> {
                            // Khi xoa product o diem dau, xoa cho tat ca trong allUniqueProduct
                            deleteOneUniqueProduct(uniqueId, allUniqueProduct);
                            deleteOneUniqueProduct(uniqueId, item.getSelectedProducts());
                            notifyDataSetChanged();
                            finallyAllUniqueProduct();
                        });
                holderStart.rcvEachProductList.setAdapter(eachPointProductAdater);
            }
            break;
            case TYPE_MIDDLE: {
                ViewHolderMiddle holderMiddle = (ViewHolderMiddle) holder;
                holderMiddle.tvTitle.setText(item.getMyLocation().getAddress());

                holderMiddle.btnAdd.setOnClickListener(view -> {  // add product
                    if (callback != null) {
                        callback.onItemClick(position);
                        notifyDataSetChanged();
                    }
                });

                // danh sach de hien thi 2 danh sach up va down
                final ArrayList<NewSelectedProduct> hasAmountUpList = new ArrayList<>();
                final ArrayList<NewSelectedProduct> hasAmountDownList = new ArrayList<>();

                // Truong hop vi du xoa hang o diem dau, thi cung nen xoa o item nay di
                deleteProductNoLongerExist(item.getSelectedProducts());

                // Khai bao la final de sau truong hop xoa duoc cap nhat ra ngoai
                initHasAmountProductList(0, item.getSelectedProducts(), hasAmountUpList);
                // Runs after deleteProductNoLongerExist, so both lists hold only products still in
                // allUniqueProduct. A product with both amounts above 0 appears in both lists as
                // the same object. Edits in the child adapters therefore change the point's list
                // directly.
                initHasAmountProductList(1, item.getSelectedProducts(), hasAmountDownList);

                // A delete zeroes one side and drops the product from the point once both sides
                // are 0. A change copies that side's amount and totals, or appends the product if
                // absent. Both recompute the totals feeding the stop row.
                UpDownEachPointProductAdapter.Callback upDownCallback = new UpDownEachPointProductAdapter.Callback() {
                    @Override
                    public void onItemDelete(int atClick, NewSelectedProduct value) {
                        removeUpdateUpDownValue(atClick, value, item.getSelectedProducts());
                        notifyDataSetChanged();
                        // Do phia duoi eachPointProductAdapter dang dung list nay => phai tinh lai het finallyAllUniqueProduct
                        finallyAllUniqueProduct();
                    }

                    @Override
                    public void onChangeValue(int atClick, NewSelectedProduct value) {
                        updateUpDownValue(atClick, value, item.getSelectedProducts());
                        // Do phia duoi eachPointProductAdapter dang dung list nay => phai tinh lai het finallyAllUniqueProduct
                        finallyAllUniqueProduct();
                    }
                };
                UpDownEachPointProductAdapter rcvUpAdapter = new UpDownEachPointProductAdapter(0, hasAmountUpList,
                        upDownCallback);
                UpDownEachPointProductAdapter rcvDownAdapter = new UpDownEachPointProductAdapter(1, hasAmountDownList,
                        upDownCallback);

                holderMiddle.rcvEachProductUp.setLayoutManager(new LinearLayoutManager(context));
                holderMiddle.rcvEachProductDown.setLayoutManager(new LinearLayoutManager(context));

                holderMiddle.rcvEachProductUp.setAdapter(rcvUpAdapter);
                holderMiddle.rcvEachProductDown.setAdapter(rcvDownAdapter);

                ArrayList<NewSelectedProduct> remainProduct = new ArrayList<>();

                if (allUniqueProduct != null) {
                    for (NewSelectedProduct product : allUniqueProduct) {
                        // Only products created at earlier points are offered in the spinners.
                        // Start-point products count as earlier for every middle point.
                        if (position > product.getMiddlePointNumber()) {
                            remainProduct.add(product);
                        }

                        if (position == product.getMiddlePointNumber()) {
                            // Products created at this point go into the up list as the
                            // allUniqueProduct objects themselves, not clones, unless the uniqueId
                            // is already listed.
                            addOneUniqueProduct(product, hasAmountUpList);

                            // Cap nhat rcv cho mang so luong moi vua them vao
                            rcvUpAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // One spinner adapter backs both spinners, so both offer the same products.
                UpDownProductSpinnerAdapter spnAdapter = new UpDownProductSpinnerAdapter(context, R.layout.item_my_spinner, remainProduct);
                holderMiddle.spnProductUp.setAdapter(spnAdapter);
                holderMiddle.spnProductDown.setAdapter(spnAdapter);

                holderMiddle.spnProductUp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int atClick, long l) {
                        // A spinner pick adds a clone with both amounts reset to 0, so the source
                        // entry keeps its amounts. The clone is added only to the display list
                        // here; the point's own list is not touched. A uniqueId already shown is
                        // not added again.
                        NewSelectedProduct newSelectedProduct = spnAdapter.getItem(atClick).clone();
                        newSelectedProduct.setAmountUp(0);
                        newSelectedProduct.setAmountDown(0);

                        addOneUniqueProduct(newSelectedProduct, hasAmountUpList);
                        rcvUpAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

                holderMiddle.spnProductDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int atClick, long l) {

                        NewSelectedProduct newSelectedProduct = spnAdapter.getItem(atClick).clone();
                        newSelectedProduct.setAmountUp(0);
                        newSelectedProduct.setAmountDown(0);

                        addOneUniqueProduct(newSelectedProduct, hasAmountDownList);
                        rcvDownAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

                // Neu o diem quay dau
                if (position == diemQuayDau) {
                    // diemQuayDau is compared with the adapter position, so it must be set as a
                    // row position.
                    holderMiddle.icMainIcon.setImageResource(R.mipmap.ic_big_flag);
                } else {
                    holderMiddle.icMainIcon.setImageResource(R.mipmap.ic_big_green_middle_marker);
                }
            }
            break;
            case TYPE_STOP: {
                ViewHolderStop holderStop = (ViewHolderStop) holder;

                // tuy theo co diem quay dau hay khong ma hien thi icon
                if (diemQuayDau > -1) {
                    holderStop.icMainIcon.setImageResource(R.mipmap.ic_big_red_marker);
                } else {
                    holderStop.icMainIcon.setImageResource(R.mipmap.ic_big_flag);
                }
                holderStop.tvTitle.setText(item.getMyLocation().getAddress());

                // Chu dong xet down cho bang so luong tong
                StringBuilder downProductBuilder = new StringBuilder();
                boolean hasMore = false;

                // The stop's list is rebuilt from scratch on every bind, with one entry per total.
                // Each entry gets down = up - down and up = 0, with weight and volume scaled by
                // the per-unit values. E.g. up 10, down 4 and unit weight 2.5 give down 6 and
                // total weight 15. A negative remainder is kept as is.
                item.getSelectedProducts().clear();
                for (NewSelectedProduct product : finallyAllUniqueProduct) {
                    // so luong con lai = up - down
                    NewSelectedProduct clone = product.clone();
                    double newAmount = product.getAmountUp() - product.getAmountDown();
                    double newTotalWeight = product.getOneProductWeight() * newAmount;
                    double newTotalVolume = product.getOneProductVolume() * newAmount;
                    clone.setAmountUp(0);
                    clone.setAmountDown(newAmount);
                    clone.setTotalWeight(newTotalWeight);
                    clone.setTotalVolume(newTotalVolume);
                    item.getSelectedProducts().add(clone);

                    // The line break goes only between entries, so there is no trailing newline.
                    // Empty totals leave the text empty.
                    if (hasMore) {
                        downProductBuilder.append("\n");
                    }
                    downProductBuilder.append(product.getProductName()).append(" - ").append(StringUtils.formatWeightVolume(newAmount)).append(" ").append(product.getProductUnitName());
                    hasMore = true;
                }
                holderStop.tvDownProduct.setText(downProductBuilder.toString());

            }
            break;
        }
    }

    /**
     * Xoa hang cua diem giua bi xoa va cap nhat lai tong so luong hang
     */
    public void deleteProductOnDeletedMiddlePoint(MiddlePoint deletedMiddlePoint) {
        // Xoa hang va gan lenh up va down bang 0
        for (NewSelectedProduct newSelectedProduct : new ArrayList<>(deletedMiddlePoint.getSelectedProducts())) { // Tat ca hang trong item cu bi xoa
            // The loop walks a copy because these calls remove the entry once both amounts reach
            // 0. Removing from the live list during a for-each would throw. Zeroing up, then down,
            // always removes every product of the point.
            removeUpdateUpDownValue(0, newSelectedProduct, deletedMiddlePoint.getSelectedProducts());
            removeUpdateUpDownValue(1, newSelectedProduct, deletedMiddlePoint.getSelectedProducts());
        }
        finallyAllUniqueProduct();
    }

    /**
     * Tao mang hang co so luong up hoac down cho adapter middle point
     * @param upDown = 0, up; = 1, down
     * @param hasNotProductList tong so hang chua tinh
     * @param hasAmountProductList tong so hang ADAPTER (se la final)
     */
    private void initHasAmountProductList(int upDown, ArrayList<NewSelectedProduct> hasNotProductList
            , ArrayList<NewSelectedProduct> hasAmountProductList) {
        // An upDown value other than 0 or 1 adds nothing.
        for (NewSelectedProduct newSelectedProduct : hasNotProductList) {
            switch (upDown) {
                case 0:
                    // 1. Up hang quan tam den so luong hang xep len
                    if (newSelectedProduct.getAmountUp() > 0) {
                        hasAmountProductList.add(newSelectedProduct);
                    }
                    break;
                case 1:
                    // 2. Down hang quan tam toi so luong hang tra
                    if (newSelectedProduct.getAmountDown() > 0) {
                        hasAmountProductList.add(newSelectedProduct);
                    }
                    break;
            }
        }
    }

    /**
     * Ham nay de xoa nhung item khong con trong allUniqueProduct nua
     */
    private void deleteProductNoLongerExist(ArrayList<NewSelectedProduct> itemSelectedProducts) {
        // Needs allUniqueProduct to be set. After a removal the index steps back, so the element
        // that shifted into this slot is still checked.
        for (int deletedAt = 0; deletedAt < itemSelectedProducts.size(); deletedAt++) {

            long uniqueId = itemSelectedProducts.get(deletedAt).getUniqueId();
            boolean has = false;

            for (NewSelectedProduct originalProduct : allUniqueProduct) {
                if (originalProduct.getUniqueId() == uniqueId) {
                    has = true;
                    break;
                }
            }

            // Khong con thi xoa khoi danh sach
            if (!has) {
                itemSelectedProducts.remove(deletedAt);
                deletedAt--;
            }
        }
    }

    /**
     * Cap nhat mang up down tuy theo thay doi dang xep len hay xuong, Xoa del up va hoac down
     * Xoa han khoi danh sach khi ca up va down deu bang 0
     *
     * @param upDown  = 0, up; = 1, down
     * @param product vat duoc dang xoa
     */
    private void removeUpdateUpDownValue(int upDown, NewSelectedProduct product, ArrayList<NewSelectedProduct> selectedProducts) {
        // atClick ends at the first match. With no match nothing changes. The entry is removed
        // only when both sides are 0: up 5 and down 3 with up cleared keeps the entry with down 3.
        int atClick = 0;
        boolean has = false;
        for (NewSelectedProduct newSelectedProduct : selectedProducts) {
            // item vua update, va dang ton tai, => cap nhat lai
            if (newSelectedProduct.getUniqueId() == product.getUniqueId()) {
                has = true;
                break;
            }
            atClick++;
        }

        // Neu can xoa
        if (has) {
            switch (upDown) {
                case 0: { // up
                    selectedProducts.get(atClick).setAmountUp(0);
                }
                break;
                case 1: { // down
                    selectedProducts.get(atClick).setAmountDown(0);
                }
                break;
            }
            if (selectedProducts.get(atClick).getAmountUp() == 0 && selectedProducts.get(atClick).getAmountDown() == 0) {
                selectedProducts.remove(atClick);
            }
        }
    }

    /**
     * Cap nhat mang up down tuy theo thay doi dang xep len hay xuong
     *
     * @param upDown  = 0, up; = 1, down
     * @param product vat duoc dang thay doi
     */
    private void updateUpDownValue(int upDown, NewSelectedProduct product, ArrayList<NewSelectedProduct> selectedProducts) {
        // On a match only this side's amount plus the totals are copied, and the other side's
        // amount stays. With no match, the passed object itself is appended, not a copy.
        int atClick = 0;
        boolean has = false;
        for (NewSelectedProduct newSelectedProduct : selectedProducts) {
            // item vua update, va dang ton tai, => cap nhat lai
            if (newSelectedProduct.getUniqueId() == product.getUniqueId()) {
                has = true;
                break;
            }
            atClick++;
        }

        // Neu them moi
        if (!has) {
            selectedProducts.add(product);
        } else { // neu update
            switch (upDown) {
                case 0: { // up
                    selectedProducts.get(atClick).setAmountUp(product.getAmountUp());
                    selectedProducts.get(atClick).setTotalWeight(product.getTotalWeight());
                    selectedProducts.get(atClick).setTotalVolume(product.getTotalVolume());
                }
                break;
                case 1: { // down
                    selectedProducts.get(atClick).setAmountDown(product.getAmountDown());
                    selectedProducts.get(atClick).setTotalWeight(product.getTotalWeight());
                    selectedProducts.get(atClick).setTotalVolume(product.getTotalVolume());
                }
                break;
            }
        }
    }

    /**
     * Xoa theo unique product tuong ung
     */
    private void deleteOneUniqueProduct(long uniqueId, ArrayList<NewSelectedProduct> selectedProducts) {
        for (int atClick = 0; atClick < selectedProducts.size(); atClick++) {
            if (selectedProducts.get(atClick).getUniqueId() == uniqueId) {
                selectedProducts.remove(atClick);
            }
        }
    }

    /**
     * Neu co mat hang roi, thi dung lai, neu chua thi + vao danh sach
     *
     * @param addedProduct    mat hang can them
     * @param originUniqItems danh sach hang se duoc them vao
     */
    private void addOneUniqueProduct(NewSelectedProduct addedProduct, ArrayList<NewSelectedProduct> originUniqItems) {
        // Uniqueness is by uniqueId only. An existing entry is left unchanged even if the new one
        // has different amounts.
        boolean has = false;
        for (NewSelectedProduct myProduct : originUniqItems) {
            if (myProduct.getUniqueId() == addedProduct.getUniqueId()) {
                has = true;
                break;
            }
        }
        if (!has) {
            originUniqItems.add(addedProduct);
        }
    }

    /**
     * Xoa tat ca hang thuoc diem bi xoa
     */
    public void removeProductOnDeletedPoint(int middlePointNumber) {
        // Only allUniqueProduct is edited. Totals stay stale until finallyAllUniqueProduct() runs.
        if (allUniqueProduct == null) {
            return;
        }
        for (int atClick = 0; atClick < allUniqueProduct.size(); atClick++) {
            if (allUniqueProduct.get(atClick).getMiddlePointNumber() == middlePointNumber) {
                allUniqueProduct.remove(atClick);
                atClick--;
            }
        }
    }

    /**
     * Tinh tong so luong len xuong cua tung mat hang qua cac diem
     * Luu y phai allUniqueProduct != null
     */
    public void finallyAllUniqueProduct() {
        // Also prunes allUniqueProduct: a product with up and down both 0 is removed here, so an
        // entry created with zeros disappears on the next recompute.
        if (allUniqueProduct == null) {
            return;
        }
        finallyAllUniqueProduct.clear();
        for (int i = 0; i < allUniqueProduct.size(); i++) {
            NewSelectedProduct product = allUniqueProduct.get(i);
            // xoa hang khi so luong len xuong = 0
            if (product.getAmountUp() == 0 && product.getAmountDown() == 0) {
                allUniqueProduct.remove(i);
                i--;
            } else {

                NewSelectedProduct uniqueProduct = product.clone();
                uniqueProduct.setAmountUp(0);
                uniqueProduct.setAmountDown(0);

                // Stops before the last item because the stop's list is derived from these totals
                // and must not be counted back in. E.g. up 10 at the start and down 4 at point 1
                // give up 10, down 4, and the stop shows 6.
                for (int middlePoinNumber = 0; middlePoinNumber < items.size() - 1; middlePoinNumber++) {
                    MiddlePoint middlePoint = items.get(middlePoinNumber);
                    for (NewSelectedProduct middlePointProduct : middlePoint.getSelectedProducts()) {
                        if (middlePointProduct.getUniqueId() == uniqueProduct.getUniqueId()) {
                            uniqueProduct.setAmountUp(uniqueProduct.getAmountUp() + middlePointProduct.getAmountUp());
                            uniqueProduct.setAmountDown(uniqueProduct.getAmountDown() + middlePointProduct.getAmountDown());
                        }
                    }
                }
                finallyAllUniqueProduct.add(uniqueProduct);
            }
        }

        // RecyclerView throws IllegalStateException if notified while computing a layout, which
        // happens when this runs from onBindViewHolder. Catching it keeps the recomputed totals.
        try {
            notifyItemChanged(items.size() - 1);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("KADDDDD", "Loi o day", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolderStart extends RecyclerView.ViewHolder {

        LinearLayout btnAdd;
        RecyclerView rcvEachProductList;
        TextView tvTitle;

        public ViewHolderStart(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            this.btnAdd = itemView.findViewById(R.id.btnAdd);
            this.rcvEachProductList = itemView.findViewById(R.id.rcvEachProductList);

        }
    }

    class ViewHolderMiddle extends RecyclerView.ViewHolder {
        ImageView icMainIcon;
        TextView tvTitle;
        LinearLayout btnAdd;
        RecyclerView rcvEachProductUp;
        RecyclerView rcvEachProductDown;
        NoDefaultSpinner spnProductUp, spnProductDown;

        public ViewHolderMiddle(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            icMainIcon = itemView.findViewById(R.id.icMainIcon);
            this.btnAdd = itemView.findViewById(R.id.btnAdd);

            rcvEachProductUp = itemView.findViewById(R.id.rcvEachProductUp);
            rcvEachProductDown = itemView.findViewById(R.id.rcvEachProductDown);

            spnProductUp = itemView.findViewById(R.id.spnProductUp);
            spnProductDown = itemView.findViewById(R.id.spnProductDown);
        }
    }

    class ViewHolderStop extends RecyclerView.ViewHolder {
        ImageView icMainIcon;
        TextView tvTitle, tvDownProduct;

        public ViewHolderStop(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDownProduct = itemView.findViewById(R.id.tvDownProduct);
            icMainIcon = itemView.findViewById(R.id.icMainIcon);
        }
    }


    class ViewHolderGone extends RecyclerView.ViewHolder {

        public ViewHolderGone(View itemView) {
            super(itemView);
        }

    }

    /**
     * Receives the adapter position of the row whose add button was tapped.
     */
    public interface Callback {
        void onItemClick(int atClick);
    }
}
