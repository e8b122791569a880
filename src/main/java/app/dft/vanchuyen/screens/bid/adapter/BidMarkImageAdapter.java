/*
 * Shows a list of image URLs as a strip. A single image uses its own layout; otherwise each cell
 * is half the parent's measured width at a fixed height, so two fit side by side. Tapping an image
 * opens it full size.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class BidMarkImageAdapter extends RecyclerView.Adapter<BidMarkImageAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> items;

    public BidMarkImageAdapter(Context mContext, ArrayList<String> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout is chosen from the list size when a holder is created, so holders made while
        // the list had one item keep the single layout.
        if (items.size() == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_mark_horizontal_image_single, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_mark_horizontal_image, parent, false);

            // Example: a parent measured at 1080 px gives 540 px cells; the height comes from the
            // login_logo_height dimension.
            int width = parent.getMeasuredWidth() / 2;
            view.setLayoutParams(new ViewGroup.LayoutParams(width, (int) mContext.getResources().getDimension(R.dimen.login_logo_height)));
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns early, leaving the holder unbound, when the position is past the end of the
        // list.
        if (position >= items.size()) {
            return;
        }

        ViewUtils.loadImage(mContext, holder.img, items.get(holder.getAdapterPosition()));
        // The URL is looked up when the tap happens, using the holder's position at that moment.
        holder.img.setOnClickListener(view -> ViewUtils.showFullImageDialog(mContext, items.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
