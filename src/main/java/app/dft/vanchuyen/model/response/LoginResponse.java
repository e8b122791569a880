/*
 * Maps a login reply whose data is a Profile of public user fields, with checks for which optional
 * details are filled in.
 */
package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.util.ViewUtils;

public class LoginResponse extends BaseResponse {

    public Profile data;

    public class Profile implements Cloneable {
        public String userId, userUid, userFullName, userTel, langId, key, token, userAvata, userEmail, code, value, type, provinceId, countryCode;
        /**
         * These text fields start as empty strings rather than null, and the constructor sets type
         * to "1".
         */
        public String birthDay = "", idNumber = "", frontIdImage = "", backIdImage = "", address = "", note = "";
        public int userMultiLogin, checkevent = 0;
        public float rattinguser;

        public Profile() {
            type = "1";
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public boolean isHasIdNumber() {
            return !ViewUtils.isEmpty(idNumber);
        }

        public boolean isHasPhone() {
            return !ViewUtils.isEmpty(userTel);
        }

        public boolean isHasEmail() {
            return !ViewUtils.isEmpty(userEmail);
        }

        public boolean isHasAddress() {
            return !ViewUtils.isEmpty(address);
        }
    }

    /**
     * Profile is a non-static inner class and needs an enclosing LoginResponse; this method
     * supplies the current instance as that enclosing object.
     */
    public Profile getNewProfile() {
        return new Profile();
    }


}
