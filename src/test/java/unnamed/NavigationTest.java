/*
 * These tests drive the navigation host inside a composition host, with two route classes, Home
 * and Detail, each mapped to a screen block. Every screen shows its title, with the Detail id
 * added, and has an "Open" button that posts Detail("7") to the shared MessageSink. The first test
 * pushes a route by clicking and pops it with back. It checks that the registered back callback's
 * enabled flag follows whether there is an entry to pop. The second test builds the graph without
 * composing and checks that a popUpTo-inclusive navigation trims the back stack.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function4;
import org.junit.Test;

public class NavigationTest {
   static final class Home {
   }

   static final class Detail {
      final String id;

      Detail(String id) {
         this.id = id;
      }
   }

   /**
    * The block asks Dependencies for the route carried by the entry's local context. For title
    * "Detail" and route Detail("7") it renders "Detail 7", the text the first test looks for. The
    * button posts Detail("7") whichever screen is showing, so clicking Open on Home pushes the
    * Detail screen.
    */
   private static ComposableBlock screen(String title, MessageSink sink) {
      return new ComposableBlock(1, (Function4<Object, Object, Object, Object, Object>) (scope, entry, c, changed) -> {
         Object route = Dependencies.get((LocalContext) entry, null);
         Widgets.text(route instanceof Detail ? title + " " + ((Detail) route).id : title, null, null, (Composer) c);
         Widgets.button("Open", true, () -> {
            MessageSink.post(sink, new Detail("7"));
            return Unit.INSTANCE;
         }, null, null, (Composer) c);
         return Unit.INSTANCE;
      }, true);
   }

   @Test
   public void navHostComposesThePushedRouteAndBackPopsIt() {
      MessageSink sink = new MessageSink();
      OnBackPressedCallback back = new OnBackPressedCallback();
      // The callback is placed in the sink's callback list before composing, so that its enabled
      // flag can be watched as the stack grows and shrinks.
      sink.callback.callbacks.add(back);
      ComposeHost host = new ComposeHost(null).setContent((c, changed) -> {
         NavHosts.NavHost(sink, new Home(), builder -> {
            NavGraphs.addDestination((GraphBuilder) builder, JvmClassMappingKt.getKotlinClass(Home.class), screen("Home", sink));
            NavGraphs.addDestination((GraphBuilder) builder, JvmClassMappingKt.getKotlinClass(Detail.class), screen("Detail", sink));
            return Unit.INSTANCE;
         }, (Composer) c);
         return Unit.INSTANCE;
      });
      assertFalse(back.enabled);
      host.click("Open");
      assertEquals("Detail 7", host.find("Detail 7").text());
      assertTrue(back.enabled);
      assertTrue(sink.pop());
      // The tree is rebuilt by hand after the pop, and the bare find that follows is the check
      // that the Home screen is back.
      host.recompose();
      host.find("Home");
      assertFalse(back.enabled);
      // With only the start route left, pop reports false and the back callback stays disabled.
      assertFalse(sink.pop());
   }

   @Test
   public void popUpToInclusiveClearsTheStackDownToThatRoute() {
      MessageSink sink = new MessageSink();
      GraphBuilder builder = new GraphBuilder();
      NavGraphs.addDestination(builder, JvmClassMappingKt.getKotlinClass(Home.class), screen("Home", sink));
      NavGraphs.addDestination(builder, JvmClassMappingKt.getKotlinClass(Detail.class), screen("Detail", sink));
      // Before the send, the stack holds the start Home and Detail("1"). Afterwards the test
      // expects two entries with a Home entry current, so Detail("1") is no longer on top.
      sink.setGraph(builder.build(), new Home());
      MessageSink.post(sink, new Detail("1"));
      // The options lambda mutates the NavOptionsSpec it is handed, setting popUpTo to Home's
      // class and making the pop inclusive.
      sink.send(new Home(), options -> {
         ((NavOptionsSpec) options).popUpTo = JvmClassMappingKt.getKotlinClass(Home.class);
         ((NavOptionsSpec) options).popUpToInclusive = true;
         return Unit.INSTANCE;
      });
      assertEquals(2, sink.state.entries.size());
      assertTrue(sink.current().route instanceof Home);
   }
}
