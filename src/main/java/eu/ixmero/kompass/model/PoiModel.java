package eu.ixmero.kompass.model;

import eu.ixmero.kompass.model.db_models.PoiDb;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * The premium POI feed: an RSS document whose channel holds one item per POI.
 */
@Root(name = "rss", strict = false)
public class PoiModel {

    @Path("channel")
    @ElementList(entry = "item", inline = true, required = false)
    private List<PoiDb> pois;

    public List<PoiDb> getPois() {
        return pois;
    }
}
