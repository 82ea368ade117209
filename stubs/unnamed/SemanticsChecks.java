// Stand-in for Compose's SemanticsNode.isHidden.
package unnamed;

public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    /**
     * Checks only InvisibleToUser, whereas Compose also counts a transparent node as hidden.
     */
    public static boolean isHidden(SemanticsTreeNode node) {
        return node.config.props.contains(SemanticsProperties.INVISIBLE_TO_USER);
    }
}
