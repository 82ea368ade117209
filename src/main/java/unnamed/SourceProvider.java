/*
 * Declares a single accessor that supplies a yl source object.
 */
package unnamed;

public interface SourceProvider {
    yl getSource();
}
