/*
 * Lists route points as rows of address, contact name, phone and email. Each edit is copied into
 * both the MiddlePoint and its location object so the two stay equal. The three constructors pick
 * a mode: isReturn gives the first row a separate layout, and isPorting shows at most the first
 * point. The contact button only reports its row position through the Callback.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class ShippingContactInfoAdapter extends RecyclerView.Adapter<ShippingContactInfoAdapter.ViewHolder> {

    private boolean isPorting = false;
    private boolean isReturn = false;
    /**
     * View types returned by getItemViewType; only the first row of an isReturn adapter uses
     * TYPE_GONE.
     */
    private final int TYPE_GONE = 0;
    private final int TYPE_NORMAL = 1;

    private Context mContext;
    private ArrayList<MiddlePoint> items;

    private Callback callback;
    public interface Callback {
        void onGetContactClick(int position);
    }

    public ShippingContactInfoAdapter(Context mContext, ArrayList<MiddlePoint> items) {
        this.mContext = mContext;
        this.items = items;
    }

    public ShippingContactInfoAdapter(Context mContext, ArrayList<MiddlePoint> items, boolean isReturn) {
        this.mContext = mContext;
        this.items = items;
        this.isReturn = isReturn;
    }

    public ShippingContactInfoAdapter(boolean isPorting, Context mContext, ArrayList<MiddlePoint> items) {
        this.isPorting = isPorting;
        this.mContext = mContext;
        this.items = items;

    }

    @Override
    public int getItemViewType(int position) {
        // With isReturn, position 0 gets TYPE_GONE and positions 1 and up get TYPE_NORMAL; without
        // it, every row is TYPE_NORMAL.
        if (position == 0 && isReturn) return TYPE_GONE;
        return TYPE_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are bound by the same code, which uses every holder field, so
        // item_shipping_contact_info_gone_input must also contain all six view ids.
        View view = viewType == TYPE_GONE
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping_contact_info_gone_input, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipping_contact_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MiddlePoint item = items.get(position);

        holder.tvAddress.setText(item.getMyLocation().getAddress());
        // Detaching the watchers before setText keeps a recycled holder's old watchers from
        // copying this item's text into the item it showed before. On the first bind they are
        // still null.
        holder.edtName.removeTextChangedListener(holder.nameWatcher);
        holder.edtPhone.removeTextChangedListener(holder.phoneWatcher);
        holder.edtEmail.removeTextChangedListener(holder.emailWatcher);
        holder.edtName.setText(item.getContactName());
        holder.edtPhone.setText(item.getContactPhone());
        holder.edtEmail.setText(item.getContactEmail());

        // The new watchers capture this bind's item, so later edits go to the right MiddlePoint
        // and its location.
        holder.nameWatcher = new MyTextWatcher(s -> {
            item.setContactName(s);
            item.getMyLocation().setContactName(s);
        });
        holder.edtName.addTextChangedListener(holder.nameWatcher);
        holder.phoneWatcher = new MyTextWatcher(s -> {
            item.setContactPhone(s);
            item.getMyLocation().setContactPhone(s);
        });
        holder.edtPhone.addTextChangedListener(holder.phoneWatcher);
        holder.emailWatcher = new MyTextWatcher(s -> {
            item.setContactEmail(s);
            item.getMyLocation().setContactMail(s);
        });
        holder.edtEmail.addTextChangedListener(holder.emailWatcher);

        holder.btnGetContact.setOnClickListener(v -> {
            if (callback != null) callback.onGetContactClick(position);
        });

        // Uses the middle marker by default, the red marker for the first row and the flag for the
        // last. With a single item the flag wins, because its check runs last.
        holder.imgIcon.setImageResource(R.mipmap.ic_big_green_middle_marker);
        if (position == 0) {
            holder.imgIcon.setImageResource(R.mipmap.ic_big_red_marker);
        }
        if (position == items.size()-1) {
            holder.imgIcon.setImageResource(R.mipmap.ic_big_flag);
        }

        // Hides the keyboard on Done; returning false lets the default handling of the action
        // still run.
        holder.edtEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtils.hideKeyboard(mContext);
            }
            return false;
        });
    }

    /**
     * With isPorting the count is capped at 1: three points show one row, and an empty list shows
     * none.
     */
    @Override
    public int getItemCount() {
        if (isPorting) {
            return items.size() <= 1 ? items.size() : 1;
        }

        return items.size();
    }

    /**
     * The callback receives the position as it was when the row was last bound.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress;
        private AppCompatEditText edtName;
        private AppCompatEditText edtPhone;
        private AppCompatEditText edtEmail;
        private ImageView imgIcon;
        private AppCompatButton btnGetContact;
        private MyTextWatcher nameWatcher;
        private MyTextWatcher phoneWatcher;
        private MyTextWatcher emailWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress = (TextView) itemView.findViewById(R.id.tvAddress);
            edtName = (AppCompatEditText) itemView.findViewById(R.id.edtName);
            edtPhone = (AppCompatEditText) itemView.findViewById(R.id.edtPhone);
            edtEmail = (AppCompatEditText) itemView.findViewById(R.id.edtEmail);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            btnGetContact = (AppCompatButton) itemView.findViewById(R.id.btnGetContact);
        }
    }

}
