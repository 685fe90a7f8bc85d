/*
 * Holds three integer resource ids as shared constants.
 */
package app.res;

public abstract class ResourceIds {
    public static final int firstResId = 2130968622;
    public static final int secondResId = 2130969236;
    public static final int thirdResId = 2130969572;
}
