/*
 * Thin replacements for the OkHttp request pieces StaffApi's kind 10 reads (RequestBuilder RequestTags
 * isSensitiveHeader): RequestBuilder is Request.Builder as plain fields (OkHttp keeps them internal), RequestTags the
 * request's tags by type (internal there), isSensitiveHeader OkHttp's sensitive-header rule (internal there).
 */
package unnamed

import okhttp3.Headers

/** A request builder's state: url, method, headers, body and tags, as Request.Builder() starts them. */
class RequestBuilder {
    @JvmField var url: Any? = null
    @JvmField var method: Any? = "GET"
    @JvmField var headers: Any? = Headers.Builder()
    @JvmField var body: Any? = null
    @JvmField var tags: Any? = RequestTags.EMPTY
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

fun isSensitiveHeader(name: String): Boolean =
    name.equals("Authorization", true) || name.equals("Cookie", true) ||
        name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
