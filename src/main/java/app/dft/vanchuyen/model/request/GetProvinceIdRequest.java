package app.dft.vanchuyen.model.request;

/**
 * Looks up the province id for a "City,Country" text.
 */
public class GetProvinceIdRequest extends BaseRequest {

    private String cityName;

    public GetProvinceIdRequest(String cityName) {
        this.cityName = cityName;
    }
}
