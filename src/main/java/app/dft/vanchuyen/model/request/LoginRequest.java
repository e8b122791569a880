package app.dft.vanchuyen.model.request;

/**
 * Login with an account (phone or email) and password. langid may be empty.
 */
public class LoginRequest extends BaseRequest {

    private String username;
    private String password;
    private String langid;

    public LoginRequest(String username, String password, String langid) {
        this.username = username;
        this.password = password;
        this.langid = langid;
    }
}
