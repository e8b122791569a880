package app.dft.vanchuyen.model.response;

/**
 * Reply of the Imgur image upload: success, the HTTP status and data.link, the address of the
 * uploaded image.
 */
public class UploadImageResponse {

    public boolean success;
    public int status;
    public Image data;

    public static class Image {
        public String link;
    }
}
