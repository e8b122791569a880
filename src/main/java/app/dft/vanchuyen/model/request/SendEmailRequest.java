package app.dft.vanchuyen.model.request;

/**
 * Request of the (unused) email sending call; it carries only the api key pair.
 */
public class SendEmailRequest extends BaseRequest {
}
