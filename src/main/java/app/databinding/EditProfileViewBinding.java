/*
 * Inflates or wraps edit_profile_view and keeps the profile image and the change-photo control,
 * which is a TextView rather than a Button; click handling belongs to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout edit_profile_view: the profile photo and its change button.
 */
public final class EditProfileViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivProfileIcon;

    public final TextView btnChangePhoto;

    private EditProfileViewBinding(LinearLayout rootView, ImageView ivProfileIcon, TextView btnChangePhoto) {
        this.rootView = rootView;
        this.ivProfileIcon = ivProfileIcon;
        this.btnChangePhoto = btnChangePhoto;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so layout_ attributes on the root are not applied.
     */
    public static EditProfileViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditProfileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_profile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the root is not a LinearLayout or a found view has another type
     * than its field; missing ids become null.
     */
    public static EditProfileViewBinding bind(View rootView) {
        return new EditProfileViewBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.iv_profile_icon),
                rootView.findViewById(R.id.btn_change_photo));
    }
}
