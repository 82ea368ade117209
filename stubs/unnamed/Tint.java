// Stand-in for material3's Typography under ComposeLambda's spelling (four text styles).
package unnamed;

public class Tint {
   public final Style a;
   public final Style g;
   public final Style h;
   public final Style k;

   public Tint(Style a, Style g, Style h, Style k) {
      this.a = a;
      this.g = g;
      this.h = h;
      this.k = k;
   }

   /** A style of the given size in sp, every other attribute unspecified. */
   public static Style style(float sizeSp) {
      long unspecified = SpanStyleSpec.UNSPECIFIED_UNIT;
      return new Style(new SpanStyleSpec(SpanStyleSpec.UNSPECIFIED_COLOR, TextUnits.pack(sizeSp, TextUnits.SP), null, null, unspecified,
            SpanStyleSpec.UNSPECIFIED_COLOR, null), null, unspecified);
   }
}
