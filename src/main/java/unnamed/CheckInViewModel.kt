/*
 * Check-in screen: the renter's profile (documents, account, summary, steps done) from the rental,
 * and the check-in link sent or resent to the renter.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A document of the renter: the renter's own (active) or another driver's. */
class ProfileDocument(
    @JvmField val active: Boolean,
    @JvmField val date: String?,
    @JvmField val title: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
)

/** The renter as a customer: since when, and the name. */
class CustomerAccount(@JvmField val startDate: String, @JvmField val name: String?, @JvmField val fallbackName: String?)

class ProfileSummary(@JvmField val value: Any)

open class CustomerProfileCompanion

/** The renter's profile of the check-in; completedSteps holds details, id_document, licence, contract, deposit when done. */
class CustomerProfile(
    @JvmField val documents: List<ProfileDocument>,
    @JvmField val account: CustomerAccount,
    @JvmField val summary: ProfileSummary?,
    @JvmField val completedSteps: Collection<String>,
) {
    companion object : CustomerProfileCompanion() {
        private val steps = listOf("details", "id_document", "licence", "contract", "deposit")

        @JvmStatic
        fun of(rental: StaffRentalDto): CustomerProfile {
            val customer = rental.customer
            val booking = rental.booking
            val documents = listOf(ProfileDocument(true, rental.contract?.signedAt, customer.documentNumber, customer.firstName, customer.lastName)) +
                rental.drivers.map { ProfileDocument(false, null, it.licence, it.firstName, it.lastName) }
            return CustomerProfile(
                documents,
                CustomerAccount(booking.pickupAt, "${customer.firstName} ${customer.lastName}".trim().ifEmpty { null }, booking.fullName),
                ProfileSummary(customer.nationality),
                steps - rental.pendingSteps.toSet(),
            )
        }
    }
}

/** Check-in state: the rental, the renter's profile, the link, progress and error. */
data class CheckInState(
    @JvmField val rental: StaffRentalDto?,
    @JvmField val profile: CustomerProfile?,
    @JvmField val link: CheckinLinkDto?,
    @JvmField val progress: ProgressState?,
    @JvmField val error: String?,
)

class ScreenViewModel(@JvmField val rentalId: String, @JvmField val repository: RemoteSyncRepository, @JvmField val appState: StateHolder?) :
    BaseViewModel() {
    @JvmField val uiState: StateCell = MutableStateCell(CheckInState(null, null, null, null, null))

    init {
        ScopeProvider.scopeOf(this).launch {
            try {
                val rental = repository.rentals.fetchRentalById(rentalId).value
                update { it.copy(rental = rental, profile = CustomerProfile.of(rental)) }
            } catch (e: ApiException) {
                update { it.copy(error = e.message ?: "") }
            }
        }
    }

    /** Sends the check-in link to the renter; `force` issues a new one (resend). */
    fun sendLink(force: Boolean) {
        val bookingId = (uiState.value as CheckInState).rental?.booking?.id ?: return
        update { it.copy(progress = DoneHere(if (force) DoneKind.Resent else DoneKind.Sent, true), error = null) }
        ScopeProvider.scopeOf(this).launch {
            try {
                val link = repository.apiClient.createCheckinLink(bookingId, force)
                update { it.copy(link = link, progress = DoneHere((it.progress as DoneHere).kind, false)) }
            } catch (e: ApiException) {
                update { it.copy(progress = null, error = e.message ?: "") }
            }
        }
    }

    private fun update(change: (CheckInState) -> CheckInState) = uiState.update { change(it as CheckInState) }
}
