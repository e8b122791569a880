/*
 * Captures a profile photo with the system camera and turns it into a stored, upright,
 * size-limited JPEG. startCamera creates a temp file as the capture target, remembers it in
 * tempProfileImageFile and launches the camera with request code TAKE_PICTURE. saveProfilePicture
 * takes a source image file and decodes it, then rotates it by its EXIF orientation and scales it
 * to at most 800 pixels high. It writes the result through a temporary file to
 * my_profile_picture.jpg in the app's images folder and keeps the bitmap for getLastestPicture.
 */
package app.dft.vanchuyen.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUtil {

    /**
     * Request codes for startActivityForResult, and startCamera uses TAKE_PICTURE.
     */
    public static final int TAKE_PICTURE = 1;
    public static final int PICK_IMAGE = 2;
    /**
     * Set by startCamera to the file the camera writes into, and a later startCamera call replaces
     * it.
     */
    public static File tempProfileImageFile;
    private static Bitmap lastestPicture;

    public static void startCamera(Context mContext) {
        File photoFile = CameraUtil.createTempImageFile(mContext);
        // Nothing happens if the temp file cannot be created or no app handles the capture intent,
        // and tempProfileImageFile changes only once a camera app is found.
        if (photoFile != null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                tempProfileImageFile = photoFile;
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                Uri photoURI = FileProvider.getUriForFile(mContext,
                        mContext.getApplicationContext().getPackageName() + ".profileimage.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                ((Activity) mContext).startActivityForResult(takePictureIntent, TAKE_PICTURE);
            }
        }
    }

    public static File createTempImageFile(Context mContext) {
        File image = null;
        try {
            String imageFileName = "TEMP_PROFILE_IMAGE";
            // getExternalFilesDir can return null when storage is unavailable, and createTempFile
            // then falls back to the system temp directory.
            File storageDir = mContext.getExternalFilesDir("images");
            // createTempFile inserts a generated string between prefix and suffix, so every call
            // yields a new file.
            image = File.createTempFile(
                    imageFileName,
                    ".jpg",
                    storageDir
            );
        } catch (IOException e) {
            return null;
        }
        return image;
    }

    public static void saveProfilePicture(Context mContext, File source) {
        File file = new File(mContext.getExternalFilesDir("images"), "my_profile_picture" + ".jpg");
        String filePath = source.getAbsolutePath();
        // The method returns nothing and catches every exception, so the outcome shows only in the
        // files on disk and in getLastestPicture.
        try {
            // Load original
            Bitmap bitmap = createOriginalBitmap(filePath);
            bitmap = rotateImage(filePath, bitmap);
            bitmap = resizeBitmap(bitmap);
            // Compressing into a .tmp file first means a failed write leaves the existing picture
            // untouched.
            File tmpFile = new File(file.getPath() + ".tmp");
            boolean written = false;
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(tmpFile);
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                lastestPicture = bitmap;
            } catch (Exception e) {

            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    // A failed close also counts as a failed write, since buffered bytes may not
                    // have reached the file.
                    written = false;
                }
            }
            if (!written) {
                tmpFile.delete();
                return;
            }
            // The output name is fixed, so the previous picture is deleted before the new one
            // takes its place.
            if (file.exists()) {
                file.delete();
            }
            if (!tmpFile.renameTo(file)) {
                return;
            }
            // The camera source is removed only after the new picture has been renamed into place.
            source.delete();
        } catch (Exception e) {

        }
    }

    private static Bitmap createOriginalBitmap(String path) {
        Bitmap bitmap;
        // From API 21 the default ARGB_8888 config is used, while older versions decode as
        // dithered RGB_565 at 2 bytes per pixel instead of 4.
        if (Build.VERSION.SDK_INT >= 21) {
            bitmap = BitmapFactory.decodeFile(path);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = true;
            bitmap = BitmapFactory.decodeFile(path, options);//Decode file path
        }
        return bitmap;
    }

    public static Bitmap rotateImage(String pathImageOriginal, Bitmap bitmapRotate) throws IOException {
        ExifInterface ei = new ExifInterface(pathImageOriginal);
        // A missing tag counts as normal, and mirrored or transposed values also reach the default
        // case, which leaves the bitmap unchanged.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        Bitmap rotatedBitmap = null;
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateImageByAngle(bitmapRotate, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateImageByAngle(bitmapRotate, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateImageByAngle(bitmapRotate, 270);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                rotatedBitmap = bitmapRotate;
        }

        return rotatedBitmap;
    }

    public static Bitmap rotateImageByAngle(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtering smooths the rotated pixels, and for 90 or 270 degrees the width and height
        // swap, so 1600x1200 becomes 1200x1600.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap) {
        int MAX_HEIGHT = 800;
        int scaleHeight = bitmap.getHeight();
        // Only images taller than 800 pixels shrink, keeping their aspect ratio: 1200x1600 gives
        // 1200*800/1600 = 600, so the result is 600x800. Shorter images come back as the same
        // instance.
        if (MAX_HEIGHT < scaleHeight) {
            int scaleWidth = bitmap.getWidth();
            // Integer division truncates the new width before the float scale factors are
            // computed.
            int width = scaleWidth * MAX_HEIGHT / scaleHeight;
            scaleWidth = width;
            scaleHeight = MAX_HEIGHT;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth / (float) bitmap.getWidth(), scaleHeight / (float) bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    public static Bitmap getLastestPicture() {
        // Returns null until a save in this process has compressed a picture.
        return lastestPicture;
    }
}
