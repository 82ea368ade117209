// Stand-in for Compose's StateObject: a snapshot-state holder.
package unnamed;

public interface StateObject {
}
