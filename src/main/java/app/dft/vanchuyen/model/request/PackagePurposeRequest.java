package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * PackagePurposeRequest
 *
 */
public class PackagePurposeRequest extends BaseRequest {

    /**
     * Defaults come from the current profile, or "" when no profile is loaded.
     */
    public PackagePurposeRequest(){}

    /**
     * Field initializers run before this body, so the arguments replace the profile values, null
     * included.
     */
    public PackagePurposeRequest(String langid, String userid){
        this.langid = langid;
        this.userid = userid;
    }

    /**
     * langid
     */
    private String langid = ApiManager.getMyProfile() == null ? "" : ApiManager.getMyProfile().langId;

    /**
     * userid
     */
    private String userid = ApiManager.getMyProfile() == null ? "" :ApiManager.getMyProfile().userId;

    /**
     * Get the langid
     *
     * @return the langid
     */
    public String getLangid() {
        return langid;
    }

    /**
     * Set the langid
     */
    public void setLangid(String langid) {
        this.langid = langid;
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
