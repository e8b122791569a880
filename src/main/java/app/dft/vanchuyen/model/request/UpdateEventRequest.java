/*
 * Sends only the current user's id, read from the stored profile at construction, plus whatever
 * BaseRequest adds.
 */
package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.util.PreferenceUtils;

public class UpdateEventRequest extends BaseRequest{
    private String userid = PreferenceUtils.getUserProfile().userId;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
