package app.dft.vanchuyen.model.request;

import app.dft.vanchuyen.model.service.ApiManager;

/**
 * Revenue of the current member: the total when month and year are left at 0, or one month.
 */
public class PromotionTotalRequest extends BaseRequest {

    private String userid = ApiManager.getMyProfile().userId;
    private int month;
    private int year;

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
