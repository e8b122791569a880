package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Asks for the current member's coin balances.
 */
public class GetMIFCoinRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
}
