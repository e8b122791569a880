/*
 * Feeds place suggestions to an autocomplete field, mixing saved search history with predictions
 * from ApiManager. findPlaces requests suggestions for the typed text. Its success callback clears
 * resultList, adds history entries first and then the predictions, and calls notifyDataSetChanged;
 * its error callback keeps only the history. The constructor runs it once with an empty query so
 * the list has entries before anything is typed. The Filter calls findPlaces for each constraint,
 * but findPlaces returns null, so the list changes only through those callbacks.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SimplePlaceSearchAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private static final int MAX_RESULTS = 10;
    private Context mContext;
    /**
     * Read by getCount, getItem and getView. It is cleared and refilled by the callbacks of
     * findPlaces, and replaced in publishResults when a result count is positive.
     */
    public ArrayList<GetPlaceSuggestResponse.PredictionsBean> resultList = new ArrayList<>();
    private ApiManager apiManager;

    public SimplePlaceSearchAutoCompleteAdapter(Context context, ApiManager apiManager) {
        mContext = context;
        this.apiManager = apiManager;
        // An empty-query fetch at construction fills the list with history and predictions before
        // the first keystroke.
        findPlaces(context, "");
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public GetPlaceSuggestResponse.PredictionsBean getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetPlaceSuggestResponse.PredictionsBean item = resultList.get(position);

        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_autocomplete_place, parent, false);
        }
        // The history flag chooses between the history icon and the black marker. The
        // tracked-location check below runs afterwards and overrides the icon with the blue
        // marker.
        if (item.isHistory())
            ((ImageView) view.findViewById(R.id.icIcon)).setImageResource(R.mipmap.ic_small_history);
        else
            ((ImageView) view.findViewById(R.id.icIcon)).setImageResource(R.drawable.ic_small_black_marker);
        // A tracked-location entry shows one fixed main line and no sub line.
        if (item.isTrackLocation()) {
            ((ImageView) view.findViewById(R.id.icIcon)).setImageResource(R.mipmap.ic_small_blue_marker);
            view.findViewById(R.id.tvSub).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tvMain)).setText(mContext.getString(R.string.human_second_31));
        } else {
            // The sub line is shown again here because a recycled row may have hidden it for a
            // tracked-location entry.
            view.findViewById(R.id.tvSub).setVisibility(View.VISIBLE);
            String main = "";
            String sub = "";
            // The description is split at its first comma: "A, B, C" gives the main line "A" and
            // the sub line "B, C". With no comma, main is the whole description and replace finds
            // nothing, so the sub line repeats it.
            if (item.getDescription() != null) {
                main = item.getDescription().split(",")[0];
            }
            if (item.getDescription() != null) {
                sub = item.getDescription().replace(main + ",", "").trim();
            }
            ((TextView) view.findViewById(R.id.tvMain)).setText(main);
            ((TextView) view.findViewById(R.id.tvSub)).setText(sub);
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    List<GetPlaceSuggestResponse.PredictionsBean> books = findPlaces(mContext, constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = books;
                    // A null list from findPlaces gives a count of 0.
                    filterResults.count = books != null ? books.size() : 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list reference is swapped only for a positive count; otherwise observers are
                // told the data is invalid.
                if (results != null && results.count > 0) {
                    resultList = (ArrayList<GetPlaceSuggestResponse.PredictionsBean>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    private List<GetPlaceSuggestResponse.PredictionsBean> findPlaces(Context context, String bookTitle) {
        // Each response rebuilds the list from scratch. History entries for the same text come
        // before the server predictions, so history sits at the top.
        apiManager.getPlaceSuggest(bookTitle, false, response -> {
            resultList.clear();
            resultList.addAll(PreferenceUtils.getPlaceSearchHistories(bookTitle));
            resultList.addAll(response.getPredictions());
            notifyDataSetChanged();
        }, error -> {
            // On failure the error message is logged and the list falls back to the history
            // entries for the text alone.
            Log.e("KAD ApiError", String.valueOf(error.getMessage()));
            resultList.clear();
            resultList.addAll(PreferenceUtils.getPlaceSearchHistories(bookTitle));
            notifyDataSetChanged();
        });
        return null;
    }
}
