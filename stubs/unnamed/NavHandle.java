// Stand-in for Navigation's NavHostController (same object as MessageSink).
package unnamed;

public abstract class NavHandle extends NavRouter {
}
