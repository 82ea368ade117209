// Stand-in for Compose's MutableState read as a ValueSource.
package unnamed;

public interface ValueCell extends ValueSource {
}
