/*
 * Binds the profile tab from profile_fragment. inflate builds the tree and optionally attaches it.
 * bind looks up the logged-in, logged-out and pro layouts, the value texts, the login and register
 * buttons and the profile items view, and wraps the nested edit-profile view in its own
 * EditProfileViewBinding. The constructor stores these and also finds three more buttons itself.
 * The root must be a ProtectionLayout, or the cast in bind fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.view.insets.ProtectionLayout;
import eu.ixmero.kompass.view.views.ProfileItemsLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout profile_fragment: the profile tab.
 */
public final class ProfileFragmentBinding {
    private final ProtectionLayout rootView;

    /**
     * protectionLayout refers to the same object as rootView; the constructor sets both from one
     * argument.
     */
    public final ProtectionLayout protectionLayout;

    public final LinearLayout profileLayout;

    public final LinearLayout profileToolbar;

    public final LinearLayout loggedUserLayout;

    /**
     * This button and the next two are not passed in by bind. The constructor finds them on
     * rootView itself, so they are looked up after every other child.
     */
    public final Button myToursButton;

    public final Button favouriteToursButton;
    public final Button myDownloadsButton;

    public final LinearLayout unloggedUsersLayout;

    public final LinearLayout becomeProLayout;

    public final ScrollView scrollView;

    /**
     * A nested binding rather than a view: callers reach the edit-profile children through its
     * fields.
     */
    public final EditProfileViewBinding editProfileView;

    public final TextView editProfileButton;

    public final TextView tvUsername;

    public final TextView userId;

    public final TextView copyUserIdButton;

    public final TextView tvProStatus;

    public final TextView proMemberButton;

    /**
     * tvTimeFirst through tvAltitudeUp hold values, with separate unit labels for time and
     * distance; this holder sets none of them.
     */
    public final TextView tvTimeFirst;

    public final TextView tvTimeUnit;

    public final TextView tvDistance;

    public final TextView tvDistanceUnit;

    public final TextView tvAltitudeUp;

    public final TextView becomeProButton;

    public final TextView tvAppVersion;

    public final Button btnLogin;

    public final Button btnRegister;

    /**
     * missingProAdvertisementSpace is a plain View, so callers can change only generic properties
     * such as visibility on it without a cast.
     */
    public final View missingProAdvertisementSpace;

    /**
     * ProfileItemsLayout is one of the app's own view classes, stored as found with no further
     * setup here.
     */
    public final ProfileItemsLayout profileItemsLayout;

    private ProfileFragmentBinding(ProtectionLayout rootView, LinearLayout profileLayout, LinearLayout profileToolbar, LinearLayout loggedUserLayout, LinearLayout unloggedUsersLayout, LinearLayout becomeProLayout, ScrollView scrollView, EditProfileViewBinding editProfileView, TextView editProfileButton, TextView tvUsername, TextView userId, TextView copyUserIdButton, TextView tvProStatus, TextView proMemberButton, TextView tvTimeFirst, TextView tvTimeUnit, TextView tvDistance, TextView tvDistanceUnit, TextView tvAltitudeUp, TextView becomeProButton, TextView tvAppVersion, Button btnLogin, Button btnRegister, View missingProAdvertisementSpace, ProfileItemsLayout profileItemsLayout) {
        this.rootView = rootView;
        this.protectionLayout = rootView;
        this.profileLayout = profileLayout;
        this.profileToolbar = profileToolbar;
        this.loggedUserLayout = loggedUserLayout;
        // These three lookups search the whole tree from the root, just like the ones in bind, so
        // the result does not depend on which method performs them.
        this.myToursButton = rootView.findViewById(R.id.my_tours_button);
        this.favouriteToursButton = rootView.findViewById(R.id.favourite_tours_button);
        this.myDownloadsButton = rootView.findViewById(R.id.my_downloads_button);
        this.unloggedUsersLayout = unloggedUsersLayout;
        this.becomeProLayout = becomeProLayout;
        this.scrollView = scrollView;
        this.editProfileView = editProfileView;
        this.editProfileButton = editProfileButton;
        this.tvUsername = tvUsername;
        this.userId = userId;
        this.copyUserIdButton = copyUserIdButton;
        this.tvProStatus = tvProStatus;
        this.proMemberButton = proMemberButton;
        this.tvTimeFirst = tvTimeFirst;
        this.tvTimeUnit = tvTimeUnit;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvAltitudeUp = tvAltitudeUp;
        this.becomeProButton = becomeProButton;
        this.tvAppVersion = tvAppVersion;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.missingProAdvertisementSpace = missingProAdvertisementSpace;
        this.profileItemsLayout = profileItemsLayout;
    }

    public ProtectionLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless form: no layout params come from a parent and the root is not attached.
     */
    public static ProfileFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params. The
        // root is added in the next step only when attachToParent is true, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileFragmentBinding bind(View rootView) {
        // Arguments are evaluated in order, so the edit_profile_view lookup and its nested bind
        // run before the remaining lookups. The nested binding receives whatever findViewById
        // returns, including null when the id is absent.
        return new ProfileFragmentBinding((ProtectionLayout) rootView,
                rootView.findViewById(R.id.profile_layout),
                rootView.findViewById(R.id.profile_toolbar),
                rootView.findViewById(R.id.logged_user_layout),
                rootView.findViewById(R.id.unlogged_users_layout),
                rootView.findViewById(R.id.become_pro_layout),
                rootView.findViewById(R.id.scroll_view),
                EditProfileViewBinding.bind(rootView.findViewById(R.id.edit_profile_view)),
                rootView.findViewById(R.id.edit_profile_button),
                rootView.findViewById(R.id.tv_username),
                rootView.findViewById(R.id.user_id),
                rootView.findViewById(R.id.copy_user_id_button),
                rootView.findViewById(R.id.tv_pro_status),
                rootView.findViewById(R.id.pro_member_button),
                rootView.findViewById(R.id.tv_time_first),
                rootView.findViewById(R.id.tv_time_unit),
                rootView.findViewById(R.id.tv_distance),
                rootView.findViewById(R.id.tv_distance_unit),
                rootView.findViewById(R.id.tv_altitude_up),
                rootView.findViewById(R.id.become_pro_button),
                rootView.findViewById(R.id.tv_app_version),
                rootView.findViewById(R.id.btn_login),
                rootView.findViewById(R.id.btn_register),
                rootView.findViewById(R.id.missing_pro_advertisement_space),
                rootView.findViewById(R.id.profile_items_layout));
    }
}
