// Stand-in for Compose's scroll scope of a ScrollableState: scrollBy hands the delta to dispatchRawDelta (e).
package unnamed

class dw0(private val owner: i14) : t04 {
    override fun a(delta: Float): Float = owner.e(delta)
}
