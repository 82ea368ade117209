/*
 * A nav host is built with a today and a camera destination. The camera opens for an inspection
 * and slot, the shutter is pressed, and the test checks both where navigation lands and how the
 * photo store hands out the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import com.entrega.staff.ui.nav.CameraRoute;
import com.entrega.staff.ui.nav.TodayRoute;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera destination (NavAction 1): the shutter keeps the slot's JPEG for the inspection and goes back. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
   @Test
   public void shutterKeepsTheSlotPhotoAndGoesBack() {
      MessageSink sink = new MessageSink();
      ComposeHost host = new ComposeHost(null).setContent((c, changed) -> {
         NavHosts.NavHost(sink, TodayRoute.INSTANCE, builder -> {
            NavGraphs.addDestination((GraphBuilder) builder, JvmClassMappingKt.getKotlinClass(TodayRoute.class),
                  new ComposableBlock(1, (Function4<Object, Object, Object, Object, Object>) (s, e, cc, ch) -> Unit.INSTANCE, true));
            NavGraphs.addDestination((GraphBuilder) builder, JvmClassMappingKt.getKotlinClass(CameraRoute.class),
                  new ComposableBlock(2, new NavAction(1, sink), true));
            return Unit.INSTANCE;
         }, (Composer) c);
         return Unit.INSTANCE;
      });
      // Opens the camera for inspection "ins-1", slot 2; recompose makes the host show the new
      // destination before anything is queried.
      new PayloadDispatcher(sink, 0).invoke("ins-1", 2);
      host.recompose();
      // Before the shutter no text from this resource is on screen.
      assertTrue(host.findAll(ScreenTexts.text(new StringResourceFactory4(24), host.composer)).isEmpty());
      host.click(ScreenTexts.text(new StringResourceFactory4(7), host.composer));
      assertSame(TodayRoute.INSTANCE, sink.current().route);
      // take returns the photos kept for the inspection keyed by slot. A second take comes back
      // empty, so each photo is handed out once.
      Map<Integer, String> shots = CameraShots.take("ins-1");
      assertEquals(CameraDevice.WIDTH, BitmapFactory.decodeFile(shots.get(2)).getWidth());
      assertTrue(CameraShots.take("ins-1").isEmpty());
   }
}
