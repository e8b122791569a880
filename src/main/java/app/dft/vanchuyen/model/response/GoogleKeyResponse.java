/*
 * Single-string reply whose data starts as an empty string, not null.
 */
package app.dft.vanchuyen.model.response;

public class GoogleKeyResponse extends BaseResponse {

    public String data = "";
}
