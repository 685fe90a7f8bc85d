package eu.ixmero.kompass.model;

/**
 * One language entry of a tour: a language tag such as "de-AT" with the title and description in
 * that language.
 */
public class LangDataJSON {
    private String lang;
    private String title;
    private String description;

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
