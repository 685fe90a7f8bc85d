package app.resource;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * Wraps a bitmap resource as a drawable resource tied to the given Resources; the options are not
 * used.
 */
public class ResourceBitmapTransformer implements ResourceTransformation {
    private final Resources resources;

    public ResourceBitmapTransformer(Resources resources) {
        this.resources = (Resources) W0.j_2.d(resources);
    }

    @Override
    public D0.c_2 transform(D0.c_2 resource, A0.g_2 options) {
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
