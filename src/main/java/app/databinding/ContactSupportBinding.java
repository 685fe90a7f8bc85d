/*
 * Inflates contact_support and looks up its title and button inside the private constructor; there
 * is no public bind, so inflate is the only way callers obtain an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout contact_support: a title and the button that opens the feedback page.
 */
public final class ContactSupportBinding {
    private final LinearLayout rootView;
    public final TextView contactTitle;
    public final Button contactSupportButton;

    /**
     * Throws ClassCastException unless root is a LinearLayout; ids that are not found leave the
     * fields null.
     */
    private ContactSupportBinding(View root) {
        rootView = (LinearLayout) root;
        contactTitle = root.findViewById(R.id.contactTitle);
        contactSupportButton = root.findViewById(R.id.contactSupportButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_support, parent, false);
        // With attachToParent true and a null parent, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactSupportBinding(root);
    }
}
