/*
 * Thin replacements for the OkHttp request pieces StaffApi's kind 10 reads (dy1 hi ps1 mr3 qn cx1 yr3 qd5): the real
 * HttpUrl, Headers.Builder and RequestBody, ps1 wraps Headers (its `size()` is a property there); qn is Request.Builder as plain fields (OkHttp keeps them
 * internal), cx1 the request tags, qd5 OkHttp's sensitive-header rule (internal there).
 */
package unnamed

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody

typealias dy1 = HttpUrl

typealias hi = Headers.Builder

/** The headers as name-value pairs. */
class ps1(@JvmField val real: Headers) : Iterable<Pair<String, String>> by real {
    fun size(): Int = real.size
}

typealias mr3 = RequestBody

/** A request builder's state: url, method, headers, body and tags, as Request.Builder() starts them. */
class qn {
    @JvmField var X: Any? = null
    @JvmField var Y: Any? = "GET"
    @JvmField var Z: Any? = Headers.Builder()
    @JvmField var a0: Any? = null
    @JvmField var b0: Any? = cx1.x0
}

/** The tags of a request, by their type. */
class cx1(private val tags: Map<Class<*>, Any>) {
    override fun equals(other: Any?): Boolean = other is cx1 && other.tags == tags

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = tags.toString()

    companion object {
        @JvmField
        val x0 = cx1(emptyMap())
    }
}

object yr3 {
    fun g(builder: Headers.Builder): ps1 = ps1(builder.build())

    fun i(headers: ps1): Headers.Builder = headers.real.newBuilder()
}

object qd5 {
    fun k(name: String): Boolean =
        name.equals("Authorization", true) || name.equals("Cookie", true) ||
            name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
}
