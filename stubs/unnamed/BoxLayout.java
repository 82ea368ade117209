// Stand-in for Compose's Box without content: records a box node with its modifier, and lifts the modifier's click
// and content description onto the node, where the driver finds them.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static void place(UiModifier modifier, UiComposer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        RecordedNode node = Widgets.open("box", modifier, composer);
        ModifierElement click = ModifierElement.find(modifier, "clickable");
        node.set("onClick", click == null ? null : click.values[1]);
        ModifierElement semantics = ModifierElement.find(modifier, "semantics");
        Object description = semantics == null ? null
                : ((SemanticsConfiguration) semantics.values[1]).props.get(SemanticsProperties.CONTENT_DESCRIPTION);
        node.set("description", description);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
