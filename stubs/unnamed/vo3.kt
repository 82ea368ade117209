/* Thin replacement for kotlin's throwing helpers (renamed holder): IOException and NoSuchElementException, thrown unchecked into Java callers. */
package unnamed

import java.io.IOException

object vo3 {
    @JvmStatic
    fun p(path: Any?, prefix: String): IOException = throw IOException(prefix + path)

    @JvmStatic
    fun i(message: String): IOException = throw IOException(message)

    @JvmStatic
    fun n(message: String): NoSuchElementException = throw NoSuchElementException(message)
}
