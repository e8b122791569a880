/*
 * Holds one tpkId, set at construction and replaceable through its setter, for listing bid
 * attendance.
 */
package app.dft.vanchuyen.model.request;

public class GetListBidAttendanceRequest extends BaseRequest{
    private String tpkId;

    public GetListBidAttendanceRequest(String tpkId) {
        this.tpkId = tpkId;
    }

    public String getTpkId() {
        return tpkId;
    }

    public void setTpkId(String tpkId) {
        this.tpkId = tpkId;
    }
}
