package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Checks a code sent to the current member's phone.
 */
public class VerifyCodeRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private String activeCode;

    public VerifyCodeRequest(String activeCode) {
        this.activeCode = activeCode;
    }
}
