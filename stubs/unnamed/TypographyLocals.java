// Stand-in for material3's LocalTypography as DamageDetailsComposable consumes it (cast to TextStyles).
package unnamed;

public final class TypographyLocals {
   public static final LocalKey current = LocalKey.of(new TextStyles(Tint.style(16f), Tint.style(14f), Tint.style(22f)));

   private TypographyLocals() {
   }
}
