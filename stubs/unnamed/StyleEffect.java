// Stand-in for the DisposableEffect body of ItemListController.renderFormatted: adds the style block to the
// controller's cache; the result removes it again.
package unnamed;

public class StyleEffect implements Func1 {
   private final ItemListController controller;
   private final Func1 block;

   public StyleEffect(ItemListController controller, Func1 block, int kind) {
      this.controller = controller;
      this.block = block;
   }

   @Override
   public Object invoke(Object scope) {
      controller.cache.add(block);
      return (DisposableEffectResult) () -> controller.cache.remove(block);
   }
}
