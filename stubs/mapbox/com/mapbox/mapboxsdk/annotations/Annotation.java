// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.annotations;

/** Base of the map's annotations: an id given by the map when the annotation is added. */
public abstract class Annotation implements Comparable<Annotation> {

    private long id = -1;

    protected Annotation() {
    }

    /** The id given by the map, or -1 before the annotation is added. */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int compareTo(Annotation annotation) {
        return Long.compare(annotation.getId(), id);
    }
}
