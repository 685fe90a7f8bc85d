/*
 * Holds app configuration values: an API key, a default coordinate and zoom values, a distance for
 * refreshing a collection, a local user id and several link and URL strings. The outer class has
 * getters only and no constructor that sets its fields. An instance created with new therefore
 * reads null for every string and for Coordinates, and 0 for every float.
 */
package eu.ixmero.kompass.model;

public class WhiteConfigFile {
    private String apiKey;
    private Coordinates defaultCoordinate;
    private float defaultZoom;
    private float distanceToRefreshCollection;
    private String forgotPasswordUrl;
    private String localUserId;
    /**
     * Nothing here enforces minZoom <= defaultZoom <= maxZoom; each value is returned as stored.
     */
    private float maxZoom;
    private float minZoom;
    private String paymentWebUrl;
    private String signUpUrl;
    private String ssoProfileLink;
    private String tcLink;

    /**
     * Unlike the outer class, Coordinates has setters, so a default point can be built in code.
     */
    public static class Coordinates {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public void setLatitude(double d) {
            this.latitude = d;
        }

        public void setLongitude(double d) {
            this.longitude = d;
        }
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public Coordinates getDefaultCoordinate() {
        return this.defaultCoordinate;
    }

    public float getDefaultZoom() {
        return this.defaultZoom;
    }

    public float getDistanceToRefreshCollection() {
        return this.distanceToRefreshCollection;
    }

    public String getForgotPasswordUrl() {
        return this.forgotPasswordUrl;
    }

    public String getLocalUserId() {
        return this.localUserId;
    }

    public float getMaxZoom() {
        return this.maxZoom;
    }

    public float getMinZoom() {
        return this.minZoom;
    }

    public String getPaymentWebUrl() {
        return this.paymentWebUrl;
    }

    public String getSignUpUrl() {
        return this.signUpUrl;
    }

    public String getSsoProfileLink() {
        return this.ssoProfileLink;
    }

    public String getTcLink() {
        return this.tcLink;
    }
}
