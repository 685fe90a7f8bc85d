package app.download

/**
 * Posted while the offline map with this id downloads: its progress in percent (100 once it is
 * downloaded and stored).
 */
class DownloadProgressEvent(val id: Long, val progress: Double)
