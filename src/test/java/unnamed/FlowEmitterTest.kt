/*
 * Checks that FlowEmitter, used as a flow collector, sends each value into a channel. Each value
 * is wrapped in an IndexedValue carrying the emitter's index, and null values are included.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowEmitterTest {
    @Test
    fun emittersTagTheirValuesAndTakeTurns() {
        val channel = Channel<IndexedValue<Any?>>(Channel.UNLIMITED)
        runBlocking {
            // Both collectors run on the single runBlocking thread. The expected order a, x, b,
            // null therefore shows that the two emitters alternate.
            launch { flowOf("a", "b").collect(FlowEmitter(channel, 0)) }
            launch { flowOf("x", null).collect(FlowEmitter(channel, 1)) }
        }
        channel.close()
        val expected = listOf(IndexedValue(0, "a"), IndexedValue(1, "x"), IndexedValue(0, "b"), IndexedValue(1, null))
        assertEquals(expected, runBlocking { channel.toList() })
    }
}
