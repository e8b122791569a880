/*
 * Reply whose data holds three strings: code, key and value.
 */
package app.dft.vanchuyen.model.response;

public class SMSResponse extends BaseResponse {

    public Data data;

    public class Data {
        public String code, key, value;
    }
}
