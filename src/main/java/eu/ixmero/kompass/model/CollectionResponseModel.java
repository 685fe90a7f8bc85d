/*
 * Network response whose elements list carries CollectionItemDb rows, which stay null until
 * deserialized.
 */
package eu.ixmero.kompass.model;

import eu.ixmero.kompass.model.db_models.CollectionItemDb;

import java.util.List;

public class CollectionResponseModel extends BaseNetworkModel {

    private List<CollectionItemDb> elements;


    public List<CollectionItemDb> getElements() {
        return elements;
    }
}
