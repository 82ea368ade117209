/*
 * Robolectric tests build the app's view models over the Application's repository and drive them
 * as the screens would. They set fields, invoke screen actions through DispatchTask or call view
 * model methods directly, then poll the UI state. await advances the main looper so viewModelScope
 * work runs, while collectors keeps test-side flow collectors alive on Dispatchers.Main until
 * tearDown cancels them. Most tests start from the demo seed; the sign-in test uses an in-process
 * StaffApiServer instead. inspect carries an inspection from photos through signing to submission
 * and is reused by the pickup, AI review and review screen tests.
 */
package com.entrega.staff

import android.os.Looper
import com.entrega.staff.domain.ChargeKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

/** The view models as the screens get them, over the Application's RemoteSyncRepository. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private val app = RuntimeEnvironment.getApplication() as StaffApplication
    private val repository = app.repository
    // Test-side collectors run on the main dispatcher, so they only make progress while await
    // idles the looper. tearDown cancels them so none outlive a test.
    private val collectors = CoroutineScope(Dispatchers.Main)

    @After fun tearDown() = collectors.cancel()

    /** Runs the main looper (viewModelScope), 100 ms of its clock a step, until [what] gives a value (or true). */
    private fun <T> await(what: () -> T?): T {
        // The deadline is wall time, unlike the looper clock idled on each pass. A condition that
        // never holds therefore fails with timed out after 15 s instead of spinning forever.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // A Boolean false counts as not ready, so predicates such as state().signedIn work as
            // well as nullable reads; any other non-null value is returned as is.
            what()?.let { if (it != false) return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** A screen's action: the DispatchTask the screen builds for it. */
    private fun action(vm: Any, id: Int) = DispatchTask(0, vm, vm.javaClass, "action", "action()V", 0, id).create()

    // Seeds demo mode through the repository and fails the test at once if seeding returns false.
    private fun demo() = assertTrue(runBlocking { repository.seedCatalog() })

    @Test
    fun signInNeedsBothFieldsAndTheRightPassword() {
        val server = StaffApiServer(RentalSeeder(object : AppEnvironment {}, app.filesDir.path + "/server", kotlin.time.Clock.System))
        server.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf("turismo" to "Turismo"))
        try {
            val vm = LoginViewModel(repository)
            val state = { vm.uiState.value as LoginUiState }
            // The host field carries the test server's URL and is filled like the other fields
            // before submitting.
            vm.hostField.setText("http://127.0.0.1:" + server.start(0) + "/")
            vm.userField.setText("600111222")
            // The password is still empty, so the action fails validation at once with Missing,
            // and no await is needed.
            action(vm, 12)
            assertEquals(FieldError.Missing, state().error)

            vm.passwordField.setText("wrong")
            action(vm, 12)
            // With both fields filled, the action only starts the request, so submitting is true
            // right after. await lets the looper finish it, and the wrong password yields a Server
            // error with no token saved.
            assertTrue(state().submitting)
            await { !state().submitting }
            assertEquals(FieldError.Server, state().error)
            assertFalse(state().signedIn)
            assertNull(repository.session.tokenNow())

            vm.passwordField.setText("secret")
            action(vm, 12)
            // The right password signs in, and the saved session's account id is the staff-7
            // profile given to addAccount.
            await { state().signedIn }
            assertNull(state().error)
            assertEquals("staff-7", repository.session.snapshot().account!!.id)
        } finally {
            server.stop()
        }
    }

    @Test
    fun todayListsTheDemoRowsWithTheirBadgesAndStartActions() {
        // The view model comes from the same factory call the screens use. Its uiState is
        // collected before demo() runs, so the list must pick up the seed after it lands.
        val vm = RepositoryFunction(repository, 0).convert(null) as InspectionViewModel
        collectors.launch { vm.uiState.collect {} }
        demo()
        // Waits past the loading state until pickups arrive. Each checked demo row then carries
        // exactly one start action for its own kind.
        val state = await { (vm.uiState.value as InspectionUiState).takeIf { it.pickups.isNotEmpty() && !it.loading } }
        val pickups = state.pickups.map { it as OrderSummary }.associateBy { it.id }
        assertEquals(listOf(StartInspectionAction(InspectionKind.Pickup, true)), pickups.getValue("p1").badges)
        val returns = state.returns.map { it as OrderSummary }.associateBy { it.id }
        assertEquals(listOf(StartInspectionAction(InspectionKind.Return, true)), returns.getValue("r1").badges)
        // The asset line joins the model and the plate with a middle dot.
        assertEquals("Piaggio Liberty 125 \u00b7 7788 MNP", returns.getValue("r1").assetLine)
        assertTrue(state.demo)
    }

    @Test
    fun assigningAVehicleGivesTheRentalAFreeOneOfItsGroup() {
        demo()
        // Demo rental p3 starts without a vehicle, as the first assertion after loading checks.
        val vm = DetailViewModel(repository, "p3")
        val state = { vm.uiState.value as DetailState }
        await { state().rental }
        assertNull(state().rental!!.vehicle)
        // Before anything is selected, the assign action leaves busy at 0 right away.
        action(vm, 8)
        assertEquals(0, state().busy)
        // After select(), the same action assigns a vehicle. The wait needs both a vehicle and
        // busy back at 0. The vehicle must belong to the scooter125 group, with the selection and
        // the error cleared.
        vm.select()
        action(vm, 8)
        val vehicle = await { state().rental!!.vehicle?.takeIf { state().busy == 0 } }
        assertEquals("scooter125", vehicle.group)
        assertNull(state().selectedItem)
        assertNull(state().error)
    }

    @Test
    fun theCheckInLinkIsSentThenResent() {
        demo()
        // A CheckinRoute for p4 passed through TripleFunction yields the check-in ScreenViewModel.
        val vm = TripleFunction(com.entrega.staff.ui.nav.CheckinRoute("p4"), repository, null, 1).convert(null) as ScreenViewModel
        val state = { vm.uiState.value as CheckInState }
        val profile = await { state().profile }
        // The completed steps are the five check-in steps minus the rental's pending ones, keeping
        // list order. For example, if only deposit were pending, completed would be details,
        // id_document, licence and contract.
        assertEquals(listOf("details", "id_document", "licence", "contract", "deposit") - state().rental!!.pendingSteps.toSet(), profile.completedSteps)
        // sendLink(false) sends the link. The wait needs a link and syncing false, then progress
        // is Sent, and the link ends with the rental id.
        vm.sendLink(false)
        val link = await { state().link?.takeIf { (state().progress as DoneHere).syncing.not() } }
        assertEquals(DoneHere(DoneKind.Sent, false), state().progress)
        assertTrue(link.link.endsWith("p4"))
        // sendLink(true) resends the link, and progress settles as Resent once syncing is false.
        vm.sendLink(true)
        await { (state().progress as DoneHere).takeIf { !it.syncing } }
        assertEquals(DoneHere(DoneKind.Resent, false), state().progress)
    }

    /** Photographs every required slot, fills the odometer and signs; returns the submitted inspection. */
    private fun inspect(rentalId: String, type: InspectionType, odometer: String): InspectionDetail {
        val inspect = InspectViewModel(repository, rentalId, type)
        // Opening InspectViewModel starts or loads the inspection. The cast to a nullable type
        // keeps await polling until an inspection exists.
        val started = await { inspect.inspection.value as InspectionDetail? }
        for (item in started.points.filter { it.required }) {
            // Each required point gets a tiny file named after the inspection and point ids, and
            // only its path is handed to takePhoto. Points that are not required are left without
            // photos.
            val photo = java.io.File(app.filesDir, "${started.id}-${item.id}.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            inspect.takePhoto(item.id, photo.path)
        }
        inspect.setOdometer(odometer)
        inspect.setFuel("6")
        // Ready means canComplete holds and the fuel level reads back as 6 from the string given.
        // The odometer string likewise reads back as kilometers.
        val ready = await { (inspect.inspection.value as InspectionDetail).takeIf { it.canComplete() && it.fuelLevel == 6 } }
        assertEquals(odometer.toInt(), ready.kilometers)

        // Signing goes through a separate ProcessViewModel keyed by inspection and rental ids,
        // which must load its summary first.
        val sign = ProcessViewModel(repository, ready.id, rentalId)
        val state = { sign.state.value as ProcessState }
        await { state().summary }
        // One stroke from (0,0) to (10,10) plus a small byte array is given as the signature.
        // After the next action the status is IdleStatus(true).
        sign.sign(listOf(listOf(0f, 0f, 10f, 10f)), byteArrayOf(-119, 80, 78, 71))
        action(sign, 17)
        assertEquals(IdleStatus(true), state().status())
        // The first run of this action brings the status to ReadyStatus with running false. The
        // second run finishes the inspection and emits the rental id.
        action(sign, 15)
        await { state().status() == ReadyStatus }
        assertFalse(state().running)
        val finished = kotlinx.coroutines.CompletableDeferred<String?>()
        // finished is collected only just before the second run, so the deferred captures that
        // emission. getCompleted is called only after the wait sees it completed.
        collectors.launch { sign.finished.collect { finished.complete(it) } }
        action(sign, 15)
        assertEquals(rentalId, await { finished.takeIf { it.isCompleted } }.getCompleted())
        // Returns the repository's stored copy rather than the view model's, so callers check what
        // was persisted.
        return runBlocking { repository.repository.fetchInspection(ready.id)!! }
    }

    @Test
    fun aPickupInspectionGoesFromStartToSubmitted() {
        demo()
        val detail = DetailViewModel(repository, "p1")
        await { (detail.uiState.value as DetailState).rental }
        // Selecting and running the start action creates the inspection. Its id on DetailState
        // must match the id inspect later submits, which shows that InspectViewModel picks up the
        // same inspection.
        detail.select()
        action(detail, 9)
        val id = await { (detail.uiState.value as DetailState).inspectionId }
        val submitted = inspect("p1", InspectionType.Pickup, "41300")
        assertEquals(id, submitted.id)
        // A set completedAt marks the inspection as submitted.
        assertNotNull(submitted.completedAt)
    }

    @Test
    fun theAiReviewConfirmsOneDamageAndRejectsAnother() {
        demo()
        // Runs the whole return flow on r1 twice, once per decision, each time with a newly
        // submitted inspection.
        for (decision in listOf(SuggestionDecision.Confirmed, SuggestionDecision.Rejected)) {
            val local = inspect("r1", InspectionType.Return, "9000")
            // The review is opened only after the syncer's API lists no jobs.
            await { runBlocking { repository.syncer.api.getJobs().isEmpty() } }
            val vm = OrderSyncViewModel("r1", local.id, repository.rentals, repository.repository, repository.syncer.api, repository.session.configStore, repository.apiClient)
            val review = await { vm.uiState.value.orderSync.takeIf { it.status == CompletedStatus } }
            // The active item is the AI-sourced damage. Deciding on it records a result and a
            // decision under its id and empties deciding.
            val damage = review.activeItem!!
            assertEquals("ai", damage.source)
            vm.decide(decision)
            await { vm.uiState.value.orderSync.results[damage.id] }
            assertEquals(decision, vm.uiState.value.orderSync.decisions[damage.id])
            assertTrue(vm.uiState.value.deciding.isEmpty())
            // Reads the stored AI result by the return label the view model finds; its single
            // suggestion must carry the decision's status string.
            val stored = runBlocking { repository.apiClient.getAiResult(vm.findReturnLabel()!!) }
            assertEquals(if (decision == SuggestionDecision.Confirmed) "confirmed" else "rejected", stored!!.suggestions.single().status)
        }
    }

    @Test
    fun theReviewOfASignedReturnWarnsAboutAMissingPhotoAndShowsTheAiSuggestion() {
        demo()
        val local = inspect("r1", InspectionType.Return, "9000")
        await { runBlocking { repository.syncer.api.getJobs().isEmpty() } }
        // Removes the front photo from the rental's last return event in the seeded data, so the
        // review has a missing photo to warn about.
        runBlocking { repository.localSource.transact { RentalSeeder.findRental(it, "r1").events.last { e -> e.type == "return" }.photos.remove("front") } }
        // The photos wait in the outbox again (behind a failed row): the review says they are uploading, offline the offline variant.
        runBlocking { AsyncOps.runInDatabase(repository.repository.database, false, true, Converter { (it as WorkDatabase).execute("UPDATE photo SET uploaded = 0"); it.execute("INSERT INTO outbox (inspectionClientId, type, clientId, state, attempts, nextAttemptAtMs, createdAtMs) VALUES (?, 'UploadPhoto', 'x', 'Failed', 5, 0, 0)", local.id) }) }
        val vm = OrderSyncViewModel("r1", local.id, repository.rentals, repository.repository, repository.syncer.api, repository.session.configStore, repository.apiClient)
        // ComposeHost renders ReviewScreen bound to the view model and the repository's monitor.
        // Each recompose returns the tree that the text searches run on.
        val host = ComposeHost(collectors).setContent { c, _ -> ReviewScreen.bind(vm, repository.monitor, Converter { it }, { Unit }, c as UiComposer, 0); Unit }
        // The plural is formatted with the inspection's local photo count, so the expected text
        // depends on how many photos it holds.
        await { host.recompose().findAll(ScreenTexts.plural(ResourceProvider(0), local.photos.size, host.composer)).isNotEmpty() } // review_uploading
        // Network loss switches the same count's text to the offline plural, which the next wait
        // looks for.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).networkCallbacks.forEach { it.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        await { host.recompose().findAll(ScreenTexts.plural(ResourceProvider(1), local.photos.size, host.composer)).isNotEmpty() } // review_uploading_offline
        val finding = ScreenTexts.format(StringResourceFactory6(28), arrayOf("right"), host.composer) // review_finding_text
        // The finding text is formatted with right as its argument and must appear in the rendered
        // review.
        await { host.recompose().findAll(finding).isNotEmpty() }
        // find must locate the existing-damage caption, and the Front item must show Front as its
        // text.
        host.find(ComposeSupport.stringResource(Captions.inspect_existing_damage.value as ResourceEntry, host.composer))
        assertEquals("Front", host.find("Front").text())
        host.click(ScreenTexts.text(StringResourceFactory6(21), host.composer)) // review_compare_manually: the suggestion is skipped
        // After the manual-compare text is clicked, the only result the view model holds is
        // EmptyValue.
        assertEquals(EmptyValue, vm.uiState.value.orderSync.results.values.single())
    }

    @Test
    fun aChargeKeepsTheExtraLineAndDropsTheRemovedOne() {
        demo()
        // Rental r2 is loaded for settlement before any charges are added.
        val vm = ChargeViewModel(repository, "r2")
        val state = { vm.state.value as ChargeUiState }
        await { state().settlement }
        // The direct call trims the label to Cleaning. The ref call adds a late charge with an
        // empty label, which then shows the type late as its label. The extras sum to 1500 + 2000
        // = 3500.
        vm.addCharge(ChargeKind.Other, " Cleaning ", 1500)
        ViewModelTriActionRef(3, vm, ChargeViewModel::class.java, "addCharge", "", 0, 3).invoke(ChargeKind.Late, "", 2000)
        val late = state().extras.single { it.type == "late" }
        assertEquals("late", late.label)
        assertEquals(3500, state().summary().extraAmount)
        // Removing the late extra by its id leaves only Cleaning among the removable lines.
        ViewModelStringActionRef(1, vm, ChargeViewModel::class.java, "removeExtra", "", 0, 17).invoke(late.id)
        assertEquals(listOf("Cleaning"), state().summary().lines.filter { it.removeKey != null }.map { it.title })
        // Settling keeps only the remaining extra: Cleaning at 1500 cents and no late line. The
        // pending extras list is cleared afterwards.
        action(vm, 28)
        await { state().status.takeIf { it == CaptureStatus.Settled } }
        val lines = state().settlement!!.charges
        assertEquals(1500, lines.single { it.label == "Cleaning" }.amountCents)
        assertFalse(lines.any { it.type == "late" })
        assertTrue(state().extras.isEmpty())
    }
}
