// Stand-in for Compose's ScrollableState: isScrollInProgress, scroll(priority, block) and dispatchRawDelta.
package unnamed

interface ScrollableState {
    fun isScrollInProgress(): Boolean

    suspend fun scroll(priority: MutatePriority, block: (Any?, Any?) -> Any?)

    fun dispatchRawDelta(delta: Float): Float
}
