/* Thin replacement for kotlin's throwing helpers: IOException and NoSuchElementException, thrown unchecked into Java callers. */
package unnamed

import java.io.IOException

object UncheckedThrows {
    @JvmStatic
    fun ioException(path: Any?, prefix: String): IOException = throw IOException(prefix + path)

    @JvmStatic
    fun ioException(message: String): IOException = throw IOException(message)

    @JvmStatic
    fun noSuchElement(message: String): NoSuchElementException = throw NoSuchElementException(message)
}
