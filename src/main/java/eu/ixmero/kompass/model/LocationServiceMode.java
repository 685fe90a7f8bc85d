/*
 * The four modes a location service can run in: tour recording or live tracking, each with a
 * separate init state.
 */
package eu.ixmero.kompass.model;

public enum LocationServiceMode {
    RECORDING_TOUR,

    INIT_RECORDING_TOUR,

    INIT_LIVE_TRACKING,

    LIVE_TRACKING;

}
