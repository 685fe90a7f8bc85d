package app.util;

/**
 * Supplies a label and an enabled flag for each index of a list of entries.
 */
public interface IndexedLabelSource {

    /**
     * @return the label of the entry at the given index
     */
    String labelAt(int index);

    /**
     * @return whether the entry at the given index is enabled
     */
    boolean isEnabledAt(int index);

}
