package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Money report of the current member between two dates, optionally narrowed to one type.
 */
public class GetMoneyStatisticRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private String startDate;
    private String endDate;
    private int typeId;
    private int AD_Value;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setAD_Value(int AD_Value) {
        this.AD_Value = AD_Value;
    }
}
