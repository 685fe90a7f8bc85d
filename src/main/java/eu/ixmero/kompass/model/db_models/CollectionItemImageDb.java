package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;

/**
 * Realm-stored image record with no primary key, so identical rows can be stored more than once.
 */
public class CollectionItemImageDb extends RealmObject {
    private String url;
    private String copyright, name, hash;
    /**
     * Primitive, so it reads false until setHeader is called.
     */
    private boolean header;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
