package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Asks for the types of one group. Language and user come from the profile, or are empty when no
 * profile is loaded.
 */
public class VehicleTypeRequest extends BaseRequest {

    private String groupid;
    private String langid = ApiManager.getMyProfile() == null ? "" : ApiManager.getMyProfile().langId;
    private String userid = ApiManager.getMyProfile() == null ? "" : ApiManager.getMyProfile().userId;

    public VehicleTypeRequest(String groupid) {
        this.groupid = groupid;
    }
}
