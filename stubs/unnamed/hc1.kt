// Stand-in for kotlinx.serialization's plugin exception helpers and kotlin-io throws, under an obfuscated holder:
// every member throws.
package unnamed

import java.io.IOException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object hc1 {
    /** The plugin's unknown-element failure (kotlinx's UnknownFieldException is internal: same message). */
    @JvmStatic
    fun d(index: Int): SerializationException = throw SerializationException("An unknown field for index $index")

    @JvmStatic
    fun i(message: String): IOException = throw IOException(message)

    @JvmStatic
    fun q(path: String, prefix: String): IOException = throw IOException(prefix + path)

    /** The plugin's missing-field check: throws MissingFieldException naming the golden bits not in seen. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun throwMissingFields(seen: Int, golden: Int, descriptor: SerialDescriptor): MissingFieldException {
        throwMissingFieldException(seen, golden, descriptor)
        throw MissingFieldException(emptyList(), descriptor.serialName)
    }
}
