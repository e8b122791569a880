/*
 * Holds only the TBP_ID of the bid whose cancellation is confirmed, supplied at construction.
 */
package app.dft.vanchuyen.model.request;

public class ConfirmCancelRequest extends BaseRequest {
     private String TBP_ID;

    public ConfirmCancelRequest(String TBP_ID) {
        this.TBP_ID = TBP_ID;
    }

    public String getTBP_ID() {
        return TBP_ID;
    }

    public void setTBP_ID(String TBP_ID) {
        this.TBP_ID = TBP_ID;
    }
}
