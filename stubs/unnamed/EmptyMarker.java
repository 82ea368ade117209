// Stand-in for Compose's Composer.Empty type (spelling of Remembered.EMPTY).
package unnamed;

public interface EmptyMarker {
}
