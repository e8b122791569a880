/*
 * Identifies a saved product to delete by its spid, paired with the current profile's user id,
 * which is captured when the request is created.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class DeleteSavedProductRequest extends BaseRequest {

    private String userid= ApiManager.getMyProfile().userId;
    private String spid;

    public DeleteSavedProductRequest(String spid) {
        this.spid = spid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }
}
