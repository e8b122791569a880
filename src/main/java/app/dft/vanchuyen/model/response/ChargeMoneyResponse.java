/*
 * Response type adding nothing beyond the inherited code and message.
 */
package app.dft.vanchuyen.model.response;

public class ChargeMoneyResponse extends BaseResponse{
	
}
