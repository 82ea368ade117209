// Stand-in for Compose's focus state holder (field type only).
package unnamed;

public class FocusTarget {
}
