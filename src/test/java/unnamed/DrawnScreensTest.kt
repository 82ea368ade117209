/*
 * Renders three staff screens under Robolectric in a recording ComposeHost, drives their view
 * models against the repository seeded before each test, and checks the drawn rows and the effect
 * of clicks. The await helper pumps the main looper and recomposes until a condition holds.
 * rowValue reads the text drawn beside a label, so the assertions check what is on screen, not
 * only the state. The default locale is forced to English so labels and number formats match, and
 * it is restored after each test.
 */
package unnamed

import android.os.Looper
import com.entrega.staff.StaffApplication
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens the first commit draws, in the recording composer over their view models and the demo backend. */
@RunWith(RobolectricTestRunner::class)
class DrawnScreensTest {
    /**
     * Taken from the application, so the seeded catalog is what every view model in these tests
     * reads.
     */
    private val repository = (RuntimeEnvironment.getApplication() as StaffApplication).repository
    /**
     * Effects launched by the composed screens run on the main dispatcher, which the looper idling
     * in await drives. The scope is cancelled in tearDown.
     */
    private val effects = CoroutineScope(Dispatchers.Main)
    private val saved = Locale.getDefault()

    @Before fun demo() {
        // Fixes the label text and number formatting that the assertions compare against.
        Locale.setDefault(Locale.ENGLISH)
        // seedCatalog must report success before any screen is drawn; otherwise the test fails
        // here.
        assertTrue(runBlocking { repository.seedCatalog() })
    }

    @After fun tearDown() {
        effects.cancel()
        Locale.setDefault(saved)
    }

    /**
     * Adapts a lambda that takes a Composer to ComposeHost's setContent callback and ignores the
     * changed flags.
     */
    private fun host(content: (Composer) -> Unit) = ComposeHost(effects).setContent { c, _ -> content(c as Composer); kotlin.Unit }

    /** Runs the main looper (view-model jobs, effects) and recomposes until [done] holds. */
    private fun <T> await(host: ComposeHost, done: () -> T?): T {
        // Sets a 15-second deadline. On timeout the failure message carries the host's printed
        // tree.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            host.recompose()
            // Any non-null result other than false ends the wait. A Boolean condition therefore
            // returns true, and a condition that produces a value returns that value; null and
            // false keep polling.
            done()?.let { if (it != false) return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + host.print() }
            Thread.sleep(10)
        }
    }

    /**
     * Searches depth first for the first node whose first two text children are the label and a
     * value. It returns that second text, or null when no such row is drawn.
     */
    private fun rowValue(host: ComposeHost, label: String): String? {
        fun walk(node: RecordedNode): String? {
            val texts = node.children.filter { it.kind == "text" }
            if (texts.size >= 2 && texts[0].text() == label) return texts[1].text()
            return node.children.firstNotNullOfOrNull { walk(it) }
        }
        return walk(host.root())
    }

    @Test
    fun rentalScreenAssignsAVehicleOnClickThenShowsItAndItsPrice() {
        val vm = DetailViewModel(repository, "p3")
        val host = host { RentalScreen.render(vm, it, 0) }
        // The request button only appears once the view model has loaded.
        await(host) { host.findAll("Request a vehicle").isNotEmpty() }
        host.click("Request a vehicle")
        // Waits for both a vehicle in the state and a redrawn row, because the state can change
        // before the next recomposition shows it.
        val rental = await(host) { (vm.uiState.value as DetailState).rental!!.takeIf { it.vehicle != null && rowValue(host, "Assigned vehicle") != null } }
        assertEquals(rental.vehicle!!.brand + " " + rental.vehicle!!.model, rowValue(host, "Assigned vehicle"))
        // The price row shows the booking amount in whole units: cents divided by 100 with integer
        // division, so 12345 cents shows as 123, grouped with the given separator.
        assertEquals(Formats.formatWithSeparator("\u202f", rental.booking.amountCents / 100), rowValue(host, "Pickup price"))
        // After assignment the request button is gone.
        assertTrue(host.findAll("Request a vehicle").isEmpty())
    }

    @Test
    fun checkInScreenShowsDoneAndPendingSteps() {
        // The check-in view model is built through TripleFunction for route p4 and cast. Its
        // profile is then awaited on an empty host that only serves to pump the looper.
        val vm = TripleFunction(com.entrega.staff.ui.nav.CheckinRoute("p4"), repository, null, 1).convert(null) as ScreenViewModel
        val profile = await(ComposeHost(null)) { (vm.uiState.value as CheckInState).profile }
        // Renders only the document-details section for the loaded profile, not the whole screen.
        val host = host { UiKit.section(null, null, 0f, null, UiKit.composableLambda(1, DocumentDetailsRenderer(profile, 1), it as UiComposer), it, 0, 15) }
        val steps = mapOf("details" to "Details", "id_document" to "ID document", "licence" to "Driving licence", "contract" to "Contract", "deposit" to "Deposit")
        // Each step's row reads Done when its key is in completedSteps and Pending otherwise.
        steps.forEach { (key, label) -> assertEquals(label, if (key in profile.completedSteps) "Done" else "Pending", rowValue(host, label)) }
        // Requires the seeded profile to have at least one completed step and one pending step, so
        // that both branches of the previous check were exercised.
        assertTrue(steps.keys.any { it in profile.completedSteps } && steps.keys.any { it !in profile.completedSteps })
    }

    @Test
    fun settleScreenAddsAChargeThroughTheSheetRemovesItAndCharges() {
        val vm = ChargeViewModel(repository, "r2")
        val state = { vm.state.value as ChargeUiState }
        var finished = false
        // Only the last callback sets finished, so awaiting it shows when the screen signalled
        // completion.
        val host = host { AppUiHelpers.chargeRoute(vm, ResourceProvider2 { kotlin.Unit }, UnaryCallback { kotlin.Unit }, ResourceProvider2 { finished = true; kotlin.Unit }, it, 0) }
        await(host) { state().settlement }
        val before = state().summary().total
        host.click("Add one more charge")
        await(host) { host.findAll("New charge").isNotEmpty() }
        // Non-numeric input leaves Add charge disabled, and so does the large amount on the next
        // line.
        host.setText("Amount (€)", "abc")
        assertEquals(false, host.find("Add charge").get("enabled"))
        host.setText("Amount (€)", "42949673")
        assertEquals(false, host.find("Add charge").get("enabled"))
        // A comma decimal is accepted: "12,50" becomes 1250 cents, as the following assertions
        // show.
        host.click("Damage").setText("Description", "Scratch").setText("Amount (€)", "12,50").click("Add charge")
        await(host) { rowValue(host, "Scratch") }
        assertEquals(Formats.formatAmount(1250), rowValue(host, "Scratch"))
        // The summary total grows by exactly the new charge.
        assertEquals(before + 1250, state().summary().total)
        assertEquals(Formats.formatAmount(before + 1250), rowValue(host, "To collect"))
        assertTrue(host.findAll("New charge").isEmpty())

        // Removing the charge brings the amount to collect back to its earlier value.
        host.click("Remove charge")
        await(host) { rowValue(host, "Scratch") == null }
        assertEquals(Formats.formatAmount(before), rowValue(host, "To collect"))
        // Which close button is drawn depends on whether expandedTotal is positive, so the test
        // clicks whichever label is present.
        host.click(if (state().summary().expandedTotal > 0) "Charge card and close" else "Free deposit and close")
        await(host) { finished }
        // Closing leaves the capture status Settled.
        assertEquals(CaptureStatus.Settled, state().status)
    }
}
