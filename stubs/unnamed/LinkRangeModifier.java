// Stand-in for Compose's text-range modifier of a link box: keeps the provider of the range the box covers.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LinkRangeModifier implements UiModifier {
   public final Function0 range;

   public LinkRangeModifier(Function0 range) {
      this.range = range;
   }
}
