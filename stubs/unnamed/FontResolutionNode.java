// Stand-in for a Compose text node holding its font-resolution state.
package unnamed;

public class FontResolutionNode {
    public ValueState fontResolutionState;
}
