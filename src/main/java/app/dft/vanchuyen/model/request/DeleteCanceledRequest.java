/*
 * Holds TPK_Id, userid and TBP_Id for deleting a cancelled entry; userid is passed in by the
 * caller rather than read from a profile.
 */
package app.dft.vanchuyen.model.request;

public class DeleteCanceledRequest extends BaseRequest {
    private String TPK_Id;
    private String userid;
    private String TBP_Id;

    /**
     * The no-arg constructor leaves all three ids null; TPK_Id and userid can be set afterwards,
     * but TBP_Id has no setter.
     */
    public DeleteCanceledRequest() {
    }

    public DeleteCanceledRequest(String TPK_Id, String userid, String TBP_Id) {
        this.TPK_Id = TPK_Id;
        this.userid = userid;
        this.TBP_Id = TBP_Id;
    }

    public String getTPK_Id() {
        return TPK_Id;
    }

    public void setTPK_Id(String TPK_Id) {
        this.TPK_Id = TPK_Id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
