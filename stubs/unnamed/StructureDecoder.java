// Stand-in for kotlinx.serialization's CompositeDecoder as Decoder.java names it (the result of beginStructure).
package unnamed;

public interface StructureDecoder {
}
