/*
 * Holds user, tpk and tbp ids plus a toDate string, all given to the constructor; userid comes
 * from the caller rather than from a profile.
 */
package app.dft.vanchuyen.model.request;

public class GetMemberListGPSRequest extends BaseRequest{

    private String userid;
    private String tpk_id;
    /**
     * Kept as a String, so no date format is checked here.
     */
    private String toDate;
    private String tbp_id;


    /**
     * Argument order is userid, tpk_id, toDate, tbp_id; all four are Strings, so swapped arguments
     * still compile.
     */
    public GetMemberListGPSRequest(String userid, String tpk_id, String toDate, String tbp_id) {
        this.userid = userid;
        this.tpk_id = tpk_id;
        this.toDate = toDate;
        this.tbp_id = tbp_id;
    }

    public String getTbp_id() {
        return tbp_id;
    }

    public void setTbp_id(String tbp_id) {
        this.tbp_id = tbp_id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTpk_id() {
        return tpk_id;
    }

    public void setTpk_id(String tpk_id) {
        this.tpk_id = tpk_id;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
