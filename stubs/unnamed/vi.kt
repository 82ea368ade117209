/* Thin replacement for kotlin's ArrayDeque (a final class): a MutableList handing on to a real ArrayDeque, plus addLast. */
package unnamed

class vi private constructor(private val deque: ArrayDeque<Any?>) : MutableList<Any?> by deque {
    constructor() : this(ArrayDeque())

    fun addLast(element: Any?) = deque.addLast(element)
}
