// Stand-in for Navigation's NavType (the type of a route argument).
package unnamed;

public class Visitor {
}
