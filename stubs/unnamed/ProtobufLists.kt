/*
 * Thin adapters over protobuf's Internal.ProtobufList, whose own array-backed list (ProtobufArrayList) and
 * UnsafeUtil are package-private: an array-backed list of that type, and the field access by offset
 * (sun.misc.Unsafe get/putObject) that a message's repeated field needs.
 */
package unnamed

import com.google.protobuf.Internal

/** An array-backed ProtobufList: [count] is its size, [modifiable] whether it may still change. */
class ProtobufArrayList private constructor(private var elements: Array<Any?>, private var count: Int, private var modifiable: Boolean) :
    AbstractMutableList<Any?>(), Internal.ProtobufList<Any?>, RandomAccess {

    constructor() : this(arrayOfNulls(0), 0, true)

    override val size: Int get() = count

    override fun get(index: Int): Any? {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("Index:$index, Size:$count")
        return elements[index]
    }

    override fun set(index: Int, element: Any?): Any? {
        ensureModifiable()
        val old = get(index)
        elements[index] = element
        return old
    }

    override fun add(index: Int, element: Any?) {
        ensureModifiable()
        if (index < 0 || index > count) throw IndexOutOfBoundsException("Index:$index, Size:$count")
        if (count == elements.size) elements = elements.copyOf(maxOf(10, count * 3 / 2 + 1))
        System.arraycopy(elements, index, elements, index + 1, count - index)
        elements[index] = element
        count++
        modCount++
    }

    override fun removeAt(index: Int): Any? {
        ensureModifiable()
        val old = get(index)
        System.arraycopy(elements, index + 1, elements, index, count - index - 1)
        elements[--count] = null
        modCount++
        return old
    }

    override fun isModifiable() = modifiable

    override fun makeImmutable() {
        modifiable = false
    }

    override fun mutableCopyWithCapacity(capacity: Int): Internal.ProtobufList<Any?> {
        require(capacity >= count)
        return ProtobufArrayList(elements.copyOf(capacity), count, true)
    }

    private fun ensureModifiable() {
        if (!modifiable) throw UnsupportedOperationException()
    }
}

/** protobuf's UnsafeUtil, as far as object fields go. */
object UnsafeUtil {
    private val unsafe: sun.misc.Unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    /** The object field at [offset] of [target]. */
    @JvmStatic
    fun getObject(target: Any, offset: Long): Any? = unsafe.getObject(target, offset)

    @JvmStatic
    fun putObject(target: Any, offset: Long, value: Any?) = unsafe.putObject(target, offset, value)
}
