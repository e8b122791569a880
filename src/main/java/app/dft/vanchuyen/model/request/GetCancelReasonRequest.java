/*
 * Builds the query for cancel reasons from a fixed isCustomer of 1, a mapped bid status, the given
 * passenger flag and a user id read from PreferenceUtils.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.util.PreferenceUtils;

public class GetCancelReasonRequest extends BaseRequest {
    private int isCustomer = 1;
    private int bidStatus;
    private int isPassenger = 1;
    private String userid= PreferenceUtils.getUserProfile().userId;

    public GetCancelReasonRequest(int bidStatus, int isPassenger) {
        // Statuses 4 and 5 are sent as 1 and 2; others pass through unchanged
        switch (bidStatus) {
            case 4:
                // After this mapping an input of 1 and an input of 4 both store 1, so the original
                // status cannot be recovered from getBidStatus().
                this.bidStatus = 1;
                break;
            case 5:
                this.bidStatus = 2;
                break;
            default:
                this.bidStatus = bidStatus;
        }
        // This always overwrites the initial 1, so the value passed in is what gets sent unless
        // setIsPassenger changes it later.
        this.isPassenger = isPassenger;
    }

    public int getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(int isCustomer) {
        this.isCustomer = isCustomer;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getIsPassenger() {
        return isPassenger;
    }

    public void setIsPassenger(int isPassenger) {
        this.isPassenger = isPassenger;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
