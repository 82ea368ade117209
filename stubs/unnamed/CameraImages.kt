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

/** One plane of an image: its bytes, the bytes per row and per pixel. */
class ImagePlane(val buffer: ByteBuffer, val rowStride: Int, val pixelStride: Int)

/** The tags a capture request put on its images ([tagMap]: tag key to value). */
class TagBundle(@JvmField val tagMap: Map<String, Any?>) {
    companion object {
        @JvmField val EMPTY = TagBundle(emptyMap())
    }
}

class ImageInfo(val tagBundle: TagBundle)

/** An image proxy: its height, width and info. */
interface ImageProxy : AutoCloseable {
    val height: Int
    val width: Int
    val imageInfo: ImageInfo
    val format: Int
    val planes: Array<ImagePlane>

    override fun close()
}

/** ForwardingImageProxy.OnImageCloseListener: hears of each image that closes. */
interface OnImageCloseListener {
    fun onImageClose(image: ImageProxy)
}

/** An image proxy that tells its close listeners once it closes; [analyzerReference] may hold its analyzer. */
class ForwardingImageProxy @JvmOverloads constructor(
    override val width: Int = 0,
    override val height: Int = 0,
    override val format: Int = 0,
    override val planes: Array<ImagePlane> = emptyArray(),
    override val imageInfo: ImageInfo = ImageInfo(TagBundle.EMPTY),
) : ImageProxy {
    @JvmField var analyzerReference: Any? = null
    private val listeners = ArrayList<OnImageCloseListener>()

    fun addOnImageCloseListener(listener: OnImageCloseListener) {
        listeners.add(listener)
    }

    override fun close() {
        listeners.forEach { it.onImageClose(this) }
    }
}

/** ImageAnalysis' non-blocking analyzer: [backgroundExecutor] runs its work, [cachedImage] is the frame it holds back. */
class ImageAnalysisNonBlockingAnalyzer(@JvmField val backgroundExecutor: Executor, private val analyzer: (ImageProxy) -> Unit) {
    @JvmField var cachedImage: ImageProxy? = null

    fun analyzeCachedImage() {
        val frame = cachedImage ?: return
        cachedImage = null
        analyzer(frame)
    }
}

/** Runnable re-analyzing the cached frame of an [ImageAnalysisNonBlockingAnalyzer]. */
class AnalyzeCachedImageTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        (target as ImageAnalysisNonBlockingAnalyzer).analyzeCachedImage()
    }
}

/** An image reader: [getMaxImages] is the number of images it can have out. */
interface ImageReaderProxy : AutoCloseable {
    fun getMaxImages(): Int
    override fun close()
}

/**
 * Safe-close image reader: [outstandingImages] counts the images out, [isClosed] is set by [close];
 * the reader [imageReaderProxy] is closed once both say so. [forwardingImageCloseListener] hears of
 * every image closed.
 */
class SafeCloseImageReaderProxy(reader: Any) {
    @JvmField val lock = Any()
    @JvmField val imageReaderProxy: ImageReaderProxy = reader as ImageReaderProxy
    @JvmField var outstandingImages = 0
    @JvmField var isClosed = false
    @JvmField var forwardingImageCloseListener: OnImageCloseListener? = null

    fun close() {
        synchronized(lock) {
            isClosed = true
            if (outstandingImages == 0) imageReaderProxy.close()
        }
    }
}

/** An image reader that keeps its images in memory; [getMaxImages] is how many it can have out. */
class IsolatedImageReader(val width: Int, val height: Int, val format: Int, private val maxImages: Int) : ImageReaderProxy {
    var closed = false
        private set

    override fun getMaxImages() = maxImages

    override fun close() {
        closed = true
    }
}

object ImageReaders {
    @JvmStatic
    fun createIsolated(width: Int, height: Int, format: Int, maxImages: Int, usage: Long): ImageReaderProxy =
        IsolatedImageReader(width, height, format, maxImages)
}

/** A Packet of the capture pipeline: the image [data], its [format] and its [rotationDegrees]. */
class Packet(@JvmField val data: Any, @JvmField val format: Int, @JvmField val rotationDegrees: Int)

/** CameraX's ImageCaptureException. */
class ImageCaptureException(val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)

object ImageUtil {
    /** The Bitmap of an RGBA image (format 1) or of a JPEG one (256, 4101). */
    @JvmStatic
    fun createBitmapFromImageProxy(image: ImageProxy): Bitmap = when (image.format) {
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
