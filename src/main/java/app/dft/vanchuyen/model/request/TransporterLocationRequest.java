package app.dft.vanchuyen.model.request;

/**
 * Asks for the last known location of one transporter.
 */
public class TransporterLocationRequest extends BaseRequest {

    private String mb_id;

    public TransporterLocationRequest(String mb_id) {
        this.mb_id = mb_id;
    }
}
