package app.camera;

import scanner.Size;

import android.graphics.Rect;

/**
 * Rates preview sizes by how close their size and aspect ratio are to the viewfinder size.
 * The framing rect covers the whole viewfinder.
 */
public class AspectSizePicker extends SizePicker {

    /**
     * Folds a ratio onto 1 and above so that being twice too large and half too small rate the
     * same. For example, 0.5 becomes 2.
     */
    private static float reciprocalIfBelowOne(float ratio) {
        return ratio < 1.0f ? 1.0f / ratio : ratio;
    }

    @Override
    protected float scoreSize(Size previewSize, Size viewfinderSize) {
        int previewWidth = previewSize.width;
        int previewHeight = previewSize.height;
        // Sizes with a zero or negative side score 0, which sorts them after every size with a
        // positive score.
        if (previewWidth > 0 && previewHeight > 0) {
            float widthRatio = reciprocalIfBelowOne(1.0f * previewWidth / viewfinderSize.width);
            float heightRatio = reciprocalIfBelowOne(1.0f * previewHeight / viewfinderSize.height);
            // Example: a 1280x720 preview in a 1920x1080 viewfinder gives 1.5 for both ratios, so
            // sizeScore = 1 / 1.5 / 1.5 ≈ 0.44.
            float sizeScore = (1.0f / widthRatio) / heightRatio;
            float previewAspectRatio = 1.0f * previewWidth / previewHeight;
            float viewfinderAspectRatio = 1.0f * viewfinderSize.width / viewfinderSize.height;
            float aspectRatioScore = reciprocalIfBelowOne(
                    previewAspectRatio / viewfinderAspectRatio);
            // 1 for matching aspect ratios, smaller the more they differ
            float aspectQualityMetric = 1.0f / aspectRatioScore
                    / aspectRatioScore / aspectRatioScore;
            return sizeScore * aspectQualityMetric;
        } else {
            return 0;
        }
    }

    @Override
    public Rect framingRect(Size previewSize, Size viewfinderSize) {
        // The framing rect always fills the viewfinder, and the preview size is ignored.
        return new Rect(0, 0, viewfinderSize.width, viewfinderSize.height);
    }
}
