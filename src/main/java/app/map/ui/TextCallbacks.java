/*
 * Single hook that passes a String to the implementer and returns nothing.
 */
package app.map.ui;

public interface TextCallbacks {
    public void onTextSet(String text);
}
