/*
 * Builds a MessageSink on a graph of five routes with no-op content, starting at LoginRoute. It
 * then drives the sink through ActionRunner and PayloadDispatcher and reads the back stack as
 * text. The int given to each of these classes decides which navigation happens, as the expected
 * stacks show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.entrega.staff.ui.nav.CameraRoute;
import com.entrega.staff.ui.nav.InspectRoute;
import com.entrega.staff.ui.nav.LoginRoute;
import com.entrega.staff.ui.nav.RentalRoute;
import com.entrega.staff.ui.nav.TodayRoute;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function4;
import org.junit.Test;

/** Navigate and back (ActionRunner, PayloadDispatcher): open by id, pop, back to today, today after sign-in. */
public class NavActionsTest {
   private static MessageSink sinkAtLogin() {
      MessageSink sink = new MessageSink();
      GraphBuilder builder = new GraphBuilder();
      // Every route gets an empty composable body, because only the set of routes matters for
      // navigation.
      for (Class<?> route : new Class<?>[] {LoginRoute.class, TodayRoute.class, RentalRoute.class, InspectRoute.class, CameraRoute.class}) {
         NavGraphs.addDestination(builder, JvmClassMappingKt.getKotlinClass(route),
               new ComposableBlock(1, (Function4<Object, Object, Object, Object, Object>) (s, e, c, ch) -> Unit.INSTANCE, true));
      }
      // Login is the start destination, so the stack begins there.
      sink.setGraph(builder.build(), LoginRoute.INSTANCE);
      return sink;
   }

   private static String stack(MessageSink sink) {
      StringBuilder out = new StringBuilder();
      for (Object entry : sink.state.entries) {
         Object route = ((NavBackStackEntry) entry).route;
         // Entries without a route are skipped, so the text lists only routed destinations, joined
         // by " > ".
         if (route != null) {
            out.append(out.length() > 0 ? " > " : "").append(route);
         }
      }
      return out.toString();
   }

   @Test
   public void rowsOpenByIdAndBackReturnsToToday() {
      MessageSink sink = sinkAtLogin();
      // ActionRunner with 7 replaces login with today, leaving TodayRoute alone on the stack.
      new ActionRunner(sink, 7).create();
      assertEquals("TodayRoute", stack(sink));
      // With 1, a true flag opens the rental by id and a false flag opens an inspection of type
      // return. With 0, the camera opens at slot 3 for inspection ins.
      new PayloadDispatcher(sink, 1).invoke("r1", true);
      new PayloadDispatcher(sink, 1).invoke("r2", false);
      new PayloadDispatcher(sink, 0).invoke("ins", 3);
      assertEquals("TodayRoute > RentalRoute(rentalId=r1, leg=null) > InspectRoute(rentalId=r2, type=return)"
            + " > CameraRoute(slot=3, inspectionId=ins, ghost=false)", stack(sink));
      // With 4, only the top entry, the camera, is popped.
      new ActionRunner(sink, 4).create();
      assertEquals("TodayRoute > RentalRoute(rentalId=r1, leg=null) > InspectRoute(rentalId=r2, type=return)", stack(sink));
      // With 0, the stack returns to today, dropping everything above it, and the current entry is
      // the TodayRoute singleton.
      new ActionRunner(sink, 0).create();
      assertEquals("TodayRoute", stack(sink));
      assertSame(TodayRoute.INSTANCE, sink.current().route);
   }
}
