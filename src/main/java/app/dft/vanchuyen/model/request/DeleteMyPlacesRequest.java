package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Deletes one of the member's saved places by its id.
 */
public class DeleteMyPlacesRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private String id;

    public DeleteMyPlacesRequest(String id) {
        this.id = id;
    }
}
