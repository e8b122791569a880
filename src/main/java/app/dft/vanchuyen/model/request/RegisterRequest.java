package app.dft.vanchuyen.model.request;

/**
 * Sign-up of a new member. The country, calling code and province are filled in by ApiManager
 * from the IP lookup before the request is sent.
 */
public class RegisterRequest extends BaseRequest {

    private String username;
    private String password;
    private String phone;
    private String email;
    private String fullname;
    private String avatar;
    private String presenterPhone;
    private String countryCode;
    private String countryName;
    private String provinceId;
    private String callingCode;

    public RegisterRequest(String username, String password, String phone, String email, String fullname, String avatar, String presenterPhone) {
        this.username = username;
        this.password = password;
        this.phone = phone;
        this.email = email;
        this.fullname = fullname;
        this.avatar = avatar;
        this.presenterPhone = presenterPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }
}
