// Stand-in for Compose's CompositionLocalMap: the locals provided where a group starts.
package unnamed;

public interface LocalsMap extends CompositionLocalMap {
}
