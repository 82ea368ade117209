// Stand-in for Compose's ColumnScope receiver.
package unnamed;

public interface ColumnContent {
}
