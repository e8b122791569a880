package app.dft.vanchuyen.model.request;

/**
 * Activates a new member with the code sent to the member's phone.
 */
public class ActiveMemberRequest extends BaseRequest {

    private String userid;
    private String activeCode;

    public ActiveMemberRequest(String userid, String activeCode) {
        this.userid = userid;
        this.activeCode = activeCode;
    }
}
