/*
 * Holds one ad: a hash and a link read from JSON, plus a redirect link and a local File that the
 * app sets afterwards.
 */
package eu.ixmero.kompass.model;

import com.google.gson.annotations.Expose;

import java.io.File;

public class AdModel {

    /**
     * Expose only takes effect when Gson is built to skip unannotated fields; then only hash and
     * link are mapped.
     */
    @Expose
    private String hash ;

    @Expose
    private String link ;

    private String adsLink;

    private File adBitmap;

    public File getAdBitmap() {
        return adBitmap;
    }

    public String getHash() {
        return hash;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns adsLink, the value stored by setAdRedirectLink.
     */
    public String getRedirectLink() {
        return adsLink;
    }

    public void setAdBitmap(File adBitmap) {
        this.adBitmap = adBitmap;
    }

    public void setAdRedirectLink(String adsLink) {
        this.adsLink = adsLink;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
