/*
 * Shows a vertical list of label and value rows for product-type properties. The list is raw-typed
 * and only TypeProperty items are bound; any other item leaves its row's text as the recycled view
 * last had it. A property's value is shown with its selected child item after it.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.ProductTypePropertiesResponse;

import java.util.ArrayList;

public class SimpleCenterTextAdapter extends RecyclerView.Adapter<SimpleCenterTextAdapter.ViewHolder> {
    /**
     * Raw-typed so callers can pass any list; the items are checked with instanceof when bound.
     */
    private ArrayList items = new ArrayList<>();
    private Context mContext;

    public SimpleCenterTextAdapter(Context mContext, ArrayList items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_simple_center_text, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Object item = items.get(position);
        if (item instanceof ProductTypePropertiesResponse.TypeProperty) {
            ProductTypePropertiesResponse.TypeProperty property = (ProductTypePropertiesResponse.TypeProperty) item;
            // The title is the property name followed by a colon, for example "Size:".
            holder.tvTitle.setText(property.getName() + ":");
            // Appends the selected child item to the value, e.g. value "5" with selected child "A"
            // reads "5 A". With no child items the content text is cleared.
            if (property.getChildItem().size() > 0) {
                holder.tvContent.setText(property.getVal() + " " + property.getChildItem().get(property.getSelectedPos()));
            } else {
                holder.tvContent.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a failure.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvContent;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvContent = v.findViewById(R.id.tvContent);
        }
    }
}
