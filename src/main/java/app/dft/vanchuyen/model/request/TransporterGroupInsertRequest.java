/*
 * Creates a group from a name and a phone list given as one string, plus the current user id from
 * the stored profile.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.util.PreferenceUtils;

public class TransporterGroupInsertRequest extends BaseRequest {
    /**
     * The initializer runs before the constructor and needs a stored profile; setUserid can
     * replace the value afterwards.
     */
    private String userid = PreferenceUtils.getUserProfile().userId;
    private String CG_Name;
    /**
     * The phone list is one String, and its format is not checked here.
     */
    private String CG_ListPhone;

    public TransporterGroupInsertRequest(String CG_Name, String CG_ListPhone) {
        this.CG_Name = CG_Name;
        this.CG_ListPhone = CG_ListPhone;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCG_Name() {
        return CG_Name;
    }

    public void setCG_Name(String CG_Name) {
        this.CG_Name = CG_Name;
    }

    public String getCG_ListPhone() {
        return CG_ListPhone;
    }

    public void setCG_ListPhone(String CG_ListPhone) {
        this.CG_ListPhone = CG_ListPhone;
    }
}
