package io.realm;

public interface eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxyInterface {
    /**
     * header is the only primitive field here, so it alone can never be null.
     */
    public boolean realmGet$header();
    public void realmSet$header(boolean value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$copyright();
    public void realmSet$copyright(String value);
}
