/*
 * Collects the profile layout's views: four grouping containers, a themed view, seventeen text
 * items and two switches, all found once under a LinearLayout root. inflate builds the tree and
 * hands its root to bind. bind looks each view up by id and passes them to the private constructor
 * in a fixed order, and getRoot returns the root for adding to a screen. The fields are final, so
 * a binding stays tied to the tree it was made from, and a new tree needs a new bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import eu.ixmero.kompass.R;

/**
 * View binding of layout profile_items_layout: the profile's menu items, settings switches and legal links.
 */
public final class ProfileItemsLayoutBinding {
    /**
     * Private, so only getRoot exposes it; it is the same view that was passed to bind.
     */
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view kind with this id fits without a cast failing.
     */
    public final View themedView;

    public final LinearLayout purchasesGroup;

    public final LinearLayout profileGroup;

    public final LinearLayout subItemsGroup;

    public final LinearLayout footerGroup;

    /**
     * The seventeen fields from here on are TextViews, and bind fills them by position, so their
     * order in the constructor decides which id lands in which field.
     */
    public final TextView editProfileItem;

    public final TextView editPreferencesItem;

    public final TextView photoItem;

    public final TextView dataPolicyItem;

    public final TextView tvLogin;

    public final TextView purchasementsItem;

    public final TextView tvDeleteAccount;

    public final TextView deleteAccountItem;

    public final TextView logoutItem;

    public final TextView groupsToggle;

    public final TextView tvPurchasements;

    public final TextView tvUploadSize;

    public final TextView helpItem;

    public final TextView footerToggle;

    public final TextView termsItem;

    public final TextView imprintItem;

    public final TextView privacyItem;

    /**
     * The type findViewById returns is inferred from the constructor parameter, so the view with
     * this id must be a SwitchCompat or bind throws ClassCastException.
     */
    public final SwitchCompat switchPoiPopUp;

    public final SwitchCompat switchTrackPausing;

    /**
     * Takes the root and the 24 looked-up views in the exact order bind passes them. Most are
     * TextViews, so swapping two arguments still compiles but fills the wrong fields.
     */
    private ProfileItemsLayoutBinding(LinearLayout rootView, View themedView, LinearLayout purchasesGroup, LinearLayout profileGroup, LinearLayout subItemsGroup, LinearLayout footerGroup, TextView editProfileItem, TextView editPreferencesItem, TextView photoItem, TextView dataPolicyItem, TextView tvLogin, TextView purchasementsItem, TextView tvDeleteAccount, TextView deleteAccountItem, TextView logoutItem, TextView groupsToggle, TextView tvPurchasements, TextView tvUploadSize, TextView helpItem, TextView footerToggle, TextView termsItem, TextView imprintItem, TextView privacyItem, SwitchCompat switchPoiPopUp, SwitchCompat switchTrackPausing) {
        this.rootView = rootView;
        this.themedView = themedView;
        this.purchasesGroup = purchasesGroup;
        this.profileGroup = profileGroup;
        this.subItemsGroup = subItemsGroup;
        this.footerGroup = footerGroup;
        this.editProfileItem = editProfileItem;
        this.editPreferencesItem = editPreferencesItem;
        this.photoItem = photoItem;
        this.dataPolicyItem = dataPolicyItem;
        this.tvLogin = tvLogin;
        this.purchasementsItem = purchasementsItem;
        this.tvDeleteAccount = tvDeleteAccount;
        this.deleteAccountItem = deleteAccountItem;
        this.logoutItem = logoutItem;
        this.groupsToggle = groupsToggle;
        this.tvPurchasements = tvPurchasements;
        this.tvUploadSize = tvUploadSize;
        this.helpItem = helpItem;
        this.footerToggle = footerToggle;
        this.termsItem = termsItem;
        this.imprintItem = imprintItem;
        this.privacyItem = privacyItem;
        this.switchPoiPopUp = switchPoiPopUp;
        this.switchTrackPausing = switchTrackPausing;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so nothing is attached and the root gets no layout params from a parent.
     */
    public static ProfileItemsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileItemsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. Attaching is done by hand afterwards, so root is
        // the inflated view and not the parent, which bind requires.
        View root = inflater.inflate(R.layout.profile_items_layout, parent, false);
        // When this is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree of this layout. An id absent from the tree leaves that
     * field null, while a view of another type throws ClassCastException.
     */
    public static ProfileItemsLayoutBinding bind(View rootView) {
        return new ProfileItemsLayoutBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.themed_view),
                rootView.findViewById(R.id.purchases_group),
                rootView.findViewById(R.id.profile_group),
                rootView.findViewById(R.id.sub_items_group),
                rootView.findViewById(R.id.footer_group),
                rootView.findViewById(R.id.edit_profile_item),
                rootView.findViewById(R.id.edit_preferences_item),
                rootView.findViewById(R.id.photo_item),
                rootView.findViewById(R.id.data_policy_item),
                rootView.findViewById(R.id.tv_login),
                rootView.findViewById(R.id.purchasements_item),
                rootView.findViewById(R.id.tv_delete_account),
                rootView.findViewById(R.id.delete_account_item),
                rootView.findViewById(R.id.logout_item),
                rootView.findViewById(R.id.groups_toggle),
                rootView.findViewById(R.id.tv_purchasements),
                rootView.findViewById(R.id.tv_upload_size),
                rootView.findViewById(R.id.help_item),
                rootView.findViewById(R.id.footer_toggle),
                rootView.findViewById(R.id.terms_item),
                rootView.findViewById(R.id.imprint_item),
                rootView.findViewById(R.id.privacy_item),
                rootView.findViewById(R.id.switch_poi_pop_up),
                rootView.findViewById(R.id.switch_track_pausing));
    }
}
