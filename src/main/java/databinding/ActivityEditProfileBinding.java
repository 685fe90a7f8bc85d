/*
 * Looks up the edit profile screen's views once and exposes them as final fields, grouping the
 * toolbar and the avatar includes into nested holders. inflate is the only way in: it inflates the
 * layout without a parent. The private constructor then casts the root and searches it, handing
 * each include's container view to its holder so that the holder searches only inside that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_edit_profile, with its included toolbar and avatar.
 */
public final class ActivityEditProfileBinding {
    /** The included toolbar container. */
    public static final class ToolbarContainer {
        public final Toolbar toolbar;

        /**
         * Searches only below the given container; a null container makes this lookup throw.
         */
        ToolbarContainer(View root) {
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** The included avatar: the image and the control that saves a newly chosen one. */
    public static final class Avatar {
        public final FrameLayout containerProgress;

        public final ImageView imgUserAvatar;

        Avatar(View root) {
            containerProgress = root.findViewById(R.id.container_progress);
            imgUserAvatar = root.findViewById(R.id.img_user_avatar);
        }
    }

    public final LinearLayout container;

    public final ToolbarContainer containerToolbar;

    public final Avatar containerAvatar;

    public final TextView txtUserName;

    public final TextView txtUserEmail;

    public final TextView txtChangePassword;

    public final LinearLayout linearLayoutProviderNotice;

    public final ImageView imgNoticeGoogle;

    public final ImageView imgNoticeFacebook;

    public final TextView txtProviderNotice;

    private ActivityEditProfileBinding(View root) {
        container = (LinearLayout) root;
        // The include containers must exist in the layout, because each nested constructor calls
        // findViewById on the view found here.
        containerToolbar = new ToolbarContainer(root.findViewById(R.id.container_toolbar));
        containerAvatar = new Avatar(root.findViewById(R.id.container_avatar));
        txtUserName = root.findViewById(R.id.txt_user_name);
        txtUserEmail = root.findViewById(R.id.txt_user_email);
        txtChangePassword = root.findViewById(R.id.txt_change_password);
        linearLayoutProviderNotice = root.findViewById(R.id.linear_layout_provider_notice);
        imgNoticeGoogle = root.findViewById(R.id.img_notice_google);
        imgNoticeFacebook = root.findViewById(R.id.img_notice_facebook);
        txtProviderNotice = root.findViewById(R.id.txt_provider_notice);
    }

    public LinearLayout getRoot() {
        return container;
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return new ActivityEditProfileBinding(inflater.inflate(R.layout.activity_edit_profile, null, false));
    }
}
