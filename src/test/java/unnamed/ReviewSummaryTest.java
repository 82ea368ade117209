/*
 * Renders ComposeLambda 8 for a review with front and rear slots that are required and a roof slot
 * that is not. Only the front has a photo, and there are pickup and return readings. text()
 * resolves each expected string in a throwaway composition, and the test then looks for it in the
 * rendered tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class ReviewSummaryTest {
   private final Locale saved = Locale.getDefault();

   @After
   public void restoreLocale() {
      Locale.setDefault(saved);
   }

   /**
    * A throwaway host supplies a Composer for resolving resources. The one-element array carries
    * the result out of the lambda.
    */
   private static String text(java.util.function.Function<Composer, String> resolve) {
      String[] out = new String[1];
      new ComposeHost(null).setContent((c, ch) -> {
         out[0] = resolve.apply((Composer) c);
         return kotlin.Unit.INSTANCE;
      });
      return out[0];
   }

   /** ComposeLambda 8: a required slot without a photo is named in the warning row; km since pickup from the readings. */
   @Test
   public void reviewSummaryWarnsAboutAMissingRequiredPhoto() {
      // The English default makes the slot labels render as "Rear", "Front" and "Roof".
      Locale.setDefault(Locale.ENGLISH);
      PhotoSlot front = RentalModelKt.photoSlot(1, "front", "Frontal", "Frontal", "Front");
      PhotoSlot rear = RentalModelKt.photoSlot(2, "rear", "Trasera", "Darrera", "Rear");
      PhotoSlot roof = new PhotoSlot("roof", new LocalizedText("Techo", "Sostre", "Roof"), 3, false);
      Photo photo = new Photo("p1", "front", "file:///front.jpg", "2026-12-16T10:00:00Z");
      Review review = new Review(new ReviewPhotos(Arrays.asList(front, rear, roof), Collections.singletonList(photo), Arrays.asList("front", "rear")),
            new Draft(Arrays.asList(new Line("pickup", 12000, 8), new Line("return", 12500, 4))), null);
      ComposeHost host = new ComposeHost(null).setContent((c, ch) -> new ComposeLambda(8, review).invoke(ContentScope.INSTANCE, c, 0));

      String missing = text(c -> ComposeSupport.stringResource((ResourceEntry) Captions.inspect_existing_damage.getValue(), c));
      // The bare find is the check that the warning row is shown. Only rear is required and has no
      // photo, so front and roof get no row.
      host.find(missing);
      assertEquals("Rear", host.find("Rear").text());
      assertTrue(host.findAll("Front").isEmpty());
      assertTrue(host.findAll("Roof").isEmpty());
      // The delta is the return reading minus the pickup reading: 12500 − 12000 = 500. The first
      // argument is the return reading as the screen formats it.
      String odometer = text(c -> ComposeSupport.stringResource((ResourceEntry) Captions.review_odometer_delta.getValue(), new Object[]{"12\u202f500", "500"}, c));
      assertEquals(odometer, host.find(odometer).text());
      // Level 4 is the fuel on the return reading.
      String fuel = text(c -> FuelPhrases.fuelLevel(4, c));
      assertEquals(fuel, host.find(fuel).text());
   }
}
