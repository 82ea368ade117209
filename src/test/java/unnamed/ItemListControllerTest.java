/*
 * Renders ItemListController for RichText with link ranges in a ComposeHost whose link opener
 * records URLs. Each non-empty link range must get one clickable child that opens its URL. A hover
 * enter must add a style function to the controller's cache. The unconfined scope lets events take
 * effect without a looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class ItemListControllerTest {
   private final List<String> opened = new ArrayList<>();

   private ComposeHost show(ItemListController controller) {
      // Provided through CompositionLocals, so clicks append to opened instead of launching
      // anything.
      LinkOpener opener = opened::add;
      return new ComposeHost(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()))
            .provide(CompositionLocals.linkOpener, opener)
            .setContent((c, changed) -> {
               controller.render(0, (UiComposer) c);
               return Unit.INSTANCE;
            });
   }

   @Test
   public void eachNonEmptyLinkGetsABoxThatOpensItsUrl() {
      LinkItem terms = new LinkItem("https://example.org/terms", null, null);
      LinkItem empty = new LinkItem("https://example.org/none", null, null);
      ItemListController controller = new ItemListController(new RichText("Read the terms",
            List.of(new AnnotatedRange(terms, 9, 14, "link"), new AnnotatedRange(empty, 4, 4, "link"))));
      ComposeHost host = show(controller);
      // Only the terms link yields a box.
      assertEquals(1, host.root().children.size());
      host.click(host.root().children.get(0));
      assertEquals(List.of("https://example.org/terms"), opened);
   }

   @Test
   public void hoveringALinkLaysItsHoveredStyleOverTheRange() {
      SpanStyleSpec base = Tint.style(14f).spanStyle;
      SpanStyleSpec hovered = Tint.style(18f).spanStyle;
      LinkItem link = new LinkItem("https://example.org", new LinkStyles(base, null, hovered, null), null);
      ItemListController controller = new ItemListController(new RichText("a link", List.of(new AnnotatedRange(link, 2, 6, "link"))));
      Object modifier = show(controller).root().children.get(0).get("modifier");
      // The first value of the hoverable modifier is the interaction event source that the box
      // listens to.
      InteractionEvents events = (InteractionEvents) ModifierElement.find(modifier, "hoverable").values[0];
      // Emitting hover enter makes the controller store one style function.
      events.tryEmit(InteractionEvents.Kind.HoverEnter);
      assertEquals(1, controller.cache.size());
      // Applying the cached function to a fresh builder sets the range's item to the base style
      // merged with the hovered one.
      RichTextBuilder builder = new RichTextBuilder(new RichText("a link", List.of()));
      ((Func1) controller.cache.get(0)).invoke(builder);
      assertEquals(base.merge(hovered), ((MutableRange) builder.ranges.get(0)).item);
   }
}
