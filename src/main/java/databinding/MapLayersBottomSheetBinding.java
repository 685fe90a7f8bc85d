/*
 * Inflates or binds the map layers sheet and exposes thirty-eight views: ten layer rows typed as
 * plain View, eleven text labels, ten image views named as selection markers plus hikingImage,
 * four SwitchCompat toggles and two further plain layouts. inflate delegates to bind, which
 * resolves every id from the root and passes the results positionally to the private constructor,
 * which only stores them. bind's arguments and the constructor's parameters both run in
 * alphabetical order of the ids, so a new view belongs at its sorted position in both lists and
 * among the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import eu.ixmero.kompass.R;

/**
 * View binding of layout map_layers_bottom_sheet: the map layer choices and overlay switches.
 */
public final class MapLayersBottomSheetBinding {
    private final LinearLayout rootView;

    /**
     * Typed as View rather than a layout class, so bind accepts whatever view class the layout
     * uses under this id and only View methods such as setOnClickListener are available without a
     * cast; the same holds for every field ending in MapLayerLayout.
     */
    public final View basicMapLayerLayout;

    public final TextView basicMapTextView;

    public final View bikeMapLayerLayout;

    /**
     * Also a plain View; the binding keeps no link between it and any switch field, so relating
     * the two is up to the owning code.
     */
    public final View bikeSwitchLayout;

    public final TextView bikingTextView;

    /**
     * The one ImageView not named as a selection marker; its id hiking_image sorts just before
     * hiking_map_layer_layout, so it is the sixth argument in bind.
     */
    public final ImageView hikingImage;

    public final View hikingMapLayerLayout;

    public final TextView hikingTextView;

    public final View hkfBikeMapLayerLayout;

    public final TextView hkfBikingTextView;

    /**
     * Its name starts with hkf before selected, so its id sorts among the hkf views, as the
     * eleventh argument in bind, rather than with the other nine selected images.
     */
    public final ImageView hkfSelectedBikingMapLayout;

    /**
     * The binding registers no listener on this or the other three switches, so toggling any of
     * them only changes its own checked state until owning code adds one.
     */
    public final SwitchCompat livePositionSwitch;

    public final View openStreetMapLayerLayout;

    public final TextView openStreetTextView;

    public final View satelliteMapLayerLayout;

    public final TextView satelliteTextView;

    /**
     * The binding never changes the visibility or image of this or any other selection image; that
     * state is set entirely by the code that uses the binding.
     */
    public final ImageView selectedBasicMapLayout;

    public final ImageView selectedBikingMapLayout;

    public final ImageView selectedHikingMapLayout;

    public final ImageView selectedOpenStreetMapLayout;

    public final ImageView selectedSatelliteMapLayout;

    public final ImageView selectedSwissHikeMapLayout;

    public final ImageView selectedTfCyclingMapLayout;

    public final ImageView selectedTfOutdoorsMapLayout;

    public final ImageView selectedWinterMapLayout;

    /**
     * A plain View, so only View methods such as setVisibility are available without a cast.
     */
    public final View slopeInfoLayout;

    public final SwitchCompat slopeSwitch;

    public final TextView slopeTextView;

    /**
     * swiss_hike_text_view sorts before swiss_map_layer_layout because h comes before m, so for
     * this row the label precedes the row in bind, the reverse of most rows.
     */
    public final TextView swissHikeTextView;

    public final View swissMapLayerLayout;

    public final View tfCyclingMapLayerLayout;

    public final TextView tfCyclingMapTextView;

    /**
     * Its id says tf_outdoor while the row's says tf_outdoors; since the underscore sorts before
     * s, this label comes first in bind, the thirty-third argument against the row's
     * thirty-fourth.
     */
    public final TextView tfOutdoorMapTextView;

    public final View tfOutdoorsMapLayerLayout;

    /**
     * Like every switch here it is a SwitchCompat, so a view of another class under this id makes
     * bind throw ClassCastException.
     */
    public final SwitchCompat userBikeMapsSwitch;

    public final SwitchCompat userHikingMapsSwitch;

    public final View winterMapLayerLayout;

    public final TextView winterMapTextView;

    /**
     * Thirty-nine positional parameters, many sharing a type among View, TextView, ImageView and
     * SwitchCompat, so swapping two of one type still compiles and silently stores the wrong
     * views; keep this list, the fields and bind's arguments in the same order.
     */
    private MapLayersBottomSheetBinding(LinearLayout rootView, View basicMapLayerLayout, TextView basicMapTextView, View bikeMapLayerLayout, View bikeSwitchLayout, TextView bikingTextView, ImageView hikingImage, View hikingMapLayerLayout, TextView hikingTextView, View hkfBikeMapLayerLayout, TextView hkfBikingTextView, ImageView hkfSelectedBikingMapLayout, SwitchCompat livePositionSwitch, View openStreetMapLayerLayout, TextView openStreetTextView, View satelliteMapLayerLayout, TextView satelliteTextView, ImageView selectedBasicMapLayout, ImageView selectedBikingMapLayout, ImageView selectedHikingMapLayout, ImageView selectedOpenStreetMapLayout, ImageView selectedSatelliteMapLayout, ImageView selectedSwissHikeMapLayout, ImageView selectedTfCyclingMapLayout, ImageView selectedTfOutdoorsMapLayout, ImageView selectedWinterMapLayout, View slopeInfoLayout, SwitchCompat slopeSwitch, TextView slopeTextView, TextView swissHikeTextView, View swissMapLayerLayout, View tfCyclingMapLayerLayout, TextView tfCyclingMapTextView, TextView tfOutdoorMapTextView, View tfOutdoorsMapLayerLayout, SwitchCompat userBikeMapsSwitch, SwitchCompat userHikingMapsSwitch, View winterMapLayerLayout, TextView winterMapTextView) {
        this.rootView = rootView;
        this.basicMapLayerLayout = basicMapLayerLayout;
        this.basicMapTextView = basicMapTextView;
        this.bikeMapLayerLayout = bikeMapLayerLayout;
        this.bikeSwitchLayout = bikeSwitchLayout;
        this.bikingTextView = bikingTextView;
        this.hikingImage = hikingImage;
        this.hikingMapLayerLayout = hikingMapLayerLayout;
        this.hikingTextView = hikingTextView;
        this.hkfBikeMapLayerLayout = hkfBikeMapLayerLayout;
        this.hkfBikingTextView = hkfBikingTextView;
        this.hkfSelectedBikingMapLayout = hkfSelectedBikingMapLayout;
        this.livePositionSwitch = livePositionSwitch;
        this.openStreetMapLayerLayout = openStreetMapLayerLayout;
        this.openStreetTextView = openStreetTextView;
        this.satelliteMapLayerLayout = satelliteMapLayerLayout;
        this.satelliteTextView = satelliteTextView;
        this.selectedBasicMapLayout = selectedBasicMapLayout;
        this.selectedBikingMapLayout = selectedBikingMapLayout;
        this.selectedHikingMapLayout = selectedHikingMapLayout;
        this.selectedOpenStreetMapLayout = selectedOpenStreetMapLayout;
        this.selectedSatelliteMapLayout = selectedSatelliteMapLayout;
        this.selectedSwissHikeMapLayout = selectedSwissHikeMapLayout;
        this.selectedTfCyclingMapLayout = selectedTfCyclingMapLayout;
        this.selectedTfOutdoorsMapLayout = selectedTfOutdoorsMapLayout;
        this.selectedWinterMapLayout = selectedWinterMapLayout;
        this.slopeInfoLayout = slopeInfoLayout;
        this.slopeSwitch = slopeSwitch;
        this.slopeTextView = slopeTextView;
        this.swissHikeTextView = swissHikeTextView;
        this.swissMapLayerLayout = swissMapLayerLayout;
        this.tfCyclingMapLayerLayout = tfCyclingMapLayerLayout;
        this.tfCyclingMapTextView = tfCyclingMapTextView;
        this.tfOutdoorMapTextView = tfOutdoorMapTextView;
        this.tfOutdoorsMapLayerLayout = tfOutdoorsMapLayerLayout;
        this.userBikeMapsSwitch = userBikeMapsSwitch;
        this.userHikingMapsSwitch = userHikingMapsSwitch;
        this.winterMapLayerLayout = winterMapLayerLayout;
        this.winterMapTextView = winterMapTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MapLayersBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.map_layers_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapLayersBottomSheetBinding bind(View rootView) {
        // Each generic findViewById casts to the matching parameter type, so a class mismatch
        // throws ClassCastException here, while a missing id passes null and leaves that field
        // null.
        return new MapLayersBottomSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.basic_map_layer_layout),
                rootView.findViewById(R.id.basic_map_text_view),
                rootView.findViewById(R.id.bike_map_layer_layout),
                rootView.findViewById(R.id.bike_switch_layout),
                rootView.findViewById(R.id.biking_text_view),
                rootView.findViewById(R.id.hiking_image),
                rootView.findViewById(R.id.hiking_map_layer_layout),
                rootView.findViewById(R.id.hiking_text_view),
                rootView.findViewById(R.id.hkf_bike_map_layer_layout),
                rootView.findViewById(R.id.hkf_biking_text_view),
                rootView.findViewById(R.id.hkf_selected_biking_map_layout),
                rootView.findViewById(R.id.live_position_switch),
                rootView.findViewById(R.id.open_street_map_layer_layout),
                rootView.findViewById(R.id.open_street_text_view),
                rootView.findViewById(R.id.satellite_map_layer_layout),
                rootView.findViewById(R.id.satellite_text_view),
                rootView.findViewById(R.id.selected_basic_map_layout),
                rootView.findViewById(R.id.selected_biking_map_layout),
                rootView.findViewById(R.id.selected_hiking_map_layout),
                rootView.findViewById(R.id.selected_open_street_map_layout),
                rootView.findViewById(R.id.selected_satellite_map_layout),
                rootView.findViewById(R.id.selected_swiss_hike_map_layout),
                rootView.findViewById(R.id.selected_tf_cycling_map_layout),
                rootView.findViewById(R.id.selected_tf_outdoors_map_layout),
                rootView.findViewById(R.id.selected_winter_map_layout),
                rootView.findViewById(R.id.slope_info_layout),
                rootView.findViewById(R.id.slope_switch),
                rootView.findViewById(R.id.slope_text_view),
                rootView.findViewById(R.id.swiss_hike_text_view),
                rootView.findViewById(R.id.swiss_map_layer_layout),
                rootView.findViewById(R.id.tf_cycling_map_layer_layout),
                rootView.findViewById(R.id.tf_cycling_map_text_view),
                rootView.findViewById(R.id.tf_outdoor_map_text_view),
                rootView.findViewById(R.id.tf_outdoors_map_layer_layout),
                rootView.findViewById(R.id.user_bike_maps_switch),
                rootView.findViewById(R.id.user_hiking_maps_switch),
                rootView.findViewById(R.id.winter_map_layer_layout),
                rootView.findViewById(R.id.winter_map_text_view));
    }
}
