/*
 * Shows transporter groups as rows holding a 1-based number and the group name, with edit and
 * delete buttons. Row taps are passed back by position through Callback, and the owner acts on
 * them. The adapter reads the list the caller passes in, so the caller changes that list in place
 * and then calls notifyDataSetChanged.
 */
package app.dft.vanchuyen.screens.transporter_group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.TransporterGroupListResponse;

import java.util.ArrayList;

public class TransporterGroupAdapter extends RecyclerView.Adapter<TransporterGroupAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<TransporterGroupListResponse.DataBean> items;
    private Callback callback;

    public TransporterGroupAdapter(Context context, ArrayList<TransporterGroupListResponse.DataBean> items, Callback callback) {
        this.mContext = context;
        // The field refers to the caller's own list object, so later changes to that list show
        // here without a new adapter.
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transporter_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransporterGroupListResponse.DataBean item = this.items.get(position);
        // The row number is the position plus one. For example, the first item shows "1".
        holder.tvCount.setText((position+1)+"");
        holder.tvGroupName.setText(item.getCG_Name());
        // The listeners capture the position at bind time and hand that index to the callback,
        // which looks the item up in its own list.
        holder.btnDelete.setOnClickListener(view -> callback.onItemDelete(position));
        holder.btnEdit.setOnClickListener(v -> callback.onItemEdit(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCount;
        private TextView tvGroupName;
        private ImageView btnEdit;
        private ImageView btnDelete;

        public ViewHolder(View view) {
            super(view);
            tvCount = view.findViewById(R.id.tvCount);
            tvGroupName = view.findViewById(R.id.tvGroupName);
            btnEdit = view.findViewById(R.id.btnEdit);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }

    public interface Callback {
        void onItemDelete(int position);

        void onItemEdit(int position);
    }
}
