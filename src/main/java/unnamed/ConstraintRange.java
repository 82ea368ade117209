/*
 * Supplies a minimum and a maximum constraint, each as a long value.
 */
package unnamed;

public interface ConstraintRange {
    long getMinConstraint();

    long getMaxConstraint();
}
