/*
 * What every row of a today list shares: whether a row can be opened (not while today is refreshing).
 */
package unnamed;

public final class ItemParams {
    public final boolean enabled;

    public ItemParams(boolean enabled) {
        this.enabled = enabled;
    }
}
