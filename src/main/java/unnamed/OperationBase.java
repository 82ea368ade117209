/*
 * Base for operations that declare how many int and object arguments they read and do their work
 * in execute. The three-argument constructor lets a mask reset either count to zero.
 */
package unnamed;

public abstract class OperationBase {

    public final int intCount;

    public final int objectCount;

    // Each set bit of the mask makes the matching count fall back to zero.
    public OperationBase(int i, int i2, int i3) {
        // Example: (0, 2, 1) keeps 0 ints and 2 objects, while (3, 2, 2) gives 3 ints and 0
        // objects.
        this(
            (i3 & 1) != 0 ? 0 : i,
            (i3 & 2) != 0 ? 0 : i2);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public OperationHandle createHandle(OperationArgs args) {
        return null;
    }

    @Override
    public final String toString() {
        // Falls back to an empty string when no simple name is available.
        String name = ClassInfo.of(getClass()).simpleName();
        return name == null ? "" : name;
    }

    public OperationBase(int i, int i2) {
        this.intCount = i;
        this.objectCount = i2;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, OperationContext context);
}
