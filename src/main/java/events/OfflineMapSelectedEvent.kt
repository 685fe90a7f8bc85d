package events

import eu.ixmero.kompass.model.db_models.OfflineMapDb

/**
 * Posted (sticky) when an offline map was picked for the map screen.
 */
class OfflineMapSelectedEvent(val offlineMap: OfflineMapDb)
