package app.styles;

import eu.ixmero.kompass.R;

/**
 * The attribute sets of the app's own views.
 */
public final class StyleableIds {

    /** Attributes of FiraTextView: its font type. */
    public static final int[] FIRA_TEXT_VIEW = R.styleable.FiraTextView;

    /** Attributes of FiraEditText: its font type. */
    public static final int[] FIRA_EDIT_TEXT = R.styleable.FiraEditText;

    private StyleableIds() {
    }
}
