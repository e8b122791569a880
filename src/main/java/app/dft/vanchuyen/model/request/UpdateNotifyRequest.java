package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Neither field has an accessor, so the values are reachable only by field-based access such as
 * reflection.
 */
public class UpdateNotifyRequest extends BaseRequest{
    private String userid = ApiManager.getMyProfile().userId;
    // Ma thong bao ca nhan (Uu tien )
    private String TNU_ID;
    public UpdateNotifyRequest(String tnuId) {
        TNU_ID = tnuId;
    }
}
