/*
 * Builds a binding for counter_header, whose root is itself a TextView, exposing that root plus
 * the TextView found by id counter_text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout counter_header: how many offline maps the list holds.
 */
public final class CounterHeaderBinding {
    private final TextView rootView;

    public final TextView counterText;

    private CounterHeaderBinding(TextView rootView, TextView counterText) {
        this.rootView = rootView;
        this.counterText = counterText;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static CounterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.counter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CounterHeaderBinding bind(View rootView) {
        // A View's findViewById also checks the view itself, and a TextView has no children, so
        // counterText is the root when the root carries id counter_text and null otherwise.
        return new CounterHeaderBinding((TextView) rootView,
                rootView.findViewById(R.id.counter_text));
    }
}
