// Stand-in for Compose's node setter (Function2 of node and value): stores one property on a recorded node.
package unnamed;

public interface NodeUpdate extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
