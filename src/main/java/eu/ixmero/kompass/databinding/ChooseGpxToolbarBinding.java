/*
 * Binds the toolbar layout whose root view is itself the Toolbar, plus the title text inside it.
 */
package eu.ixmero.kompass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import eu.ixmero.kompass.R;

/**
 * View binding of layout choose_gpx_toolbar: the bar of the GPX file choice.
 */
public final class ChooseGpxToolbarBinding {
    private final Toolbar rootView;

    public final Toolbar toolbar;

    public final TextView title;

    private ChooseGpxToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView title) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    public static ChooseGpxToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it supply layout params without attaching the view. The parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.choose_gpx_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseGpxToolbarBinding bind(View rootView) {
        // rootView and toolbar are the same object because the layout's root is the Toolbar; a
        // root of any other type throws ClassCastException.
        return new ChooseGpxToolbarBinding((Toolbar) rootView,
                (Toolbar) rootView,
                rootView.findViewById(R.id.title));
    }
}
