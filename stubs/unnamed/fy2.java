// Stand-in for Navigation's NavGraph: the destinations by route class and the start route.
package unnamed;

import java.util.List;

public class fy2 extends cy2 {
   public final List<cy2> destinations;

   public fy2(List<cy2> destinations) {
      super(null, null);
      this.destinations = destinations;
   }

   public cy2 find(Class<?> routeClass) {
      for (cy2 d : destinations) {
         if (kotlin.jvm.JvmClassMappingKt.getJavaClass(d.route) == routeClass) {
            return d;
         }
      }
      throw new IllegalArgumentException("Destination with route " + routeClass.getSimpleName() + " cannot be found in the navigation graph");
   }
}
