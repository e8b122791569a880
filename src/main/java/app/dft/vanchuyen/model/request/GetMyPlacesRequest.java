/*
 * Carries the current user's id, or an empty string when ApiManager has no profile at
 * construction.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class GetMyPlacesRequest extends BaseRequest {

    private String userid=ApiManager.getMyProfile()==null?"":ApiManager.getMyProfile().userId;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
