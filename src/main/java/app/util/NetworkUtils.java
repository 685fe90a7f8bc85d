package app.util;

import com.mapbox.mapboxsdk.geometry.LatLng;

import config.BuildFlavor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class NetworkUtils {

    /**
     * DeviceUtils compares against these limits with >= in hasReachedCounterLimit and with > in
     * isGreaterThanMinimum. They are boxed Integers that get unboxed for each comparison.
     */
    public abstract static class Thresholds {
        public static final Integer mapProductLimit = 1;
        public static final Integer tourMapLimit = 10;
    }

    public abstract static class CodeChecks {
        /**
         * This is an exact string match. A null code throws.
         */
        public static boolean isSpecialCode(String newCode) {
            return newCode.equals("999");
        }
    }

    /**
     * These fields are not final, so they are not compile-time constants and cannot be used as
     * switch case labels.
     */
    public abstract static class ViewModes {

        public static int defaultMode = 0;

        public static int listMode = 1;

        public static int mapMode = 2;
    }

    public abstract static class ShopLinks {

        /**
         * Every getter in these link classes picks its target with BuildFlavor.isPartnerBuild().
         */
        public static String getShopUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://www.travel-partner.example/en/";
            }
            return "https://shop.outdoor-maps.example/shop/?utm_source=mapsapp&utm_medium=startscreen&utm_campaign=app_conversion";
        }

    }

    /**
     * In partner builds, most help entries share one target. Only FAQ and About differ.
     */
    public abstract static class HelpLinks {
        public static String getHelpUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://link.outdoor-maps.example/jbh6g";
            }
            return "https://link.outdoor-maps.example/a3qbkq";
        }

        public static String getContactUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://link.outdoor-maps.example/jbh6g";
            }
            return "https://link.outdoor-maps.example/aavur5";
        }

        public static String getFaqUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://www.travel-partner.example/en/digital/faq/";
            }
            return "https://link.outdoor-maps.example/2gj1k";
        }

        public static String getSupportUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://link.outdoor-maps.example/jbh6g";
            }
            return "https://link.outdoor-maps.example/4c4euy";
        }

        public static String getAboutUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://link.outdoor-maps.example/bj3fs";
            }
            return "https://link.outdoor-maps.example/gdhnp";
        }

        public static String getFeedbackUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://link.outdoor-maps.example/jbh6g";
            }
            return "https://link.outdoor-maps.example/zb19xm";
        }

        public static String getRegistrationUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://link.outdoor-maps.example/jbh6g";
            }
            return "https://link.outdoor-maps.example/3xjyv3";
        }

        public static String getLicenseUrl() {
            if (BuildFlavor.isPartnerBuild()) {
                return "https://link.outdoor-maps.example/jbh6g";
            }
            return "https://link.outdoor-maps.example/evgjIj";
        }
    }

    public abstract static class MapStyleIds {
        /**
         * The basic list is a prefix of the full list. Both lists are unmodifiable, so add or set
         * throws UnsupportedOperationException.
         */
        public static final List basicStyleIds =
                Collections.unmodifiableList(Arrays.asList("hkf_bike_classic", "hkf_classic"));

        public static final List fullStyleIds =
                Collections.unmodifiableList(Arrays.asList("hkf_bike_classic", "hkf_classic",
                        "tf_cycling", "tf_outdoors", "kompass_satellite"));
    }


    public enum DownloadState2 {
        DOWNLOAD_AVAILABLE,
        DOWNLOAD_UNAVAILABLE,
        DOWNLOAD_IN_PROGRESS,
        DOWNLOAD_FINISHED;
    }

    /**
     * There is no null check, so a null token yields "Bearer null". addAuthorization skips empty
     * tokens before calling this.
     */
    public static String bearerToken(String authToken) {
        return "Bearer " + authToken;
    }

    public static String googleMapsRouteUrl(LatLng position) {
        // saddr is left empty, and only the destination is filled in, from two values of the
        // position joined by a comma.
        return "http://maps.google.com/maps?saddr=" +
                "&daddr=" + position.c() + "," + position.d();
    }

}
