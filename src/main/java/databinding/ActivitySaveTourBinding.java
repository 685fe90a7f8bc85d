/*
 * Gives typed access to the tour save screen. This covers a toolbar binding, the scroll container
 * and the tour name and description editors. It also covers the activity type, distance and
 * duration texts, the private and public choices with a privacy switch, the collapsible facilities
 * and description sections, the badge and photo lists, a photo limit text, and cancel and progress
 * views. inflate builds the tree and optionally attaches it; bind then performs every lookup and
 * builds the toolbar binding from its container, and the constructor only stores the results. The
 * fields are final and filled once, so views added to the tree later cannot be reached through
 * this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.ClearFocusEditText;
import eu.ixmero.kompass.view.views.FiraTextView;

/**
 * View binding of layout activity_save_tour: the tour save screen: name, activity type, date and distance, privacy, tags, photos and description.
 */
public final class ActivitySaveTourBinding {
    private final LinearLayout rootView;

    /**
     * Built by SaveTourToolbarBinding.bind from the view found under toolbar_layout, not from the
     * root.
     */
    public final SaveTourToolbarBinding toolbarLayout;

    public final ScrollView scrollContainer;

    public final EditText etTourName;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View headerLayout;

    public final TextView tourTypeTextView;

    public final ImageView activityTypeArrow;

    public final TextView tvDistance;

    public final TextView tvDuration;

    /**
     * Privacy is held in two parallel groups, private and public, each with a container, an image
     * button and a label, plus a separate SwitchCompat. This binding does not link them to one
     * another.
     */
    public final LinearLayout privateLinearLayout;

    public final ImageButton privateImageButton;

    public final TextView privateLabel;

    public final LinearLayout publicLinearLayout;

    public final ImageButton publicImageButton;

    public final TextView publicLabel;

    public final SwitchCompat switchPrivacy;

    /**
     * Typed as ConstraintLayout. It, facilitiesCollapseImage and facilitiesRecyclerviewLayout are
     * separate lookups, and rvBadges is found on its own, not through any of them.
     */
    public final ConstraintLayout facilitiesTitleLayout;

    public final ImageView facilitiesCollapseImage;

    public final View facilitiesRecyclerviewLayout;

    public final RecyclerView rvBadges;

    public final TextView uploadImagesTextView;

    /**
     * A TextView found by its own id next to rvPhotos; the binding holds no photo count or limit.
     */
    public final TextView maximumPhotosLimitReachedDescription;

    public final RecyclerView rvPhotos;

    public final ImageView collapseDescriptionImageView;

    public final LinearLayout descriptionLayout;

    public final ClearFocusEditText etDescription;

    public final LinearLayout mainButtonsLayout;

    /**
     * Typed as the custom FiraTextView, so the view under tv_cancel must be of that class.
     */
    public final FiraTextView tvCancel;

    public final ProgressBar progressBar;

    /**
     * Takes the root and every view that bind found, in field order, and only assigns them.
     * Several parameters share a type, so swapping two of those arguments in bind would still
     * compile but would bind the wrong views.
     */
    private ActivitySaveTourBinding(LinearLayout rootView, SaveTourToolbarBinding toolbarLayout, ScrollView scrollContainer, EditText etTourName, View headerLayout, TextView tourTypeTextView, ImageView activityTypeArrow, TextView tvDistance, TextView tvDuration, LinearLayout privateLinearLayout, ImageButton privateImageButton, TextView privateLabel, LinearLayout publicLinearLayout, ImageButton publicImageButton, TextView publicLabel, SwitchCompat switchPrivacy, ConstraintLayout facilitiesTitleLayout, ImageView facilitiesCollapseImage, View facilitiesRecyclerviewLayout, RecyclerView rvBadges, TextView uploadImagesTextView, TextView maximumPhotosLimitReachedDescription, RecyclerView rvPhotos, ImageView collapseDescriptionImageView, LinearLayout descriptionLayout, ClearFocusEditText etDescription, LinearLayout mainButtonsLayout, FiraTextView tvCancel, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.scrollContainer = scrollContainer;
        this.etTourName = etTourName;
        this.headerLayout = headerLayout;
        this.tourTypeTextView = tourTypeTextView;
        this.activityTypeArrow = activityTypeArrow;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.privateLinearLayout = privateLinearLayout;
        this.privateImageButton = privateImageButton;
        this.privateLabel = privateLabel;
        this.publicLinearLayout = publicLinearLayout;
        this.publicImageButton = publicImageButton;
        this.publicLabel = publicLabel;
        this.switchPrivacy = switchPrivacy;
        this.facilitiesTitleLayout = facilitiesTitleLayout;
        this.facilitiesCollapseImage = facilitiesCollapseImage;
        this.facilitiesRecyclerviewLayout = facilitiesRecyclerviewLayout;
        this.rvBadges = rvBadges;
        this.uploadImagesTextView = uploadImagesTextView;
        this.maximumPhotosLimitReachedDescription = maximumPhotosLimitReachedDescription;
        this.rvPhotos = rvPhotos;
        this.collapseDescriptionImageView = collapseDescriptionImageView;
        this.descriptionLayout = descriptionLayout;
        this.etDescription = etDescription;
        this.mainButtonsLayout = mainButtonsLayout;
        this.tvCancel = tvCancel;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the caller places getRoot() itself.
     */
    public static ActivitySaveTourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySaveTourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so that bind always receives the inflated root itself
        // rather than the parent. A true attachToParent then adds the root with addView and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_save_tour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySaveTourBinding bind(View rootView) {
        // The root cast requires a LinearLayout top element. For the other arguments, each
        // findViewById result is checked against its parameter type at the call, so a view of
        // another class under an id throws ClassCastException, while a missing id passes null.
        return new ActivitySaveTourBinding((LinearLayout) rootView,
                SaveTourToolbarBinding.bind(rootView.findViewById(R.id.toolbar_layout)),
                rootView.findViewById(R.id.scroll_container),
                rootView.findViewById(R.id.et_tour_name),
                rootView.findViewById(R.id.header_layout),
                rootView.findViewById(R.id.tour_type_text_view),
                rootView.findViewById(R.id.activity_type_arrow),
                rootView.findViewById(R.id.tv_distance),
                rootView.findViewById(R.id.tv_duration),
                rootView.findViewById(R.id.private_linear_layout),
                rootView.findViewById(R.id.private_image_button),
                rootView.findViewById(R.id.private_label),
                rootView.findViewById(R.id.public_linear_layout),
                rootView.findViewById(R.id.public_image_button),
                rootView.findViewById(R.id.public_label),
                rootView.findViewById(R.id.switch_privacy),
                rootView.findViewById(R.id.facilities_title_layout),
                rootView.findViewById(R.id.facilities_collapse_image),
                rootView.findViewById(R.id.facilities_recyclerview_layout),
                rootView.findViewById(R.id.rv_badges),
                rootView.findViewById(R.id.upload_images_text_view),
                rootView.findViewById(R.id.maximum_photos_limit_reached_description),
                rootView.findViewById(R.id.rv_photos),
                rootView.findViewById(R.id.collapse_description_image_view),
                rootView.findViewById(R.id.description_layout),
                rootView.findViewById(R.id.et_description),
                rootView.findViewById(R.id.main_buttons_layout),
                rootView.findViewById(R.id.tv_cancel),
                rootView.findViewById(R.id.progress_bar));
    }
}
