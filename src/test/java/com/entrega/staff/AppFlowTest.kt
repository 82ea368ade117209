/*
 * Drives the whole app under Robolectric from a freshly set up MainActivity, clicking, typing and
 * reading the recorded node tree of its host as a person would. Most tests start a local
 * StaffApiServer whose RentalSeeder keeps its data under the activity's files directory, add an
 * account and sign in, either through the sign-in screen or with a session saved from a direct API
 * login; one test runs the demo instead. Every wait goes through await, which advances the main
 * looper so posted work runs. Each server is stopped in finally, so a timed-out wait does not
 * leave it listening.
 */
package com.entrega.staff

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import kotlinx.coroutines.cancel
import kotlin.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import unnamed.*

/** The app driven from MainActivity through its screens, as a person would. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    // JUnit builds a new instance of the class for each test, so every test gets its own activity
    // and host.
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.host

    // Resolves a string resource through the host's composer, so the tests look for the same text
    // the screens render for that resource.
    private fun text(factory: ResourceProvider2) = ScreenTexts.text(factory, host.composer)

    /** Runs the main looper, 50 ms of its clock a step, until [what] gives true (a screen shows, a job ended). */
    private fun await(what: () -> Boolean) {
        // The limit is wall-clock time, 20 s from the call, while each step advances the looper's
        // own clock by 50 ms. The check fails with the printed tree, so a stuck screen can be read
        // from the failure.
        val end = System.currentTimeMillis() + 20000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (what()) return
            check(System.currentTimeMillis() < end) { "timed out on\n" + host.print() }
            // The short real sleep lets work on other threads, such as the local server answering
            // a request, move on between looper steps.
            Thread.sleep(10)
        }
    }

    private fun shows(label: String) = host.findAll(label).isNotEmpty()

    // Waits for an enabled node with the label and clicks the first enabled one, so disabled
    // copies are skipped. The list is read again after the wait because the tree may have changed.
    private fun awaitClick(label: String) {
        await { host.findAll(label).any { it.enabled() } }
        host.click(host.findAll(label).first { it.enabled() })
    }

    // Collects depth first, in tree order, every node of the given kind under from, from itself
    // included. Starting at the root by default, it searches the whole screen.
    private fun nodes(kind: String, from: RecordedNode = host.root()): List<RecordedNode> =
        (if (from.kind == kind) listOf(from) else emptyList()) + from.children.flatMap { nodes(kind, it) }

    private fun signIn(url: String, phone: String, password: String) {
        host.click(text(StringResourceFactory(20))) // login_advanced
        host.setText(text(StringResourceFactory5(20)), url) // login_server
        // The phone is set by calling the first text field's onValueChange directly rather than
        // through setText, then recompose applies it before the password field is looked up.
        @Suppress("UNCHECKED_CAST")
        (nodes("textField").first()["onValueChange"] as (Any?) -> Any?)(phone)
        host.recompose()
        host.setText(text(StringResourceFactory5(19)), password) // login_password
        host.click(text(StringResourceFactory5(24))) // login_start_day
    }

    /** Takes every missing photo of the inspect screen through the camera. */
    private fun takePhotos() {
        // One photo is taken each pass until no add-photo prompt is left: open the camera, press
        // the shutter, wait for the camera to close, then take one more looper step so the tree is
        // updated before the prompt is checked again.
        val tapToAdd = text(StringResourceFactory6(2))
        await { shows(tapToAdd) }
        while (shows(tapToAdd)) {
            host.click(tapToAdd)
            awaitClick(text(StringResourceFactory4(7))) // camera_shutter
            await { !shows(text(StringResourceFactory4(7))) }
            await { true }
        }
    }

    @Test
    fun signInAtTheServerThenAPickupFromVehicleToSyncedSignature() {
        val seeder = RentalSeeder(object : AppEnvironment {}, activity.filesDir.path + "/server", Clock.System)
        val server = StaffApiServer(seeder)
        server.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf("turismo" to "Turismo"))
        try {
            // start(0) returns the port the server listens on, and the sign-in URL is built from
            // it.
            signIn("http://127.0.0.1:" + server.start(0) + "/", "600111222", "secret")
            awaitClick("Marc Dupont")
            awaitClick(text(StringResourceFactory7(99))) // rental_request_vehicle
            await { !shows(text(StringResourceFactory7(99))) }
            awaitClick(text(StringResourceFactory6(0))) // rental_review: start the pickup inspection
            await { shows(text(StringResourceFactory6(14))) } // inspect_title_pickup
            takePhotos()
            awaitClick(text(StringResourceFactory(8))) // inspect_to_signature
            awaitClick(text(StringResourceFactory2(13))) // sign_here: the pad
            awaitClick(text(StringResourceFactory2(13))) // a stroke
            awaitClick(text(StringResourceFactory2(9))) // sign_confirm_pickup: submit
            awaitClick(text(StringResourceFactory2(9))) // on, once submitted
            await { shows(text(StringResourceFactory3(10))) } // today_sign_out: back at today
            // The row is a lambda rather than a value because it must be found again in the tree
            // each time the badge check runs.
            val row = { nodes("button").first { r -> nodes("text", r).any { it.text() == "Marc Dupont" } } }
            await { nodes("text", row()).any { it.text() == text(StringResourceFactory4(17)) } } // checkin_done: the completed badge
            // This wait reads the server's own data, so it passes only once rental p3 has a
            // completed event there, not just when the local badge shows.
            await { kotlinx.coroutines.runBlocking { seeder.transact { RentalSeeder.findRental(it, "p3").events.any { e -> e.status == "completed" } } } }
        } finally {
            server.stop()
        }
    }

    @Test
    fun signOutOfAServerSessionLandsOnSignInAndStaysThere() {
        val server = StaffApiServer(RentalSeeder(object : AppEnvironment {}, activity.filesDir.path + "/server", Clock.System))
        server.addAccount("611222333", "secret", "staff-8", listOf("staff"), mapOf())
        try {
            val url = "http://127.0.0.1:" + server.start(0) + "/"
            signIn(url, "611222333", "secret")
            awaitClick(text(StringResourceFactory3(10))) // today_sign_out
            val startDay = text(StringResourceFactory5(24)) // login_start_day: the sign-in screen
            await { shows(startDay) }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) // past the logout's 3 s
            // The stored token is cleared before the assertion, which proves that sign-in still
            // shows after the sign-out job ended and not only while it ran.
            await { (activity.application as StaffApplication).repository.session.snapshot().token == null }
            assertTrue(host.print(), shows(startDay) && !shows(text(StringResourceFactory3(10))))
            signIn(url, "611222333", "secret")
            await { shows("Marc Dupont") }
        } finally {
            server.stop()
        }
    }

    private fun sign(confirm: String) {
        awaitClick(text(StringResourceFactory2(13))) // sign_here: the pad
        awaitClick(text(StringResourceFactory2(13))) // a stroke
        awaitClick(confirm) // submit
        awaitClick(confirm) // on, once submitted
    }

    @Test
    fun demoReturnSettledWithAnExtraChargeAndBackReturnsToToday() {
        // The demo needs no server; the settlement it makes is read back later from the app's
        // local source.
        host.click(text(StringResourceFactory5(27))) // login_try_demo
        // The chip label is formatted with an empty argument and cut before its first parenthesis,
        // so the chip matches by prefix whatever follows in parentheses. It is a lambda so the
        // chip is found anew after each navigation.
        val returnsTab = { nodes("chip").firstOrNull { it.text()!!.startsWith(ScreenTexts.format(StringResourceFactory3(13), arrayOf(""), host.composer).substringBefore("(")) } }
        await { returnsTab() != null }
        host.click(returnsTab()!!)
        awaitClick("Tomas Berg")
        await { shows(text(StringResourceFactory6(26))) } // inspect_title_return
        activity.onBackPressed()
        await { shows(text(StringResourceFactory3(10))) } // today_sign_out: back at today
        host.click(returnsTab()!!)
        awaitClick("Giulia Rossi")
        takePhotos()
        host.setText(text(StringResourceFactory5(8)), "13000") // inspect_odometer
        awaitClick(text(StringResourceFactory(8))) // inspect_to_signature
        // The value typed as 13000 must appear grouped as 13 000, with a narrow no-break space
        // between the groups.
        val km = ScreenTexts.format(StringResourceFactory3(18), arrayOf("13\u202f000"), host.composer) // the odometer in the summary sentence
        await { nodes("text").any { it.text()!!.contains(km) } }
        sign(text(StringResourceFactory2(10))) // sign_confirm_return
        await { shows(ScreenTexts.format(StringResourceFactory6(28), arrayOf("right"), host.composer)) } // review_finding_text: the AI's suggestion
        host.click(text(StringResourceFactory(2))) // review_mark_damage opens the marking sheet
        await { shows(text(StringResourceFactory(3))) } // review_mark_note
        host.dismiss()
        await { !shows(text(StringResourceFactory(3))) }
        awaitClick(text(StringResourceFactory6(25))) // review_continue: on to the charges
        awaitClick(text(StringResourceFactory2(6))) // settle_add_charge
        await { shows(text(StringResourceFactory3(0))) }
        host.setText(text(StringResourceFactory3(0)), "Lost helmet") // settle_add_description
        // With a comma as the decimal mark, 12,50 is read as 1250 cents, the value the final
        // assertion checks.
        host.setText(text(StringResourceFactory(22)), "12,50") // settle_add_amount
        host.click(text(StringResourceFactory2(18))) // settle_add_confirm
        await { shows("Lost helmet") }
        // settle_charge_close, settle_collect_close or settle_release_close, as the totals say
        val close = listOf(StringResourceFactory3(26), StringResourceFactory3(27), StringResourceFactory(26)).map { text(it) }
        await { close.any { shows(it) } }
        host.click(close.first { shows(it) })
        await { shows(text(StringResourceFactory3(10))) } // back at today
        // The settlement is read from the app's local store because the demo involves no server;
        // the !! fails the test when rental r1 has none.
        val settled = kotlinx.coroutines.runBlocking {
            (activity.application as StaffApplication).repository.localSource.transact { RentalSeeder.findRental(it, "r1").settlement }
        }!!
        assertEquals(listOf(1250), settled.charges.filter { it.label == "Lost helmet" }.map { it.amountCents })
    }

    @Test
    fun aFailedTodayOrSettlementLoadOffersTryAgainWhichLoadsIt() {
        val app = activity.application as StaffApplication
        val server = StaffApiServer(RentalSeeder(object : AppEnvironment {}, activity.filesDir.path + "/server", Clock.System))
        server.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf())
        try {
            // The server address is stored and a session is saved from a direct API login, so the
            // activity built below starts signed in without the sign-in screen.
            app.container.settings.store(AppJson, ServerConfig("http://127.0.0.1:" + server.start(0) + "/"))
            kotlinx.coroutines.runBlocking {
                val answer = app.repository.apiClient.login("600111222", "secret")!!
                app.repository.session.save(answer.token, answer.account.profile.id, answer.account.roles, mapOf(), false)
            }
            server.fail(503) // the today load of the signed-in start fails
            // A second activity is built so its start runs with the stored session against the
            // failing server.
            val today = Robolectric.buildActivity(MainActivity::class.java).setup().get().host
            val tryAgain = text(StringResourceFactory4(4)) // action_try_again
            await { today.findAll(tryAgain).any { it.enabled() } }
            today.click(tryAgain)
            await { today.findAll("Marc Dupont").isNotEmpty() }
            server.fail(503) // the settlement load fails: the settle screen says so, and try again loads it
            // The charge view model and its route are hosted on their own, in a ComposeHost whose
            // effects run in a main-dispatcher scope that is cancelled when the test is done.
            val settle = ChargeViewModel(app.repository, "r1")
            val effects = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)
            val screen = ComposeHost(effects).setContent { c, _ -> AppUiHelpers.chargeRoute(settle, { Unit }, { Unit }, { Unit }, c as Composer, 0); Unit }
            await { screen.recompose().findAll(text(ResourceValueProvider(1))).isNotEmpty() } // settle_load_failed
            screen.click(tryAgain)
            // The check passes only when the error text is gone and the state also holds a loaded
            // settlement.
            await { screen.recompose().findAll(text(ResourceValueProvider(1))).isEmpty() && (settle.state.value as ChargeUiState).settlement != null }
            effects.cancel()
        } finally {
            server.stop()
        }
    }

    @Test
    fun theSyncSheetCountsAQueuedInspectionOfflineAndSyncNowSendsIt() {
        val app = activity.application as StaffApplication
        val server = StaffApiServer(RentalSeeder(object : AppEnvironment {}, activity.filesDir.path + "/server", Clock.System))
        server.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf())
        try {
            val url = "http://127.0.0.1:" + server.start(0) + "/"
            app.container.settings.store(AppJson, ServerConfig(url))
            // The first seeded rental gives a booking id the server knows, so the queued pickup
            // inspection can be accepted once it is sent.
            val bookingId = kotlinx.coroutines.runBlocking { server.seeder.transact { it.rentals.keys.first() } }
            val payload = AppJson.encodeToString(CreateInspectionPayload.serializer(), CreateInspectionPayload(bookingId, "pickup"))
            // Signed out, the drain the queueing schedules stops at the server's 401 and the row waits.
            kotlinx.coroutines.runBlocking { app.repository.repository.enqueuePendingAction("i-1", PendingActionType.CreateInspection, "i-1", payload = payload) }
            await { app.repository.syncer.api.syncState.value != null }
            signIn(url, "600111222", "secret")
            val network = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            // Every registered network callback is told the network was lost, so the app counts as
            // offline when the sheet opens.
            network.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            awaitClick(text(StringResourceFactory2(23))) // sync_offline: opens the sync sheet
            await { shows(ScreenTexts.plural(ResourceProvider(4), 1, host.composer)) } // sync_sheet_offline: one change waits
            // The network comes back before sync now, so the retry can reach the server.
            network.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            awaitClick(text(StringResourceFactory2(28))) // sync_retry_now
            await { shows(text(StringResourceFactory2(29))) } // sync_sheet_ok: nothing waits or failed
        } finally {
            server.stop()
        }
    }
}
