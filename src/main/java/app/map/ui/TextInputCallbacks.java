/*
 * Two hooks: a no-argument clear request and a submitted String key.
 */
package app.map.ui;

public interface TextInputCallbacks {
    public void onClearRequested();

    public void onTextSubmitted(String key);
}
