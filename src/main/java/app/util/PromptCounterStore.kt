/*
 * Maps event indices 1 to 11 to analytics labels and throttles each event with a persisted counter
 * in AnalyticsTracker. Each isEnabledAt call adds one to that index's counter. When the new value
 * reaches the index's threshold, the counter is reset to 0 and the call returns true; otherwise
 * the new value is stored and the call returns false. The thresholds are 1 for index 1, 5 for
 * indices 2 and 5, 3 for indices 9 and 10, and 10 for the rest. labelAt and isEnabledAt share the
 * same index numbering.
 */
package app.util

import storage.AnalyticsTracker

class PromptCounterStore(
    private val sharedPrefsData: AnalyticsTracker
) : IndexedLabelSource {

    /**
     * Named indices for the two offline-map download events; they slot into the same numbering as
     * the literal indices.
     */
    companion object {
        private const val STOP_MAP_DOWNLOAD = 9
        private const val STOP_SELECT_MAP_DOWNLOAD = 10
    }

    /**
     * Indices outside 1 to 11 give a single space rather than an empty string.
     */
    override fun labelAt(index: Int): String = when (index) {
        1 -> "product_unlocked"
        2 -> "tour_saved"
        3 -> "tour_favourite"
        4 -> "tour_downloaded"
        5 -> "map_layer_selection"
        6 -> "tour_details_preview"
        7 -> "map_center"
        8 -> "map_search_result"
        STOP_MAP_DOWNLOAD -> "download_existing_offline_map"
        STOP_SELECT_MAP_DOWNLOAD -> "download_new_offline_map"
        11 -> "map_tab_selection"
        else -> " "
    }

    /**
     * Each call mutates stored state, so calling it twice for one event counts the event twice.
     */
    override fun isEnabledAt(index: Int): Boolean {
        when (index) {
            1 -> {
                // With threshold 1, any stored count of 0 or more makes this branch return true
                // and reset to 0, so the event fires every time.
                val productUnlocked = sharedPrefsData.getProductUnlockedCount() + 1
                return if (productUnlocked >= 1) {
                    sharedPrefsData.setProductUnlockedCount(0); true
                } else {
                    sharedPrefsData.setProductUnlockedCount(productUnlocked); false
                }
            }

            2 -> {
                val tourSaved = sharedPrefsData.getTourSavedCount() + 1
                // Example: a stored 3 becomes 4, which is below 5, so 4 is stored and false is
                // returned. The next call reaches 5, stores 0 and returns true, so every fifth
                // call returns true.
                return if (tourSaved >= 5) {
                    sharedPrefsData.setTourSavedCount(0); true
                } else {
                    sharedPrefsData.setTourSavedCount(tourSaved); false
                }
            }

            3 -> {
                val tourFavorite = sharedPrefsData.getTourFavouriteCount() + 1
                return if (tourFavorite >= 10) {
                    sharedPrefsData.setTourFavouriteCount(0); true
                } else {
                    sharedPrefsData.setTourFavouriteCount(tourFavorite); false
                }
            }

            4 -> {
                val tourDownloaded = sharedPrefsData.getTourDownloadedCount() + 1
                return if (tourDownloaded >= 10) {
                    sharedPrefsData.setTourDownloadedCount(0); true
                } else {
                    sharedPrefsData.setTourDownloadedCount(tourDownloaded); false
                }
            }

            5 -> {
                val mapLayerSelection = sharedPrefsData.getMapLayerSelectionCount() + 1
                return if (mapLayerSelection >= 5) {
                    sharedPrefsData.setMapLayerSelectionCount(0); true
                } else {
                    sharedPrefsData.setMapLayerSelectionCount(mapLayerSelection); false
                }
            }

            6 -> {
                val tourDetailsPreview = sharedPrefsData.getTourDetailsPreviewCount() + 1
                return if (tourDetailsPreview >= 10) {
                    sharedPrefsData.setTourDetailsPreviewCount(0); true
                } else {
                    sharedPrefsData.setTourDetailsPreviewCount(tourDetailsPreview); false
                }
            }

            7 -> {
                val mapCenter = sharedPrefsData.getMapCenterCount() + 1
                return if (mapCenter >= 10) {
                    sharedPrefsData.setMapCenterCount(0); true
                } else {
                    sharedPrefsData.setMapCenterCount(mapCenter); false
                }
            }

            8 -> {
                val mapSearchResult = sharedPrefsData.getMapSearchResultCount() + 1
                return if (mapSearchResult >= 10) {
                    sharedPrefsData.setMapSearchResultCount(0); true
                } else {
                    sharedPrefsData.setMapSearchResultCount(mapSearchResult); false
                }
            }

            STOP_MAP_DOWNLOAD -> {
                val mapDownload = sharedPrefsData.getDownloadExistingOfflineMapCount() + 1
                // Threshold 3: the third call after a reset returns true.
                return if (mapDownload >= 3) {
                    sharedPrefsData.setDownloadExistingOfflineMapCount(0); true
                } else {
                    sharedPrefsData.setDownloadExistingOfflineMapCount(mapDownload); false
                }
            }

            STOP_SELECT_MAP_DOWNLOAD -> {
                val selectMapDownload = sharedPrefsData.getDownloadNewOfflineMapCount() + 1
                return if (selectMapDownload >= 3) {
                    sharedPrefsData.setDownloadNewOfflineMapCount(0); true
                } else {
                    sharedPrefsData.setDownloadNewOfflineMapCount(selectMapDownload); false
                }
            }

            11 -> {
                val mapTab = sharedPrefsData.getMapTabSelectionCount() + 1
                return if (mapTab >= 10) {
                    sharedPrefsData.setMapTabSelectionCount(0); true
                } else {
                    sharedPrefsData.setMapTabSelectionCount(mapTab); false
                }
            }
        }
        // Unknown indices return false without touching any counter.
        return false
    }
}
