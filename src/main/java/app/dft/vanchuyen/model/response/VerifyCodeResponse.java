/*
 * Carries only the BaseResponse fields for a code verification reply.
 */
package app.dft.vanchuyen.model.response;

public class VerifyCodeResponse extends BaseResponse {
}
