/*
 * Pairs the current user's id from ApiManager's profile with the user_uid passed to the
 * constructor. Either value can be replaced through its setter before sending.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class UpdateUsernameRequest extends BaseRequest {
    private String userid = ApiManager.getMyProfile().userId;
    private String user_uid;

    public UpdateUsernameRequest(String user_uid) {
        this.user_uid = user_uid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUser_uid() {
        return user_uid;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }
}
