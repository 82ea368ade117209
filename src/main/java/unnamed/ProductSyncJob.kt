/*
 * Runs a sync as a suspending function of a CoroutineScope, taking one of two paths chosen by a
 * mode fixed at construction. The two public constructors differ only in argument order, and that
 * order alone selects mode 0 or 1. Mode 0 runs a Modifiers task with a LoaderCallback inside
 * withContext on the dispatcher; mode 1 passes the dispatcher to loader.run.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspending task that runs a sync of [SyncLoader]. In mode 0 the sync is run inside
 * [withContext] on the given dispatcher; in mode 1 the dispatcher is handed to the loader.
 */
class ProductSyncJob private constructor(
    private val mode: Int,
    private val dispatcher: CoroutineDispatcher,
    private val loader: SyncLoader,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(dispatcher: CoroutineDispatcher, loader: SyncLoader, forceRefresh: Boolean) :
        this(0, dispatcher, loader, forceRefresh)

    constructor(loader: SyncLoader, dispatcher: CoroutineDispatcher, forceRefresh: Boolean) :
        this(1, dispatcher, loader, forceRefresh)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            // The task and callback are built on the caller's context, so only syncTask.run
            // executes on the dispatcher.
            val syncTask = LoaderTask(loader, forceRefresh)
            val callback = LoaderCallback(loader, 6)
            withContext(dispatcher) {
                syncTask.run(callback)
            }
        } else {
            loader.run(dispatcher, forceRefresh)
        }
    }
}
