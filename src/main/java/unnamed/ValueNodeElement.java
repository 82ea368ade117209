/*
 * Creates and updates a ValueNode that holds a NodeValue; elements compare equal by that value
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ValueNodeElement extends NodeFactoryBase {
    public final NodeValue value;

    public ValueNodeElement(NodeValue nodeValue) {
        this.value = nodeValue;
    }

    @Override
    public final Node create() {
        ValueNode valueNode = new ValueNode();
        valueNode.current = this.value;
        return valueNode;
    }

    @Override
    public final void update(Node node) {
        ValueNode valueNode = (ValueNode) node;
        NodeValue previous = valueNode.current;
        NodeValue next = this.value;
        // The node is invalidated only when the value really changes under areEqual, and before
        // the new value is stored, so an equal value costs nothing.
        if (!Intrinsics.areEqual(previous, next)) {
            valueNode.invalidate();
            valueNode.current = next;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        return Intrinsics.areEqual(((ValueNodeElement) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }
}
