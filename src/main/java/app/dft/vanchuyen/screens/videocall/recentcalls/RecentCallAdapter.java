/*
 * Binds member entries to rows that show a name, an avatar and a call-direction icon, with buttons
 * for phone, voice and video calls. Entries that the keyword search flags as gone get a separate
 * layout and are not bound. Voice and video calls first ask for camera and microphone permission.
 * They then look the member up through the API and open the call screen with the found contact's
 * push tokens. The row count is capped at three unless show-all is on.
 */
package app.dft.vanchuyen.screens.videocall.recentcalls;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.NotificationEntity;
import app.dft.vanchuyen.model.request.GetTadiContactRequest;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.videocall.apprtc.CallActivity;
import app.dft.vanchuyen.screens.videocall.apprtc.SocketWraper;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.ViewUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class RecentCallAdapter extends RecyclerView.Adapter<RecentCallAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: searchKeyWords sets the gone flag on these same objects, and
     * the owner can refill the list and then call notifyDataSetChanged.
     */
    private ArrayList<MemberSearchResponse.MemberSearch> items;
    /**
     * Must be an Activity at runtime, because the call handlers cast it to Activity for dialing
     * and for RxPermissions.
     */
    private Context mContext;
    private ApiManager apiManager;
    /**
     * TYPE_VISIBLE rows inflate item_recent_call, while TYPE_GONE rows inflate item_gone and are
     * left unbound.
     */
    private final int TYPE_VISIBLE = 0;
    private final int TYPE_GONE = 1;
    private boolean isTadiCall = true;
    /**
     * While false, getItemCount exposes at most the first three positions.
     */
    private boolean isShowAll = false;

    public RecentCallAdapter(Context mContext, ArrayList<MemberSearchResponse.MemberSearch> items, ApiManager apiManager) {
        this.mContext = mContext;
        this.items = items;
        this.apiManager = apiManager;
    }

    public void setTadiCall(boolean tadiCall) {
        isTadiCall = tadiCall;
        notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the item's gone flag on each call, so after searchKeyWords flips
        // the flag and notifies, RecyclerView inflates the other layout for that position.
        return (items.get(position).isGone()) ? TYPE_GONE : TYPE_VISIBLE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = (viewType == TYPE_VISIBLE) ? LayoutInflater.from(mContext).inflate(R.layout.item_recent_call, parent, false)
                : LayoutInflater.from(mContext).inflate(R.layout.item_gone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Gone rows have nothing to bind, so their holder fields are never touched.
        if (getItemViewType(position) == TYPE_GONE)
            return;
        MemberSearchResponse.MemberSearch item = items.get(position);
        holder.tvName.setText(item.getMemberName());
        if (!ViewUtils.isEmpty(item.getAvatar())) {
            ViewUtils.loadCircleImage(mContext, holder.imgAvatar, item.getAvatar());
        } else {
            holder.imgAvatar.setImageResource(R.mipmap.ic_default_avatar);
        }

        // Listeners are reassigned on every bind because holders are recycled, and each lambda
        // captures the item for the current position.
        holder.btnCall.setOnClickListener(view -> {
            // An entry without a phone number does nothing, and the number is trimmed before it is
            // handed to ViewUtils.doCall.
            if (item.getMemberPhone() == null)
                return;
            ViewUtils.doCall((Activity) mContext, item.getMemberPhone().trim());
        });
        holder.btnCallTadi.setOnClickListener(view -> {
            handleTadiCall(item, false);
        });
        holder.btnCallVideo.setOnClickListener(view -> {
            handleTadiCall(item, true);
        });

        // 0 = incoming, 1 = outgoing, 2 = missed
        switch (item.getCallStatus()) {
            // Any status other than 0, 1 or 2 leaves whatever icon the recycled view last showed.
            case 1:
                holder.imgStatus.setImageResource(R.mipmap.ic_call_out);
                break;
            case 0:
                holder.imgStatus.setImageResource(R.mipmap.ic_call_in);
                break;
            case 2:
                holder.imgStatus.setImageResource(R.mipmap.ic_call_missed);
                break;
        }
    }

    /**
     * Voice and video calls both request camera and audio together, and isVideoCall only changes
     * the NotificationEntity sent to CallActivity.
     */
    private void handleTadiCall(MemberSearchResponse.MemberSearch item, boolean isVideoCall) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        // A missing phone number ends the call silently even after permission is
                        // granted.
                        if (item.getMemberPhone() == null)
                            return;
                        // All spaces are removed for the lookup, so "090 123 4567" becomes
                        // "0901234567".
                        GetTadiContactRequest getTadiContactRequest = new GetTadiContactRequest(item.getMemberPhone().replace(" ",""));
                        apiManager.getOneTadiContact(getTadiContactRequest, response -> {
                            // A null or empty result means no contact matched, which shows a long
                            // toast instead of starting the call.
                            if ((response).data != null && (response).data.size() > 0) {
                                // The entry is marked outgoing (1) and saved to recent calls as
                                // soon as the lookup succeeds, before the call screen opens.
                                item.setCallStatus(1);
                                PreferenceUtils.saveRecentCall(item);

                                Intent intent = new Intent(mContext, CallActivity.class);
                                NotificationEntity notificationEntity = new NotificationEntity();
                                // Only the first match's Android and iOS tokens are used, together
                                // with this device's own socket id.
                                notificationEntity.receiverFcmToken = (response).data.get(0).getCGM_RegID();
                                notificationEntity.receiverIOSToken = (response).data.get(0).getCGM_RedIDios();

                                notificationEntity.callerSocketId = SocketWraper.shared().getMySocketId();
                                notificationEntity.name = item.getMemberName();
                                notificationEntity.phone = item.getMemberPhone();
                                notificationEntity.avatar = item.getAvatar();
                                notificationEntity.isVideoCall = isVideoCall;
                                // The entity is passed as the KEY_ITEM_FCM extra, so it must stay
                                // Serializable or Parcelable for putExtra to accept it.
                                intent.putExtra("KEY_ITEM_FCM", notificationEntity);
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "Không thể lấy thông tin liên hệ này, vui lòng thử lại từ danh bạ", Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        // A denied request shows the permission_grant_7 message and makes no
                        // lookup.
                        Toast.makeText(mContext, mContext.getString(R.string.permission_grant_7), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Gone rows still count here. With five items, show-all off and the first two hidden, only
        // one visible row appears among the three positions.
        return isShowAll ? items.size() : Math.min(items.size(), 3);
    }

    /**
     * Matches the member name as a case-insensitive substring over the whole list, not only the
     * displayed rows. Keywords that ViewUtils.isEmpty accepts unhide every entry. For "an", "Lan"
     * stays visible and "Minh" is hidden.
     */
    public void searchKeyWords(String keywords) {
        for (MemberSearchResponse.MemberSearch i : items) {
            if (ViewUtils.isEmpty(keywords)) {
                i.setGone(false);
            } else {
                if (i.getMemberName().toLowerCase().contains(keywords.toLowerCase())) {
                    i.setGone(false);
                } else {
                    i.setGone(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per holder, and the same holder class serves both layouts.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgAvatar;
        private TextView tvName;
        private ImageView imgStatus;
        private ImageView btnCallTadi;
        private ImageView btnCallVideo;
        private ImageView btnCall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            imgStatus = itemView.findViewById(R.id.imgStatus);
            btnCallTadi = itemView.findViewById(R.id.btnCallTadi);
            btnCallVideo = itemView.findViewById(R.id.btnCallVideo);
            btnCall = itemView.findViewById(R.id.btnCall);
        }
    }
}
