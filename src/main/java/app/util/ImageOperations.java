/*
 * Declares image operations on Bitmaps and Views: capturing, saving, clearing, merging, rotating,
 * decoding a drawable at a sample size, naming and copying from a Uri. copyImageFromUri may throw
 * FileNotFoundException.
 */
package app.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.FileNotFoundException;

public interface ImageOperations {
    Bitmap captureView(View view);

    void clearImage(String fileName);

    String saveBitmap(Bitmap cropBitmap, String subDir, String fileName);

    Bitmap mergeBitmaps(Bitmap back, Bitmap front);

    Bitmap createBitmap(int drawableRes, int sampleSize);

    Bitmap rotateBitmap(Bitmap bitmap);

    String buildImageName(String poiId, String imageName, int profileId);

    String copyImageFromUri(String tempImageName, String mPoiId, Uri imageAsUri) throws FileNotFoundException;
}
