// Stand-in for Compose's link click: a link with a listener calls it, a URL link opens through the UriHandler.
package unnamed;

import kotlin.Unit;

public final class LinkClickHandler implements Func0 {
   private final AnnotatedRange range;
   private final LinkOpener opener;

   public LinkClickHandler(ItemListController controller, AnnotatedRange range, LinkOpener opener) {
      this.range = range;
      this.opener = opener;
   }

   @Override
   public Object invoke() {
      LinkItem link = (LinkItem) range.item;
      if (link.listener != null) {
         link.listener.invoke(link);
      } else if (link.url != null) {
         opener.openUri(link.url);
      }
      return Unit.INSTANCE;
   }
}
