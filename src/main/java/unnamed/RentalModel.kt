/*
 * The demo backend's model: the in-memory store RentalSeeder keeps (rentals keyed by booking id,
 * each with its events, photos and damages) and the answers built from it (check-in details,
 * settlement, AI result). The answers are also the API's wire format, so they are @Serializable.
 * OrderFetchContinuation (Java) names the store types RentalStore, Quote, RentalSnapshot, Price
 * and CatalogItem; RentalSeeder's names for them are typealiases. Fields Java reads are @JvmField.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import java.util.Locale
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

typealias AppStateStore = RentalStore
typealias RentalRecord = Quote
typealias RentalEvent = RentalSnapshot
typealias Settlement = Price
typealias DamagePrice = DamagePriceDto
typealias SettingsDataSource = AppClock

/** The price list's vehicle category, under the name RentalSeeder reads. */
val DamagePrice.category: String get() = vehicleType

/** Marker for the environment RentalSeeder is built with; the file store implements it. */
interface AppEnvironment

/** Settings of the Json the store's state is written with. */
class StateSerializerSettings(val ignoreUnknownKeys: Boolean = true)

/** Holds the Json built from its settings. */
class StateSerializer(settings: StateSerializerSettings) {
    val json = Json { ignoreUnknownKeys = settings.ignoreUnknownKeys }
}

/** The system clock, also giving Java callers the current time as a Timestamp through currentTimestamp(). */
class RentalClock(private val base: Clock = Clock.System) : Clock by base {
    fun currentTimestamp(): Timestamp = Timestamp(now())
}

/** The whole demo state: rentals keyed by booking id and the vehicle pool. */
class RentalStore(
    @JvmField val serializer: StateSerializer,
    @JvmField val rentals: MutableMap<String, Quote>,
    @JvmField val vehicles: List<Vehicle>,
)

/** One rental: booking, customer, vehicle, deposit, its events and the settlement once stored. */
class Quote(
    @JvmField val booking: Booking,
    @JvmField val customer: Customer,
    @JvmField val category: String,
    @JvmField var vehicle: Vehicle?,
    @JvmField val checkedIn: Boolean,
    @JvmField val deposit: Deposit,
) {
    @JvmField val events: MutableList<RentalSnapshot> = ArrayList()
    @JvmField val items: List<RentalSnapshot> = events
    @JvmField val type: String = category
    @JvmField var price: Price? = null

    var settlement: Price?
        get() = price
        set(value) {
            price = value
        }
}

/** A pickup or return inspection of a rental; `events` is the same list as `sealItemIds`. */
class RentalSnapshot(
    @JvmField val id: String,
    @JvmField val rentalId: String,
    @JvmField val type: String,
    @JvmField val occurredAt: String,
    @JvmField var odometerKm: Int?,
    @JvmField var fuelEighth: Int?,
    @JvmField var status: String = "completed",
    @JvmField val photos: MutableMap<String, Photo> = LinkedHashMap(),
    @JvmField val sealItemIds: MutableList<CatalogItem> = ArrayList(),
    @JvmField var customerNotes: String? = null,
    /** When the demo AI run of a completed return finishes. */
    @JvmField var expiry: Timestamp? = null,
) {
    @JvmField val events: MutableList<CatalogItem> = sealItemIds
}

@Serializable
data class Photo(
    @JvmField val id: String,
    @JvmField val slotId: String,
    @JvmField val url: String,
    @JvmField val takenAt: String,
)

@Serializable
data class Booking(
    @JvmField val id: String,
    @JvmField val reference: String,
    @JvmField var status: String,
    @JvmField val checkInStatus: String,
    @JvmField val fullName: String,
    @JvmField val email: String,
    @JvmField val vehicleGroup: String,
    @JvmField var vehicle: VehicleSummary?,
    @JvmField val pickupAt: String,
    @JvmField val returnAt: String,
    @JvmField val amountCents: Int,
    @JvmField val paymentStatus: String,
) {
    val licensePlate: String get() = reference
    val conductorName: String? get() = fullName
    val vehicleDescription: String get() = vehicleGroup
}

@Serializable
data class Customer(
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val nationality: String,
    @JvmField val documentNumber: String,
)

@Serializable
data class Deposit(
    @JvmField val amountCents: Int,
    @JvmField val currency: String,
    @JvmField val status: String,
    @JvmField val brand: String,
    @JvmField val last4: String,
    @JvmField val capturedCents: Int,
    @JvmField val expiresAt: String,
)

/** `category` is the vehicle type ("turismo", "motocicleta"), `group` the bookable group. */
@Serializable
data class Vehicle(
    @JvmField val id: String,
    @JvmField val category: String,
    @JvmField val group: String,
    @JvmField val brand: String,
    @JvmField val model: String,
    @JvmField val plate: String,
    @JvmField val km: Int,
    @JvmField val status: String,
) {
    val kilometers: Int get() = km
}

@Serializable
data class VehicleSummary(
    @JvmField val id: String,
    @JvmField val brand: String,
    @JvmField val model: String,
    @JvmField val plate: String,
    @JvmField val category: String,
)

/** One line of a settlement: "damage", "fuel" or a staff adjustment. */
@Serializable
data class Charge(
    @JvmField val amountCents: Int,
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val label: String,
    @JvmField val damageId: String?,
)

/** A settlement: the charges set against the deposit and the amount released. */
@Serializable
data class Price(
    @JvmField val deposit: Deposit,
    @JvmField val charges: List<Charge>,
    @JvmField val totalCents: Int,
    @JvmField val releaseCents: Int,
    @JvmField val status: String,
)

@Serializable
data class Driver(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val licence: String,
)

@Serializable
data class ContractInfo(
    @JvmField val reference: String,
    @JvmField val signedAt: String,
    @JvmField val name: String,
)

@Serializable
data class CheckInDetails(
    @JvmField val booking: Booking,
    @JvmField val customer: Customer,
    @JvmField val drivers: List<Driver>,
    @JvmField val contract: ContractInfo?,
    @JvmField val deposit: Deposit,
    @JvmField val vehicle: Vehicle?,
    @JvmField val inspections: List<RentalEventDto>,
    @JvmField val categoryConfig: CategoryConfig,
    @JvmField val checkedIn: Boolean,
    @JvmField val pendingSteps: List<String>,
    @JvmField val availableVehicles: List<VehicleSummary>,
) {
    val reservation: Booking get() = booking
    val template: CategoryConfig get() = categoryConfig
    val stages: List<RentalEventDto> get() = inspections
}

@Serializable
data class RentalEventDto(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val status: String,
    @JvmField val occurredAt: String,
    @JvmField val odometerKm: Int?,
    @JvmField val fuelEighth: Int?,
    @JvmField val customerNotes: String?,
    @JvmField val photos: List<Photo>,
    @JvmField val damages: List<CatalogItem>,
) {
    val stage: String get() = type
    val kilometers: Int? get() = odometerKm
}

@Serializable
data class CategoryConfig(@JvmField val category: String, @JvmField val slots: List<PhotoSlot>) {
    val items: List<PhotoSlot> get() = slots
    val defaultCategory: String get() = category
}

/** A photo position; `order` is the display order, and only required slots must be filled. */
@Serializable
data class PhotoSlot(
    @JvmField val id: String,
    @JvmField val label: LocalizedText,
    @JvmField val order: Int,
    @JvmField val required: Boolean,
)

fun photoSlot(order: Int, id: String, es: String, ca: String, en: String): PhotoSlot =
    PhotoSlot(id, LocalizedText(es, ca, en), order, true)

@Serializable
data class LocalizedText(@JvmField val es: String, @JvmField val ca: String, @JvmField val en: String) {
    fun resolve(language: AppLanguage): String = when (language) {
        AppLanguage.Es -> es
        AppLanguage.Ca -> ca
        AppLanguage.En -> en
    }
}

enum class AppLanguage { En, Es, Ca }

/** The default locale's language: Spanish, Catalan, else English. */
fun currentGenericLanguage(): AppLanguage = when (Locale.getDefault().language) {
    "es" -> AppLanguage.Es
    "ca" -> AppLanguage.Ca
    else -> AppLanguage.En
}

@Serializable
class Details

/**
 * A damage on an inspection, entered by staff ("staff") or suggested by the AI run ("ai"); its
 * status moves from "suggested" to "confirmed" or "rejected". `category` is the source under the
 * name Java reads.
 */
@Serializable
data class CatalogItem(
    @JvmField val id: String,
    @JvmField val slotId: String?,
    @JvmField val details: Details = Details(),
    @JvmField val position: DamagePosition? = null,
    @JvmField val kind: DamageKind,
    @JvmField val severity: DamageSeverity,
    @JvmField val note: String? = null,
    @JvmField val source: String,
    @JvmField val confidence: Float,
    @JvmField var status: String,
    @JvmField val estimatedCents: Int?,
    @JvmField val pickupPhotoUrl: String?,
    @JvmField val returnPhotoUrl: String?,
) {
    @Transient @JvmField val category: String = source

    /** Java's call with a default mask: a set bit (2, 3, 6) takes that parameter's default. */
    constructor(
        id: String, slotId: String?, details: Details?, position: DamagePosition?, kind: DamageKind,
        severity: DamageSeverity, note: String?, source: String, confidence: Float, status: String,
        estimatedCents: Int?, pickupPhotoUrl: String?, returnPhotoUrl: String?, mask: Int,
    ) : this(
        id, slotId, if (mask and 4 != 0) Details() else details!!, if (mask and 8 != 0) null else position,
        kind, severity, if (mask and 64 != 0) null else note, source, confidence, status, estimatedCents,
        pickupPhotoUrl, returnPhotoUrl,
    )
}

/** The AI run of an inspection: "pending", "running" or "done" with its suggestions. */
@Serializable
data class StatusResult(
    @JvmField val status: String,
    @JvmField val error: String? = null,
    @JvmField val details: List<String> = emptyList(),
    @JvmField val suggestions: List<CatalogItem> = emptyList(),
) {
    /** Java's call with a default mask: bit 1 error, 2 details, 3 suggestions take the default. */
    constructor(status: String, details: List<String>?, suggestions: List<CatalogItem>?, mask: Int) : this(
        status,
        null,
        if (mask and 4 != 0) emptyList() else details!!,
        if (mask and 8 != 0) emptyList() else suggestions!!,
    )
}
