/*
 * Binds the save screen's toolbar. inflate builds it, bind finds the back view and the title text
 * under the LinearLayout root, and getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout save_tour_toolbar: the save screen's bar: back and title.
 */
public final class SaveTourToolbarBinding {
    private final LinearLayout rootView;

    /**
     * Plain View, so the back control can be any view kind.
     */
    public final View backButton;

    public final TextView titleTextView;

    private SaveTourToolbarBinding(LinearLayout rootView, View backButton, TextView titleTextView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleTextView = titleTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches, so bind gets the toolbar root; attaching needs a non-null
     * parent.
     */
    public static SaveTourToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.save_tour_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing id leaves its field null instead of failing here.
     */
    public static SaveTourToolbarBinding bind(View rootView) {
        return new SaveTourToolbarBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.back_button),
                rootView.findViewById(R.id.title_text_view));
    }
}
