package app.dft.vanchuyen.model.entity;

import java.io.Serializable;

/**
 * A push message. Its fields carry the keys of the push data (type, title, body, message, and for
 * a call callerSocketId, calleeSocketId, name, phone and avatar), so the same object is sent as the
 * data of a call push. It travels between screens as a Serializable intent extra. The receiver
 * tokens and the two call flags are set only on the calling or called side.
 */
public class NotificationEntity implements Serializable {
    public String type;
    public String title;
    public String body;
    public String message;
    public String callerSocketId;
    public String calleeSocketId;
    public String name;
    public String phone;
    public String avatar;
    public String receiverFcmToken;
    public String receiverIOSToken;
    public boolean isVideoCall;
    public boolean isGetCalled;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCallerSocketId(String callerSocketId) {
        this.callerSocketId = callerSocketId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
