/*
 * Renders the products of a shipment review as numbered cards, each with a name, a note line, a
 * nested list of properties and an image. On each bind the nested RecyclerView gets a new vertical
 * LinearLayoutManager and a SimpleCenterTextAdapter over that product's properties. The image
 * falls back to the product's default image when its own is empty.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.UpDownProduct;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class ShippingReviewProductAdapter extends RecyclerView.Adapter<ShippingReviewProductAdapter.ViewHolder> {
    private ArrayList<UpDownProduct> items = new ArrayList<>();
    private Context mContext;

    public ShippingReviewProductAdapter(Context mContext, ArrayList<UpDownProduct> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_shipping_review_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        UpDownProduct item = items.get(position);
        // The format argument counts from 1, so the row at position 0 gets 1.
        holder.tvTitle.setText(mContext.getString(R.string.shipping_review_4, (position + 1)));
        holder.tvName.setText(item.getName());
        // Puts the note and the joined extra-note names on two lines. A missing note is taken
        // as empty before trimming.
        String note = (item.getNote() == null ? "" : item.getNote()) + "\n" + TextUtils.join(", ", item.getAddtionNoteNames());
        // Trimming drops the joining newline when one side is empty. No note with names "A, B"
        // shows "A, B", and a note with no names shows just the note.
        holder.tvAdditionNote.setText(note.trim());
        // A new manager and adapter are made on each bind. They replace those of whatever product
        // this recycled holder showed before, so no stale properties remain.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        SimpleCenterTextAdapter propertyAdapter = new SimpleCenterTextAdapter(mContext, item.getProperties());
        holder.rcvProperty.setLayoutManager(layoutManager);
        holder.rcvProperty.setAdapter(propertyAdapter);

        // ViewUtils.isEmpty decides between the product's own image and its default image.
        ViewUtils.loadImage(mContext, holder.imgProduct, ViewUtils.isEmpty(item.getImage()) ? item.getDefaultImage() : item.getImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the card's views once per inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rcvProperty;
        private TextView tvName, tvAdditionNote, tvTitle;
        private ImageView imgProduct;

        public ViewHolder(View v) {
            super(v);
            rcvProperty = v.findViewById(R.id.rcvProperty);
            tvName = v.findViewById(R.id.tvName);
            tvAdditionNote = v.findViewById(R.id.tvAdditionNote);
            tvTitle = v.findViewById(R.id.tvTitle);
            imgProduct = v.findViewById(R.id.imgProduct);
        }
    }
}
