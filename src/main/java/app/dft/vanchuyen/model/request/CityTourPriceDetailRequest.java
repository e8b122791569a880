/*
 * Wraps a single tbp_id, given at construction and replaceable through its setter, as a
 * price-detail request body.
 */
package app.dft.vanchuyen.model.request;

public class CityTourPriceDetailRequest extends BaseRequest {

    private String tbp_id;

    public CityTourPriceDetailRequest(String tbp_id) {
        this.tbp_id = tbp_id;
    }

    public String getTbp_id() {
        return tbp_id;
    }

    public void setTbp_id(String tbp_id) {
        this.tbp_id = tbp_id;
    }
}
