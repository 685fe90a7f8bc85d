// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
// (Scale bar plugin, com.mapbox.pluginscalebar.)
package com.mapbox.pluginscalebar;

import android.content.Context;
import android.view.View;

/** The scale bar view; an empty view here. */
public class ScaleBarWidget extends View {

    public ScaleBarWidget(Context context) {
        super(context);
    }
}
