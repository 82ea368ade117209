/*
 * The demo backend as StaffApi asks it: LocalBackend is the RentalSeeder, respond runs a request
 * block inside transact, and each Local*Request answers one endpoint from the demo store with the
 * class the API decodes. LocalIdRequest is OrderFetchContinuation. The completion and merge-id
 * parameters of the constructors are accepted and unused. Unknown ids throw the 404 ApiError.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.ExperimentalTime

typealias LocalBackend = RentalSeeder
typealias LocalIdRequest = OrderFetchContinuation

/** Runs request, a `suspend (AppStateStore) -> Any?`, on the store under the seeder's lock. */
@Suppress("UNCHECKED_CAST")
suspend fun LocalBackend.respond(request: Any): Any? = transact { (request as suspend (AppStateStore) -> Any?)(it) }

val RentalSeeder.Companion.damagePrices: List<DamagePriceDto>? get() = damageCatalog

/** Today's board: bookings still to hand over and rentals on the road to take back. */
class LocalTodayRequest(
    private val local: LocalBackend,
    completion: Continuation<*>?,
    mergeId: Int,
) : suspend (AppStateStore) -> Any? {
    override suspend fun invoke(store: AppStateStore): Any? {
        val bookings = store.rentals.values.map { it.booking }
        return StaffTodayDto(
            bookings.filter { it.status == "confirmed" || it.status == "checked_in" },
            bookings.filter { it.status == "active" },
        )
    }
}

/**
 * Kind 0 (rental id, location id): gives the rental a free vehicle of its booked group unless it
 * holds one, and answers the check-in details. Kind 1 (booking id, type): opens a new inspection
 * of that type and answers it.
 */
class LocalRentalRequest(
    private val local: LocalBackend,
    private val id: String,
    private val value: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (AppStateStore) -> Any? {
    override suspend fun invoke(store: AppStateStore): Any? {
        val rental = RentalSeeder.findRental(store, id)
        if (kind == 0) {
            if (rental.vehicle == null) {
                val free = RentalSeeder.buildContract(store, rental).availableVehicles.firstOrNull()
                    ?: throw ApiError(409, "conflict", "No vehicle available", null, emptyList())
                rental.vehicle = store.vehicles.first { it.id == free.id }
                rental.booking.vehicle = free
            }
            return RentalSeeder.buildContract(store, rental)
        }
        if (value != "pickup" && value != "return") {
            throw ApiError(400, "bad_request", "Invalid type", null, emptyList())
        }
        val event = RentalEvent(
            id = local.nextId("i"),
            rentalId = id,
            type = value,
            occurredAt = local.clock.now().toString(),
            odometerKm = rental.vehicle?.km,
            fuelEighth = null,
            status = "in_progress",
        )
        rental.events.add(event)
        return RentalSeeder.toDto(event)
    }
}

/**
 * Kind 0: completes the inspection with the optional CompleteInspectionRequest; a completed return
 * starts the demo AI run, done after RentalSeeder.timeout. Kind 1: replaces the staff damages of
 * the inspection with the given DamageInputDto list and answers all its damages.
 */
class LocalInspectionRequest(
    private val local: LocalBackend,
    private val inspectionId: String,
    private val payload: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (AppStateStore) -> Any? {
    override suspend fun invoke(store: AppStateStore): Any? {
        val event = RentalSeeder.findEvent(store, inspectionId)
        if (kind == 0) {
            val body = payload as CompleteInspectionRequest?
            event.status = "completed"
            if (body != null) {
                event.odometerKm = body.odometerKm
                event.fuelEighth = body.fuelLevel
                event.customerNotes = body.notes
            }
            if (event.type == "return") event.expiry = local.clock.currentTimestamp() + RentalSeeder.timeout
            return RentalSeeder.toDto(event)
        }
        event.sealItemIds.removeAll { it.source == "staff" }
        for (entry in payload as List<*>? ?: emptyList<Any>()) {
            val damage = entry as DamageInputDto
            event.sealItemIds.add(
                CatalogItem(
                    damage.damageId, null, Details(), damage.location, damage.kind, DamageSeverity.Medium,
                    damage.detail, "staff", 1f, "confirmed", null, null, null,
                ),
            )
        }
        return event.sealItemIds.toList()
    }
}

/** Settles a rental: buildReport's charges plus the staff adjustments, stored; the booking closes. */
class LocalSettleRequest(
    private val local: LocalBackend,
    private val id: String,
    private val adjustments: ArrayList<*>,
    private val freePeriod: Boolean,
    completion: Continuation<*>?,
) : suspend (AppStateStore) -> Any? {
    override suspend fun invoke(store: AppStateStore): Any? {
        val rental = RentalSeeder.findRental(store, id)
        val report = local.buildReport(rental)
        val charges = report.charges + adjustments.map { it as Charge }
        val total = charges.sumOf { it.amountCents }
        val settlement = Settlement(report.deposit, charges, total, maxOf(0, report.deposit.amountCents - total), "settled")
        rental.settlement = settlement
        rental.booking.status = "closed"
        return settlement
    }
}

/** Confirms or rejects one damage of any inspection and answers it. */
class LocalDamageReviewRequest(
    private val confirmed: Boolean,
    private val local: LocalBackend,
    private val id: String,
    completion: Continuation<*>?,
) : suspend (AppStateStore) -> Any? {
    override suspend fun invoke(store: AppStateStore): Any? {
        val damage = store.rentals.values.asSequence().flatMap { it.events }.flatMap { it.sealItemIds }
            .firstOrNull { it.id == id } ?: throw RentalSeeder.notFound()
        damage.status = if (confirmed) "confirmed" else "rejected"
        return damage
    }
}
