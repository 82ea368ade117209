/*
 * Plain stand-in for CameraX's image proxies (the camera is a device, not on the class path):
 * closeable images with close listeners, the safe-close image reader that counts the images it
 * has out, and the non-blocking analyzer that re-analyzes its cached frame.
 */
package unnamed

import java.util.concurrent.Executor

/** A closeable image. */
interface t02 {
    fun close()
}

/** The image handed to a close listener. */
interface wl1

/** An image proxy. */
interface wz1 : wl1, t02

/** Close listener of an image. */
interface sl4 {
    fun a(image: wl1)
}

interface vl1 : sl4

/** An image proxy that tells its close listeners once it closes; [b0] may hold its analyzer. */
class cz1 : wz1 {
    @JvmField var b0: Any? = null
    private val listeners = ArrayList<vl1>()

    fun addOnImageCloseListener(listener: vl1) {
        listeners.add(listener)
    }

    override fun close() {
        listeners.forEach { it.a(this) }
    }
}

/** Non-blocking analyzer: [m0] runs its work, [cached] is the frame it holds back. */
class dz1(@JvmField val m0: Executor, private val analyzer: (wz1) -> Unit) {
    @JvmField var cached: wz1? = null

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
 * Safe-close image reader: [Z] counts the images out, [X] is set by [close]; the reader [b0] is
 * closed once both say so. [c0] hears of every image closed.
 */
class fn3(reader: Any) {
    @JvmField val a0 = Any()
    @JvmField val b0: a02 = reader as a02
    @JvmField var Z = 0
    @JvmField var X = false
    @JvmField var c0: sl4? = null

    fun close() {
        synchronized(a0) {
            X = true
            if (Z == 0) b0.close()
        }
    }
}
