/*
 * The check-in card's spellings of the information row and of the remembered composable lambda.
 */
package unnamed;

public final class CommonUi {
   private CommonUi() {
   }

   public static final void infoRow(String label, String value, Object modifier, Object trailing, UiComposer composer, int changed, int defaults) {
      UiKit.infoRow(label, value, modifier, trailing, composer, changed, defaults);
   }

   public static final Object lambdaOf(int key, Object lambda, UiComposer composer) {
      return ComposableBlock.remember(key, lambda, composer);
   }
}
