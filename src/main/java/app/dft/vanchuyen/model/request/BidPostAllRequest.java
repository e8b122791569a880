package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * One page of the current member's bids in one status (the same status numbers as the bid
 * counts). userid is taken from the profile when the object is built.
 */
public class BidPostAllRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private int pageindex;
    private int status;

    public BidPostAllRequest(int pageindex, int status) {
        this.pageindex = pageindex;
        this.status = status;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }
}
