/*
 * A live-tracking position record received from or sent to the server: nickname, API key,
 * position, image URL and a server-generated id. A decoded Bitmap can be attached locally.
 * Identity rests solely on generatedId, so instances can be deduplicated in sets and maps by that
 * id alone.
 */
package eu.ixmero.kompass.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LiveServiceModelPositionDetails {

	private String nickname;

	private String apiKey;

	/**
	 * The JSON key here is geodata, unlike the geo_data key that LiveServiceModel sends.
	 */
	@SerializedName("geodata")
	private GeoData geoData;

	@SerializedName("image")
	private String imageUrl;

	@SerializedName("generatedId")
	private Integer generatedId;

	/**
	 * Transient, so Gson neither serializes nor fills it; it stays null until setBitmapImage is
	 * called.
	 */
	private transient Bitmap bitmapImage;


	public LiveServiceModelPositionDetails(String apiKey, GeoData geoData, String nickname) {
		this.apiKey = apiKey;
		this.geoData = geoData;
		this.nickname = nickname;
	}

	/**
	 * Equal when generatedId matches. Two records with a null id also count as equal, whatever
	 * their positions.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		LiveServiceModelPositionDetails that = (LiveServiceModelPositionDetails) o;
		return Objects.equals(generatedId, that.generatedId);
	}

	/**
	 * @return raw bitmap image
	 */
	public Bitmap getBitmapImage() {
		return bitmapImage;
	}

	public Integer getGeneratedId() {
		return generatedId;
	}

	public GeoData getGeoData() {
		return geoData;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getNickname() {
		return nickname;
	}

	@Override
	public int hashCode() {
		// Hashes only generatedId, which keeps hashCode consistent with equals.
		return Objects.hash(generatedId);
	}

	public void setBitmapImage(Bitmap bitmapImage) {
		this.bitmapImage = bitmapImage;
	}

	public void setGeneratedId(Integer generatedId) {
		this.generatedId = generatedId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

}
