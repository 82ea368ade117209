// Stand-in for material3's design tokens.
package unnamed;

public final class Tokens {
   public static final float DISABLED_ALPHA = 0.38f;

   private Tokens() {
   }
}
