// Stand-in for kotlinx.serialization's Decoder under its obfuscated name: C = beginStructure.
package unnamed;

public interface xu0 extends Decoder {
    default lj0 C(v44 descriptor) {
        return (lj0) readElement(descriptor);
    }
}
