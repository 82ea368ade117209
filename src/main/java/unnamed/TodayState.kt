/*
 * What the today list shows: the rows of the pickups and returns of the day with their badges and
 * start actions (InspectionViewModel.buildOrder), and the load state around them.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Today state: account, location, pickups, returns, local inspections, retries, loading, refreshing, error, cache time, quota, demo,
 * and for the sync sheet the outbox rows waiting and failed and whether the device is online.
 */
data class InspectionUiState @JvmOverloads constructor(
    @JvmField val account: Any?,
    @JvmField val locationName: String?,
    @JvmField val pickups: List<*>,
    @JvmField val returns: List<*>,
    @JvmField val inspections: List<*>,
    @JvmField val retryCount: Int,
    @JvmField val loading: Boolean,
    @JvmField val refreshing: Boolean,
    @JvmField val error: LoadError?,
    @JvmField val fromCache: CachedSnapshot?,
    @JvmField val quota: QuotaInfo,
    @JvmField val demo: Boolean,
    @JvmField val pending: Int = 0,
    @JvmField val failed: Int = 0,
    @JvmField val online: Boolean = true,
)

/** A row of the today list. */
data class OrderSummary(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val title: String?,
    @JvmField val assetLine: String?,
    @JvmField val note: String?,
    @JvmField val badges: List<*>,
    @JvmField val status: String,
)

/** A rental of today as buildOrder reads it, made from a booking of the today answer. */
class OrderRecord(
    @JvmField val id: String,
    @JvmField val status: String,
    @JvmField val inspectionStatus: String?,
    @JvmField val paymentStatus: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val reference: String?,
    @JvmField val pickupLabel: String?,
    @JvmField val returnLabel: String?,
    @JvmField val amount: Int?,
    @JvmField val asset: AssetInfo?,
) {
    companion object {
        @JvmStatic
        fun of(booking: Booking): OrderRecord {
            val vehicle = booking.vehicle
            return OrderRecord(
                booking.id, booking.status, booking.checkInStatus, booking.paymentStatus, booking.fullName,
                booking.email, booking.reference, timeOfDay(booking.pickupAt), timeOfDay(booking.returnAt), booking.amountCents,
                vehicle?.let { AssetInfo(it.brand, it.model, it.plate) },
            )
        }
    }
}

/** An instant of the API as the time of day in the device's zone: "2026-12-16T09:00:00Z" is "10:00" in Madrid. */
private fun timeOfDay(instant: String): String =
    DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(Instant.parse(instant))

class AssetInfo(@JvmField val primary: String, @JvmField val secondary: String, @JvmField val detail: String)

/** An inspection of a booking kept on the device. */
data class InspectionEntry(@JvmField val kind: InspectionKind, @JvmField val completed: Boolean)

enum class InspectionKind { Pickup, Return }

/** How many inspections the staff may still start; a start action is enabled while the count is above 0. */
data class QuotaInfo(@JvmField val count: Int) {
    companion object {
        @JvmField val DEFAULT = QuotaInfo(Int.MAX_VALUE)
    }
}

object CancelledBadge
object ActiveBadge
object ClosedBadge
object CompletedBadge
object PendingBadge
object ReturnedBadge
data class AmountBadge(@JvmField val cents: Int)
data class StartInspectionAction(@JvmField val kind: InspectionKind, @JvmField val enabled: Boolean)

object TextFormat {
    /** The row's own label, or the default when it has none. */
    @JvmStatic
    fun combine(label: String?, default: String): String = if (label.isNullOrBlank()) default else label
}

/** When the today answer shown came from the response cache: its fetch time. */
data class CachedSnapshot(@JvmField val fetchedAt: kotlinx.datetime.Instant)

enum class LoadError { Network, Server }
