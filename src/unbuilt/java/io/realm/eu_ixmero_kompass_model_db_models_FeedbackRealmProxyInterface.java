/*
 * Declares getter and setter pairs for the four stored fields of a feedback record: an int id and
 * the string email, name and message.
 */
package io.realm;

public interface eu_ixmero_kompass_model_db_models_FeedbackRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
