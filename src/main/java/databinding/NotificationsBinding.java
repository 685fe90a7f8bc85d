/*
 * Holds the views of the notifications layout: a section container and three blocks, for problems,
 * maintenance and resolved notices, each with its own container, title and message. bind finds all
 * ten views by id in the root and passes them to the constructor, and inflate creates that root
 * first. A caller can then show or hide one block's container and fill its title and message
 * without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout notifications: the system notifications.
 */
public final class NotificationsBinding {
    /**
     * Top view of the layout, returned by getRoot. The cast in bind throws ClassCastException if
     * the layout's root is not a LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout sectionLayout;

    public final LinearLayout problemLayout;

    public final TextView problemTitle;

    public final TextView problemMessage;

    public final LinearLayout maintenanceLayout;

    public final TextView maintenanceTitle;

    public final TextView maintenanceMessage;

    public final LinearLayout resolvedLayout;

    public final TextView resolvedTitle;

    public final TextView resolvedMessage;

    private NotificationsBinding(LinearLayout rootView, LinearLayout sectionLayout, LinearLayout problemLayout, TextView problemTitle, TextView problemMessage, LinearLayout maintenanceLayout, TextView maintenanceTitle, TextView maintenanceMessage, LinearLayout resolvedLayout, TextView resolvedTitle, TextView resolvedMessage) {
        this.rootView = rootView;
        this.sectionLayout = sectionLayout;
        this.problemLayout = problemLayout;
        this.problemTitle = problemTitle;
        this.problemMessage = problemMessage;
        this.maintenanceLayout = maintenanceLayout;
        this.maintenanceTitle = maintenanceTitle;
        this.maintenanceMessage = maintenanceMessage;
        this.resolvedLayout = resolvedLayout;
        this.resolvedTitle = resolvedTitle;
        this.resolvedMessage = resolvedMessage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the flag, not the inflater, so with true the parent must be
        // non-null. The one-argument overload passes null and false.
        View root = inflater.inflate(R.layout.notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationsBinding bind(View rootView) {
        // The ten lookups follow the constructor's order. Titles and messages share the TextView
        // type, so swapping two of them would compile and show text in the wrong block.
        return new NotificationsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.section_layout),
                rootView.findViewById(R.id.problem_layout),
                rootView.findViewById(R.id.problem_title),
                rootView.findViewById(R.id.problem_message),
                rootView.findViewById(R.id.maintenance_layout),
                rootView.findViewById(R.id.maintenance_title),
                rootView.findViewById(R.id.maintenance_message),
                rootView.findViewById(R.id.resolved_layout),
                rootView.findViewById(R.id.resolved_title),
                rootView.findViewById(R.id.resolved_message));
    }
}
