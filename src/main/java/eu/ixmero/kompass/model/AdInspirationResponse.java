/*
 * Wraps a network response whose elements list holds AdInspiration entries, inheriting the common
 * response fields from BaseNetworkModel. Each entry is a read-only record of a title, description,
 * logo, postal address, web, mail and phone contact plus a list of images, filled by reflection
 * from the response body. key is the only field with a setter, so code that needs to renumber or
 * tag an entry can change only that.
 */
package eu.ixmero.kompass.model;

import eu.ixmero.kompass.model.db_models.CollectionItemImageDb;

import java.util.List;

public class AdInspirationResponse extends BaseNetworkModel {

    /**
     * Null until deserialization sets it; getElements returns this same list, not a copy.
     */
    private List<AdInspiration> elements;

    public List<AdInspiration> getElements() {
        return elements;
    }

    public void setElements(List<AdInspiration> elements) {
        this.elements = elements;
    }

    public static class AdInspiration {

        private int key;

        private String logo;

        private String title;

        private String description;

        private String street;

        private String zipCode;

        private String town;

        private String web;

        private String mail;

        private String phone;

        /**
         * Reuses the database image type, so these images can be handled like collection item
         * images.
         */
        private List<CollectionItemImageDb> images;


        public String getDescription() {
            return description;
        }

        public List<CollectionItemImageDb> getImages() {
            return images;
        }

        public int getKey() {
            return key;
        }

        public String getLogo() {
            return logo;
        }

        public String getMail() {
            return mail;
        }

        public String getPhone() {
            return phone;
        }

        public String getStreet() {
            return street;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getWeb() {
            return web;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setKey(int key) {
            this.key = key;
        }
    }
}
