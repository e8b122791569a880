package app.dft.vanchuyen.model.request;

/**
 * Asks for the plans of one bid profile by its id.
 */
public class GetBidPlansRequest extends BaseRequest {

    private String id;

    public GetBidPlansRequest(String id) {
        this.id = id;
    }
}
