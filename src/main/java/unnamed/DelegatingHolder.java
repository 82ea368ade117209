/*
 * Wraps a single ServiceRef as a HolderBase, fixed at construction.
 */
package unnamed;

public final class DelegatingHolder implements HolderBase {
    public final ServiceRef delegate;

    public DelegatingHolder(ServiceRef delegate) {
        this.delegate = delegate;
    }
}
