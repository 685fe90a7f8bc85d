/*
 * Models a tour in its network shape, with Gson names for activityType, geo_data and lang_data.
 * fromTourDb is the main entry point: it copies a locally stored TourDb into a Tour, builds one
 * language entry from the device locale and turns the stored points into a TourGeoData line.
 * Fields it leaves alone, such as contact, difficulty and underground, keep their defaults unless
 * their setters are called.
 */
package eu.ixmero.kompass.model;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

import eu.ixmero.kompass.model.db_models.TourDb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Tour {

    @SerializedName("activityType")
    private String activityType;
    private double alt;
    private String category;
    private ContactJSON contact;
    private int difficulty;
    private long duration;
    private int length;
    private String tags;
    private String type;
    private int underground;
    private int visibility;
    /**
     * Boxed so they can stay null; fromTourDb fills them from the TourDb start and end times
     * through AppUtils.millisToSeconds.
     */
    private Long startedAt;
    private Long finishedAt;
    private float heightUp;
    private float heightDown;
    private String navigatedTourId;
    @SerializedName("geo_data")
    private TourGeoData geoData;
    @SerializedName("lang_data")
    private List<LangDataJSON> langData;

    public static Tour fromTourDb(TourDb tourDb) {
        // A null input gives a null result instead of an empty tour.
        if (tourDb == null) return null;
        Tour tour = new Tour();
        LangDataJSON langData = new LangDataJSON();
        // Builds a tag from the default locale: language de with country AT gives "de-AT", and a
        // locale with no country gives "de-".
        langData.setLang(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
        langData.setTitle(tourDb.getName());
        langData.setDescription(tourDb.getDescription());
        tour.addLangData(langData);
        tour.setType(tourDb.getCreationType());
        tour.setActivityType(tourDb.getActivityType());
        // Geo data is null when the tour has no stored points, because getGeoDataForTourRecording
        // returns null for a null or empty list.
        tour.setGeoData(TourGeoData.getGeoDataForTourRecording(tourDb.getPoints()));
        tour.setAlt(tourDb.getHighestAltitude());
        tour.setVisibility(tourDb.getPrivacy());
        // The cast truncates, so a stored distance of 1234.9 becomes 1234.
        tour.setLength((int) tourDb.getDistance());
        tour.setHeightUp(tourDb.getUpAltitude());
        tour.setHeightDown(tourDb.getDownAltitude());
        tour.setDuration(tourDb.getDuration());
        tour.setTags(tourDb.getTags());
        // The category is always this fixed value, whatever the stored activity type.
        tour.setCategory("Wandern");
        tour.startedAt = AppUtils.millisToSeconds(tourDb.getStartTime());
        tour.finishedAt = AppUtils.millisToSeconds(tourDb.getEndTime());
        // The id is copied only when it is non-null and not blank, so empty or whitespace ids
        // leave the field null.
        if (tourDb.getNavigatedTourId() != null && !BlankTextUtils.isBlank(tourDb.getNavigatedTourId())) {
            tour.setNavigatedTourId(tourDb.getNavigatedTourId());
        }
        return tour;
    }

    public void addLangData(LangDataJSON langData) {
        // Created lazily, so langData stays null until the first entry is added.
        if (this.langData == null)
            this.langData = new ArrayList<>(2);
        this.langData.add(langData);
    }

    public String getActivityType() {
        return activityType;
    }

    public String getNavigatedTourId() {
        return navigatedTourId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAlt(double alt) {
        this.alt = alt;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContact(ContactJSON contact) {
        this.contact = contact;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGeoData(TourGeoData geoData) {
        this.geoData = geoData;
    }

    public void setHeightDown(float heightDown) {
        this.heightDown = heightDown;
    }

    public void setHeightUp(float heightUp) {
        this.heightUp = heightUp;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setNavigatedTourId(String navigatedTourId) {
        this.navigatedTourId = navigatedTourId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnderground(int underground) {
        this.underground = underground;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

}
