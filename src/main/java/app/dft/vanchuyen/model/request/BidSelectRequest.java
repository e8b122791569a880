/*
 * Builds the body for selecting a bid: tpkId and tbpId come from the constructor and the user's
 * name and phone from the current profile. tpkCode and receiverPhone stay null until they are set.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class BidSelectRequest extends BaseRequest {
    private String tpkId;
    private String tbpId;
    private String tpkCode;
    /**
     * Both profile values are read when the object is created, through two separate getMyProfile()
     * calls.
     */
    private String userName = ApiManager.getMyProfile().userFullName;
    private String userPhone = ApiManager.getMyProfile().userTel;
    private String receiverPhone;
    /**
     * These three flags are public, start at 1 and have no accessors, so callers change them
     * directly.
     */
    public int includeInvoicePrice_user=1;
    public int includeBridgesPrice_user=1;
    public int includeYardPrice_user=1;


    public BidSelectRequest(String tpkId, String tbpId) {
        this.tpkId = tpkId;
        this.tbpId = tbpId;
    }

    public String getTpkId() {
        return tpkId;
    }

    public void setTpkId(String tpkId) {
        this.tpkId = tpkId;
    }

    public String getTbpId() {
        return tbpId;
    }

    public void setTbpId(String tbpId) {
        this.tbpId = tbpId;
    }

    public String getTpkCode() {
        return tpkCode;
    }

    public void setTpkCode(String tpkCode) {
        this.tpkCode = tpkCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }
}
