// Stand-in for Compose's Composer.Empty type; as an interface it also carries the fade enter/exit transitions the
// files read under the same name.
package unnamed;

public interface Empty {
   /** The one empty-slot sentinel: rememberedValue() returns it for a slot never filled. */
   EmptySlot EMPTY = new EmptySlot();

   /** fadeIn(spec): kept as data. */
   static Object enter(Object spec, int mask) { return new Fade(true, spec); }

   /** fadeOut(spec): kept as data. */
   static Object exit(Object spec, int mask) { return new Fade(false, spec); }

   final class EmptySlot implements Empty, EmptyMarker, SentinelValue {
      EmptySlot() {
      }

      @Override
      public String toString() { return "Empty"; }
   }

   final class Fade {
      public final boolean in;
      public final Object spec;

      Fade(boolean in, Object spec) {
         this.in = in;
         this.spec = spec;
      }

      @Override
      public String toString() { return (in ? "fadeIn(" : "fadeOut(") + spec + ")"; }
   }
}
