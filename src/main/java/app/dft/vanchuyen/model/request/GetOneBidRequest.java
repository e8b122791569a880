package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Asks for one bid by its id, as seen by the current member.
 */
public class GetOneBidRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private String tpkId;

    public GetOneBidRequest(String tpkId) {
        this.tpkId = tpkId;
    }
}
