package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * SendNotiRequest
 *
 */
public class SendNotiRequest extends BaseRequest {

    public SendNotiRequest() {
    }

    /**
     * userid already holds the current profile's id here, because field initializers run first.
     * MB_ID and Link must not be null, or the comparisons throw NullPointerException.
     */
    public SendNotiRequest(String MB_ID, String Name, String Contents, int Status, String Link, String TBP_Id) {
        this.MB_ID = MB_ID;
        this.Name = Name;
        this.Contents = Contents;
        this.Status = Status;
        this.Link = Link;
        this.TBP_Id = TBP_Id;
        // Compares against the profile id, not any passed-in userid: a match gives "1", anything
        // else gives "2".
        if (MB_ID.equals(userid)) {
            TypeTransporter = "1";
        } else {
            TypeTransporter = "2";
        }
        // Checked last, so Link "400" gives "0" whatever MB_ID is.
        if (Link.equals("400")) {
            TypeTransporter = "0";
        }
    }

    /**
     * TypeTransporter stays "1" and TBP_Id stays null here, whatever MB_ID and Link are. userid
     * and langid replace the profile values.
     */
    public SendNotiRequest(String userid, String MB_ID, String langid, String Name, String Contents, int Status, String Link) {
        this.userid = userid;
        this.MB_ID = MB_ID;
        this.langid = langid;
        this.Name = Name;
        this.Contents = Contents;
        this.Status = Status;
        this.Link = Link;
    }

    /**
     * userid
     */
    private String userid = ApiManager.getMyProfile().userId;

    /**
     * MB_ID
     */
    private String MB_ID;

    /**
     * langid
     */
    private String langid = ApiManager.getMyProfile().langId;

    /**
     * Name
     */
    private String Name;

    /**
     * Contents
     */
    private String Contents;

    /**
     * Status
     */
    private int Status;

    /**
     * Link
     */
    private String Link;

    /**
     * TypeTransporter, type and TBP_Id have no accessors, so only the constructors can change
     * them.
     */
    private String TypeTransporter = "1";
    /**
     * type
     */
    private int type = 1;

    private String TBP_Id;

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

    /**
     * Get the MB_ID
     *
     * @return the MB_ID
     */
    public String getMB_ID() {
        return MB_ID;
    }

    /**
     * Set the MB_ID
     */
    public void setMB_ID(String MB_ID) {
        this.MB_ID = MB_ID;
    }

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
     * Get the Name
     *
     * @return the Name
     */
    public String getName() {
        return Name;
    }

    /**
     * Set the Name
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Get the Contents
     *
     * @return the Contents
     */
    public String getContents() {
        return Contents;
    }

    /**
     * Set the Contents
     */
    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    /**
     * Get the Status
     *
     * @return the Status
     */
    public int getStatus() {
        return Status;
    }

    /**
     * Set the Status
     */
    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Get the Link
     *
     * @return the Link
     */
    public String getLink() {
        return Link;
    }

    /**
     * Set the Link
     */
    public void setLink(String Link) {
        this.Link = Link;
    }
}
