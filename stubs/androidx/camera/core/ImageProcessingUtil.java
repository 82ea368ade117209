/*
 * Plain stand-in for CameraX's ImageProcessingUtil (the camera is a device, not on the class path):
 * the load marker its callers read, and the YUV_420_888 to RGBA conversion into an image of a
 * safe-close reader.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;
import unnamed.ForwardingImageProxy;
import unnamed.ImageCloser;
import unnamed.ImagePlane;
import unnamed.ImageProxy;
import unnamed.SafeCloseImageReaderProxy;

public final class ImageProcessingUtil {
    public static int a;

    private ImageProcessingUtil() {
    }

    /**
     * The RGBA image of a YUV_420_888 one, turned by rotation degrees, written into rgba (4 bytes a
     * pixel) and counted as one of the reader's images; null when the image is not YUV or the
     * reader has no image left. Closing the result closes the source and gives the image back.
     */
    public static ForwardingImageProxy b(ImageProxy image, SafeCloseImageReaderProxy reader, ByteBuffer rgba, int rotation,
            boolean shift) {
        ImagePlane[] planes = image.getPlanes();
        if (image.getFormat() != 35 || planes.length != 3) {
            return null;
        }
        synchronized (reader.lock) {
            if (reader.isClosed || reader.outstandingImages >= reader.imageReaderProxy.getMaxImages()) {
                return null;
            }
            reader.outstandingImages++;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        boolean swap = rotation % 180 != 0;
        int outWidth = swap ? height : width;
        int outHeight = swap ? width : height;
        rgba.clear();
        for (int oy = 0; oy < outHeight; oy++) {
            for (int ox = 0; ox < outWidth; ox++) {
                int sx = ox;
                int sy = oy;
                switch (rotation % 360) {
                    case 90: sx = oy; sy = height - 1 - ox; break;
                    case 180: sx = width - 1 - ox; sy = height - 1 - oy; break;
                    case 270: sx = width - 1 - oy; sy = ox; break;
                    default: break;
                }
                int y = sample(planes[0], sx, sy);
                int u = sample(planes[1], sx / 2, sy / 2) - 128;
                int v = sample(planes[2], sx / 2, sy / 2) - 128;
                rgba.put(clamp(y + 1.402f * v));
                rgba.put(clamp(y - 0.344136f * u - 0.714136f * v));
                rgba.put(clamp(y + 1.772f * u));
                rgba.put((byte) 255);
            }
        }
        rgba.rewind();
        ForwardingImageProxy result = new ForwardingImageProxy(outWidth, outHeight, 1,
                new ImagePlane[]{new ImagePlane(rgba, outWidth * 4, 4)}, image.getImageInfo());
        result.addOnImageCloseListener(new ImageCloser(result, image));
        result.addOnImageCloseListener(new ImageCloser(2, reader));
        return result;
    }

    private static int sample(ImagePlane plane, int x, int y) {
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
    }

    private static byte clamp(float value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}
