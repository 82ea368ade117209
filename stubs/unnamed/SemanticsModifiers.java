// Stand-in for Compose's semantics modifier: runs the block on a fresh configuration and keeps it as data.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Func1 block) {
        SemanticsConfiguration config = new SemanticsConfiguration();
        block.invoke(config);
        return ModifierElement.append(modifier, "semantics", mergeDescendants, config);
    }
}
