/*
 * Lists the stops of a shipment as contact cards (name, phone, email), each titled by its role and
 * address. Edits write straight into the MyLocation objects of the list passed in, and getItems
 * returns that same list, so the caller reads the entered contacts from those objects. setCanEdit
 * toggles editing for every row and rebinds them all. The isReturn flag can be set only through
 * the three-argument constructor; it swaps the title strings and locks the first stop's fields.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyLocation;
import app.dft.vanchuyen.model.entity.MyTextWatcher;

import java.util.ArrayList;

public class ShippingStep6Adapter extends RecyclerView.Adapter<ShippingStep6Adapter.ViewHolder> {
    private ArrayList<MyLocation> items = new ArrayList<>();
    private Context mContext;

    /**
     * Starts false, so all fields stay disabled until setCanEdit(true) is called.
     */
    private boolean canEdit = false;
    private boolean isReturn = false;

    public ShippingStep6Adapter(Context mContext, ArrayList<MyLocation> items) {
        this.mContext = mContext;
        this.items = items;
    }

    public ShippingStep6Adapter(Context mContext, ArrayList<MyLocation> items, boolean isReturn) {
        this.mContext = mContext;
        this.items = items;
        this.isReturn = isReturn;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_shipping_step6, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MyLocation item = items.get(holder.getAdapterPosition());
        // The previous binding's watchers are detached before setText. Otherwise setting this
        // item's text would fire them and write it into the item the holder showed before.
        holder.edtName.removeTextChangedListener(holder.nameWatcher);
        holder.edtPhone.removeTextChangedListener(holder.phoneWatcher);
        holder.edtEmail.removeTextChangedListener(holder.emailWatcher);
        holder.edtName.setText(item.getContactName());
        holder.edtPhone.setText(item.getContactPhone());
        holder.edtEmail.setText(item.getContactMail());
        // Fresh watchers capture this item, so each keystroke updates its contact fields directly.
        holder.nameWatcher = new MyTextWatcher((value -> {
            item.setContactName(value);
        }));
        holder.edtName.addTextChangedListener(holder.nameWatcher);
        holder.phoneWatcher = new MyTextWatcher((value -> {
            item.setContactPhone(value);
        }));
        holder.edtPhone.addTextChangedListener(holder.phoneWatcher);
        holder.emailWatcher = new MyTextWatcher((value -> {
            item.setContactMail(value);
        }));
        holder.edtEmail.addTextChangedListener(holder.emailWatcher);
        // Fields first follow canEdit; then the first stop of a return trip is locked (enabled so
        // taps arrive, but not focusable) regardless of canEdit.
        holder.edtName.setEnabled(canEdit);
        holder.edtPhone.setEnabled(canEdit);
        holder.edtEmail.setEnabled(canEdit);
        // Focusable-in-touch-mode is restored on every bind. A recycled holder may come from the
        // locked first row, where focusable was turned off.
        holder.edtName.setFocusableInTouchMode(true);
        holder.edtPhone.setFocusableInTouchMode(true);
        holder.edtEmail.setFocusableInTouchMode(true);
        if (isReturn && position == 0) {
            holder.edtName.setEnabled(true);
            holder.edtPhone.setEnabled(true);
            holder.edtEmail.setEnabled(true);
            holder.edtName.setFocusable(false);
            holder.edtPhone.setFocusable(false);
            holder.edtEmail.setFocusable(false);
            // Because the field cannot take focus, a tap reaches this listener and shows a short
            // toast instead of opening the field for editing.
            holder.edtName.setOnClickListener(view -> {
                Toast.makeText(mContext, mContext.getString(R.string.shipping_step6_7), Toast.LENGTH_SHORT).show();
            });
            holder.edtPhone.setOnClickListener(view -> {
                Toast.makeText(mContext, mContext.getString(R.string.shipping_step6_7), Toast.LENGTH_SHORT).show();
            });
            holder.edtEmail.setOnClickListener(view -> {
                Toast.makeText(mContext, mContext.getString(R.string.shipping_step6_7), Toast.LENGTH_SHORT).show();
            });
        }
        // The title depends on the row's role. Index 0 gets the first-stop label, the last index
        // gets the final-stop label, and any other index gets the middle label plus its index. For
        // example, with four stops, index 2 reads the label + " 2: " + address. A one-stop list
        // takes only the first branch, and isReturn picks the return-trip strings for each role.
        if (holder.getAdapterPosition() == 0) {
            holder.tvTitle.setText(isReturn ? mContext.getString(R.string.shipping_step6_4) + " " + item.getAddress() : mContext.getString(R.string.shipping_step6_1) + " " + item.getAddress());
        } else if (holder.getAdapterPosition() == items.size() - 1) {
            holder.tvTitle.setText(isReturn ? mContext.getString(R.string.shipping_step6_6) + " " + item.getAddress() : mContext.getString(R.string.shipping_step6_3) + " " + item.getAddress());
        } else {
            holder.tvTitle.setText(isReturn ? mContext.getString(R.string.shipping_step6_5) + " " + holder.getAdapterPosition() + ": " + item.getAddress() : mContext.getString(R.string.shipping_step6_2) + " " + holder.getAdapterPosition() + ": " + item.getAddress());
        }
    }

    /**
     * Returns the live list whose items the watchers have been updating, not a copy.
     */
    public ArrayList<MyLocation> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new enabled state reaches rows already on
     * screen.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private AppCompatEditText edtName, edtPhone, edtEmail;
        /**
         * The watchers are kept on the holder so the next bind can remove exactly the ones it
         * added.
         */
        private MyTextWatcher nameWatcher, phoneWatcher, emailWatcher;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            edtName = v.findViewById(R.id.edtName);
            edtPhone = v.findViewById(R.id.edtPhone);
            edtEmail = v.findViewById(R.id.edtEmail);
        }
    }
}
