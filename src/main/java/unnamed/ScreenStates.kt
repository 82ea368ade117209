/*
 * UI states of the sign-in, rental, sign and settle screens. Each is immutable; Java changes it
 * through the static copy, where a set mask bit keeps the old slot (bit 1 is slot 1, 2 slot 2, 4
 * slot 3 and so on).
 */
package unnamed

import com.entrega.staff.domain.ChargeKind

/** Errors of the sign-in form (`login_error_*`). */
enum class FieldError { Missing, Network, Server, NoLocations }

data class LoginUiState(
    @JvmField val passwordVisible: Boolean,
    @JvmField val submitting: Boolean,
    @JvmField val requesting: Boolean,
    @JvmField val error: FieldError?,
    /** A message waiting to be shown once. */
    @JvmField val pendingText: String?,
    @JvmField val signedIn: Boolean,
    @JvmField val demo: Boolean,
    @JvmField val serverUrl: String?,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: LoginUiState, passwordVisible: Boolean, submitting: Boolean, requesting: Boolean, error: FieldError?,
            pendingText: String?, signedIn: Boolean?, demo: Boolean?, serverUrl: String?, mask: Int,
        ) = LoginUiState(
            if (mask and 1 != 0) state.passwordVisible else passwordVisible,
            if (mask and 2 != 0) state.submitting else submitting,
            if (mask and 4 != 0) state.requesting else requesting,
            if (mask and 8 != 0) state.error else error,
            if (mask and 16 != 0) state.pendingText else pendingText,
            if (mask and 32 != 0) state.signedIn else signedIn!!,
            if (mask and 64 != 0) state.demo else demo!!,
            if (mask and 128 != 0) state.serverUrl else serverUrl,
        )
    }
}

/** The rental chosen for an action of the rental screen, and the staff's location. */
data class SelectedItem(@JvmField val rentalId: String, @JvmField val locationId: String)

/** Rental screen: the rental, its error, the actions running, the selection awaiting confirmation, the pickup inspection started. */
data class DetailState(
    @JvmField val rental: StaffRentalDto?,
    @JvmField val error: String?,
    @JvmField val busy: Int,
    @JvmField val selectedItem: SelectedItem?,
    @JvmField val inspectionId: String?,
) {
    companion object {
        @JvmStatic
        fun copy(state: DetailState, rental: StaffRentalDto?, error: String?, busy: Int, selectedItem: SelectedItem?, inspectionId: String?, mask: Int) =
            DetailState(
                if (mask and 1 != 0) state.rental else rental,
                if (mask and 2 != 0) state.error else error,
                if (mask and 4 != 0) state.busy else busy,
                if (mask and 8 != 0) state.selectedItem else selectedItem,
                if (mask and 16 != 0) state.inspectionId else inspectionId,
            )
    }
}

/** Status of the sign screen's submission. */
sealed interface ProcessStatus

/** Not submitted; `ready` when signed and confirmed. */
data class IdleStatus(@JvmField val ready: Boolean) : ProcessStatus

/** Submitted: the screen may go on. */
object ReadyStatus : ProcessStatus

/** The inspection to submit. */
data class ProcessTarget(@JvmField val inspectionId: String)

/** Sign screen: target, the inspection shown, signature PNG, confirmed, error, pad open, submitted, running, strokes, the rental. */
class ProcessState(
    @JvmField val target: ProcessTarget?,
    @JvmField val summary: Any?,
    @JvmField val signature: ByteArray?,
    @JvmField val confirmed: Boolean,
    @JvmField val error: String?,
    @JvmField val signing: Boolean,
    @JvmField val submitted: Boolean,
    @JvmField val running: Boolean,
    @JvmField val strokes: List<*>,
    @JvmField val rentalId: String?,
) {
    fun status(): ProcessStatus = when {
        submitted -> ReadyStatus
        error != null -> FailedStatus
        else -> IdleStatus(signature != null && confirmed)
    }

    companion object {
        @JvmStatic
        fun copy(
            state: ProcessState, target: ProcessTarget?, summary: Any?, signature: ByteArray?, confirmed: Boolean, error: String?,
            signing: Boolean, submitted: Boolean, running: Boolean, strokes: List<*>?, rentalId: String?, mask: Int,
        ) = ProcessState(
            if (mask and 1 != 0) state.target else target,
            if (mask and 2 != 0) state.summary else summary,
            if (mask and 4 != 0) state.signature else signature,
            if (mask and 8 != 0) state.confirmed else confirmed,
            if (mask and 16 != 0) state.error else error,
            if (mask and 32 != 0) state.signing else signing,
            if (mask and 64 != 0) state.submitted else submitted,
            if (mask and 128 != 0) state.running else running,
            if (mask and 256 != 0) state.strokes else strokes!!,
            if (mask and 512 != 0) state.rentalId else rentalId,
        )
    }
}

/** The sign screen's edits: 0x13 clears the signature, 0x14 toggles the confirmation, 0x15 opens the pad. */
class StateTransform(private val code: Int) : (ProcessState) -> ProcessState {
    override fun invoke(state: ProcessState): ProcessState = when (code) {
        0x13 -> ProcessState.copy(state, null, null, null, false, null, false, false, false, emptyList<Any>(), null, 0x3ff xor 4 xor 256)
        0x14 -> ProcessState.copy(state, null, null, null, !state.confirmed, null, false, false, false, null, null, 0x3ff xor 8)
        else -> ProcessState.copy(state, null, null, null, false, null, true, false, false, null, null, 0x3ff xor 32)
    }
}

/** Progress of a charge. */
enum class CaptureStatus { Idle, Settling, Settled, CaptureFailed }

class CustomerInfo(@JvmField val name: String?)

/** A charge made or authorized: "authorized", "captured", "released" … and its amount in cents. */
data class ChargeResult(@JvmField val status: String, @JvmField val amount: Int)

class ChargeAttempt(@JvmField val result: ChargeResult?)

class OrderDetails(@JvmField val customer: CustomerInfo?, @JvmField val lastCharge: ChargeResult?)

/** A line of the breakdown; removable (an extra charge) when removeKey is set. */
data class ChargeLine(@JvmField val title: String, @JvmField val amount: Int, @JvmField val removeKey: String?)

/** The breakdown and totals of a settlement with the extra charges. */
class ChargeSummary(
    @JvmField val lines: ArrayList<ChargeLine>,
    @JvmField val extraAmount: Int,
    @JvmField val expandedTotal: Int,
    @JvmField val total: Int,
    @JvmField val baseAmount: Int,
    @JvmField val firstFeeWaived: Boolean,
    @JvmField val secondFeeWaived: Boolean,
)

/** Settle screen: the rental, the last charge attempt, its status, the settlement, the extra charges, an error, the add sheet. */
data class ChargeUiState(
    @JvmField val order: OrderDetails?,
    @JvmField val attempt: ChargeAttempt?,
    @JvmField val status: CaptureStatus,
    @JvmField val settlement: SettlementDto?,
    @JvmField val extras: List<Charge>,
    @JvmField val error: String?,
    @JvmField val addSheetVisible: Boolean,
) {
    fun summary(): ChargeSummary {
        val charges = settlement?.charges.orEmpty()
        val lines = ArrayList<ChargeLine>()
        charges.forEach { lines.add(ChargeLine(it.label, it.amountCents, null)) }
        extras.forEach { lines.add(ChargeLine(it.label, it.amountCents, it.id)) }
        val extra = extras.sumOf { it.amountCents }
        val total = (settlement?.totalCents ?: 0) + extra
        val base = settlement?.deposit?.amountCents ?: 0
        return ChargeSummary(
            lines, extra, maxOf(0, total - base), total, base,
            charges.none { it.type == ChargeKind.Fuel.code }, charges.none { it.type == ChargeKind.Late.code },
        )
    }

    companion object {
        /** Compose's stability flags of the class. */
        @JvmField val stableFlags = 8

        @JvmStatic
        fun copy(
            state: ChargeUiState, order: OrderDetails?, attempt: ChargeAttempt?, status: CaptureStatus?, settlement: SettlementDto?,
            extras: List<Charge>?, error: String?, addSheetVisible: Boolean, mask: Int,
        ) = ChargeUiState(
            if (mask and 1 != 0) state.order else order,
            if (mask and 2 != 0) state.attempt else attempt,
            if (mask and 4 != 0) state.status else status!!,
            if (mask and 8 != 0) state.settlement else settlement,
            if (mask and 16 != 0) state.extras else extras!!,
            if (mask and 32 != 0) state.error else error,
            if (mask and 64 != 0) state.addSheetVisible else addSheetVisible,
        )
    }
}

/** Progress of the check-in screen. */
sealed interface ProgressState

/** How the check-in link went out: sent, or sent again. */
enum class DoneKind { Sent, Resent }
