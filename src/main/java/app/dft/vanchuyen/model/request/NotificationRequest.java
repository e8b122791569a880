package app.dft.vanchuyen.model.request;

/**
 * Request of the (unused) push sending call; it carries only the api key pair.
 */
public class NotificationRequest extends BaseRequest {
}
