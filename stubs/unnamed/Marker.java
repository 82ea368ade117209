// Stand-in for Navigation's collection NavType: its arguments go to the query of a route pattern.
package unnamed;

public class Marker extends Visitor {
}
