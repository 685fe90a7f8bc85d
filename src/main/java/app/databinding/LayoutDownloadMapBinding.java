/*
 * Binds the map's download area panel from layout_download_map into one holder. inflate builds the
 * view tree from the resource, optionally adds it to a parent, and passes its root to bind. bind
 * looks each child up by id once, and the constructor stores them in final fields, so later code
 * reads them without searching the tree. Most children are typed only as View, so callers can set
 * visibility and click listeners on them but must cast for anything more specific.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout layout_download_map: the map's download area panel.
 */
public final class LayoutDownloadMapBinding {
    private final LinearLayout rootView;

    /**
     * Two fields are TextView, this one and downloadSizeText, so their text can be set without a
     * cast.
     */
    public final TextView downloadTitleText;

    public final View downloadForbiddenLayout;

    public final View downloadActionLayout;

    public final View downloadActionLoadingLayout;

    public final View downloadDoneLoadingLayout;

    public final View exitDownloadMap;

    public final View downloadMapAreaButton;

    public final View loadingMapDownload;

    public final View openOfflineMapsButton;

    public final TextView downloadSizeText;

    public final View downloadButton;

    private LayoutDownloadMapBinding(LinearLayout rootView, TextView downloadTitleText, View downloadForbiddenLayout, View downloadActionLayout, View downloadActionLoadingLayout, View downloadDoneLoadingLayout, View exitDownloadMap, View downloadMapAreaButton, View loadingMapDownload, View openOfflineMapsButton, TextView downloadSizeText, View downloadButton) {
        this.rootView = rootView;
        this.downloadTitleText = downloadTitleText;
        this.downloadForbiddenLayout = downloadForbiddenLayout;
        this.downloadActionLayout = downloadActionLayout;
        this.downloadActionLoadingLayout = downloadActionLoadingLayout;
        this.downloadDoneLoadingLayout = downloadDoneLoadingLayout;
        this.exitDownloadMap = exitDownloadMap;
        this.downloadMapAreaButton = downloadMapAreaButton;
        this.loadingMapDownload = loadingMapDownload;
        this.openOfflineMapsButton = openOfflineMapsButton;
        this.downloadSizeText = downloadSizeText;
        this.downloadButton = downloadButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDownloadMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching gives the root parent's layout params.
        // Attaching happens in the next step and only when asked, so a true flag with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_download_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDownloadMapBinding bind(View rootView) {
        // The cast needs the layout's root to be a LinearLayout; a missing id yields a null field
        // rather than an error.
        return new LayoutDownloadMapBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.download_title_text),
                rootView.findViewById(R.id.download_forbidden_layout),
                rootView.findViewById(R.id.download_action_layout),
                rootView.findViewById(R.id.download_action_loading_layout),
                rootView.findViewById(R.id.download_done_loading_layout),
                rootView.findViewById(R.id.exit_download_map),
                rootView.findViewById(R.id.download_map_area_button),
                rootView.findViewById(R.id.loading_map_download),
                rootView.findViewById(R.id.open_offline_maps_button),
                rootView.findViewById(R.id.download_size_text),
                rootView.findViewById(R.id.download_button));
    }
}
