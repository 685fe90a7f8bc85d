/*
 * ViewPager whose swipe paging can be turned off with setCanScroll. When off, both touch methods
 * return false without calling super, so the pager neither intercepts nor scrolls, and touches
 * reach its children. Scrolling is on by default.
 */
package eu.ixmero.kompass.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DisabledViewPager extends ViewPager {
    private boolean scrollEnabled = true;
    public DisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.scrollEnabled && super.onInterceptTouchEvent(event);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.scrollEnabled && super.onTouchEvent(event);
    }
    public void setCanScroll(boolean enabled) {
        scrollEnabled = enabled;
    }
}
