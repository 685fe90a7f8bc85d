/*
 * Binds the start screen's top section: a title, a search field, the map, refresh and pro buttons,
 * and a progress bar under a LinearLayout root. Both inflate methods end in bind, which finds each
 * view once and passes them to the constructor in order. getRoot returns the root for adding to
 * the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout start_screen_top: the start screen's top section.
 */
public final class StartScreenTopBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final EditText searchEditText;

    public final Button mapButton;

    public final Button refreshButton;

    public final Button proButton;

    public final ProgressBar progressBar;

    /**
     * The parameter order must match bind's lookups. The three Buttons share a type, so swapping
     * them compiles but fills the wrong fields.
     */
    private StartScreenTopBinding(LinearLayout rootView, TextView titleText, EditText searchEditText, Button mapButton, Button refreshButton, Button proButton, ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.searchEditText = searchEditText;
        this.mapButton = mapButton;
        this.refreshButton = refreshButton;
        this.proButton = proButton;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the section is not attached, and its root gets no layout params from a container.
     */
    public static StartScreenTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StartScreenTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes root the section and not the parent; attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.start_screen_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StartScreenTopBinding bind(View rootView) {
        return new StartScreenTopBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.search_edit_text),
                rootView.findViewById(R.id.map_button),
                rootView.findViewById(R.id.refresh_button),
                rootView.findViewById(R.id.pro_button),
                rootView.findViewById(R.id.progress_bar));
    }
}
