/*
 * Numeric conversions for sizes, speeds and clamped percentages; all methods are plain arithmetic
 * except elapsedPercent, which also reads the current time.
 */
package app.util;

import java.util.Date;

public abstract class UnitConverter {
    public static double kilobytes(double size) {
        return size / 1024;
    }

    public static int kilobytesRounded(double size) {
        // Rounds half up, so 1536 becomes 1.5 and then 2.
        return (int) Math.round(kilobytes(size));
    }

    /**
     * Works on whole hours of the day: start 8, end 18 and current 13 give a span of 10 and a
     * result of 50, clamped to the range 0 to 100.
     */
    public static int elapsedPercent(long startTime, long endTime) {
        int startHour = AppUtils.getHourOfDay(startTime);
        int currentHour = AppUtils.getHourOfDay(new Date().getTime());
        int endHour = AppUtils.getHourOfDay(endTime);
        double span = endHour - startHour;
        double ratio = 100 / span;
        double result = (currentHour - startHour) * ratio;
        if (result < 0) {
            result = 0;
        }
        if (result > 100) {
            result = 100;
        }
        return (int) result;
    }

    /**
     * Returns a fraction, not a percent: size 100, downloaded 300 and total 200 give (200 - 100) *
     * 100 / 200 = 50, returned as 0.5.
     */
    public static double progressPercent(int size, int downloaded, int total) {
        int maxSize = downloaded - size;
        double ratio = 100.0 / maxSize;
        double result = (total - size) * ratio;
        if (result < 0) {
            result = 0;
        }
        if (result > 100) {
            result = 100;
        }
        return result / 100;
    }

    public static Double metersPerSecondToKmh(Double speed) {
        if (speed == 0D) {
            return 0D;
        }
        return speed * 3.6D;
    }

    public static int metersPerSecondToKmhInt(float speed) {
        if (speed == 0F) {
            return 0;
        }
        // Truncates toward zero, so 2.9 m/s gives 10.44 and then 10.
        return (int) (speed * 3.6);
    }

}
