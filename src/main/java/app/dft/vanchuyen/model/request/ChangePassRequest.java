package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Two forms: the logged-in member changes the password with the old one (userid from the
 * profile), or anyone sets a new one with the phone and the code sent to it. The fields of the
 * other form stay null.
 */
public class ChangePassRequest extends BaseRequest {

    private String userid;
    private String oldpass;
    private String newpass;
    private String mphone;
    private String activeCode;

    public ChangePassRequest(String oldpass, String newpass) {
        this.userid = ApiManager.getMyProfile().userId;
        this.oldpass = oldpass;
        this.newpass = newpass;
    }

    public ChangePassRequest(String mphone, String activeCode, String newpass) {
        this.mphone = mphone;
        this.activeCode = activeCode;
        this.newpass = newpass;
    }
}
