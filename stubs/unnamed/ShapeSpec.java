// Stand-in for Compose's Shape (a sheet's shape).
package unnamed;

public interface ShapeSpec {
}
