/*
 * Thin adapters over protobuf's Internal.ProtobufList, whose own base list and UnsafeUtil are
 * package-private: the list type, an array-backed list of it, and the field access by offset
 * (sun.misc.Unsafe get/putObject) that a message's repeated field needs.
 */
package unnamed

import com.google.protobuf.Internal

/** An array-backed ProtobufList: [Z] is its size, [X] whether it may still change. */
class kk3 private constructor(private var elements: Array<Any?>, @JvmField var Z: Int, @JvmField var X: Boolean) :
    AbstractMutableList<Any?>(), Internal.ProtobufList<Any?>, RandomAccess {

    constructor() : this(arrayOfNulls(0), 0, true)

    override val size: Int get() = Z

    override fun get(index: Int): Any? {
        if (index < 0 || index >= Z) throw IndexOutOfBoundsException("Index:$index, Size:$Z")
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
        if (index < 0 || index > Z) throw IndexOutOfBoundsException("Index:$index, Size:$Z")
        if (Z == elements.size) elements = elements.copyOf(maxOf(10, Z * 3 / 2 + 1))
        System.arraycopy(elements, index, elements, index + 1, Z - index)
        elements[index] = element
        Z++
        modCount++
    }

    override fun removeAt(index: Int): Any? {
        ensureModifiable()
        val old = get(index)
        System.arraycopy(elements, index + 1, elements, index, Z - index - 1)
        elements[--Z] = null
        modCount++
        return old
    }

    override fun isModifiable() = X

    override fun makeImmutable() {
        X = false
    }

    override fun mutableCopyWithCapacity(capacity: Int): Internal.ProtobufList<Any?> {
        require(capacity >= Z)
        return kk3(elements.copyOf(capacity), Z, true)
    }

    fun e(capacity: Int): Internal.ProtobufList<Any?> = mutableCopyWithCapacity(capacity)

    private fun ensureModifiable() {
        if (!X) throw UnsupportedOperationException()
    }
}

object xz4 {
    private val unsafe: sun.misc.Unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    /** The object field at [offset] of [target]. */
    @JvmStatic
    fun h(offset: Long, target: Any): Any? = unsafe.getObject(target, offset)

    @JvmStatic
    fun o(target: Any, offset: Long, value: Any?) = unsafe.putObject(target, offset, value)
}
