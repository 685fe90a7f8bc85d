/*
 * Image view that draws a translucent coral fill over itself when selected. setAsSelected creates
 * the paint and the bounds on its first call and then triggers a redraw, and onDraw draws the fill
 * over the image only while selected. The fill is a square of galleryItemSize pixels from the
 * top-left corner, not the view's measured size.
 */
package eu.ixmero.kompass.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import eu.ixmero.kompass.R;

public class GalleryImageView extends AppCompatImageView {
    private Paint selectionPaint;
    private RectF selectionBounds;
    private boolean selected;
    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private void initSelectionResources() {
        // Each resource is built only once; selected can only become true through setAsSelected,
        // so onDraw never sees them null.
        if (selectionPaint == null) {
            this.selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            selectionPaint.setColor(getResources().getColor(R.color.coral_10pct));
            selectionPaint.setStyle(Paint.Style.FILL);
            // SRC_OVER blends the translucent colour on top of the already drawn image.
            selectionPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        }
        if (selectionBounds == null) {
            int size = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.galleryItemSize);
            selectionBounds = new RectF(0, 0, size, size);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected) {
            canvas.drawRect(selectionBounds, selectionPaint);
        }
    }
    public void setAsSelected(boolean selcted){
        initSelectionResources();
        this.selected = selcted;
        // Invalidating makes onDraw run again and show or remove the fill.
        invalidate();
    }
}
