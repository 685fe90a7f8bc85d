/*
 * Inflates layout start_screen, or wraps one inflated elsewhere through bind, and exposes the root
 * frame, the protection layout and the recycler view holding the feed. Both inflate overloads end
 * in bind, so the lookups happen in one place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout start_screen: the start screen's feed list.
 */
public final class StartScreenBinding {
    private final FrameLayout rootView;

    public final ProtectionLayout protectionLayout;

    public final RecyclerView recyclerView;

    private StartScreenBinding(FrameLayout rootView, ProtectionLayout protectionLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.protectionLayout = protectionLayout;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static StartScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StartScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params from it without adding it; the view is added afterwards only when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.start_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StartScreenBinding bind(View rootView) {
        return new StartScreenBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.protection_layout),
                rootView.findViewById(R.id.recycler_view));
    }
}
