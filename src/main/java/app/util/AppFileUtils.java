/*
 * Locates the profile picture under the app's private data directory and loads the bundled
 * whiteConfig asset, parsing it with Gson into a WhiteConfigFile.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import eu.ixmero.kompass.model.WhiteConfigFile;

import java.io.IOException;
import java.io.InputStream;

public abstract class AppFileUtils {

    public static String buildProfileImagePath(String imageName, Context context) {
        if (context == null) {
            return "";
        }
        String appRootDir = context.getFilesDir().getPath().replace("files", "");
        return "file://" + appRootDir + "app_profile_image_dir/" + imageName;
    }

    public static String getProfileImagePath(Context context) {
        return buildProfileImagePath("profile_image.jpg", context);
    }

    /**
     * Reads the whole asset into a buffer sized by available() and returns null when opening or
     * reading throws.
     */
    public static WhiteConfigFile loadWhiteConfig(Context context) {
        String json = null;
        AssetManager am = context.getAssets();
        WhiteConfigFile config = null;
        try {
            InputStream is = am.open("whiteConfig");
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");
            Gson gson = new Gson();
            config = gson.fromJson(json, WhiteConfigFile.class);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return config;
    }
}
