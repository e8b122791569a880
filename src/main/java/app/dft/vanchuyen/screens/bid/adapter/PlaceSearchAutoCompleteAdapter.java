/*
 * Feeds place suggestions to an autocomplete field, drawing each one as an icon with a main line
 * and a secondary line. ApiManager is asked for suggestions at construction with empty input and
 * again each time the filter runs. The response callback rebuilds resultList and notifies the
 * view, so the visible list comes from that callback rather than from the filter's own result.
 * Each rebuild puts a current-location entry first, then saved places matching the input, then
 * stored search history, then server predictions; the predictions are left out when the request
 * fails.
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
import app.dft.vanchuyen.util.StaticUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaceSearchAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private static final int MAX_RESULTS = 10;
    private Context mContext;
    /**
     * getCount, getItem and getView all index into this list, so its contents when a row is drawn
     * decide what that row shows.
     */
    public ArrayList<GetPlaceSuggestResponse.PredictionsBean> resultList = new ArrayList<>();
    private ApiManager apiManager;
    /**
     * Holds the last non-null text the filter received, and callers can read it.
     */
    public String currentText = "";

    public PlaceSearchAutoCompleteAdapter(Context context, ApiManager apiManager) {
        mContext = context;
        this.apiManager = apiManager;
        // Loads the initial suggestions with empty input, which makes filterMyPlaces return every
        // saved place.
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
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_autocomplete_place, parent, false);
        }
        ImageView mIcon = convertView.findViewById(R.id.icIcon);
        TextView mSub = convertView.findViewById(R.id.tvSub);
        TextView mMain = convertView.findViewById(R.id.tvMain);
        // Reset before the switch because the custom-place branch turns the main text orange, and
        // a recycled row would otherwise keep that color.
        mMain.setTextColor(mContext.getResources().getColor(R.color.colorTextSecondary));
        switch (item.getPlaceType()) {
            case 0: // normal place
                // The history or plain marker icon is chosen first. It is then replaced by the
                // blue marker when the entry is the current-location item.
                if (item.isHistory()) mIcon.setImageResource(R.mipmap.ic_small_history);
                else mIcon.setImageResource(R.drawable.ic_small_black_marker);
                if (item.isTrackLocation()) {
                    mIcon.setImageResource(R.mipmap.ic_small_blue_marker);
                    mSub.setVisibility(View.GONE);
                    mMain.setText(mContext.getString(R.string.human_second_31));
                } else {
                    mSub.setVisibility(View.VISIBLE);
                    // Splits the description at its first comma: "Cafe A, 12 Street, City" gives
                    // the main line "Cafe A" and the secondary line "12 Street, City". A
                    // description with no comma becomes the main line and, because replace finds
                    // no "title,", the secondary line as well.
                    String title = item.getDescription().split(",")[0];
                    String sub = item.getDescription().replace(title + ",", "").trim();
                    mMain.setText(title);
                    mSub.setText(sub);
                }
                break;
            case 1: // home place
                mSub.setVisibility(View.VISIBLE);
                mIcon.setImageResource(R.mipmap.ic_map_home);
                mMain.setText(mContext.getString(R.string.map_home_place));
                // Home, work and custom places show a not-set-yet message when there is no
                // description.
                if (item.getDescription() == null) mSub.setText(mContext.getString(R.string.map_not_set_yet));
                else mSub.setText(item.getDescription());
                break;
            case 2: // work place
                mSub.setVisibility(View.VISIBLE);
                mIcon.setImageResource(R.mipmap.ic_map_work);
                mMain.setText(mContext.getString(R.string.map_work_place));
                if (item.getDescription() == null) mSub.setText(mContext.getString(R.string.map_not_set_yet));
                else mSub.setText(item.getDescription());
                break;
            case 3: // custom place
                mSub.setVisibility(View.VISIBLE);
                mIcon.setImageResource(R.mipmap.ic_map_star);
                mMain.setText(item.getReference());
                mMain.setTextColor(mContext.getResources().getColor(R.color.orange));
                if (item.getDescription() == null) mSub.setText(mContext.getString(R.string.map_not_set_yet));
                else mSub.setText(item.getDescription());
                break;
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Runs off the UI thread under the Filter contract. findPlaces hands its results
                // to a callback and returns null, so the count set here is 0.
                if (constraint != null) {
                    currentText = constraint.toString();
                    List<GetPlaceSuggestResponse.PredictionsBean> list = findPlaces(mContext, constraint.toString());
                    filterResults.values = list;
                    filterResults.count = list != null ? list.size() : 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With a zero count the adapter is marked invalidated. The callback in findPlaces
                // later refills the list and calls notifyDataSetChanged.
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

    private ArrayList<GetPlaceSuggestResponse.PredictionsBean> filterMyPlaces(String input) {
        // Empty input returns the shared saved-place list itself. Otherwise entries are matched by
        // a case-insensitive substring test on the description, so "ha" matches "Hanoi office",
        // and entries with an empty description are skipped.
        if (ViewUtils.isEmpty(input))
            return StaticUtils.myPlaces;
        ArrayList<GetPlaceSuggestResponse.PredictionsBean> newList = new ArrayList<>();
        for (int i = 0; i < StaticUtils.myPlaces.size(); i++) {
            GetPlaceSuggestResponse.PredictionsBean data = StaticUtils.myPlaces.get(i);
            if (!ViewUtils.isEmpty(data.getDescription()) && data.getDescription().toLowerCase().contains(input.toLowerCase())) {
                newList.add(data);
            }
        }
        return newList;
    }

    // Results are filled into resultList asynchronously; the return value is always null
    private List<GetPlaceSuggestResponse.PredictionsBean> findPlaces(Context context, String input) {
        apiManager.getPlaceSuggest(input, false, getPlaceSuggestResponse -> {
                    // Clearing first makes each response replace the previous suggestions instead
                    // of adding to them. The new entry, which only has setTrackLocation set,
                    // becomes the current-location row that getView draws.
                    resultList.clear();
                    GetPlaceSuggestResponse.PredictionsBean gps = new GetPlaceSuggestResponse.PredictionsBean();
                    gps.setTrackLocation(true);
                    resultList.add(gps);
                    // Add my places at beginning
                    resultList.addAll(filterMyPlaces(input));
                    // Add your history to suggestion list
                    resultList.addAll(PreferenceUtils.getPlaceSearchHistories(input));
                    resultList.addAll(getPlaceSuggestResponse.getPredictions());
                    notifyDataSetChanged();
                },
                error -> {
                    Log.e("KAD ApiError", String.valueOf(error.getMessage()));
                    // On failure the same local entries are rebuilt without server predictions, so
                    // the field still offers the current location, saved places and history.
                    resultList.clear();

                    GetPlaceSuggestResponse.PredictionsBean gps = new GetPlaceSuggestResponse.PredictionsBean();
                    gps.setTrackLocation(true);
                    resultList.add(gps);
                    // Add my places at beginning
                    resultList.addAll(filterMyPlaces(input));
                    // Add your history to suggestion list
                    resultList.addAll(PreferenceUtils.getPlaceSearchHistories(input));
                    notifyDataSetChanged();
                });
        return null;
    }
}
