package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Asks for an activation code for a member: the current one by default, or the given user.
 */
public class GetActiveCodeRequest extends BaseRequest {

    private String userid;

    public GetActiveCodeRequest() {
        this.userid = ApiManager.getMyProfile().userId;
    }

    public GetActiveCodeRequest(String userid) {
        this.userid = userid;
    }
}
