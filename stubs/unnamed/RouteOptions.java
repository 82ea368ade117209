// Stand-in for an object built with every default (five optional values and a defaults mask).
package unnamed;

public class RouteOptions {
   public RouteOptions(Object a, Object b, Object c, Object d, Object e, int mask) {
   }
}
