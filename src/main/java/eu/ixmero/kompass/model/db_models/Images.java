/*
 * Holds one set of image renditions parsed by Gson, with a nested Image for each size key plus a
 * plain URL string. Keys that are not valid Java identifiers, such as medium_large and the
 * hyphenated ones, are bound through SerializedName, and the rest bind by field name. Except for
 * setUrl the class is read-only, so its values come from deserialization.
 */
package eu.ixmero.kompass.model.db_models;

import com.google.gson.annotations.SerializedName;

public class Images {

    private Image thumbnail;
    private Image medium;
    private Image large;
    private Image full;
    /**
     * Filled from a JSON key named url when present, and also writable through setUrl, the only
     * setter in the class.
     */
    private String url;

    @SerializedName("medium_large")
    private Image mediumLarge;


    /**
     * A hyphen cannot appear in a Java field name, so each of these keys is mapped explicitly.
     * Renaming the fields is harmless, but changing the annotation strings stops those keys from
     * parsing.
     */
    @SerializedName("kompass-32")
    private Image kompass32;
    @SerializedName("kompass-480")
    private Image kompass480;
    @SerializedName("kompass-720")
    private Image kompass720;
    @SerializedName("kompass-1024")
    private Image kompass1024;
    @SerializedName("kompass-1280")
    private Image kompass1280;
    @SerializedName("kompass-1600")
    private Image kompass1600;
    @SerializedName("kompass-1920")
    private Image kompass1920;

    public Image getThumbnail() {
        return thumbnail;
    }
    public Image getMedium() {
        return medium;
    }
    public Image getLarge() {
        return large;
    }
    public Image getFull() { return full; }
    public Image getMediumLarge() {
        return mediumLarge;
    }

    public Image getKompass1024() {
        return kompass1024;
    }

    public Image getKompass1280() {
        return kompass1280;
    }

    public Image getKompass1600() {
        return kompass1600;
    }

    public Image getKompass1920() {
        return kompass1920;
    }

    public Image getKompass32() {
        return kompass32;
    }

    public Image getKompass480() {
        return kompass480;
    }

    public Image getKompass720() {
        return kompass720;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl()
    {
        return url;
    }

    /**
     * Being static, it can be created by Gson without an enclosing Images instance. Width and
     * height stay strings as delivered, so callers must parse them themselves.
     */
    public static class Image {

        private String file;
        private String width;
        private String height;
        @SerializedName("source_url")
        private String sourceUrl;
        @SerializedName("mime_type")
        private String mimeType;

        public String getFile() {
            return file;
        }

        public String getHeight() {
            return height;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getWidth() {
            return width;
        }
    }
}
