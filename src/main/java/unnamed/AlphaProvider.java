/*
 * A context element, always under alphaProviderKey, that supplies an alpha value.
 */
package unnamed;

public interface AlphaProvider extends ContextElement {
    @Override
    default ContextKey getKey() {
        return Keys.alphaProviderKey;
    }

    float getAlpha();
}
