/*
 * Maps "user_id", "name", "picture" and "email" to string fields, with "name" stored as username;
 * only firebaseInformation, read from "firebase", may be null.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class UserTokenModel(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("name")
    val username: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firebase")
    val firebaseInformation: FirebaseInformation?
)
