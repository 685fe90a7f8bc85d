package app.util;

/** Which kind of build this is: a release build is the production build. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static boolean isRelease() {
        return AppUtils.isProduction();
    }
}
