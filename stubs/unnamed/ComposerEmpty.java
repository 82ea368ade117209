// Stand-in for Compose's Composer.Empty under another holder name: the same sentinel object.
package unnamed;

public final class ComposerEmpty {
   public static final EmptyMarker EMPTY = Empty.EMPTY;

   private ComposerEmpty() {
   }
}
