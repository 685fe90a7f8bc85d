/*
 * Passes single-pointer tap, press, scroll, fling and double-tap callbacks on to the caller's
 * listener, but only when isActionAllowed passes for the action number tied to that callback.
 * handleTouchEvent sends each event only to the s_2 instance built with the gating
 * gestureListener. Each method of that listener checks permission first, then casts listener to
 * GestureListener and delegates. A denied callback that returns a boolean returns false, and a
 * denied void callback does nothing.
 */
package app.gesture;

import K.s_2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureDetector extends BaseDetector {

    /**
     * Joins both Android gesture listener interfaces so a single object can receive tap and
     * double-tap callbacks.
     */
    public interface GestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {}

    /**
     * Answers false for double tap, double-tap event and scroll, and ignores show-press;
     * subclasses still have to supply onDown, onFling, onLongPress, onSingleTapUp and
     * onSingleTapConfirmed.
     */
    public static abstract class BaseGestureListener implements GestureListener {

        @Override
        public boolean onDoubleTap(final MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(final MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(final MotionEvent e) {}

    }

    private final s_2 gestureDetector;

    /**
     * Because && short-circuits, the caller's listener is never invoked for an action that is not
     * allowed.
     */
    final GestureListener gestureListener = new GestureListener() {

        @Override
        public boolean onDown(final MotionEvent e) {
            return isActionAllowed(9) && ((GestureListener) listener).onDown(e);
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            return isActionAllowed(7) && ((GestureListener) listener).onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(final MotionEvent e) {
            if (isActionAllowed(6)) {
                ((GestureListener) listener).onLongPress(e);
            }
        }

        @Override
        public boolean onDoubleTap(final MotionEvent e) {
            return isActionAllowed(10) && ((GestureListener) listener).onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(final MotionEvent e) {
            return isActionAllowed(11) && ((GestureListener) listener).onDoubleTapEvent(e);
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            return isActionAllowed(0) && ((GestureListener) listener).onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onShowPress(final MotionEvent e) {
            if (isActionAllowed(8)) {
                ((GestureListener) listener).onShowPress(e);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(final MotionEvent e) {
            return isActionAllowed(12) && ((GestureListener) listener).onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            return isActionAllowed(5) && ((GestureListener) listener).onSingleTapUp(e);
        }

    };

    /**
     * gestureListener is a field initializer, so it already exists when the constructor passes it
     * to s_2.
     */
    public TapGestureDetector(final Context context, final GestureConfig config) {

        super(context, config);

        gestureDetector = new s_2(context, gestureListener);

    }

    /**
     * Returns only what gestureDetector.a reports; the base class's handleTouchEvent is not called
     * here.
     */
    @Override
    protected boolean handleTouchEvent(final MotionEvent currentEvent) {
        return gestureDetector.a(currentEvent);
    }

}
