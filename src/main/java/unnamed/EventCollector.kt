/*
 * The body of a LaunchedEffect that hands each one-off event of a view model to a screen callback while the
 * screen is shown (sign: finished; settle: messages).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EventCollector(private val events: Flow<*>, private val onEvent: Converter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { onEvent.convert(it) }
    }
}
