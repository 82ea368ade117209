/*
 * Keeps one notification in step with the outbox: posted while rows wait (saying so when offline),
 * cancelled when none is left. It follows the pending count and the connection until the scope ends.
 */
package unnamed

import com.entrega.staff.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class Notifier(
    private val metaDao: MetaDao,
    private val sink: NotificationSink,
    private val monitor: ConnectivityMonitor,
    private val scope: CoroutineScope,
) {
    fun start(container: AppContainer): Job {
        val resources = container.context.resources
        return combine(metaDao.observePendingCount(), monitor.online) { count, online -> count to online }
            .distinctUntilChanged()
            .onEach { (count, online) ->
                if (count == 0) {
                    sink.cancel(ID)
                } else {
                    val title = resources.getQuantityString(R.plurals.pending_uploads, count, count)
                    sink.post(ID, title, if (online) null else resources.getString(R.string.pending_offline))
                }
            }
            .launchIn(scope)
    }

    companion object {
        const val ID = 1
    }
}
