/*
 * The flows and jobs of InspectionViewModel (the today list) and the factory the home screen
 * resolves it with: the signed-in account, the device's inspections by booking, the outbox counts, the
 * combined state, the start-up refresh and the cache-first load of today.
 */
package unnamed

import com.entrega.staff.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The session's account: what the today state needs of the session. */
class StateFlowAdapter(source: StateHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : DataFlow {
    private val flow = source.map { (it as UserSession?)?.account }.distinctUntilChanged()

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** The `inspection` rows as InspectionEntry lists by booking id. */
class FlowOperator(@Suppress("UNUSED_PARAMETER") kind: Int, source: FlowSource) : DataFlow {
    private val flow = source.map { rows ->
        (rows as List<*>).map { it as InspectionRecord }.groupBy(
            { it.reservationId },
            { InspectionEntry(if (it.typeCode == InspectionType.Return.code) InspectionKind.Return else InspectionKind.Pickup, it.completedAt != null) },
        )
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** The outbox rows waiting and failed, and whether the device is online. */
class OutboxCounts(database: AppDatabase, monitor: ConnectivityMonitor) : DataFlow {
    private val flow = combine(createQueryFlow(database, arrayOf("outbox")) { readOutboxEntries(it) }, monitor.online) { rows, online ->
        Triple(rows.count { it.state == JobStatus.Pending.name }, rows.count { it.state == JobStatus.Failed.name }, online)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** Combines the load state, account, inspections, session, retry count and outbox counts into the today state. */
class UiStateCombiner(@Suppress("UNUSED_PARAMETER") vm: InspectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? {
        val remote = values[0] as RemoteState
        val entries = values[2] as Map<*, *>
        val session = values[3] as UserSession?
        val quota = QuotaInfo.DEFAULT
        val outbox = values[5] as Triple<*, *, *>
        val today = remote.today
        val rows = { bookings: List<Booking>?, kind: InspectionKind ->
            bookings.orEmpty().map { InspectionViewModel.buildOrder(OrderRecord.of(it), kind, it.reference, entries, quota, session?.models?.get(it.vehicleGroup) ?: it.vehicleGroup) }
        }
        return InspectionUiState(
            values[1], null, rows(today?.pickups, InspectionKind.Pickup), rows(today?.returns, InspectionKind.Return),
            entries.values.flatMap { it as List<*> }, values[4] as Int, remote.loading, remote.refreshing, remote.error,
            remote.fromCache, quota, session?.isDemo == true, outbox.first as Int, outbox.second as Int, outbox.third as Boolean,
        )
    }
}

/** Start-up work of the today list: loads today whenever an account signs in. */
class ViewModelTask(
    private val vm: InspectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.session.map { (it as UserSession?)?.account?.id }.distinctUntilChanged().collect { id ->
            if (id != null) vm.refresh(false)
        }
    }
}

/** Loads today cache-first, then clears loading and refreshing and sets the error. */
class LoadTask(
    private val vm: InspectionViewModel,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = vm.session.fetchToday(accountId)
            vm.pendingState.update {
                RemoteState(result.value, result.fetchedAt?.takeIf { result.fromCache }?.let { CachedSnapshot(it) }, false, false, null)
            }
        } catch (e: ApiException) {
            vm.pendingState.update { RemoteState.`copy$default`(it as RemoteState, false, false, LoadError.Network, 0) }
            vm.retryCount.update { (it as Int) + 1 }
        }
    }
}
