/* Thin replacement for kotlinx.coroutines' combine(flow, flow, transform) as a class, handing on to the real combine. */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** transform is a suspend (Any?, Any?) -> Any? (a Kotlin suspend lambda or a SuspendLambda subclass); mask is the caller's unused default-argument mask. */
@Suppress("UNCHECKED_CAST")
class MergedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: Function<*>, mask: Int) :
    Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)
