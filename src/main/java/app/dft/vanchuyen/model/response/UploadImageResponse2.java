package app.dft.vanchuyen.model.response;

/**
 * Reply of the app server's image upload: data is the address of the saved image.
 */
public class UploadImageResponse2 extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
