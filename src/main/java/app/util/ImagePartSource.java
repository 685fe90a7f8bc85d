package app.util;

import android.content.Intent;
import android.net.Uri;

import okhttp3.MultipartBody;

/**
 * Builds the image part of a profile image upload from what the camera or a picker handed back.
 */
public interface ImagePartSource {
    /** The camera's thumbnail, from the result's "data" extra. */
    MultipartBody.Part fromCameraBitmap(Intent data);

    /** The image a gallery app handed back; null when it cannot be read. */
    MultipartBody.Part fromPickedImage(Intent data);

    /** The image the photo picker handed back; null when it cannot be read. */
    MultipartBody.Part fromUri(Uri uri);
}
