package binding;

import android.view.View;

/**
 * Finds the views a generated view binding fills in.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The view with the id under source, as the type; who names the field for the error when the
     * view is missing or of another type.
     */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> type) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who + " was not found.");
        }
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + source.getResources().getResourceEntryName(id) + "' with ID " + id
                    + " for " + who + " was of the wrong type.", e);
        }
    }
}
