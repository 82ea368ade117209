// Stand-in for Compose's Modifier.Node delegate (field type only).
package unnamed;

public class NodeDelegate {
}
