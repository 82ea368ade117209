// Stand-in for Compose's node constructor (a Function0 giving the node a node group emits).
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
