/*
 * Names a group to delete by CG_Id and adds the current user id, taken from the stored profile
 * when the object is created.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.util.PreferenceUtils;

public class TransporterGroupDeleteRequest extends BaseRequest{
    private String CG_Id;
    /**
     * The user id comes from PreferenceUtils.getUserProfile(), so a stored profile must exist when
     * this object is constructed.
     */
    private String userid = PreferenceUtils.getUserProfile().userId;

    public TransporterGroupDeleteRequest(String CG_Id) {
        this.CG_Id = CG_Id;
    }

    public String getCG_Id() {
        return CG_Id;
    }

    public void setCG_Id(String CG_Id) {
        this.CG_Id = CG_Id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
