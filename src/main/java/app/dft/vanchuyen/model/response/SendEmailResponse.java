/*
 * Reply adding nothing to the fields BaseResponse provides.
 */
package app.dft.vanchuyen.model.response;

public class SendEmailResponse extends BaseResponse {
}
