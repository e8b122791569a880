/*
 * Carries only the current profile's user id, which is captured when the object is constructed.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class GetListSavedProductRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
