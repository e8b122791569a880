/*
 * Collects customer and transporter payment figures for a balance check. Only custId is prefilled,
 * from the current profile; every other value must be set through setters, since there is no
 * constructor that takes them.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class CheckEnoughMoneyRequest extends BaseRequest {
    private String custId= ApiManager.getMyProfile().userId;
    /**
     * Amounts are kept as Strings, so no numeric parsing or validation happens here.
     */
    private String custPayment;
    private String transId;
    private String transPayment;
    private String transCharge;
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustPayment() {
        return custPayment;
    }

    public void setCustPayment(String custPayment) {
        this.custPayment = custPayment;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransPayment() {
        return transPayment;
    }

    public void setTransPayment(String transPayment) {
        this.transPayment = transPayment;
    }

    public String getTransCharge() {
        return transCharge;
    }

    public void setTransCharge(String transCharge) {
        this.transCharge = transCharge;
    }
}
