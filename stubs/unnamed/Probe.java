// Stand-in for a Compose layout-scope receiver (ComposeLambda 9).
package unnamed;

public interface Probe {
}
