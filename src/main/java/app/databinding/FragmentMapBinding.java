/*
 * Inflates or wraps fragment_map and gathers many views of the map screen into final fields, so
 * callers look each one up once instead of calling findViewById repeatedly. bind performs all
 * lookups, including five nested bindings, and hands them positionally to a private constructor.
 * Only the recording bar is looked up on demand, by getRecordingBar, while getHeaderView returns
 * the same object as headerLayout. No listeners or view state are set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import eu.ixmero.kompass.view.views.RecordingFloatingPanel;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.ErrorView;
import eu.ixmero.kompass.view.views.LocationInfoView;
import eu.ixmero.kompass.view.views.LocationPanel;
import eu.ixmero.kompass.view.views.SearchContainer;
import eu.ixmero.kompass.view.views.TourDetailsSheet;
import eu.ixmero.kompass.view.views.TourPlanningBottomSheet;

/**
 * View binding of layout fragment_map: the map screen: the map, its buttons, search, panels and sheets.
 */
public final class FragmentMapBinding {
    /**
     * A FrameLayout: bind casts the layout's root to it and throws ClassCastException otherwise.
     */
    private final FrameLayout rootView;

    /**
     * Found by id under the root, and distinct from the root unless the root itself carries id
     * map_container, since findViewById also checks the view it is called on.
     */
    public final FrameLayout mapContainer;

    /**
     * Mapbox's MapView needs its lifecycle forwarded by its owner; this binding only holds the
     * reference.
     */
    public final MapView mapView;

    /**
     * Typed as plain View, so only View methods such as visibility are reachable without a cast;
     * the same holds for the other View fields.
     */
    public final View mapLoadingView;

    public final View loadingLayout;

    public final ErrorView errorView;

    public final View headerLayout;

    public final SearchContainer searchContainer;

    /**
     * A second EditText besides searchInput under another id; both share a type, so using the
     * wrong field compiles silently.
     */
    public final EditText searchEditText;

    /**
     * exitExtendedSearchLayout, searchBackButton and closeButton are plain Views, so the cast in
     * bind can never fail for them whatever class the layout uses.
     */
    public final View exitExtendedSearchLayout;

    public final ProgressBar progressBar;

    public final RecyclerView rvSearch;

    public final MotionLayout searchBarMotionLayout;

    public final EditText searchInput;

    public final View searchBackButton;

    public final View closeButton;

    public final View mapActionsLayout;

    public final ImageView ivLocate;

    /**
     * Nine FloatingActionButton fields follow; since they share one type, a swapped argument in
     * bind would wire the wrong button without a compile error.
     */
    public final FloatingActionButton layersButton;

    public final FloatingActionButton moreFloatingButton;

    public final FloatingActionButton addFloatingButton;

    public final FloatingActionButton searchFloatingButton;

    /**
     * Nothing in this class relates mainFab to the other buttons, so any grouping or toggling is
     * done by the caller.
     */
    public final FloatingActionButton mainFab;

    public final FloatingActionButton myLocationButton;

    public final FloatingActionButton liveTrackingButton;

    public final FloatingActionButton navigateBackButton;

    public final FloatingActionButton tourFab;

    public final View mapboxInformationButton;

    public final View exitFullScreenButton;

    public final View locationInfoLayout;

    public final LocationInfoView locationInfoView;

    /**
     * coordinatesText and altitudeText are plain TextViews; this class writes no text into them.
     */
    public final TextView coordinatesText;

    public final TextView altitudeText;

    public final LocationPanel locationPanel;

    /**
     * tourDetailsSheet and tourPlanningSheet are custom sheet views held as found; this class
     * neither shows nor hides them.
     */
    public final TourDetailsSheet tourDetailsSheet;

    public final TourPlanningBottomSheet tourPlanningSheet;

    /**
     * downloadOverlay and downloadAreaView are plain Views beside the nested downloadMapLayout
     * binding; all three come from separate ids.
     */
    public final View downloadOverlay;

    public final View downloadAreaView;

    /**
     * Nested bindings are created eagerly in bind, each receiving whatever findViewById returned,
     * including null when its id is absent.
     */
    public final LayoutDownloadMapBinding downloadMapLayout;

    public final LayoutLocateShareButtonsBinding locateShareButtonsView;

    public final LayoutPoiDetailsBinding poiDetailsLayout;

    public final LayoutTourDetailsTransportBinding tourDetailsTransportLayout;

    public final LayoutRouteSummaryBinding routeSummaryLayout;

    /**
     * Parameter order must match bind's argument list exactly; many parameters share types, so the
     * compiler catches type mismatches but not swapped views.
     */
    private FragmentMapBinding(FrameLayout rootView, FrameLayout mapContainer, MapView mapView, View mapLoadingView, View loadingLayout, ErrorView errorView, View headerLayout, SearchContainer searchContainer, EditText searchEditText, View exitExtendedSearchLayout, ProgressBar progressBar, RecyclerView rvSearch, MotionLayout searchBarMotionLayout, EditText searchInput, View searchBackButton, View closeButton, View mapActionsLayout, ImageView ivLocate, FloatingActionButton layersButton, FloatingActionButton moreFloatingButton, FloatingActionButton addFloatingButton, FloatingActionButton searchFloatingButton, FloatingActionButton mainFab, FloatingActionButton myLocationButton, FloatingActionButton liveTrackingButton, FloatingActionButton navigateBackButton, FloatingActionButton tourFab, View mapboxInformationButton, View exitFullScreenButton, View locationInfoLayout, LocationInfoView locationInfoView, TextView coordinatesText, TextView altitudeText, LocationPanel locationPanel, TourDetailsSheet tourDetailsSheet, TourPlanningBottomSheet tourPlanningSheet, View downloadOverlay, View downloadAreaView, LayoutDownloadMapBinding downloadMapLayout, LayoutLocateShareButtonsBinding locateShareButtonsView, LayoutPoiDetailsBinding poiDetailsLayout, LayoutTourDetailsTransportBinding tourDetailsTransportLayout, LayoutRouteSummaryBinding routeSummaryLayout) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.mapLoadingView = mapLoadingView;
        this.loadingLayout = loadingLayout;
        this.errorView = errorView;
        this.headerLayout = headerLayout;
        this.searchContainer = searchContainer;
        this.searchEditText = searchEditText;
        this.exitExtendedSearchLayout = exitExtendedSearchLayout;
        this.progressBar = progressBar;
        this.rvSearch = rvSearch;
        this.searchBarMotionLayout = searchBarMotionLayout;
        this.searchInput = searchInput;
        this.searchBackButton = searchBackButton;
        this.closeButton = closeButton;
        this.mapActionsLayout = mapActionsLayout;
        this.ivLocate = ivLocate;
        this.layersButton = layersButton;
        this.moreFloatingButton = moreFloatingButton;
        this.addFloatingButton = addFloatingButton;
        this.searchFloatingButton = searchFloatingButton;
        this.mainFab = mainFab;
        this.myLocationButton = myLocationButton;
        this.liveTrackingButton = liveTrackingButton;
        this.navigateBackButton = navigateBackButton;
        this.tourFab = tourFab;
        this.mapboxInformationButton = mapboxInformationButton;
        this.exitFullScreenButton = exitFullScreenButton;
        this.locationInfoLayout = locationInfoLayout;
        this.locationInfoView = locationInfoView;
        this.coordinatesText = coordinatesText;
        this.altitudeText = altitudeText;
        this.locationPanel = locationPanel;
        this.tourDetailsSheet = tourDetailsSheet;
        this.tourPlanningSheet = tourPlanningSheet;
        this.downloadOverlay = downloadOverlay;
        this.downloadAreaView = downloadAreaView;
        this.downloadMapLayout = downloadMapLayout;
        this.locateShareButtonsView = locateShareButtonsView;
        this.poiDetailsLayout = poiDetailsLayout;
        this.tourDetailsTransportLayout = tourDetailsTransportLayout;
        this.routeSummaryLayout = routeSummaryLayout;
    }

    /**
     * Returns the cast root, the same object inflate added to parent when attaching.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false makes the inflater build layout params from parent;
        // when parent is null the root's layout_ attributes are dropped.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // any view is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMapBinding bind(View rootView) {
        // Each findViewById result is inferred to the constructor's parameter type, so a view of
        // another class throws ClassCastException here; a missing id yields null with no check,
        // and each lookup searches the whole tree under the root.
        return new FragmentMapBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.map_container),
                rootView.findViewById(R.id.map_view),
                rootView.findViewById(R.id.map_loading_view),
                rootView.findViewById(R.id.loading_layout),
                rootView.findViewById(R.id.error_view),
                rootView.findViewById(R.id.header_layout),
                rootView.findViewById(R.id.search_container),
                rootView.findViewById(R.id.search_edit_text),
                rootView.findViewById(R.id.exit_extended_search_layout),
                rootView.findViewById(R.id.progress_bar),
                rootView.findViewById(R.id.rv_search),
                rootView.findViewById(R.id.search_bar_motion_layout),
                rootView.findViewById(R.id.search_input),
                rootView.findViewById(R.id.search_back_button),
                rootView.findViewById(R.id.close_button),
                rootView.findViewById(R.id.map_actions_layout),
                rootView.findViewById(R.id.iv_locate),
                rootView.findViewById(R.id.layers_button),
                rootView.findViewById(R.id.more_floating_button),
                rootView.findViewById(R.id.add_floating_button),
                rootView.findViewById(R.id.search_floating_button),
                rootView.findViewById(R.id.main_fab),
                rootView.findViewById(R.id.my_location_button),
                rootView.findViewById(R.id.live_tracking_button),
                rootView.findViewById(R.id.navigate_back_button),
                rootView.findViewById(R.id.tour_fab),
                rootView.findViewById(R.id.mapbox_information_button),
                rootView.findViewById(R.id.exit_full_screen_button),
                rootView.findViewById(R.id.location_info_layout),
                rootView.findViewById(R.id.location_info_view),
                rootView.findViewById(R.id.coordinates_text),
                rootView.findViewById(R.id.altitude_text),
                rootView.findViewById(R.id.location_panel),
                rootView.findViewById(R.id.tour_details_sheet),
                rootView.findViewById(R.id.tour_planning_sheet),
                rootView.findViewById(R.id.download_overlay),
                rootView.findViewById(R.id.download_area_view),
                LayoutDownloadMapBinding.bind(rootView.findViewById(R.id.download_map_layout)),
                LayoutLocateShareButtonsBinding.bind(rootView.findViewById(R.id.locate_share_buttons_view)),
                LayoutPoiDetailsBinding.bind(rootView.findViewById(R.id.poi_details_layout)),
                LayoutTourDetailsTransportBinding.bind(rootView.findViewById(R.id.tour_details_transport_layout)),
                LayoutRouteSummaryBinding.bind(rootView.findViewById(R.id.route_summary_layout)));
    }

    /** The recording controls over the map (tour recording). */
    public RecordingFloatingPanel getRecordingBar() {
        // Looked up on every call rather than stored, so it returns null if no view with id
        // recording_bar is under the root at that moment, and throws ClassCastException if that
        // view is not a RecordingFloatingPanel.
        return rootView.findViewById(R.id.recording_bar);
    }

    /** The search header over the map, which recording hides. */
    public View getHeaderView() {
        // Returns the field filled in bind, not a fresh lookup, so it does not reflect later
        // changes to the view tree.
        return headerLayout;
    }
}
