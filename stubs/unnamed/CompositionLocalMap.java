// Stand-in for Compose's CompositionLocalMap (what Composer.l() returns).
package unnamed;

public interface CompositionLocalMap {
}
