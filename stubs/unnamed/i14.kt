// Stand-in for Compose's ScrollableState: b() = isScrollInProgress, d = scroll(priority, block), e = dispatchRawDelta.
package unnamed

interface i14 {
    fun b(): Boolean

    suspend fun d(priority: sw2, block: (Any?, Any?) -> Any?)

    fun e(delta: Float): Float
}
