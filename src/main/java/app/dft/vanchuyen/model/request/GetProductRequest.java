package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Asks for the units and properties of one product type.
 */
public class GetProductRequest extends BaseRequest {

    private String typeid;
    private String userid = ApiManager.getMyProfile().userId;

    public GetProductRequest(String typeid) {
        this.typeid = typeid;
    }
}
