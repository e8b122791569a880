package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.util.PreferenceUtils;

/**
 * SMSRequest
 *
 */
public class SMSRequest extends BaseRequest {

    /**
     * callingCode is read from preferences when the object is built and has no setter, so an
     * existing request keeps the code it started with.
     */
    public SMSRequest(String tolist, String content){
        this.tolist = tolist;
        this.content = content;
    }

    /**
     * tolist
     */
    private String tolist;

    /**
     * content
     */
    private String content;

    /**
     * callingCode
     */
    private String callingCode = PreferenceUtils.getCallingCode();

    /**
     * Get the tolist
     *
     * @return the tolist
     */
    public String getTolist() {
        return tolist;
    }

    /**
     * Set the tolist
     */
    public void setTolist(String value) {
        this.tolist = value;
    }

    /**
     * Get the content
     *
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * Set the content
     */
    public void setContent(String content) {
        this.content = content;
    }
}
