// Stand-in for kotlinx.serialization's Json under the app's name (JsonCodec): the real Json, with
// encode/decode handing on to encodeToString/decodeFromString.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

typealias JsonCodec = Json

fun <T> Json.encode(serializer: KSerializer<T>, value: T): String = encodeToString(serializer, value)

fun <T> Json.decode(serializer: KSerializer<T>, text: String): T = decodeFromString(serializer, text)
