package app.dft.vanchuyen.model.request;

/**
 * Asks for the profile details of one member.
 */
public class GetMemberInfoRequest extends BaseRequest {

    private String userid;

    public GetMemberInfoRequest(String userid) {
        this.userid = userid;
    }
}
