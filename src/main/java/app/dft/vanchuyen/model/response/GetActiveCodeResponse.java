package app.dft.vanchuyen.model.response;

/**
 * A new activation code for the member; data is null when none was made.
 */
public class GetActiveCodeResponse extends BaseResponse {

    public ActiveCode data;

    public static class ActiveCode {
        private String activeCode;

        public String getActiveCode() {
            return activeCode;
        }
    }
}
