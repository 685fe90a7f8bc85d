/*
 * Binds every view of the tour details screen. These include the app bar with its back button and
 * title, and the progress and error states with retry and reload buttons. They also include the
 * scrollable content with its header, privacy text, action buttons and own-tour controls, a Mapbox
 * map, an elevation image, a weather section, and products and description texts. inflate is the
 * only entry: it inflates without a parent, and the private constructor casts the root and
 * performs each lookup once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mapbox.mapboxsdk.maps.MapView;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.TourInfoHeader;

/**
 * View binding of layout activity_tour_details: one tour.
 */
public final class ActivityTourDetailsBinding {
    private final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final Button backButton;
    public final TextView toolbarTitle;
    public final ProgressBar progressBar;
    /**
     * No state is kept here about which of progressBar, errorLayout and contentLayout is showing;
     * the fields are plain references.
     */
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final Button retryButton;
    public final Button reloadButton;
    public final ScrollView contentLayout;
    /**
     * Typed as the custom TourInfoHeader, so the view under tourHeader must be of that class or
     * the assignment throws ClassCastException.
     */
    public final TourInfoHeader tourHeader;
    public final TextView privacyText;
    public final Button favoriteButton;
    public final Button shareButton;
    public final Button downloadButton;
    public final Button routeButton;
    public final Button navigationButton;
    public final LinearLayout ownTourLayout;
    public final Button privacyButton;
    public final Button deleteButton;
    /**
     * This binding calls none of the MapView lifecycle methods, and the Mapbox SDK requires its
     * owner to forward them.
     */
    public final MapView mapView;
    public final ImageView elevationImage;
    public final LinearLayout weatherLayout;
    public final ImageView weatherIcon;
    public final TextView weatherTitle;
    public final TextView weatherText;
    public final RecyclerView weatherRecycler;
    public final ImageView weatherBadge;
    public final TextView productsText;
    public final TextView descriptionText;

    /**
     * Every lookup searches the whole tree from the root, including inside the scrollable content,
     * and findViewById returns the first match. Each id must therefore be unique in the layout for
     * the intended view to be found.
     */
    private ActivityTourDetailsBinding(View root) {
        // Throws ClassCastException unless the layout's top element is a LinearLayout.
        rootView = (LinearLayout) root;
        appBar = root.findViewById(R.id.appBar);
        backButton = root.findViewById(R.id.backButton);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        progressBar = root.findViewById(R.id.progressBar);
        errorLayout = root.findViewById(R.id.errorLayout);
        errorText = root.findViewById(R.id.errorText);
        retryButton = root.findViewById(R.id.retryButton);
        reloadButton = root.findViewById(R.id.reloadButton);
        contentLayout = root.findViewById(R.id.contentLayout);
        tourHeader = root.findViewById(R.id.tourHeader);
        privacyText = root.findViewById(R.id.privacyText);
        favoriteButton = root.findViewById(R.id.favoriteButton);
        shareButton = root.findViewById(R.id.shareButton);
        downloadButton = root.findViewById(R.id.downloadButton);
        routeButton = root.findViewById(R.id.routeButton);
        navigationButton = root.findViewById(R.id.navigationButton);
        ownTourLayout = root.findViewById(R.id.ownTourLayout);
        privacyButton = root.findViewById(R.id.privacyButton);
        deleteButton = root.findViewById(R.id.deleteButton);
        mapView = root.findViewById(R.id.mapView);
        elevationImage = root.findViewById(R.id.elevationImage);
        weatherLayout = root.findViewById(R.id.weatherLayout);
        weatherIcon = root.findViewById(R.id.weatherIcon);
        weatherTitle = root.findViewById(R.id.weatherTitle);
        weatherText = root.findViewById(R.id.weatherText);
        weatherRecycler = root.findViewById(R.id.weatherRecycler);
        weatherBadge = root.findViewById(R.id.weatherBadge);
        productsText = root.findViewById(R.id.productsText);
        descriptionText = root.findViewById(R.id.descriptionText);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTourDetailsBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the caller must place the returned root.
        return new ActivityTourDetailsBinding(inflater.inflate(R.layout.activity_tour_details, null, false));
    }
}
