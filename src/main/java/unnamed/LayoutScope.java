/*
 * Gives a layout its size, packed constraints and layout direction.
 */
package unnamed;

public interface LayoutScope {
    SizeValue getSize();

    long getConstraints();

    LayoutDirectionKind getLayoutDirection();
}
