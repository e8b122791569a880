/*
 * Holds two credential strings that each request class below inherits.
 */
package app.dft.vanchuyen.model.request;

public class BaseRequest {
    String apikey = "YOUR_API_KEY";
    String apisecret = "YOUR_API_SECRET";
}
