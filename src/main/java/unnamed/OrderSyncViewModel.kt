/*
 * Loads the shipment and order for one account, publishes them as a single UI state, then keeps
 * its pending-changes flag in step with the outbox. The AI suggestions of the return are polled into
 * the state, and each decision on them is sent to the server. Creation launches the load, which may
 * fall back to cached data when the network fails. Refreshes, return-label lookups and serial
 * counts read the published state and update it in place. One-off events go through a buffered
 * channel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class OrderSyncViewModel(
    private val accountId: String,
    private val shipmentId: String?,
    private val api: RentalRepository,
    private val metaStore: InspectionRepository,
    private val outboxHandler: OutboxRepository,
    private val settings: SettingsStore,
    private val staffApi: StaffApi,
) : ViewModel() {

    private val coroutineContext = BackgroundDispatcher

    /**
     * The initial state is an empty form with zero progress and both flags false, so collectors
     * always get a value before loading finishes.
     */
    @JvmField
    val state: StateCell = MutableStateCell(
        OrderSyncUiState(
            OrderForm(emptyList(), FormProgress(0, false), null, emptyList(), emptyMap(), emptyList(), 0, emptyMap(), null),
            null,
            null,
            emptyMap<String, DeliveryOverride>(),
            emptyMap<String, Int>(),
            emptySet<String>(),
            false,
            false,
        )
    )
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<OrderSyncUiState> = state as StateFlow<OrderSyncUiState>

    /** Whether photos or data of the inspection still wait in the outbox. */
    val hasPendingChanges = MutableStateFlow(false)

    private val events = Channel<OrderSyncEvent>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event is received by only one collector, even when several are
     * collecting.
     */
    val eventFlow: Flow<OrderSyncEvent> = events.receiveAsFlow()

    init {
        // Runs in viewModelScope, so the load and its outbox collection are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { loadAndPublish() }
    }

    private var refreshJob: Job? = null

    suspend fun loadAndPublish() {
        // A given shipmentId wins. If it is null or finds nothing, the account's Return-leg
        // shipment is used instead.
        val shipment = shipmentId?.let { metaStore.fetchInspection(it) }
            ?: metaStore.fetchInspectionByType(accountId, LegType.Return)

        // Falls back to the stored order when the request fails.
        val order = try {
            api.fetchRentalById(accountId).value
        } catch (e: RequestException) {
            api.getRental(accountId)
        }

        // The shipment's own rental ids take priority. Otherwise the order's rental items are
        // sorted by id (for example "b","a" becomes "a","b") with labels resolved in the current
        // locale. With neither, the list is empty.
        val publishShipmentSync = shipment?.rentalIds
            ?: order?.details?.rentalItems
                ?.sortedWith(compareBy { it.id })
                ?.map { item ->
                    SetRentalId(item.id, item.label.resolve(LocaleInfo.current()), item.enabled)
                }
            ?: emptyList()

        state.update {
            it.copy(
                orderSync = it.orderSync.copy(checklist = publishShipmentSync),
                order = order,
                shipment = shipment,
                deliveryRentalIds = buildDeliveryOverrides(order, shipment),
                isLoading = order == null && shipment == null,
            )
        }

        viewModelScope.launch { findReturnLabel()?.let { pollSuggestions(it) } }

        // Pending outbox entries for the shipment, or none without a shipment.
        val pendingUploads: Flow<Int> = if (shipment != null) {
            val shipmentKey = shipment.id
            createQueryFlow(outboxHandler.dao.database, arrayOf("outbox")) { connection ->
                readOutboxEntries(connection)
            }.map { entries -> entries.count { entry -> entry.shipmentId == shipmentKey } }
        } else {
            flowOf(0)
        }
        // The syncState value is ignored: it only forces a re-check. The collect keeps this call
        // suspended while the combined flow stays active, so nothing should follow it here.
        combine(pendingUploads, outboxHandler.syncState) { pending, _ -> pending > 0 }
            .collect { hasPending -> hasPendingChanges.value = hasPending }
    }

    fun startRefresh() {
        // A call made while a refresh is still running is dropped, not queued.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch { refreshDetails() }
    }

    fun buildDeliveryOverrides(
        order: Order?, shipment: Shipment?,
    ): Map<String, DeliveryOverride> {
        // Uses the first pickup leg and the last return leg. With associateBy, a repeated itemId
        // keeps its last item.
        val orderDeliveryMap = order?.legs
            ?.find { it.kind == "pickup" }
            ?.items.orEmpty()
            .associateBy { it.itemId }

        val orderReturnMap = order?.legs
            ?.findLast { it.kind == "return" }
            ?.items.orEmpty()
            .associateBy { it.itemId }

        val itemIds = orderDeliveryMap.keys + orderReturnMap.keys
        // The keys form a set, so an id found in several sources gets one entry.
        val overridesList = itemIds + (shipment?.overrides.orEmpty().keys)
        return overridesList.associateWith { itemId ->
            val orderNumber = orderDeliveryMap[itemId]?.number?.let { api.resolveUrl(it) }
            // A shipment override number is used as stored and beats the formatted return-leg
            // number. For example, override "12" with return number 7 gives "12".
            val shipNumber = shipment?.overrides?.get(itemId)?.number
                ?: orderReturnMap[itemId]?.number?.let { api.resolveUrl(it) }
            DeliveryOverride(orderNumber, shipNumber)
        }
    }

    suspend fun findReturnLabel(): String? {
        val shipment = uiState.value.shipment
        val storedLabel = if (shipment != null) {
            // Re-reads the shipment from the store rather than using the copy in state, so a label
            // saved after loading is still found.
            metaStore.fetchInspection(shipment.id)?.returnLabel
        } else {
            null
        }
        if (storedLabel != null) return storedLabel

        // runCatching turns any failure into the order already held in state.
        val order = runCatching {
            api.fetchRentalById(accountId).value
        }.getOrNull() ?: uiState.value.order
        return order?.legs
            ?.findLast { it.kind == "return" }?.label
    }

    suspend fun refreshDetails() {
        // On failure the method returns early and leaves the state untouched.
        val refreshed = runCatching {
            api.fetchRentalById(accountId).value
        }.getOrNull() ?: return

        state.update {
            it.copy(
                order = refreshed,
                deliveryRentalIds = buildDeliveryOverrides(refreshed, it.shipment),
            )
        }
    }

    suspend fun computeCounts(deliveryRentalIds: List<DeliveryItem>) {
        val currentAccountId = uiState.value.accountKey()
        val counts = deliveryRentalIds.associate { entry ->
            val count = entry.estimatedCents
                ?: api.findRentalId(currentAccountId, entry.kind, entry.severity)
                ?: 0
            entry.id to count
        }
        state.update { it.copy(serialCounts = counts) }
    }

    /** Polls the AI run of the return inspection until it is done or failed; it fails after 90 s, or when the server refuses. */
    @OptIn(ExperimentalTime::class)
    suspend fun pollSuggestions(inspectionId: String) {
        val started = Timestamp(Clock.System.now())
        state.update { it.copy(orderSync = SuggestionState.copy(it.orderSync, null, RunningStatus, started, null, null, null, 0, null, null, 0x1f9)) }
        while (uiState.value.orderSync.status == RunningStatus) {
            val now = Timestamp(Clock.System.now())
            val review = try {
                staffApi.getAiResult(inspectionId)?.let { answer -> { state: SuggestionState -> SuggestionReducer.reduce(state, answer, now) } }
                    ?: { state: SuggestionState -> SuggestionReducer.checkTimeout(state, now) }
            } catch (e: NetworkException) {
                { state: SuggestionState -> SuggestionReducer.checkTimeout(state, now) }
            } catch (e: ApiException) {
                { state: SuggestionState -> SuggestionReducer.fail(state, e.message) }
            }
            state.update { it.copy(orderSync = review(it.orderSync)) }
            if (uiState.value.orderSync.status == RunningStatus) delay(2000)
        }
    }

    /** Confirms or rejects the damage under review on the server; its result is kept once the server took it. */
    fun decide(decision: SuggestionDecision) {
        val item = uiState.value.orderSync.activeItem ?: return
        state.update { it.copy(orderSync = SuggestionReducer.withValue(it.orderSync, item.id, decision), deciding = it.deciding + item.id) }
        viewModelScope.launch {
            val taken = try {
                staffApi.reviewDamage(item.id, decision == SuggestionDecision.Confirmed)
                true
            } catch (e: ApiException) {
                false
            }
            state.update {
                val review = if (taken) SuggestionReducer.withResult(it.orderSync, decision) else it.orderSync
                it.copy(orderSync = review, deciding = it.deciding - item.id)
            }
        }
    }

}

/** The published state as this view model names it (ReviewUiState). */
private fun StateCell.update(change: (OrderSyncUiState) -> OrderSyncUiState) {
    while (true) {
        val current = value
        if (compareAndSet(current, change(current as OrderSyncUiState))) return
    }
}
