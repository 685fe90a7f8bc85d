/*
 * Gson wrapper whose tags key holds a list of TagDb rows; null when the key is absent.
 */
package eu.ixmero.kompass.model;

import com.google.gson.annotations.SerializedName;

import eu.ixmero.kompass.model.db_models.TagDb;

import java.util.List;

public class TagsResponse {

    @SerializedName("tags")
    private List<TagDb> tags;

    public List<TagDb> getTags() {
        return tags;
    }
}
