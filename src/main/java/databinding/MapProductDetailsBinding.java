/*
 * Holds direct references to the views of the map product details screen, so callers reach them
 * without searching the view tree each time. inflate builds the tree from the layout and hands it
 * to bind, which looks up each child by id once and passes the results to the private constructor.
 * The constructor then looks up the tours list itself. getRoot returns the CoordinatorLayout that
 * a caller puts on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.mapbox.mapboxsdk.maps.MapView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout map_product_details: a map product: its area on the map, its download and
 * its tours.
 */
public final class MapProductDetailsBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;
    public final MapView mapView;
    public final TextView productTitle;
    public final TextView productDescription;
    public final TextView productArea;
    public final ProgressBar loadingView;
    public final Button downloadButton;
    public final Button closeButton;
    public final RecyclerView toursRecycler;

    private MapProductDetailsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, MapView mapView, TextView productTitle, TextView productDescription, TextView productArea, ProgressBar loadingView, Button downloadButton, Button closeButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.mapView = mapView;
        this.productTitle = productTitle;
        this.productDescription = productDescription;
        this.productArea = productArea;
        this.loadingView = loadingView;
        this.downloadButton = downloadButton;
        this.closeButton = closeButton;
        // The tours list is looked up here rather than passed in by bind, so it is searched in the
        // same root tree. findViewById returns null if the layout has no such id.
        this.toursRecycler = rootView.findViewById(R.id.tours_recycler);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MapProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching, so the inflater can give the root layout
        // params of the parent's type. Attaching is then done by hand, so a null parent must come
        // with attachToParent false.
        View root = inflater.inflate(R.layout.map_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapProductDetailsBinding bind(View rootView) {
        // A root that is not a CoordinatorLayout fails this cast with ClassCastException before
        // any lookup runs.
        return new MapProductDetailsBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.app_bar_layout),
                rootView.findViewById(R.id.map_view),
                rootView.findViewById(R.id.product_title),
                rootView.findViewById(R.id.product_description),
                rootView.findViewById(R.id.product_area),
                rootView.findViewById(R.id.loading_view),
                rootView.findViewById(R.id.download_button),
                rootView.findViewById(R.id.close_button));
    }
}
