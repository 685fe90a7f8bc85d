// Stand-in for the MultiSlider range slider widget (io.apptik.widget), which no registry serves:
// only the members the app calls. The thumbs hold their values and keep inside the range and the
// given steps apart; dragging is not drawn.
package io.apptik.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider with two thumbs (lower and upper value) on a range from min to max.
 */
public class MultiSlider extends View {

    /**
     * Told each time a thumb's value changes.
     */
    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    /**
     * One thumb; setting its value moves it, within the range and the other thumb's distance.
     */
    public class Thumb {
        private int value;

        public int getValue() {
            return value;
        }

        public Thumb setValue(int value) {
            int index = thumbs.indexOf(this);
            int low = min, high = max;
            if (index > 0) low = Math.max(low, thumbs.get(index - 1).value + stepsThumbsApart);
            if (index < thumbs.size() - 1) high = Math.min(high, thumbs.get(index + 1).value - stepsThumbsApart);
            int clamped = Math.max(low, Math.min(high, value));
            if (clamped != this.value) {
                this.value = clamped;
                if (listener != null) listener.onValueChanged(MultiSlider.this, this, index, clamped);
            }
            return this;
        }
    }

    private final List<Thumb> thumbs = new ArrayList<>();
    private int min = 0;
    private int max = 100;
    private int stepsThumbsApart = 0;
    private OnThumbValueChangeListener listener;

    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        Thumb lower = new Thumb(), upper = new Thumb();
        lower.value = min;
        upper.value = max;
        thumbs.add(lower);
        thumbs.add(upper);
    }

    public Thumb getThumb(int index) {
        return thumbs.get(index);
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /** Sets the lower end of the range; thumbs below it move up to it. */
    public void setMin(int min) {
        this.min = min;
        for (Thumb thumb : thumbs) if (thumb.value < min) thumb.setValue(min);
    }

    /** Sets the upper end of the range; thumbs above it move down to it. */
    public void setMax(int max) {
        this.max = max;
        for (Thumb thumb : thumbs) if (thumb.value > max) thumb.setValue(max);
    }

    public void setStepsThumbsApart(int steps) {
        this.stepsThumbsApart = steps;
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        this.listener = listener;
    }
}
