/*
 * Collects the parameters of a tour search in one mutable object: text filters such as tour types,
 * difficulty and tag keys, numeric ranges for duration, ascent and distance, paging through limit
 * and page, and a map window through sw and ne. Callers set only the fields they need, and the
 * constructor fixes the defaults that unset fields fall back to. Besides the plain setters,
 * setAllSearchTypes and setFullTemplate write fixed values, and setRadius also logs.
 */
package eu.ixmero.kompass.model;

import app.logging.Logger;
public class SearchToursQuery {

    /**
     * Apart from sw, ne and template, these strings are null until set.
     */
    private String geoJson, userId, products, tourTypes, activitiesType, userPosition, difficulty, userPos, tagKeys, ordering, sw, ne, template;
    private float radius;
    /**
     * limit, page and searchType default to 0, while the six range bounds are reset in the
     * constructor.
     */
    private int limit, page, searchType, durationMin, durationMax, ascentMin, ascentMax, distanceMin, distanceMax;
    private boolean ignoreFilters;

    public SearchToursQuery() {
        // Range bounds start at -1 instead of Java's 0, so an untouched bound reads as -1 and can
        // be told apart from an explicit zero.
        durationMin = durationMax = ascentMin = ascentMax = distanceMin = distanceMax = -1;
        template = "app";
        // sw and ne start empty, so readers get an empty string rather than null when no window
        // was set.
        sw = ne = "";
    }

    public String getActivitiesType() {
        return activitiesType;
    }

    public int getAscentMax() {
        return ascentMax;
    }

    public int getAscentMin() {
        return ascentMin;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getDistanceMax() {
        return distanceMax;
    }

    public int getDistanceMin() {
        return distanceMin;
    }

    public int getDurationMax() {
        return durationMax;
    }

    public int getDurationMin() {
        return durationMin;
    }

    public String getGeoJson() {
        return geoJson;
    }

    public int getLimit() {
        return limit;
    }

    public String getNe() {
        return ne;
    }

    public String getOrdering() {
        return ordering;
    }

    public int getPage() {
        return page;
    }

    public String getProducts() {
        return products;
    }

    public float getRadius() {
        return radius;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getSw() {
        return sw;
    }

    public String getTagKeys() {
        return tagKeys;
    }

    public String getTemplate() {
        return template;
    }

    public String getTourTypes() {
        return tourTypes;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPos() {
        return userPos;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public boolean isIgnoreFilters() {
        return ignoreFilters;
    }

    public void setActivitiesType(String activitiesType) {
        this.activitiesType = activitiesType;
    }

    /**
     * Appends each type with a trailing comma, then drops the last character, giving
     * "planned,tracked,liked,imported"; any earlier tourTypes value is overwritten.
     */
    public void setAllSearchTypes() {
        String types = "";
        types = types + "planned,";
        types = types + "tracked,";
        types = types + "liked,";
        types = types + "imported,";
        // The string is never empty here, so length() - 1 is at least 0. If every append were
        // removed, substring(0, -1) would throw StringIndexOutOfBoundsException.
        setTourTypes(types.substring(0, types.length() - 1));
    }

    public void setAscentMax(int ascentMax) {
        this.ascentMax = ascentMax;
    }

    public void setAscentMin(int ascentMin) {
        this.ascentMin = ascentMin;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDistanceMax(int distanceMax) {
        this.distanceMax = distanceMax;
    }

    public void setDistanceMin(int distanceMin) {
        this.distanceMin = distanceMin;
    }

    public void setDurationMax(int durationMax) {
        this.durationMax = durationMax;
    }

    public void setDurationMin(int durationMin) {
        this.durationMin = durationMin;
    }

    /**
     * No setter restores the "app" default, so switching back needs a new query object.
     */
    public void setFullTemplate() {
        this.template = "full";
    }

    public void setGeoJson(String geoJson) {
        this.geoJson = geoJson;
    }

    public void setIgnoreFilters(boolean ignoreFilters) {
        this.ignoreFilters = ignoreFilters;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNe(String ne) {
        this.ne = ne;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setRadius(float radius) {
        // Every call is logged, including repeated identical values.
        Logger.log("SET_RADIUS: " + radius);
        this.radius = radius;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setTagKeys(String tagKeys) {
        this.tagKeys = tagKeys;
    }

    public void setTourTypes(String tourTypes) {
        this.tourTypes = tourTypes;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPos(String userPos) {
        this.userPos = userPos;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }
}
