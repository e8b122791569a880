package app.dft.vanchuyen.model.request;

/**
 * Social login. type is "1" for Google and "2" for Facebook; token is that service's access token.
 */
public class LoginGgFbRequest extends BaseRequest {

    private String id;
    private String name;
    private String email;
    private String type;
    private String token;

    public LoginGgFbRequest(String id, String name, String email, String type, String token) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.type = type;
        this.token = token;
    }
}
