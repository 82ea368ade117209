/*
 * View models of the rental, sign and settle screens, with the jobs DispatchTask launches for them.
 * Their states are in ScreenStates.kt; each job runs in the view model's scope.
 */
package unnamed

import com.entrega.staff.domain.ChargeKind
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Rental screen: the rental, assigning it a vehicle and starting its pickup inspection. */
class DetailViewModel(@JvmField val repository: RemoteSyncRepository, @JvmField val rentalId: String) : BaseViewModel() {
    @JvmField
    val uiState: StateCell = MutableStateCell(DetailState(null, null, 0, null, null))

    init {
        ScopeProvider.scopeOf(this).launch {
            val error = try {
                val rental = repository.rentals.fetchRentalById(rentalId).value
                uiState.update { DetailState.copy(it as DetailState, rental, null, 0, null, null, 0b11110) }
                null
            } catch (e: ApiException) {
                e.message ?: ""
            }
            if (error != null) uiState.update { DetailState.copy(it as DetailState, null, error, 0, null, null, 0b11101) }
        }
    }

    /** Chooses the rental for the next action (DispatchTask 8, 9); DispatchTask 10 drops the choice. */
    fun select() {
        val rental = (uiState.value as DetailState).rental ?: return
        uiState.update { DetailState.copy(it as DetailState, null, null, 0, SelectedItem(rentalId, rental.booking.vehicleGroup), null, 0b10111) }
    }
}

/** Variant 1 assigns a vehicle of the booked group to the rental, variant 0 starts its pickup inspection. */
class DetailJob(
    private val vm: DetailViewModel,
    private val selected: SelectedItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = vm.repository
        val state = vm.uiState
        state.update { val s = it as DetailState; DetailState.copy(s, null, null, s.busy + 1, null, null, 0b11001) }
        var rental = (state.value as DetailState).rental
        var inspectionId: String? = null
        var error: String? = null
        try {
            if (variant == 1) {
                rental = repository.rentals.loadRental(selected.rentalId, selected.locationId)
            } else if (rental != null) {
                inspectionId = repository.repository.createInspection(rental, InspectionType.Pickup).id
            }
        } catch (e: ApiException) {
            error = e.message ?: ""
        }
        state.update {
            val s = it as DetailState
            DetailState.copy(s, rental, error, s.busy - 1, null, inspectionId ?: s.inspectionId, 0)
        }
    }
}

/** Sign screen: the signature and confirmation of an inspection, and its submission. */
class ProcessViewModel(@JvmField val repository: RemoteSyncRepository, inspectionId: String, rentalId: String?) : BaseViewModel() {
    @JvmField
    val state: StateCell = MutableStateCell(ProcessState(ProcessTarget(inspectionId), null, null, false, null, false, false, false, emptyList<Any>(), rentalId))
    private val done = Channel<String?>(Channel.BUFFERED)

    /** Sends the rental id once the submitted inspection is left (continue). */
    @JvmField
    val finished: Flow<String?> = done.receiveAsFlow()

    init {
        ScopeProvider.scopeOf(this).launch { ViewModelJob(this@ProcessViewModel, null, 26)(this) }
    }

    /** The signature drawn on the pad: its strokes and the PNG image of them. */
    fun sign(strokes: List<*>, png: ByteArray) {
        state.update { ProcessState.copy(it as ProcessState, null, null, png, false, null, false, false, false, strokes, null, 0x3ff xor 4 xor 256) }
    }

    fun applyTransform(transform: StateTransform, clearError: Boolean) {
        state.update {
            val next = transform(it as ProcessState)
            if (clearError) ProcessState.copy(next, null, null, null, false, null, false, false, false, null, null, 0x3ff xor 16) else next
        }
    }

    internal fun finish(rentalId: String?) {
        done.trySend(rentalId)
    }
}

/** Loads the inspection the sign screen summarizes, with what it costs: the deposit held at a pickup, the total to pay at a return. */
class ViewModelJob(
    private val vm: ProcessViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = (vm.state.value as ProcessState).target ?: return
        val detail = vm.repository.repository.fetchInspection(target.inspectionId) ?: return
        val cents = runCatching {
            if (detail.type == InspectionType.Pickup) vm.repository.rentals.getRental(detail.reservationId)?.deposit?.amountCents
            else vm.repository.apiClient.getRentalSettlement(detail.reservationId)?.totalCents
        }.getOrNull()
        val trip = detail.trip(cents?.let { Formats.formatAmount(it) } ?: "")
        vm.state.update { ProcessState.copy(it as ProcessState, null, trip, null, false, null, false, false, false, null, null, 0x3ff xor 2) }
    }
}

/**
 * Merged jobs: kind 6 drops the sign-in form's pending message once shown, 19 submits the sign screen's
 * inspection with its signature, 18 leaves the submitted inspection.
 */
class ScopedJob private constructor(private val vm: Any, private val argument: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(vm: LoginViewModel, pendingText: String, completion: Continuation<*>?, kind: Int) : this(vm, pendingText, kind)
    constructor(vm: ProcessViewModel, target: ProcessTarget, completion: Continuation<*>?, kind: Int) : this(vm, target, kind)
    constructor(vm: ProcessViewModel, state: ProcessState, completion: Continuation<*>?, kind: Int) : this(vm, state, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> (vm as LoginViewModel).uiState.update {
                val s = it as LoginUiState
                if (s.pendingText == argument) LoginUiState.copy(s, false, false, false, null, null, null, null, null, 0xff xor 16) else s
            }
            19 -> {
                val process = vm as ProcessViewModel
                val target = argument as ProcessTarget
                val failure = try {
                    val signature = (process.state.value as ProcessState).signature ?: error("No signature")
                    process.repository.repository.submitInspection(target.inspectionId, signature)
                    null
                } catch (e: Exception) {
                    e.message ?: e.toString()
                }
                process.state.update {
                    ProcessState.copy(it as ProcessState, null, null, null, false, failure, false, failure == null, false, null, null, 0x3ff xor 16 xor 64 xor 128)
                }
            }
            else -> (vm as ProcessViewModel).finish((argument as ProcessState).rentalId)
        }
    }
}

/** One-off events of the settle screen. */
sealed class ChargeEvent {
    class Message(@JvmField val text: String) : ChargeEvent()
    object Finished : ChargeEvent()
}

/** Settle screen: the settlement of a returned rental, extra charges, and charging it. */
class ChargeViewModel(@JvmField val repository: RemoteSyncRepository, @JvmField val rentalId: String) : BaseViewModel() {
    @JvmField
    val state: StateCell = MutableStateCell(ChargeUiState(null, null, CaptureStatus.Idle, null, emptyList(), null, false))
    @JvmField
    val uiState: StateHolder = state
    private val channel = Channel<ChargeEvent>(Channel.BUFFERED)
    @JvmField
    val events: Flow<ChargeEvent> = channel.receiveAsFlow()

    init {
        load()
    }

    fun load() {
        ScopeProvider.scopeOf(this).launch {
            try {
                val api = repository.apiClient
                val rental = api.getStaffRental(rentalId)
                val settlement = api.getRentalSettlement(rentalId)
                val deposit = rental?.deposit
                val order = OrderDetails(
                    CustomerInfo(rental?.customer?.let { it.firstName + " " + it.lastName }),
                    deposit?.let { ChargeResult(it.status, it.amountCents) },
                )
                update { ChargeUiState.copy(it, order, null, CaptureStatus.Idle, settlement, null, null, false, 0b1010010) }
            } catch (e: ApiException) {
                update { ChargeUiState.copy(it, null, null, null, null, null, e.message, false, 0b1011111) }
                channel.trySend(ChargeEvent.Message(e.message ?: ""))
            }
        }
    }

    fun charge() = confirm(false)

    fun paidAtCounter() = confirm(true)

    /** Settles with the extra charges: from the deposit, or as paid at the counter. */
    fun confirm(paidAtCounter: Boolean) {
        val current = state.value as ChargeUiState
        if (current.status == CaptureStatus.Settling) return
        update { ChargeUiState.copy(it, null, null, CaptureStatus.Settling, null, null, null, false, 0b1111011) }
        ScopeProvider.scopeOf(this).launch {
            try {
                val settled = repository.apiClient.settleRental(rentalId, ArrayList(current.extras), paidAtCounter)
                val result = settled?.let { ChargeResult(it.status, it.totalCents) }
                update { ChargeUiState.copy(it, null, ChargeAttempt(result), CaptureStatus.Settled, settled ?: it.settlement, emptyList(), null, false, 0b1000001) }
                channel.trySend(ChargeEvent.Finished)
            } catch (e: ApiException) {
                update { ChargeUiState.copy(it, null, ChargeAttempt(null), CaptureStatus.CaptureFailed, null, null, e.message, false, 0b1011001) }
                channel.trySend(ChargeEvent.Message(e.message ?: ""))
            }
        }
    }

    /** Leaves the rental unsettled. */
    fun decideLater() {
        channel.trySend(ChargeEvent.Finished)
    }

    fun openAddSheet() = update { ChargeUiState.copy(it, null, null, null, null, null, null, true, 63) }

    fun closeAddSheet() = update { ChargeUiState.copy(it, null, null, null, null, null, null, false, 63) }

    /** Adds an extra charge line and closes the sheet; a blank label takes the kind's code. */
    fun addCharge(kind: ChargeKind, label: String, cents: Int) {
        val line = Charge(cents, UUID.randomUUID().toString(), kind.code, label.trim().ifEmpty { kind.code }, null)
        update { ChargeUiState.copy(it, null, null, null, null, it.extras + line, null, false, 0b0101111) }
    }

    fun removeExtra(key: String) {
        update { ChargeUiState.copy(it, null, null, null, null, it.extras.filter { line -> line.id != key }, null, false, 0b1101111) }
    }

    private fun update(change: (ChargeUiState) -> ChargeUiState) = state.update { change(it as ChargeUiState) }
}

/** The settle screen's effect: hands the view model's one-off events to the screen (message text, finished). */
class ChargeEffectLambda(
    private val vm: ChargeViewModel,
    private val onMessage: UnaryCallback,
    private val onFinished: ResourceProvider2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : BiCallback {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            vm.events.collect { event ->
                if (event is ChargeEvent.Message) onMessage.invoke(event.text) else onFinished.create()
            }
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
