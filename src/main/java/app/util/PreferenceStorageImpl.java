/*
 * Image work for ImageOperations, built on Android bitmap and file APIs: drawing a view into a
 * bitmap, layering, rotating and decoding bitmaps, and writing images to files. Files go into a
 * subdirectory of the context's private files directory. The subdirectory is subDir for saveBitmap
 * and the poi id for copyImageFromUri. Both return the absolute path written. clearImage accepts
 * such a path or a name relative to the files directory. The Context given at construction is the
 * only state.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files of the app, under its private files directory.
 */
public class PreferenceStorageImpl implements ImageOperations {
    private final Context context;

    public PreferenceStorageImpl(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap captureView(View view) {
        // The view must already be laid out; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void clearImage(String fileName) {
        File file = new File(fileName);
        // A relative name is resolved under the files directory; an absolute path is deleted as it
        // stands.
        if (!file.isAbsolute()) {
            file = new File(context.getFilesDir(), fileName);
        }
        file.delete();
    }

    @Override
    public String saveBitmap(Bitmap cropBitmap, String subDir, String fileName) {
        File directory = new File(context.getFilesDir(), subDir);
        // A failed mkdirs is not checked here; it surfaces as the IOException from opening the
        // stream, which gives null.
        directory.mkdirs();
        File file = new File(directory, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            cropBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public Bitmap mergeBitmaps(Bitmap back, Bitmap front) {
        // Both bitmaps are drawn at the top-left corner, front over back, and the result takes
        // back's size, so any part of front beyond it is cut off.
        Bitmap merged = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(back, 0, 0, null);
        canvas.drawBitmap(front, 0, 0, null);
        return merged;
    }

    /**
     * The drawable resource as a bitmap, its sides divided by the given factor (the live tracking
     * markers and their fallback picture).
     */
    @Override
    public Bitmap createBitmap(int drawableRes, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A factor of 2 gives half the width and height, a quarter of the pixels; the decoder
        // rounds the factor down to a power of two.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), drawableRes, options);
    }

    @Override
    public Bitmap rotateBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Rotates a quarter turn clockwise on screen, so a 400x300 bitmap comes back 300x400.
        matrix.postRotate(90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public String buildImageName(String poiId, String imageName, int profileId) {
        // For example, poi "12", profile 7 and image "a.png" give "12_7_a.png".
        return poiId + "_" + profileId + "_" + imageName;
    }

    @Override
    public String copyImageFromUri(String tempImageName, String mPoiId, Uri imageAsUri) throws FileNotFoundException {
        File directory = new File(context.getFilesDir(), mPoiId);
        directory.mkdirs();
        File file = new File(directory, tempImageName);
        try (InputStream in = context.getContentResolver().openInputStream(imageAsUri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream from the resolver is reported like a missing file.
            if (in == null) {
                throw new FileNotFoundException(imageAsUri.toString());
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies up to 8192 bytes at a time until read reports the end of the stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return file.getAbsolutePath();
    }
}
