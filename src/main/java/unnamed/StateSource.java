/*
 * Resolves a Resolvable's value, either with options or by plain lookup.
 */
package unnamed;

public interface StateSource {
   Object resolve(Resolvable resolvable, ResolveOptions options);

   Object lookup(Resolvable resolvable);
}
