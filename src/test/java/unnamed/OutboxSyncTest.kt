/*
 * Runs the outbox sync and the rental cache against an in-process StaffApiServer, which a
 * RentalSeeder backs in a temporary directory, under Robolectric for the application context. The
 * fields are built in order into one chain. The HTTP client reaches the server on its bound port,
 * and StaffApi sends the token captured at login. SyncJobRepository stores the jobs,
 * InspectionRepository enqueues them as inspections change, and InspectionSyncer drains them.
 * RentalRepository caches API responses in the database. Each test calls syncer.sync directly,
 * then inspects the outbox jobs and the seeder's stored events.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.nio.file.Files
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The outbox drained and the rentals cached against the stand-in staff API server. */
@RunWith(RobolectricTestRunner::class)
class OutboxSyncTest {
    private val dir: File = Files.createTempDirectory("outbox").toFile()
    private val seeder = RentalSeeder(object : AppEnvironment {}, File(dir, "demo").path, Clock.System)
    private val server = StaffApiServer(seeder)
    /**
     * The account must exist before the server starts. start(0) returns the port it bound, which
     * the base-URL lambda below reads.
     */
    private val port = server.also { it.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf()) }.start(0)
    private val client = HttpClient { install(ContentNegotiation) { json(AppJson) } }
    private var token: String? = null
    /**
     * Token and base URL are passed as lambdas, so each request reads the current value of the
     * token var. The var is only assigned in init, after api is constructed.
     */
    private val api = StaffApi(client, AppJson, { "http://127.0.0.1:$port/" }, { token }, {}, { null })
    private val db = AppDatabase(RuntimeEnvironment.getApplication(), null)
    private val files = FileStore(dir.path)
    private val outbox = SyncJobRepository(db.outboxDao(), db)
    private val syncer = InspectionSyncer(outbox, api, files, AppJson)

    // The scheduled runs are held back (the executor never runs them), so each test drains by hand.
    private val scheduler = WorkScheduler(WorkManagerDatabase(RuntimeEnvironment.getApplication(), null), SerialExecutor {}, syncer::sync, outbox)
    private val inspections = InspectionRepository(db, db.outboxDao(), files, scheduler, AppJson)
    private val rentals = RentalRepository(api, db.responseCacheDao(), AppJson) { true }

    init {
        // Kotlin runs init after the property initializers above, so the server is already
        // listening. The !! makes construction fail if login returns null.
        token = runBlocking { api.login("600111222", "secret")!!.token }
    }

    @After
    fun close() {
        // The directory is deleted last because the seeder and the file store both write into it.
        server.stop()
        client.close()
        db.close()
        dir.deleteRecursively()
    }

    @Test
    fun startedPhotographedAndSubmittedInspectionDrainsToTheServer() = runBlocking {
        val rental = rentals.loadRental("p1", "mad-1")
        val started = inspections.createInspection(rental, InspectionType.Pickup)
        for (item in started.points) {
            val photo = File(dir, "${item.id}.jpg").apply { writeBytes(byteArrayOf(7, 8)) }
            inspections.uploadPhoto(started.id, item.id, photo.path)
        }
        inspections.sendDamageList(started.id, arrayListOf(DamageEntry("d1", DamagePosition(0.2f, 0.4f), DamageKind.Dent, "door")))
        inspections.submitInspection(started.id, byteArrayOf(9))

        val result = syncer.sync()

        // All zeros and nulls mean nothing pending, nothing failed, no stop reason and no next due
        // time.
        assertEquals(SyncResult(0, 0, null, null), result)
        assertTrue(outbox.getJobs().isEmpty())
        val local = inspections.fetchInspection(started.id)!!
        assertTrue(local.photos.values.none { it.pending })
        // The local inspection's notes field is the id findEvent is given to locate the
        // server-side event.
        val event = seeder.transact { RentalSeeder.findEvent(it, local.notes!!) }
        assertEquals("completed", event.status)
        // The server event must carry a photo for every point id, the one damage entry, and the
        // odometer reading taken when the inspection started.
        assertEquals(started.points.map { it.id }.toSet(), event.photos.keys)
        assertEquals(1, event.events.size)
        assertEquals(started.kilometers, event.odometerKm)
    }

    @Test
    fun drainRetriesServerErrorsFailsOthersAndStopsOnUnauthorizedOrOffline() = runBlocking {
        // Four inspections on p1 to p4, each keyed by its inspection id in the outbox, in the
        // order the run will meet them.
        val (a, b, c, d) = listOf("p1", "p2", "p3", "p4").map {
            inspections.createInspection(api.getStaffRental(it)!!, InspectionType.Pickup).id
        }
        // Each fail call queues one failing status for the next request, in order, so a, b and c
        // each receive one of these.
        server.fail(503)
        server.fail(400)
        server.fail(401)
        val before = Clock.System.now()
        val first = syncer.sync()
        // a: 503 is retried later; b: 400 fails for good; c: 401 stops the run before d.
        assertEquals(SyncStopReason.Unauthorized, first.stoppedReason)
        // Three pending (a, c and d) and one failed (b).
        assertEquals(3 to 1, first.pendingJobCount to first.failedJobCount)
        val jobs = outbox.getJobs().associateBy { it.inspectionKey }
        assertEquals(1, jobs.getValue(a).attempts)
        // The wait is measured from just before the run. The bounds accept a first retry delay of
        // 23 to 31 seconds, and the message argument prints the actual wait when it falls outside.
        val wait = jobs.getValue(a).nextAttemptAt.toEpochMilliseconds() - before.toEpochMilliseconds()
        assertTrue("$wait", wait in 23_000..31_000)
        assertEquals(JobStatus.Failed, jobs.getValue(b).status)
        // An unauthorized response leaves the attempt count untouched.
        assertEquals(0, jobs.getValue(c).attempts)

        // A dropped connection reschedules c and stops the run before d.
        server.fail(0)
        assertEquals(SyncStopReason.Offline, syncer.sync().stoppedReason)
        // Unlike the 401, the dropped connection does count an attempt against c.
        assertEquals(1, outbox.getJobs().single { it.inspectionKey == c }.attempts)

        // No failures are queued now. a and c are both rescheduled into the future, so only d is
        // due. It is sent and removed, leaving a and c pending and b failed, and nextDueAt is the
        // earlier of their retry times.
        val third = syncer.sync()
        assertNull(third.stoppedReason)
        assertEquals(2 to 1, third.pendingJobCount to third.failedJobCount)
        assertEquals(outbox.getJobs().filter { it.status == JobStatus.Pending }.minOf { it.nextAttemptAt }, third.nextDueAt)
        assertFalse(outbox.getJobs().any { it.inspectionKey == d })
    }

    @Test
    fun rentalReadOnceIsServedFromTheCacheWhenTheServerIsStopped() = runBlocking {
        // The first read goes to the live server, so it is not marked as coming from the cache.
        val fresh = rentals.fetchRentalById("p2")
        assertFalse(fresh.fromCache)
        val price = LocalBackend.damagePrices!!.last()
        // findRentalId, given the last price row's vehicle type, kind and severity, answers that
        // row's priceCents.
        assertEquals(price.priceCents, rentals.findRentalId(price.vehicleType, price.kind, price.severity))
        // resolveUrl joins a path onto the server base with or without a leading slash, giving the
        // same URL both times.
        assertEquals("http://127.0.0.1:$port/photos/a.jpg", rentals.resolveUrl("/photos/a.jpg"))
        assertEquals("http://127.0.0.1:$port/photos/a.jpg", rentals.resolveUrl("photos/a.jpg"))
        // p1 is fetched through the list call while the server is up, which is what lets
        // getRental("p1") answer after the stop.
        rentals.fetchRentals(arrayListOf("p1"))
        server.stop()

        val cached = rentals.fetchRentalById("p2")
        assertTrue(cached.fromCache)
        assertEquals(fresh.value, cached.value)
        assertEquals(fresh.value, rentals.getRental("p2"))
        // p3 was never read, so with the server stopped there is nothing cached and the failure
        // surfaces as NetworkException.
        assertTrue(runCatching { rentals.fetchRentalById("p3") }.exceptionOrNull() is NetworkException)
        assertEquals("p1", rentals.getRental("p1")!!.booking.id)
        rentals.clearCache()
        assertNull(rentals.getRental("p2"))
    }
}
