/*
 * Two-pointer detector on top of BaseGestureDetector that sums, across updates, how far the
 * midpoint of the two tracked pointers moves horizontally. The action is allowed only after the
 * magnitude of that running sum reaches minRotationDistance, and the gesture is cancelled once the
 * line between the pointers leans more than angleTolerance degrees from vertical. resetState sets
 * the sum back to zero, so every new gesture has to build up the distance again.
 */
package app.gesture;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class RotationGestureDetector extends BaseGestureDetector {

    private static final Set ACTIVE_POINTERS = new HashSet();

    static {

        // The same value 14 is the one updateGesture passes to isActionAllowed.
        ACTIVE_POINTERS.add(14);

    }

    /**
     * Threshold for the magnitude of rotationSum; it is 0 until a setter runs, so at first it adds
     * no limit.
     */
    private float minRotationDistance;

    /**
     * Allowed gap in degrees from vertical; at the default of 0, only a pair lined up exactly
     * vertically passes isNearRightAngle.
     */
    private float angleTolerance;

    float lastRotation;

    /**
     * Signed running total of the deltas since the last resetState; only its absolute value is
     * compared against the threshold.
     */
    float rotationSum;

    public RotationGestureDetector(final Context context, final GestureConfig config) {

        super(context, config);

    }

    @Override
    protected Set getRequiredPointerIds() {

        return ACTIVE_POINTERS;

    }

    // Horizontal shift of the midpoint between the two tracked pointers since the previous event.
    float getRotationDelta() {

        final float x1 = (getPreviousEvent().getX(getPreviousEvent().findPointerIndex(pointerIds.get(0)))
                + getPreviousEvent().getX(getPreviousEvent().findPointerIndex(pointerIds.get(1)))) / 2f;
        final float x2 = (getCurrentEvent().getX(getCurrentEvent().findPointerIndex(pointerIds.get(0)))
                + getCurrentEvent().getX(getCurrentEvent().findPointerIndex(pointerIds.get(1)))) / 2f;
        return x2 - x1;

    }

    /**
     * Looks up the two tracked ids in pointerPairs and folds atan2 into the range 0 to 180
     * degrees, so up and down count alike; deltas (0,100) give 90 and pass, while (100,100) give
     * 45, which fails a tolerance of 20.
     */
    boolean isNearRightAngle() {

        final PointerPair pair = pointerPairs.get(new PointerIdPair(pointerIds.get(0), pointerIds.get(1)));
        return Math.abs(Math.toDegrees(Math.abs(Math.atan2(pair.getDeltaY(), pair.getDeltaX()))) - 90) <= angleTolerance;

    }

    public void setAngleTolerance(final float angleTolerance) {
        this.angleTolerance = angleTolerance;
    }

    public void setMinRotationDistance(final float minRotationDistance) {
        this.minRotationDistance = minRotationDistance;
    }

    /**
     * The dimension resource is read through config's Resources, so the threshold comes in pixels
     * for the current display.
     */
    public void setMinRotationDistanceRes(final int minRotationDistanceRes) {

        setMinRotationDistance(config.getResources().getDimension(minRotationDistanceRes));

    }

    @Override
    protected boolean isActionAllowed(final int action) {
        // The distance threshold and the base class's own check must both pass.
        return Math.abs(rotationSum) >= minRotationDistance && super.isActionAllowed(action);
    }

    @Override
    protected boolean updateGesture() {

        super.updateGesture();

        // The delta is added to the sum before the isActionAllowed check below, so the event that
        // crosses minRotationDistance already counts toward it.
        lastRotation = getRotationDelta();
        rotationSum += lastRotation;

        if (isInProgress() && lastRotation != 0) {
            android.support.v4.media.session.b_2.a(listener);
            throw null;
        }

        if (isActionAllowed(14)) {
            android.support.v4.media.session.b_2.a(listener);
            throw null;
        }

        return false;

    }

    @Override
    protected boolean shouldCancelGesture() {
        // The base class's cancel rule still applies; on top of it, a pair that drifts off
        // vertical cancels the gesture.
        return super.shouldCancelGesture() || !isNearRightAngle();
    }

    @Override
    protected void resetState() {

        super.resetState();
        // lastRotation is left as it is, because the next updateGesture overwrites it before
        // anything reads it.
        rotationSum = 0;

    }

    @Override
    protected void onGestureEnd() {

        super.onGestureEnd();
        android.support.v4.media.session.b_2.a(listener);
        throw null;

    }

}
