package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.poi.TourPlanningFragment;
import eu.ixmero.kompass.view.activity.LegendInformationActivity;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import eu.ixmero.kompass.view.activity.payment.PaymentActivity;
import standin.server.Grants;

public class MapTabTest extends AppTestCase {

    @Test
    public void theMapShowsTheToursAroundAndFollowsThePosition() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);
        waitUntil(() -> !screen.getDisplayedTours().isEmpty()
                && mapboxMap.getStyle().getLayer("tours-unclustered-layer-ud") != null
                && mapboxMap.getStyle().getLayer("tour-cluster-id-") != null);

        // The device reports a position: the coordinates panel shows it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.2692);
        here.setLongitude(11.4041);
        here.setAltitude(574);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locations).simulateLocation(here);
        TextView coordinates = map.requireView().findViewById(R.id.coordinates_text);
        waitUntil(() -> coordinates.getText().toString().startsWith("47°"));

        // The locate button follows the position, a second tap also turns with the compass.
        View locate = map.requireView().findViewById(R.id.iv_locate);
        tap(locate);
        waitUntil(() -> mapboxMap.getLocationComponent().getCameraMode() == 24);
        tap(locate);
        waitUntil(() -> mapboxMap.getLocationComponent().getCameraMode() == 32);
    }

    @Test
    public void theMoreSheetOpensFullScreenAndTheLegend() {
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = mapTab(screen);
        mapOf(map);

        sheetEntry(map, R.id.more_floating_button, R.id.about_button).performClick();
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.exit_full_screen_button).getVisibility());
        assertEquals(View.INVISIBLE, map.requireView().findViewById(R.id.map_actions_layout).getVisibility());
        map.requireView().findViewById(R.id.exit_full_screen_button).performClick();
        assertEquals(View.VISIBLE, map.requireView().findViewById(R.id.map_actions_layout).getVisibility());

        sheetEntry(map, R.id.more_floating_button, R.id.help_button).performClick();
        Intent legend = nextScreen(screen);
        assertEquals(LegendInformationActivity.class.getName(), legend.getComponent().getClassName());
        assertEquals("kompass_topo", legend.getStringExtra(LegendInformationActivity.MAP_STYLE));
        LegendInformationActivity shown = launch(LegendInformationActivity.class, legend);
        assertNotNull(((ImageView) shown.findViewById(R.id.legend_image)).getDrawable());
    }

    @Test
    public void aChosenLayerIsKeptAndProLayersLeadToTheUpgrade() {
        StartScreenActivity screen = launch(StartScreenActivity.class, new Intent());
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);

        sheetEntry(map, R.id.layers_button, R.id.open_street_map_layer_layout).performClick();
        waitUntil(() -> mapboxMap.getStyle() != null && mapboxMap.getStyle().getLayer("slope-layer-id") != null);

        // Without Pro, a Pro layer and the slope layer open the upgrade.
        sheetEntry(map, R.id.layers_button, R.id.satellite_map_layer_layout).performClick();
        assertEquals(PaymentActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        sheetEntry(map, R.id.layers_button, R.id.slope_switch).performClick();
        assertEquals(PaymentActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals(0.0f, ((RasterLayer) mapboxMap.getStyle().getLayer("slope-layer-id")).getRasterOpacity().value, 0f);

        // The next start shows the chosen layer.
        TourPlanningFragment next = mapTab(launch(StartScreenActivity.class, new Intent()));
        mapOf(next);
        assertEquals(View.VISIBLE, sheetEntry(next, R.id.layers_button, R.id.selected_open_street_map_layout).getVisibility());
    }

    @Test
    public void withProTheSlopeLayerShowsOnTheMap() {
        Grants.pro(backend, "ben@example.org", Duration.ofDays(30));
        StartScreenActivity screen = launch(StartScreenActivity.class, signIn("ben@example.org", "Summit#42"));
        TourPlanningFragment map = mapTab(screen);
        MapboxMap mapboxMap = mapOf(map);

        sheetEntry(map, R.id.layers_button, R.id.slope_switch).performClick();
        sheetEntry(map, R.id.layers_button, R.id.satellite_map_layer_layout).performClick();
        waitUntil(() -> mapboxMap.getStyle() != null && mapboxMap.getStyle().getLayer("slope-layer-id") != null);
        assertEquals(0.4f, ((RasterLayer) mapboxMap.getStyle().getLayer("slope-layer-id")).getRasterOpacity().value, 0f);
        assertEquals(null, nextStarted(screen));
    }

    /**
     * Opens the sheet behind the map's button and finds one of its entries.
     */
    static View sheetEntry(TourPlanningFragment map, int button, int entry) {
        tap(map.requireView().findViewById(button));
        View[] found = new View[1];
        waitUntil(() -> {
            for (Fragment sheet : map.getChildFragmentManager().getFragments()) {
                if (sheet.getView() != null && sheet.getView().findViewById(entry) != null) {
                    found[0] = sheet.getView().findViewById(entry);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Taps a button that ignores taps within a second of the last one, a second after the last.
     */
    static void tap(View button) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        button.performClick();
    }

    static TourPlanningFragment mapTab(StartScreenActivity screen) {
        TourPlanningFragment[] found = new TourPlanningFragment[1];
        waitUntil(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TourPlanningFragment && !fragment.isHidden() && fragment.getView() != null) {
                    found[0] = (TourPlanningFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static MapboxMap mapOf(TourPlanningFragment map) {
        MapboxMap[] found = new MapboxMap[1];
        ((MapView) map.requireView().findViewById(R.id.map_view)).getMapAsync(m -> found[0] = m);
        waitUntil(() -> found[0] != null && found[0].getStyle() != null);
        return found[0];
    }
}
