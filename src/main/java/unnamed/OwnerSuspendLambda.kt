/*
 * A suspend function object that calls owner.execute whenever it is invoked, for every kind value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OwnerSuspendLambda(val owner: Owner, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.execute()
            else -> owner.execute()
        }
    }
}
