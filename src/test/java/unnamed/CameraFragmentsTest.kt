/*
 * Camera pieces are tested here under Robolectric. A region updater acquires a session from a
 * graph, sends 3A metering regions and closes the session, and a cancelled acquire gives the
 * shared cancelled result. An image-close listener re-analyzes, forwards or counts down depending
 * on how it was built. A streaming request mapper completes a future on the next frame. Small
 * recording doubles capture the regions and close calls they receive.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraFragmentsTest {
    /**
     * Stores the three region lists in AE, AWB, AF order, notes whether close ran, and returns the
     * result it was built with.
     */
    private class RecordingSession(private val result: Update3AResult) : CameraSession {
        var regions: List<List<MeteringRegion>>? = null
        var closed = false

        override fun update3A(
            aeMode: Int?, afMode: Int?, awbMode: Int?,
            aeRegions: List<MeteringRegion>, awbRegions: List<MeteringRegion>, afRegions: List<MeteringRegion>,
        ): Update3AResult {
            regions = listOf(aeRegions, awbRegions, afRegions)
            return result
        }

        override fun close() {
            closed = true
        }
    }

    /**
     * Builds a request control whose graph runs the given lambda on each acquireSession, so each
     * test chooses between returning a session and throwing.
     */
    private fun control(acquire: suspend () -> CameraSession) = CameraRequestControl(GraphContext(object : CameraGraph {
        override suspend fun acquireSession() = acquire()
    }))

    @Test
    fun regionUpdaterSendsTheRegionsFillingMissingOnesWithDefaultAndClosesTheSession() = runBlocking {
        val submitted = Update3AResult(Update3AResult.SUBMITTED)
        val session = RecordingSession(submitted)
        val ae = listOf(MeteringRegion(MeteringRectangle(1, 2, 3, 4, 5)))

        // Only AE regions are passed and AWB and AF are null, so the updater is expected to fill
        // each of those with a single DEFAULT region.
        val result = CameraRegionUpdater(control { session }, ae, null, null)()

        assertSame(submitted, result)
        assertEquals(listOf(ae, listOf(MeteringRegion.DEFAULT), listOf(MeteringRegion.DEFAULT)), session.regions)
        assertTrue(session.closed)
    }

    @Test
    fun regionUpdaterReturnsTheCanceledResultWhenAcquiringIsCancelled() = runBlocking {
        // A CancellationException from acquiring yields the shared CANCELED_RESULT instead of
        // propagating, and identity is checked.
        val result = CameraRegionUpdater(control { throw CancellationException("closed") }, null, null, null)()

        assertSame(CameraRequestControl.CANCELED_RESULT, result)
    }

    @Test
    fun imageCloserReanalyzesClosesAndCountsDownByKind() {
        val analyzed = ArrayList<ImageProxy>()
        // The executor runs each task inline, so re-analysis happens synchronously inside
        // frame.close().
        val analyzer = ImageAnalysisNonBlockingAnalyzer({ it.run() }) { analyzed.add(it) }
        val cached = ForwardingImageProxy()
        analyzer.cachedImage = cached
        val frame = ForwardingImageProxy().apply { analyzerReference = java.lang.ref.WeakReference(analyzer) }
        // Kind 0 with an image: closing the frame makes the analyzer re-analyze its cached image,
        // reached through the frame's weak analyzer reference.
        frame.addOnImageCloseListener(ImageCloser(0, frame))
        frame.close()
        assertEquals(listOf<ImageProxy>(cached), analyzed)

        var converted = 0
        val source = ForwardingImageProxy().apply { addOnImageCloseListener(object : OnImageCloseListener { override fun onImageClose(image: ImageProxy) { converted++ } }) }
        // Built with an image and a source, onImageClose is expected to fire the source's own
        // close listener exactly once.
        ImageCloser(ForwardingImageProxy(), source).onImageClose(source)
        assertEquals(1, converted)

        var readerClosed = 0
        val reader = SafeCloseImageReaderProxy(object : ImageReaderProxy {
            override fun getMaxImages() = 2
            override fun close() { readerClosed++ }
        })
        val heard = ArrayList<ImageProxy>()
        reader.forwardingImageCloseListener = object : OnImageCloseListener { override fun onImageClose(image: ImageProxy) { heard.add(image) } }
        // Two images are outstanding and close() was already called. The first countdown leaves
        // one, so the reader stays open, and the second reaches zero and closes it. Both calls
        // pass the frame to the forwarding listener.
        reader.outstandingImages = 2
        reader.close()
        ImageCloser(2, reader).onImageClose(frame)
        assertEquals(0, readerClosed)
        ImageCloser(2, reader).onImageClose(frame)
        assertEquals(1, readerClosed)
        assertEquals(listOf<ImageProxy>(frame, frame), heard)
    }

    @Test
    fun streamingMapperWaitsForTheNextFrameThenSetsStreaming() {
        val host = StreamingHost()
        val mapper = StreamingRequestMapper(host)

        // apply returns a future that stays pending until the host's channel delivers a frame, and
        // then yields that frame.
        val next = mapper.apply(null)
        assertFalse(next.isDone)
        host.channel.onFrame("frame")
        assertEquals("frame", next.get())

        mapper.applyStreaming(next.get())
        assertEquals(StreamingMode.STREAMING, host.mode)
    }
}
