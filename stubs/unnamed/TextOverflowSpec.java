// Stand-in for Compose's Shape (the spelling TextLayoutRenderer holds).
package unnamed;

public interface TextOverflowSpec {
}
