/*
 * Carries an amount and a content text for a payment-link request, along with the current
 * profile's user id read at construction.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

public class GetPaymentLinkRequest extends BaseRequest {

    private String userid= ApiManager.getMyProfile().userId;
    private double AmountPayment;
    private String Content;

    public GetPaymentLinkRequest(double amountPayment, String content) {
        AmountPayment = amountPayment;
        Content = content;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public double getAmountPayment() {
        return AmountPayment;
    }

    /**
     * Takes an int, which widens to double, so a fractional amount can only be set through the
     * constructor.
     */
    public void setAmountPayment(int amountPayment) {
        AmountPayment = amountPayment;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
