// Stand-in for Compose's MutableInteractionSource: hover, focus and press events, offered as a flow.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionEvents {
    /** An interaction: which flag bit it concerns (1 hover, 2 focus, 4 press) and whether it sets or clears it. */
    enum class Kind(val bit: Int, val on: Boolean) {
        HoverEnter(1, true), HoverExit(1, false), Focus(2, true), Unfocus(2, false), Press(4, true), Release(4, false), Cancel(4, false)
    }

    val interactions = MutableSharedFlow<Kind>(extraBufferCapacity = 16)

    fun tryEmit(kind: Kind): Boolean = interactions.tryEmit(kind)
}
