package app.dft.vanchuyen.model.request;

/**
 * Asks for the number of the member's bids in each status.
 */
public class BidCountRequest extends BaseRequest {

    private String userid;

    public BidCountRequest(String userid) {
        this.userid = userid;
    }
}
