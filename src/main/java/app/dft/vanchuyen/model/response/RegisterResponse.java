/*
 * Maps a registration reply that carries a user id and an activation code.
 */
package app.dft.vanchuyen.model.response;

public class RegisterResponse extends BaseResponse {

    public Register data;

    public boolean isDupplicate() {
        // True only when the inherited result code equals 104.
        return code == 104;
    }

    public class Register {
        public String userId;
        /**
         * Mã active
         */
        public String activeCode;
    }

}
