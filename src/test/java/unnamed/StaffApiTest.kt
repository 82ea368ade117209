/*
 * Runs StaffApi over a real Ktor HttpClient against a local StaffApiServer backed by RentalSeeder,
 * so each HTTP answer can be compared with what the seeder returns for the same request directly.
 * setUp starts the server, saves its URL in a SettingsStore and builds a SessionStore whose
 * baseUrlNow and tokenNow StaffApi calls for each request. Most tests sign in first so a saved
 * token is sent. The last constructor argument picks the backend: null sends calls over HTTP,
 * while returning the seeder answers them locally.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** StaffApi as the app builds it, against the stand-in staff API server. */
class StaffApiTest {
    @get:Rule val temp = TemporaryFolder()

    private lateinit var seeder: RentalSeeder
    private lateinit var server: StaffApiServer
    private lateinit var session: SessionStore
    private lateinit var api: StaffApi
    private val client = HttpClient { install(ContentNegotiation) { json(AppJson) } }
    /**
     * The 401 callback handed to StaffApi increments this, so tests can see how often a rejected
     * token was reported.
     */
    private var unauthorized = 0

    @Before fun setUp() {
        // An AppEnvironment using only its default members, the system clock, and a fresh folder
        // for the seeder's data.
        seeder = RentalSeeder(object : AppEnvironment {}, temp.newFolder("demo").path, Clock.System)
        server = StaffApiServer(seeder)
        // The one account the server accepts, with its login, password, id, roles and a label map.
        server.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf("turismo" to "Turismo"))
        val settings = SettingsStore(temp.root)
        // start(0) returns the port that was actually bound. The URL built from it has to be
        // stored before the SessionStore below reads the settings.
        settings.store(AppJson, ServerConfig("http://127.0.0.1:" + server.start(0) + "/"))
        session = SessionStore(settings, AppJson, CoroutineScope(Dispatchers.IO))
        // Method references let StaffApi read the URL and token when each request is made, so a
        // session saved after construction is still used.
        api = StaffApi(client, AppJson, session::baseUrlNow, session::tokenNow, { unauthorized++ }, { null })
    }

    @After fun tearDown() {
        server.stop()
        client.close()
    }

    private fun signIn() = runBlocking {
        // The login padded with spaces still matches the account.
        val login = api.login(" 600111222 ", "secret")!!
        // Only the token, account id and roles are saved; the label map is empty and demo mode is
        // off.
        session.save(login.token, login.account.profile.id, login.account.roles, mapOf(), false)
    }

    /**
     * Asks the seeder directly, without HTTP, so its answer can be compared with the decoded API
     * answer. The cast is unchecked, so T must match the type that request produces.
     */
    private fun <T> local(request: Any): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        seeder.respond(request) as T
    }

    /**
     * Returns the HttpException the block throws, and lets any other exception propagate. If the
     * block completes normally, fail throws, and the final throw only gives the function an ending
     * without a return value.
     */
    private fun httpError(block: suspend () -> Unit): HttpException {
        try {
            runBlocking { block() }
        } catch (e: HttpException) {
            return e
        }
        fail("no HttpException")
        throw AssertionError()
    }

    @Test fun signInThenTodayAndRentalWithTheSavedToken() = runBlocking {
        // Before signing in, a wrong password comes back as an HttpException with code 401.
        assertEquals(401, httpError { api.login("600111222", "wrong") }.code)
        signIn()
        assertEquals("staff-7", session.snapshot().account!!.id)
        val today = api.getStaffToday("mad-1")!!
        // The decoded HTTP answer must equal the seeder's own answer, so nothing is lost on the
        // wire.
        assertEquals(local<StaffTodayDto>(LocalTodayRequest(seeder, null, 8)), today)
        val id = today.pickups.first().id
        assertEquals(id, api.getStaffRental(id)!!.booking.id)
        // None of these authorized calls ran the unauthorized callback.
        assertEquals(0, unauthorized)
    }

    @Test fun uploadsAPhotoOnceAndCompletesTheInspection() = runBlocking {
        signIn()
        val rental = api.getStaffToday(null)!!.pickups.first().id
        val inspection = api.createInspection(rental, "pickup", "mad-1")!!
        val bytes = byteArrayOf(-1, -40, -1, 1, 2, 3)
        val photo = api.uploadInspectionPhoto(inspection.id, "front", "c-1", null, bytes)!!
        assertEquals("front", photo.slotId)
        // The repeated upload for the same slot and c-1 value, now with a timestamp, returns an
        // equal photo rather than adding another.
        assertEquals(photo, api.uploadInspectionPhoto(inspection.id, "front", "c-1", "2026-12-16T08:00:00Z", bytes))
        val done = api.completeInspection(inspection.id, CompleteInspectionRequest(120, 6, null, "ok", "c2ln"))!!
        assertEquals("completed", done.status)
        assertEquals(120, done.odometerKm)
        // The completed inspection holds exactly the one uploaded photo, and its first request
        // value comes back as odometerKm.
        assertEquals(listOf(photo), done.photos)
        // Completing an inspection that is already completed is refused with 409.
        assertEquals(409, httpError { api.completeInspection(inspection.id, null) }.code)
    }

    @Test fun everyOtherRouteAnswersFromTheStore() = runBlocking {
        signIn()
        // This test works on the first return; a pickup is read only at the end, for the vehicle
        // route.
        val rental = api.getStaffToday(null)!!.returns.first().id
        assertEquals(local<Price>(LocalIdRequest(seeder, rental, null, 3)), api.getRentalSettlement(rental))
        val inspection = api.createInspection(rental, "return", "mad-1")!!
        val damage = DamageRequest("d-1", DamagePosition(0.5f, 0.5f), DamageKind.Dent)
        // Passing a list adds damages and answers with them, while the call with null below reads
        // back an empty list once d-1 has been rejected.
        val damages = api.getInspectionDamages(inspection.id, listOf(damage))!!
        assertEquals(listOf("d-1"), damages.map { it.id })
        assertEquals("rejected", api.reviewDamage("d-1", false)!!.status)
        assertEquals(listOf<DamageDto>(), api.getInspectionDamages(inspection.id, null))
        assertEquals("pending", api.getAiResult(inspection.id)!!.status)
        val link = api.createCheckinLink(rental, false)!!
        // Asking twice with the same arguments gives an equal check-in link.
        assertEquals(link, api.createCheckinLink(rental, false))
        assertEquals(LocalBackend.damagePrices, api.getDamagePrices())
        val charge = Charge(500, "x-1", "adjustment", "Cleaning", null)
        val settled = api.settleRental(rental, arrayListOf(charge), false)!!
        assertTrue(charge in settled.charges)
        // A second settlement of the same rental is refused with 409.
        assertEquals(409, httpError { api.settleRental(rental, arrayListOf<Charge>(), false) }.code)
        val pickup = api.getStaffToday(null)!!.pickups.first().id
        assertNotNull(api.getRentalVehicle(pickup, "mad-1")!!.vehicle)
    }

    @Test fun aRejectedTokenRunsTheUnauthorizedCallback() = runBlocking {
        signIn()
        api.logout()
        // The call after logout is refused with 401, which runs the callback exactly once.
        assertEquals(401, httpError { api.getStaffToday(null) }.code)
        assertEquals(1, unauthorized)
    }

    @Test fun errorBodiesBecomeHttpExceptions() = runBlocking {
        signIn()
        val notFound = httpError { api.getStaffRental("nope") }
        // An error body fills both message and body.
        assertEquals("Not found", notFound.message)
        assertEquals("not_found", notFound.body)
        server.fail(503)
        val raw = httpError { api.getStaffRental("nope") }
        // A raw 503 fault falls back to the status text as message and puts the response text in
        // detail.
        assertEquals(503, raw.code)
        assertEquals("Service Unavailable", raw.message)
        assertEquals("fault 503", raw.detail)
    }

    @Test fun aDroppedOrStoppedServerGivesNetworkException() = runBlocking {
        signIn()
        server.fail(0)
        // A dropped connection and a stopped server both surface as NetworkException rather than
        // HttpException.
        assertTrue(runCatching { api.getStaffToday(null) }.exceptionOrNull() is NetworkException)
        server.stop()
        assertTrue(runCatching { api.getStaffToday(null) }.exceptionOrNull() is NetworkException)
    }

    @Test fun theDemoBackendAnswersWithoutTheServer() = runBlocking {
        server.stop()
        // Same wiring, except the backend lambda returns the seeder, so calls are answered even
        // with the server stopped.
        val demo = StaffApi(client, AppJson, session::baseUrlNow, session::tokenNow, { unauthorized++ }, { seeder })
        val today = demo.getStaffToday(null)!!
        assertEquals(local<StaffTodayDto>(LocalTodayRequest(seeder, null, 8)), today)
        demo.logout()
        // Damage prices come back as the very same object, with no decoding in between.
        assertSame(LocalBackend.damagePrices, demo.getDamagePrices())
    }
}
