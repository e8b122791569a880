/*
 * Gathers a profile update. The constructor sets the user, language, avatar, email, name and
 * phone, and separate setters add the rest. There are no getters, so the fields are only written
 * here.
 */
package app.dft.vanchuyen.model.request;

/**
 * Profile update. The constructor takes the basic fields; the other fields are set one by one and
 * stay null when not set.
 */
public class UpdateProfileRequest extends BaseRequest {

    /**
     * None of the constructor arguments is checked, so a null argument leaves its field null.
     */
    private String userid;
    private String langid;
    private String userAvatar;
    private String email;
    private String fullName;
    private String phone;
    private String birthday;
    private String identityNumber;
    private String identityImages;
    private String address;
    private String note;
    private String countryCode;
    private String countryName;
    private String provinceId;

    public UpdateProfileRequest(String userid, String langid, String userAvatar, String email, String fullName, String phone) {
        this.userid = userid;
        this.langid = langid;
        this.userAvatar = userAvatar;
        this.email = email;
        this.fullName = fullName;
        this.phone = phone;
    }

    /**
     * This replaces the avatar given to the constructor, so the last value set is the one kept.
     */
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    /**
     * Front and back image addresses joined by ";".
     */
    public void setIdentityImages(String identityImages) {
        // The joined string is stored as given. It is not split or checked for the ";" separator
        // here.
        this.identityImages = identityImages;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The country code, country name and province id have independent setters. Nothing here keeps
     * the three consistent with each other.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
