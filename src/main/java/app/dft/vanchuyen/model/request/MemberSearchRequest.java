package app.dft.vanchuyen.model.request;

/**
 * Searches members by a keyword on behalf of a member.
 */
public class MemberSearchRequest extends BaseRequest {

    private String userid;
    private String keyword;

    public MemberSearchRequest(String userid, String keyword) {
        this.userid = userid;
        this.keyword = keyword;
    }
}
