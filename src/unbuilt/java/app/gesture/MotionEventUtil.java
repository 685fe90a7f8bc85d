/*
 * Static helpers over a MotionEvent: the mean position of all its pointers, and screen coordinates
 * for any one pointer, found by shifting its view position by pointer 0's screen offset.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class MotionEventUtil {

    /**
     * Averages x and y over every pointer, so pointers at (0,0) and (100,50) give (50,25).
     */
    public static PointF getCentroid(final MotionEvent event) {
        int pointerCount = event.getPointerCount();

        float sumX = 0, sumY = 0;

        for (int i = 0; i < pointerCount; i++) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }

        return new PointF(sumX / pointerCount, sumY / pointerCount);
    }

    public static float getRawPointerX(final MotionEvent event, final int pointerIndex) {
        // The screen-minus-view offset of pointer 0 is applied to the chosen pointer; raw 300 and
        // local 100 give 200, so a pointer at local 40 maps to 240, while an index at or past the
        // pointer count yields 0.
        final float offset = event.getRawX() - event.getX();
        return pointerIndex < event.getPointerCount() ? event.getX(pointerIndex) + offset : 0f;
    }

    public static float getRawPointerY(final MotionEvent event, final int pointerIndex) {
        final float offset = event.getRawY() - event.getY();
        return pointerIndex < event.getPointerCount() ? event.getY(pointerIndex) + offset : 0f;
    }

}
