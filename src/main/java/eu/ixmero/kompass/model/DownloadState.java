/*
 * Names the four states a map download can be in.
 */
package eu.ixmero.kompass.model;

public enum DownloadState {
    NOT_DOWNLOADED,
    SENDING_MAP_IN_PROGRESS,
    IN_PROGRESS,
    DOWNLOADED
}
