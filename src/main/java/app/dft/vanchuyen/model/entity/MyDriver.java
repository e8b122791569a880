package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.model.response.GetBidPlansResponse;

/**
 * Holds a main and a second driver. Both are null until set.
 */
public class MyDriver {
    private GetBidPlansResponse.BidPlan.DriversBean mainDriver;
    private GetBidPlansResponse.BidPlan.DriversBean secondDriver;

    public GetBidPlansResponse.BidPlan.DriversBean getMainDriver() {
        return mainDriver;
    }

    public void setMainDriver(GetBidPlansResponse.BidPlan.DriversBean mainDriver) {
        this.mainDriver = mainDriver;
    }

    public GetBidPlansResponse.BidPlan.DriversBean getSecondDriver() {
        return secondDriver;
    }

    public void setSecondDriver(GetBidPlansResponse.BidPlan.DriversBean secondDriver) {
        this.secondDriver = secondDriver;
    }

}
