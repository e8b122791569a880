package app.dft.vanchuyen.model.request;

/**
 * InsertGCMRequest
 *
 */
public class InsertGCMRequest extends BaseRequest {
    private String userid;
    /**
     * CGM_RegID
     */
    private String CGM_RegID;

    /**
     * userid is not taken from the profile here. The caller passes it, and this constructor leaves
     * both fields null.
     */
    public InsertGCMRequest(){}

    public InsertGCMRequest(String userid, String CGM_RegID){
        this.userid = userid;
        this.CGM_RegID = CGM_RegID;
    }

    /**
     * Get the userid
     *
     * @return the userid
     */
    public String getUserid() {
        return userid;
    }

    /**
     * Set the userid
     */
    public void setUserid(String value) {
        this.userid = value;
    }

    /**
     * Get the CGM_RegID
     *
     * @return the CGM_RegID
     */
    public String getCGM_RegID() {
        return CGM_RegID;
    }

    /**
     * Set the CGM_RegID
     */
    public void setCGM_RegID(String CGM_RegID) {
        this.CGM_RegID = CGM_RegID;
    }
}
