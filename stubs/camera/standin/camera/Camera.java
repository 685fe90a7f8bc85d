/*
 * Stand-in for the device's camera: there is no camera here, so the "camera" shows the picture in
 * an image file, frame after frame. Which file it shows is set by test code only
 * (src/test/java/standin/camera/CameraImages.java); without one it delivers no frames.
 */
package standin.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class Camera {

    /** Receives the camera's frames as ARGB pixels, off the main thread. */
    public interface FrameListener {
        void onFrame(int width, int height, int[] pixels);
    }

    static volatile File picture;

    private Thread frames;

    /**
     * Starts delivering frames, a few a second, until stop().
     */
    public synchronized void start(FrameListener listener) {
        stop();
        frames = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                File file = picture;
                if (file != null) {
                    try {
                        BufferedImage image = ImageIO.read(file);
                        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
                        listener.onFrame(image.getWidth(), image.getHeight(), pixels);
                    } catch (IOException e) {
                        return;
                    }
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera");
        frames.setDaemon(true);
        frames.start();
    }

    public synchronized boolean isRunning() {
        return frames != null;
    }

    public synchronized void stop() {
        if (frames != null) {
            frames.interrupt();
            frames = null;
        }
    }
}
