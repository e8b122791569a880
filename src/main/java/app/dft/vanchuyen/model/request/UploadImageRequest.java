/*
 * Wraps the image path given to the constructor in the single field image.
 */
package app.dft.vanchuyen.model.request;

public class UploadImageRequest {
	public String image;

	public UploadImageRequest(String imgFullPath) {
		this.image = imgFullPath;
	}
}
