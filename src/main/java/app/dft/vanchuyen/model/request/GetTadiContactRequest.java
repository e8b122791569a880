/*
 * Holds one phone number, set only by the constructor; it has no accessors.
 */
package app.dft.vanchuyen.model.request;

public class GetTadiContactRequest extends BaseRequest {

    private String phone;

    public GetTadiContactRequest(String phone) {
        this.phone = phone;
    }
}
