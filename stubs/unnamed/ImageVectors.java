// Stand-in for Compose's ImageVector.Builder: collects an icon's name, viewport and path data into an IconImage.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectors {
   private final String name;
   private final float viewportWidth;
   private final float viewportHeight;
   private final List<String> paths = new ArrayList<>();

   private ImageVectors(String name, float viewportWidth, float viewportHeight) {
      this.name = name;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
   }

   public static ImageVectors builder(String name, float viewportWidth, float viewportHeight) {
      return new ImageVectors(name, viewportWidth, viewportHeight);
   }

   /** Adds one path, as SVG path data. */
   public ImageVectors path(String pathData) {
      paths.add(pathData);
      return this;
   }

   public IconImage build() {
      return new IconImage(name, viewportWidth, viewportHeight, paths.toArray(new String[0]));
   }
}
