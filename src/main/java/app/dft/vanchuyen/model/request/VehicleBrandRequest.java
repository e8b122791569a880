package app.dft.vanchuyen.model.request;

/**
 * Request of the (unused) vehicle brand list call; it carries only the api key pair.
 */
public class VehicleBrandRequest extends BaseRequest {
}
