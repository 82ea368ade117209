/*
 * Plain stand-in for CameraX's image proxies (the camera is a device, not on the class path):
 * closeable images with their planes, info and close listeners, the in-memory image reader and
 * the safe-close reader that counts the images it has out, the non-blocking analyzer that
 * re-analyzes its cached frame, the postview packet, the capture exception and the conversion of
 * an image to a Bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/** A closeable image. */
interface t02 {
    fun close()
}

/** The image handed to a close listener. */
interface wl1

/** One plane of an image: its bytes, the bytes per row and per pixel. */
class ImagePlane(val buffer: ByteBuffer, val rowStride: Int, val pixelStride: Int)

/** The tags a capture request put on its images ([a]: tag key to value). */
class TagBundle(@JvmField val a: Map<String, Any?>) {
    companion object {
        @JvmField val EMPTY = TagBundle(emptyMap())
    }
}

class ImageInfo(private val tags: TagBundle) {
    fun e(): TagBundle = tags
}

/** An image proxy: its height, width and info. */
interface ImageProxy : wl1, t02 {
    val height: Int
    val width: Int
    val imageInfo: ImageInfo
    val format: Int
    val planes: Array<ImagePlane>
}

/** Close listener of an image. */
interface sl4 {
    fun a(image: wl1)
}

interface vl1 : sl4

/** An image proxy that tells its close listeners once it closes; [analyzerReference] may hold its analyzer. */
class ForwardingImageProxy @JvmOverloads constructor(
    override val width: Int = 0,
    override val height: Int = 0,
    override val format: Int = 0,
    override val planes: Array<ImagePlane> = emptyArray(),
    override val imageInfo: ImageInfo = ImageInfo(TagBundle.EMPTY),
) : ImageProxy {
    @JvmField var analyzerReference: Any? = null
    private val listeners = ArrayList<vl1>()

    fun addOnImageCloseListener(listener: vl1) {
        listeners.add(listener)
    }

    override fun close() {
        listeners.forEach { it.a(this) }
    }
}

/** Non-blocking analyzer: [m0] runs its work, [cached] is the frame it holds back. */
class dz1(@JvmField val m0: Executor, private val analyzer: (ImageProxy) -> Unit) {
    @JvmField var cached: ImageProxy? = null

    fun analyzeCached() {
        val frame = cached ?: return
        cached = null
        analyzer(frame)
    }
}

/** Runnable re-analyzing the cached frame of a [dz1]. */
class x(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        (target as dz1).analyzeCached()
    }
}

/** An image reader: [t] is the number of images it can have out. */
interface a02 : AutoCloseable {
    fun t(): Int
    override fun close()
}

/**
 * Safe-close image reader: [outstandingImages] counts the images out, [isClosed] is set by [close];
 * the reader [imageReaderProxy] is closed once both say so. [forwardingImageCloseListener] hears of
 * every image closed.
 */
class SafeCloseImageReaderProxy(reader: Any) {
    @JvmField val lock = Any()
    @JvmField val imageReaderProxy: a02 = reader as a02
    @JvmField var outstandingImages = 0
    @JvmField var isClosed = false
    @JvmField var forwardingImageCloseListener: sl4? = null

    fun close() {
        synchronized(lock) {
            isClosed = true
            if (outstandingImages == 0) imageReaderProxy.close()
        }
    }
}

/** An image reader that keeps its images in memory; [t] is how many it can have out. */
class IsolatedImageReader(val width: Int, val height: Int, val format: Int, private val maxImages: Int) : a02 {
    var closed = false
        private set

    override fun t() = maxImages

    override fun close() {
        closed = true
    }
}

object ImageReaders {
    @JvmStatic
    fun createIsolated(width: Int, height: Int, format: Int, maxImages: Int, usage: Long): a02 =
        IsolatedImageReader(width, height, format, maxImages)
}

/** A postview request: the image [a], its format [c] and its rotation in degrees [f]. */
class gm(@JvmField val a: Any, @JvmField val c: Int, @JvmField val f: Int)

/** CameraX's ImageCaptureException. */
class kz1(val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)

object mj {
    /** The Bitmap of an RGBA image (format 1) or of a JPEG one (256, 4101). */
    @JvmStatic
    fun V(image: ImageProxy): Bitmap = when (image.format) {
        1 -> Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).apply {
            copyPixelsFromBuffer(image.planes[0].buffer.rewind())
        }
        256, 4101 -> {
            val buffer = image.planes[0].buffer.rewind() as ByteBuffer
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw UnsupportedOperationException("Decode jpeg byte array failed")
        }
        else -> throw IllegalArgumentException("Incorrect image format of the input image proxy: " + image.format)
    }
}
