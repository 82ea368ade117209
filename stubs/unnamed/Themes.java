// Stand-in for material3's LocalTypography as ComposeLambda consumes it (cast to Tint).
package unnamed;

public final class Themes {
   /** Defaults to the material type scale sizes (body 16, label 14, title 22, headline 24 sp). */
   public static final LocalKey a = LocalKey.of(new Tint(Tint.style(16f), Tint.style(14f), Tint.style(22f), Tint.style(24f)));

   private Themes() {
   }
}
