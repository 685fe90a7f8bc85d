/*
 * Contract with one no-argument method, refresh, for objects that can be asked to reload.
 */
package app.poi;

public interface Refreshable {

	void refresh();

}
