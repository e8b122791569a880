/*
 * Transporter-side bid-cancel body that adds mb_id and tpkCode to the ids carried by
 * BidCancelRequest. It fills userid from the current profile and leaves security type,
 * compensation rate and RBC_Id to setters, with both ints at 0 until they are set.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class BidCancelTransporterRequest extends BaseRequest{
    private int TBP_SecureType;
    private int TBP_CompensationRate;
    private String RBC_Id;
    private String tpkCode;
    private String mb_id;
    /**
     * Captured from ApiManager's profile when the object is created; later profile changes are not
     * seen unless setUserid is called.
     */
    private String userid=ApiManager.getMyProfile().userId;
    private String TPK_Id;
    private String idHoSoDuThau;

    /**
     * Argument order is mb_id, TPK_Id, tpkCode, idHoSoDuThau; all four are Strings, so swapped
     * arguments still compile.
     */
    public BidCancelTransporterRequest(String mb_id, String TPK_Id, String tpkCode, String idHoSoDuThau) {
        this.mb_id = mb_id;
        this.TPK_Id = TPK_Id;
        this.tpkCode = tpkCode;
        this.idHoSoDuThau = idHoSoDuThau;
    }

    public int getTBP_SecureType() {
        return TBP_SecureType;
    }

    public void setTBP_SecureType(int TBP_SecureType) {
        this.TBP_SecureType = TBP_SecureType;
    }

    public int getTBP_CompensationRate() {
        return TBP_CompensationRate;
    }

    public void setTBP_CompensationRate(int TBP_CompensationRate) {
        this.TBP_CompensationRate = TBP_CompensationRate;
    }

    public String getRBC_Id() {
        return RBC_Id;
    }

    /**
     * Unlike BidCancelRequest, this class names its RBC_Id setter setRBC_Id.
     */
    public void setRBC_Id(String RBC_Id) {
        this.RBC_Id = RBC_Id;
    }

    public String getIdHoSoDuThau() {
        return idHoSoDuThau;
    }

    public void setIdHoSoDuThau(String idHoSoDuThau) {
        this.idHoSoDuThau = idHoSoDuThau;
    }

    public String getTpkCode() {
        return tpkCode;
    }

    public void setTpkCode(String tpkCode) {
        this.tpkCode = tpkCode;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMb_id() {
        return mb_id;
    }

    public void setMb_id(String mb_id) {
        this.mb_id = mb_id;
    }

    public String getTPK_Id() {
        return TPK_Id;
    }

    public void setTPK_Id(String TPK_Id) {
        this.TPK_Id = TPK_Id;
    }
}
