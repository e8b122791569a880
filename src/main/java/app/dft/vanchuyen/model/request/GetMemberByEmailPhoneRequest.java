package app.dft.vanchuyen.model.request;

/**
 * Request of the (unused) member lookup by phone or email; it carries only the api key pair.
 */
public class GetMemberByEmailPhoneRequest extends BaseRequest {
}
