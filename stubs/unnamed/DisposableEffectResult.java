// Stand-in for Compose's DisposableEffectResult: what a DisposableEffect body returns; dispose undoes the effect.
package unnamed;

public interface DisposableEffectResult {
   void dispose();
}
