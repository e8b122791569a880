/*
 * Shows a horizontal strip of images, one ImageView per entry in a list of drawable resource ids.
 * Binding only sets the resource for each position, and the item count follows the list passed to
 * the constructor, which is kept by reference.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;

import java.util.ArrayList;

public class HorizontalImageAdapter extends RecyclerView.Adapter<HorizontalImageAdapter.ViewHolder> {

    /**
     * Each element goes straight to setImageResource, so every entry must be a valid drawable
     * resource id.
     */
    ArrayList<Integer> items;

    public HorizontalImageAdapter(ArrayList<Integer> items) {
        this.items = items;
    }

    @Override
    public HorizontalImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_image_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HorizontalImageAdapter.ViewHolder holder, int position) {
        // Sets the drawable for this position only; nothing else in the row changes per item.
        holder.imgIcon.setImageResource(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
        }

    }

}
