// Stand-in for Compose's SaverScope (first argument of a saver).
package unnamed;

public interface SaveScope {
}
