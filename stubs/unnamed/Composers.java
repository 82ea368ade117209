// Stand-in for Compose's Composer.Empty under the obfuscated holder the files read.
package unnamed;

public final class Composers {
   public static final Empty a = Empty.EMPTY;

   private Composers() {
   }
}
