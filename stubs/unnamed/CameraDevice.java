// Plain stand-in for the camera device behind CameraX (a device: nothing on the class path drives one): each
// capture hands out a blank RGBA frame of the viewfinder's size as CameraX's image proxy.
package unnamed;

import java.nio.ByteBuffer;

public final class CameraDevice {
   public static final int WIDTH = 64;
   public static final int HEIGHT = 48;

   private CameraDevice() {
   }

   public static ForwardingImageProxy capture() {
      ByteBuffer pixels = ByteBuffer.allocate(WIDTH * HEIGHT * 4);
      return new ForwardingImageProxy(WIDTH, HEIGHT, 1, new ImagePlane[] {new ImagePlane(pixels, WIDTH * 4, 4)});
   }
}
