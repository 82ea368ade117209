/*
 * Exercises InspectionRepository against an AppDatabase, a file store in a temporary directory,
 * and a WorkScheduler whose sync work only counts down a latch. Creating, photographing, listing
 * damage and submitting must each queue outbox jobs in call order. Submission needs a photo for
 * every slot, observing re-emits on change, and wiping or stale cleanup removes rows, queued jobs
 * and folders together. The outbox repository reads the same database the inspection repository
 * writes, so jobs() shows what was queued.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

@RunWith(RobolectricTestRunner::class)
class InspectionRepositoryTest {
    /**
     * Each test instance gets its own temporary directory, which close deletes along with its
     * contents.
     */
    private val dir: File = Files.createTempDirectory("inspections").toFile()
    private val db = AppDatabase(RuntimeEnvironment.getApplication(), null)
    private val outbox = SyncJobRepository(db.outboxDao(), db)
    private val drained = CountDownLatch(1)
    /**
     * The worker lambda only releases the latch and returns an empty SyncResult, which tells the
     * test that sync work was triggered.
     */
    private val scheduler = WorkScheduler(WorkManagerDatabase(RuntimeEnvironment.getApplication(), null), SerialExecutor(Executors.newSingleThreadExecutor()), {
        drained.countDown()
        SyncResult(0, 0, null, null)
    }, outbox)
    private val repository = InspectionRepository(db, db.outboxDao(), FileStore(dir.path), scheduler, AppJson)

    @After
    fun close() {
        db.close()
        dir.deleteRecursively()
    }

    /**
     * Builds check-in details for the given booking id, with a vehicle at 5200 km and two photo
     * slots listed front then back.
     */
    private fun rental(id: String): StaffRentalDto {
        val booking = Booking(id, "1234-ABC", "confirmed", "done", "Ana Ruiz", "ana@example.com", "Turismo", null, "", "", 0, "paid")
        val vehicle = Vehicle("v1", "turismo", "A", "Seat", "Ibiza", "1234-ABC", 5200, "ready")
        val slots = listOf(photoSlot(1, "front", "Frente", "Davant", "Front"), photoSlot(2, "back", "Detrás", "Darrere", "Back"))
        return CheckInDetails(
            booking, Customer("Ana", "Ruiz", "ES", "X1"), emptyList(), null, Deposit(0, "EUR", "held", "visa", "4242", 0, ""),
            vehicle, emptyList(), CategoryConfig("turismo", slots), true, emptyList(), emptyList(),
        )
    }

    /**
     * Blocking read of the outbox queue for the assertions.
     */
    private fun jobs() = runBlocking { outbox.getJobs() }

    @Test
    fun startPhotographAndSubmitQueueTheActionsInOrder() = runBlocking {
        val started = repository.createInspection(rental("b1"), InspectionType.Pickup)
        // The slots' front-then-back order is not kept: the points come back as back, then front.
        assertEquals(listOf("back", "front"), started.points.map { it.id })
        // The starting kilometres are taken from the vehicle's 5200.
        assertEquals(5200, started.kilometers)
        // An unfinished inspection of the same booking and type is resumed.
        assertEquals(started.id, repository.createInspection(rental("b1"), InspectionType.Pickup).id)
        // Creation must trigger the scheduler's sync work within five seconds.
        assertTrue(drained.await(5, TimeUnit.SECONDS))

        // The photo paths only name files in the temporary directory; the files themselves are
        // never written.
        for (angle in listOf("front", "back")) repository.uploadPhoto(started.id, angle, "$dir/$angle.jpg")
        repository.sendDamageList(started.id, arrayListOf(DamageEntry("d1", DamagePosition(0.5f, 0.5f), DamageKind.Scratch)))
        // Submits three bytes, which end up in the file of the final job.
        repository.submitInspection(started.id, byteArrayOf(1, 2, 3))

        val queued = jobs()
        // One creation, two photo uploads, the damage list and the completion, in call order.
        assertEquals(
            listOf(PendingActionType.CreateInspection, PendingActionType.UploadPhoto, PendingActionType.UploadPhoto, PendingActionType.PutDamages, PendingActionType.CompleteInspection),
            queued.map { it.type },
        )
        // The completion job points at a file that holds exactly the submitted bytes.
        assertTrue(File(queued.last().filePath!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        val done = repository.fetchInspection(started.id)!!
        assertNotNull(done.completedAt)
        assertEquals(setOf("front", "back"), done.photos.keys)
        // Every photo stays pending, since the sync work never uploads anything.
        assertTrue(done.photos.values.all { it.pending })
        assertEquals(1, done.damages.size)
    }

    @Test
    fun submitRefusesAnInspectionWithARequiredPhotoMissing() = runBlocking {
        val started = repository.createInspection(rental("b2"), InspectionType.Pickup)
        repository.uploadPhoto(started.id, "front", "$dir/front.jpg")
        // Only front was photographed, so submission fails and names the missing back slot.
        val failure = runCatching { repository.submitInspection(started.id, byteArrayOf(1)) }.exceptionOrNull()
        assertTrue(failure!!.message!!.contains("photo missing: back"))
        // Two jobs are queued: the creation and the one photo. The failed submission queued
        // nothing and left completedAt null.
        assertEquals(2, jobs().size)
        assertNull(repository.fetchInspection(started.id)!!.completedAt)
    }

    @Test
    fun observedInspectionEmitsAgainAfterAPhotoIsSaved() = runBlocking {
        val started = repository.createInspection(rental("b3"), InspectionType.Return)
        val emissions = Channel<InspectionDetail?>(Channel.UNLIMITED)
        // Collects in a child coroutine, so the test body can trigger changes while the flow is
        // watched.
        val watcher = async { repository.observeInspection(started.id).collect { emissions.send(it as InspectionDetail?) } }
        withTimeout(5000) {
            // The first emission is the freshly created inspection, which has no photos.
            assertTrue(emissions.receive()!!.photos.isEmpty())
            repository.uploadPhoto(started.id, "front", "$dir/front.jpg")
            // Skips intermediate emissions until one shows the front photo; the five-second
            // timeout bounds the wait.
            while (true) if (emissions.receive()!!.photos.keys == setOf("front")) break
        }
        // runBlocking waits for its children, so the collector must be cancelled for the test to
        // end.
        watcher.cancel()
    }

    @Test
    fun foundByBookingAndTypeUntilLocalDataIsWiped() = runBlocking {
        val started = repository.createInspection(rental("b4"), InspectionType.Return)
        repository.uploadPhoto(started.id, "front", "$dir/front.jpg")
        assertEquals(setOf("front"), repository.fetchInspectionByType("b4", InspectionType.Return)!!.photos.keys)
        // Lookup uses both booking and type, and no Pickup inspection exists for b4.
        assertNull(repository.fetchInspectionByType("b4", InspectionType.Pickup))
        // Creates a folder for the inspection so that its removal can be checked.
        File(dir, "inspections/${started.id}").mkdirs()

        // The assertions below show that this call removes the inspection row, its queued jobs and
        // its folder.
        repository.uploadPendingInspections()

        assertNull(repository.fetchInspection(started.id))
        assertTrue(jobs().isEmpty())
        assertFalse(File(dir, "inspections/${started.id}").exists())
    }

    @Test
    fun staleCleanupRemovesOnlyOldInspectionsWithNothingQueued() = runBlocking {
        // Two days before now: 2 × 24 × 3600 × 1000 = 172,800,000 ms earlier.
        val old = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        for ((id, createdAt) in listOf("old-free" to old, "old-queued" to old, "new-free" to System.currentTimeMillis())) {
            val row = InspectionRecord(id, "b", "pickup", "P", "R", "V", "turismo", "[]", "[]", null, null, 8, 0, null, createdAt, null)
            // Rows are inserted directly through the database actions rather than the repository,
            // so createdAt can be set in the past.
            AsyncOps.runInDatabase(db, false, true, InsertAction(0, db, row))
            AsyncOps.runInDatabase(db, false, true, SavePhotoAction(29, db, PhotoRecord(id, "front", "op-$id", "x", createdAt, true)))
        }
        File(dir, "inspections/old-free").mkdirs()
        // Only old-queued has a job in the outbox.
        val queued = PendingRecord(0, "old-queued", "UploadPhoto", "op", "front", "x", "{}", "Pending", 0, 0, null, old)
        AsyncOps.runInDatabase(db, false, true, InsertAction(14, db.outboxDao(), queued))

        // Only old-free should go, as it is both old and has nothing queued; new-free is too
        // recent.
        repository.cleanupStaleInspections()

        // Reads the remaining inspection ids straight from the inspection table's query flow.
        val left = (QueryFlows.observe(db, arrayOf("inspection"), InspectionQuery(6)).first() as List<InspectionRecord>).map { it.id }
        assertEquals(setOf("old-queued", "new-free"), left.toSet())
        assertNull(repository.fetchInspection("old-free"))
        assertTrue(repository.fetchInspection("old-queued")!!.photos.isNotEmpty())
        assertFalse(File(dir, "inspections/old-free").exists())
    }
}
