// Stand-in for a Compose layout-scope receiver (ComposeLambda 5).
package unnamed;

public interface Focus {
}
