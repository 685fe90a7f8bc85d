package eu.ixmero.kompass.model.login

import eu.ixmero.kompass.model.db_models.CollectionItemDb

/**
 * The tours a tour search found, as tours to store.
 */
class ToursSearchResponseModel(val tours: List<CollectionItemDb>)
