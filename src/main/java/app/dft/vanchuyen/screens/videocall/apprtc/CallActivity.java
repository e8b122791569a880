package app.dft.vanchuyen.screens.videocall.apprtc;

import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.databinding.ActivityCallBinding;
import app.dft.vanchuyen.model.entity.NotificationEntity;
import app.dft.vanchuyen.model.request.StartTadiCallRequest;
import app.dft.vanchuyen.model.response.LoginResponse;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.videocall.contacts.TadiContactActivity;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

/**
 * The ringing screen of a call. The NotificationEntity under "KEY_ITEM_FCM" describes the other
 * side: MyFcmListenerService sets isGetCalled for an incoming call, the contact and recent-call
 * lists start an outgoing one with the callee's push tokens. An outgoing call sends the call push
 * to the callee and waits for the callee's answer through SocketWraper's signalling; an incoming
 * one is accepted (video or voice) or rejected here, and the answer goes to the caller's socket
 * id. The push also hands the callee a socket id of the call's (calleeSocketId), on which its
 * ringing screen hears the caller ending the call. Accepting opens RTCActivity, the in-call screen.
 */
public class CallActivity extends BaseActivity {

    public static final String KEY_ITEM_FCM = "KEY_ITEM_FCM";
    // The push type of a call. It lies outside the job-notification types (100-199 and 400), so
    // the callee's MyFcmListenerService only rings and shows no notification for it.
    private static final String CALL_NOTIFICATION_TYPE = "0";
    // The ringing animation behind the avatar, a path on the media host (see BindingUtils.srcGif).
    private static final String CALLING_GIF = "images/calling.gif";

    private ActivityCallBinding mBinding;
    private CallViewModel callViewModel;
    private NotificationEntity callItem;
    private Disposable answerWaiting;
    private Disposable connecting;

    @Override
    protected void initComponents() {
        callItem = (NotificationEntity) getIntent().getSerializableExtra(KEY_ITEM_FCM);
        if (callItem == null) {
            finish();
            return;
        }
        callViewModel = new CallViewModel();
        mBinding = (ActivityCallBinding) getBinding();
        mBinding.setViewModel(callViewModel);
        if (!callItem.isGetCalled) {
            connecting = Observable.fromCallable(() -> SocketWraper.shared().connect())
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(id -> {
                        if (isFinishing()) return;
                        callItem.calleeSocketId = id;
                        sendCallPush();
                    }, error -> {
                        showLog(error.getMessage());
                        finish();
                    });
        }
        waitForAnswer();
    }

    @Override
    protected void onDestroy() {
        if (answerWaiting != null) {
            answerWaiting.dispose();
        }
        if (connecting != null) {
            connecting.dispose();
        }
        super.onDestroy();
    }

    /**
     * Polls the signalling server while this screen rings: the callee's accept opens the call,
     * a reject closes the screen. The callee polls the call's socket id, where a reject is the
     * caller ending the call: it is kept as missed.
     */
    private void waitForAnswer() {
        answerWaiting = Observable.interval(500, TimeUnit.MILLISECONDS, io())
                .takeWhile(tick -> !isFinishing())
                .map(tick -> SocketWraper.shared().poll(callItem.isGetCalled ? callItem.calleeSocketId : SocketWraper.shared().getMySocketId()))
                .retry()
                .observeOn(mainThread())
                .subscribe(messages -> {
                    for (SocketWraper.Message message : messages) {
                        if (isFinishing()) return;
                        if (SocketWraper.EVENT_ACCEPT.equals(message.event)) {
                            openCall(callItem.isVideoCall);
                        } else if (SocketWraper.EVENT_REJECT.equals(message.event)) {
                            if (callItem.isGetCalled) {
                                saveRecentCall(2);
                                ViewUtils.showNotification("Bạn có cuộc gọi nhỡ từ " + callItem.name, null, TadiContactActivity.class);
                            }
                            finish();
                        }
                    }
                }, error -> showLog(error.getMessage()));
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_call;
    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

    /**
     * Rings the callee: the push carries my name, phone and avatar with my socket id and the call's
     * socket id for the callee, once to the Android token and once to the iOS token, whichever the
     * callee has.
     */
    private void sendCallPush() {
        LoginResponse.Profile myProfile = ApiManager.getMyProfile();
        NotificationEntity data = new NotificationEntity();
        data.setType(CALL_NOTIFICATION_TYPE);
        data.setName(myProfile.userFullName);
        data.setPhone(myProfile.userTel);
        data.setAvatar(myProfile.userAvata);
        data.setCallerSocketId(callItem.callerSocketId);
        data.calleeSocketId = callItem.calleeSocketId;
        data.isVideoCall = callItem.isVideoCall;
        if (!ViewUtils.isEmpty(callItem.receiverFcmToken)) {
            StartTadiCallRequest request = new StartTadiCallRequest(data);
            request.to = callItem.receiverFcmToken;
            apiManager.startTadiCall(request, response -> {
            });
        }
        if (!ViewUtils.isEmpty(callItem.receiverIOSToken)) {
            StartTadiCallRequest request = new StartTadiCallRequest(data);
            request.to = callItem.receiverIOSToken;
            apiManager.startTadiCallIOS(request, response -> {
            });
        }
    }

    /**
     * Records the caller of an incoming call in the recent calls (0 = incoming, 2 = missed).
     */
    private void saveRecentCall(int callStatus) {
        MemberSearchResponse memberSearchResponse = new MemberSearchResponse();
        MemberSearchResponse.MemberSearch memberSearch = memberSearchResponse.new MemberSearch();
        memberSearch.setMemberName(callItem.name);
        memberSearch.setMemberPhone(callItem.phone == null ? "" : callItem.phone);
        memberSearch.setAvatar(callItem.avatar);
        memberSearch.setCallStatus(callStatus);
        PreferenceUtils.saveRecentCall(memberSearch);
    }

    /**
     * Opens the in-call screen for this call and leaves the ringing screen.
     */
    private void openCall(boolean isVideoCall) {
        callItem.isVideoCall = isVideoCall;
        Intent intent = new Intent(this, RTCActivity.class);
        intent.putExtra(KEY_ITEM_FCM, callItem);
        startActivity(intent);
        finish();
    }

    /**
     * What activity_call binds: the other side's name and avatar, the ringing animation, and
     * isGetCalled, which shows the two accept buttons only for an incoming call.
     */
    public class CallViewModel extends BaseObservable {
        public ObservableField<String> avatar = new ObservableField<>(callItem.avatar);
        public ObservableField<String> name = new ObservableField<>(callItem.name);
        public ObservableField<String> gifCalling = new ObservableField<>(CALLING_GIF);
        public ObservableField<Boolean> isGetCalled = new ObservableField<>(callItem.isGetCalled);

        /**
         * Goes straight into the call, as the call currently rings (video or voice).
         */
        public void onCallTestClick(View view) {
            openCall(callItem.isVideoCall);
        }

        /**
         * Ends the call from either side and tells the other side. A rejected incoming call is kept
         * as missed.
         */
        public void onRejectCall(View view) {
            if (callItem.isGetCalled) {
                saveRecentCall(2);
                SocketWraper.shared().emit(callItem.callerSocketId, SocketWraper.EVENT_REJECT);
            } else {
                SocketWraper.shared().emit(callItem.calleeSocketId, SocketWraper.EVENT_REJECT);
            }
            finish();
        }

        public void onAcceptVideoCall(View view) {
            saveRecentCall(0);
            SocketWraper.shared().emit(callItem.callerSocketId, SocketWraper.EVENT_ACCEPT);
            openCall(true);
        }

        public void onAcceptVoiveCall(View view) {
            saveRecentCall(0);
            SocketWraper.shared().emit(callItem.callerSocketId, SocketWraper.EVENT_ACCEPT);
            openCall(false);
        }
    }
}
