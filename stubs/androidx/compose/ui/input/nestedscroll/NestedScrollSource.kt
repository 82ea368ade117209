// Stand-in for Compose's NestedScrollSource: the kind of input a nested scroll comes from.
package androidx.compose.ui.input.nestedscroll

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1)
        val SideEffect = NestedScrollSource(2)
    }
}
