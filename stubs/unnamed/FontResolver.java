// Stand-in for Compose's FontFamily.Resolver (fonts are not loaded here).
package unnamed;

public interface FontResolver {
}
