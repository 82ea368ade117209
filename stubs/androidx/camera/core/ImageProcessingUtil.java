/*
 * Plain stand-in for CameraX's ImageProcessingUtil (the camera is a device, not on the class path):
 * only the load marker its callers read.
 */
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int a;

    private ImageProcessingUtil() {
    }
}
