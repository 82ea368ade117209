/*
 * Tests RentalSeeder, which seeds a store of vehicles, rentals and inspection events. It writes
 * photo files into its directory and answers API-shaped request objects through respond. transact
 * hands the same store to every call until resetStorage deletes the files, and the next transact
 * then seeds again. Tests read and mutate the store inside transact blocks and call the static
 * helpers directly. ApiError codes are checked through apiErrorCode. For the LocalIdRequest
 * objects used here, the last number selects the answer: 0 status, 1 check-in link, 2 check-in
 * details, 3 settlement. Each test gets a fresh seeder on a new temporary folder.
 */
package unnamed

import java.io.File
import java.util.Locale
import javax.imageio.ImageIO
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class RentalSeederTest {
    @get:Rule val temp = TemporaryFolder()

    private lateinit var dir: File
    private lateinit var seeder: RentalSeeder
    /**
     * Seeded times are turned into Madrid wall-clock times to compare them with today's date
     * there.
     */
    private val madrid = TimeZone.of("Europe/Madrid")
    private val savedLocale = Locale.getDefault()

    @Before fun setUp() {
        dir = File(temp.root, "demo")
        seeder = RentalSeeder(object : AppEnvironment {}, dir.path, Clock.System)
        // The tests compare English labels, so the default locale is pinned here and restored in
        // tearDown.
        Locale.setDefault(Locale.ENGLISH)
    }

    @After fun tearDown() = Locale.setDefault(savedLocale)

    private fun ask(request: Any): Any? = runBlocking { seeder.respond(request) }

    /**
     * Returns the code of the ApiError thrown by block. fail throws when nothing is thrown, so the
     * trailing return only satisfies the Int return type.
     */
    private fun apiErrorCode(block: () -> Unit): Int {
        try {
            block()
        } catch (e: ApiError) {
            return e.code
        }
        fail("no ApiError")
        return 0
    }

    /** Opens a return inspection on the rental and completes it at the given fuel level. */
    private fun completedReturn(rentalId: String, fuel: Int): String {
        // The "return" request opens a return event on the rental. The inspection request then
        // completes that event with the given fuel level.
        val id = (ask(LocalRentalRequest(seeder, rentalId, "return", null, 1)) as RentalEventDto).id
        ask(LocalInspectionRequest(seeder, id, CompleteInspectionRequest(13000, fuel, null, "ok", ""), null, 0))
        return id
    }

    /**
     * Every damage built here is a small scratch on the right side, which gives the report label
     * "Small scratch · Right side".
     */
    private fun damage(id: String, source: String, status: String, cents: Int) =
        CatalogItem(id, "right", Details(), null, DamageKind.Scratch, DamageSeverity.Small, null, source, 1f, status, cents, null, null)

    @Test fun transactSeedsSixVehiclesAndSixRentalsAtMadridTimesOfToday() = runBlocking {
        val store = seeder.transact { it }
        val today = Clock.System.now().toLocalDateTime(madrid).date
        assertEquals(6, store.vehicles.size)
        assertEquals(listOf("p1", "p2", "p3", "p4", "r1", "r2"), store.rentals.keys.toList())
        val p1 = store.rentals.getValue("p1").booking
        // p1 is seeded for pickup at 10:00 today in Madrid, and r1 at 10:00 three days earlier.
        assertEquals(LocalDateTime(today, LocalTime(10, 0)), Instant.parse(p1.pickupAt).toLocalDateTime(madrid))
        val r1 = store.rentals.getValue("r1").booking
        assertEquals(
            LocalDateTime(today.minus(3, DateTimeUnit.DAY), LocalTime(10, 0)),
            Instant.parse(r1.pickupAt).toLocalDateTime(madrid),
        )
        assertSame(store, seeder.transact { it })
    }

    @Test fun seedingWritesPickupPhotoFilesForCompletedPickupsOnly() = runBlocking {
        val store = seeder.transact { it }
        val scooterPickup = store.rentals.getValue("r1").events.single()
        val carPickup = store.rentals.getValue("r2").events.single()
        // The scooter pickup on r1 has six slot photos and the car pickup on r2 has eight, while
        // p1 has no events yet.
        assertEquals(listOf("front", "left", "right", "rear", "dash", "extra"), scooterPickup.photos.keys.toList())
        assertEquals(8, carPickup.photos.size)
        assertTrue(store.rentals.getValue("p1").events.isEmpty())
        val front = scooterPickup.photos.getValue("front")
        assertEquals("file://${dir.path}/seed-i-pickup-r1-front.jpg", front.url)
        val image = ImageIO.read(File(front.url.removePrefix("file://")))
        // The seeded photo is a real image that ImageIO can decode, eight pixels wide.
        assertEquals(8, image.width)
        // Six scooter photos plus eight car photos make the 14 files in the directory.
        assertEquals(14, dir.list()!!.size)
    }

    @Test fun uploadPhotoWritesTheFileAndRecordsThePhotoOnTheEvent() = runBlocking {
        val bytes = byteArrayOf(1, 2, 3)
        val photo = seeder.uploadPhoto("i-pickup-r2", "front", bytes)
        assertArrayEquals(bytes, File(photo.url.removePrefix("file://")).readBytes())
        assertSame(photo, seeder.transact { RentalSeeder.findEvent(it, "i-pickup-r2").photos["front"] })
        // A slot name containing "../" is refused with 400, and an unknown event id gives 404.
        assertEquals(400, apiErrorCode { runBlocking { seeder.uploadPhoto("i-pickup-r2", "../x", bytes) } })
        assertEquals(404, apiErrorCode { runBlocking { seeder.uploadPhoto("i-none", "front", bytes) } })
    }

    @Test fun resetStorageDeletesTheFilesAndTheNextTransactSeedsAgain() = runBlocking {
        // A transact still seeding when the reset runs gets the new store, not the cleared one.
        val seeding = async { seeder.transact { it } }
        yield()
        seeder.resetStorage()
        val first = seeder.transact { it }
        assertSame(first, seeding.await())
        // The status is changed so the next test can show that the reseeded store starts from
        // "checked_in" again.
        first.rentals.getValue("p1").booking.status = "closed"
        // resetStorage returns a Result, and on success the whole directory is gone.
        assertTrue(seeder.resetStorage().isSuccess)
        assertFalse(dir.exists())
        val second = seeder.transact { it }
        assertNotSame(first, second)
        assertEquals("checked_in", second.rentals.getValue("p1").booking.status)
        assertEquals(14, dir.list()!!.size)
    }

    @Test fun buildReportChargesConfirmedAiDamagesAndTheFuelDropAgainstTheDeposit() = runBlocking {
        val returnId = completedReturn("r1", 0)
        val report = seeder.transact { store ->
            val event = RentalSeeder.findEvent(store, returnId)
            // Only d1 is charged: d2 is only suggested and d3 comes from staff, not the ai source.
            // The 500 charge covers the one-eighth fuel difference. Total 8000 + 500 = 8500, and
            // 21500 released means a 30000 deposit.
            event.sealItemIds.add(damage("d1", "ai", "confirmed", 8000))
            event.sealItemIds.add(damage("d2", "ai", "suggested", 9000))
            event.sealItemIds.add(damage("d3", "staff", "confirmed", 9000))
            seeder.buildReport(RentalSeeder.findRental(store, "r1"))
        }
        assertEquals(listOf("Small scratch · Right side", "Fuel: 0/8 → 1/8"), report.charges.map { it.label })
        assertEquals(listOf(8000, 500), report.charges.map { it.amountCents })
        assertEquals("d1", report.charges[0].damageId)
        assertEquals(8500, report.totalCents)
        assertEquals(21500, report.releaseCents)
        assertEquals("pending", report.status)
        val over = seeder.transact { store ->
            RentalSeeder.findEvent(store, returnId).sealItemIds.add(damage("d4", "ai", "confirmed", 30000))
            seeder.buildReport(RentalSeeder.findRental(store, "r1"))
        }
        // Adding d4 at 30000 brings charges to 38500, above the 30000 deposit, and the release is
        // held at 0 rather than going negative.
        assertEquals(0, over.releaseCents)
    }

    @Test fun buildContractListsDriversContractFreeVehiclesAndPendingSteps() = runBlocking {
        val (p3, p4) = seeder.transact { store ->
            RentalSeeder.buildContract(store, RentalSeeder.findRental(store, "p3")) to
                RentalSeeder.buildContract(store, RentalSeeder.findRental(store, "p4"))
        }
        // p3 has one driver, a contract, two free vehicles and nothing pending. p4 has no driver
        // and no contract and three pending steps.
        assertEquals("A1, B", p3.drivers.single().licence)
        assertEquals("MC-0414-C", p3.contract!!.reference)
        assertEquals(listOf("v-pcx", "v-agility"), p3.availableVehicles.map { it.id })
        assertTrue(p3.pendingSteps.isEmpty())
        assertTrue(p4.drivers.isEmpty())
        assertNull(p4.contract)
        assertEquals(listOf("licence", "contract", "deposit"), p4.pendingSteps)
        val r2 = seeder.transact { RentalSeeder.buildContract(it, RentalSeeder.findRental(it, "r2")) }
        assertEquals(listOf("v-ibiza"), r2.availableVehicles.map { it.id })
        assertEquals("pickup", r2.stages.single().stage)
    }

    @Test fun lookupPriceFindsTheRowForCategoryKindAndSeverity() {
        assertEquals(15000, RentalSeeder.lookupPrice("motocicleta", DamageKind.Dent, DamageSeverity.Medium))
        // A combination with no price row answers null.
        assertNull(RentalSeeder.lookupPrice("turismo", DamageKind.Scratch, DamageSeverity.Large))
    }

    @Test fun catalogsGiveOrderedLabelledSlotsAndTheDamagePriceList() {
        val car = RentalSeeder.carCategory.slots
        assertEquals((1..8).toList(), car.map { it.order })
        assertEquals(listOf("extra"), car.filter { !it.required }.map { it.id })
        // Slot index 6 is the seventh slot, checked through its Catalan label.
        assertEquals("Maleter", car[6].label.resolve(AppLanguage.Ca))
        assertEquals(6, RentalSeeder.motorcycleCategory.slots.size)
        assertEquals(12, RentalSeeder.damageCatalog.size)
        // The same catalog instance is exposed as LocalBackend.damagePrices.
        assertSame(RentalSeeder.damageCatalog, LocalBackend.damagePrices)
    }

    @Test fun aiResultGoesFromPendingToRunningToDoneWithOneScooterSuggestion() = runBlocking {
        val returnId = (ask(LocalRentalRequest(seeder, "r1", "return", null, 1)) as RentalEventDto).id
        // A newly opened return reports pending, and completing it moves it to running.
        assertEquals("pending", (ask(LocalIdRequest(seeder, returnId, null, 0)) as StatusResult).status)
        ask(LocalInspectionRequest(seeder, returnId, CompleteInspectionRequest(13000, 1, null, null, ""), null, 0))
        assertEquals("running", (ask(LocalIdRequest(seeder, returnId, null, 0)) as StatusResult).status)
        seeder.uploadPhoto(returnId, "right", byteArrayOf(1))
        // Setting expiry to the clock's current time lets the next status query report done
        // without waiting.
        seeder.transact { RentalSeeder.findEvent(it, returnId).expiry = seeder.clock.currentTimestamp() }
        val done = ask(LocalIdRequest(seeder, returnId, null, 0)) as StatusResult
        assertEquals("done", done.status)
        assertEquals(listOf("right"), done.details)
        val suggestion = done.suggestions.single()
        assertEquals("ai", suggestion.source)
        assertEquals(8000, suggestion.estimatedCents)
        // The suggestion is tied to the uploaded right photo and points back at the seeded pickup
        // photo of the same slot.
        assertEquals("file://${dir.path}/seed-i-pickup-r1-right.jpg", suggestion.pickupPhotoUrl)
        // Asking again does not add a second suggestion.
        assertEquals(1, (ask(LocalIdRequest(seeder, returnId, null, 0)) as StatusResult).suggestions.size)
        val json = Json.encodeToString(StatusResult.serializer(), done)
        // Encoding, decoding and encoding again must give the same JSON.
        assertEquals(json, Json.encodeToString(StatusResult.serializer(), Json.decodeFromString(StatusResult.serializer(), json)))
    }

    @Test fun checkinLinkPointsAtTheBookingAndExpiresInThreeDays() {
        val link = ask(LocalIdRequest(seeder, "p4", null, 1)) as CheckinLinkDto
        assertEquals("https://shop.example/c/demo-p4", link.link)
        val left = Instant.parse(link.expiresAt) - Clock.System.now()
        // The minute of slack covers the time between the link being made and this reading of the
        // clock.
        assertTrue(left > 3.days - 1.minutes && left <= 3.days)
        assertEquals(404, apiErrorCode { ask(LocalIdRequest(seeder, "nobody", null, 1)) })
    }

    @Test fun checkinDetailsLevelAnswersBuildContract() = runBlocking {
        val details = ask(LocalIdRequest(seeder, "p1", null, 2)) as CheckInDetails
        // Level 2 answers exactly what buildContract builds for the same rental.
        assertEquals(seeder.transact { RentalSeeder.buildContract(it, RentalSeeder.findRental(it, "p1")) }, details)
    }

    @Test fun settlementLevelAnswersTheStoredSettlementElseBuildReport() {
        val fresh = ask(LocalIdRequest(seeder, "r2", null, 3)) as Price
        assertEquals(60000, fresh.releaseCents)
        val adjustment = Charge(2500, "a1", "cleaning", "Cleaning", null)
        val settled = ask(LocalSettleRequest(seeder, "r2", arrayListOf(adjustment), false, null)) as Price
        // The 2500 adjustment comes off the fresh 60000 release: 60000 − 2500 = 57500.
        assertEquals(57500, settled.releaseCents)
        // Once settled, level 3 returns the stored settlement object itself instead of building a
        // new report.
        assertSame(settled, ask(LocalIdRequest(seeder, "r2", null, 3)))
    }

    @Test fun localRequestsAnswerTodayVehicleInspectionsAndDamageReviews() = runBlocking {
        val today = ask(LocalTodayRequest(seeder, null, 8)) as StaffTodayDto
        assertEquals(listOf("p1", "p2", "p3", "p4"), today.pickups.map { it.id })
        assertEquals(listOf("r1", "r2"), today.returns.map { it.id })
        val assigned = ask(LocalRentalRequest(seeder, "p3", "loc-1", null, 0)) as CheckInDetails
        // Assigning at "loc-1" gives p3 v-pcx, the first vehicle in its contract's available list.
        // The booking is updated too.
        assertEquals("v-pcx", assigned.vehicle!!.id)
        assertEquals("v-pcx", assigned.booking.vehicle!!.id)
        val returnId = completedReturn("r2", 8)
        val entry = DamageInputDto("d-9", DamagePosition(0.5f, 0.5f), DamageKind.Dent, "door")
        val damages = ask(LocalInspectionRequest(seeder, returnId, listOf(entry), null, 1)) as List<*>
        assertEquals(listOf("d-9"), damages.map { (it as CatalogItem).id })
        // Passing false to the review marks the damage rejected.
        val reviewed = ask(LocalDamageReviewRequest(false, seeder, "d-9", null)) as CatalogItem
        assertEquals("rejected", reviewed.status)
        // "tour" is not a known event kind, so it gives 400. An unknown damage id gives 404.
        assertEquals(400, apiErrorCode { ask(LocalRentalRequest(seeder, "r2", "tour", null, 1)) })
        assertEquals(404, apiErrorCode { ask(LocalDamageReviewRequest(true, seeder, "d-0", null)) })
    }
}
