package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout context: an empty row.
 */
public final class ContextBinding {
    private final FrameLayout rootView;

    private ContextBinding(View root) {
        rootView = (FrameLayout) root;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ContextBinding(inflater.inflate(R.layout.context, parent, attachToParent));
    }
}
