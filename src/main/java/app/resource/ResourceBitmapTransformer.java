/*
 * Wraps each incoming resource in a lazily built bitmap drawable resource bound to the stored
 * Resources, ignoring the options.
 */
package app.resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class ResourceBitmapTransformer implements ResourceTransformation {
    private final Resources resources;

    public ResourceBitmapTransformer(Resources resources) {
        // Rejects a null Resources at construction, with a NullPointerException from checkNotNull.
        this.resources = (Resources) Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
