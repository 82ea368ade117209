// Stand-in for Compose lifecycle's LocalViewModelStoreOwner: a composition local the start provides.
package unnamed;

public final class LocalOwners {
   public static final LocalKey key = new LocalKey(null);

   private LocalOwners() {
   }

   /** The provided owner, or null when none is provided. */
   public static StoreOwner current(UiComposer composer) {
      return (StoreOwner) composer.consume(key);
   }
}
