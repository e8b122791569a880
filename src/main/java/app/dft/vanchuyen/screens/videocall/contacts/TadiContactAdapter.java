/*
 * Binds MemberSearch contacts to rows that can invite by SMS, place a phone call, or start an
 * in-app voice or video call through CallActivity. The list object is the one passed in, so its
 * owner can change its contents and then notify. Rows flagged gone are inflated from a separate
 * layout and left unbound, which is how searchKeyWords hides entries without removing them.
 * Starting a call first asks for camera and microphone permission, then looks the contact up by
 * phone to get push tokens before launching the call screen.
 */
package app.dft.vanchuyen.screens.videocall.contacts;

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

public class TadiContactAdapter extends RecyclerView.Adapter<TadiContactAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates item_tadi_contact
     * for TYPE_VISIBLE and item_gone for any other value.
     */
    private final int TYPE_VISIBLE = 0;
    private final int TYPE_GONE = 1;

    private Context mContext;
    private ArrayList<MemberSearchResponse.MemberSearch> items;
    private ApiManager apiManager;
    /**
     * When true, every visible row shows both call buttons and hides invite, whatever its member
     * id; it is changed only through setTadiCall.
     */
    private boolean isTadiCall = false;

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgAvatar, btnCall, btnCallTadi, btnCallVideo;
        private TextView tvName, btnInvite;

        /**
         * Looks up all six views whichever layout was inflated; onBindViewHolder returns before
         * touching them for gone rows.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            btnInvite = itemView.findViewById(R.id.btnInvite);
            btnCallTadi = itemView.findViewById(R.id.btnCallTadi);
            btnCallVideo = itemView.findViewById(R.id.btnCallVideo);
            btnCall = itemView.findViewById(R.id.btnCall);
        }

    }

    public TadiContactAdapter(Context mContext, ArrayList<MemberSearchResponse.MemberSearch> items, ApiManager apiManager) {
        this.mContext = mContext;
        this.items = items;
        this.apiManager = apiManager;
    }

    public void setTadiCall(boolean tadiCall) {
        isTadiCall = tadiCall;
        // Rebinds every row so the new button set takes effect at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The gone flag is stored on the item itself, so a filter set by searchKeyWords stays in
        // effect until the next search.
        if (items.get(position).isGone()) {
            return TYPE_GONE;
        }
        return TYPE_VISIBLE;
    }

    @Override
    public TadiContactAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_VISIBLE)
            v = LayoutInflater.from(mContext).inflate(R.layout.item_tadi_contact, parent, false);
        else
            v = LayoutInflater.from(mContext).inflate(R.layout.item_gone, parent, false);
        return new TadiContactAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TadiContactAdapter.ViewHolder holder, int position) {

        // Gone rows use the placeholder layout and need no data or listeners.
        if (getItemViewType(position) == TYPE_GONE) return;

        MemberSearchResponse.MemberSearch item = items.get(position);

        holder.tvName.setText(item.getMemberName());
        // A contact with an avatar gets a circular image; without one, the default avatar is set
        // so a recycled holder does not keep the previous row's picture.
        if (!ViewUtils.isEmpty(item.getAvatar())) {
            ViewUtils.loadCircleImage(mContext, holder.imgAvatar, item.getAvatar());
        } else {
            holder.imgAvatar.setImageResource(R.mipmap.ic_default_avatar);
        }

        // isTadiCall takes precedence; otherwise an empty member id means the contact has not been
        // matched to a member, so only invite is offered. btnCall's visibility is never changed
        // here.
        if (isTadiCall) {
            holder.btnInvite.setVisibility(View.GONE);
            holder.btnCallTadi.setVisibility(View.VISIBLE);
            holder.btnCallVideo.setVisibility(View.VISIBLE);
        } else if (ViewUtils.isEmpty(item.getMemberId())) {
            holder.btnInvite.setVisibility(View.VISIBLE);
            holder.btnCallTadi.setVisibility(View.GONE);
            holder.btnCallVideo.setVisibility(View.GONE);
        } else {
            holder.btnInvite.setVisibility(View.GONE);
            holder.btnCallTadi.setVisibility(View.VISIBLE);
            holder.btnCallVideo.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind because a recycled holder would otherwise keep a
        // lambda holding a previous row's item.
        holder.btnInvite.setOnClickListener(v -> {
            if (item.getMemberPhone() == null) return;
            ViewUtils.doSendSms((Activity) mContext, item.getMemberPhone(), ViewUtils.getShareText());
        });

        holder.btnCall.setOnClickListener(v -> {
            if (item.getMemberPhone() == null) return;
            ViewUtils.doCall((Activity) mContext, item.getMemberPhone().trim());
        });

        holder.btnCallTadi.setOnClickListener(v -> handleTadiCall(item, false));

        holder.btnCallVideo.setOnClickListener(v -> handleTadiCall(item, true));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Requires mContext to be an Activity, since RxPermissions and the SMS and call helpers are
     * all given it cast to Activity.
     */
    private void handleTadiCall(MemberSearchResponse.MemberSearch item, boolean isVideoCall) {
        new RxPermissions((Activity) mContext)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    // granted is true only when both permissions are granted; a single denial
                    // shows the permission message instead.
                    if (granted) {
                        if (item.getMemberPhone() == null) return;
                        // Spaces are stripped before the lookup, so "0901 234 567" is sent as
                        // "0901234567".
                        GetTadiContactRequest request = new GetTadiContactRequest(item.getMemberPhone().replace(" ", ""));
                        apiManager.getOneTadiContact(request, response -> {
                            // A null or empty lookup result leaves no push tokens to use, so the
                            // call is not started.
                            if (response.data == null || response.data.isEmpty()) {
                                Toast.makeText(mContext, "Không thể lấy thông tin liên hệ này, vui lòng thử lại từ danh bạ", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // The item gets call status 1 and is saved to recent calls before the
                            // call screen opens, so the fragment's reload on resume already
                            // includes it.
                            item.setCallStatus(1);
                            PreferenceUtils.saveRecentCall(item);
                            Intent intent = new Intent(mContext, CallActivity.class);
                            NotificationEntity notificationEntity = new NotificationEntity();
                            // The receiver's tokens come only from the first lookup result; the
                            // caller is identified by this device's socket id plus the contact's
                            // name, phone and avatar.
                            notificationEntity.receiverFcmToken = response.data.get(0).getCGM_RegID();
                            notificationEntity.receiverIOSToken = response.data.get(0).getCGM_RedIDios();
                            notificationEntity.callerSocketId = SocketWraper.shared().getMySocketId();
                            notificationEntity.name = item.getMemberName();
                            notificationEntity.phone = item.getMemberPhone();
                            notificationEntity.avatar = item.getAvatar();
                            notificationEntity.isVideoCall = isVideoCall;
                            intent.putExtra("KEY_ITEM_FCM", notificationEntity);
                            mContext.startActivity(intent);
                        });
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.permission_grant_7), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Case-insensitive substring match on the member name: with keyword "an", "Lan" and "ANH" stay
     * visible while "Binh" is flagged gone. An empty keyword clears every flag.
     */
    public void searchKeyWords(String keyword) {
        for (MemberSearchResponse.MemberSearch item : items) {
            if (ViewUtils.isEmpty(keyword)) {
                item.setGone(false);
            } else if (item.getMemberName().toLowerCase().contains(keyword.toLowerCase())) {
                item.setGone(false);
            } else {
                item.setGone(true);
            }

        }
        // Flags change on many rows at once, so the whole list is rebound.
        notifyDataSetChanged();
    }
}
