/*
 * Converts a drawable resource according to its concrete type. A bitmap drawable has its bitmap
 * wrapped in a pooled bitmap resource and handed to the bitmap transformation. A GIF drawable goes
 * unchanged to the drawable transformation, and any other drawable yields null.
 */
package app.resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class CompositeDrawableTransformer implements ResourceTransformation {
    private final BitmapPool bitmapPool;
    private final ResourceTransformation bitmapTransformation;
    private final ResourceTransformation drawableTransformation;

    public CompositeDrawableTransformer(BitmapPool bitmapPool, ResourceTransformation bitmapTransformation, ResourceTransformation drawableTransformation) {
        this.bitmapPool = bitmapPool;
        this.bitmapTransformation = bitmapTransformation;
        this.drawableTransformation = drawableTransformation;
    }

    /**
     * Returns its argument as is, so the GIF branch hands the transformation the very resource it
     * received.
     */
    private static Resource passThrough(Resource resource) {
        return resource;
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        // Throws ClassCastException when the resource holds something other than a Drawable.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return bitmapTransformation.transform(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return drawableTransformation.transform(passThrough(resource), options);
        }
        return null;
    }
}
