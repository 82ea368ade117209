/*
 * What the rental screen's vehicle card (DamageDetailsComposable 0 and 1) shows of a rental: the
 * booked group with its free vehicles and the assigned one, and the rental's case (notice, label,
 * whether a vehicle request is running).
 */
package unnamed

/** The vehicle assigned to the rental: brand, model, plate and odometer km. */
class Assignment(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val detail: String, @JvmField val amount: Int)

class GroupSummary(@JvmField val name: String)

/** A service of the booking ("pickup") and its price in whole euros. */
class ServiceOption(@JvmField val type: String, @JvmField val price: Number?)

open class GroupDetailsCompanion

/** The booked vehicle group: the assigned vehicle, the group (its label among the account's models), the services, the free vehicles. */
class GroupDetails(
    @JvmField val assignment: Assignment?,
    @JvmField val summary: GroupSummary,
    @JvmField val options: List<ServiceOption>,
    @JvmField val items: List<VehicleSummary>,
) {
    companion object : GroupDetailsCompanion() {
        @JvmStatic
        fun of(rental: StaffRentalDto, models: Map<String, String>): GroupDetails {
            val booking = rental.booking
            return GroupDetails(
                rental.vehicle?.let { Assignment(it.brand, it.model, it.plate, it.km) },
                GroupSummary(models[booking.vehicleGroup] ?: booking.vehicleGroup),
                listOf(ServiceOption("pickup", booking.amountCents / 100)),
                rental.availableVehicles,
            )
        }
    }
}

/** The check-in steps still open, shown in the notice. */
class NoticeValue(@JvmField val pendingSteps: List<String>) {
    override fun toString(): String = pendingSteps.size.toString()
}

/** A vehicle request is running. */
object PendingStatus

/** The rental's case: its notice (check-in not finished), label, and the running request. */
class CaseState(@JvmField val notice: NoticeValue?, @JvmField val label: String, private val pending: Boolean) {
    fun status(): Any? = if (pending) PendingStatus else null

    companion object {
        @JvmStatic
        fun of(state: DetailState): CaseState? {
            val rental = state.rental ?: return null
            return CaseState(if (rental.checkedIn) null else NoticeValue(rental.pendingSteps), rental.booking.reference, state.busy > 0)
        }
    }
}

/** The card's action: request or change the vehicle. */
class GroupActions(@JvmField val onRequest: () -> Unit)
