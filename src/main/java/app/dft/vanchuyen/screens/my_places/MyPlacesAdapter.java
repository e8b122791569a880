/*
 * Binds each saved place to a row with an icon, an address line and a set of action buttons. It
 * keeps the list reference it is given, so the owner's `clear`/`addAll` followed by
 * `notifyDataSetChanged` is what changes the rows. A row starts collapsed with only the more
 * button shown. Tapping it reveals share, edit and delete for 3000 ms. Edit opens the location
 * picker for that place's id and type. Delete is handed back through `Callback`, so dialogs and
 * network calls stay with the owner.
 */
package app.dft.vanchuyen.screens.my_places;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.screens.common.PickLocationActivity;

import java.util.ArrayList;

public class MyPlacesAdapter extends RecyclerView.Adapter<MyPlacesAdapter.ViewHolder> {
    private Context context;
    private ArrayList<GetPlaceSuggestResponse.PredictionsBean> items;
    private Callback callback;

    /**
     * Looks up the row's views once per inflated row so that binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView tvAddress;
        private ImageView btnShare;
        private ImageView btnEdit;
        private ImageView btnDelete;
        private ImageView btnMore;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            btnShare = itemView.findViewById(R.id.btnShare);
            btnEdit = itemView.findViewById(R.id.btnEdit);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnMore = itemView.findViewById(R.id.btnMore);
            tvAddress = itemView.findViewById(R.id.tvAddress);
        }
    }

    /**
     * Implemented by the owning screen, which decides what deleting the place at a given adapter
     * position means.
     */
    public interface Callback {
        void onMyPlaceItemDeleteClick(int position);
    }

    public MyPlacesAdapter(Context context, ArrayList<GetPlaceSuggestResponse.PredictionsBean> items, Callback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public MyPlacesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because `RecyclerView` attaches the row itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_my_places_list, parent, false);
        return new MyPlacesAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MyPlacesAdapter.ViewHolder holder, final int position) {
        GetPlaceSuggestResponse.PredictionsBean item = items.get(position);

        // Resets to the collapsed state on every bind, because a recycled holder may still be
        // expanded from the row it showed before.
        holder.btnShare.setVisibility(View.GONE);
        holder.btnEdit.setVisibility(View.GONE);
        holder.btnDelete.setVisibility(View.GONE);
        holder.btnMore.setVisibility(View.VISIBLE);
        holder.btnMore.setOnClickListener(v -> {
            holder.btnShare.setVisibility(View.VISIBLE);
            holder.btnEdit.setVisibility(View.VISIBLE);
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.btnMore.setVisibility(View.GONE);

            // Hide the action buttons again after a short delay
            new Handler().postDelayed(() -> {
                // The runnable captures the holder, not the item, so it collapses whatever row the
                // holder shows when the delay ends.
                holder.btnShare.setVisibility(View.GONE);
                holder.btnEdit.setVisibility(View.GONE);
                holder.btnDelete.setVisibility(View.GONE);
                holder.btnMore.setVisibility(View.VISIBLE);
            }, 3000);
        });
        holder.btnEdit.setOnClickListener(v -> {
            Intent intent = new Intent(context, PickLocationActivity.class);
            // Passing the place id alongside its type lets the picker work on this existing place.
            // The coordinates are sent as 0, 0.
            intent.putExtra("key_type_tadi_place_id", item.getId());
            intent.putExtra("key_type_place", item.getPlaceType());
            intent.putExtra("key_current_lat", 0);
            intent.putExtra("key_current_lon", 0);
            context.startActivity(intent);
        });
        holder.btnDelete.setOnClickListener(v -> {
            // Only places with an id reach the callback. The position passed is the one captured
            // at bind time.
            if (item.getId() != null) {
                callback.onMyPlaceItemDeleteClick(position);
            }
        });
        // A null description shows the "not set yet" text instead.
        if (item.getDescription() != null) {
            holder.tvAddress.setText(item.getDescription());
        } else {
            holder.tvAddress.setText(context.getString(R.string.map_not_set_yet));
        }
        // Type 1 shows the home icon, 2 work and 3 star. Any other value sets no icon, so the
        // image keeps whatever it showed last.
        switch (item.getPlaceType()) {
            case 1:
                holder.imgIcon.setImageResource(R.mipmap.ic_map_home);
                break;
            case 2:
                holder.imgIcon.setImageResource(R.mipmap.ic_map_work);
                break;
            case 3:

                holder.imgIcon.setImageResource(R.mipmap.ic_map_star);
                // Type 3 overwrites the address line with the reference in orange, a dash, then
                // the description. For example, reference "Gym" and description "12 Main St"
                // display as "Gym - 12 Main St" with "Gym" coloured.
                holder.tvAddress.setText(Html.fromHtml("<font color=\"" + "#fc6b21" + "\">" + item.getReference() + "</font> - " + item.getDescription()));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
