package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * One page of the current member's notifications of one type (1 job, 2 system).
 */
public class GetListNotiRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private String TypeTransporter = "1";
    private int pageindex;
    private int type;

    public GetListNotiRequest(int pageindex, int type) {
        this.pageindex = pageindex;
        this.type = type;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }
}
