package standin.camera;

import java.io.File;

/**
 * Test code only: the picture the camera stand-in shows, or none.
 */
public final class CameraImages {
    private CameraImages() {
    }

    public static void show(File picture) {
        Camera.picture = picture;
    }
}
