// Stand-in for Compose's CacheTextLayoutInput: a text layout cache key, equal when the inputs are.
package unnamed;

public final class CacheKey {
    public final LayoutInput input;

    public CacheKey(LayoutInput input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && input.equals(((CacheKey) other).input);
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }
}
