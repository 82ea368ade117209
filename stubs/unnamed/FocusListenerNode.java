// Stand-in for Compose's FocusEventModifierNode: told the focus state of its targets; keeps the last one.
package unnamed;

public class FocusListenerNode extends TreeNode {
    public FocusLevel lastLevel;

    public void onFocusChanged(FocusLevel level) {
        lastLevel = level;
    }
}
