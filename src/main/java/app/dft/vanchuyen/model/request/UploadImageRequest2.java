package app.dft.vanchuyen.model.request;

/**
 * An image sent to the app's own server: the encoded image text and its format (e.g. "jpeg").
 * Both are kept as passed.
 */
public class UploadImageRequest2 extends BaseRequest {

    private String image;
    private String type;

    public UploadImageRequest2(String image, String type) {
        this.image = image;
        this.type = type;
    }
}
