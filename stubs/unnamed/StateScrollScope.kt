// Stand-in for Compose's scroll scope of a ScrollableState: scrollBy hands the delta to dispatchRawDelta.
package unnamed

class StateScrollScope(private val owner: ScrollableState) : ScrollScope {
    override fun scrollBy(delta: Float): Float = owner.dispatchRawDelta(delta)
}
