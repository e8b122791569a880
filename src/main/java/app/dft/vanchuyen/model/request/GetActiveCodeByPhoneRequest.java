/*
 * Holds the phone number given at construction; id is an empty string with no accessor to change
 * it.
 */
package app.dft.vanchuyen.model.request;

public class GetActiveCodeByPhoneRequest extends BaseRequest {

    private String mphone;
    private String id = "";

    public GetActiveCodeByPhoneRequest(String mphone) {
        this.mphone = mphone;
    }

    public String getMphone() {
        return mphone;
    }

    public void setMphone(String mphone) {
        this.mphone = mphone;
    }


}
