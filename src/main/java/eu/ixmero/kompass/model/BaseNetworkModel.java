package eu.ixmero.kompass.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fields every backend answer carries: whether the call succeeded, and a code.
 */
public class BaseNetworkModel {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    /** The id of what the request created, for example a new tour's. */
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
