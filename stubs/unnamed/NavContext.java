// Stand-in for Navigation's NavContext (the context parameter of a back-stack entry).
package unnamed;

public class NavContext {
}
