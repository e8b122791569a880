/*
 * Holds marks for one tbpId: a vehicle mark and a driver mark, plus a second pair. The constructor
 * sets all of them together, and each can be changed later through its setter.
 */
package app.dft.vanchuyen.model.request;

public class BidMarkRequest extends BaseRequest {

    private String tbpId;
    /**
     * No range is enforced on any mark; whatever int is passed is stored as given.
     */
    private int vehicleMark;
    private int driverMark;
    private int secondVehicleMark;
    private int secondDriverMark;

    /**
     * Argument order is vehicle, driver, second vehicle, second driver; all four are ints, so a
     * swapped pair compiles silently.
     */
    public BidMarkRequest(String tbpId, int vehicleMark, int driverMark, int secondVehicleMark, int secondDriverMark) {
        this.tbpId = tbpId;
        this.vehicleMark = vehicleMark;
        this.driverMark = driverMark;
        this.secondVehicleMark = secondVehicleMark;
        this.secondDriverMark = secondDriverMark;
    }

    public String getTbpId() {
        return tbpId;
    }

    public void setTbpId(String tbpId) {
        this.tbpId = tbpId;
    }

    public int getVehicleMark() {
        return vehicleMark;
    }

    public void setVehicleMark(int vehicleMark) {
        this.vehicleMark = vehicleMark;
    }

    public int getDriverMark() {
        return driverMark;
    }

    public void setDriverMark(int driverMark) {
        this.driverMark = driverMark;
    }

    public int getSecondVehicleMark() {
        return secondVehicleMark;
    }

    public void setSecondVehicleMark(int secondVehicleMark) {
        this.secondVehicleMark = secondVehicleMark;
    }

    public int getSecondDriverMark() {
        return secondDriverMark;
    }

    public void setSecondDriverMark(int secondDriverMark) {
        this.secondDriverMark = secondDriverMark;
    }
}
