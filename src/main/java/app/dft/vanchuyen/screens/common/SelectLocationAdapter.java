/*
 * Shows place suggestions as two-line rows and passes the tapped suggestion's place id to
 * Callback. Each description is split into a main name and the rest. The adapter keeps the list it
 * was given and reads from it on every bind.
 */
package app.dft.vanchuyen.screens.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;

import java.util.ArrayList;

public class SelectLocationAdapter extends RecyclerView.Adapter<SelectLocationAdapter.ViewHolder> {
    private ArrayList<GetPlaceSuggestResponse.PredictionsBean> items;
    private Callback callback;

    public SelectLocationAdapter(ArrayList<GetPlaceSuggestResponse.PredictionsBean> items, Callback callback) {
        this.items = items;
        this.callback = callback;
    }

    public interface Callback {
        void onItemClick(String placeId);
    }

    @Override
    public SelectLocationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_dialog_select_location, viewGroup, false);
        return new SelectLocationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectLocationAdapter.ViewHolder viewHolder, final int position) {
        GetPlaceSuggestResponse.PredictionsBean item = items.get(position);
        // main is the text before the first comma, or the whole description when it has no comma.
        String main = item.getDescription().split(",")[0];
        // Removes "main," and trims, so "Cho A, Quan 1" gives "Quan 1". With no comma nothing is
        // removed, so sub repeats the whole description.
        String sub = item.getDescription().replace(main + ",", "").trim();
        viewHolder.tvMain.setText(main);
        viewHolder.tvSub.setText(sub);
        viewHolder.background.setOnClickListener(view -> {
            // The item is captured when the row is bound, so the id reported belongs to the row as
            // it was last bound.
            callback.onItemClick(item.getPlace_id());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMain;
        private TextView tvSub;
        private LinearLayout background;

        public ViewHolder(View view) {
            super(view);
            tvMain = view.findViewById(R.id.tvMain);
            tvSub = view.findViewById(R.id.tvSub);
            background = view.findViewById(R.id.background);
        }
    }
}
