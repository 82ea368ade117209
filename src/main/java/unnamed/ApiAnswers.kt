/*
 * Staff API answers and bodies that hold the demo backend's model: the answer DTOs are the backend's own classes
 * (StaffApi takes the local backend's answer as the DTO), under the names StaffApi uses.
 */
package unnamed

import kotlinx.serialization.Serializable

/** Answer of GET /v1/staff/today: the bookings to hand over and those to take back. */
@Serializable
data class StaffTodayDto(val pickups: List<Booking>, val returns: List<Booking>)

/** Body of POST /v1/staff/rentals/{id}/settle: the staff's extra charge lines and whether the free period applies. */
@Serializable
data class SettleRequest(val adjustments: List<Charge>, val freePeriod: Boolean) {
    constructor(adjustments: ArrayList<*>, freePeriod: Boolean) : this(adjustments.map { it as Charge }, freePeriod)
}

typealias StaffRentalDto = CheckInDetails

typealias SettlementDto = Price

typealias InspectionDto = RentalEventDto

typealias InspectionPhotoDto = Photo

typealias AiResultDto = StatusResult

typealias DamageDto = CatalogItem
