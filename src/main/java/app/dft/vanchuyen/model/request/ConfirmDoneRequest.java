/*
 * Holds only the TPK_ID to confirm as done, supplied at construction and changeable through its
 * setter.
 */
package app.dft.vanchuyen.model.request;

public class ConfirmDoneRequest extends BaseRequest {

    private String TPK_ID;

    public ConfirmDoneRequest(String TPK_ID) {
        this.TPK_ID = TPK_ID;
    }

    public String getTPK_ID() {
        return TPK_ID;
    }

    public void setTPK_ID(String TPK_ID) {
        this.TPK_ID = TPK_ID;
    }
}
