package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * InsertCommentRequest
 *
 */
public class InsertCommentRequest extends BaseRequest {
    private String userid;
    /**
     * TCM_OwnerId
     */
    private String TCM_OwnerId;

    /**
     * Needs a loaded profile, since getMyProfile() is dereferenced without a null check. userid
     * and TCM_OwnerId both start as the current user's id, and only the setters can make them
     * differ. Arguments are stored as given, with no range check on TCM_Rate and null kept as
     * null.
     */
    public InsertCommentRequest(String TCM_TransporterId, String TCM_TPK_Id, String TCM_Contents, float TCM_Rate){
        userid = ApiManager.getMyProfile().userId;
        TCM_OwnerId = ApiManager.getMyProfile().userId;
        this.TCM_TransporterId = TCM_TransporterId;
        this.TCM_TPK_Id = TCM_TPK_Id;
        this.TCM_Contents = TCM_Contents;
        this.TCM_Rate = TCM_Rate;
    }

    /**
     * TCM_TransporterId
     */
    private String TCM_TransporterId;

    /**
     * TCM_TPK_Id
     */
    private String TCM_TPK_Id;

    /**
     * TCM_Contents
     */
    private String TCM_Contents;

    /**
     * TCM_Rate
     */
    private float TCM_Rate;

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
     * Get the TCM_OwnerId
     *
     * @return the TCM_OwnerId
     */
    public String getTCM_OwnerId() {
        return TCM_OwnerId;
    }

    /**
     * Set the TCM_OwnerId
     */
    public void setTCM_OwnerId(String TCM_OwnerId) {
        this.TCM_OwnerId = TCM_OwnerId;
    }

    /**
     * Get the TCM_TransporterId
     *
     * @return the TCM_TransporterId
     */
    public String getTCM_TransporterId() {
        return TCM_TransporterId;
    }

    /**
     * Set the TCM_TransporterId
     */
    public void setTCM_TransporterId(String TCM_TransporterId) {
        this.TCM_TransporterId = TCM_TransporterId;
    }

    /**
     * Get the TCM_TPK_Id
     *
     * @return the TCM_TPK_Id
     */
    public String getTCM_TPK_Id() {
        return TCM_TPK_Id;
    }

    /**
     * Set the TCM_TPK_Id
     */
    public void setTCM_TPK_Id(String TCM_TPK_Id) {
        this.TCM_TPK_Id = TCM_TPK_Id;
    }

    /**
     * Get the TCM_Contents
     *
     * @return the TCM_Contents
     */
    public String getTCM_Contents() {
        return TCM_Contents;
    }

    /**
     * Set the TCM_Contents
     */
    public void setTCM_Contents(String TCM_Contents) {
        this.TCM_Contents = TCM_Contents;
    }

    /**
     * Get the TCM_Rate
     *
     * @return the TCM_Rate
     */
    public float getTCM_Rate() {
        return TCM_Rate;
    }

    /**
     * Set the TCM_Rate
     */
    public void setTCM_Rate(float TCM_Rate) {
        this.TCM_Rate = TCM_Rate;
    }
}
