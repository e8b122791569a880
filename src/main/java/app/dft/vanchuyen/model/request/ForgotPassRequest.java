package app.dft.vanchuyen.model.request;

/**
 * Request of the (unused) forgot-password call; it carries only the api key pair.
 */
public class ForgotPassRequest extends BaseRequest {
}
