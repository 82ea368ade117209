// Stand-in for kotlinx.serialization's DeserializationStrategy over the renamed Decoder.
package unnamed;

public interface Deserializer {
    Object deserialize(Decoder decoder);
}
