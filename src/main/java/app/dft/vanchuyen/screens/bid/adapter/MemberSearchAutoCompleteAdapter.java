/*
 * Backs a member-search autocomplete list whose rows show each member's name and circular avatar.
 * Typing runs the Filter, which calls findBooks to start an asynchronous ApiManager.searchMember
 * request for the current user's id and the typed text. The search callback, not the Filter's own
 * result, fills the shared resultList and refreshes the list. In bid-post mode, a typed valid
 * mobile number with no matches becomes a single placeholder member.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.request.MemberSearchRequest;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchAutoCompleteAdapter extends BaseAdapter implements Filterable {
    private static final int MAX_RESULTS = 10;
    private Context mContext;
    private ApiManager apiManager;
    /**
     * Public and shared: publishResults may replace this list, and the search callback clears and
     * refills it in place.
     */
    public List<MemberSearchResponse.MemberSearch> resultList = new ArrayList<>();
    /**
     * Only when true can an unmatched mobile number be offered as a placeholder member.
     */
    private boolean isBidPost = false;

    public MemberSearchAutoCompleteAdapter(Context context, ApiManager apiManager, boolean isBidPost) {
        mContext = context;
        this.apiManager = apiManager;
        this.isBidPost = isBidPost;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public MemberSearchResponse.MemberSearch getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is passed in; a recycled row just gets
        // its name and avatar rebound.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_member_search_auto_complete, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(getItem(position).getMemberName());

        ViewUtils.loadCircleImage(mContext, (ImageView) convertView.findViewById(R.id.imgAvatar), getItem(position).getAvatar());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves FilterResults at its defaults, so count stays 0 and
                // publishResults takes the invalidate branch.
                if (constraint != null) {
                    List<MemberSearchResponse.MemberSearch> books = findBooks(mContext, constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = books;
                    // findBooks returns null, so count is always 0 here and the rows shown come
                    // from the search callback instead.
                    filterResults.count = books != null ? books.size() : 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Because count is always 0 from performFiltering, this branch calls
                // notifyDataSetInvalidated rather than assigning values.
                if (results != null && results.count > 0) {
                    resultList = (List<MemberSearchResponse.MemberSearch>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    private List<MemberSearchResponse.MemberSearch> findBooks(Context context, String bookTitle) {
        // Fires an asynchronous search with the logged-in user's id and the typed text; the lambda
        // runs later with the response.
        apiManager.searchMember(new MemberSearchRequest(ApiManager.getMyProfile().userId, bookTitle), response -> {
                    resultList.clear();
                    if (response.data != null) {
                        resultList.addAll(response.data);
                    }
                    // Example: with isBidPost true, no matches and a valid mobile number typed,
                    // the list ends up holding one placeholder built from that number.
                    if (isBidPost && (response.data == null || response.data.size() == 0)
                            && ViewUtils.isValidMobile(bookTitle)) {
                        MemberSearchResponse.MemberSearch memberSearch = new MemberSearchResponse().new MemberSearch();
                        memberSearch.setMemberName(bookTitle);
                        memberSearch.setAvatar("");
                        memberSearch.setMemberPhone(bookTitle);
                        // The placeholder has no real account, so its email and member id are both
                        // derived from its temporary guid.
                        memberSearch.setMemberEmail(memberSearch.getTempGuid() + "@gmail.com");
                        memberSearch.setMemberId(memberSearch.getTempGuid());
                        resultList.add(memberSearch);
                    }
                    notifyDataSetChanged();
                }
        );
        // Returns before the search completes; results reach the list only through the callback
        // above.
        return null;
    }
}
