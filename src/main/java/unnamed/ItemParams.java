/*
 * What every row of a today list shares: whether a row can be opened (false while signing out).
 */
package unnamed;

public final class ItemParams {
    public final boolean enabled;

    public ItemParams(boolean enabled) {
        this.enabled = enabled;
    }
}
