/*
 * Contact fields filled and read only by a reflection-based JSON mapper, because there are no
 * accessors. Names, zip code use snake_case keys.
 */
package eu.ixmero.kompass.model;

import com.google.gson.annotations.SerializedName;

public class ContactJSON {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;
    private String street;
    private String town;
    @SerializedName("zip_code")
    private String zipCode;
    private String mail;
    private String tel;
    private String language;
    private String website;
}
