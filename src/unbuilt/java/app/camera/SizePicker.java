package app.camera;

import scanner.Size;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Selects from among the sizes supported by the camera, which ones are the best candidates to
 * display in our viewfinder.
 */
public abstract class SizePicker {
    private static final String TAG = "p";

    /**
     * Scores a preview size candidate size in terms of size and aspect ratio compared to the
     * preferred viewfinder size.
     */
    protected abstract float scoreSize(Size previewSize, Size viewfinderSize);

    /**
     * @return the framing rect for the preview within the viewfinder
     */
    abstract public Rect framingRect(Size originalPreviewSize, Size viewfinderSize);

    /**
     * Sort the list of sizes according to the score criteria defined by {@link #scoreSize(Size,
     * Size)}.
     */
    public List sortByScore(List previewSizes, final Size viewfinderSize) {
        // Without a viewfinder size nothing can be scored, so the list is returned in its input
        // order.
        if (viewfinderSize == null)
            return previewSizes;
        // This sorts in place, so the caller's list is reordered and the same instance is
        // returned. Comparing b to a puts the highest score first. The sort is stable, so equal
        // scores keep their input order.
        Collections.sort(previewSizes, new Comparator() {
            public int compareSizes(Size a, Size b) {
                float aScore = scoreSize(a, viewfinderSize);
                float bScore = scoreSize(b, viewfinderSize);
                return Float.compare(bScore, aScore);
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareSizes((Size) o1, (Size) o2);
            }
        });
        return previewSizes;
    }

    /**
     * Picks a single size that best matches the viewfinder size.
     */
    public Size pickBestSize(List previewSizes, Size viewfinderSize) {
        List bestPreviewSizes = sortByScore(previewSizes, viewfinderSize);

        Log.i(TAG, "Viewfinder size: " + viewfinderSize);
        Log.i(TAG, "Preview in order of preference: " + bestPreviewSizes);

        // An empty list throws IndexOutOfBoundsException. With a null viewfinder size, the first
        // input element is returned unsorted.
        return (Size) bestPreviewSizes.get(0);
    }
}
