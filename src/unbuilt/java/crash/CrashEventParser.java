/*
 * Turns a JSON string into a CrashEvent with Gson. When the text is malformed, it logs the
 * exception under the tag "ErrorUtils" and returns CrashEvent(null, null) instead of throwing.
 */
package crash;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.mapbox.android.telemetry.CrashEvent;

public abstract class CrashEventParser {
    public static CrashEvent parseCrashEvent(String crashEventJson) {
        Gson gson = new GsonBuilder().create();
        try {
            return gson.fromJson(crashEventJson, CrashEvent.class);
        } catch (JsonSyntaxException exception) {
            Log.e("ErrorUtils", exception.toString());
            return new CrashEvent(null, null);
        }
    }
}
