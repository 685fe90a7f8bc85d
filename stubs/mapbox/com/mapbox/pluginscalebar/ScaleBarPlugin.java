// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
// (Scale bar plugin, com.mapbox.pluginscalebar.)
package com.mapbox.pluginscalebar;

import android.view.View;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Puts a {@link ScaleBarWidget} into the map view. Each create replaces the previous widget;
 * setEnabled shows or hides it.
 */
public class ScaleBarPlugin {

    private final MapView mapView;
    private ScaleBarWidget scaleBarWidget;
    private boolean enabled = true;

    public ScaleBarPlugin(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
    }

    public ScaleBarWidget create(ScaleBarOptions option) {
        if (scaleBarWidget != null) {
            mapView.removeView(scaleBarWidget);
        }
        scaleBarWidget = option.build();
        scaleBarWidget.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mapView.addView(scaleBarWidget);
        return scaleBarWidget;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (scaleBarWidget != null) {
            scaleBarWidget.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }
}
