package app.dft.vanchuyen.model.request;

/**
 * One page of the comments about a member. The page starts at 0.
 */
public class GetCommentRequest extends BaseRequest {

    private String userid;
    private int pageindex;

    public GetCommentRequest(String userid) {
        this.userid = userid;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }
}
