// Stand-in for kotlinx.serialization's SerialDescriptor under its obfuscated name, with k = isElementOptional.
package unnamed;

public interface v44 extends TypeDescriptor {
    default boolean k(int index) {
        return isElementOptional(index);
    }
}
