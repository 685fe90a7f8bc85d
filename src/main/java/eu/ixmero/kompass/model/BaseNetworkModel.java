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
