// Stand-in for Compose's BoxScope/RowScope receiver of a content lambda.
package unnamed;

public interface Host {
}
