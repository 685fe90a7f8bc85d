/*
 * Detects pinch and quick-scale gestures on top of BaseGestureDetector. Each update measures a
 * span, which is the pointers' spread around a focus: the centroid for a pinch, or, in quick
 * scale, the point where a double tap went down, using only vertical spread. Before a gesture
 * runs, onScaleBegin is asked once the span has moved spanSlop from its first value and the action
 * is allowed. While the gesture runs, every update reports onScale along with scaleFactor.
 * onGestureEnd sends onScaleEnd and leaves quick scale.
 */
package app.gesture;

import K.s_2;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

public class ScaleGestureDetector extends BaseGestureDetector {

    /**
     * The detector casts its listener to this interface; a false return from onScaleBegin keeps
     * the gesture from starting, and onScaleEnd receives the focus point.
     */
    public interface ScaleListener {

        boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector);

        boolean onScale(ScaleGestureDetector scaleGestureDetector);

        void onScaleEnd(ScaleGestureDetector scaleGestureDetector, float focusX, float focusY);

    }

    public static abstract class BaseScaleListener implements ScaleListener {}

    /**
     * Holds 1 and 15, the same values updateGesture passes to isActionAllowed for a pinch and for
     * quick scale.
     */
    private static final Set POINTER_IDS = new HashSet();

    static {

        POINTER_IDS.add(1);
        POINTER_IDS.add(15);

    }

    /**
     * Minimum distance between the span and initialSpan before onScaleBegin is asked; 0 until set.
     */
    private float spanSlop;

    private final s_2 gestureDetector;

    /**
     * Position of the double tap's down event; null until one occurs, and it is read only while
     * inQuickScale is true.
     */
    private PointF doubleTapFocus;

    /**
     * Together with sumY, this holds twice the summed absolute distance of the pointers from the
     * focus along its own axis.
     */
    private float sumX;

    private float sumY;

    /**
     * Span from the previous update, used as the denominator of the scale factor.
     */
    private float previousSpan;

    private float previousSumX;

    private float previousSumY;

    private float currentSpan;

    private float spanDelta;

    /**
     * First span seen since reset; 0 means unset, so a zero span is captured again on the next
     * update.
     */
    private float initialSpan;

    private float initialSumX;

    private float initialSumY;

    private float scaleFactor;

    private boolean scalingDown;

    private boolean inQuickScale;

    public ScaleGestureDetector(final Context context, final GestureConfig config) {

        super(context, config);

        // The anonymous listener reacts only when a double-tap event is an ACTION_DOWN: it sets
        // quick scale and records that point as the focus. It returns true for every event.
        gestureDetector = new s_2(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTapEvent(final MotionEvent e) {

                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {

                    inQuickScale = true;
                    doubleTapFocus = new PointF(e.getX(), e.getY());

                }

                return true;

            }

        });

    }

    /**
     * For a pinch, the factor is the plain ratio, so a span going from 160 to 200 gives 1.25; any
     * previousSpan that is not positive gives 1.
     */
    private float computeScaleFactor() {

        if (inQuickScale) {

            // Pointer 0 moving away from the focus grows the span, so this is true when the finger
            // moves down the screen, either by closing in from above or by moving away below.
            final boolean scalingUp = (getCurrentEvent().getY() < doubleTapFocus.y && currentSpan < previousSpan)
                    || (getCurrentEvent().getY() > doubleTapFocus.y && currentSpan > previousSpan);

            // The change is halved to soften it: from 100 to 120 below the focus, 0.5 times the
            // absolute value of (1 minus 1.2) is 0.1, giving 1.1, while the same change above the
            // focus gives 0.9.
            final float spanDiff = Math.abs(1 - (currentSpan / previousSpan)) * 0.5f;

            return previousSpan <= 0
                ? 1
                : (scalingUp ? 1 + spanDiff : 1 - spanDiff);

        } else {
            return previousSpan > 0
                ? currentSpan / previousSpan
                : 1;
        }

    }

    @Override
    protected Set getRequiredPointerIds() {
        return POINTER_IDS;
    }

    /**
     * Two pointers are needed only during a pinch in progress; one is enough before a gesture
     * starts and throughout quick scale.
     */
    @Override
    protected int getRequiredPointerCount() {

        return isInProgress() && !inQuickScale
            ? 2
            : 1;

    }

    public float getCurrentSpan() {
        return currentSpan;
    }

    public float getPreviousSpan() {
        return previousSpan;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public boolean isScalingDown() {
        return scalingDown;
    }

    public void setSpanSlop(final float spanSlop) {
        this.spanSlop = spanSlop;
    }

    /**
     * The dimension resource is read through config's Resources, so the slop is in pixels.
     */
    public void setSpanSlopRes(final int spanSlopRes) {
        setSpanSlop(config.getResources().getDimension(spanSlopRes));
    }

    /**
     * Quick-scale state is settled before the base class sees the event. A second finger or a
     * cancel calls finishGesture if a gesture runs, or just clears the flag if none does, and a
     * lift with nothing in progress clears it as well.
     */
    @Override
    protected boolean handleTouchEvent(final MotionEvent currentEvent) {

        final int actionMasked = currentEvent.getActionMasked();

        if (inQuickScale) {

            if (actionMasked == MotionEvent.ACTION_POINTER_DOWN || actionMasked == MotionEvent.ACTION_CANCEL) {

                if (isInProgress()) {
                    finishGesture();
                } else {
                    inQuickScale = false;
                }

            } else if (actionMasked == MotionEvent.ACTION_UP && !isInProgress()) {
                inQuickScale = false;
            }

        }

        final boolean handled = super.handleTouchEvent(currentEvent);
        // Using | instead of || means gestureDetector.a runs even when the base class already
        // handled the event.
        return gestureDetector.a(currentEvent) | handled;

    }

    @Override
    protected boolean updateGesture() {

        super.updateGesture();

        // A second pointer during a running quick scale ends it at once; onGestureEnd also clears
        // inQuickScale.
        if (isInProgress() && inQuickScale && getPointerCount() > 1) {

            onGestureEnd();
            return false;

        } else {

            boolean handled = false;

            final PointF centroid = inQuickScale
                ? doubleTapFocus
                : getCentroid();

            sumX = 0;
            sumY = 0;

            for (int i = 0; i < getPointerCount(); ++i) {

                sumX += Math.abs(getCurrentEvent().getX(i) - centroid.x);
                sumY += Math.abs(getCurrentEvent().getY(i) - centroid.y);

            }

            // Fingers at x 0 and 100 on the same y have a centroid at 50, so sumX = 2 * (50 + 50)
            // = 200, sumY = 0 and the pinch span is 200. One finger 30 px below a quick-scale
            // focus gives a span of 60.
            sumX *= 2;
            sumY *= 2;

            if (inQuickScale) {
                currentSpan = sumY;
            } else {
                currentSpan = (float) Math.hypot(sumX, sumY);
            }

            if (initialSpan == 0) {

                initialSpan = currentSpan;
                initialSumX = sumX;
                initialSumY = sumY;

            }

            // Measured against the initial span and not the previous one, so a slow drift still
            // reaches spanSlop.
            spanDelta = Math.abs(initialSpan - currentSpan);

            scaleFactor = computeScaleFactor();

            scalingDown = scaleFactor < 1;

            // Once the gesture is in progress, any positive span is reported. Before that, the
            // gesture starts only when the action is allowed, the drift has reached spanSlop, and
            // onScaleBegin returns true.
            if (isInProgress() && currentSpan > 0) {

                handled = ((ScaleListener) listener).onScale(this);

            } else if (isActionAllowed(inQuickScale ? 15 : 1) && spanDelta >= spanSlop) {

                handled = ((ScaleListener) listener).onScaleBegin(this);

                if (handled) {
                    startGesture();
                }

            }

            // These are stored after the callbacks, so listeners calling getPreviousSpan during
            // onScale still see the span from the prior update.
            previousSpan = currentSpan;
            previousSumX = sumX;
            previousSumY = sumY;

            return handled;

        }

    }

    @Override
    protected boolean shouldCancelGesture() {
        // A pinch cancels below two pointers; quick scale runs on one, so it is exempt.
        return super.shouldCancelGesture() || (!inQuickScale && getPointerCount() < 2);
    }

    @Override
    protected void resetState() {

        super.resetState();

        // Clearing initialSpan makes the next update capture a new baseline; inQuickScale and
        // doubleTapFocus are not touched here.
        initialSpan = 0;
        spanDelta = 0;
        currentSpan = 0;
        previousSpan = 0;
        scaleFactor = 1;

    }

    @Override
    protected void onGestureEnd() {

        // focusX and focusY come from the base class; inQuickScale is cleared only after the
        // listener has been called.
        super.onGestureEnd();
        ((ScaleListener) listener).onScaleEnd(this, focusX, focusY);
        inQuickScale = false;

    }

}
