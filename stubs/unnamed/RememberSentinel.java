// Stand-in for Compose's Composer.Empty under another holder name: the same sentinel object.
package unnamed;

public final class RememberSentinel {
   public static final SentinelValue EMPTY = Empty.EMPTY;

   private RememberSentinel() {
   }
}
