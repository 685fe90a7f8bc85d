package app.styles;

import eu.ixmero.kompass.R;

/**
 * The attribute sets the app's custom views read from their layouts.
 */
public final class StyleableIds {
    public static final int[] FIRA_TEXT_VIEW = R.styleable.FiraTextView;
    public static final int[] FIRA_EDIT_TEXT = R.styleable.FiraEditText;

    private StyleableIds() {
    }
}
