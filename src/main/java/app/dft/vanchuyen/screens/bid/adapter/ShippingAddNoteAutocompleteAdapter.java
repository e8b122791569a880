/*
 * Supplies extra-request suggestions to an autocomplete field, matching the descriptions fetched
 * through ApiManager against the typed text without regard to case. The Filter calls findBooks for
 * each non-null constraint. findBooks starts the request and returns null at once, so the
 * FilterResults it builds carry a count of 0 and publishResults takes the invalidate branch. The
 * matches reach resultList inside the API callback instead, which clears and refills the list and
 * then calls notifyDataSetChanged. getView shows only the description and hides the avatar of the
 * shared row layout.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.ExtraRequestResponse;
import app.dft.vanchuyen.model.service.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddNoteAutocompleteAdapter extends BaseAdapter implements Filterable {
    /**
     * Read by getCount, getItem and getView. It is replaced wholesale in publishResults and
     * cleared and refilled in the API callback.
     */
    public List<ExtraRequestResponse.ExtraRequest> resultList = new ArrayList<>();
    private Context mContext;
    private ApiManager apiManager;

    public ShippingAddNoteAutocompleteAdapter(Context context, ApiManager apiManager) {
        mContext = context;
        this.apiManager = apiManager;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public ExtraRequestResponse.ExtraRequest getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new row is inflated only when there is none to reuse.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_member_search_auto_complete, parent, false);
        }
        TextView tvName = view.findViewById(R.id.tvName);
        tvName.setText(getItem(position).getTER_MOTA());
        view.findViewById(R.id.imgAvatar).setVisibility(View.GONE);
        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint returns empty results with a count of 0.
                if (constraint != null) {
                    List<ExtraRequestResponse.ExtraRequest> books = findBooks(mContext, constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = books;
                    filterResults.count = books == null ? 0 : books.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list reference is swapped only for a positive count; otherwise the current
                // list stays and observers are told it is invalid.
                if (results != null && results.count > 0) {
                    resultList = (List<ExtraRequestResponse.ExtraRequest>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    /**
     * Matching uses a lowercase contains test, so typing "ab" keeps a description such as "Cab".
     * The whole response is re-scanned on each call.
     */
    private List<ExtraRequestResponse.ExtraRequest> findBooks(Context context, String bookTitle) {
        apiManager.getExtraRequest(response -> {
            // The list is cleared before it is refilled, so it holds only the matches of the
            // latest response to arrive.
            resultList.clear();
            for (ExtraRequestResponse.ExtraRequest request : response.data) {
                if (request.getTER_MOTA().toLowerCase().contains(bookTitle.toLowerCase())) {
                    resultList.add(request);
                }
            }
            notifyDataSetChanged();
        });
        return null;
    }
}
