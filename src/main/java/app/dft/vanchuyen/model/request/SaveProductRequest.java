package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * SaveProductRequest
 *
 */
public class SaveProductRequest extends BaseRequest {

    /**
     * SP_Name
     */
    private String SP_Name;

    /**
     * SP_Json
     */
    private String SP_Json;
    /**
     * userid
     */
    private String userid = ApiManager.getMyProfile().userId;

    /**
     * userid comes from the current profile before this body runs, with no null check, so a
     * profile must be loaded. SP_Json is stored as given and not checked.
     */
    public SaveProductRequest(String SP_Name, String SP_Json) {
        this.SP_Name = SP_Name;
        this.SP_Json = SP_Json;
    }

    /**
     * Get the SP_Name
     *
     * @return the SP_Name
     */
    public String getSP_Name() {
        return SP_Name;
    }

    /**
     * Set the SP_Name
     */
    public void setSP_Name(String SP_Name) {
        this.SP_Name = SP_Name;
    }

    /**
     * Get the SP_Json
     *
     * @return the SP_Json
     */
    public String getSP_Json() {
        return SP_Json;
    }

    /**
     * Set the SP_Json
     */
    public void setSP_Json(String SP_Json) {
        this.SP_Json = SP_Json;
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
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
