/*
 * Server reply whose payload is a single string held in data.
 */
package app.dft.vanchuyen.model.response;

public class SendNotiResponse extends BaseResponse {
    public String data;
}
