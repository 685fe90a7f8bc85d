/*
 * Gson fills message, success, code and status from a network error's JSON body by those key
 * names. Only message has a getter and setter.
 */
package eu.ixmero.kompass.data.network;

import com.google.gson.annotations.SerializedName;

public class NetworkError {

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;


    public NetworkError(){
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
