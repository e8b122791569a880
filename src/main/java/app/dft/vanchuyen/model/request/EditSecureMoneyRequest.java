/*
 * Carries new secure-type and compensation-rate values for one TBP_Id, each set through a setter.
 * userid is read from the profile stored by PreferenceUtils rather than from ApiManager, and the
 * wait-confirm status is always 1.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.util.PreferenceUtils;

public class EditSecureMoneyRequest extends BaseRequest {

    private String userid = PreferenceUtils.getUserProfile().userId;
    private String TBP_Id;
    /**
     * Both ints stay 0 if their setters are never called.
     */
    private int TBP_CompensationRate;
    private int TBP_SecureType;
    /**
     * Has no setter, so every instance sends 1 here.
     */
    private int TBP_WaitConfStatus=1; //fixed

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTBP_Id() {
        return TBP_Id;
    }

    public void setTBP_Id(String TBP_Id) {
        this.TBP_Id = TBP_Id;
    }

    public int getTBP_CompensationRate() {
        return TBP_CompensationRate;
    }

    public void setTBP_CompensationRate(int TBP_CompensationRate) {
        this.TBP_CompensationRate = TBP_CompensationRate;
    }

    public int getTBP_SecureType() {
        return TBP_SecureType;
    }

    public void setTBP_SecureType(int TBP_SecureType) {
        this.TBP_SecureType = TBP_SecureType;
    }
}
