package app.dft.vanchuyen.screens.videocall.apprtc;

import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.model.entity.NotificationEntity;
import app.dft.vanchuyen.util.BindingUtils;

/**
 * The in-call screen that CallActivity opens once a call is taken, with the call's
 * NotificationEntity under "KEY_ITEM_FCM". It shows the other side, whether the call is video or
 * voice and how long it has lasted; ending the call closes it. The media of the call is a host
 * part that does not run here, so the screen carries no audio or video.
 */
public class RTCActivity extends BaseActivity {

    private NotificationEntity callItem;

    @Override
    protected void initComponents() {
        callItem = (NotificationEntity) getIntent().getSerializableExtra(CallActivity.KEY_ITEM_FCM);
        if (callItem == null) {
            finish();
            return;
        }
        ImageView imgAvatar = findViewById(R.id.imgAvatar);
        TextView tvName = findViewById(R.id.tvName);
        TextView tvCallType = findViewById(R.id.tvCallType);
        Chronometer chronometerCall = findViewById(R.id.chronometerCall);
        BindingUtils.setCircleImagePicasso(imgAvatar, callItem.avatar);
        tvName.setText(callItem.name);
        tvCallType.setText(callItem.isVideoCall ? "Cuộc gọi video" : "Cuộc gọi thoại");
        chronometerCall.setBase(SystemClock.elapsedRealtime());
        chronometerCall.start();
        findViewById(R.id.btnEndCall).setOnClickListener(v -> finish());
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_video_call;
    }
}
