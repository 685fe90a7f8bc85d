// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded map style: its sources, layers (bottom to top) and images, kept in memory. A style can
 * be used only while it is the map's loaded style; once the map loads another one, every call
 * throws IllegalStateException, as on a device.
 */
public class Style {

    private final Builder builder;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private boolean fullyLoaded;

    Style(Builder builder) {
        this.builder = builder;
    }

    /** Called by the map when this style has "loaded": the builder's content is added first. */
    void onDidFinishLoadingStyle() {
        fullyLoaded = true;
        for (Source source : builder.sources) {
            addSource(source);
        }
        for (Builder.LayerWrapper wrapper : builder.layers) {
            if (wrapper.below != null) {
                addLayerBelow(wrapper.layer, wrapper.below);
            } else if (wrapper.above != null) {
                addLayerAbove(wrapper.layer, wrapper.above);
            } else if (wrapper.index >= 0) {
                addLayerAt(wrapper.layer, wrapper.index);
            } else {
                addLayer(wrapper.layer);
            }
        }
        for (Map.Entry<String, Bitmap> image : builder.images.entrySet()) {
            addImage(image.getKey(), image.getValue());
        }
    }

    /** Called by the map when another style replaces this one. */
    void clear() {
        fullyLoaded = false;
    }

    private void validateState(String methodCall) {
        if (!fullyLoaded) {
            throw new IllegalStateException(String.format(
                    "Calling %s when a newer style is loading/has loaded.", methodCall));
        }
    }

    public String getUri() {
        validateState("getUri");
        return builder.styleUri != null ? builder.styleUri : "";
    }

    public String getJson() {
        validateState("getJson");
        return builder.styleJson != null ? builder.styleJson : "";
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    // Sources

    public List<Source> getSources() {
        validateState("getSources");
        return new ArrayList<>(sources.values());
    }

    public void addSource(Source source) {
        validateState("addSource");
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        validateState("getSource");
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String sourceId) {
        validateState("getSourceAs");
        return (T) sources.get(sourceId);
    }

    public boolean removeSource(String sourceId) {
        validateState("removeSource");
        return sources.remove(sourceId) != null;
    }

    public boolean removeSource(Source source) {
        return removeSource(source.getId());
    }

    // Layers

    public List<Layer> getLayers() {
        validateState("getLayers");
        return new ArrayList<>(layers);
    }

    public Layer getLayer(String id) {
        validateState("getLayer");
        int index = indexOfLayer(id);
        return index >= 0 ? layers.get(index) : null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String layerId) {
        return (T) getLayer(layerId);
    }

    private int indexOfLayer(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private void insertLayer(Layer layer, int index) {
        if (indexOfLayer(layer.getId()) >= 0) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index, layer);
    }

    /** Adds the layer on top of the others. */
    public void addLayer(Layer layer) {
        validateState("addLayer");
        insertLayer(layer, layers.size());
    }

    /** Adds the layer just below the named one, or on top when that layer does not exist. */
    public void addLayerBelow(Layer layer, String below) {
        validateState("addLayerBelow");
        int index = indexOfLayer(below);
        insertLayer(layer, index >= 0 ? index : layers.size());
    }

    /** Adds the layer just above the named one, or on top when that layer does not exist. */
    public void addLayerAbove(Layer layer, String above) {
        validateState("addLayerAbove");
        int index = indexOfLayer(above);
        insertLayer(layer, index >= 0 ? index + 1 : layers.size());
    }

    /** Adds the layer at the position (0 is the bottom). */
    public void addLayerAt(Layer layer, int index) {
        validateState("addLayerAt");
        if (index < 0 || index > layers.size()) {
            throw new CannotAddLayerException("Layer index " + index + " is out of range");
        }
        insertLayer(layer, index);
    }

    public boolean removeLayer(String layerId) {
        validateState("removeLayer");
        int index = indexOfLayer(layerId);
        if (index < 0) {
            return false;
        }
        layers.remove(index);
        return true;
    }

    public boolean removeLayer(Layer layer) {
        return removeLayer(layer.getId());
    }

    // Images

    public void addImage(String name, Bitmap image) {
        addImage(name, image, false);
    }

    public void addImage(String name, Bitmap bitmap, boolean sdf) {
        validateState("addImage");
        images.put(name, bitmap);
    }

    public void addImage(String name, Drawable drawable) {
        Bitmap bitmap = BitmapUtils.getBitmapFromDrawable(drawable);
        if (bitmap == null) {
            throw new IllegalArgumentException("Provided drawable couldn't be converted to a Bitmap.");
        }
        addImage(name, bitmap, false);
    }

    public Bitmap getImage(String id) {
        validateState("getImage");
        return images.get(id);
    }

    public void removeImage(String name) {
        validateState("removeImage");
        images.remove(name);
    }

    /** Called once the style has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** Describes a style to load: a URI or JSON plus sources, layers and images to add to it. */
    public static class Builder {

        private final List<Source> sources = new ArrayList<>();
        private final List<LayerWrapper> layers = new ArrayList<>();
        private final Map<String, Bitmap> images = new LinkedHashMap<>();
        private String styleUri;
        private String styleJson;

        public Builder fromUri(String uri) {
            this.styleUri = uri;
            return this;
        }

        @Deprecated
        public Builder fromUrl(String url) {
            return fromUri(url);
        }

        public Builder fromJson(String styleJson) {
            this.styleJson = styleJson;
            return this;
        }

        public Builder withSource(Source source) {
            sources.add(source);
            return this;
        }

        public Builder withSources(Source... sources) {
            for (Source source : sources) {
                withSource(source);
            }
            return this;
        }

        public Builder withLayer(Layer layer) {
            layers.add(new LayerWrapper(layer, null, null, -1));
            return this;
        }

        public Builder withLayers(Layer... layers) {
            for (Layer layer : layers) {
                withLayer(layer);
            }
            return this;
        }

        public Builder withLayerBelow(Layer layer, String below) {
            layers.add(new LayerWrapper(layer, below, null, -1));
            return this;
        }

        public Builder withLayerAbove(Layer layer, String above) {
            layers.add(new LayerWrapper(layer, null, above, -1));
            return this;
        }

        public Builder withLayerAt(Layer layer, int index) {
            layers.add(new LayerWrapper(layer, null, null, index));
            return this;
        }

        public Builder withImage(String id, Bitmap image) {
            images.put(id, image);
            return this;
        }

        public Builder withImage(String id, Drawable drawable) {
            Bitmap bitmap = BitmapUtils.getBitmapFromDrawable(drawable);
            if (bitmap == null) {
                throw new IllegalArgumentException("Provided drawable couldn't be converted to a Bitmap.");
            }
            return withImage(id, bitmap);
        }

        public String getUri() {
            return styleUri;
        }

        public String getJson() {
            return styleJson;
        }

        private static final class LayerWrapper {
            final Layer layer;
            final String below;
            final String above;
            final int index;

            LayerWrapper(Layer layer, String below, String above, int index) {
                this.layer = layer;
                this.below = below;
                this.above = above;
                this.index = index;
            }
        }
    }
}
