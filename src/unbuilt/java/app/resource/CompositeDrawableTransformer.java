package app.resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Routes a drawable resource to one of two transformations, depending on the drawable's runtime
 * type.
 */
public final class CompositeDrawableTransformer implements ResourceTransformation {
    private final E0.d_2 bitmapPool;
    private final ResourceTransformation bitmapTransformation;
    private final ResourceTransformation drawableTransformation;

    public CompositeDrawableTransformer(E0.d_2 bitmapPool, ResourceTransformation bitmapTransformation, ResourceTransformation drawableTransformation) {
        this.bitmapPool = bitmapPool;
        this.bitmapTransformation = bitmapTransformation;
        this.drawableTransformation = drawableTransformation;
    }

    private static D0.c_2 passThrough(D0.c_2 resource) {
        return resource;
    }

    @Override
    public D0.c_2 transform(D0.c_2 resource, A0.g_2 options) {
        Drawable drawable = (Drawable) resource.get();
        // The check order matters: a BitmapDrawable is always handled by this branch, even if it
        // also matches the next check.
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is unwrapped into a resource backed by bitmapPool before
            // bitmapTransformation runs.
            return bitmapTransformation.transform(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        }
        if (drawable instanceof N0.c_2) {
            // The original resource is passed on unchanged.
            return drawableTransformation.transform(passThrough(resource), options);
        }
        // Any other drawable type returns null, so callers must handle a null result.
        return null;
    }
}
