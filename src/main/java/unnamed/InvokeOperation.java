/*
 * Applies the Converter held in its first object argument to the CompositionTarget held in its
 * second, and ignores every other parameter of execute.
 */
package unnamed;

public final class InvokeOperation extends OperationBase {

    /**
     * Declares 0 int and 2 object arguments, which matches the two getObject reads in execute.
     */
    public static final InvokeOperation INSTANCE = new InvokeOperation(0, 2, 1);

    public InvokeOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker rememberTracker, OperationContext context) {
        ((Converter) args.getObject(0)).apply((CompositionTarget) args.getObject(1));
    }
}
