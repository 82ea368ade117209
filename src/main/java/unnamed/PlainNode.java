/*
 * A concrete NodeBase that adds no fields or methods of its own.
 */
package unnamed;

public final class PlainNode extends NodeBase {
}
