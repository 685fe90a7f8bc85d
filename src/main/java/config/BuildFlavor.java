package config;

/**
 * The flavor this build was made for. This is the app's own build, not the partner build.
 */
public final class BuildFlavor {

    private BuildFlavor() {
    }

    public static boolean isPartnerBuild() {
        return false;
    }
}
