/*
 * Inflates the photo options content without a parent and resolves two text views used as the
 * take-photo and gallery choices plus an image button for cancelling, each looked up once in the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout dialog_photo_options: take a photo, pick one from the gallery, or cancel.
 */
public final class DialogPhotoOptionsBinding {
    private final View rootView;

    /**
     * A TextView used as a choice, so click handling is set on it as on any View.
     */
    public final TextView textTakePhoto;

    public final TextView textPickGallery;

    public final ImageButton imageButtonCancel;

    private DialogPhotoOptionsBinding(View root) {
        rootView = root;
        textTakePhoto = root.findViewById(R.id.text_take_photo);
        textPickGallery = root.findViewById(R.id.text_pick_gallery);
        imageButtonCancel = root.findViewById(R.id.image_button_cancel);
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogPhotoOptionsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached for the caller to place.
        return new DialogPhotoOptionsBinding(inflater.inflate(R.layout.dialog_photo_options, null, false));
    }
}
