/*
 * Exercises several unrelated roles that StaffApi takes depending on its constructor arguments,
 * each through the behaviour that role exposes: string form, channel flushing, raw scroll deltas
 * and builder validation. No state is shared between tests, and each one builds its own instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

/** StaffApi's library roles: the OkHttp request (kind 10), the batched channel (kind 9), the scrollable state (kind 6) and the camera output config. */
class StaffApiRolesTest {
    @Test fun aRequestPrintsItsHeadersWithSecretsMaskedAndRebuildsAlike() {
        val builder = RequestBuilder()
        builder.url = "https://server.example/v1/staff/today".toHttpUrl()
        (builder.headers as Headers.Builder).add("Authorization", "Bearer t").add("Accept", "application/json")
        val request = StaffApi(builder)
        // Authorization prints as a mask while the other header prints as set.
        val text = "Request{method=GET, url=https://server.example/v1/staff/today, headers=[Authorization:\u2588\u2588, Accept:application/json]}"
        assertEquals(text, request.toString())
        // Rebuilding from newBuilder must print the same text, so the method, URL and headers
        // carry over.
        assertEquals(text, StaffApi(request.newBuilder()).toString())
        // A builder that was never given a URL makes construction throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { StaffApi(RequestBuilder()) }
    }

    @Test fun closeAndFlushHandsTheQueuedItemsOverOnce() {
        // Unconfined starts work on the calling thread, and the test reads the received list right
        // after the flush calls without waiting.
        val batcher = StaffApi(th(), CoroutineScope(Dispatchers.Unconfined))
        val channel = batcher.unauthorizedHandler as ChannelAdapter
        channel.trySend("a")
        channel.trySend("b")
        batcher.closeAndFlush(IllegalStateException("done"))
        // A second closeAndFlush delivers nothing more: the receiver still holds each item once.
        batcher.closeAndFlush(IllegalStateException("again"))
        assertEquals(listOf("a", "b"), (batcher.json as BatchReceiver).received)
    }

    @Test fun aScrollableStateAppliesItsDeltaFunctionAndIsIdle() {
        val state = StaffApi { value -> (value as Float) * 2 }
        // The delta function's result is returned as the consumed amount: 1.5 doubled gives 3.
        assertEquals(3f, state.dispatchRawDelta(1.5f))
        assertFalse(state.isScrollInProgress())
    }

    @Test fun anOutputConfigMissingItsPartsNamesThemAll() {
        val e = assertThrows(IllegalStateException::class.java) { StaffApi(0, false).build() }
        // The message names every missing property in one string, in a fixed order, rather than
        // stopping at the first.
        assertEquals("Missing required properties: surface sharedSurfaces mirrorMode surfaceGroupId dynamicRange", e.message)
    }
}
