// Stand-in for Compose's persistent CompositionLocalMap: an immutable chain of provided (key, value) pairs.
package unnamed;

final class LocalsChain implements LocalsMap {
   static final LocalsChain EMPTY = new LocalsChain(null, null, null);

   private final Object key;
   private final Object value;
   private final LocalsChain next;

   private LocalsChain(Object key, Object value, LocalsChain next) {
      this.key = key;
      this.value = value;
      this.next = next;
   }

   LocalsChain with(Object key, Object value) {
      return new LocalsChain(key, value, this);
   }

   Object get(Object key) {
      for (LocalsChain c = this; c != EMPTY; c = c.next) {
         if (c.key == key) {
            return c.value;
         }
      }
      // A missing key reruns the default factory each time, while Compose computes a local's
      // default once.
      return key instanceof LocalKey ? ((LocalKey) key).defaultValue() : null;
   }
}
