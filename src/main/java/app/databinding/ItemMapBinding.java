/*
 * Holds the views of one offline map entry built from item_map: an image card, several texts, a
 * progress indicator, a check box and two buttons. inflate builds the tree and bind fetches each
 * child once by id. A caller can then fill or refill the entry through these fields without
 * searching the tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import eu.ixmero.kompass.R;

/**
 * View binding of layout item_map: one of the user's offline maps.
 */
public final class ItemMapBinding {
    /**
     * The root that getRoot returns; bind casts the inflated root to LinearLayout, so a layout
     * whose root is another type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final CardView roundedCornersImage;
    public final ImageView mapImageView;
    public final TextView mapNameText;
    public final TextView descriptionText;
    public final TextView areaText;
    public final TextView sizeText;
    public final TextView statusText;
    public final LinearProgressIndicator progressIndicator;
    public final CheckBox mapCheckBox;
    public final Button openButton;
    public final Button deleteButton;

    private ItemMapBinding(LinearLayout rootView, CardView roundedCornersImage, ImageView mapImageView, TextView mapNameText, TextView descriptionText, TextView areaText, TextView sizeText, TextView statusText, LinearProgressIndicator progressIndicator, CheckBox mapCheckBox, Button openButton, Button deleteButton) {
        this.rootView = rootView;
        this.roundedCornersImage = roundedCornersImage;
        this.mapImageView = mapImageView;
        this.mapNameText = mapNameText;
        this.descriptionText = descriptionText;
        this.areaText = areaText;
        this.sizeText = sizeText;
        this.statusText = statusText;
        this.progressIndicator = progressIndicator;
        this.mapCheckBox = mapCheckBox;
        this.openButton = openButton;
        this.deleteButton = deleteButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent with attachToParent false gives the root layout params from parent
     * without adding it. When true, the root is added right after, and a null parent then throws
     * NullPointerException.
     */
    public static ItemMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup returns null when its id is absent from the tree, and that null is stored in the
     * matching field.
     */
    public static ItemMapBinding bind(View rootView) {
        return new ItemMapBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.rounded_corners_image),
                rootView.findViewById(R.id.map_image_view),
                rootView.findViewById(R.id.map_name_text),
                rootView.findViewById(R.id.description_text),
                rootView.findViewById(R.id.area_text),
                rootView.findViewById(R.id.size_text),
                rootView.findViewById(R.id.status_text),
                rootView.findViewById(R.id.progress_indicator),
                rootView.findViewById(R.id.map_check_box),
                rootView.findViewById(R.id.open_button),
                rootView.findViewById(R.id.delete_button));
    }
}
