package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.entrega.staff.domain.ChargeKind;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DrawnCardsTest {
   private final Locale saved = Locale.getDefault();

   @Before
   public void english() {
      Locale.setDefault(Locale.ENGLISH);
   }

   @After
   public void restoreLocale() {
      Locale.setDefault(saved);
   }

   private static ComposeHost card(Object body) {
      return new ComposeHost(null).setContent((c, ch) -> {
         UiKit.section(null, null, 0.0F, null, UiKit.composableLambda(1, body, (UiComposer) c), (UiComposer) c, 0, 15);
         return Unit.INSTANCE;
      });
   }

   private static void assertRow(ComposeHost host, String label, String value) {
      assertTrue(host.print(), Pattern.compile("text=\"" + Pattern.quote(label) + "\"\\n\\s*text text=\"" + Pattern.quote(value) + "\"").matcher(host.print()).find());
   }

   /** DamageDetailsComposable 0/1: without a vehicle the card offers the free ones and requests one; with one it shows it and the pickup price. */
   @Test
   public void rentalCardShowsTheAssignedVehicleAndItsPriceAndRequestsOneOnClick() {
      int[] requests = {0};
      GroupActions actions = new GroupActions(() -> {
         requests[0]++;
         return Unit.INSTANCE;
      });
      List<ServiceOption> options = Collections.singletonList(new ServiceOption("pickup", 4500));
      List<VehicleSummary> free = Collections.singletonList(new VehicleSummary("v2", "Seat", "Ibiza", "1234KLM", "turismo"));
      CaseState open = new CaseState(null, "R-1001", false);
      ComposeHost host = card(new DamageDetailsComposable(open, true, new GroupDetails(null, new GroupSummary("Compact"), options, free), actions));
      host.find("Seat Ibiza");
      host.click("Request a vehicle");
      assertEquals(1, requests[0]);

      GroupDetails assigned = new GroupDetails(new Assignment("Seat", "Ibiza", "1234KLM", 12000), new GroupSummary("Compact"), options, free);
      host = card(new DamageDetailsComposable(open, false, assigned, actions));
      assertRow(host, "Assigned vehicle", "Seat Ibiza");
      assertRow(host, "Pickup price", "4\u202f500");
      assertTrue(host.findAll("Request a vehicle").isEmpty());
   }

   /** DocumentDetailsRenderer 1: the five check-in steps, done or pending. */
   @Test
   public void checkInCardShowsDoneAndPendingSteps() {
      CustomerProfile profile = new CustomerProfile(Collections.emptyList(), new CustomerAccount("2024-01-10", "Anna Puig", null), null, Arrays.asList("details", "licence"));
      ComposeHost host = card(new DocumentDetailsRenderer(profile, 1));
      assertRow(host, "Details", "Done");
      assertRow(host, "ID document", "Pending");
      assertRow(host, "Driving licence", "Done");
      assertRow(host, "Contract", "Pending");
      assertRow(host, "Deposit", "Pending");
      host.find("Anna Puig");
   }

   /** addChargeSheet: kind chip, description and "12,50" give an extra charge of 1250 cents; "abc" and an amount past the int range are refused. */
   @Test
   public void addChargeSheetAddsTheParsedAmountOfTheChosenKind() {
      List<Object> added = new ArrayList<>();
      ComposeHost host = new ComposeHost(null).setContent((c, ch) -> {
         AppUiHelpers.addChargeSheet((kind, label, cents) -> added.addAll(Arrays.asList(kind, label, cents)), () -> Unit.INSTANCE, (Composer) c, 0);
         return Unit.INSTANCE;
      });
      host.setText("Amount (€)", "abc");
      assertEquals(Boolean.FALSE, host.find("Add charge").get("enabled"));
      host.find("Enter an amount greater than zero");
      host.setText("Amount (€)", "42949673");
      assertEquals(Boolean.FALSE, host.find("Add charge").get("enabled"));
      host.click("Damage").setText("Description", "Scratch").setText("Amount (€)", "12,50").click("Add charge");
      assertEquals(Arrays.asList(ChargeKind.Damage, "Scratch", 1250), added);
   }

   /** chargeScreen: the extra line shows with its amount and total, and its remove button hands on its key. */
   @Test
   public void settleScreenShowsTheExtraChargeAndRemovesIt() {
      List<Object> removed = new ArrayList<>();
      ChargeUiState state = new ChargeUiState(null, null, CaptureStatus.Idle, null, Collections.singletonList(new Charge(1250, "x1", "other", "Scratch", null)), null, false);
      ResourceProvider2 none = () -> Unit.INSTANCE;
      ComposeHost host = new ComposeHost(null).setContent((c, ch) -> {
         AppUiHelpers.chargeScreen(state, none, none, key -> removed.add(key), none, none, none, none, (Composer) c, 0);
         return Unit.INSTANCE;
      });
      assertRow(host, "Scratch", Formats.formatAmount(1250));
      host.click("Remove charge");
      assertEquals(Collections.singletonList("x1"), removed);
   }
}
