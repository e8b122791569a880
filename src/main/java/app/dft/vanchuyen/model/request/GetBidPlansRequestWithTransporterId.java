/*
 * Pairs an id with a transporter mb_id, both set by the constructor; only id has accessors.
 */
package app.dft.vanchuyen.model.request;

public class GetBidPlansRequestWithTransporterId extends  BaseRequest{
    private String id;
    private String mb_id;

    public GetBidPlansRequestWithTransporterId(String id, String mb_id) {
        this.id = id;
        this.mb_id = mb_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
