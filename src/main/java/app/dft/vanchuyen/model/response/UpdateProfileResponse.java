/*
 * Reads the inherited code: 104 means a duplicate phone, 105 a duplicate email.
 */
package app.dft.vanchuyen.model.response;

public class UpdateProfileResponse extends BaseResponse {
    public boolean isDupplicatePhone() {
        return code == 104;
    }

    public boolean isDupplicateEmail() {
        return code == 105;
    }
}
