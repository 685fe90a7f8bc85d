/*
 * The five destinations offered by the bottom navigation bar.
 */
package eu.ixmero.kompass.model;

public enum BottomNavigation {
    DOWNLOAD,
    POI,
    PLANING,
    HOME,
    RECORD;

}
