/*
 * Wraps an already inflated filter bar and resolves its min and max labels and its MultiSlider
 * range slider by id; it never inflates, so the caller supplies the root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import io.apptik.widget.MultiSlider;

import eu.ixmero.kompass.R;

/**
 * View binding of layout filter_bar: one range slider with its labels.
 */
public final class FilterBarBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout filterBarLayout;
    public final TextView minValue;
    public final TextView maxValue;
    public final MultiSlider multiSlider;

    private FilterBarBinding(View root) {
        rootView = (ConstraintLayout) root;
        // The same root cast a second time, so filterBarLayout and rootView always refer to one
        // object.
        filterBarLayout = (ConstraintLayout) root;
        minValue = root.findViewById(R.id.minValue);
        maxValue = root.findViewById(R.id.maxValue);
        multiSlider = root.findViewById(R.id.multiSlider);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FilterBarBinding bind(View root) {
        return new FilterBarBinding(root);
    }
}
