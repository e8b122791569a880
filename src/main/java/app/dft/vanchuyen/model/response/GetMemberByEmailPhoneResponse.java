package app.dft.vanchuyen.model.response;

/**
 * The id of the member found by phone or email.
 */
public class GetMemberByEmailPhoneResponse extends BaseResponse {

    public String data;
}
