/*
 * Shows a list of removable tags, each either a TagItem, drawn with its name and a circular
 * avatar, or a String, drawn as text with the avatar hidden. In view-only mode the close button is
 * hidden. Tapping close either hands the delete to the Callback with the holder's current adapter
 * position or, when there is no callback, removes the entry from the list itself; either way every
 * row is then rebound.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.TagItem;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class TagViewAdapter extends RecyclerView.Adapter<TagViewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds a mix of TagItem and String; any element that is not a TagItem is cast to String when
     * bound.
     */
    private ArrayList items = new ArrayList<>();
    private Callback callback;
    private boolean isViewOnly = false;

    public TagViewAdapter(Context context, ArrayList<TagItem> items, Callback callback) {
        this.mContext = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * View-only mode leaves callback null, so only this adapter's own list removal could run, and
     * the close button is hidden anyway.
     */
    public TagViewAdapter(Context context, ArrayList items, boolean isViewOnly) {
        this.mContext = context;
        this.items = items;
        this.isViewOnly = isViewOnly;
    }

    /**
     * With a callback but no Context; deletions go to the owner through the callback.
     */
    public TagViewAdapter(ArrayList items, Callback callback) {
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public TagViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tag_view, parent, false);
        return new TagViewAdapter.ViewHolder(v);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull TagViewAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Marks the holder non-recyclable, so RecyclerView never reuses this view for another
        // position.
        holder.setIsRecyclable(false);
        if (items.get(position) instanceof TagItem) {
            TagItem item = (TagItem) items.get(position);
            holder.tvTitle.setText(item.getName());
            ViewUtils.loadCircleImage(mContext, holder.imgAvatar, item.getAvatar());
            holder.imgAvatar.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setText((String) items.get(position));
            holder.imgAvatar.setVisibility(View.GONE);
        }


        holder.btnClose.setVisibility(isViewOnly ? View.GONE : View.VISIBLE);

        // The callback branch sends the live adapter position, while the fallback removes the
        // position captured at bind; notifyDataSetChanged then rebinds every row in both cases.
        holder.btnClose.setOnClickListener(view -> {
            if (callback != null) {
                callback.onItemDelete(holder.getAdapterPosition());
            } else {
                items.remove(position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView btnClose;
        private ImageView imgAvatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            btnClose = itemView.findViewById(R.id.btnClose);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
        }
    }

    /**
     * The owner is expected to remove the entry itself; the adapter only redraws afterwards.
     */
    public interface Callback {
        void onItemDelete(int position);
    }
}
