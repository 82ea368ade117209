/*
 * Keeps an in-memory rental state seeded with sample vehicles and rentals, and builds check-in and
 * settlement views from it. transact is the entry point: under a mutex it creates the store on
 * first use, writes seed photo files for pickup events outside the lock, then runs the caller's
 * block under the lock. uploadPhoto writes bytes into the storage directory and records the Photo
 * through transact. resetStorage drops the store and deletes that directory, so the next transact
 * seeds everything again. buildReport prices return damages and any fuel drop against the deposit,
 * and buildContract assembles check-in details from a rental and the vehicle pool.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

/**
 * One instance owns one store and one storage directory; the environment parameter is accepted but
 * never stored.
 */
class RentalSeeder(
    environment: AppEnvironment,
    private val storageDir: String,
    private val settings: SettingsDataSource,
) {
    /**
     * Used both for the seed's "today" and for upload timestamps and deposit expiry, so seeded
     * dates move with the real date.
     */
    @JvmField val clock: RentalClock = RentalClock(Clock.System)
    /**
     * Seed pickup and return times are local wall-clock times in this zone, turned into instants
     * by formatTime.
     */
    private val zone = TimeZone.of("Europe/Madrid")
    /**
     * Guards store creation and every read or write of the store's rentals; kotlinx Mutex is not
     * reentrant, so no locked section may call another one.
     */
    private val lock = Mutex()
    /**
     * Null until the first transact, and again after resetStorage.
     */
    private var store: AppStateStore? = null
    /**
     * Shared by all id kinds, so prefixes share one sequence: "c-1", then "ph-2", and so on.
     */
    private var idCounter = 0

    @Synchronized
    fun nextId(prefix: String): String {
        idCounter += 1
        return "$prefix-$idCounter"
    }

    /**
     * Clears the store under the lock before deleting files, so a concurrent transact waits and
     * then reseeds; a deletion failure comes back as a failed Result instead of being thrown.
     */
    suspend fun resetStorage(): Result<Unit> {
        return lock.withLock {
            store = null
            runCatching { deleteRecursively(Path(storageDir)) }
        }
    }

    /**
     * Takes "today" in the Madrid zone; plusDays(-3) gives three days before it, so the "active"
     * rentals started in the past and return today.
     */
    private fun createSeedStore(): AppStateStore {
        val today = clock.now().toLocalDateTime(zone).date
        val plusDays = { days: Int -> today.plus(days, DateTimeUnit.DAY) }
        val vehicles = listOf(
            Vehicle("v-c3", "turismo", "turismo", "Citroën", "C3", "6543 NBV", 22540, "available"),
            Vehicle("v-ibiza", "turismo", "turismo", "Seat", "Ibiza", "5678 KLM", 41200, "rented"),
            Vehicle("v-nmax", "motocicleta", "scooter125", "Yamaha", "NMAX 125", "1234 LMN", 12480, "available"),
            Vehicle("v-pcx", "motocicleta", "scooter125", "Honda", "PCX 125", "6634 MCD", 10400, "available"),
            Vehicle("v-agility", "motocicleta", "scooter125", "Kymco", "Agility 125", "7745 MDF", 9100, "available"),
            Vehicle("v-liberty", "motocicleta", "scooter125", "Piaggio", "Liberty 125", "7788 MNP", 8780, "rented"),
        )
        // associateBy keys the map by booking id; a duplicate id would keep only the last record.
        val rentals = listOf(
            createRental(
                this, "p1", "MC-0412", "Laia", "Puig Serra", "ESP", "turismo", "turismo", findVehicle("v-c3", vehicles),
                formatTime(this, 10, 0, today), formatTime(this, 18, 0, plusDays(3)), "checked_in", true, 60000,
            ),
            createRental(
                this, "p2", "MC-0413", "Lukas", "Becker", "DEU", "scooter125", "motocicleta", findVehicle("v-nmax", vehicles),
                formatTime(this, 11, 30, today), formatTime(this, 19, 0, plusDays(2)), "checked_in", true, 30000,
            ),
            createRental(
                this, "p3", "MC-0414", "Marc", "Dupont", "FRA", "scooter125", "motocicleta", null,
                formatTime(this, 12, 15, today), formatTime(this, 12, 0, plusDays(4)), "checked_in", true, 30000,
            ),
            createRental(
                this, "p4", "MC-0415", "Anna", "Lindqvist", "SWE", "scooter125", "motocicleta", null,
                formatTime(this, 16, 0, today), formatTime(this, 10, 0, plusDays(2)), "confirmed", false, 30000,
            ),
            createRental(
                this, "r1", "MC-0398", "Giulia", "Rossi", "ITA", "scooter125", "motocicleta", findVehicle("v-liberty", vehicles),
                formatTime(this, 10, 0, plusDays(-3)), formatTime(this, 13, 0, today), "active", true, 30000,
            ),
            createRental(
                this, "r2", "MC-0401", "Tomas", "Berg", "NOR", "turismo", "turismo", findVehicle("v-ibiza", vehicles),
                formatTime(this, 9, 30, plusDays(-2)), formatTime(this, 18, 0, today), "active", true, 60000,
            ),
        ).associateBy { it.booking.id }.toMutableMap()

        // Rentals already on the road get their pickup event.
        for (rentalId in listOf("r1", "r2")) {
            // getValue throws if the id is absent, so this loop only works while r1 and r2 stay in
            // the list above.
            val rental = rentals.getValue(rentalId)
            // The odometer comes from the assigned vehicle, or null when none is assigned. Only
            // non-car rentals get fuelEighth 1, so the seeded cars can never produce a fuel charge
            // in buildReport.
            rental.events.add(
                RentalEvent(
                    id = "i-pickup-$rentalId",
                    rentalId = rentalId,
                    type = "pickup",
                    occurredAt = rental.booking.pickupAt,
                    odometerKm = rental.vehicle?.km,
                    fuelEighth = if (rental.category != "turismo") 1 else null,
                ),
            )
        }
        // The vehicle list is shared by reference with the Vehicle objects held in the rentals.
        return AppStateStore(serializer, rentals, vehicles)
    }

    /**
     * Only events with type "pickup", status "completed" and no photos get photos, so calling this
     * again adds nothing to an event that already has them.
     */
    suspend fun seedPhotos(state: AppStateStore) {
        // Collects the work under the lock, so slow file writes below run without blocking other
        // transactions.
        val pickups = lock.withLock {
            state.rentals.values.flatMap { rental ->
                rental.events
                    .filter { it.type == "pickup" && it.status == "completed" && it.photos.isEmpty() }
                    .map { rental to it }
            }
        }

        for ((rental, pickup) in pickups) {
            // The category picks the slot list, which sets the photo count: 8 for a car and 6 for
            // a motorcycle.
            val cat = if (rental.category == "turismo") carCategory else motorcycleCategory
            // LinkedHashMap keeps the photos in slot order.
            val photosMap = LinkedHashMap<String, Photo>()
            for (slot in cat.slots) {
                // The file name is fixed by event and slot, e.g. "seed-i-pickup-r1-front.jpg", so
                // a rerun overwrites the same files.
                val fileUri = "$storageDir/seed-${pickup.id}-${slot.id}.jpg"
                SystemFileSystem.createDirectories(Path(storageDir))
                // writeSeedPhoto is blocking I/O, so it runs on the IO dispatcher.
                val written = withContext(Dispatchers.IO) {
                    writeSeedPhoto(fileUri, rental.category, settings, "pickup", slot.id)
                }
                // Slots whose write returned false get no Photo, so an event may end up with only
                // some of its slots.
                if (written) {
                    val slotId = slot.id
                    photosMap[slotId] = Photo(
                        "seed-${pickup.id}-$slotId",
                        slot.id,
                        "file://$fileUri",
                        pickup.occurredAt,
                    )
                }
            }
            // Writes back under the lock because other transactions may be reading the same event.
            lock.withLock { pickup.photos.putAll(photosMap) }
        }
    }

    /**
     * Writes the file first, then attaches a Photo under slotId to the event inside a transaction.
     * A second upload to the same slot replaces the earlier map entry.
     */
    suspend fun uploadPhoto(eventId: String, slotId: String, bytes: ByteArray): Photo {
        val id = nextId("ph")
        val fileName = "$id-$slotId.jpg"
        // Rejects separators and NUL, and also any name that File would reduce to a different last
        // component. This keeps the write inside storageDir and raises a 400 before anything
        // touches the disk.
        if (fileName.any { it == '/' || it == '\\' || it == '\u0000' } || File(fileName).name != fileName) {
            throw ApiError(400, "bad_request", "Invalid slot", null, emptyList())
        }
        val fileUri = "$storageDir/$fileName"
        SystemFileSystem.createDirectories(Path(storageDir))
        // Writing outside transact keeps disk I/O out of the locked section.
        withContext(Dispatchers.IO) { File(fileUri).writeBytes(bytes) }
        // findEvent throws a 404 ApiError when no rental has an event with this id.
        return transact { state ->
            val event = findEvent(state, eventId)
            val photo = Photo(nextId("ph"), slotId, "file://$fileUri", clock.now().toString())
            event.photos[slotId] = photo
            photo
        }
    }

    /**
     * Builds a pending Settlement for one record. It reads only the events and the deposit and
     * does not change the record; only the id counter advances.
     */
    fun buildReport(yx: RentalRecord): Settlement {
        val language = currentGenericLanguage()
        val events = yx.events
        val category = yx.category
        // The first pickup event is the baseline for fuel, and the last completed return is the
        // one that gets billed.
        val pickup = events.firstOrNull { it.type == "pickup" }
        val dropOff = events.lastOrNull { it.type == "return" && it.status == "completed" }

        val charges = ArrayList<Charge>()
        // With no completed return there are no damage charges, and no fuel charge either, because
        // returned stays null.
        if (dropOff != null) {
            dropOff.sealItemIds
                .filter { it.status == "confirmed" && it.source == "ai" }
                .forEach { damage ->
                    val cat = if (category == "turismo") carCategory else motorcycleCategory
                    // An unknown slot id gives an empty label, which the join below then leaves
                    // out.
                    val slotLabel = cat.slots.firstOrNull { it.id == damage.slotId }?.label?.resolve(language) ?: ""
                    val id = nextId("c")
                    // A damage with no estimate still adds a charge line, with an amount of 0.
                    val amount = damage.estimatedCents ?: 0
                    val dLabel = when (damage.kind) {
                        DamageKind.Scratch -> Triple("Arañazo", "Ratllada", "Scratch")
                        DamageKind.Dent -> Triple("Abolladura", "Bony", "Dent")
                        DamageKind.Broken -> Triple("Rotura", "Trencament", "Broken part")
                        DamageKind.Missing -> Triple("Pieza perdida", "Peça perduda", "Missing part")
                        DamageKind.Other -> Triple("Otro", "Altres", "Other")
                    }
                    val sLabel = when (damage.severity) {
                        DamageSeverity.Small -> Triple("pequeño", "petita", "small")
                        DamageSeverity.Medium -> Triple("mediano", "mitjana", "medium")
                        DamageSeverity.Large -> Triple("grande", "gran", "large")
                    }
                    // English puts the size first ("Small scratch"); Spanish and Catalan put it after.
                    val detail = when (language) {
                        AppLanguage.En ->
                            "${sLabel.third.replaceFirstChar { it.uppercase() }} ${dLabel.third.lowercase(Locale.ROOT)}"
                        AppLanguage.Es -> "${dLabel.first} ${sLabel.first}"
                        AppLanguage.Ca -> "${dLabel.second} ${sLabel.second}"
                    }
                    // For example, "Small scratch" with slot label "Front" gives "Small scratch ·
                    // Front", while an empty slot label leaves just "Small scratch".
                    val label = listOf(detail, slotLabel).filter { it.isNotEmpty() }.joinToString(" · ")
                    charges.add(Charge(amount, id, "damage", label, damage.id))
                }
        }

        // Both levels are in eighths of a tank.
        val filled = pickup?.fuelEighth
        val returned = dropOff?.fuelEighth
        // Fuel is charged only when the tank came back lower; equal or higher levels add nothing.
        if (filled != null && returned != null && returned < filled) {
            // Example: a motorcycle picked up at 1 and returned at 0 costs (1-0)*500 = 500 cents,
            // labelled "Combustible: 0/8 → 1/8" in Spanish.
            val fuelCentsPerEighth = if (category == "turismo") 1200 else 500
            val label = when (language) {
                AppLanguage.En -> "Fuel"
                AppLanguage.Es, AppLanguage.Ca -> "Combustible"
            }
            val id = nextId("c")
            charges.add(
                Charge(
                    (filled - returned) * fuelCentsPerEighth,
                    id,
                    "fuel",
                    "$label: $returned/8 → $filled/8",
                    null,
                ),
            )
        }

        // Sums the damage charges and the fuel charge.
        val totalEstimated = charges.sumOf { it.amountCents }
        val deposit = yx.deposit
        // Example: a 30000 deposit minus 8500 in charges gives 21500 to release.
        val net = deposit.amountCents - totalEstimated
        // Charges larger than the deposit give 0, never a negative amount.
        return Settlement(deposit, charges, totalEstimated, if (net < 0) 0 else net, "pending")
    }

    /**
     * Static pieces shared by every instance: the slot and price catalogs, lookups that throw
     * not-found, and the seed-building helpers.
     */
    companion object {
        /** The role of the demo account RemoteSyncRepository signs in with. */
        const val DEMO_ROLE = "demo"
        val timeout: Duration = 4.seconds
        val serializer = StateSerializer(StateSerializerSettings())
        val motorcycleCategory = CategoryConfig("motocicleta", motorcycleSlots())
        val carCategory = CategoryConfig("turismo", carSlots())
        val damageCatalog = damageList().toList()

        /**
         * Throws the 404 ApiError instead of returning null.
         */
        @JvmStatic fun findRental(ay: AppStateStore, id: String): RentalRecord =
            ay.rentals[id] ?: throw notFound()

        /**
         * Does a linear scan over every rental's events and returns the first matching id.
         */
        @JvmStatic fun findEvent(ay: AppStateStore, id: String): RentalEvent =
            ay.rentals.values.asSequence().flatMap { it.events }.firstOrNull { it.id == id } ?: throw notFound()

        /**
         * Copies the photo map values and the seal items into new lists, so later changes to the
         * event do not show in the DTO.
         */
        fun toDto(event: RentalEvent): RentalEventDto = RentalEventDto(
            event.id, event.type, event.status, event.occurredAt, event.odometerKm, event.fuelEighth,
            event.customerNotes, event.photos.values.toList(), event.sealItemIds.toList(),
        )

        fun notFound(): ApiError = ApiError(404, "not_found", "Not found", null, emptyList())

        /**
         * Returns null when the catalog has no row for the combination. For example, ("turismo",
         * Scratch, Large) has none, while ("motocicleta", Dent, Medium) gives 15000.
         */
        @JvmStatic fun lookupPrice(category: String, type: DamageKind, severity: DamageSeverity): Int? =
            damageCatalog.firstOrNull { it.category == category && it.kind == type && it.severity == severity }?.priceCents

        /**
         * The identity check (!==) skips yx itself, so the vehicle this rental already holds still
         * appears among the choices.
         */
        @JvmStatic fun buildContract(ay: AppStateStore, yx: RentalRecord): CheckInDetails {
            // Vehicles of the booked group that no other open rental holds.
            val availableVehicles = ay.vehicles.filter { vehicle ->
                vehicle.group == yx.booking.vehicleGroup && ay.rentals.values.none { other ->
                    other !== yx && other.vehicle?.id == vehicle.id && other.booking.status != "closed"
                }
            }
            val booking = yx.booking
            val category = yx.category
            val customer = yx.customer
            val lastName = customer.lastName
            val firstName = customer.firstName
            val checkedIn = yx.checkedIn
            // A checked-in rental gets one driver built from its customer, with licence "B" for a
            // car and "A1, B" otherwise.
            val drivers = if (checkedIn) {
                listOf(
                    Driver(
                        "drv-${booking.id}",
                        firstName,
                        lastName,
                        if (category == "turismo") "B" else "A1, B",
                    ),
                )
            } else {
                emptyList()
            }
            // The contract reference appends "-C", so "MC-0412" becomes "MC-0412-C".
            val contract = if (checkedIn) {
                ContractInfo(yx.booking.reference + "-C", yx.booking.pickupAt, "$firstName $lastName")
            } else {
                null
            }
            // Once a settlement exists, its deposit takes precedence over the booking's original
            // one.
            val deposit = yx.settlement?.deposit ?: yx.deposit
            // Only completed events are reported.
            val reports = yx.events.filter { it.status == "completed" }.map { toDto(it) }
            val categoryConfig = if (category == "turismo") carCategory else motorcycleCategory
            // All three steps stay pending until the record is marked as checked in.
            val pendingSteps = if (!yx.checkedIn) listOf("licence", "contract", "deposit") else emptyList()
            val vehicles = availableVehicles.map { VehicleSummary(it.id, it.brand, it.model, it.plate, it.category) }
            return CheckInDetails(
                booking,
                customer,
                drivers,
                contract,
                deposit,
                yx.vehicle,
                reports,
                categoryConfig,
                yx.checkedIn,
                pendingSteps,
                vehicles,
            )
        }

        /**
         * Example: 10:00 on a date when Madrid is at UTC+2 becomes an instant string at 08:00Z.
         */
        fun formatTime(seeder: RentalSeeder, hour: Int, minute: Int, date: LocalDate): String {
            val dateTime = LocalDateTime(date, LocalTime(hour, minute, 0, 0))
            return dateTime.toInstant(seeder.zone).toString()
        }

        fun createRental(
            seeder: RentalSeeder,
            id: String,
            reference: String,
            firstName: String,
            lastName: String,
            nationality: String,
            vehicleGroup: String,
            category: String,
            vehicle: Vehicle?,
            pickupAt: String,
            returnAt: String,
            status: String,
            checkedIn: Boolean,
            amountCents: Int,
        ): RentalRecord {
            // Only the auth status differs: "authorized" when checked in and "none" otherwise.
            val payment = if (checkedIn) {
                createPayment(seeder, amountCents = amountCents, authStatus = "authorized")
            } else {
                createPayment(seeder, amountCents = amountCents, authStatus = "none")
            }
            // The check-in status follows the same flag, giving "completed" or "link_sent".
            val checkInStatus = if (checkedIn) "completed" else "link_sent"
            val fullName = "$firstName $lastName"
            val email = firstName.lowercase(Locale.ROOT) + "@example.com"
            val vehicleSummary = vehicle?.let { VehicleSummary(it.id, it.brand, it.model, it.plate, it.category) }
            val booking = Booking(
                id, reference, status, checkInStatus, fullName, email, vehicleGroup, vehicleSummary,
                pickupAt, returnAt, amountCents, payment.status,
            )
            // The document number is built from the reference: "MC-0412" gives "X04125678".
            val customer = Customer(firstName, lastName, nationality, "X${reference.takeLast(4)}5678")
            return RentalRecord(booking, customer, category, vehicle, checkedIn, payment)
        }

        fun createPayment(seeder: RentalSeeder, amountCents: Int, authStatus: String): Deposit {
            // Expiry is six days after the current instant, not after the pickup.
            val exp = seeder.clock.now().plus(6.days).toString()
            return Deposit(amountCents, "EUR", authStatus, "VISA", "4242", 0, exp)
        }

        /**
         * first throws NoSuchElementException when the id is not in the list.
         */
        fun findVehicle(id: String, vehicles: List<Vehicle>): Vehicle =
            vehicles.first { it.id == id }

        /**
         * Deletes depth-first: children go before their directory, because a non-empty directory
         * cannot be deleted.
         */
        @Throws(IOException::class)
        fun deleteRecursively(path: Path) {
            // A missing path is a no-op, so resetStorage also works when nothing was ever written.
            if (!SystemFileSystem.exists(path)) return
            val metadata = SystemFileSystem.metadataOrNull(path)
            // When metadata is unavailable, the path is treated as a file and deleted directly.
            if (metadata != null && metadata.isDirectory) {
                SystemFileSystem.list(path).forEach { deleteRecursively(it) }
            }
            SystemFileSystem.delete(path)
        }

        /**
         * This order sets the photo order for motorcycles in seedPhotos and in the stored photo
         * maps.
         */
        private fun motorcycleSlots(): List<PhotoSlot> =
            listOf(
                photoSlot(1, "front", "Frontal", "Frontal", "Front"),
                photoSlot(2, "left", "Lateral izquierdo", "Lateral esquerre", "Left side"),
                photoSlot(3, "right", "Lateral derecho", "Lateral dret", "Right side"),
                photoSlot(4, "rear", "Trasera", "Darrere", "Rear"),
                photoSlot(5, "dash", "Cuadro / km", "Quadre / km", "Dash / km"),
                PhotoSlot("extra", LocalizedText("Extra", "Extra", "Extra"), 6, false),
            )

        /**
         * Cars add interior and trunk slots on top of the motorcycle set, so a seeded car pickup
         * gets 8 photos.
         */
        private fun carSlots(): List<PhotoSlot> =
            listOf(
                photoSlot(1, "front", "Frontal", "Frontal", "Front"),
                photoSlot(2, "rear", "Trasera", "Darrere", "Rear"),
                photoSlot(3, "left", "Lateral izquierdo", "Lateral esquerre", "Left side"),
                photoSlot(4, "right", "Lateral derecho", "Lateral dret", "Right side"),
                photoSlot(5, "dash", "Cuadro / km", "Quadre / km", "Dash / km"),
                photoSlot(6, "interior", "Interior", "Interior", "Interior"),
                photoSlot(7, "trunk", "Maletero", "Maleter", "Boot"),
                PhotoSlot("extra", LocalizedText("Extra", "Extra", "Extra"), 8, false),
            )

        /**
         * Prices are in cents, with at most one row per category, kind and severity; lookupPrice
         * returns the first match.
         */
        private fun damageList(): Array<DamagePrice> =
            arrayOf(
                DamagePrice("motocicleta", DamageKind.Scratch, DamageSeverity.Small, 8000, "Arañazo pequeño"),
                DamagePrice("motocicleta", DamageKind.Scratch, DamageSeverity.Medium, 12000, "Arañazo mediano"),
                DamagePrice("motocicleta", DamageKind.Dent, DamageSeverity.Medium, 15000, "Abolladura"),
                DamagePrice("motocicleta", DamageKind.Dent, DamageSeverity.Large, 30000, "Abolladura grande"),
                DamagePrice("motocicleta", DamageKind.Broken, DamageSeverity.Medium, 6000, "Retrovisor roto"),
                DamagePrice("motocicleta", DamageKind.Missing, DamageSeverity.Small, 12000, "Pérdida de llave"),
                DamagePrice("turismo", DamageKind.Scratch, DamageSeverity.Small, 12000, "Arañazo pequeño"),
                DamagePrice("turismo", DamageKind.Scratch, DamageSeverity.Medium, 20000, "Arañazo mediano"),
                DamagePrice("turismo", DamageKind.Dent, DamageSeverity.Medium, 25000, "Abolladura"),
                DamagePrice("turismo", DamageKind.Dent, DamageSeverity.Large, 50000, "Abolladura grande"),
                DamagePrice("turismo", DamageKind.Broken, DamageSeverity.Medium, 18000, "Retrovisor roto"),
                DamagePrice("turismo", DamageKind.Missing, DamageSeverity.Small, 20000, "Pérdida de llave"),
            )
    }

    /**
     * Every state access goes through here: the block sees the one shared store and runs while
     * holding the lock.
     */
    suspend fun <T> transact(block: suspend (AppStateStore) -> T): T {
        // Creates the seed store only once; later calls reuse it until resetStorage clears it.
        val state = lock.withLock {
            store ?: createSeedStore().also { store = it }
        }
        // Seeding takes the lock on its own, so it runs between the two locked sections.
        seedPhotos(state)
        // The block must not call transact, seedPhotos or resetStorage, because the lock is not
        // reentrant and that call would suspend forever. It gets the store current under the
        // lock: a new seed store when resetStorage cleared the one fetched above.
        return lock.withLock { block(store ?: createSeedStore().also { store = it }) }
    }
}
