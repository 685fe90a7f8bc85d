package app.resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Turns an image resource into another resource, for example a bitmap into a drawable.
 */
public interface ResourceTransformation {
    Resource transform(Resource resource, Options options);
}
