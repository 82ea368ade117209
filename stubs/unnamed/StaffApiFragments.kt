/*
 * Plain stand-ins for the unidentified library types of StaffApi's kind-4 and kind-9 roles: ol, e40, k20, j70 and th
 * are stored and never called; BatchReceiver is the batch receiver closeAndFlush hands each batch to, and
 * UndeliveredToBatch the channel's undelivered-element function, which hands a dropped element to that
 * receiver as a batch of one.
 */
package unnamed

class ol

class e40

class k20

class j70

class th

/** Keeps every batch it receives, in order, in one list. */
class BatchReceiver(capacity: Int) : (Any?) -> Any? {
    @JvmField val received = ArrayList<Any?>(capacity)

    override fun invoke(value: Any?): Any? {
        received.addAll(value as List<*>)
        return Unit
    }
}

class UndeliveredToBatch(kind: Int, private val owner: StaffApi) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (owner.json as (Any?) -> Any?)(arrayListOf(value))
}
