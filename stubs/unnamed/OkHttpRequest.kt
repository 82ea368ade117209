/*
 * Thin replacements for the OkHttp request pieces StaffApi's kind 10 reads (dy1 hi mr3 qn RequestTags qd5): the real
 * HttpUrl, Headers.Builder and RequestBody; qn is Request.Builder as plain fields (OkHttp keeps them internal),
 * RequestTags the request's tags by type (internal there), qd5 OkHttp's sensitive-header rule (internal there).
 */
package unnamed

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody

typealias dy1 = HttpUrl

typealias hi = Headers.Builder

typealias mr3 = RequestBody

/** A request builder's state: url, method, headers, body and tags, as Request.Builder() starts them. */
class qn {
    @JvmField var X: Any? = null
    @JvmField var Y: Any? = "GET"
    @JvmField var Z: Any? = Headers.Builder()
    @JvmField var a0: Any? = null
    @JvmField var b0: Any? = RequestTags.EMPTY
}

/** The tags of a request, by their type. */
class RequestTags(private val tags: Map<Class<*>, Any>) {
    override fun equals(other: Any?): Boolean = other is RequestTags && other.tags == tags

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = tags.toString()

    companion object {
        @JvmField
        val EMPTY = RequestTags(emptyMap())
    }
}

object qd5 {
    fun k(name: String): Boolean =
        name.equals("Authorization", true) || name.equals("Cookie", true) ||
            name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
}
