package app.dft.vanchuyen.model.response;

/**
 * The province id found for a "City,Country" text.
 */
public class GetProvinceIdResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
