/*
 * Binds notification entities to rows of item_message_list and handles taps on a row. The list
 * comes from the owning fragment and is kept by reference, so the fragment changes it and calls
 * notifyDataSetChanged. Status 0 rows are tinted orange and others are white. A tap either marks
 * the notification read through updateNotification, or, for a link containing "?id=", fetches that
 * bid with getOneBid, marks it read and opens BiddingActivity with the bid as JSON. A link that is
 * neither case shows a toast instead.
 */
package app.dft.vanchuyen.screens.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.model.entity.GetListItemNotiEntity;
import app.dft.vanchuyen.model.request.GetOneBidRequest;
import app.dft.vanchuyen.model.request.UpdateNotifyRequest;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.GsonUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * The empty initializer is replaced in the constructor, after which adapter and fragment share
     * one list.
     */
    private ArrayList<GetListItemNotiEntity> mItemList = new ArrayList<>();

    private Context mContext;

    private ApiManager apiManager;

    /**
     * The context inflates rows, reads resources, shows toasts and starts BiddingActivity.
     */
    public MessageAdapter(ApiManager apiManager, Context mContext, ArrayList<GetListItemNotiEntity> mItemList) {
        this.apiManager = apiManager;
        this.mContext = mContext;
        this.mItemList = mItemList;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_list, parent, false);
        return new MessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MessageAdapter.ViewHolder holder, final int position) {
        if (mItemList != null && mItemList.size() > 0) {
            final GetListItemNotiEntity entity = mItemList.get(position);
            holder.tvTitle.setText(entity.getTNU_Name());
            // Contents are rendered as HTML, so tags in the text are formatted rather than shown
            // literally.
            holder.tvContent.setText(Html.fromHtml(entity.getTNU_Contents()));
            // Reformats the server timestamp to hour:minute, AM/PM marker, then day/month/year.
            String parserDate = DateTimeUtils.formatDateFromSever(entity.getTNU_CreatedDate(), "HH:mm aa dd/MM/yyyy");
            holder.tvTime.setText(parserDate);
            // Status 0 gets the translucent orange background; any other value gets white.
            if (mItemList.get(position).getTNU_Status() == 0) {
                holder.background.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_orange));
            } else {
                holder.background.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // The listener captures this bind's entity and position; notifyDataSetChanged rebinds
            // every visible row, so these stay in step with the list.
            holder.background.setOnClickListener(view -> {
                if (!ViewUtils.isEmpty(entity.getTNU_Link())) {
                    String link = entity.getTNU_Link();
                    // A link accepted by ViewUtils.isDetailPayment is only marked read, locally
                    // set to status 1 and redrawn; no screen opens.
                    if (ViewUtils.isDetailPayment(mContext, link)) {
                        apiManager.updateNotification(new UpdateNotifyRequest(mItemList.get(position).getTNU_Id()), response -> {
                            entity.setTNU_Status(1);
                            notifyDataSetChanged();
                        });
                        return;
                    }
                    if (link.contains("?id=")) {
                        // Example: for "a?id=42&b=1", substring from "id=" gives "id=42&b=1",
                        // removing "id=" gives "42&b=1", and splitting on "&" keeps "42".
                        String bidId = link.substring(link.indexOf("id="), link.length()).replace("id=", "").split("&")[0];
                        apiManager.getOneBid(new GetOneBidRequest(bidId), response -> {
                            // Only a successful, non-empty bid response continues; otherwise
                            // nothing visible happens.
                            if (response.isSuccess() && response.data != null && response.data.size() > 0) {
                                apiManager.updateNotification(new UpdateNotifyRequest(entity.getTNU_Id()), response1 -> {
                                    Intent intent = new Intent(mContext, BiddingActivity.class);
                                    intent.putExtra("key_type_screen", 1);
                                    // Extras tell BiddingActivity which screen type to show and
                                    // carry the first returned bid, serialized with GsonUtils.
                                    intent.putExtra("key_bid_detail", GsonUtils.toJson(response.data.get(0)));
                                    // Empties the collection returned by
                                    // BaseFragment.getLastFragment() before launching the bidding
                                    // screen.
                                    if (!BaseFragment.getLastFragment().isEmpty()) {
                                        BaseFragment.getLastFragment().clear();
                                    }
                                    // Status is set to 1 locally so the row redraws white without
                                    // refetching the list.
                                    entity.setTNU_Status(1);
                                    notifyDataSetChanged();
                                    mContext.startActivity(intent);
                                });
                            }
                        });
                    } else {
                        // Reached for a non-empty link that isDetailPayment rejects and that lacks
                        // "?id=".
                        Toast.makeText(mContext, mContext.getString(R.string.human_second_25), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With no link, the tap only marks the notification read on the server and
                    // locally.
                    apiManager.updateNotification(new UpdateNotifyRequest(entity.getTNU_Id()), response -> {
                        entity.setTNU_Status(1);
                        notifyDataSetChanged();
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list report zero rows.
        return mItemList != null && mItemList.size() > 0 ? mItemList.size() : 0;
    }

    /**
     * Looks up the row's views once per holder so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvTime, tvContent;

        private LinearLayout background;

        public ViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.background);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
        }

    }

    public ArrayList<GetListItemNotiEntity> getmItemList() {
        return mItemList;
    }

    /**
     * Swaps only the reference, without notifying; the fragment keeps its own list, so its later
     * updates no longer reach this adapter.
     */
    public void setmItemList(ArrayList<GetListItemNotiEntity> mItemList) {
        this.mItemList = mItemList;
    }

}
