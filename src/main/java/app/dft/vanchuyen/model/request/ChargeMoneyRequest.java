package app.dft.vanchuyen.model.request;

/**
 * Body of the payment return call, sent as JSON rather than in the "data" field.
 */
public class ChargeMoneyRequest extends BaseRequest {
}
