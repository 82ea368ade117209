// Stand-in for Compose's Modifier.layout: keeps the measure block as data.
package unnamed;

public final class ModifierBuilders {
   private ModifierBuilders() {
   }

   public static UiModifier onLayout(UiModifier modifier, LinkLambda measure) {
      return ModifierElement.append(modifier, "layout", measure);
   }
}
